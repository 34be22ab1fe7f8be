/*
 * Stand-in (stubs/) for the LinkVisual SDK's players: the part LivePlayer, VodPlayer and HlsPlayer
 * share. Not the vendor's code. There is no stream: a source is checked against the stand-in
 * cameras and recordings, the play position runs on the main looper's clock from the recording's
 * length, and each shown frame is a plain colour drawn into the TextureView when it has a surface.
 *
 * States, as the app compares them: 1 idle, 2 buffering, 3 ready, 4 ended. Listener calls come on
 * the main looper in this order: prepare() -> state 2, state 3, onPrepared; start() -> the first
 * frame is drawn, onRenderedFirstFrame; seekTo() -> state 2, state 3; the end of the source ->
 * state 4, onCompletion; stop()/reset() -> state 1. A source that can't be found -> state 1 and
 * onError (sub-code 1009), as is the live stream of a camera that is offline (joined no network);
 * no source at all -> onError (sub-code 1008).
 */
package com.aliyun.iotx.linkvisual.media.video.player;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.TextureView;

import com.aliyun.iotx.linkvisual.media.video.PlayerException;
import com.aliyun.iotx.linkvisual.media.video.beans.PlayInfo;
import com.aliyun.iotx.linkvisual.media.video.beans.PlayerStoppedDrawingMode;
import com.aliyun.iotx.linkvisual.media.video.listener.OnCompletionListener;
import com.aliyun.iotx.linkvisual.media.video.listener.OnErrorListener;
import com.aliyun.iotx.linkvisual.media.video.listener.OnPlayerStateChangedListener;
import com.aliyun.iotx.linkvisual.media.video.listener.OnPreparedListener;
import com.aliyun.iotx.linkvisual.media.video.listener.OnRenderedFirstFrameListener;
import com.aliyun.iotx.linkvisual.standin.StandInMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

import standin.StandInCloud;

final class PlayerEngine {
  static final int STATE_IDLE = 1;
  static final int STATE_BUFFERING = 2;
  static final int STATE_READY = 3;
  static final int STATE_ENDED = 4;
  private static final int ERROR_SOURCE = 1;
  private static final int SUB_BAD_SOURCE = 1008;
  private static final int SUB_NOT_FOUND = 1009;
  private static final int FRAME_COLOR = Color.rgb(48, 56, 64);
  private static final int FRAME_WIDTH = 640;
  private static final int FRAME_HEIGHT = 360;
  private static final int LIVE_BIT_RATE = 1024 * 1024;
  /** An MP4 file-type box: what the stand-in writes as a recorded clip. */
  private static final byte[] CLIP = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0,
      'i', 's', 'o', 'm', 'm', 'p', '4', '1'};

  /** Where a source's video lives. */
  enum Kind { LIVE, CARD_FILE, CARD_TIME, CLOUD_FILE }

  private final Handler main = new Handler(Looper.getMainLooper());
  private final Runnable completion = this::complete;
  OnPreparedListener onPrepared;
  OnErrorListener onError;
  OnCompletionListener onCompletion;
  OnPlayerStateChangedListener onStateChanged;
  OnRenderedFirstFrameListener onFirstFrame;
  PlayerStoppedDrawingMode stoppedDrawingMode;
  TextureView view;
  float volume = 1f;

  private Kind kind;
  private String iotId;
  private String fileName;
  private long beginSec;
  private long endSec;
  private long startMs;
  private int state = STATE_IDLE;
  private int generation;
  private boolean prepared;
  private boolean playWhenReady;
  private boolean playing;
  private boolean frameShown;
  private long durationMs;
  private long basePositionMs;
  private long startedAt;
  private float speed = 1f;
  private File recording;

  void setSource(Kind kind, String iotId, String fileName, long beginSec, long endSec, long startMs) {
    this.kind = kind;
    this.iotId = iotId;
    this.fileName = fileName;
    this.beginSec = beginSec;
    this.endSec = endSec;
    this.startMs = startMs;
  }

  void prepare() {
    int prepareGeneration = ++generation;
    main.post(() -> {
      if (prepareGeneration != generation) {
        return;
      }
      prepared = false;
      playing = false;
      frameShown = false;
      main.removeCallbacks(completion);
      if (kind == null) {
        fail(SUB_BAD_SOURCE, "no data source set");
        return;
      }
      setState(STATE_BUFFERING);
      long duration = resolveDurationMs();
      if (duration < 0) {
        setState(STATE_IDLE);
        fail(SUB_NOT_FOUND, "no stream for " + iotId + (fileName != null ? " / " + fileName : ""));
        return;
      }
      durationMs = duration;
      basePositionMs = Math.max(0, Math.min(startMs, durationMs > 0 ? durationMs : 0));
      prepared = true;
      setState(STATE_READY);
      main.post(() -> {
        if (prepareGeneration != generation) {
          return;
        }
        if (onPrepared != null) {
          onPrepared.onPrepared();
        }
        if (playWhenReady) {
          play();
        }
      });
    });
  }

  void start() {
    playWhenReady = true;
    if (prepared && state != STATE_ENDED) {
      play();
    }
  }

  void pause() {
    playWhenReady = false;
    if (playing) {
      basePositionMs = positionMs();
      playing = false;
      main.removeCallbacks(completion);
    }
  }

  void seekTo(long positionMs) {
    if (!prepared) {
      startMs = positionMs;
      return;
    }
    basePositionMs = durationMs > 0 ? Math.max(0, Math.min(positionMs, durationMs)) : 0;
    startedAt = SystemClock.uptimeMillis();
    if (state == STATE_ENDED && playWhenReady) {
      playing = true;
    }
    scheduleCompletion();
    setState(STATE_BUFFERING);
    setState(STATE_READY);
  }

  void stop() {
    generation++;
    prepared = false;
    playWhenReady = false;
    playing = false;
    frameShown = false;
    basePositionMs = 0;
    main.removeCallbacks(completion);
    if (stoppedDrawingMode == PlayerStoppedDrawingMode.ALWAYS_BLACK) {
      draw(Color.BLACK);
    }
    setState(STATE_IDLE);
  }

  void reset() {
    stop();
    kind = null;
    iotId = null;
    fileName = null;
  }

  void release() {
    reset();
    onPrepared = null;
    onError = null;
    onCompletion = null;
    onStateChanged = null;
    onFirstFrame = null;
    view = null;
  }

  int state() {
    return state;
  }

  long durationMs() {
    return prepared ? durationMs : 0;
  }

  long positionMs() {
    if (!prepared) {
      return 0;
    }
    if (!playing) {
      return basePositionMs;
    }
    long position = basePositionMs + (long) ((SystemClock.uptimeMillis() - startedAt) * speed);
    return durationMs > 0 ? Math.min(position, durationMs) : position;
  }

  void setSpeed(float newSpeed) {
    if (newSpeed <= 0) {
      return;
    }
    basePositionMs = positionMs();
    startedAt = SystemClock.uptimeMillis();
    speed = newSpeed;
    scheduleCompletion();
  }

  PlayInfo playInfo() {
    PlayInfo info = new PlayInfo();
    info.bitRate = playing ? LIVE_BIT_RATE : 0;
    return info;
  }

  /** The shown frame, or null while none is shown. */
  Bitmap snapShot() {
    if (!frameShown) {
      return null;
    }
    Bitmap bitmap = Bitmap.createBitmap(FRAME_WIDTH, FRAME_HEIGHT, Bitmap.Config.ARGB_8888);
    bitmap.eraseColor(FRAME_COLOR);
    return bitmap;
  }

  void snapShotToFile(File file) {
    Bitmap bitmap = snapShot();
    if (bitmap == null || file == null) {
      return;
    }
    File dir = file.getParentFile();
    if (dir != null) {
      dir.mkdirs();
    }
    try (OutputStream out = new FileOutputStream(file)) {
      bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
    } catch (IOException e) {
      // The snapshot is lost, as when a real player can't write it.
    }
  }

  boolean startRecording(File file) throws IOException {
    if (!frameShown || recording != null || file == null) {
      return false;
    }
    File dir = file.getParentFile();
    if (dir != null) {
      dir.mkdirs();
    }
    try (OutputStream out = new FileOutputStream(file)) {
      out.write(CLIP);
    }
    recording = file;
    return true;
  }

  boolean stopRecording() {
    boolean wasRecording = recording != null;
    recording = null;
    return wasRecording;
  }

  /** The source's length in ms (0 for live), or -1 when the camera or recording isn't there. */
  private long resolveDurationMs() {
    if (iotId == null || StandInCloud.byIotId(iotId) == null) {
      return -1;
    }
    switch (kind) {
      case LIVE:
        return StandInCloud.byIotId(iotId).ssid != null ? 0 : -1; // offline: on no network
      case CARD_TIME:
        return endSec > beginSec ? (endSec - beginSec) * 1000 : -1;
      case CARD_FILE:
        return lengthMs(StandInMedia.cardRecordings(iotId));
      default:
        return lengthMs(StandInMedia.cloudRecordings(iotId));
    }
  }

  private long lengthMs(List<StandInMedia.Recording> recordings) {
    StandInMedia.Recording recording = StandInMedia.find(recordings, fileName);
    return recording == null ? -1 : (recording.endSec - recording.beginSec) * 1000;
  }

  private void play() {
    if (playing) {
      return;
    }
    playing = true;
    startedAt = SystemClock.uptimeMillis();
    scheduleCompletion();
    if (!frameShown) {
      int playGeneration = generation;
      main.post(() -> {
        if (playGeneration != generation || !playing) {
          return;
        }
        frameShown = true;
        draw(FRAME_COLOR);
        if (onFirstFrame != null) {
          onFirstFrame.onRenderedFirstFrame();
        }
      });
    }
  }

  private void scheduleCompletion() {
    main.removeCallbacks(completion);
    if (playing && durationMs > 0) {
      long left = Math.max(0, durationMs - positionMs());
      main.postDelayed(completion, (long) Math.ceil(left / speed));
    }
  }

  private void complete() {
    if (!playing) {
      return;
    }
    basePositionMs = durationMs;
    playing = false;
    setState(STATE_ENDED);
    int endGeneration = generation;
    main.post(() -> {
      if (endGeneration == generation && onCompletion != null) {
        onCompletion.onCompletion();
      }
    });
  }

  /** Tells the error listener on the main looper. */
  private void fail(int subCode, String message) {
    PlayerException error = new PlayerException(ERROR_SOURCE, subCode, message);
    main.post(() -> {
      if (onError != null) {
        onError.onError(error);
      }
    });
  }

  /** Sets the state now and tells the listener on the main looper. */
  private void setState(int newState) {
    if (state == newState && newState != STATE_READY && newState != STATE_BUFFERING) {
      return;
    }
    state = newState;
    main.post(() -> {
      if (onStateChanged != null) {
        onStateChanged.onPlayerStateChange(newState);
      }
    });
  }

  private void draw(int color) {
    TextureView target = view;
    if (target == null || !target.isAvailable()) {
      return;
    }
    try {
      Canvas canvas = target.lockCanvas();
      if (canvas != null) {
        canvas.drawColor(color);
        target.unlockCanvasAndPost(canvas);
      }
    } catch (RuntimeException e) {
      // No surface to draw on: nothing is shown, as the spec of the stand-in says.
    }
  }
}
