package com.aliyun.iot.ilop.demo.page.main;

import static com.aliyun.iot.ilop.demo.page.main.AppSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.location.LocationManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.aliyun.iot.demo.R;
import com.aliyun.iot.ilop.demo.page.ilopmain.MainActivity;
import com.bravetra.qiot.camera.activitys.bind.AddaDevTypeActivity;
import com.bravetra.qiot.camera.activitys.bind.AddcInitDeviceActivity;
import com.bravetra.qiot.camera.activitys.bind.AdddWiFiActivity;
import com.bravetra.qiot.camera.activitys.bind.AddeQrActivity;
import com.bravetra.qiot.camera.activitys.bind.AddfResponseActivity;
import com.bravetra.qiot.camera.activitys.bind.AddgUpdateToServerActivity;
import com.bravetra.qiot.camera.activitys.device.AddGroupActivity;
import com.bravetra.qiot.camera.api.Constant;
import com.bravetra.qiot.camera.fragments.TabDeviceFragment;
import com.bravetra.qiot.camera.utils.DeviceUtil;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWifiInfo;

import standin.StandInCamera;
import standin.StandInCloud;

/** Issue "Add a camera": provisioning and binding, from the home tab's "+" to the named camera in its room. */
@RunWith(RobolectricTestRunner.class)
public class AddCameraTest {
  private static final String EMAIL = "cam@example.com";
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

  // Jobs 1, 2, 3, 4, 6, 7: model, preparation, Wi-Fi, QR shown to the camera, wait, name and new room.
  @Test
  public void addsCameraByQrIntoNewRoomAndListsIt() throws Exception {
    MainActivity main = mainScreen(server, EMAIL);
    api("deviceGroup/add", "{\"name\":\"Kitchen\"}");
    StandInCamera camera = StandInCloud.powerOnCamera("a1kEoSoaNVE", "CC1A_0001");
    phoneOnWifi("HomeNet", "a4:5e:60:0b:1c:2f", 2437);

    TabDeviceFragment home = home(main);
    home.getView().findViewById(R.id.add_device_tv).performClick();
    AddaDevTypeActivity types = started(AddaDevTypeActivity.class);
    FirstRun.waitUntil(() -> laidOut(types.mDevTypeDataRV).getAdapter().getItemCount() > 0);
    row(types.mDevTypeDataRV, productRow(types, "Indoor camera CC1A")).performClick();

    AddcInitDeviceActivity init = started(AddcInitDeviceActivity.class);
    FirstRun.waitUntil(() -> init.mProductNetworkInfo != null);
    init.mOKBtn.performClick();

    AdddWiFiActivity wifi = started(AdddWiFiActivity.class);
    assertEquals("HomeNet", wifi.mNameEt.getText().toString());
    wifi.mPwdEt.setText("wifi-pass");
    wifi.mOKBtn.performClick();

    ActivityController<AddeQrActivity> qrScreen = controller(AddeQrActivity.class);
    AddeQrActivity qr = qrScreen.get();
    FirstRun.waitUntil(() -> qr.mQRImage.getDrawable() != null);
    String shown = decode(((BitmapDrawable) qr.mQRImage.getDrawable()).getBitmap());
    assertTrue(shown, shown.contains("\"s\":\"HomeNet\"") && shown.contains("\"p\":\"wifi-pass\""));
    qr.mOKBtn.performClick();
    AddfResponseActivity waiting = started(AddfResponseActivity.class);
    assertTrue(waiting.mDeviceConnectMsgTv.getText().toString().contains("0"));

    // The camera reads the code on the screen and joins; the app's poll sees its token and binds it.
    assertEquals(camera, StandInCloud.scanQrCode(shown));
    assertEquals("HomeNet", camera.ssid);
    AddgUpdateToServerActivity name = started(AddgUpdateToServerActivity.class);
    assertEquals(LoginBusiness.getUserInfo().userId, camera.owner);
    FirstRun.waitUntil(() -> "Indoor camera CC1A".equals(name.mIpcNameEt.getText().toString()));
    FirstRun.waitUntil(() -> name.data.size() == 2);
    row(name.mDeviceGroupRv, 1).performClick(); // the "add a room" entry after the rooms
    AddGroupActivity addRoom = started(AddGroupActivity.class);
    FirstRun.type(addRoom, R.id.group_edit, "Garden");
    addRoom.findViewById(R.id.confirm_button).performClick();
    FirstRun.waitUntil(addRoom::isFinishing);
    Shadows.shadowOf(name).receiveResult(
        Shadows.shadowOf(name).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
    FirstRun.waitUntil(() -> name.data.size() == 3);
    row(name.mDeviceGroupRv, 1).performClick();
    name.mIpcNameEt.setText("Garden cam");
    name.mOKBtn.performClick();
    FirstRun.waitUntil(name::isFinishing);
    assertTrue(qr.isFinishing() && waiting.isFinishing() && types.isFinishing());

    assertEquals("Garden cam", camera.nickName);
    FirstRun.waitUntil(() -> rowTexts(home.mIPCRecyclerView).contains("Garden" + DeviceUtil.SEPARATION + "Garden cam"));
  }

  // ---- helpers ----

  /** The phone is on that Wi-Fi, with location on and allowed (the Wi-Fi screens read the network's name). */
  private static void phoneOnWifi(String ssid, String bssid, int frequency) {
    Context app = RuntimeEnvironment.getApplication();
    Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    LocationManager location = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
    Shadows.shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
    wifi.setWifiEnabled(true);
    WifiInfo info = ShadowWifiInfo.newInstance();
    Shadows.shadowOf(info).setSSID(ssid);
    Shadows.shadowOf(info).setBSSID(bssid);
    Shadows.shadowOf(info).setFrequency(frequency);
    Shadows.shadowOf(wifi).setConnectionInfo(info);
  }

  private static int productRow(AddaDevTypeActivity types, String productName) {
    RecyclerView list = types.mDevTypeDataRV;
    for (int i = 0; i < laidOut(list).getAdapter().getItemCount(); i++) {
      if (((TextView) row(list, i).findViewById(R.id.tv_name)).getText().toString().equals(productName)) {
        return i;
      }
    }
    throw new AssertionError("no product " + productName + " in " + rowTexts(list));
  }

  /** What a camera reads from the QR code on the screen. */
  private static String decode(Bitmap bitmap) throws Exception {
    int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
    bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
    RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
    return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
  }
}
