/*
 * Drives the sign-in, registration and password-reset screens through Robolectric, with a
 * ServerRun opened for each test after FirstRun.freshInstall() and closed afterwards. Each test
 * types into fields, taps buttons, takes verification codes from server.waitForCode and checks
 * accounts through State.get(). Screen changes are followed by hand: awaitScreen opens the next
 * activity the app started, skipping AuthCodeActivity, and throughAuthCode runs the auth-code
 * step, hands its result back to the screen that asked for it, then opens whatever follows. Tests
 * with the zh-rCN qualifier land on the Chinese screens.
 */
package com.aliyun.iot.ilop.demo.page.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;

import com.aliyun.iot.demo.R;
import com.aliyun.iot.ilop.demo.page.ilopmain.MainActivity;
import com.bravetra.qiot.camera.activitys.AuthCodeActivity;
import com.bravetra.qiot.camera.activitys.OALoginEnActivity;
import com.bravetra.qiot.camera.activitys.OALoginZhActivity;
import com.bravetra.qiot.camera.activitys.RegisterEnActivity;
import com.bravetra.qiot.camera.activitys.RegisterZhActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import standin.rest.State;

/** Third-party sign-in with binding, phone registration on the Chinese screens, password reset. */
@RunWith(RobolectricTestRunner.class)
public class AccountRecoveryTest {
  private ServerRun server;

  @Before
  public void startServer() throws Exception {
    FirstRun.freshInstall();
    server = new ServerRun();
  }

  @After
  public void stopServer() {
    // Runs even when a test fails, so every test gets its own server.
    server.close();
  }

  @Test
  public void facebookSignInBindsAnEmailThenSignsInDirectly() throws Exception {
    Activity login = loginScreen();
    signIn(login, R.id.btn_facebook);
    Activity bind = awaitScreen();
    // No account carries this Facebook identity yet, so the app asks for binding on the English
    // register screen.
    assertEquals(RegisterEnActivity.class, bind.getClass());
    FirstRun.type(bind, R.id.et_user_email, "fb@example.com");
    FirstRun.tap(bind.findViewById(R.id.btn_getCode));
    FirstRun.type(bind, R.id.et_code, server.waitForCode("fb@example.com"));
    FirstRun.tap(bind.findViewById(R.id.tv_ok));
    assertEquals(MainActivity.class, throughAuthCode(bind).getClass());
    // The binding shows in the server's state: the account found by the e-mail holds the Facebook
    // id.
    assertEquals("facebook_standin_user", State.get().findAccount("fb@example.com").facebookId);

    // Bound now: the next Facebook sign-in answers a token and goes straight in.
    login = Robolectric.buildActivity(OALoginEnActivity.class).setup().get();
    // A second sign-in from a new login screen opens no bind screen and goes through the auth-code
    // step straight to MainActivity.
    signIn(login, R.id.btn_facebook);
    assertEquals(MainActivity.class, throughAuthCode(login).getClass());
  }

  @Test
  @Config(qualifiers = "+zh-rCN")
  public void weChatSignInBindsAPhone() throws Exception {
    Activity login = loginScreen();
    signIn(login, R.id.btn_wechat);
    Activity bind = awaitScreen();
    assertEquals(RegisterZhActivity.class, bind.getClass());
    FirstRun.type(bind, R.id.login_id, "13900139000");
    FirstRun.tap(bind.findViewById(R.id.btn_getCode));
    // Phone codes are looked up under "+86 " plus the number, while the account is found by the
    // bare number.
    FirstRun.type(bind, R.id.et_code, server.waitForCode("+86 13900139000"));
    FirstRun.tap(bind.findViewById(R.id.btn_ok));
    assertEquals(MainActivity.class, throughAuthCode(bind).getClass());
    assertEquals("wechat_standin_user", State.get().findAccount("13900139000").wechatOpenId);
  }

  @Test
  @Config(qualifiers = "+zh-rCN")
  public void registerByPhoneOnChineseScreens() throws Exception {
    Activity register = phoneRegisterWithCode("13800138000");
    FirstRun.type(register, R.id.et_code, server.waitForCode("+86 13800138000"));
    FirstRun.tap(register.findViewById(R.id.btn_ok));
    assertEquals(MainActivity.class, throughAuthCode(register).getClass());
    assertNotNull(State.get().findAccount("13800138000"));
  }

  @Test
  @Config(qualifiers = "+zh-rCN")
  public void wrongSmsCodeShowsServerMessageAndStays() throws Exception {
    Activity register = phoneRegisterWithCode("13800138001");
    String code = server.waitForCode("+86 13800138001");
    // A code that always differs from the sent one: "111111" if the sent code is "000000", else
    // "000000".
    FirstRun.type(register, R.id.et_code, code.equals("000000") ? "111111" : "000000");
    FirstRun.tap(register.findViewById(R.id.btn_ok));
    // The server's message, in the language the app's requests name.
    FirstRun.waitUntil(() -> ShadowToast.showedToast("验证码错误") || ShadowToast.showedToast("Wrong verification code"));
    // A wrong code keeps the register screen open and creates no account.
    assertFalse(register.isFinishing());
    assertNull(State.get().findAccount("13800138001"));
  }

  @Test
  @Config(qualifiers = "+zh-rCN")
  public void registeredPhoneIsToldSo() throws Exception {
    // An existing account with this phone as its username, so asking for a code should bring up
    // the already_registered toast.
    State.get().newAccount().username = "13800138002";
    Activity register = phoneRegisterWithCode("13800138002");
    FirstRun.waitUntil(() -> ShadowToast.showedToast(register.getString(R.string.already_registered)));
  }

  @Test
  public void resetForgottenPasswordByEmailThenLogIn() throws Exception {
    // An account with an old password; logging in with the new one below only reaches MainActivity
    // if the reset replaced it.
    State.Account bob = State.get().newAccount();
    bob.username = "bob@example.com";
    bob.email = "bob@example.com";
    bob.password = "forgotten$";
    Activity login = loginScreen();
    FirstRun.tap(login.findViewById(R.id.reset_password));
    Activity reset = FirstRun.next();
    FirstRun.type(reset, R.id.et_user_email, "bob@example.com");
    FirstRun.tap(reset.findViewById(R.id.btn_getCode));
    FirstRun.type(reset, R.id.et_code, server.waitForCode("bob@example.com"));
    FirstRun.type(reset, R.id.et_pwd, "newpass123");
    FirstRun.tap(reset.findViewById(R.id.tv_ok));
    // The reset screen finishing marks success; the login then goes from the original login
    // screen.
    FirstRun.waitUntil(reset::isFinishing);
    assertEquals(MainActivity.class, FirstRun.logIn(login, "bob@example.com", "newpass123").getClass());
  }

  /** The first run up to the login screen the region picks. */
  private static Activity loginScreen() throws Exception {
    Activity guide = FirstRun.launch();
    FirstRun.agreePrivacy(guide);
    FirstRun.lastGuidePage(guide);
    return FirstRun.experienceNow(guide);
  }

  /** Agrees to the terms and taps a third-party sign-in button. */
  private static void signIn(Activity login, int button) {
    ((CheckBox) login.findViewById(R.id.cb_protocol)).setChecked(true);
    FirstRun.tap(login.findViewById(button));
  }

  /** From the Chinese login screen to its register screen, phone and password typed, code asked. */
  private static Activity phoneRegisterWithCode(String phone) throws Exception {
    Activity login = loginScreen();
    // Only true under the zh-rCN qualifier, which every caller carries.
    assertEquals(OALoginZhActivity.class, login.getClass());
    FirstRun.tap(login.findViewById(R.id.register));
    Activity register = FirstRun.next();
    FirstRun.type(register, R.id.login_id, phone);
    FirstRun.type(register, R.id.password, "secret123");
    FirstRun.tap(register.findViewById(R.id.btn_getCode));
    return register;
  }

  /** Waits for the next screen the app starts, other than the auth-code step, and opens it. */
  private static Activity awaitScreen() throws Exception {
    // A one-element array lets the lambda store the intent it found.
    Intent[] next = new Intent[1];
    FirstRun.waitUntil(() -> {
      Intent intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
      // getNextStartedActivity takes each intent off the queue, so an AuthCodeActivity intent seen
      // here is dropped rather than left for later.
      if (intent != null && !intent.getComponent().getClassName().equals(AuthCodeActivity.class.getName())) {
        next[0] = intent;
      }
      return next[0] != null;
    });
    // The intent is passed along so the new screen gets its extras.
    Class<? extends Activity> type = Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class);
    return Robolectric.buildActivity(type, next[0]).setup().get();
  }

  /** Waits for the auth-code step, hands its result back to the screen and opens what follows. */
  private static Activity throughAuthCode(Activity from) throws Exception {
    Intent[] auth = new Intent[1];
    FirstRun.waitUntil(() -> {
      org.robolectric.shadows.ShadowActivity.IntentForResult started =
          Shadows.shadowOf(from).getNextStartedActivityForResult();
      // Only startActivityForResult calls on this screen are looked at; any other started intent
      // taken here is dropped.
      if (started != null && started.intent.getComponent().getClassName().equals(AuthCodeActivity.class.getName())) {
        auth[0] = started.intent;
      }
      return auth[0] != null;
    });
    // The auth-code step is only set up, with no input, and whatever result it has set by then is
    // handed back to the asking screen.
    Activity step = Robolectric.buildActivity(AuthCodeActivity.class, auth[0]).setup().get();
    Shadows.shadowOf(from).receiveResult(auth[0], Shadows.shadowOf(step).getResultCode(),
        Shadows.shadowOf(step).getResultIntent());
    // The screen started after the auth-code result is taken as the outcome.
    return awaitScreen();
  }
}
