/*
 * Stand-in (stubs/) for the LinkVisual SDK: what its two recording players (VodPlayer, HlsPlayer)
 * share, handed on to PlayerEngine. Not the vendor's code.
 */
package com.aliyun.iotx.linkvisual.media.video.player;

import android.graphics.Bitmap;
import android.view.TextureView;

import com.aliyun.iotx.linkvisual.media.video.beans.PlayerStoppedDrawingMode;
import com.aliyun.iotx.linkvisual.media.video.listener.OnCompletionListener;
import com.aliyun.iotx.linkvisual.media.video.listener.OnErrorListener;
import com.aliyun.iotx.linkvisual.media.video.listener.OnPlayerStateChangedListener;
import com.aliyun.iotx.linkvisual.media.video.listener.OnPreparedListener;

import java.io.File;
import java.io.IOException;

abstract class RecordingPlayer {
  final PlayerEngine engine = new PlayerEngine();

  /** The view frames are drawn into (a ZoomableTextureView in the app). */
  public void setTextureView(TextureView view) {
    engine.view = view;
  }

  public void prepare() {
    engine.prepare();
  }

  public void start() {
    engine.start();
  }

  public void pause() {
    engine.pause();
  }

  public void stop() {
    engine.stop();
  }

  public void release() {
    engine.release();
  }

  /** Moves to positionMs from the start of the source. */
  public void seekTo(long positionMs) {
    engine.seekTo(positionMs);
  }

  /** Milliseconds from the start of the source. */
  public long getCurrentPosition() {
    return engine.positionMs();
  }

  /** The source's length in milliseconds; 0 until it is prepared. */
  public long getDuration() {
    return engine.durationMs();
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

  public void setPlaybackSpeed(float speed) {
    engine.setSpeed(speed);
  }

  /** The shown frame, or null while none is shown. */
  public Bitmap snapShot() {
    return engine.snapShot();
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

  public void setOnCompletionListener(OnCompletionListener listener) {
    engine.onCompletion = listener;
  }

  public void setOnPlayerStateChangedListener(OnPlayerStateChangedListener listener) {
    engine.onStateChanged = listener;
  }
}
