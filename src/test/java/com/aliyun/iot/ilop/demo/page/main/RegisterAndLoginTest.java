/*
 * Drives the app from a fresh install through its first screens against a freshly reset REST
 * server, registering accounts by e-mail and by phone. Each test checks both the screen reached
 * and the account the server state holds. Every test depends on the before-step, which clears the
 * install and starts a ServerRun that resets state and points the app at it. The after-step
 * restores the console and stops the server.
 */
package com.aliyun.iot.ilop.demo.page.main;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.aliyun.iot.demo.R;
import com.aliyun.iot.ilop.demo.page.ilopmain.MainActivity;
import com.bravetra.qiot.camera.activitys.OALoginEnActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.rest.State;

/** Registers an account through the register screen, then logs in with it by password. */
@RunWith(RobolectricTestRunner.class)
public class RegisterAndLoginTest {
  /**
   * Created anew for each test and closed after it; waitForCode reads the verification codes this
   * server prints.
   */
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

  @Test
  public void registerThenLogInByPassword() throws Exception {
    Activity guide = FirstRun.launch();
    FirstRun.agreePrivacy(guide);
    FirstRun.lastGuidePage(guide);
    Activity login = FirstRun.experienceNow(guide);
    // Reaching MainActivity after register means the new account was also signed in.
    assertEquals(MainActivity.class, FirstRun.register(login, server, "ann@example.com", "secret123").getClass());
    assertEquals("ann@example.com", State.get().findAccount("ann@example.com").email);

    // A login screen built on its own, so the password login does not reuse the registration path.
    login = Robolectric.buildActivity(OALoginEnActivity.class).setup().get();
    assertEquals(MainActivity.class, FirstRun.logIn(login, "ann@example.com", "secret123").getClass());
  }

  // The phone form: the SMS code goes to the picked country's number, and the account is filed
  // as that phone number under that country.
  @Test
  public void registerByPhoneUnderPickedCountry() throws Exception {
    Activity guide = FirstRun.launch();
    FirstRun.agreePrivacy(guide);
    FirstRun.lastGuidePage(guide);
    FirstRun.tap(FirstRun.experienceNow(guide).findViewById(R.id.register));
    Activity register = FirstRun.next();
    FirstRun.tap(register.findViewById(R.id.tv_sign_in_other));
    // The picked country prefixes the number the server texts, so its code is printed for "+44
    // 7700900123", and the account stores the area code without the plus, as "44".
    AppSteps.pickCountry(register, "United Kingdom +44");

    String phone = "7700900123";
    FirstRun.type(register, R.id.et_user, phone);
    FirstRun.tap(register.findViewById(R.id.btn_phone_Code));
    FirstRun.type(register, R.id.et_phone_code, server.waitForCode("+44 " + phone));
    FirstRun.type(register, R.id.et_phone_pwd, "secret123");
    FirstRun.tap(register.findViewById(R.id.tv_ok));
    assertEquals(MainActivity.class, FirstRun.throughAuthCode(register).getClass());
    // The account is found by the bare number, not the prefixed one.
    State.Account account = State.get().findAccount(phone);
    assertEquals(phone, account.phone);
    assertEquals("44", account.areaCode);
  }
}
