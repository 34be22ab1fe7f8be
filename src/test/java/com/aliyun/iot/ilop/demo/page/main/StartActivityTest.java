/*
 * Robolectric tests of the app's start-up flow. Each test starts with FirstRun.freshInstall and
 * then launches the app through FirstRun. The first test checks that a first launch opens
 * GuideActivity with the agree text on its top screen, and that agreeing records privacy as
 * granted in PrivacySpHelper. It also checks that going past the last guide page opens
 * OALoginEnActivity. The second test checks that once that walk is done, a new launch opens the
 * login screen directly.
 */
package com.aliyun.iot.ilop.demo.page.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.activitys.GuideActivity;
import com.bravetra.qiot.camera.activitys.OALoginEnActivity;
import com.bravetra.qiot.camera.utils.PrivacySpHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

  /**
   * Runs before every test, so neither test depends on the state the other one leaves behind.
   */
  @Before
  public void freshInstall() {
    FirstRun.freshInstall();
  }

  @Test
  public void firstLaunchWalksGuideAndPrivacyToLogin() throws Exception {
    Activity guide = FirstRun.launch();
    assertEquals(GuideActivity.class, guide.getClass());
    // The agree button is found by its visible text, read from R.string.agree, so the check
    // follows the current locale's wording.
    assertTrue(Screens.texts(Screens.top(guide)).contains(guide.getString(R.string.agree)));
    FirstRun.agreePrivacy(guide);
    assertTrue(PrivacySpHelper.getInstance().isPrivacyGranted());
    FirstRun.lastGuidePage(guide);
    assertEquals(OALoginEnActivity.class, FirstRun.experienceNow(guide).getClass());
  }

  @Test
  public void laterLaunchOfLoggedOutAppGoesStraightToLogin() throws Exception {
    Activity guide = FirstRun.launch();
    FirstRun.agreePrivacy(guide);
    FirstRun.lastGuidePage(guide);
    FirstRun.experienceNow(guide);
    // This second launch happens within the same fresh install, right after the guide has been
    // completed and privacy granted, and it must skip GuideActivity.
    assertEquals(OALoginEnActivity.class, FirstRun.launch().getClass());
  }
}
