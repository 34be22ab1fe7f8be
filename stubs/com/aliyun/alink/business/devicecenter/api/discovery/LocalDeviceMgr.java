/*
 * Stand-in (stubs/) for the device-center SDK's LocalDeviceMgr: finds the stand-in cameras
 * (standin.StandInCloud) that wait to be added, and fetches a camera's bind token. Not the
 * vendor's code. Discovery looks every 2 s until stopDiscovery and reports each camera once a
 * kind: unbound cameras on the network as LOCAL_ONLINE_DEVICE (with their token), cameras not
 * yet provisioned as CLOUD_ENROLLEE_DEVICE. Callbacks run on the main looper.
 */
package com.aliyun.alink.business.devicecenter.api.discovery;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.aliyun.alink.business.devicecenter.api.add.DeviceInfo;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import standin.StandInCamera;
import standin.StandInCloud;

public final class LocalDeviceMgr {
  private static final LocalDeviceMgr INSTANCE = new LocalDeviceMgr();
  private static final long SCAN_INTERVAL_MS = 2000;
  private final Handler handler = new Handler(Looper.getMainLooper());
  /** Counts discoveries; a look of an older one stops. */
  private int run;

  private LocalDeviceMgr() {}

  public static LocalDeviceMgr getInstance() {
    return INSTANCE;
  }

  public synchronized void startDiscovery(Context context, EnumSet<DiscoveryType> types,
      Map<String, Object> params, IDeviceDiscoveryListener listener) {
    int current = ++run;
    Set<String> reported = new HashSet<>();
    handler.post(new Runnable() {
      @Override
      public void run() {
        if (!isRun(current)) {
          return;
        }
        for (DiscoveryType type : types) {
          List<DeviceInfo> found = new ArrayList<>();
          for (StandInCamera camera : StandInCloud.cameras()) {
            boolean online = camera.token != null;
            DiscoveryType kind =
                online ? DiscoveryType.LOCAL_ONLINE_DEVICE : DiscoveryType.CLOUD_ENROLLEE_DEVICE;
            if (camera.owner == null && kind == type && reported.add(type + camera.iotId)) {
              DeviceInfo info = new DeviceInfo();
              info.productKey = camera.productKey;
              info.deviceName = camera.deviceName;
              info.token = camera.token;
              found.add(info);
            }
          }
          if (!found.isEmpty()) {
            listener.onDeviceFound(type, found);
          }
        }
        handler.postDelayed(this, SCAN_INTERVAL_MS);
      }
    });
  }

  public synchronized void stopDiscovery() {
    run++;
  }

  /** Answers the named camera's token once it has joined; timeout and interval in ms. */
  public void getDeviceToken(Context context, String productKey, String deviceName,
      int timeoutMillis, int intervalMillis, IOnDeviceTokenGetListener listener) {
    long deadline = SystemClock.uptimeMillis() + timeoutMillis;
    handler.post(new Runnable() {
      @Override
      public void run() {
        StandInCamera camera = StandInCloud.byName(productKey, deviceName);
        String token = camera == null ? null : camera.token;
        if (token != null) {
          listener.onSuccess(token);
        } else if (SystemClock.uptimeMillis() >= deadline) {
          listener.onFail("GET_TOKEN_TIMEOUT");
        } else {
          handler.postDelayed(this, Math.max(100, intervalMillis));
        }
      }
    });
  }

  private synchronized boolean isRun(int current) {
    return run == current;
  }
}
