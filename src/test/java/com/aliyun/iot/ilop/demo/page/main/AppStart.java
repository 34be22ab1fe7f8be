package com.aliyun.iot.ilop.demo.page.main;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (README): launches the app from its launcher under Robolectric and walks the first
 * run, printing each screen it reaches and saving a screenshot of it under target/screens/.
 * Run with: mvn -B test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class AppStart {

  @Test
  public void start() throws Exception {
    Activity guide = FirstRun.launch();
    Screens.show(guide, "1-guide-privacy");
    FirstRun.agreePrivacy(guide);
    Screens.show(guide, "2-guide");
    FirstRun.lastGuidePage(guide);
    Screens.show(guide, "3-guide-last-page");
    Activity login = FirstRun.experienceNow(guide);
    Screens.show(login, "4-login");
  }
}
