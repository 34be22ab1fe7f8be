/*
 * Stand-in (stubs/) for the LinkVisual SDK's LiveIntercomV2Listener: the events of a talk session,
 * called on the main looper. Not the vendor's code.
 */
package com.aliyun.iotx.linkvisual.media.audio.listener;

import com.aliyun.iotx.linkvisual.media.audio.LiveIntercomException;

public interface LiveIntercomV2Listener {
  /** The camera accepted the session; the phone may talk. */
  void onTalkReady();

  /** The phone's microphone started recording. */
  void onRecordStart();

  /** The phone's microphone stopped recording; the session is over. */
  void onRecordEnd();

  /** A buffer of recorded audio (the stand-in records none). */
  void onRecordBufferReceived(byte[] buffer, int channels, int sampleRate);

  void onError(LiveIntercomException exception);
}
