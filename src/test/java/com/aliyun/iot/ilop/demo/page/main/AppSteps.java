package com.aliyun.iot.ilop.demo.page.main;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.aliyun.iot.ilop.demo.page.ilopmain.MainActivity;
import com.bravetra.qiot.camera.activitys.QCYCountryListActivity;
import com.bravetra.qiot.camera.fragments.TabDeviceFragment;
import com.bravetra.qiot.camera.manager.SPManager;
import com.bravetra.qiot.camera.utils.network.NetworkModeConstant;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import standin.StandInCamera;
import standin.StandInCloud;

/** Steps the area tests share: a registered user on the main screen, a bound camera, the server, screens and lists. */
final class AppSteps {
  private AppSteps() {}

  /** Registers a new user through the first-run screens; returns the main screen once the home tab has loaded. */
  static MainActivity mainScreen(ServerRun server, String email) throws Exception {
    Activity guide = FirstRun.launch();
    FirstRun.agreePrivacy(guide);
    FirstRun.lastGuidePage(guide);
    MainActivity main = (MainActivity) FirstRun.register(FirstRun.experienceNow(guide), server, email, "secret123");
    FirstRun.waitUntil(() -> home(main).smartRefreshLayout != null && home(main).mDeviceNumTv.getText().length() > 0);
    return main;
  }

  /** Logs the app out and logs in as another account from the login screen; returns its main screen. */
  static MainActivity switchTo(String email, String password) throws Exception {
    LoginBusiness.logout(new com.aliyun.iot.aep.sdk.login.ILogoutCallback() {
      @Override
      public void onLogoutSuccess() {
      }

      @Override
      public void onLogoutFailed(int code, String message) {
      }
    });
    idle();
    MainActivity main = (MainActivity) FirstRun.logIn(
        Robolectric.buildActivity(com.bravetra.qiot.camera.activitys.OALoginEnActivity.class).setup().get(), email, password);
    FirstRun.waitUntil(() -> home(main).smartRefreshLayout != null);
    return main;
  }

  static TabDeviceFragment home(MainActivity main) {
    for (Fragment f : main.getSupportFragmentManager().getFragments()) {
      if (f instanceof TabDeviceFragment) {
        return (TabDeviceFragment) f;
      }
    }
    throw new AssertionError("no home tab");
  }

  /** A camera powered on in the IoT cloud, bound there to the account and recorded by the server. */
  static StandInCamera bindCamera(String name) throws Exception {
    StandInCamera camera = StandInCloud.powerOnCamera("a1kEoSoaNVE", name.replace(' ', '_'));
    camera.nickName = name;
    camera.owner = LoginBusiness.getUserInfo().userId;
    api("device/bind", "{\"iotId\":\"" + camera.iotId + "\",\"productKey\":\"a1kEoSoaNVE\"}");
    return camera;
  }

  /** Calls the server with the app's session token; returns the answer's body. */
  static String api(String path, String json) throws Exception {
    HttpURLConnection http = (HttpURLConnection) new URL(NetworkModeConstant.API_URL + path).openConnection();
    http.setRequestMethod("POST");
    http.setDoOutput(true);
    http.setRequestProperty("Content-Type", "application/json");
    http.setRequestProperty("Authorization", "Bearer " + SPManager.getAccessToken());
    try (OutputStream out = http.getOutputStream()) {
      out.write(json.getBytes(StandardCharsets.UTF_8));
    }
    try (InputStream in = http.getInputStream()) {
      String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
      if (!body.contains("\"code\":200")) {
        throw new AssertionError(path + ": " + body);
      }
      return body;
    }
  }

  /** The next screen the app starts of that type (earlier starts of other types are skipped). */
  static Intent nextStarted(Class<? extends Activity> type) throws Exception {
    Intent[] found = new Intent[1];
    FirstRun.waitUntil(() -> {
      Intent intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
      if (intent != null && intent.getComponent().getClassName().equals(type.getName())) {
        found[0] = intent;
      }
      return found[0] != null;
    });
    return found[0];
  }

  static <T extends Activity> ActivityController<T> controller(Class<T> type) throws Exception {
    return Robolectric.buildActivity(type, nextStarted(type)).setup();
  }

  static <T extends Activity> T started(Class<T> type) throws Exception {
    return controller(type).get();
  }

  /** The list as its window lays it out (the main looper runs the pending layout). */
  static RecyclerView laidOut(RecyclerView view) {
    idle();
    view.requestLayout();
    idle();
    return view;
  }

  /** The row at that position, scrolled into view as a person scrolls to it. */
  static View row(RecyclerView view, int position) {
    laidOut(view).scrollToPosition(position);
    RecyclerView.ViewHolder holder = laidOut(view).findViewHolderForAdapterPosition(position);
    if (holder == null) {
      throw new AssertionError("row " + position + " is not laid out in a list of " + view.getHeight() + " px");
    }
    return holder.itemView;
  }

  /** What the list's rows show, row by row. */
  static List<String> rowTexts(RecyclerView view) {
    List<String> texts = new java.util.ArrayList<>();
    for (int i = 0; i < laidOut(view).getAdapter().getItemCount(); i++) {
      texts.addAll(Screens.texts(row(view, i)));
    }
    return texts;
  }

  static View find(View view, Class<?> type) {
    if (type.isInstance(view)) {
      return view;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View found = find(((ViewGroup) view).getChildAt(i), type);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  static void idle() {
    Shadows.shadowOf(Looper.getMainLooper()).idle();
  }

  /** On a login or register screen: picks the country listed as that row ("United Kingdom +44"). */
  static void pickCountry(Activity screen, String country) {
    FirstRun.tap(screen.findViewById(com.aliyun.iot.demo.R.id.layout_country));
    ShadowActivity.IntentForResult asked = Shadows.shadowOf(screen).getNextStartedActivityForResult();
    Activity list = Robolectric.buildActivity(QCYCountryListActivity.class, asked.intent).setup().get();
    idle();
    ListView rows = list.findViewById(com.aliyun.iot.demo.R.id.country_list);
    int row = 0;
    while (!rows.getAdapter().getItem(row).equals(country)) {
      row++;
    }
    rows.performItemClick(rows.getAdapter().getView(row, null, rows), row, row);
    assertTrue(list.isFinishing());
    Shadows.shadowOf(screen).receiveResult(asked.intent, Shadows.shadowOf(list).getResultCode(),
        Shadows.shadowOf(list).getResultIntent());
  }

  // Device settings steps.

  /** Lets the app's clock run on (delayed replies and polls) until the condition holds. */
  static void later(java.util.function.BooleanSupplier condition) throws InterruptedException {
    FirstRun.waitUntil(() -> {
      Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(250));
      return condition.getAsBoolean();
    });
  }

  /** Taps the camera's row on the home tab; gives the intent that opens its live view. */
  static Intent liveView(MainActivity main, StandInCamera cam) throws Exception {
    TabDeviceFragment home = home(main);
    com.aliyun.iotx.linkvisual.mqtt.ChannelManager.deliverMessage("/thing/status", "{\"iotId\":\"" + cam.iotId + "\"}");
    int[] at = {-1};
    FirstRun.waitUntil(() -> {
      for (int i = 0; i < home.mGroupIPCList.size(); i++) {
        if (cam.iotId.equals(home.mGroupIPCList.get(i).getIotId())) {
          at[0] = i;
        }
      }
      return at[0] >= 0 && home.mIPCRecyclerView.getAdapter().getItemCount() > at[0];
    });
    FirstRun.tap(row(home.mIPCRecyclerView, at[0]));
    return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
  }

  /**
   * The owner's settings, opened as the live view's settings button opens them: its own intent
   * with the camera, its roles and the cloud status the server's user/getIotCloudSave gives.
   */
  static ActivityController<com.bravetra.qiot.camera.activitys.setting.DeviceSettingActivity> settings(Intent live)
      throws Exception {
    com.bravetra.qiot.camera.bean.QCYDeviceInfoBean info =
        (com.bravetra.qiot.camera.bean.QCYDeviceInfoBean) live.getSerializableExtra("DeviceInfo");
    int cloud = com.alibaba.fastjson.JSON.parseObject(api("user/getIotCloudSave", "{\"iotId\":\"" + info.getIotId() + "\"}"))
        .getIntValue("data");
    Intent intent = new Intent(live);
    intent.setClass(RuntimeEnvironment.getApplication(), com.bravetra.qiot.camera.activitys.setting.DeviceSettingActivity.class);
    intent.putExtra("DeviceInfo", info);
    intent.putExtra("newroles", info.getNewroles());
    intent.putExtra("cloudServiceValue", cloud);
    return Robolectric.buildActivity(com.bravetra.qiot.camera.activitys.setting.DeviceSettingActivity.class, intent).setup();
  }

  /** The page a settings screen's navigation host shows, once it has its view (the clock runs on). */
  static <T extends Fragment> T page(androidx.fragment.app.FragmentActivity activity, Class<T> type) throws Exception {
    Object[] found = new Object[1];
    later(() -> {
      Fragment host = activity.getSupportFragmentManager().findFragmentById(com.aliyun.iot.demo.R.id.nav_host_fragment);
      Fragment page = host.getChildFragmentManager().getPrimaryNavigationFragment();
      if (type.isInstance(page) && page.getView() != null) {
        found[0] = page;
      }
      return found[0] != null;
    });
    return type.cast(found[0]);
  }
}
