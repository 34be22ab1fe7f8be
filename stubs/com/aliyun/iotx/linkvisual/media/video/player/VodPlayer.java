/*
 * Stand-in (stubs/) for the LinkVisual SDK's VodPlayer: playback from a camera's SD card, of one
 * recording or of a span of time; the recordings are those of StandInMedia.cardRecordings(iotId).
 * The length is the recording's (or the span's), and playback ends there. Not the vendor's code.
 * States and the order of the listener calls are described in PlayerEngine.
 */
package com.aliyun.iotx.linkvisual.media.video.player;

import android.content.Context;

public class VodPlayer extends RecordingPlayer {

  public VodPlayer(Context context) {}

  /** A recording on the camera's SD card, by its file name. */
  public void setDataSourceByIPCRecordFileName(String iotId, String fileName) {
    engine.setSource(PlayerEngine.Kind.CARD_FILE, iotId, fileName, 0, 0, 0);
  }

  /**
   * What the camera's SD card holds from beginSec to endSec (epoch seconds), starting seekMs into
   * that span.
   */
  public void setDataSourceByIPCRecordTime(String iotId, int beginSec, int endSec, long seekMs) {
    engine.setSource(PlayerEngine.Kind.CARD_TIME, iotId, null, beginSec, endSec, seekMs);
  }
}
