/*
 * Stand-in (stubs/) for the device-center SDK's AddDeviceBiz: provisions the device set with
 * setDevice onto Wi-Fi through the stand-in cameras (standin.StandInCloud). Not the vendor's
 * code. startAddDevice reports onPreCheck(true) and onProvisionPrepare(1) (waiting for the
 * Wi-Fi); toggleProvision(ssid, password, timeoutSeconds) reports onProvisioning and then:
 * for link type ForceAliLinkTypeQR, PROVISION_APP_TOKEN (extra "token") and QR_PROVISION_READY
 * (message() = QR content {s, p, b, t}) and waits for a camera to scan it
 * (StandInCloud.scanQrCode); for other link types it hands ssid, password and a fresh token to a
 * waiting camera (StandInCloud.joinNetwork). A camera that joins gives
 * onProvisionedResult(true, its productKey/deviceName/token, null); none within the timeout
 * gives onProvisionedResult(false, the device being added, an error code). All callbacks run on
 * the main looper.
 */
package com.aliyun.alink.business.devicecenter.api.add;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.aliyun.alink.business.devicecenter.base.DCErrorCode;

import java.security.SecureRandom;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

import standin.StandInCamera;
import standin.StandInCloud;

public final class AddDeviceBiz {
  private static final AddDeviceBiz INSTANCE = new AddDeviceBiz();
  private static final long RETRY_MS = 1000;
  private final Handler handler = new Handler(Looper.getMainLooper());
  private final SecureRandom random = new SecureRandom();
  private DeviceInfo device;
  private IAddDeviceListener listener;
  /** Counts runs; a callback of an older run is dropped. */
  private int run;

  private AddDeviceBiz() {}

  public static AddDeviceBiz getInstance() {
    return INSTANCE;
  }

  public synchronized void setDevice(DeviceInfo device) {
    this.device = device;
  }

  public synchronized void startAddDevice(Context context, IAddDeviceListener listener) {
    this.listener = listener;
    int current = ++run;
    handler.post(() -> {
      if (isRun(current)) {
        listener.onPreCheck(true, null);
        listener.onProvisionPrepare(1);
      }
    });
  }

  public synchronized void toggleProvision(String ssid, String password, int timeoutSeconds) {
    IAddDeviceListener target = listener;
    if (target == null) {
      return;
    }
    int current = run;
    DeviceInfo adding = device != null ? device : new DeviceInfo();
    boolean qr = "ForceAliLinkTypeQR".equals(adding.linkType);
    String qrContent = null;
    String token;
    if (qr) {
      Map<String, Object> fields = new LinkedHashMap<>();
      fields.put("s", ssid);
      fields.put("p", password);
      fields.put("b", "");
      fields.put("t", String.format(Locale.US, "%06X", random.nextInt(0x1000000)));
      qrContent = new JSONObject(fields).toString();
      token = StandInCloud.qrToken(qrContent);
    } else {
      token = String.format(Locale.US, "%016X%016X", random.nextLong(), random.nextLong());
    }
    String shown = qrContent;
    handler.post(() -> {
      if (!isRun(current)) {
        return;
      }
      target.onProvisioning();
      if (qr) {
        Map<String, Object> extra = Collections.singletonMap("token", token);
        target.onProvisionStatus(ProvisionStatus.PROVISION_APP_TOKEN.with(null, extra));
        target.onProvisionStatus(
            ProvisionStatus.QR_PROVISION_READY.with(shown, Collections.emptyMap()));
      }
    });
    long deadline = SystemClock.uptimeMillis() + timeoutSeconds * 1000L;
    handler.post(new Runnable() {
      @Override
      public void run() {
        if (!isRun(current)) {
          return;
        }
        StandInCamera camera =
            qr ? StandInCloud.byToken(token) : StandInCloud.joinNetwork(ssid, password, token);
        if (camera != null) {
          DeviceInfo joined = new DeviceInfo();
          joined.productKey = camera.productKey;
          joined.deviceName = camera.deviceName;
          joined.token = token;
          joined.linkType = adding.linkType;
          joined.regionInfo = adding.regionInfo;
          finish(current);
          target.onProvisionedResult(true, joined, null);
        } else if (SystemClock.uptimeMillis() >= deadline) {
          finish(current);
          target.onProvisionedResult(false, adding,
              new DCErrorCode("PROVISION_TIMEOUT", "no device joined the network in time"));
        } else {
          handler.postDelayed(this, RETRY_MS);
        }
      }
    });
  }

  public synchronized void stopAddDevice() {
    run++;
    listener = null;
  }

  private synchronized boolean isRun(int current) {
    return run == current;
  }

  private synchronized void finish(int current) {
    if (run == current) {
      listener = null;
    }
  }
}
