package com.aliyun.iot.ilop.demo.page.main;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.aliyun.iot.aep.sdk.login.ILogoutCallback;
import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.aliyun.iot.demo.R;
import com.aliyun.iot.ilop.demo.page.channel.switchbutton.SwitchButton;
import com.blankj.utilcode.util.SPUtils;
import com.bravetra.qiot.camera.activitys.AuthCodeActivity;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import standin.StandInCloud;

/** Walks the app's first run the way a user does: launcher, guide, privacy, login screen. */
final class FirstRun {
  private FirstRun() {}

  /**
   * Starts from a new install: the app's preferences (SPUtils keeps them in a static cache that
   * outlives one test's application), the IoT login session and the cloud's cameras are cleared.
   */
  static void freshInstall() {
    SPUtils.getInstance().clear();
    LoginBusiness.logout(new ILogoutCallback() {
      @Override
      public void onLogoutSuccess() {
      }

      @Override
      public void onLogoutFailed(int code, String message) {
      }
    });
    StandInCloud.reset();
    Shadows.shadowOf(Looper.getMainLooper()).idle();
  }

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
    tap(Screens.top(guide).findViewById(R.id.right_text));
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
    tap(button);
    return next();
  }

  /** From the login screen: registers by e-mail with the code the server sent; returns the next screen. */
  static Activity register(Activity login, ServerRun server, String email, String password) throws Exception {
    tap(login.findViewById(R.id.register));
    Activity register = next();
    type(register, R.id.et_user_email, email);
    tap(register.findViewById(R.id.btn_getCode));
    type(register, R.id.et_code, server.waitForCode(email));
    type(register, R.id.et_pwd, password);
    tap(register.findViewById(R.id.tv_ok));
    return throughAuthCode(register);
  }

  /** On the login screen: logs in by e-mail and password; returns the next screen. */
  static Activity logIn(Activity login, String email, String password) throws Exception {
    type(login, R.id.et_user_email, email);
    type(login, R.id.et_pwd, password);
    ((CheckBox) login.findViewById(R.id.cb_protocol)).setChecked(true);
    tap(login.findViewById(R.id.tv_ok));
    return throughAuthCode(login);
  }

  /**
   * Taps the view as a person does: refuses, naming its id, a view that is not shown, has no size,
   * lies outside its window and any scrolling parent, or shows nothing (no text, image or
   * background, and no shown child that has one); otherwise clicks it.
   */
  static boolean tap(View view) {
    // A view waiting for layout is laid out first; one already laid out is tapped as it shows now
    // (running the looper then could rebind a list row the caller holds).
    for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
      if (v.isLayoutRequested() || !v.isLaidOut()) {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        break;
      }
    }
    String name = view.getId() == View.NO_ID ? view.getClass().getSimpleName()
        : view.getResources().getResourceEntryName(view.getId());
    if (!view.isShown()) {
      throw new AssertionError(name + " is not shown");
    }
    if (view.getWidth() <= 0 || view.getHeight() <= 0) {
      throw new AssertionError(name + " has no size");
    }
    if (!reachable(view)) {
      throw new AssertionError(name + " lies outside its window");
    }
    if (!shows(view)) {
      throw new AssertionError(name + " shows nothing");
    }
    return view.performClick();
  }

  /** In the window's visible part, or in a parent a person can scroll to it. */
  private static boolean reachable(View view) {
    if (view.getGlobalVisibleRect(new Rect())) {
      return true;
    }
    for (ViewParent p = view.getParent(); p instanceof View; p = p.getParent()) {
      View parent = (View) p;
      boolean scrolls = parent.canScrollVertically(1) || parent.canScrollVertically(-1)
          || parent.canScrollHorizontally(1) || parent.canScrollHorizontally(-1);
      if (scrolls && parent.getGlobalVisibleRect(new Rect())) {
        return true;
      }
    }
    return false;
  }

  private static boolean shows(View view) {
    if (view.getVisibility() != View.VISIBLE || view.getWidth() <= 0 || view.getHeight() <= 0) {
      return false;
    }
    if (view.getBackground() != null) {
      return true;
    }
    if (view instanceof TextView) {
      TextView text = (TextView) view;
      if (text.getText().toString().trim().length() > 0) {
        return true;
      }
      for (Drawable d : text.getCompoundDrawables()) {
        if (d != null) {
          return true;
        }
      }
    }
    if (view instanceof CompoundButton && ((CompoundButton) view).getButtonDrawable() != null) {
      return true;
    }
    if (view instanceof SwitchButton) {
      return true; // draws its own track and thumb; it keeps no background or button drawable
    }
    if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
      return true;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        if (shows(((ViewGroup) view).getChildAt(i))) {
          return true;
        }
      }
    }
    return false;
  }

  static void type(Activity activity, int id, String text) {
    ((TextView) activity.findViewById(id)).setText(text);
  }

  /** Waits for the screen to open the auth-code step, hands its result back and follows on. */
  static Activity throughAuthCode(Activity from) throws Exception {
    Intent[] started = new Intent[1];
    waitUntil(() -> {
      ShadowActivity.IntentForResult forResult = Shadows.shadowOf(from).getNextStartedActivityForResult();
      if (forResult != null && isAuthCode(forResult.intent)) {
        started[0] = forResult.intent;
      }
      return started[0] != null;
    });
    Activity auth = Robolectric.buildActivity(AuthCodeActivity.class, started[0]).setup().get();
    Shadows.shadowOf(from).receiveResult(started[0], Shadows.shadowOf(auth).getResultCode(),
        Shadows.shadowOf(auth).getResultIntent());
    Intent[] next = new Intent[1];
    waitUntil(() -> {
      Intent intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
      if (intent != null && !isAuthCode(intent)) {
        next[0] = intent;
      }
      return next[0] != null;
    });
    Class<? extends Activity> type = Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class);
    return Robolectric.buildActivity(type, next[0]).setup().get();
  }

  private static boolean isAuthCode(Intent intent) {
    return intent.getComponent().getClassName().equals(AuthCodeActivity.class.getName());
  }

  /** Runs the main looper until the condition holds (at most 30 s: a busy machine answers slowly). */
  static void waitUntil(BooleanSupplier condition) throws InterruptedException {
    long end = System.currentTimeMillis() + 30_000;
    while (!condition.getAsBoolean()) {
      if (System.currentTimeMillis() > end) {
        throw new AssertionError("timed out");
      }
      Shadows.shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(20);
    }
  }
}
