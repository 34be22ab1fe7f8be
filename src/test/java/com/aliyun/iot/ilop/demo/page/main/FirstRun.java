package com.aliyun.iot.ilop.demo.page.main;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.aliyun.iot.demo.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** Walks the app's first run the way a user does: launcher, guide, privacy, login screen. */
final class FirstRun {
  private FirstRun() {}

  /** Starts the manifest's launcher activity and follows the screen it opens. */
  static Activity launch() throws ClassNotFoundException {
    Application app = RuntimeEnvironment.getApplication();
    Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
    ResolveInfo launcher = app.getPackageManager().resolveActivity(main, 0);
    main.setClassName(app, launcher.activityInfo.name);
    Robolectric.buildActivity(Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), main).setup();
    return next();
  }

  /** The activity the app started last, created and resumed; null if none was started. */
  static Activity next() throws ClassNotFoundException {
    Shadows.shadowOf(Looper.getMainLooper()).idle();
    Intent intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    if (intent == null) {
      return null;
    }
    Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    return Robolectric.buildActivity(type, intent).setup().get();
  }

  /** Taps "agree" on the privacy dialog the guide shows. */
  static void agreePrivacy(Activity guide) {
    Screens.top(guide).findViewById(R.id.right_text).performClick();
    Shadows.shadowOf(Looper.getMainLooper()).idle();
  }

  /** Turns to the guide's last page. */
  static void lastGuidePage(Activity guide) {
    ViewPager pager = guide.findViewById(R.id.custom_view_pager);
    pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
    Shadows.shadowOf(Looper.getMainLooper()).idle();
  }

  /** Taps "experience now" on the guide's last page and follows the screen it opens. */
  static Activity experienceNow(Activity guide) throws ClassNotFoundException {
    View button = null;
    for (View v : guide.getWindow().getDecorView().getTouchables()) {
      if (v.getId() == R.id.experience_now && v.isShown()) {
        button = v;
      }
    }
    button.performClick();
    return next();
  }
}
