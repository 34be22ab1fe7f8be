package com.aliyun.iot.ilop.demo.page.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.aliyun.iot.demo.R;
import com.aliyun.iot.ilop.demo.page.ilopmain.MainActivity;
import com.bravetra.qiot.camera.activitys.ForgetPassActivity;
import com.bravetra.qiot.camera.activitys.OALoginEnActivity;
import com.bravetra.qiot.camera.activitys.mine.AiNoticeManagerActivity;
import com.bravetra.qiot.camera.activitys.mine.AuthenticationActivity;
import com.bravetra.qiot.camera.activitys.mine.DeleteAccountWebActivity;
import com.bravetra.qiot.camera.activitys.mine.SettingKtActivity;
import com.bravetra.qiot.camera.activitys.mine.UserInfoActivity;
import com.bravetra.qiot.camera.manager.OKHttpManager;
import com.bravetra.qiot.camera.manager.SPManager;
import com.bravetra.qiot.camera.utils.network.NetworkModeConstant;
import com.google.android.material.tabs.TabLayout;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInCamera;
import standin.StandInCloud;
import standin.rest.AccountState;
import standin.rest.State;

/** Mine: avatar, nickname, password, logout, account deletion, app settings. */
@RunWith(RobolectricTestRunner.class)
public class MineAccountTest {
  private static final String EMAIL = "ann@example.com";
  private static final String PASSWORD = "secret123";
  private ServerRun server;
  private PrintStream stdout;
  private final ByteArrayOutputStream console = new ByteArrayOutputStream();

  @Before
  public void startServer() throws Exception {
    FirstRun.freshInstall();
    OKHttpManager.LANG = "en_US";
    server = new ServerRun();
    stdout = System.out;
    System.setOut(new PrintStream(new OutputStream() {
      @Override
      public void write(int b) {
        console.write(b);
        stdout.write(b);
      }
    }, true));
  }

  @After
  public void stopServer() throws InterruptedException {
    System.setOut(stdout);
    server.close();
    // Replies still on their way (the main screen's tabs ask the server too) land in this test,
    // not in the next one's set-up.
    for (int i = 0; i < 10; i++) {
      idle();
      Thread.sleep(20);
    }
  }

  // The picked image goes up (appupload), its link becomes the account's avatar.
  @Test
  public void pickedAvatarIsUploadedAndSaved() throws Exception {
    Activity info = userInfo();
    row(info, 0);
    Intent picker = Shadows.shadowOf(info).getNextStartedActivity();
    assertEquals(PictureSelectorActivity.class.getName(), picker.getComponent().getClassName());
    // The gallery cannot list media under Robolectric: its pick arrives as the library delivers
    // it, through the listener forResult registered.
    File image = new File(info.getCacheDir(), "me.png");
    Files.write(image.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
    LocalMedia media = new LocalMedia();
    media.setPath(image.getPath());
    media.setCompressPath(image.getPath());
    media.setCompressed(true);
    PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
    State.Account account = State.get().findAccount(EMAIL);
    FirstRun.waitUntil(() -> account.headImg != null);
    assertTrue(account.headImg.startsWith(NetworkModeConstant.API_URL + "files/"));
    FirstRun.waitUntil(() -> account.headImg.equals(rowValue(info, 0)));
  }

  // The nickname typed into the dialog reaches the server and the IoT profile.
  @Test
  public void typedNicknameIsSaved() throws Exception {
    Activity info = userInfo();
    row(info, 2);
    typeAndConfirm("Annie");
    FirstRun.waitUntil(() -> "Annie".equals(State.get().findAccount(EMAIL).nickname));
    FirstRun.waitUntil(() -> "Annie".equals(LoginBusiness.getUserInfo().userNick));
    FirstRun.waitUntil(() -> "Annie".equals(rowValue(info, 2)));
  }

  // The check the dialog makes: an empty name is refused and nothing is sent.
  @Test
  public void emptyNicknameIsRefused() throws Exception {
    Activity info = userInfo();
    row(info, 2);
    typeAndConfirm("");
    assertEquals(info.getString(com.bravetra.qiot.camera.R.string.name_cannot_null), ShadowToast.getTextOfLatestToast());
    idle();
    assertEquals(null, State.get().findAccount(EMAIL).nickname);
  }

  // The reset screen opened from the user info, with the e-mail code; the new password logs in.
  @Test
  public void changedPasswordLogsIn() throws Exception {
    Activity info = userInfo();
    row(info, 3);
    Activity reset = started(ForgetPassActivity.class);
    assertEquals(EMAIL, ((TextView) reset.findViewById(R.id.login_id)).getText().toString());
    console.reset();
    FirstRun.tap(reset.findViewById(R.id.btn_getCode));
    FirstRun.type(reset, R.id.et_code, code(EMAIL));
    FirstRun.type(reset, R.id.password, "newpass456");
    FirstRun.tap(reset.findViewById(R.id.btn_ok));
    FirstRun.waitUntil(reset::isFinishing);

    Activity login = Robolectric.buildActivity(OALoginEnActivity.class).setup().get();
    assertEquals(MainActivity.class, FirstRun.logIn(login, EMAIL, "newpass456").getClass());
  }

  // Logging out on the user info screen ends the server session and returns to the start.
  @Test
  public void logOutFromUserInfoRevokesToken() throws Exception {
    logOutRevokesToken(userInfo());
  }

  // The settings screen has its own copy of the logout.
  @Test
  public void logOutFromSettingsRevokesToken() throws Exception {
    FirstRun.tap(mine().findViewById(R.id.setting_layout));
    logOutRevokesToken(started(SettingKtActivity.class));
  }

  // The deletion notice, its confirmation, the e-mail code: the account is gone.
  @Test
  public void deletedAccountCannotLogIn() throws Exception {
    Activity auth = authentication();
    console.reset();
    FirstRun.tap(auth.findViewById(R.id.btn_getCode));
    FirstRun.type(auth, R.id.et_code, code(EMAIL));
    FirstRun.tap(auth.findViewById(R.id.tv_ok));
    started(StartActivity.class);
    assertTrue(State.get().findAccount(EMAIL) == null);
    assertNotEquals(200, post("login/doLogin", "{\"username\":\"" + EMAIL + "\",\"password\":\"" + PASSWORD + "\",\"type\":\"1\"}", null).getInt("code"));
  }

  // Its error branch: a wrong code shows the server's message and keeps the account.
  @Test
  public void wrongDeletionCodeKeepsAccount() throws Exception {
    Activity auth = authentication();
    console.reset();
    FirstRun.tap(auth.findViewById(R.id.btn_getCode));
    String wrong = code(EMAIL).equals("000000") ? "111111" : "000000";
    FirstRun.type(auth, R.id.et_code, wrong);
    FirstRun.tap(auth.findViewById(R.id.tv_ok));
    FirstRun.waitUntil(() -> "Wrong verification code".equals(ShadowToast.getTextOfLatestToast()));
    assertTrue(State.get().findAccount(EMAIL) != null);
    assertFalse(auth.isFinishing());
  }

  // A notification switch turned off is held by the server.
  @Test
  public void notificationSwitchIsSavedOnServer() throws Exception {
    Activity settings = settings();
    FirstRun.tap(settings.findViewById(R.id.product_information_switch));
    FirstRun.waitUntil(() -> systemSwitch(1) == 1);
  }

  // The AI notice switch of one camera, from the settings' AI notice page.
  @Test
  public void cameraAiNoticeSwitchIsSaved() throws Exception {
    Activity main = mine();
    State.Account account = State.get().findAccount(EMAIL);
    StandInCamera camera = StandInCloud.powerOnCamera("pk1", "cam1");
    camera.owner = account.accountCode;
    FirstRun.tap(main.findViewById(R.id.setting_layout));
    Activity settings = started(SettingKtActivity.class);
    idleUntilLoaded(settings);
    FirstRun.tap(settings.findViewById(R.id.ai_notification_manager));
    Activity notices = started(AiNoticeManagerActivity.class);
    RecyclerView rows = notices.findViewById(R.id.recycler_view);
    idle();
    FirstRun.tap(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.switch_button));
    FirstRun.waitUntil(() -> AccountState.get().noticeSwitch(account, camera.iotId, 1, 1) == 1);
  }

  // Clearing the cache after the confirmation shows a cache size of 0.
  @Test
  public void clearedCacheShowsZero() throws Exception {
    Files.write(new File(RuntimeEnvironment.getApplication().getCacheDir(), "big.bin").toPath(), new byte[300_000]);
    Activity settings = settings();
    TextView size = settings.findViewById(R.id.cache_size);
    assertNotEquals("0M", size.getText().toString());
    FirstRun.tap(settings.findViewById(R.id.clear_cache_layout));
    FirstRun.tap(Screens.top(settings).findViewById(R.id.right_text));
    FirstRun.waitUntil(() -> "0M".equals(size.getText().toString()));
  }

  // A newer release on the server puts the update dot next to the version.
  @Test
  public void newerServerVersionShowsUpdateDot() throws Exception {
    AccountState.get().publishRelease("1.0.7", "Fixes", null, null);
    Activity settings = settings();
    View dot = settings.findViewById(R.id.notice_point_view);
    FirstRun.waitUntil(() -> dot.getVisibility() == View.VISIBLE);
  }

  // The (hidden) log row: without a logcat binary here the helper logs the failure and
  // uploads nothing.
  @Test
  public void logUploadWithoutLogcatSendsNothing() throws Exception {
    Activity settings = settings();
    console.reset();
    // The code hides the row (its listener stays): shown here as a build that shows it would.
    settings.findViewById(R.id.layout_log).setVisibility(View.VISIBLE);
    FirstRun.tap(settings.findViewById(R.id.layout_log));
    FirstRun.tap(Screens.top(settings).findViewById(R.id.right_text));
    FirstRun.waitUntil(() -> ShadowLog.getLogsForTag("LogcatHelper").stream()
        .anyMatch(log -> log.msg.contains("read log failed")));
    idle();
    assertFalse(console.toString().contains("crash report"));
  }

  // --- helpers ---------------------------------------------------------------------------------

  private void logOutRevokesToken(Activity from) throws Exception {
    String token = SPManager.getAccessToken();
    assertEquals(200, post("user/findMyListByUser", "{}", token).getInt("code"));
    FirstRun.tap(from.findViewById(R.id.tv_sign_out));
    idle();
    FirstRun.tap(Screens.top(from).findViewById(R.id.menu_logout_textview));
    started(StartActivity.class);
    assertEquals(401, post("user/findMyListByUser", "{}", token).getInt("code"));
  }

  private Activity authentication() throws Exception {
    Activity info = userInfo();
    row(info, 6);
    DeleteAccountWebActivity notice = started(DeleteAccountWebActivity.class);
    WebView web = notice.findViewById(R.id.web_view);
    FirstRun.waitUntil(() -> Shadows.shadowOf(web).getLastLoadedUrl() != null);
    String page = Shadows.shadowOf(web).getLastLoadedUrl();
    Matcher link = Pattern.compile("href=\"([^\"]+)\"").matcher(get(page));
    assertTrue(link.find());
    // The tap on the page's link, as the WebView hands it to its client.
    Shadows.shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, new URL(new URL(page), link.group(1)).toString());
    idle();
    FirstRun.tap(Screens.top(notice).findViewById(R.id.right_text));
    return started(AuthenticationActivity.class);
  }

  /** Registers, opens the mine tab and waits for the account it shows. */
  private Activity mine() throws Exception {
    Activity guide = FirstRun.launch();
    FirstRun.agreePrivacy(guide);
    FirstRun.lastGuidePage(guide);
    Activity main = FirstRun.register(FirstRun.experienceNow(guide), server, EMAIL, PASSWORD);
    ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(3).select();
    String username = State.get().findAccount(EMAIL).username;
    FirstRun.waitUntil(() -> username.equals(((TextView) main.findViewById(R.id.account_text)).getText().toString()));
    return main;
  }

  private Activity userInfo() throws Exception {
    FirstRun.tap(mine().findViewById(R.id.my_userinfo));
    return started(UserInfoActivity.class);
  }

  private Activity settings() throws Exception {
    FirstRun.tap(mine().findViewById(R.id.setting_layout));
    Activity settings = started(SettingKtActivity.class);
    idleUntilLoaded(settings);
    return settings;
  }

  /** Waits for the settings screen's switch states from the server (product news is on at first). */
  private static void idleUntilLoaded(Activity settings) throws Exception {
    CompoundButton product = settings.findViewById(R.id.product_information_switch);
    FirstRun.waitUntil(product::isChecked);
  }

  private static void row(Activity info, int position) {
    RecyclerView rows = info.findViewById(R.id.rv_list);
    rows.scrollToPosition(position);
    idle();
    FirstRun.tap(rows.findViewHolderForAdapterPosition(position).itemView);
    idle();
  }

  private static String rowValue(Activity info, int position) {
    return ((UserInfoActivity) info).mData.get(position).getValue();
  }

  /** Types into the input dialog on top and taps its OK button. */
  private static void typeAndConfirm(String text) {
    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    EditText input = findEdit(dialog.getWindow().getDecorView());
    input.setText(text);
    FirstRun.tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    idle();
  }

  private static EditText findEdit(View view) {
    if (view instanceof EditText) {
      return (EditText) view;
    }
    if (view instanceof android.view.ViewGroup) {
      android.view.ViewGroup group = (android.view.ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        EditText found = findEdit(group.getChildAt(i));
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  /** The code the server printed for that user since the console was last reset. */
  private String code(String user) throws InterruptedException {
    Pattern pattern = Pattern.compile("code for " + Pattern.quote(user) + ": (\\d+)");
    FirstRun.waitUntil(() -> pattern.matcher(console.toString()).find());
    Matcher matcher = pattern.matcher(console.toString());
    matcher.find();
    return matcher.group(1);
  }

  /** The account's system switch of that detectType as the server holds it (0 on, 1 off). */
  private static int systemSwitch(int detectType) {
    try {
      JSONObject answer = post("user/findAllAIIotByUser", "{}", SPManager.getAccessToken());
      org.json.JSONArray system = answer.getJSONObject("data").getJSONArray("systemNotification");
      for (int i = 0; i < system.length(); i++) {
        if (system.getJSONObject(i).getInt("detectType") == detectType) {
          return system.getJSONObject(i).getInt("aiSwitch");
        }
      }
      return -1;
    } catch (Exception e) {
      throw new AssertionError(e);
    }
  }

  private static JSONObject post(String path, String json, String token) throws Exception {
    HttpURLConnection http = (HttpURLConnection) new URL(NetworkModeConstant.API_URL + path).openConnection();
    http.setRequestMethod("POST");
    http.setDoOutput(true);
    http.setRequestProperty("Content-Type", "application/json");
    if (token != null) {
      http.setRequestProperty("Authorization", "Bearer " + token);
    }
    try (OutputStream out = http.getOutputStream()) {
      out.write(json.getBytes(StandardCharsets.UTF_8));
    }
    InputStream in = http.getResponseCode() < 400 ? http.getInputStream() : http.getErrorStream();
    try (InputStream body = in) {
      return new JSONObject(new String(body.readAllBytes(), StandardCharsets.UTF_8));
    }
  }

  private static String get(String url) throws Exception {
    try (InputStream in = new URL(url).openStream()) {
      return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }
  }

  /** Waits for the app to start an activity of that type and builds it. */
  private static <T extends Activity> T started(Class<T> type) throws Exception {
    Intent[] found = new Intent[1];
    FirstRun.waitUntil(() -> {
      Intent intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
      if (intent != null && intent.getComponent().getClassName().equals(type.getName())) {
        found[0] = intent;
      }
      return found[0] != null;
    });
    return Robolectric.buildActivity(type, found[0]).setup().get();
  }

  private static void idle() {
    Shadows.shadowOf(Looper.getMainLooper()).idle();
  }
}
