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
import android.media.AudioTrack;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.iot.aep.component.scan.ScanPageActivity;
import com.aliyun.iot.ilop.demo.page.device.bind.BindAndUseActivity;
import com.bravetra.qiot.camera.utils.QRUtil;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.aliyun.iot.demo.R;
import com.aliyun.iot.ilop.demo.page.ilopmain.MainActivity;
import com.bravetra.qiot.camera.activitys.bind.AddaDevTypeActivity;
import com.bravetra.qiot.camera.activitys.bind.AddcInitDeviceActivity;
import com.bravetra.qiot.camera.activitys.bind.AdddWiFiActivity;
import com.bravetra.qiot.camera.activitys.bind.AddeQrActivity;
import com.bravetra.qiot.camera.activitys.bind.AddeSonicActivity;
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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAudioTrack;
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
    AdddWiFiActivity wifi = wifiScreen(main, "Cameras", "Indoor camera CC1A");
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
    assertTrue(qr.isFinishing() && waiting.isFinishing() && wifi.isFinishing());

    assertEquals("Garden cam", camera.nickName);
    FirstRun.waitUntil(() -> rowTexts(home.mIPCRecyclerView).contains("Garden" + DeviceUtil.SEPARATION + "Garden cam"));
  }

  // Job 5: the Wi-Fi screen of a model that offers the sound wave plays it; the camera hears it and
  // the same poll binds it. Kept out of a room, it is listed under the name of "all" the devices.
  @Test
  @Config(shadows = HeardAudioTrack.class)
  public void addsCameraBySoundWave() throws Exception {
    MainActivity main = mainScreen(server, EMAIL);
    StandInCamera camera = StandInCloud.powerOnCamera("a1Robo4Ive0", "CP2A_0001");
    phoneOnWifi("HomeNet", "a4:5e:60:0b:1c:2f", 2437);
    AdddWiFiActivity wifi = wifiScreen(main, "Outdoor", "Outdoor camera CP2A");
    assertEquals(View.VISIBLE, wifi.mNextStepLayout.getVisibility());
    wifi.mPwdEt.setText("wifi-pass");
    wifi.mSonicTv.performClick();

    AddeSonicActivity sonic = started(AddeSonicActivity.class);
    sonic.mSendSoundTv.performClick();
    assertEquals(View.GONE, sonic.mSendSoundTv.getVisibility());
    FirstRun.waitUntil(() -> sonic.mSendSoundTv.getVisibility() == View.VISIBLE);
    assertEquals(camera, HeardAudioTrack.toCamera());
    assertEquals("HomeNet", camera.ssid);
    assertEquals("wifi-pass", camera.password);

    AddgUpdateToServerActivity name = started(AddgUpdateToServerActivity.class);
    FirstRun.waitUntil(() -> "Outdoor camera CP2A".equals(name.mIpcNameEt.getText().toString()));
    name.mIpcNameEt.setText("Porch cam");
    name.mOKBtn.performClick();
    FirstRun.waitUntil(name::isFinishing);
    FirstRun.waitUntil(() -> rowTexts(home(main).mIPCRecyclerView).contains("All" + DeviceUtil.SEPARATION + "Porch cam"));
  }

  // Job 8: the home title opens the SDK scan page; the code the camera shows names it and its token;
  // the scan plugin opens "bind and use", which binds it and leads to naming it.
  @Test
  public void addsCameraThroughScanPage() throws Exception {
    MainActivity main = mainScreen(server, EMAIL);
    StandInCamera camera = StandInCloud.powerOnCamera("a1kEoSoaNVE", "CC1A_0002");
    StandInCloud.joinNetwork("HomeNet", "wifi-pass", "5A1B2C3D");
    File picture = qrPicture("device://add?productKey=a1kEoSoaNVE&deviceName=CC1A_0002&token=5A1B2C3D");
    Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);

    home(main).mMyHomeBigTv.performClick();
    ScanPageActivity scan = started(ScanPageActivity.class);
    scan.albumText.performClick();
    pick(picture);
    BindAndUseActivity bind = started(BindAndUseActivity.class);
    assertEquals("5A1B2C3D", bind.getIntent().getStringExtra("token"));
    bind.findViewById(R.id.bind_and_use_btn).performClick();

    AddgUpdateToServerActivity name = started(AddgUpdateToServerActivity.class);
    assertEquals(LoginBusiness.getUserInfo().userId, camera.owner);
    FirstRun.waitUntil(() -> "Indoor camera CC1A".equals(name.mIpcNameEt.getText().toString()));
    name.mIpcNameEt.setText("Hall cam");
    name.mOKBtn.performClick();
    FirstRun.waitUntil(name::isFinishing);
    FirstRun.waitUntil(() -> rowTexts(home(main).mIPCRecyclerView).contains("All" + DeviceUtil.SEPARATION + "Hall cam"));
  }

  /** The phone's loudspeaker: what the app plays is kept for a camera in the room to hear. */
  @Implements(AudioTrack.class)
  public static class HeardAudioTrack extends ShadowAudioTrack {
    private static short[] heard = new short[1 << 16];
    private static int length;

    @Implementation
    protected int native_write_short(short[] data, int offset, int size, int format, boolean blocking) {
      synchronized (HeardAudioTrack.class) {
        if (length + size > heard.length) {
          heard = java.util.Arrays.copyOf(heard, Math.max(heard.length * 2, length + size));
        }
        System.arraycopy(data, offset, heard, length, size);
        length += size;
      }
      return size;
    }

    static synchronized StandInCamera toCamera() {
      return StandInCloud.hearSoundWave(heard, length);
    }
  }

  // ---- helpers ----

  /** From the home tab's "+": picks the model, goes through the camera's init screen to the Wi-Fi screen. */
  private static AdddWiFiActivity wifiScreen(MainActivity main, String category, String productName) throws Exception {
    home(main).getView().findViewById(R.id.add_device_tv).performClick();
    AddaDevTypeActivity types = started(AddaDevTypeActivity.class);
    FirstRun.waitUntil(() -> laidOut(types.mDevTypeDataRV).getAdapter().getItemCount() > 0);
    rowShowing(types.mDevTypeNameRV, category).performClick();
    rowShowing(types.mDevTypeDataRV, productName).performClick();
    AddcInitDeviceActivity init = started(AddcInitDeviceActivity.class);
    FirstRun.waitUntil(() -> init.mProductNetworkInfo != null);
    init.mOKBtn.performClick();
    return started(AdddWiFiActivity.class);
  }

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

  /** The list's row that shows that text, scrolled into view (a row may fill the list's height). */
  private static View rowShowing(RecyclerView list, String text) {
    for (int i = 0; i < laidOut(list).getAdapter().getItemCount(); i++) {
      laidOut(list).scrollBy(0, list.getChildAt(0).getTop() + list.getChildAt(0).getHeight() * (i - list.getChildAdapterPosition(list.getChildAt(0))));
      RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
      if (Screens.texts(row.itemView).contains(text)) {
        return row.itemView;
      }
    }
    throw new AssertionError("no row " + text + " in " + rowTexts(list));
  }

  /** A picture of a QR code with that content, in the phone's album. */
  private static File qrPicture(String content) throws Exception {
    Bitmap qr = QRUtil.createQRImage(content, 400, 400, null);
    File image = new File(RuntimeEnvironment.getApplication().getCacheDir(), "qr-" + content.hashCode() + ".png");
    try (FileOutputStream out = new FileOutputStream(image)) {
      qr.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    return image;
  }

  /** The user picks that picture in the album the screen opened. */
  private static void pick(File picture) {
    LocalMedia picked = new LocalMedia();
    picked.setPath(picture.getPath());
    picked.setCompressPath(picture.getPath());
    PictureSelectionConfig.listener.onResult(Collections.singletonList(picked));
  }

  /** What a camera reads from the QR code on the screen. */
  private static String decode(Bitmap bitmap) throws Exception {
    int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
    bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
    RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
    return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
  }
}
