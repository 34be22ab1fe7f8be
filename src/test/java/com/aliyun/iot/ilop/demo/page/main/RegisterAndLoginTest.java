package com.aliyun.iot.ilop.demo.page.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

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
    assertEquals(MainActivity.class, FirstRun.register(login, server, "ann@example.com", "secret123").getClass());
    assertNotNull(State.get().findAccount("ann@example.com"));

    login = Robolectric.buildActivity(OALoginEnActivity.class).setup().get();
    assertEquals(MainActivity.class, FirstRun.logIn(login, "ann@example.com", "secret123").getClass());
  }
}
