package com.aliyun.iot.ilop.demo.page.main;

import android.app.Activity;

import com.aliyun.iot.ilop.demo.page.ilopmain.MainActivity;
import com.bravetra.qiot.camera.activitys.OALoginEnActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (README): launches the app from its launcher under Robolectric and walks the first
 * run, then, with the REST server replacement started and the app pointed at it, registers an
 * account through the register screen and logs in with it into the main screen. It prints each
 * screen it reaches and saves a screenshot of it under target/screens/.
 * Run with: mvn -B test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

  @Test
  public void start() throws Exception {
    FirstRun.freshInstall();
    Activity guide = FirstRun.launch();
    Screens.show(guide, "1-guide-privacy");
    FirstRun.agreePrivacy(guide);
    Screens.show(guide, "2-guide");
    FirstRun.lastGuidePage(guide);
    Screens.show(guide, "3-guide-last-page");
    Activity login = FirstRun.experienceNow(guide);
    Screens.show(login, "4-login");
    try (ServerRun server = new ServerRun()) {
      Activity main = FirstRun.register(login, server, "ann@example.com", "secret123");
      homeLoaded(main);
      Screens.show(main, "5-main-after-register");
      main.finish();
      login = Robolectric.buildActivity(OALoginEnActivity.class).setup().get();
      main = FirstRun.logIn(login, "ann@example.com", "secret123");
      homeLoaded(main);
      Screens.show(main, "6-main-after-login");
    }
  }

  /** Waits for the home tab to show its camera count (the server's answer). */
  private static void homeLoaded(Activity main) throws InterruptedException {
    FirstRun.waitUntil(() -> AppSteps.home((MainActivity) main).mDeviceNumTv.getText().length() > 0);
  }
}
