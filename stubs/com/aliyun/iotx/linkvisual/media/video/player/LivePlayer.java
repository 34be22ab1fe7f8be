/*
 * Stand-in (stubs/) for the LinkVisual SDK's LivePlayer: the live stream of a camera. Its source
 * must be a camera of the stand-in cloud (standin.StandInCloud); an unknown iotId ends in
 * onError. A live source has no length and never ends. Not the vendor's code. States and the
 * order of the listener calls are described in PlayerEngine.
 */
package com.aliyun.iotx.linkvisual.media.video.player;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.TextureView;

import com.aliyun.iotx.linkvisual.media.video.beans.PlayInfo;
import com.aliyun.iotx.linkvisual.media.video.beans.PlayerStoppedDrawingMode;
import com.aliyun.iotx.linkvisual.media.video.listener.OnErrorListener;
import com.aliyun.iotx.linkvisual.media.video.listener.OnPlayerStateChangedListener;
import com.aliyun.iotx.linkvisual.media.video.listener.OnPreparedListener;
import com.aliyun.iotx.linkvisual.media.video.listener.OnRenderedFirstFrameListener;

import java.io.File;
import java.io.IOException;

public class LivePlayer {
  private final PlayerEngine engine = new PlayerEngine();

  public LivePlayer(Context context) {}

  /** The view frames are drawn into (a ZoomableTextureView in the app). */
  public void setTextureView(TextureView view) {
    engine.view = view;
  }

  /** The live stream of camera iotId; stream 0 is the main stream. */
  public void setIPCLiveDataSource(String iotId, int stream) {
    engine.setSource(PlayerEngine.Kind.LIVE, iotId, null, 0, 0, 0);
  }

  /** Nothing to do: a stand-in source plays or fails at once, so it never reconnects. */
  public void setReconnectCount(int count) {}

  public void prepare() {
    engine.prepare();
  }

  public void start() {
    engine.start();
  }

  public void stop() {
    engine.stop();
  }

  public void release() {
    engine.release();
  }

  /** 1 idle, 2 buffering, 3 ready, 4 ended. */
  public int getPlayState() {
    return engine.state();
  }

  public void setVolume(float volume) {
    engine.volume = volume;
  }

  public float getVolume() {
    return engine.volume;
  }

  /** Figures of the stream while it plays (bitRate 0 when it doesn't). */
  public PlayInfo getCurrentPlayInfo() {
    return engine.playInfo();
  }

  /** The shown frame, or null while none is shown. */
  public Bitmap snapShot() {
    return engine.snapShot();
  }

  /** Writes the shown frame to file as a JPEG; nothing while none is shown. */
  public void snapShotToFile(File file) {
    engine.snapShotToFile(file);
  }

  /** Starts recording what is shown into file; false while nothing is shown or already recording. */
  public boolean startRecordingContent(File file) throws IOException {
    return engine.startRecording(file);
  }

  /** Ends the recording; false when none was running. */
  public boolean stopRecordingContent() {
    return engine.stopRecording();
  }

  public void setPlayerStoppedDrawingMode(PlayerStoppedDrawingMode mode) {
    engine.stoppedDrawingMode = mode;
  }

  public void setOnPreparedListener(OnPreparedListener listener) {
    engine.onPrepared = listener;
  }

  public void setOnErrorListener(OnErrorListener listener) {
    engine.onError = listener;
  }

  public void setOnPlayerStateChangedListener(OnPlayerStateChangedListener listener) {
    engine.onStateChanged = listener;
  }

  public void setOnRenderedFirstFrameListener(OnRenderedFirstFrameListener listener) {
    engine.onFirstFrame = listener;
  }
}
