/*
 * Stand-in (stubs/) for the LinkVisual SDK's OnCompletionListener: called on the main looper when
 * playback reached the end of the source. Not the vendor's code.
 */
package com.aliyun.iotx.linkvisual.media.video.listener;

public interface OnCompletionListener {
  void onCompletion();
}
