/*
 * Robolectric tests of the main screen, each run against a fresh install and its own ServerRun.
 * Each test signs in through mainScreen, then drives the app by taps, key events and messages
 * pushed through ChannelManager. Results are checked in the views and also on the server, read
 * back through api calls. The helpers at the end turn the server's deviceGroup/selectAll reply
 * into the room lookups the room tests assert on.
 */
package com.aliyun.iot.ilop.demo.page.main;

import static com.aliyun.iot.ilop.demo.page.main.AppSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.aliyun.iot.demo.R;
import com.aliyun.iot.ilop.demo.page.ilopmain.MainActivity;
import com.aliyun.iotx.linkvisual.mqtt.ChannelManager;
import com.bravetra.qiot.camera.activitys.device.AddGroupActivity;
import com.bravetra.qiot.camera.activitys.device.DeviceGroupActivity;
import com.bravetra.qiot.camera.activitys.device.GroupDetailActivity;
import com.bravetra.qiot.camera.activitys.video.QCYIPCameraActivity;
import com.bravetra.qiot.camera.api.Constant;
import com.bravetra.qiot.camera.bean.QCYDeviceInfoBean;
import com.bravetra.qiot.camera.fragments.TabDeviceFragment;
import com.bravetra.qiot.camera.manager.SPManager;
import com.google.android.material.tabs.TabLayout;

import java.time.Duration;
import java.util.List;

import androidx.viewpager.widget.ViewPager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInCamera;
import standin.rest.AccountState;
import standin.rest.State;

/** Home: main screen tabs, the device list by room, managing rooms. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
  /**
   * The account every test signs in as; the tab test also finds it in the server State to post a
   * message to it.
   */
  private static final String EMAIL = "ann@example.com";
  private ServerRun server;

  @Before
  public void startServer() throws Exception {
    // Runs before the server is built, so each test starts from an install with no saved login or
    // settings.
    FirstRun.freshInstall();
    // A static flag, so a value left by an earlier test would carry over; it is set back before
    // each run.
    Constant.IS_READ = false;
    server = new ServerRun();
  }

  @After
  public void stopServer() {
    // Each test gets its own server, so each one is closed here.
    server.close();
  }

  // The tabs switch the pager, the mine tab's dot follows unread messages, back twice exits.
  @Test
  public void tabsSwitchPagerDotFollowsUnreadAndBackTwiceExits() throws Exception {
    MainActivity main = mainScreen(server, EMAIL);
    TabLayout tabs = main.findViewById(R.id.tab_layout);
    ViewPager pager = main.findViewById(R.id.custom_view_pager);
    // Visits tabs 1, 2, 3 and then 0, so the start tab is also reached by a tap and the loop ends
    // back on the home tab.
    for (int i : new int[] {1, 2, 3, 0}) {
      FirstRun.tap((View) tabs.getTabAt(i).view);
      idle();
      assertEquals(i, pager.getCurrentItem());
    }
    // The welcome message the server sent on registering is unread; read elsewhere, the dot goes.
    FirstRun.waitUntil(() -> dot(tabs).getVisibility() == View.VISIBLE);
    // Marks every message read on the server; the dot only changes once eventNotice makes the mine
    // tab reload.
    api("user/oneClickreadupdateRead", "{}");
    eventNotice();
    FirstRun.waitUntil(() -> dot(tabs).getVisibility() == View.GONE);
    // A new message posted server-side to the same account makes the count unread again, so the
    // dot must come back.
    AccountState.Message notice = new AccountState.Message();
    notice.title = "Storage";
    AccountState.get().post(State.get().findAccount(EMAIL), notice);
    eventNotice();
    FirstRun.waitUntil(() -> dot(tabs).getVisibility() == View.VISIBLE);

    // The first back only shows the quit toast and keeps the activity; the second one finishes it.
    back(main);
    assertEquals(main.getString(R.string.quit_app), ShadowToast.getTextOfLatestToast());
    assertFalse(main.isFinishing());
    back(main);
    assertTrue(main.isFinishing());
  }

  // The account's cameras by room, refreshed on a device event; a camera opens the live view.
  @Test
  public void deviceListShowsCamerasByRoomAndOpensLiveView() throws Exception {
    MainActivity main = mainScreen(server, EMAIL);
    TabDeviceFragment home = home(main);
    // A just-registered account has no cameras, so the empty layout shows.
    assertEquals(View.VISIBLE, home.noDeviceLayout.getVisibility());

    bindCamera("Hall cam");
    StandInCamera kitchenCam = bindCamera("Kitchen cam");
    // The room is made and the kitchen camera moved into it through the API; only the list reload
    // is driven from the app.
    api("deviceGroup/add", "{\"name\":\"Kitchen\"}");
    api("deviceGroup/mobileDeviceGrouping",
        "{\"newId\":" + roomId("Kitchen") + ",\"iotId\":\"" + kitchenCam.iotId + "\"}");
    // A status push makes the home list reload, so it then holds both cameras.
    ChannelManager.deliverMessage("/thing/status", "{\"iotId\":\"" + kitchenCam.iotId + "\"}");
    FirstRun.waitUntil(() -> home.mGroupIPCList.size() == 2);
    String shown = String.join("\n", rowTexts(home.mIPCRecyclerView));
    assertTrue(shown, shown.contains("Hall cam") && shown.contains("Kitchen cam"));

    FirstRun.tap(home.type_layout);
    RecyclerView rooms = home.mPopupWindow.getContentView().findViewById(R.id.room_recycler_view);
    assertTrue(rowTexts(rooms).containsAll(List.of("Kitchen", "+")));
    // Row 1 of the picker has to be the Kitchen room, as the label and the filtered list checked
    // next show.
    FirstRun.tap(row(rooms, 1));
    idle();
    assertEquals("Kitchen", home.tv_group.getText().toString());
    shown = String.join("\n", rowTexts(home.mIPCRecyclerView));
    assertTrue(shown, shown.contains("Kitchen cam") && !shown.contains("Hall cam"));

    // With only Kitchen shown, row 0 is the kitchen camera; the live view gets it as the
    // "DeviceInfo" extra.
    FirstRun.tap(row(home.mIPCRecyclerView, 0));
    Intent live = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(QCYIPCameraActivity.class.getName(), live.getComponent().getClassName());
    assertEquals(kitchenCam.iotId, ((QCYDeviceInfoBean) live.getSerializableExtra("DeviceInfo")).getIotId());
  }

  // A session the server no longer accepts (401) logs out to the start screen.
  @Test
  public void rejectedSessionLogsOutToStartScreen() throws Exception {
    MainActivity main = mainScreen(server, EMAIL);
    // Revokes the app's own token on the server, so the reload set off by the next push is
    // refused.
    State.get().revokeToken(SPManager.getAccessToken());
    ChannelManager.deliverMessage("/thing/status", "{}");
    // Each getNextStartedActivity call takes one intent off the queue, so the poll skips other
    // screens until the start screen appears.
    FirstRun.waitUntil(() -> {
      Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
      return next != null && next.getComponent().getClassName().equals(StartActivity.class.getName());
    });
    assertTrue(main.isFinishing());
  }

  // From the home tab's room picker: add and rename a room, move a camera out, delete it.
  @Test
  public void managesRoomsFromHomeTab() throws Exception {
    MainActivity main = mainScreen(server, EMAIL);
    StandInCamera cam = bindCamera("Hall cam");
    api("deviceGroup/add", "{\"name\":\"Loft\"}");
    TabDeviceFragment home = home(main);
    // The room bar shows once the home list holds the camera (refreshed on the camera's status event).
    ChannelManager.deliverMessage("/thing/status", "{\"iotId\":\"" + cam.iotId + "\"}");
    // The loop idles itself because the room bar only shows after the reloaded list is laid out.
    FirstRun.waitUntil(() -> {
      idle();
      return home.mGroupIPCList.size() == 1 && home.type_layout.isShown();
    });
    FirstRun.tap(home.type_layout);
    FirstRun.tap(home.mPopupWindow.getContentView().findViewById(R.id.iv_group_management));
    // The controller for the room list opened by the management tap, kept so the test can pause
    // and resume it later.
    ActivityController<DeviceGroupActivity> rooms = controller(DeviceGroupActivity.class);
    RecyclerView list = rooms.get().findViewById(R.id.recycler_view);
    FirstRun.waitUntil(() -> rowTexts(list).contains("Loft"));

    // Row 0 is the header, and its first child is the add-room control.
    FirstRun.tap(((ViewGroup) row(list, 0)).getChildAt(0)); // the header: add a room
    AddGroupActivity add = started(AddGroupActivity.class);
    FirstRun.type(add, R.id.group_edit, "Garage");
    FirstRun.tap(add.findViewById(R.id.confirm_button));
    FirstRun.waitUntil(add::isFinishing);
    // The server keeps rooms in the order they were made: Loft, then Garage.
    assertEquals(List.of("Loft", "Garage"), roomNames());
    api("deviceGroup/mobileDeviceGrouping", "{\"newId\":" + roomId("Garage") + ",\"iotId\":\"" + cam.iotId + "\"}");

    // The pause and resume makes the room list fetch again, so the new room shows.
    rooms.pause().resume();
    FirstRun.waitUntil(() -> rowTexts(list).contains("Garage"));
    // Header at 0 and Loft at 1, so Garage is row 2.
    FirstRun.tap(row(list, 2));
    GroupDetailActivity detail = started(GroupDetailActivity.class);
    FirstRun.tap(detail.findViewById(R.id.modify_name));
    AlertDialog input = (AlertDialog) ShadowDialog.getLatestDialog();
    ((EditText) find(input.getWindow().getDecorView(), EditText.class)).setText("Workshop");
    // Confirms the rename typed into the dialog's EditText; the detail title and the server list
    // must then both show "Workshop".
    FirstRun.tap(input.getButton(AlertDialog.BUTTON_POSITIVE));
    FirstRun.waitUntil(() -> "Workshop".equals(((TextView) detail.findViewById(R.id.group_name)).getText().toString()));
    assertEquals(List.of("Loft", "Workshop"), roomNames());

    // The camera moves to the other room through the move popup.
    RecyclerView devices = detail.findViewById(R.id.recycler_view);
    FirstRun.waitUntil(() -> rowTexts(devices).contains("Hall cam"));
    // The transfer button of the camera's row opens the move popup; its row 0 has to be Loft, the
    // one other room, as the server check below shows.
    FirstRun.tap(row(devices, 0).findViewById(R.id.transfer));
    View popup = detail.mPopupWindow.getContentView();
    FirstRun.tap(row(popup.findViewById(R.id.recycler_view), 0));
    FirstRun.tap(popup.findViewById(R.id.confirm));
    FirstRun.waitUntil(() -> detail.noDevice.getVisibility() == View.VISIBLE);
    // The server's Loft entry now names the camera in "iot", and the detail screen shows no
    // device.
    assertEquals(cam.iotId, room("Loft").getString("iot"));

    FirstRun.tap(detail.findViewById(R.id.delete_group));
    // The confirm dialog's right button deletes the room; the detail screen then finishes and only
    // Loft is left.
    FirstRun.tap(detail.confirmDialog.findViewById(R.id.right_text));
    FirstRun.waitUntil(detail::isFinishing);
    assertEquals(List.of("Loft"), roomNames());

    // With the last room deleted, the list keeps only its header.
    api("deviceGroup/delete", "{\"id\":" + roomId("Loft") + "}");
    // Loft was deleted through the API, so only a reload shows the room list with no rooms.
    rooms.pause().resume();
    // The loading dialog hides once the reload ends; the idle after it lets the list lay out
    // before its children are counted.
    FirstRun.waitUntil(() -> !rooms.get().loadingDialog.isShowing());
    idle();
    assertEquals(1, list.getChildCount());
  }

  // The screen's own check (reached from the mine tab): an empty room name is refused.
  @Test
  public void emptyRoomNameIsRefused() throws Exception {
    MainActivity main = mainScreen(server, EMAIL);
    // Tab 3 is the mine tab, which leads to the same room list through its room manager entry.
    FirstRun.tap((View) ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(3).view);
    FirstRun.tap(main.findViewById(R.id.room_manager_layout));
    RecyclerView list = started(DeviceGroupActivity.class).findViewById(R.id.recycler_view);
    FirstRun.tap(((ViewGroup) row(list, 0)).getChildAt(0));
    AddGroupActivity add = started(AddGroupActivity.class);
    // Confirming with nothing typed must show the empty-name toast, keep the screen open and
    // create no room.
    FirstRun.tap(add.findViewById(R.id.confirm_button));
    assertEquals(add.getString(R.string.group_name_cannot_be_empty), ShadowToast.getTextOfLatestToast());
    assertFalse(add.isFinishing());
    assertTrue(roomNames().isEmpty());
  }

  // --- helpers ---------------------------------------------------------------------------

  /** A camera's event notice over the channel; the mine tab reloads a second later. */
  private static void eventNotice() {
    // The event notice on the channel that the mine tab reacts to.
    ChannelManager.deliverMessage("/_thing/event/notify", "{\"eventType\":1}");
    idle();
    // Advances the main looper 1.1 s, past the mine tab's one-second reload delay.
    Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
  }

  private static View dot(TabLayout tabs) {
    // The unread dot lives in the custom view of tab 3, the mine tab.
    return tabs.getTabAt(3).getCustomView().findViewById(R.id.message_point_view);
  }

  private static void back(Activity activity) {
    // Sends only the key-up of a back press, straight to the activity's onKeyUp.
    activity.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
  }

  private static int roomId(String name) throws Exception {
    // The server's numeric id of the named room, as used by the grouping and delete calls.
    return room(name).getIntValue("id");
  }

  private static JSONObject room(String name) throws Exception {
    // The first room with that name wins; with none the test fails with the name in the message.
    for (Object room : rooms()) {
      if (name.equals(((JSONObject) room).getString("name"))) {
        return (JSONObject) room;
      }
    }
    throw new AssertionError("no room " + name);
  }

  private static List<String> roomNames() throws Exception {
    // Keeps the server's order, so tests can compare with ordered lists.
    List<String> names = new java.util.ArrayList<>();
    for (Object room : rooms()) {
      names.add(((JSONObject) room).getString("name"));
    }
    return names;
  }

  /** The account's own rooms as the server holds them. */
  private static JSONArray rooms() throws Exception {
    // Asks for type 0 and returns the reply's "data" array.
    return JSON.parseObject(api("deviceGroup/selectAll", "{\"type\":0}")).getJSONArray("data");
  }
}
