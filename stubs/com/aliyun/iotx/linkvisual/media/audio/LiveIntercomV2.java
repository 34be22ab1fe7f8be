/*
 * Stand-in (stubs/) for the LinkVisual SDK's LiveIntercomV2: a talk session between the phone and
 * a camera. Not the vendor's code. No audio is recorded or sent: start() reports onTalkReady and
 * onRecordStart, stop() reports onRecordEnd, on the main looper. A camera the stand-in cloud
 * doesn't know answers onError (code 1).
 */
package com.aliyun.iotx.linkvisual.media.audio;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.aliyun.iotx.linkvisual.media.audio.listener.LiveIntercomV2Listener;

import standin.StandInCloud;

public class LiveIntercomV2 {
  /** How the session runs; DoubleTalk: both sides talk at once. */
  public enum LiveIntercomMode {
    DoubleTalk
  }

  private final Handler main = new Handler(Looper.getMainLooper());
  private final String iotId;
  private final AudioParams audioParams;
  private LiveIntercomV2Listener listener;
  private boolean talking;

  public LiveIntercomV2(Context context, String iotId, LiveIntercomMode mode, AudioParams audioParams) {
    this.iotId = iotId;
    this.audioParams = audioParams;
  }

  /** The sample rate (Hz) the session talks at, from its AudioParams. */
  public int sampleRate() {
    return audioParams.sampleRate;
  }

  public void setLiveIntercomV2Listener(LiveIntercomV2Listener listener) {
    this.listener = listener;
  }

  public void start() {
    main.post(() -> {
      if (talking) {
        return;
      }
      if (StandInCloud.byIotId(iotId) == null) {
        if (listener != null) {
          listener.onError(new LiveIntercomException(1, "camera not reachable: " + iotId));
        }
        return;
      }
      talking = true;
      if (listener != null) {
        listener.onTalkReady();
        listener.onRecordStart();
      }
    });
  }

  public void stop() {
    main.post(() -> {
      if (!talking) {
        return;
      }
      talking = false;
      if (listener != null) {
        listener.onRecordEnd();
      }
    });
  }
}
