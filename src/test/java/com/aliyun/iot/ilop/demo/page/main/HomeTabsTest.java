/*
 * Robolectric tests that walk the app from a new install through launcher, privacy dialog, guide
 * and e-mail registration to the main screen, then check the home banner, the cloud storage tab,
 * the mine tab and a scanned share QR. Each test gets a fresh install and its own ServerRun, which
 * is closed after the test. The EMAIL account that mainScreen registers is the one the mine tab
 * logs back into and the one its clipboard check expects.
 */
package com.aliyun.iot.ilop.demo.page.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.login.ILoginCallback;
import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.aliyun.iot.demo.R;
import com.aliyun.iot.ilop.demo.page.ilopmain.MainActivity;
import com.bravetra.qiot.camera.activitys.CloudServiceManagerActivity;
import com.bravetra.qiot.camera.activitys.device.DeviceGroupActivity;
import com.bravetra.qiot.camera.activitys.mine.CheckUpdateActivity;
import com.bravetra.qiot.camera.activitys.mine.CommonWebActivity;
import com.bravetra.qiot.camera.activitys.mine.FeedBackActivity;
import com.bravetra.qiot.camera.activitys.mine.NoticeActivity;
import com.bravetra.qiot.camera.activitys.mine.PhotoAlbumActivity;
import com.bravetra.qiot.camera.activitys.mine.ScanCodeActivity;
import com.bravetra.qiot.camera.activitys.mine.SettingKtActivity;
import com.bravetra.qiot.camera.activitys.mine.ShareInviteActivity;
import com.bravetra.qiot.camera.activitys.mine.ShareManagerActivity;
import com.bravetra.qiot.camera.activitys.mine.ShareQrInviteActivity;
import com.bravetra.qiot.camera.activitys.mine.UserInfoActivity;
import com.bravetra.qiot.camera.activitys.mine.UserPrivacyPolicyActivity;
import com.bravetra.qiot.camera.activitys.order.CloudStorageServiceActivity;
import com.bravetra.qiot.camera.activitys.order.OrderActivity;
import com.bravetra.qiot.camera.activitys.video.WebVideoPlayActivity;
import com.bravetra.qiot.camera.adapter.VideoDetailAdapter;
import com.bravetra.qiot.camera.bean.ShareInfoBean;
import com.bravetra.qiot.camera.bean.VideoDetailBean;
import com.bravetra.qiot.camera.manager.APIManager;
import com.bravetra.qiot.camera.utils.QRUtil;
import com.bravetra.qiot.camera.utils.network.NetworkModeConstant;
import com.bravetra.qiot.camera.activitys.OALoginEnActivity;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.youth.banner.Banner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import standin.StandInCamera;
import standin.StandInCloud;
import standin.rest.State;

/** Home: home banner video, cloud storage tab, mine tab, scanning a share QR. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {
  /**
   * Registered by mainScreen with the code the server sends; the mine tab test looks the account
   * up by this address and expects it on the clipboard.
   */
  private static final String EMAIL = "ann@example.com";
  private ServerRun server;

  @Before
  public void startServer() throws Exception {
    // Clears preferences, the login session and the cloud state before the server for this test
    // exists.
    FirstRun.freshInstall();
    // FirstRun.register reads the verification code from this server through waitForCode.
    server = new ServerRun();
  }

  @After
  public void stopServer() {
    server.close();
  }

  // The first home banner is the server's guide video; its player is prepared with the
  // server's clip (under Robolectric's clock playback itself then stalls, so only the source is
  // checked) and the screen lists the video's chapters from videoDetails/list.
  @Test
  public void homeBannerVideoPlaysServersClipWithChapters() throws Exception {
    Activity main = mainScreen();
    Banner banner = main.findViewById(R.id.banner);
    FirstRun.waitUntil(() -> banner.getAdapter() != null);
    // The first banner entry's Android link is the clip the player must be given.
    String clip = ((com.bravetra.qiot.camera.bean.HomeBannerBean.ImagesDTO) banner.getAdapter().getData(0)).getAndroidLinkUrl();
    // Child 0 of a ViewPager2 is its internal RecyclerView, which holds the page views.
    RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
    // The view holder at the banner's current position is the page shown; its item view is an
    // ImageView.
    ImageView page = (ImageView) AppSteps.laidOut(pages).findViewHolderForAdapterPosition(banner.getCurrentItem()).itemView;
    // FirstRun.tap refuses an ImageView with no drawable and no background, so the tap must wait
    // for the picture.
    FirstRun.waitUntil(() -> page.getDrawable() != null); // the banner's picture has loaded
    FirstRun.tap(page);
    Activity player = started(WebVideoPlayActivity.class);
    Player exo = ((PlayerView) player.findViewById(R.id.player_view)).getPlayer();
    assertEquals(clip, exo.getCurrentMediaItem().playbackProperties.uri.toString());
    RecyclerView chapters = player.findViewById(R.id.recycler_view);
    // The server's videoDetails/list answer has four chapters; the second one, at index 1, starts
    // at 00:20.
    FirstRun.waitUntil(() -> chapters.getAdapter().getItemCount() == 4);
    List<VideoDetailBean> listed = ((VideoDetailAdapter) chapters.getAdapter()).getData();
    assertEquals("00:20", listed.get(1).getTime());
    assertEquals("guide-setup", listed.get(1).getVideoPid());
  }

  // The cloud storage tab loads the server's introduction video; its button opens the
  // purchase screen.
  @Test
  public void cloudTabShowsServersVideoAndOpensPurchase() throws Exception {
    Activity main = mainScreen();
    // Index 2 of the tab layout is the cloud storage tab.
    tab(main, 2);
    PlayerView video = main.findViewById(R.id.player_view);
    FirstRun.waitUntil(() -> video.getPlayer().getCurrentMediaItem() != null);
    // Only the prefix is checked: the clip must come from the app's API under device/media/.
    assertTrue(video.getPlayer().getCurrentMediaItem().playbackProperties.uri.toString()
        .startsWith(NetworkModeConstant.API_URL + "device/media/"));
    FirstRun.tap(main.findViewById(R.id.layout_cloud_turn_on));
    // nextStarted drops any older starts, so only the screen this tap opened is compared.
    assertEquals(CloudStorageServiceActivity.class.getName(), nextStarted().getComponent().getClassName());
  }

  // The mine tab shows the user's name, the update badge for a camera with new firmware,
  // the server's banner; the account text copies the user id; each entry opens its screen.
  @Test
  public void mineTabShowsProfileBadgeBannerAndOpensEntries() throws Exception {
    // Registers EMAIL first, so the account exists before its state is changed below.
    mainScreen();
    State.Account ann = State.get().findAccount(EMAIL);
    ann.nickname = "Ann";
    StandInCamera camera = StandInCloud.powerOnCamera("pk1", "cam1");
    camera.owner = ann.accountCode;
    camera.upgradeVersion = "1.1.0";
    // Logs in again on a new login screen, so the main screen it returns is built after the
    // nickname and the camera with pending firmware 1.1.0 exist.
    Activity main = FirstRun.logIn(Robolectric.buildActivity(OALoginEnActivity.class).setup().get(), EMAIL, "secret123");
    // Index 3 is the mine tab.
    tab(main, 3);
    TextView name = main.findViewById(R.id.my_username_textview);
    // The name arrives from the server asynchronously, so it is polled for up to 30 s rather than
    // read once.
    FirstRun.waitUntil(() -> "Ann".equals(name.getText().toString()));
    FirstRun.waitUntil(() -> main.findViewById(R.id.firmware_upgraded_view).getVisibility() == View.VISIBLE);
    assertEquals(View.VISIBLE, main.findViewById(R.id.banner_layout).getVisibility());
    FirstRun.tap(main.findViewById(R.id.account_text));
    ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
    // The account text copies the user id, which for this account is the e-mail address.
    assertEquals(EMAIL, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

    // Parallel to screens: the entry at index i must open screens[i]; both arrays hold 14 items,
    // and about and product encyclopedia both open CommonWebActivity.
    int[] ids = {R.id.my_userinfo, R.id.setting_layout, R.id.cloud_storage_service_layout, R.id.my_feedback,
        R.id.my_photo, R.id.message_image, R.id.my_about, R.id.my_ota, R.id.my_order, R.id.share_manager,
        R.id.cloud_service_layout, R.id.user_privacy_policy_layout, R.id.product_encyclopedia_layout,
        R.id.room_manager_layout};
    Class<?>[] screens = {UserInfoActivity.class, SettingKtActivity.class, CloudStorageServiceActivity.class,
        FeedBackActivity.class, PhotoAlbumActivity.class, NoticeActivity.class, CommonWebActivity.class,
        CheckUpdateActivity.class, OrderActivity.class, ShareManagerActivity.class,
        CloudServiceManagerActivity.class, UserPrivacyPolicyActivity.class, CommonWebActivity.class,
        DeviceGroupActivity.class};
    // The main activity stays current because started screens are never built, and nextStarted
    // drains every start each round, so each tap is checked alone.
    for (int i = 0; i < ids.length; i++) {
      FirstRun.tap(main.findViewById(ids[i]));
      assertEquals(screens[i].getName(), nextStarted().getComponent().getClassName());
    }
  }

  // Another account's share QR, picked from the album on the scan screen, opens the share
  // invitation with that share's key.
  @Test
  public void scannedShareQrImageOpensInvitation() throws Exception {
    StandInCamera camera = StandInCloud.powerOnCamera("pk1", "cam1");
    // An owner other than the logged-in user, so the QR reads as another account's share.
    camera.owner = "bob-identity";
    String qrKey = shareQrKeyAs("bob-identity", camera.iotId);
    ShareInfoBean share = new ShareInfoBean();
    share.setAliKey(qrKey);
    share.setTargetId(camera.iotId);
    share.setDeviceName("cam1");
    share.setInitiatorAlias("Bob");
    share.setCreateTime(System.currentTimeMillis());
    share.setNewroles("1");
    // The QR text is the invite screen's url prefix followed by the share as JSON, drawn at 400 by
    // 400 pixels.
    Bitmap qr = QRUtil.createQRImage(new ShareQrInviteActivity().url + new Gson().toJson(share), 400, 400, null);
    File image = new File(RuntimeEnvironment.getApplication().getCacheDir(), "share-qr.png");
    try (FileOutputStream out = new FileOutputStream(image)) {
      qr.compress(Bitmap.CompressFormat.PNG, 100, out);
    }

    Activity main = mainScreen();
    // Granted before the scan screen opens.
    Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    tab(main, 3);
    FirstRun.tap(main.findViewById(R.id.scan_image));
    Activity scan = started(ScanCodeActivity.class);
    FirstRun.tap(scan.findViewById(R.id.album_text));
    LocalMedia picked = new LocalMedia();
    picked.setPath(image.getPath());
    picked.setCompressPath(image.getPath());
    // Stands for the user picking the saved PNG in the album: the picture selector's static result
    // listener receives it directly, with path and compressed path both pointing at the file.
    PictureSelectionConfig.listener.onResult(Collections.singletonList(picked));
    Activity invite = started(ShareInviteActivity.class);
    // The invitation must carry the key from the QR and the camera's iotId as extras.
    assertEquals(qrKey, invite.getIntent().getStringExtra("qrKey"));
    assertEquals(camera.iotId, invite.getIntent().getStringExtra("iotId"));
  }

  /** Signs the IoT session in as that identity, asks for a share QR key, and signs out again. */
  private static String shareQrKeyAs(String identity, String iotId) throws Exception {
    // The login callbacks are empty; the request below is sent as this identity.
    LoginBusiness.authCodeLogin(identity, new ILoginCallback() {
      @Override
      public void onLoginSuccess() {
      }

      @Override
      public void onLoginFailed(int code, String message) {
      }
    });
    // A one-element array lets the callback store the key where the wait lambda can read it.
    String[] key = new String[1];
    APIManager.getInstance().onGenerateShareQrCode(iotId, new IoTCallback() {
      @Override
      public void onFailure(IoTRequest request, Exception e) {
      }

      @Override
      public void onResponse(IoTRequest request, IoTResponse response) {
        // optString gives an empty string when qrKey is absent, so any response ends the wait; a
        // failure leaves the key null and the wait fails after 30 s.
        key[0] = ((JSONObject) response.getData()).optString("qrKey");
      }
    });
    FirstRun.waitUntil(() -> key[0] != null);
    // Signs out and clears preferences again, so the test's own first run starts as a new install.
    FirstRun.freshInstall();
    return key[0];
  }

  private Activity mainScreen() throws Exception {
    // The order follows the first run: privacy must be agreed and the last guide page shown before
    // experience now can be tapped.
    Activity guide = FirstRun.launch();
    FirstRun.agreePrivacy(guide);
    FirstRun.lastGuidePage(guide);
    Activity main = FirstRun.register(FirstRun.experienceNow(guide), server, EMAIL, "secret123");
    // Registration must land on the main screen and not on any other screen after the auth-code
    // step.
    assertEquals(MainActivity.class, main.getClass());
    return main;
  }

  private static void tab(Activity main, int index) {
    ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(index).select();
    // Runs queued main-thread work so the selected tab's views are shown before the caller looks
    // them up.
    idle();
  }

  /** The activity the app started last (earlier starts are dropped). */
  private static Intent nextStarted() {
    idle();
    // Robolectric hands out the most recent start first; the loop below discards the rest so they
    // cannot answer a later call.
    Intent last = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    while (Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
      // older starts
    }
    return last;
  }

  /** Waits for the app to start an activity of that type and builds it. */
  private static <T extends Activity> T started(Class<T> type) throws Exception {
    Intent[] found = new Intent[1];
    // Starts of other types are consumed and dropped while waiting; intents without a component
    // are skipped.
    FirstRun.waitUntil(() -> {
      Intent intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
      if (intent != null && intent.getComponent() != null && intent.getComponent().getClassName().equals(type.getName())) {
        found[0] = intent;
      }
      return found[0] != null;
    });
    // setup creates, starts and resumes the activity with the intent the app sent.
    return Robolectric.buildActivity(type, found[0]).setup().get();
  }

  private static void idle() {
    Shadows.shadowOf(Looper.getMainLooper()).idle();
  }
}
