/*
 * Stand-in (stubs/) for the LinkVisual SDK's HlsPlayer: playback of a camera's cloud recording,
 * by file name; the recordings are those of StandInMedia.cloudRecordings(iotId). The length is
 * the recording's, and playback ends there. Not the vendor's code. States and the order of the
 * listener calls are described in PlayerEngine.
 */
package com.aliyun.iotx.linkvisual.media.video.player;

import android.content.Context;

public class HlsPlayer extends RecordingPlayer {

  public HlsPlayer(Context context) {}

  /** A cloud recording of the camera, by its file name. */
  public void setDataSourceByIPCRecordFileName(String iotId, String fileName) {
    engine.setSource(PlayerEngine.Kind.CLOUD_FILE, iotId, fileName, 0, 0, 0);
  }

  /** Stops and forgets the source. */
  public void reset() {
    engine.reset();
  }
}
