/*
 * Robolectric tests that drive the app's mine screens end to end against a local test server: each
 * test registers a new account through FirstRun, opens the mine tab, taps through screens and then
 * checks both what is shown and what the server holds in State and AccountState. The helper
 * started consumes the intents the application has started, builds the matching activity from a
 * parcel copy of its intent, and returns it so the next step can tap into it. Pickers opened for a
 * result are built by forResult, and giveResult hands their answer back. PhoneMediaStore answers
 * the album's MediaStore queries from files on external storage.
 */
package com.aliyun.iot.ilop.demo.page.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.Parcel;
import android.provider.MediaStore;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.iot.demo.R;
import com.bravetra.qiot.camera.activitys.ProtocolActivity;
import com.bravetra.qiot.camera.activitys.WebViewActivity;
import com.bravetra.qiot.camera.activitys.mine.CheckUpdateActivity;
import com.bravetra.qiot.camera.activitys.mine.CommonWebActivity;
import com.bravetra.qiot.camera.activitys.mine.DeviceListActivity;
import com.bravetra.qiot.camera.activitys.mine.FeedBackActivity;
import com.bravetra.qiot.camera.activitys.mine.FeedbackDetailActivity;
import com.bravetra.qiot.camera.activitys.mine.ImageViewActivity;
import com.bravetra.qiot.camera.activitys.mine.IssueDetailActivity;
import com.bravetra.qiot.camera.activitys.mine.MyFeedbackActivity;
import com.bravetra.qiot.camera.activitys.mine.NoticeActivity;
import com.bravetra.qiot.camera.activitys.mine.NoticeDetailActivity;
import com.bravetra.qiot.camera.activitys.mine.OtaConnectWifiActivity;
import com.bravetra.qiot.camera.activitys.mine.OtaTransmissionActivity;
import com.bravetra.qiot.camera.activitys.mine.OtaWifiActivity;
import com.bravetra.qiot.camera.activitys.mine.OtaWifiResetActivity;
import com.bravetra.qiot.camera.activitys.mine.AlbumVideoPlayActivity;
import com.bravetra.qiot.camera.activitys.mine.PhotoAlbumActivity;
import com.bravetra.qiot.camera.activitys.mine.QuestionFeedbackActivity;
import com.bravetra.qiot.camera.activitys.mine.QuestionTypeActivity;
import com.bravetra.qiot.camera.activitys.mine.UserPrivacyPolicyActivity;
import com.bravetra.qiot.camera.activitys.order.CloudStorageServiceActivity;
import com.bravetra.qiot.camera.fragments.TabMineFragment;
import com.bravetra.qiot.camera.fragments.album.PictureFragment;
import com.bravetra.qiot.camera.fragments.album.VideoFragment;
import com.bravetra.qiot.camera.fragments.mine.AlbumVideoPlayFragment;
import com.bravetra.qiot.camera.manager.OKHttpManager;
import com.bravetra.qiot.camera.utils.TimeUtil;
import com.bravetra.qiot.camera.utils.network.NetworkModeConstant;
import com.google.android.material.tabs.TabLayout;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import standin.StandInCamera;
import standin.StandInCloud;
import standin.rest.AccountState;
import standin.rest.State;

/** Mine: feedback, messages, local album, web pages, Wi-Fi OTA instructions. */
@RunWith(RobolectricTestRunner.class)
public class MineScreensTest {
  /**
   * The address every test registers; each test builds its own server, so the same address is free
   * again in each test.
   */
  private static final String EMAIL = "mia@example.com";
  private ServerRun server;
  /**
   * Cached by mineTab so one test registers only once; JUnit makes a new instance for each test,
   * so it starts null every time.
   */
  private Activity main;

  @Before
  public void startServer() throws Exception {
    FirstRun.freshInstall();
    // The language the app's requests carry, set before any screen is built so the first request
    // already uses it.
    OKHttpManager.LANG = "zh_CN";
    server = new ServerRun();
  }

  @After
  public void stopServer() {
    server.close();
  }

  // The FAQ list shows the server's issues; a row opens its text.
  @Test
  public void faqRowOpensIssueText() throws Exception {
    Activity help = help();
    RecyclerView rows = help.findViewById(R.id.recycler_view);
    // Row 1 is tapped below but compared with issue 0, so the list holds one leading row before
    // the issues; more than one row means at least one issue has arrived.
    FirstRun.waitUntil(() -> rows.getAdapter().getItemCount() > 1);
    idle();
    FirstRun.tap(row(rows, 1));
    Activity detail = started(IssueDetailActivity.class);
    WebView web = detail.findViewById(R.id.web_view);
    // The detail page gets the issue's HTML through loadDataWithBaseURL, not a URL, so the check
    // compares the raw data; the "<p>" check makes sure real HTML was compared.
    String tapped = ((FeedBackActivity) help).systemIssueBeanList.get(0).getContent();
    assertTrue(tapped.startsWith("<p>"));
    assertEquals(tapped, Shadows.shadowOf(web).getLastLoadDataWithBaseURL().data);
  }

  // A question about a camera is sent, the server holds it, and "my feedback" shows it.
  @Test
  public void feedbackAboutCameraIsHeldAndListed() throws Exception {
    // Bound before the form opens, so the form can fill in this camera as the default device.
    StandInCamera camera = ownCamera("Hall");
    Activity help = help();
    FirstRun.tap(help.findViewById(R.id.question_feedback));
    Activity form = started(QuestionFeedbackActivity.class);
    TextView device = form.findViewById(R.id.malfunctioning_device);
    // The form fills the device and question type from the server by itself; editing before both
    // arrive could be overwritten.
    FirstRun.waitUntil(() -> "Hall".contentEquals(device.getText()));
    TextView type = form.findViewById(R.id.question_type);
    FirstRun.waitUntil(() -> type.getText().length() > 0);

    FirstRun.tap(form.findViewById(R.id.question_type_layout));
    // The form uses startActivityForResult, so the picker is built from that request and its
    // answer is handed back by hand.
    Activity types = forResult(form, QuestionTypeActivity.class);
    RecyclerView typeRows = types.findViewById(R.id.recycler_view);
    FirstRun.tap(row(typeRows, 1));
    // The label is read from the tapped row so the check below does not rest on the option's
    // wording.
    String picked = ((TextView) row(typeRows, 1).findViewById(R.id.tv_option)).getText().toString();
    // The back button is what finishes the picker with the chosen option; giveResult then asserts
    // it finished.
    FirstRun.tap(types.findViewById(R.id.left_image));
    giveResult(form, types);
    assertEquals(picked, type.getText().toString());

    FirstRun.tap(form.findViewById(R.id.malfunctioning_device_layout));
    Activity devices = forResult(form, DeviceListActivity.class);
    RecyclerView deviceRows = devices.findViewById(R.id.recycler_view);
    FirstRun.tap(row(deviceRows, 0));
    FirstRun.tap(devices.findViewById(R.id.left_image));
    giveResult(form, devices);

    FirstRun.type(form, R.id.feedback_edit, "The night picture is dark");
    FirstRun.type(form, R.id.phone_number_edit, "5550100");
    FirstRun.tap(form.findViewById(R.id.right_text));
    FirstRun.waitUntil(form::isFinishing);
    // Each sent field is read from the server's stored feedback, not from the screen.
    assertEquals("The night picture is dark", serverFeedback("content"));
    assertEquals(camera.iotId, serverFeedback("iotId"));
    assertEquals("5550100", serverFeedback("contactDetails"));
    assertEquals(picked, serverFeedback("strType"));

    FirstRun.tap(help.findViewById(R.id.right_text));
    Activity mine = started(MyFeedbackActivity.class);
    RecyclerView list = mine.findViewById(R.id.recycler_view);
    // Exactly one: only the question sent above exists for this new account.
    FirstRun.waitUntil(() -> list.getAdapter().getItemCount() == 1);
    idle();
    FirstRun.tap(row(list, 0));
    Activity detail = started(FeedbackDetailActivity.class);
    assertEquals("The night picture is dark", text(detail, R.id.feedback_content));
  }

  // The check: an empty question is not sent; the form says so and stays.
  @Test
  public void emptyQuestionIsNotSent() throws Exception {
    FirstRun.tap(help().findViewById(R.id.question_feedback));
    Activity form = started(QuestionFeedbackActivity.class);
    // Wait for the form to finish loading, so the toast checked below comes from the send tap.
    FirstRun.waitUntil(() -> text(form, R.id.question_type).length() > 0);
    FirstRun.tap(form.findViewById(R.id.right_text));
    idle();
    assertEquals(form.getString(com.bravetra.qiot.camera.R.string.question_content_empty), ShadowToast.getTextOfLatestToast());
    assertFalse(form.isFinishing());
    // The refused question must not reach the server at all.
    assertTrue(((List<?>) feedbackList()).isEmpty());
  }

  // A notice opens its text and is marked read on the server; "read all" marks the rest.
  @Test
  public void noticesAreReadOneByOneAndAll() throws Exception {
    TabMineFragment tab = mineTab();
    State.Account me = State.get().findAccount(EMAIL);
    // Posted first, yet row 1 below opens it, so the list shows the newest message first.
    AccountState.Message older = AccountState.get().post(me, message("Firmware", "New firmware is out"));
    AccountState.Message newer = AccountState.get().post(me, message("Welcome", "Welcome aboard"));
    FirstRun.tap(tab.message_image);
    Activity notices = started(NoticeActivity.class);
    RecyclerView rows = notices.findViewById(R.id.recycler_view);
    // Counted from the server instead of assumed to be two, so the wait matches whatever the
    // account holds.
    int all = AccountState.get().messages(me).size();
    FirstRun.waitUntil(() -> rows.getAdapter().getItemCount() == all);
    FirstRun.tap(row(rows, 1));
    Activity detail = started(NoticeDetailActivity.class);
    assertEquals("New firmware is out", text(detail, R.id.body));
    FirstRun.waitUntil(() -> older.isRead == 1);
    // Opening one message marks only that one read.
    assertEquals(0, newer.isRead);

    // The title bar's right text is the read-all action, which marks the remaining message.
    FirstRun.tap(notices.findViewById(R.id.right_text));
    FirstRun.waitUntil(() -> newer.isRead == 1);
  }

  // A camera's photo in the album opens, is shared, and is deleted from the phone.
  @Test
  public void albumPhotoIsViewedSharedAndDeleted() throws Exception {
    // Registering the provider under MediaStore.AUTHORITY makes the album's MediaStore queries
    // reach PhoneMediaStore.
    Robolectric.setupContentProvider(PhoneMediaStore.class, MediaStore.AUTHORITY);
    StandInCamera camera = ownCamera("Hall");
    TabMineFragment tab = mineTab();
    long taken = 1_700_000_000_000L;
    // Named as the camera names its photos: iotId, a day and the millisecond time, in a folder
    // named after the username; the viewer later turns the time part into its title.
    File photo = new File(Environment.getExternalStorageDirectory(), "Pictures/qcy_link_" + State.get().findAccount(EMAIL).username
        + "/" + camera.iotId + "_2023-11-14_" + taken + ".jpg");
    // Beside it, an older picture copied in from the gallery, named as the camera names none.
    File copied = new File(photo.getParentFile(), "holiday.jpg");
    photo.getParentFile().mkdirs();
    for (File file : new File[] {photo, copied}) {
      try (FileOutputStream out = new FileOutputStream(file)) {
        // A real 8×8 JPEG, so image decoding in the album and viewer succeeds.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
      }
    }
    // 60,000 ms older than the photo; with newest first, the photo is row 0 and this copy is row
    // 1, which is the one tapped below.
    copied.setLastModified(photo.lastModified() - 60_000);

    FirstRun.tap(tab.myPhotoView);
    Activity album = started(PhotoAlbumActivity.class);
    PictureFragment pictures = fragment((FragmentActivity) album, PictureFragment.class);
    FirstRun.waitUntil(() -> pictures.recyclerView.getAdapter().getItemCount() == 2);
    idle();
    // The copied picture opens without a time title; deleted, the camera's photo shows with its time.
    FirstRun.tap(row(pictures.recyclerView, 1));
    Activity viewer = started(ImageViewActivity.class);
    // A name without the camera's pattern yields no time, so the title stays empty.
    assertEquals("", text(viewer, R.id.number));
    FirstRun.tap(viewer.findViewById(R.id.delete_image));
    FirstRun.tap(Screens.top(viewer).findViewById(R.id.right_text));
    idle();
    assertFalse(copied.exists());
    // After the delete, the viewer moves on to the remaining photo and shows TimeStampDateTime of
    // its time part.
    assertEquals(TimeUtil.TimeStampDateTime(taken), text(viewer, R.id.number));

    ByteArrayOutputStream console = new ByteArrayOutputStream();
    PrintStream out = System.out;
    // Standard output is captured only around the share tap and restored in finally, so a failed
    // tap cannot leave it redirected.
    System.setOut(new PrintStream(console, true));
    try {
      FirstRun.tap(viewer.findViewById(R.id.share_image));
    } finally {
      System.setOut(out);
    }
    // The share step prints the file it shares; the photo's path must be among the output.
    assertTrue(console.toString(), console.toString().contains(photo.getPath()));

    FirstRun.tap(viewer.findViewById(R.id.delete_image));
    FirstRun.tap(Screens.top(viewer).findViewById(R.id.right_text));
    idle();
    assertFalse(photo.exists());
    // Deleting the last picture closes the viewer and the album shows its empty layout.
    assertTrue(viewer.isFinishing());
    assertEquals(View.VISIBLE, pictures.emptyPictureLayout.getVisibility());
  }

  // The album's video tab: a camera's clip is listed, plays in the video viewer and is deleted there.
  @Test
  public void albumVideoIsOpenedAndDeleted() throws Exception {
    StandInCamera camera = ownCamera("Hall");
    TabMineFragment tab = mineTab();
    long taken = 1_700_000_000_000L;
    // Videos are looked up in the app's own external Pictures directory under qcy_link/username,
    // not in the shared folder the photos use; no media provider is registered for this test.
    File video = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES),
        "qcy_link/" + State.get().findAccount(EMAIL).username + "/" + camera.iotId + "_2023-11-14_" + taken + ".mp4");
    video.getParentFile().mkdirs();
    try (FileOutputStream out = new FileOutputStream(video)) {
      out.write(new byte[] {0, 0, 0, 0x18, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0, 'i', 's', 'o', 'm', 'm', 'p', '4', '1'});
    }

    FirstRun.tap(tab.myPhotoView);
    Activity album = started(PhotoAlbumActivity.class);
    // Both tabs must exist before tab 1, the video tab, can be selected.
    FirstRun.waitUntil(() -> ((TabLayout) album.findViewById(R.id.tab_layout)).getTabCount() == 2);
    ((TabLayout) album.findViewById(R.id.tab_layout)).getTabAt(1).select();
    idle();
    VideoFragment videos = fragment((FragmentActivity) album, VideoFragment.class);
    FirstRun.waitUntil(() -> videos.recyclerView.getAdapter().getItemCount() == 1);
    FirstRun.tap(row(videos.recyclerView, 0));
    Activity player = started(AlbumVideoPlayActivity.class);
    AlbumVideoPlayFragment page = fragment((FragmentActivity) player, AlbumVideoPlayFragment.class);

    // The delete button belongs to the fragment's view, not the activity's layout.
    FirstRun.tap(page.getView().findViewById(R.id.delete_image));
    FirstRun.tap(Screens.top(player).findViewById(R.id.right_text));
    idle();
    assertFalse(video.exists());
    assertTrue(player.isFinishing());
    assertEquals(View.VISIBLE, videos.emptyVideoLayout.getVisibility());
  }

  // About, encyclopedia, the terms and the cloud service introduction load the server's pages.
  @Test
  public void minePagesLoadServersPages() throws Exception {
    TabMineFragment tab = mineTab();
    // Every mine page is expected under the server's pages/ path.
    String pages = NetworkModeConstant.API_URL + "pages/";
    FirstRun.tap(tab.myAboutView);
    assertTrue(loadedUrl(started(CommonWebActivity.class)).startsWith(pages + "about"));
    FirstRun.tap(tab.productEncyclopediaLayout);
    assertTrue(loadedUrl(started(CommonWebActivity.class)).startsWith(pages + "encyclopedia"));

    FirstRun.tap(tab.userPrivacyPolicyLayout);
    Activity terms = started(UserPrivacyPolicyActivity.class);
    RecyclerView rows = terms.findViewById(R.id.recycler_view);
    idle();
    FirstRun.tap(row(rows, 0));
    // The first terms row opens protocol 1.
    assertTrue(loadedUrl(started(ProtocolActivity.class)).startsWith(pages + "protocol/1"));

    FirstRun.tap(tab.cloudStorageServiceLayout);
    CloudStorageServiceActivity cloud = started(CloudStorageServiceActivity.class);
    // The protocol data loads before the list rows, so both are waited for in turn.
    FirstRun.waitUntil(() -> cloud.mProtocolBean != null);
    RecyclerView cloudRows = cloud.findViewById(R.id.rv_list);
    FirstRun.waitUntil(() -> cloudRows.getAdapter().getItemCount() > 0);
    idle();
    // The introduction link is a view inside the row, so the row itself is not tapped.
    FirstRun.tap(row(cloudRows, 0).findViewById(R.id.layout_cloud_service_introduction));
    assertTrue(loadedUrl(started(WebViewActivity.class)).startsWith(NetworkModeConstant.API_URL));
  }

  // Firmware update → the Wi-Fi upgrade tool → how to reset → connect → transmission.
  @Test
  public void wifiUpgradeInstructionsWalkThrough() throws Exception {
    // Firmware update, then its right text, leads to the Wi-Fi upgrade tool.
    FirstRun.tap(mineTab().myOTAView);
    Activity check = started(CheckUpdateActivity.class);
    FirstRun.tap(check.findViewById(R.id.right_text));
    Activity wifi = started(OtaWifiActivity.class);
    TextView reset = wifi.findViewById(R.id.tips_reset);
    Spanned link = (Spanned) reset.getText();
    // The reset hint's link is a ClickableSpan; calling onClick on the first span acts as a tap on
    // the link text.
    link.getSpans(0, link.length(), ClickableSpan.class)[0].onClick(reset);
    Activity howTo = started(OtaWifiResetActivity.class);
    FirstRun.tap(howTo.findViewById(R.id.setting_success));
    // Its confirm button just closes the how-to page, going back to the Wi-Fi screen.
    assertTrue(howTo.isFinishing());
    FirstRun.tap(wifi.findViewById(R.id.next_step));
    FirstRun.tap(started(OtaConnectWifiActivity.class).findViewById(R.id.next_step));
    Activity transmission = started(OtaTransmissionActivity.class);
    // The last screen's title is checked against the download_ota string.
    assertEquals(transmission.getString(com.bravetra.qiot.camera.R.string.download_ota), text(transmission, R.id.center_text));
  }

  /** Registers, opens the mine tab and waits for it to hold the user's data. */
  private TabMineFragment mineTab() throws Exception {
    // Registration runs on the first call only; later calls reuse main and just reselect tab 3.
    if (main == null) {
      Activity guide = FirstRun.launch();
      FirstRun.agreePrivacy(guide);
      FirstRun.lastGuidePage(guide);
      main = FirstRun.register(FirstRun.experienceNow(guide), server, EMAIL, "secret123");
    }
    ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(3).select();
    idle();
    TabMineFragment tab = fragment((FragmentActivity) main, TabMineFragment.class);
    // The tab's user data comes from the server after selection; callers need it loaded.
    FirstRun.waitUntil(() -> tab.mUserInfoData != null);
    return tab;
  }

  private Activity help() throws Exception {
    FirstRun.tap(mineTab().mFeedback);
    return started(FeedBackActivity.class);
  }

  /** A camera the account owns in the IoT cloud, bound through the server's own bind path. */
  private StandInCamera ownCamera(String nickName) throws Exception {
    // Binding needs an account, so one is registered through the mine tab when none exists yet.
    if (State.get().findAccount(EMAIL) == null) {
      mineTab();
    }
    State.Account me = State.get().findAccount(EMAIL);
    // The same product key and device name go into the bind request below.
    StandInCamera camera = StandInCloud.powerOnCamera("a1kEoSoaNVE", "cc1a-0001");
    camera.owner = me.accountCode;
    camera.nickName = nickName;
    HttpURLConnection http = (HttpURLConnection) new URL(NetworkModeConstant.API_URL + "device/bind").openConnection();
    http.setRequestMethod("POST");
    http.setDoOutput(true);
    http.setRequestProperty("Content-Type", "application/json");
    // A token issued straight from the server's state, so binding does not depend on the app's
    // stored token.
    http.setRequestProperty("Authorization", "Bearer " + State.get().issueToken(me));
    try (OutputStream out = http.getOutputStream()) {
      out.write(("{\"iotId\":\"" + camera.iotId + "\",\"productKey\":\"a1kEoSoaNVE\",\"deviceName\":\"cc1a-0001\"}")
          .getBytes(StandardCharsets.UTF_8));
    }
    // getInputStream throws for HTTP error statuses, so a refused bind fails the test here; the
    // body must also report code 200.
    try (InputStream in = http.getInputStream()) {
      String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
      assertTrue(body, body.contains("\"code\":200"));
    }
    return camera;
  }

  private static AccountState.Message message(String title, String text) {
    AccountState.Message message = new AccountState.Message();
    message.titleType = 2;
    message.title = title;
    message.text = text;
    return message;
  }

  /** The account's feedback as the server holds it (the stand-in keeps it package-private). */
  private static Object feedbackList() throws Exception {
    // getDeclaredMethod finds the non-public method and setAccessible lets the call through.
    Method feedback = AccountState.class.getDeclaredMethod("feedback", State.Account.class);
    feedback.setAccessible(true);
    return feedback.invoke(AccountState.get(), State.get().findAccount(EMAIL));
  }

  private static Object serverFeedback(String name) throws Exception {
    // Element 0 is read; in the test using it exactly one question was sent, and an empty list
    // throws IndexOutOfBoundsException.
    Object latest = ((List<?>) feedbackList()).get(0);
    Field field = latest.getClass().getDeclaredField(name);
    field.setAccessible(true);
    return field.get(latest);
  }

  private static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) throws Exception {
    // Waits until a fragment of the type is attached and has a view; if several match, the last
    // one listed wins.
    Object[] found = new Object[1];
    FirstRun.waitUntil(() -> {
      for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
        if (type.isInstance(f) && f.getView() != null) {
          found[0] = f;
        }
      }
      return found[0] != null;
    });
    return type.cast(found[0]);
  }

  /** Waits for the app to start an activity of that type and builds it. */
  private static <T extends Activity> T started(Class<T> type) throws Exception {
    Intent[] found = new Intent[1];
    // Started intents are consumed one by one; those for other activities are dropped, so this
    // waits past any screen the app opened before.
    FirstRun.waitUntil(() -> {
      Intent intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
      if (intent != null && intent.getComponent().getClassName().equals(type.getName())) {
        found[0] = intent;
      }
      return found[0] != null;
    });
    // Built from a parcel copy, so the activity sees only extras that survive parceling.
    return Robolectric.buildActivity(type, parceled(found[0])).setup().get();
  }

  /** The intent as the started activity gets it on a phone: through a parcel, extras copied. */
  private static Intent parceled(Intent intent) {
    // Written and read back from position 0 of one parcel; recycle runs in finally even if reading
    // fails.
    Parcel parcel = Parcel.obtain();
    try {
      intent.writeToParcel(parcel, 0);
      parcel.setDataPosition(0);
      return Intent.CREATOR.createFromParcel(parcel);
    } finally {
      parcel.recycle();
    }
  }

  private static <T extends Activity> T forResult(Activity from, Class<T> type) throws Exception {
    // Takes the next for-result request from that activity and fails unless it targets the
    // expected type.
    ShadowActivity.IntentForResult asked = Shadows.shadowOf(from).getNextStartedActivityForResult();
    assertEquals(type.getName(), asked.intent.getComponent().getClassName());
    T picker = Robolectric.buildActivity(type, asked.intent).setup().get();
    idle();
    return picker;
  }

  private static void giveResult(Activity to, Activity picker) {
    // The picker must have finished, otherwise its result is not final; its code and intent go
    // back with the original request intent.
    assertTrue(picker.isFinishing());
    Intent asked = picker.getIntent();
    Shadows.shadowOf(to).receiveResult(asked, Shadows.shadowOf(picker).getResultCode(), Shadows.shadowOf(picker).getResultIntent());
    idle();
  }

  /** A row of the list as the user reaches it: once loaded, scrolled to, as its window lays it out. */
  private static View row(RecyclerView rows, int position) throws InterruptedException {
    // The rows come from the server: wait until the list holds this one.
    FirstRun.waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > position);
    // For example position 1 waits until the adapter has at least 2 items.
    return AppSteps.row(rows, position);
  }

  private static String loadedUrl(Activity page) throws Exception {
    WebView web = page.findViewById(R.id.web_view);
    // Waits for the first URL load; pages loaded through loadData never satisfy this.
    FirstRun.waitUntil(() -> Shadows.shadowOf(web).getLastLoadedUrl() != null);
    return Shadows.shadowOf(web).getLastLoadedUrl();
  }

  private static String text(Activity activity, int id) {
    return ((TextView) activity.findViewById(id)).getText().toString();
  }

  private static void idle() {
    // Runs every task queued on the main looper, so posted UI work is done before the next check.
    Shadows.shadowOf(Looper.getMainLooper()).idle();
  }

  /** The phone's media index: the images on its external storage, as MediaStore lists them. */
  public static class PhoneMediaStore extends ContentProvider {
    @Override
    public boolean onCreate() {
      // Nothing to open; answering true marks the provider ready.
      return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
      // Projection, selection, arguments and order are ignored: every query lists all files under
      // Pictures in these four columns.
      String[] columns = {MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.RELATIVE_PATH,
          MediaStore.MediaColumns.DATE_MODIFIED, MediaStore.MediaColumns.DATA};
      MatrixCursor cursor = new MatrixCursor(columns);
      File root = Environment.getExternalStorageDirectory();
      add(cursor, root, new File(root, Environment.DIRECTORY_PICTURES));
      return cursor;
    }

    private static void add(MatrixCursor cursor, File root, File dir) {
      // A missing or unreadable directory gives null and is treated as empty.
      File[] files = dir.listFiles();
      for (File file : files == null ? new File[0] : files) {
        if (file.isDirectory()) {
          add(cursor, root, file);
        } else {
          // The parent directory relative to the storage root, e.g. Pictures/qcy_link_name/ for a
          // photo there; DATE_MODIFIED is in seconds, so lastModified 1,000,000 ms becomes 1000.
          String relative = root.toURI().relativize(dir.toURI()).getPath();
          cursor.addRow(new Object[] {file.getName(), relative, file.lastModified() / 1000, file.getPath()});
        }
      }
    }

    @Override
    public String getType(Uri uri) {
      // No type is reported; the album only needs query.
      return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
      return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
      return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
      return 0;
    }
  }
}
