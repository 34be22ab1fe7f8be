package com.aliyun.iot.ilop.demo.page.main;

import static com.aliyun.iot.ilop.demo.page.main.AppSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.iot.demo.R;
import com.aliyun.iot.ilop.demo.page.ilopmain.MainActivity;
import com.aliyun.iotx.linkvisual.mqtt.ChannelManager;
import com.bravetra.qiot.camera.activitys.setting.DeviceSettingActivity;
import com.bravetra.qiot.camera.activitys.video.QCYIPCameraActivity;
import com.bravetra.qiot.camera.api.Constant;
import com.bravetra.qiot.camera.fragments.TabDeviceFragment;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInCamera;

/** Issue "Device settings", jobs 1-8: the owner's settings of a camera, reached from its live view. */
@RunWith(RobolectricTestRunner.class)
public class DeviceSettingsTest {
  private static final String EMAIL = "sam@example.com";
  private ServerRun server;
  private MainActivity main;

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

  // Job 1: the camera gets a new name in its settings; the home list shows it.
  @Test
  public void renameShowsNewNameInList() throws Exception {
    StandInCamera cam = camera("Hall cam");
    DeviceSettingActivity settings = settings(cam);
    settings.findViewById(R.id.layout_ipc_name).performClick();
    idle();
    View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
    ((EditText) dialog.findViewById(R.id.et_value)).setText("Porch cam");
    dialog.findViewById(R.id.tv_ok).performClick();
    FirstRun.waitUntil(() -> "Porch cam".equals(text(settings, R.id.tv_ipc_name)));
    assertEquals("Porch cam", cam.nickName);

    settings.findViewById(R.id.iv_back).performClick();
    assertTrue(settings.isFinishing());
    TabDeviceFragment home = home(main);
    FirstRun.waitUntil(() -> String.join("\n", rowTexts(home.mIPCRecyclerView)).contains("Porch cam"));
  }

  // --- steps ---------------------------------------------------------------------------------

  /** A registered user on the main screen with a camera of product a1kEoSoaNVE bound. */
  private StandInCamera camera(String name) throws Exception {
    main = mainScreen(server, EMAIL);
    StandInCamera cam = bindCamera(name);
    cam.ssid = "home"; // on the network: the cloud lists it online
    TabDeviceFragment home = home(main);
    ChannelManager.deliverMessage("/thing/status", "{\"iotId\":\"" + cam.iotId + "\"}");
    FirstRun.waitUntil(() -> home.mGroupIPCList.size() == 1);
    return cam;
  }

  /** From the home list into the camera's live view, and from there by its settings button. */
  private DeviceSettingActivity settings(StandInCamera cam) throws Exception {
    TabDeviceFragment home = home(main);
    row(home.mIPCRecyclerView, 0).performClick();
    ActivityController<QCYIPCameraActivity> live = controller(QCYIPCameraActivity.class);
    // The live view asks the server for the camera's cloud status (user/getIotCloudSave).
    FirstRun.waitUntil(() -> live.get().mCloudServiceValue != 0);
    live.get().findViewById(R.id.iv_setting).performClick();
    DeviceSettingActivity settings = started(DeviceSettingActivity.class);
    idle();
    return settings;
  }

  private static String text(android.app.Activity activity, int id) {
    return ((TextView) activity.findViewById(id)).getText().toString();
  }

  /** Lets time pass on the main looper (replies the screens wait for before reading back). */
  private static void later(long ms) {
    Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
  }
}
