package com.aliyun.iot.ilop.demo.page.main;

import static com.aliyun.iot.ilop.demo.page.main.AppSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.aliyun.iot.demo.R;
import com.aliyun.iot.ilop.demo.page.ilopmain.MainActivity;
import com.aliyun.iotx.linkvisual.mqtt.ChannelManager;
import com.bravetra.qiot.camera.activitys.setting.DeviceSettingActivity;
import com.bravetra.qiot.camera.api.Constant;
import com.bravetra.qiot.camera.fragments.TabDeviceFragment;
import com.bravetra.qiot.camera.fragments.setting.InformationFragment;
import com.bravetra.qiot.camera.fragments.setting.SettingFragment;
import com.bravetra.qiot.camera.fragments.setting.TimeZoneFragment;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import standin.StandInCamera;

/** Issue "Device settings", jobs 9 and 14-16: information and time zone, offline and shared cameras, firmware. */
@RunWith(RobolectricTestRunner.class)
public class CameraInfoSettingsTest {
  private static final String EMAIL = "ivy@example.com";
  private ServerRun server;

  @Before
  public void startServer() throws Exception {
    FirstRun.freshInstall();
    Constant.IS_READ = false;
    server = new ServerRun();
  }

  @After
  public void stopServer() {
    server.close();
  }

  // Job 9: the information page shows what the camera reports; its time zone is set from there.
  @Test
  public void informationShowsCameraAndSetsTimeZone() throws Exception {
    MainActivity main = mainScreen(server, EMAIL);
    StandInCamera cam = onlineCamera("Porch cam");
    cam.properties.put("MacAddress", "A4:5E:60:01:02:03");
    cam.properties.put("IPAddress", "192.168.1.23");
    DeviceSettingActivity settings = settings(liveView(main, cam));
    SettingFragment setting = shown(settings, SettingFragment.class);
    later(() -> "1.0.0".equals(setting.firmwareTv.getText().toString()));
    setting.cameraInfoLayout.performClick();
    InformationFragment info = shown(settings, InformationFragment.class);
    assertEquals("Porch_cam", info.deviceNameTv.getText().toString());
    assertEquals("A4:5E:60:01:02:03", info.macAddressTv.getText().toString());
    assertEquals("192.168.1.23", info.ipAddressTv.getText().toString());
    assertEquals("GMT-12", info.mTimeZoneTv.getText().toString());

    info.mTimeZoneTv.performClick();
    TimeZoneFragment zone = shown(settings, TimeZoneFragment.class);
    FirstRun.waitUntil(() -> zone.mData.size() > 1);
    zone.mSearchview.setQuery("Japan", false);
    assertEquals(1, zone.mData.size());
    row(zone.mRecyclerView, 0).performClick();
    assertEquals("GMT+09:00", zone.selectedTimeZoneTv.getText().toString());
    zone.okTv.performClick();
    InformationFragment back = shown(settings, InformationFragment.class);
    later(() -> "GMT+09".equals(back.mTimeZoneTv.getText().toString()));
    assertEquals(21, cam.properties.get("DeviceTimeZone"));
  }

  // --- helpers ---------------------------------------------------------------------------

  /** Lets the app's clock run on (delayed replies and polls) until the condition holds. */
  private static void later(java.util.function.BooleanSupplier condition) throws InterruptedException {
    FirstRun.waitUntil(() -> {
      Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
      return condition.getAsBoolean();
    });
  }

  /** A bound camera that has joined the network (online). */
  private static StandInCamera onlineCamera(String name) throws Exception {
    StandInCamera cam = bindCamera(name);
    cam.ssid = "home";
    return cam;
  }

  /** Taps the camera's row on the home tab; gives the intent that opens its live view. */
  private static Intent liveView(MainActivity main, StandInCamera cam) throws Exception {
    TabDeviceFragment home = home(main);
    ChannelManager.deliverMessage("/thing/status", "{\"iotId\":\"" + cam.iotId + "\"}");
    FirstRun.waitUntil(() -> home.mGroupIPCList.size() == 1 && home.mIPCRecyclerView.getAdapter().getItemCount() > 0);
    row(home.mIPCRecyclerView, 0).performClick();
    return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
  }

  /**
   * The owner's settings, opened the way the live view's settings button opens them: its own
   * intent with the camera, its roles and the cloud status user/getIotCloudSave gave it.
   */
  private static DeviceSettingActivity settings(Intent live) throws Exception {
    String iotId = ((com.bravetra.qiot.camera.bean.QCYDeviceInfoBean) live.getSerializableExtra("DeviceInfo")).getIotId();
    int cloud = JSON.parseObject(api("user/getIotCloudSave", "{\"iotId\":\"" + iotId + "\"}")).getIntValue("data");
    Intent intent = new Intent(live);
    intent.setClass(RuntimeEnvironment.getApplication(), DeviceSettingActivity.class);
    intent.putExtra("cloudServiceValue", cloud);
    return Robolectric.buildActivity(DeviceSettingActivity.class, intent).setup().get();
  }

  /** The page the settings' navigation host shows, once it has its view (the clock runs on meanwhile). */
  private static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) throws Exception {
    Object[] found = new Object[1];
    later(() -> {
      Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
      Fragment page = host.getChildFragmentManager().getPrimaryNavigationFragment();
      if (type.isInstance(page) && page.getView() != null) {
        found[0] = page;
      }
      return found[0] != null;
    });
    return type.cast(found[0]);
  }
}
