package com.aliyun.iot.ilop.demo.page.main;

import static com.aliyun.iot.ilop.demo.page.main.AppSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import androidx.fragment.app.Fragment;
import com.bravetra.qiot.camera.activitys.device.AddDeviceQuickActivity;
import com.bravetra.qiot.camera.fragments.addQuick.QuickADevTypeFragment;
import com.bravetra.qiot.camera.fragments.addQuick.QuickGUpdateNameFragment;
import com.bravetra.qiot.camera.fragments.addQuick.QuickCInitDeviceFragment;
import com.bravetra.qiot.camera.fragments.addQuick.QuickDWiFiFragment;
import com.bravetra.qiot.camera.fragments.addQuick.QuickEQRFragment;
import com.bravetra.qiot.camera.fragments.addQuick.QuickFResponseFragment;
import org.robolectric.Robolectric;
import android.content.Intent;
import android.provider.Settings;
import com.aliyun.iot.ilop.demo.QCYApplication;
import com.bravetra.qiot.camera.activitys.bind.AddFailActivity;
import com.bravetra.qiot.camera.activitys.bind.AddbScanPKActivity;
import com.bravetra.qiot.camera.activitys.bind.AddbWiFiQuickActivity;
import com.bravetra.qiot.camera.activitys.bind.AddeQrBigActivity;
import com.bravetra.qiot.camera.activitys.bind.AddcResetActivity;
import com.bravetra.qiot.camera.activitys.bind.AdddTipActivity;
import com.bravetra.qiot.camera.activitys.mine.ShareInviteActivity;
import com.bravetra.qiot.camera.bean.WifiHistory;
import com.bravetra.qiot.camera.manager.BindManager;
import com.dortano.common.base.BaseApplication;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.robolectric.shadows.ShadowToast;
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
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import com.dortano.network.retrofit.HttpRetrofitUtils;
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

/** Adding a camera: provisioning and binding, from the home tab's "+" to the named camera in its room. */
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
    RxJavaPlugins.reset();
    BindManager.getInstance().stopDisposable();
    server.close();
  }

  // Model, preparation, Wi-Fi, QR shown to the camera, wait, name and new room.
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
    FirstRun.tap(wifi.mOKBtn);

    ActivityController<AddeQrActivity> qrScreen = controller(AddeQrActivity.class);
    AddeQrActivity qr = qrScreen.get();
    FirstRun.waitUntil(() -> qr.mQRImage.getDrawable() != null);
    String shown = decode(((BitmapDrawable) qr.mQRImage.getDrawable()).getBitmap());
    assertTrue(shown, shown.contains("\"s\":\"HomeNet\"") && shown.contains("\"p\":\"wifi-pass\""));
    FirstRun.tap(qr.mQRImage);
    AddeQrBigActivity big = started(AddeQrBigActivity.class);
    FirstRun.waitUntil(() -> big.mQRImage.getDrawable() != null);
    assertEquals(shown, decode(((BitmapDrawable) big.mQRImage.getDrawable()).getBitmap()));
    big.finish();
    FirstRun.tap(qr.mOKBtn);
    AddfResponseActivity waiting = started(AddfResponseActivity.class);
    assertTrue(waiting.mDeviceConnectMsgTv.getText().toString().contains("0"));

    // The camera reads the code on the screen and joins; the app's poll sees its token and binds it.
    assertEquals(camera, StandInCloud.scanQrCode(shown));
    assertEquals("HomeNet", camera.ssid);
    AddgUpdateToServerActivity name = started(AddgUpdateToServerActivity.class);
    assertEquals(LoginBusiness.getUserInfo().userId, camera.owner);
    FirstRun.waitUntil(() -> "Indoor camera CC1A".equals(name.mIpcNameEt.getText().toString()));
    FirstRun.waitUntil(() -> name.data.size() == 2);
    FirstRun.tap(row(name.mDeviceGroupRv, 1)); // the "add a room" entry after the rooms
    AddGroupActivity addRoom = started(AddGroupActivity.class);
    FirstRun.type(addRoom, R.id.group_edit, "Garden");
    FirstRun.tap(addRoom.findViewById(R.id.confirm_button));
    FirstRun.waitUntil(addRoom::isFinishing);
    Shadows.shadowOf(name).receiveResult(
        Shadows.shadowOf(name).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
    FirstRun.waitUntil(() -> name.data.size() == 3);
    FirstRun.tap(row(name.mDeviceGroupRv, 1));
    name.mIpcNameEt.setText("Garden cam");
    FirstRun.tap(name.mOKBtn);
    FirstRun.waitUntil(name::isFinishing);
    assertTrue(qr.isFinishing() && waiting.isFinishing() && wifi.isFinishing());

    assertEquals("Garden cam", camera.nickName);
    FirstRun.waitUntil(() -> rowTexts(home.mIPCRecyclerView).contains("Garden" + DeviceUtil.SEPARATION + "Garden cam"));
  }

  // The Wi-Fi screen of a model that offers the sound wave plays it; the camera hears it and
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
    FirstRun.tap(wifi.mSonicTv);

    AddeSonicActivity sonic = started(AddeSonicActivity.class);
    FirstRun.tap(sonic.mSendSoundTv);
    assertEquals(View.GONE, sonic.mSendSoundTv.getVisibility());
    FirstRun.waitUntil(() -> sonic.mSendSoundTv.getVisibility() == View.VISIBLE);
    assertEquals(camera, HeardAudioTrack.toCamera());
    assertEquals("HomeNet", camera.ssid);
    assertEquals("wifi-pass", camera.password);

    AddgUpdateToServerActivity name = started(AddgUpdateToServerActivity.class);
    FirstRun.waitUntil(() -> "Outdoor camera CP2A".equals(name.mIpcNameEt.getText().toString()));
    name.mIpcNameEt.setText("Porch cam");
    FirstRun.tap(name.mOKBtn);
    FirstRun.waitUntil(name::isFinishing);
    FirstRun.waitUntil(() -> rowTexts(home(main).mIPCRecyclerView).contains("All" + DeviceUtil.SEPARATION + "Porch cam"));
  }

  // The home title opens the SDK scan page; the code the camera shows names it and its token;
  // the scan plugin hands it back to MainActivity, which opens "bind and use": it binds, then naming.
  @Test
  public void addsCameraThroughScanPage() throws Exception {
    MainActivity main = mainScreen(server, EMAIL);
    StandInCamera camera = StandInCloud.powerOnCamera("a1kEoSoaNVE", "CC1A_0002");
    StandInCloud.joinNetwork("HomeNet", "wifi-pass", "5A1B2C3D");
    File picture = qrPicture("device://add?productKey=a1kEoSoaNVE&deviceName=CC1A_0002&token=5A1B2C3D");
    Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);

    FirstRun.tap(home(main).mMyHomeBigTv);
    ScanPageActivity scan = started(ScanPageActivity.class);
    openAlbum(scan.albumText);
    pick(picture);
    FirstRun.waitUntil(scan::isFinishing); // the plugin set the page's result; Android hands it to MainActivity
    Shadows.shadowOf(main).receiveResult(scan.getIntent(), Shadows.shadowOf(scan).getResultCode(),
        Shadows.shadowOf(scan).getResultIntent());
    BindAndUseActivity bind = started(BindAndUseActivity.class);
    assertEquals("5A1B2C3D", bind.getIntent().getStringExtra("token"));
    FirstRun.tap(bind.findViewById(R.id.bind_and_use_btn));

    AddgUpdateToServerActivity name = started(AddgUpdateToServerActivity.class);
    assertEquals(LoginBusiness.getUserInfo().userId, camera.owner);
    FirstRun.waitUntil(() -> "Indoor camera CC1A".equals(name.mIpcNameEt.getText().toString()));
    name.mIpcNameEt.setText("Hall cam");
    FirstRun.tap(name.mOKBtn);
    FirstRun.waitUntil(name::isFinishing);
    FirstRun.waitUntil(() -> rowTexts(home(main).mIPCRecyclerView).contains("All" + DeviceUtil.SEPARATION + "Hall cam"));
  }

  // The code on the box picks the model (pk=); a code without one is refused; a share code
  // (sk= with aliKey) opens the share invitation instead.
  @Test
  public void boxCodePicksModelOtherCodeRefusedShareCodeOpensInvitation() throws Exception {
    MainActivity main = mainScreen(server, EMAIL);
    Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    FirstRun.tap(home(main).getView().findViewById(R.id.add_device_tv));
    AddaDevTypeActivity types = started(AddaDevTypeActivity.class);

    FirstRun.tap(types.mRightScanIv);
    AddbScanPKActivity scan = started(AddbScanPKActivity.class);
    // A share code whose text after sk= is no JSON is refused too, and the same scanner still
    // reads the codes picked after a refused one.
    openAlbum(scan.myPhoto);
    pick(qrPicture("camera:share?sk={aliKey"));
    FirstRun.waitUntil(() -> scan.getString(R.string.invalids_qr_code).equals(ShadowToast.getTextOfLatestToast()));
    ShadowToast.reset();
    openAlbum(scan.myPhoto);
    pick(qrPicture("a camera"));
    FirstRun.waitUntil(() -> scan.getString(R.string.invalids_qr_code).equals(ShadowToast.getTextOfLatestToast()));

    openAlbum(scan.myPhoto);
    pick(qrPicture("camera:add?pk=a1hDhZTFTO8"));
    AddcInitDeviceActivity init = started(AddcInitDeviceActivity.class);
    assertEquals("a1hDhZTFTO8", init.mProductKey);
    FirstRun.waitUntil(() -> init.mConncetTipTv.getText().toString().contains("Pan/tilt camera CP1"));

    FirstRun.tap(types.mRightScanIv);
    AddbScanPKActivity scan3 = started(AddbScanPKActivity.class);
    openAlbum(scan3.myPhoto);
    pick(qrPicture("camera:share?sk={\"aliKey\":\"K42\",\"targetId\":\"iot-9\",\"initiatorAlias\":\"Bob\"}"));
    Intent invite = nextStarted(ShareInviteActivity.class);
    assertEquals("K42", invite.getStringExtra("qrKey"));
    assertEquals("iot-9", invite.getStringExtra("iotId"));
    assertTrue(types.isFinishing() && init.isFinishing());
  }

  // The cache rule: the model list is kept 30 days, so with the server gone the second
  // opening from the home tab's "+" still lists the models; a copy older than that is not used.
  @Test
  public void modelListComesFromCacheForThirtyDaysWhenServerIsGone() throws Exception {
    MainActivity main = mainScreen(server, EMAIL);
    FirstRun.tap(home(main).getView().findViewById(R.id.add_device_tv));
    AddaDevTypeActivity first = started(AddaDevTypeActivity.class);
    FirstRun.waitUntil(() -> laidOut(first.mDevTypeDataRV).getAdapter().getItemCount() > 0);
    List<String> models = rowTexts(first.mDevTypeDataRV);
    first.finish();
    server.close();

    FirstRun.tap(home(main).getView().findViewById(R.id.add_device_tv));
    AddaDevTypeActivity second = started(AddaDevTypeActivity.class);
    FirstRun.waitUntil(() -> laidOut(second.mDevTypeDataRV).getAdapter().getItemCount() > 0);
    assertEquals(models, rowTexts(second.mDevTypeDataRV));
    second.finish();

    for (File copy : new File(main.getCacheDir(), HttpRetrofitUtils.CACHE_DIR).listFiles()) {
      String saved = new String(Files.readAllBytes(copy.toPath()), StandardCharsets.UTF_8);
      long aged = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(31);
      Files.write(copy.toPath(), (aged + saved.substring(saved.indexOf('\n'))).getBytes(StandardCharsets.UTF_8));
    }
    FirstRun.tap(home(main).getView().findViewById(R.id.add_device_tv));
    AddaDevTypeActivity third = started(AddaDevTypeActivity.class);
    FirstRun.waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast())
        .startsWith(third.getString(R.string.server_failed_to_get_data)));
    assertEquals(0, laidOut(third.mDevTypeDataRV).getAdapter().getItemCount());
  }

  // The preparation screens show the server's texts for the model; the Wi-Fi screen asks
  // before an empty password (and stays), warns of a 5 GHz network (switch opens the Wi-Fi settings,
  // continue goes on), and keeps the password in its history for the next time.
  @Test
  public void preparationTextsWifiWarningsAndRememberedPassword() throws Exception {
    MainActivity main = mainScreen(server, EMAIL);
    phoneOnWifi("HomeNet5", "a4:5e:60:0b:1c:30", 5180);
    FirstRun.tap(home(main).getView().findViewById(R.id.add_device_tv));
    AddaDevTypeActivity types = started(AddaDevTypeActivity.class);
    FirstRun.waitUntil(() -> laidOut(types.mDevTypeDataRV).getAdapter().getItemCount() > 0);
    FirstRun.tap(rowShowing(types.mDevTypeDataRV, "Indoor camera CC1A"));
    AddcInitDeviceActivity init = started(AddcInitDeviceActivity.class);
    FirstRun.waitUntil(() -> init.mConncetTipTv.getText().toString().contains("Indoor camera CC1A"));
    assertEquals("The light is flashing", init.mOKBtn.getText().toString());

    FirstRun.tap(init.mPromptTv);
    AddcResetActivity reset = started(AddcResetActivity.class);
    assertEquals("Reset the camera", reset.mTitleTv.getText().toString());
    assertTrue(reset.mConncetTipTv.getText().toString().contains("5 seconds"));
    FirstRun.tap(reset.mOKBtn);
    started(AddaDevTypeActivity.class);
    assertTrue(reset.isFinishing());

    FirstRun.tap(init.mOKBtn);
    AdddWiFiActivity wifi = started(AdddWiFiActivity.class);
    onWifi(wifi, "HomeNet5", "a4:5e:60:0b:1c:30", 5180); // the screen asks its own Wi-Fi service for the band
    FirstRun.tap(wifi.mPromptTv);
    AdddTipActivity tip = started(AdddTipActivity.class);
    assertEquals("Wi-Fi requirements", tip.mTitleTv.getText().toString());

    assertEquals("", wifi.mPwdEt.getText().toString());
    while (Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
      // what was opened before
    }
    FirstRun.tap(wifi.mOKBtn);
    assertTrue(dialogTexts(wifi).contains(wifi.getString(R.string.make_sure_use_passwordless_wifi)));
    FirstRun.tap(Screens.top(wifi).findViewById(R.id.left_text));
    assertEquals(null, Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

    wifi.mPwdEt.setText("wifi-pass");
    FirstRun.tap(wifi.mOKBtn);
    assertTrue(dialogTexts(wifi).contains(wifi.getString(R.string.wifi_5g_tip)));
    FirstRun.tap(Screens.top(wifi).findViewById(R.id.right_text));
    assertEquals(Settings.ACTION_WIFI_SETTINGS,
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
    FirstRun.tap(wifi.mOKBtn);
    FirstRun.tap(Screens.top(wifi).findViewById(R.id.left_text));
    started(AddeQrActivity.class);
    BindManager.getInstance().stopDisposable();

    List<WifiHistory> saved = ((QCYApplication) BaseApplication.getInstances()).getDaoSession().getWifiHistoryDao().loadAll();
    assertEquals(1, saved.size());
    assertEquals("HomeNet5", saved.get(0).getSsid());
    assertEquals("wifi-pass", saved.get(0).getWifiPassword());
    FirstRun.tap(init.mOKBtn);
    AdddWiFiActivity again = started(AdddWiFiActivity.class);
    assertEquals("HomeNet5", again.mNameEt.getText().toString());
    assertEquals("wifi-pass", again.mPwdEt.getText().toString());
  }

  // From the "fast add" Wi-Fi screen, no camera joins: the wait counts up to 90 % over the
  // tips, and after about 100 s the failure help opens; its button leads to resetting the camera.
  @Test
  public void noCameraWithinTheWaitOpensFailureHelp() throws Exception {
    MainActivity main = mainScreen(server, EMAIL);
    phoneOnWifi("HomeNet", "a4:5e:60:0b:1c:2f", 2437);
    FirstRun.tap(home(main).getView().findViewById(R.id.add_device_tv));
    AddaDevTypeActivity types = started(AddaDevTypeActivity.class);
    FirstRun.tap(types.mFastAddCard); // "fast add": the Wi-Fi first, without a model
    AddbWiFiQuickActivity wifi = started(AddbWiFiQuickActivity.class);
    assertEquals("HomeNet", wifi.mNameEt.getText().toString());
    FirstRun.waitUntil(() -> wifi.mProductNetworkInfo != null); // the generic texts, no model chosen
    wifi.mPwdEt.setText("wifi-pass");
    FirstRun.tap(wifi.mOkBtn);
    AddeQrActivity qr = started(AddeQrActivity.class);
    TestScheduler clock = new TestScheduler();
    RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
    FirstRun.tap(qr.mOKBtn);
    AddfResponseActivity waiting = started(AddfResponseActivity.class);

    clock.advanceTimeBy(8, TimeUnit.SECONDS);
    idle();
    assertEquals(String.format(waiting.mMsgformat, 15), waiting.mDeviceConnectMsgTv.getText().toString());
    clock.advanceTimeBy(60, TimeUnit.SECONDS);
    idle();
    assertEquals(View.VISIBLE, waiting.mTip4Tv.getVisibility());
    clock.advanceTimeBy(36, TimeUnit.SECONDS);
    idle();
    assertEquals(String.format(waiting.mMsgformat, 90), waiting.mDeviceConnectMsgTv.getText().toString());
    AddFailActivity fail = started(AddFailActivity.class);
    assertEquals("Connecting the camera", fail.mTitleTv.getText().toString());
    FirstRun.tap(fail.okTv);
    started(AddcResetActivity.class);
  }

  // A camera another account already owns reads the code and joins, but its bind is
  // refused: no naming screen opens, the wait goes on and ends on the failure help.
  @Test
  public void cameraOwnedByAnotherAccountIsNotNamed() throws Exception {
    MainActivity main = mainScreen(server, EMAIL);
    StandInCamera camera = StandInCloud.powerOnCamera("a1kEoSoaNVE", "CC1A_0005");
    camera.owner = "another-account";
    phoneOnWifi("HomeNet", "a4:5e:60:0b:1c:2f", 2437);
    AdddWiFiActivity wifi = wifiScreen(main, "Cameras", "Indoor camera CC1A");
    wifi.mPwdEt.setText("wifi-pass");
    TestScheduler clock = new TestScheduler();
    RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
    FirstRun.tap(wifi.mOKBtn);
    AddeQrActivity qr = started(AddeQrActivity.class);
    FirstRun.waitUntil(() -> qr.mQRImage.getDrawable() != null);
    assertEquals(camera, StandInCloud.scanQrCode(decode(((BitmapDrawable) qr.mQRImage.getDrawable()).getBitmap())));
    FirstRun.tap(qr.mOKBtn);
    started(AddfResponseActivity.class);
    for (int s = 0; s < 104; s += 2) {
      clock.advanceTimeBy(2, TimeUnit.SECONDS);
      idle();
    }
    List<String> opened = new java.util.ArrayList<>();
    for (Intent i; (i = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
      opened.add(i.getComponent().getClassName());
    }
    assertTrue(opened.toString(), opened.contains(AddFailActivity.class.getName()));
    assertFalse(opened.toString(), opened.contains(AddgUpdateToServerActivity.class.getName()));
    assertEquals("another-account", camera.owner);
  }

  // The quick-add flow. No screen of the present code starts AddDeviceQuickActivity, so it is
  // opened here directly: a camera already on the network nearby is listed, a tap binds it with its
  // token, and it is named; it then shows in the home list.
  @Test
  public void quickAddBindsNearbyCameraAndNamesIt() throws Exception {
    MainActivity main = mainScreen(server, EMAIL);
    phoneOnWifi("HomeNet", "a4:5e:60:0b:1c:2f", 2437);
    StandInCamera camera = StandInCloud.powerOnCamera("a1kEoSoaNVE", "CC1A_0003");
    StandInCloud.joinNetwork("HomeNet", "wifi-pass", "7E7E7E7E");
    AddDeviceQuickActivity quick = Robolectric.buildActivity(AddDeviceQuickActivity.class).setup().get();
    QuickADevTypeFragment types = (QuickADevTypeFragment) destination(quick);
    FirstRun.waitUntil(() -> types.scanData.size() > 0);
    types.mTitleTv.performLongClick(); // a long press on the title shows the card of cameras found nearby
    FirstRun.tap(row(types.mScanRecyclerView, 0));

    FirstRun.waitUntil(() -> destination(quick) instanceof QuickGUpdateNameFragment);
    QuickGUpdateNameFragment name = (QuickGUpdateNameFragment) destination(quick);
    assertEquals(LoginBusiness.getUserInfo().userId, camera.owner);
    FirstRun.waitUntil(() -> "Indoor camera CC1A".equals(name.mIpcNameEt.getText().toString()));
    name.mIpcNameEt.setText("Quick cam");
    FirstRun.tap(name.mOKBtn);
    FirstRun.waitUntil(quick::isFinishing);
    FirstRun.waitUntil(() -> rowTexts(home(main).mIPCRecyclerView).contains("All" + DeviceUtil.SEPARATION + "Quick cam"));
  }

  // Provisioning: a model picked in the quick-add list leads through the camera's init step
  // and the Wi-Fi step to the QR step. The model's pick hands the device to the SDK (AddDeviceBiz
  // .setDevice); the code shown is the one the Wi-Fi step builds (BaseQuickFragment
  // .initBundleWithToken), as no step starts the SDK's own provisioning. The camera reads it and
  // joins; the waiting step's poll sees its token and binds it; named, it is listed at home.
  @Test
  public void quickAddProvisionsCameraByItsQrAndBindsIt() throws Exception {
    MainActivity main = mainScreen(server, EMAIL);
    phoneOnWifi("HomeNet", "a4:5e:60:0b:1c:2f", 2437);
    StandInCamera camera = StandInCloud.powerOnCamera("a1kEoSoaNVE", "CC1A_0004");
    AddDeviceQuickActivity quick = Robolectric.buildActivity(AddDeviceQuickActivity.class).setup().get();
    QuickADevTypeFragment types = (QuickADevTypeFragment) destination(quick);
    FirstRun.waitUntil(() -> laidOut(types.mDevTypeDataRV).getAdapter().getItemCount() > 0);
    FirstRun.tap(rowShowing(types.mDevTypeNameRV, "Cameras"));
    FirstRun.tap(rowShowing(types.mDevTypeDataRV, "Indoor camera CC1A"));
    QuickCInitDeviceFragment init = (QuickCInitDeviceFragment) destination(quick);
    FirstRun.waitUntil(() -> init.mProductNetworkInfo != null);
    FirstRun.tap(init.mOKBtn);

    QuickDWiFiFragment wifi = (QuickDWiFiFragment) destination(quick);
    assertEquals("HomeNet", wifi.mNameEt.getText().toString());
    wifi.mPwdEt.setText("wifi-pass");
    FirstRun.tap(wifi.mOKBtn);
    QuickEQRFragment qr = (QuickEQRFragment) destination(quick);
    FirstRun.waitUntil(() -> qr.mQRImage.getDrawable() != null);
    String shown = decode(((BitmapDrawable) qr.mQRImage.getDrawable()).getBitmap());
    assertTrue(shown, shown.contains("\"s\":\"HomeNet\"") && shown.contains("\"p\":\"wifi-pass\""));
    FirstRun.tap(qr.mOKBtn);
    assertTrue(destination(quick) instanceof QuickFResponseFragment);

    assertEquals(camera, StandInCloud.scanQrCode(shown));
    FirstRun.waitUntil(() -> destination(quick) instanceof QuickGUpdateNameFragment);
    QuickGUpdateNameFragment name = (QuickGUpdateNameFragment) destination(quick);
    assertEquals(LoginBusiness.getUserInfo().userId, camera.owner);
    FirstRun.waitUntil(() -> "Indoor camera CC1A".equals(name.mIpcNameEt.getText().toString()));
    name.mIpcNameEt.setText("Shelf cam");
    FirstRun.tap(name.mOKBtn);
    FirstRun.waitUntil(quick::isFinishing);
    FirstRun.waitUntil(() -> rowTexts(home(main).mIPCRecyclerView).contains("All" + DeviceUtil.SEPARATION + "Shelf cam"));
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
    FirstRun.tap(home(main).getView().findViewById(R.id.add_device_tv));
    AddaDevTypeActivity types = started(AddaDevTypeActivity.class);
    FirstRun.waitUntil(() -> laidOut(types.mDevTypeDataRV).getAdapter().getItemCount() > 0);
    FirstRun.tap(rowShowing(types.mDevTypeNameRV, category));
    FirstRun.tap(rowShowing(types.mDevTypeDataRV, productName));
    AddcInitDeviceActivity init = started(AddcInitDeviceActivity.class);
    FirstRun.waitUntil(() -> init.mProductNetworkInfo != null);
    FirstRun.tap(init.mOKBtn);
    return started(AdddWiFiActivity.class);
  }

  /** The phone is on that Wi-Fi, with location on and allowed (the Wi-Fi screens read the network's name). */
  private static void phoneOnWifi(String ssid, String bssid, int frequency) {
    Context app = RuntimeEnvironment.getApplication();
    Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    LocationManager location = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
    Shadows.shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    onWifi(app, ssid, bssid, frequency);
  }

  /** The Wi-Fi connection as that context's Wi-Fi service reports it. */
  private static void onWifi(Context context, String ssid, String bssid, int frequency) {
    WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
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

  /** The quick-add screen's current step. */
  private static Fragment destination(AddDeviceQuickActivity quick) {
    idle();
    return quick.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
        .getChildFragmentManager().getPrimaryNavigationFragment();
  }

  /** The texts of the dialog the screen shows. */
  private static List<String> dialogTexts(Activity activity) {
    idle();
    return Screens.texts(Screens.top(activity));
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

  /** Taps the screen's album button; the album ignores a tap within 800 ms of the last one, so the user taps again. */
  private static void openAlbum(View button) throws Exception {
    Object before = PictureSelectionConfig.listener;
    FirstRun.waitUntil(() -> {
      FirstRun.tap(button);
      return PictureSelectionConfig.listener != before;
    });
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
