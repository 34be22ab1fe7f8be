package com.aliyun.iot.ilop.demo.page.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.iot.aep.sdk.IoTSmart;
import com.aliyun.iot.demo.R;
import com.aliyun.iot.ilop.demo.page.ilopmain.MainActivity;
import com.bravetra.qiot.camera.activitys.ApiChangeActivity;
import com.bravetra.qiot.camera.activitys.GuideActivity;
import com.bravetra.qiot.camera.activitys.OALoginEnActivity;
import com.bravetra.qiot.camera.activitys.ProtocolActivity;
import com.bravetra.qiot.camera.activitys.mine.SetLanguageActivity;
import com.bravetra.qiot.camera.activitys.mine.SettingKtActivity;
import com.bravetra.qiot.camera.manager.SPManager;
import com.bravetra.qiot.camera.manager.UserManager;
import com.bravetra.qiot.camera.utils.network.NetworkModeConstant;
import com.google.android.material.tabs.TabLayout;

import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import standin.rest.RestServer;
import standin.rest.State;

/** Account: country and area code, agreement pages, language, API server. */
@RunWith(RobolectricTestRunner.class)
public class AccountSettingsTest {
  private static final String EMAIL = "ann@example.com";
  private ServerRun server;

  @Before
  public void startServer() throws Exception {
    FirstRun.freshInstall();
    server = new ServerRun();
  }

  @After
  public void stopServer() {
    server.close();
  }

  // The country list hands the picked country back; the login screen shows its code and
  // the login request carries it (the server keeps it as the account's area code).
  @Test
  public void pickedCountryCodeShowsOnLoginScreenAndGoesWithTheLogin() throws Exception {
    String phone = "7700900123";
    AppSteps.api("register/regVerCode", "{\"username\":\"" + phone + "\",\"type\":1}");
    AppSteps.api("register/doRegister", "{\"username\":\"" + phone + "\",\"password\":\"secret123\",\"verCode\":\""
        + server.waitForCode(phone) + "\"}");
    Activity login = loginScreen();
    FirstRun.tap(login.findViewById(R.id.tv_sign_in_other)); // the phone form holds the country code
    AppSteps.pickCountry(login, "United Kingdom +44");
    assertEquals("44", ((TextView) login.findViewById(R.id.tv_areacode)).getText().toString());

    FirstRun.type(login, R.id.et_user, phone);
    FirstRun.type(login, R.id.et_phone_pwd, "secret123");
    FirstRun.tap(login.findViewById(R.id.cb_protocol));
    FirstRun.tap(login.findViewById(R.id.tv_ok));
    State.Account account = State.get().findAccount(phone);
    FirstRun.waitUntil(() -> account.areaCode != null);
    assertEquals("44", account.areaCode);
  }

  // The login screen sets the cloud region from the phone's country (GB: Germany).
  @Test
  @Config(qualifiers = "+en-rGB")
  public void cloudRegionFollowsPhoneCountry() throws Exception {
    loginScreen();
    idle();
    assertEquals(UserManager.GERMANY, UserManager.getInstance().getRegionFromIoTSmart());
  }

  // Its branch: a phone country the app's list lacks falls back to mainland China.
  @Test
  @Config(qualifiers = "+en-rNZ")
  public void unlistedPhoneCountryFallsBackToChina() throws Exception {
    UserManager.getInstance().setCountry2Ali(RuntimeEnvironment.getApplication(), usCountry());
    idle();
    loginScreen();
    idle();
    assertEquals(UserManager.SHANG_HAI, UserManager.getInstance().getRegionFromIoTSmart());
  }

  // The login screen's "User Agreement" link opens the server's agreement page.
  @Test
  public void loginAgreementLinkLoadsServersPage() throws Exception {
    Activity login = loginScreen();
    tapLink(login.findViewById(R.id.tv_protocol), "User Agreement");
    assertTrue(loadedUrl(started(ProtocolActivity.class)).startsWith(NetworkModeConstant.API_URL + "pages/protocol/2"));
  }

  // The guide's privacy dialog links to the server's privacy policy page.
  @Test
  public void guidePrivacyLinkLoadsServersPage() throws Exception {
    Activity guide = FirstRun.launch();
    tapLink(Screens.top(guide).findViewById(R.id.tv_msg), guide.getString(com.bravetra.qiot.camera.R.string.login_privacy_policy));
    assertTrue(loadedUrl(started(ProtocolActivity.class)).startsWith(NetworkModeConstant.API_URL + "pages/protocol/1"));
  }

  // Korean is kept, the restarted main screen takes it, and the server's account holds it.
  @Test
  public void changedLanguageIsKeptAppliedAndUploaded() throws Exception {
    Activity settings = settings();
    FirstRun.tap(settings.findViewById(R.id.language));
    Activity languages = started(SetLanguageActivity.class);
    RecyclerView rows = languages.findViewById(R.id.recycler_view);
    rows.scrollToPosition(3);
    idle();
    FirstRun.tap(rows.findViewHolderForAdapterPosition(3).itemView);
    FirstRun.tap(languages.findViewById(R.id.right_text));
    Activity main = started(MainActivity.class);
    assertEquals(3, SPManager.getLanguage());
    assertEquals(Locale.KOREAN, main.getResources().getConfiguration().getLocales().get(0));
    FirstRun.waitUntil(() -> "ko_KR".equals(State.get().findAccount(EMAIL).language));
  }

  // Two taps on the settings title open the API switch; after the logout the app asks
  // the typed server (its agreement page comes from that server's address).
  @Test
  public void typedApiServerIsUsedAfterLogout() throws Exception {
    RestServer second = RestServer.start(0);
    try {
      Activity settings = settings();
      FirstRun.tap(settings.findViewById(R.id.center_text));
      FirstRun.tap(settings.findViewById(R.id.center_text));
      Activity change = started(ApiChangeActivity.class);
      FirstRun.type(change, R.id.api_edit, second.url());
      FirstRun.tap(change.findViewById(R.id.api_confirm));
      started(StartActivity.class);
      Activity login = started(OALoginEnActivity.class);
      tapLink(login.findViewById(R.id.tv_protocol), "User Agreement");
      assertTrue(loadedUrl(started(ProtocolActivity.class)).startsWith(second.url()));
    } finally {
      second.stop();
    }
  }

  private Activity loginScreen() throws Exception {
    Activity guide = FirstRun.launch();
    assertEquals(GuideActivity.class, guide.getClass());
    FirstRun.agreePrivacy(guide);
    FirstRun.lastGuidePage(guide);
    return FirstRun.experienceNow(guide);
  }

  /** Registers, then opens the settings from the mine tab. */
  private Activity settings() throws Exception {
    Activity main = FirstRun.register(loginScreen(), server, EMAIL, "secret123");
    ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(3).select();
    idle();
    FirstRun.tap(main.findViewById(R.id.setting_layout));
    return started(SettingKtActivity.class);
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

  /** Taps the link whose text starts with the given words, as LinkMovementMethod does. */
  private static void tapLink(TextView view, String words) {
    Spanned text = (Spanned) view.getText();
    for (ClickableSpan span : text.getSpans(0, text.length(), ClickableSpan.class)) {
      if (text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString().startsWith(words)) {
        span.onClick(view);
      }
    }
    idle();
  }

  private static String loadedUrl(Activity protocol) throws Exception {
    WebView web = protocol.findViewById(R.id.web_view);
    FirstRun.waitUntil(() -> Shadows.shadowOf(web).getLastLoadedUrl() != null);
    return Shadows.shadowOf(web).getLastLoadedUrl();
  }

  private static IoTSmart.Country usCountry() {
    IoTSmart.Country us = new IoTSmart.Country();
    us.domainAbbreviation = "US";
    us.code = "1";
    return us;
  }

  private static void idle() {
    Shadows.shadowOf(Looper.getMainLooper()).idle();
  }
}
