/*
 * Robolectric tests drive the app's login screens against a server that each test starts and
 * closes, and pass when the screen the app opens after login is MainActivity. Before each test the
 * app looks freshly installed, the language static is reset, and one phone number and password are
 * registered through the server's HTTP register paths. FirstRun's helpers type into fields and tap
 * views. `submit` holds the path every successful login shares: it catches the AuthCodeActivity
 * request, runs that activity, hands its result back, then builds whichever activity the app
 * starts next. `smsLogin` reads the SMS code from the server.
 */
package com.aliyun.iot.ilop.demo.page.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.aliyun.iot.ilop.demo.page.ilopmain.MainActivity;
import com.aliyun.iot.demo.R;
import com.bravetra.qiot.camera.activitys.AuthCodeActivity;
import com.bravetra.qiot.camera.activitys.OALoginEnYybActivity;
import com.bravetra.qiot.camera.activitys.OALoginZhActivity;
import com.bravetra.qiot.camera.activitys.OALoginZhYybActivity;
import com.bravetra.qiot.camera.manager.OKHttpManager;
import com.bravetra.qiot.camera.utils.network.NetworkModeConstant;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Logs in by password (Chinese and English screens) and by phone number and SMS code. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
  /**
   * This one number is registered in `startServer` and used by every login, so all successful
   * logins depend on that registration.
   */
  private static final String PHONE = "13800138000";
  private static final String PASSWORD = "secret123";
  private ServerRun server;

  @Before
  public void startServer() throws Exception {
    FirstRun.freshInstall();
    // A new process's language (a static an earlier test's screens may have changed); the
    // server's client sends it as its Lang header.
    OKHttpManager.LANG = "zh_CN";
    server = new ServerRun();
    // Registering before each test means the account exists on each new server, which the
    // wrong-password message also needs.
    registerByApi(PHONE, PASSWORD);
  }

  @After
  public void stopServer() {
    // Closing here lets the next test's `startServer` create a new server.
    server.close();
  }

  @Test
  @Config(qualifiers = "+zh-rCN")
  public void chinaPhoneLogsInByPassword() throws Exception {
    Activity guide = FirstRun.launch();
    FirstRun.agreePrivacy(guide);
    FirstRun.lastGuidePage(guide);
    Activity login = FirstRun.experienceNow(guide);
    assertEquals(OALoginZhActivity.class, login.getClass());
    FirstRun.type(login, R.id.et_user, PHONE);
    FirstRun.type(login, R.id.et_pwd, PASSWORD);
    assertEquals(MainActivity.class, submit(login).getClass());
  }

  @Test
  @Config(qualifiers = "+zh-rCN")
  public void wrongPasswordShowsServerMessageAndStays() throws Exception {
    Activity login = Robolectric.buildActivity(OALoginZhActivity.class).setup().get();
    FirstRun.type(login, R.id.et_user, PHONE);
    FirstRun.type(login, R.id.et_pwd, "wrong-pass");
    FirstRun.tap(login.findViewById(R.id.cb_protocol));
    FirstRun.tap(login.findViewById(R.id.tv_ok));
    // The server's reply comes back asynchronously, so the test waits for a toast before reading
    // it.
    FirstRun.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
    assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
    // Staying means the activity is not finishing and it started no auth-code step for a result.
    assertFalse(login.isFinishing());
    assertNull(Shadows.shadowOf(login).getNextStartedActivityForResult());
  }

  /** The English screen's phone mode (same in OALoginEnActivity); the Yyb variant is started by nothing. */
  @Test
  public void englishYybScreenLogsInByPhoneAndPassword() throws Exception {
    Activity login = Robolectric.buildActivity(OALoginEnYybActivity.class).setup().get();
    // This tap switches the screen to phone mode, whose password field is `et_phone_pwd` rather
    // than `et_pwd`.
    FirstRun.tap(login.findViewById(R.id.tv_sign_in_other));
    FirstRun.type(login, R.id.et_user, PHONE);
    FirstRun.type(login, R.id.et_phone_pwd, PASSWORD);
    assertEquals(MainActivity.class, submit(login).getClass());
  }

  @Test
  @Config(qualifiers = "+zh-rCN")
  public void logsInBySmsCode() throws Exception {
    Activity login = Robolectric.buildActivity(OALoginZhActivity.class).setup().get();
    FirstRun.tap(login.findViewById(R.id.code_login));
    assertEquals(MainActivity.class, smsLogin(login).getClass());
  }

  /** OALoginZhYybActivity (started by nothing) asks the server whether the number has an account first. */
  @Test
  @Config(qualifiers = "+zh-rCN")
  public void yybScreenSendsCodeOnlyToRegisteredNumber() throws Exception {
    Activity login = Robolectric.buildActivity(OALoginZhYybActivity.class).setup().get();
    FirstRun.tap(login.findViewById(R.id.code_login));
    // This number was never registered, so the server's check should refuse it before any code is
    // sent.
    FirstRun.type(login, R.id.et_phone, "13900139000");
    FirstRun.tap(login.findViewById(R.id.get_code));
    FirstRun.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
    assertEquals("账号 13900139000 未注册", ShadowToast.getTextOfLatestToast());
    // A still-enabled button shows the refused request started no countdown, so the same screen
    // can then log in with the registered number.
    assertTrue(login.findViewById(R.id.get_code).isEnabled());

    assertEquals(MainActivity.class, smsLogin(login).getClass());
  }

  /** In code login: asks for the SMS code, types what the SMS said and logs in. */
  private Activity smsLogin(Activity login) throws Exception {
    FirstRun.type(login, R.id.et_phone, PHONE);
    FirstRun.tap(login.findViewById(R.id.get_code));
    // The code is looked up under "+86 " and the number, the form in which code login sends it;
    // registration looks it up under the bare number.
    FirstRun.type(login, R.id.et_code, server.waitForCode("+86 " + PHONE));
    return submit(login);
  }

  /** Ticks the agreement, taps log in, hands the auth-code step's result back and follows on. */
  private static Activity submit(Activity login) throws Exception {
    FirstRun.tap(login.findViewById(R.id.cb_protocol));
    FirstRun.tap(login.findViewById(R.id.tv_ok));
    // Single-element arrays let the lambdas store the intent they find, since captured locals must
    // be effectively final.
    Intent[] auth = new Intent[1];
    FirstRun.waitUntil(() -> {
      ShadowActivity.IntentForResult started = Shadows.shadowOf(login).getNextStartedActivityForResult();
      // Any other activity started for a result is skipped, and waiting goes on until the
      // auth-code request appears.
      if (started != null && started.intent.getComponent().getClassName().equals(AuthCodeActivity.class.getName())) {
        auth[0] = started.intent;
      }
      return auth[0] != null;
    });
    // AuthCodeActivity is built from the exact intent login sent, and its result code and data are
    // then delivered back to login as that request's result.
    Activity authCode = Robolectric.buildActivity(AuthCodeActivity.class, auth[0]).setup().get();
    Shadows.shadowOf(login).receiveResult(auth[0], Shadows.shadowOf(authCode).getResultCode(),
        Shadows.shadowOf(authCode).getResultIntent());
    Intent[] next = new Intent[1];
    FirstRun.waitUntil(() -> {
      Intent intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
      // AuthCodeActivity intents are skipped so that only the screen started after the auth step
      // is returned.
      if (intent != null && !intent.getComponent().getClassName().equals(AuthCodeActivity.class.getName())) {
        next[0] = intent;
      }
      return next[0] != null;
    });
    // The class comes from the intent's component, so whatever screen follows is built and the
    // caller can check its type.
    Class<? extends Activity> type = Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class);
    return Robolectric.buildActivity(type, next[0]).setup().get();
  }

  /** Registers the phone number through the server's own register paths (code from its console). */
  private void registerByApi(String phone, String password) throws Exception {
    // Type 1 asks the server for a registration code; `doRegister` then sends that code, read from
    // the server by `waitForCode`.
    post("register/regVerCode", "{\"username\":\"" + phone + "\",\"type\":1}");
    post("register/doRegister", "{\"username\":\"" + phone + "\",\"password\":\"" + password
        + "\",\"areaCode\":\"86\",\"verCode\":\"" + server.waitForCode(phone) + "\"}");
  }

  private static void post(String path, String json) throws Exception {
    HttpURLConnection http = (HttpURLConnection) new URL(NetworkModeConstant.API_URL + path).openConnection();
    http.setRequestMethod("POST");
    http.setDoOutput(true);
    http.setRequestProperty("Content-Type", "application/json");
    try (OutputStream out = http.getOutputStream()) {
      out.write(json.getBytes(StandardCharsets.UTF_8));
    }
    try (InputStream in = http.getInputStream()) {
      String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
      // A reply without "code":200 fails setup with the path and body, so a failed registration
      // shows up before any screen is tested.
      if (!body.contains("\"code\":200")) {
        throw new AssertionError(path + ": " + body);
      }
    }
  }
}
