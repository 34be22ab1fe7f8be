/*
 * Base screen for playing back recorded camera video: it builds the portrait and landscape control
 * layers, two time rulers, a five-day date strip and a calendar, and leaves the player, the
 * queries, recording and speed changes to subclasses through abstract methods. A chosen day goes
 * from the date strip through a delayed handler message into selectedDateEvent, which clears
 * videoInfos and timeParts and calls queryVideoForSomeday. Subclasses feed the found segments back
 * through addVideoInfos and updateTimeParts, which clip them to the day and post a ruler redraw.
 * Releasing a ruler calls queryAndPlayVideo with seconds since midnight, which getFileName and
 * getNextFileName resolve against the sorted videoInfos. PlaybackHandler runs the delayed UI steps
 * on the main thread and holds the activity only weakly.
 */
package com.bravetra.qiot.camera.activitys.video;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.iot.demo.ipcview.activity.calendar.AnimationTools;
import com.aliyun.iot.demo.ipcview.activity.calendar.DateDecorator;
import com.aliyun.iot.demo.ipcview.beans.VideoInfo;
import com.aliyun.iot.demo.ipcview.utils.NetWorkChangeListener;
import com.aliyun.iot.demo.ipcview.utils.NetworkStateEnum;
import com.aliyun.iotx.linkvisual.media.video.views.ZoomableTextureView;
import com.binioter.guideview.Guide;
import com.binioter.guideview.GuideBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.jakewharton.rxbinding4.view.RxView;
import com.kongzue.dialog.v3.CustomDialog;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.activitys.QCYBaseActivity;
import com.bravetra.qiot.camera.activitys.order.CloudStorageServiceActivity;
import com.bravetra.qiot.camera.adapter.PlaybackDateAdapter;
import com.bravetra.qiot.camera.adapter.PlaybackDateLandAdapter;
import com.bravetra.qiot.camera.adapter.SpeedAdapter;
import com.bravetra.qiot.camera.adapter.decoration.GridSectionAverageGapItemDecoration;
import com.bravetra.qiot.camera.api.Constant;
import com.bravetra.qiot.camera.bean.DateItem;
import com.bravetra.qiot.camera.bean.QCYDeviceInfoBean;
import com.bravetra.qiot.camera.bean.SpeedServer;
import com.bravetra.qiot.camera.bean.TimePart;
import com.bravetra.qiot.camera.listener.TimeCallBack;
import com.bravetra.qiot.camera.listener.network.NetworkCallBack;
import com.bravetra.qiot.camera.manager.DeviceManager;
import com.bravetra.qiot.camera.manager.SPManager;
import com.bravetra.qiot.camera.model.TimeModel;
import com.bravetra.qiot.camera.receiver.NetStateReceiver;
import com.bravetra.qiot.camera.utils.Cons;
import com.bravetra.qiot.camera.utils.DeviceUtil;
import com.bravetra.qiot.camera.utils.InteractionManager;
import com.bravetra.qiot.camera.utils.LogUtil;
import com.bravetra.qiot.camera.utils.LoggerUtil;
import com.bravetra.qiot.camera.utils.MultiMediaUtil;
import com.bravetra.qiot.camera.utils.TimeUtil;
import com.bravetra.qiot.camera.utils.ToastUtil;
import com.bravetra.qiot.camera.utils.thread.ThreadPoolUtil;
import com.bravetra.qiot.camera.view.LoadingView;
import com.bravetra.qiot.camera.view.SimpleComponent;
import com.bravetra.qiot.camera.view.TimeRulerScaleView;
import com.dortano.common.eventbus.EventBusBean;
import com.dortano.common.mananger.ThreadPoolManager;
import com.dortano.network.callback.AbstractSimpleCallBack;
import com.savvi.rangedatepicker.CalendarCellDecorator;
import com.savvi.rangedatepicker.CalendarPickerView;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import pub.devrel.easypermissions.AfterPermissionGranted;

/**
 * 回放页面基类
 */
public abstract class BasePlaybackActivity extends QCYBaseActivity
        implements View.OnClickListener, NetworkCallBack.GetNetTimeListener {

    public static final String TAG = "BasePlaybackActivity";

    /**
     * Message code for a ruler redraw; updateTimeParts removes any pending one before posting a
     * new one 100 ms later, so a burst of updates collapses into a single redraw.
     */
    public static final int FLAG_UI_TIMERULER_UPDATE = 203; //UI更新任务－时间标尺滚动
    /**
     * Sent by beeper through sendSeekBarUpdate; PlaybackHandler answers it with
     * updateTimeline(false) on the main thread.
     */
    public static final int FLAG_SEEKBAR_UPDATE = 204; //进度条更新

    public View decorView;
    public int uiOptions;
    public View statusBarView;
    /**
     * The replay stub is inflated on the first showReplayView call; replayView stays null until
     * then, which isReplayViewShowing relies on.
     */
    public ViewStub replayViewStub; // 重播ViewStub
    public ViewStub newSeekViewStub;
    public View replayView; // 重播View
    public View systemUiView;
    /**
     * Built in onCreate as year-month-day; used to print the chosen day into selectedDateTv.
     */
    public SimpleDateFormat dateFormat;
    public ArrayList<CalendarCellDecorator> cellDecorators;
    /**
     * Day last tapped in the date strip; the calendar close button compares it with selectedDate
     * to decide whether to reset the picker.
     */
    public Date currentSelectedDate;

    public boolean onCompletioned;
    /**
     * Static, so one value is shared by every instance of every subclass; resetVideoView sets it
     * to null rather than back to the empty string.
     */
    public static String nowPlayFileName = "";
    /**
     * Segments of the day being shown; addVideoInfos keeps them sorted by beginTime, and
     * getNextFileName depends on that order to find the segment after a gap.
     */
    public List<VideoInfo> videoInfos = new LinkedList<>();
    /**
     * Ruler segments in seconds from midnight of the selected day, clipped to 0 to 86400; the same
     * list object is handed to both rulers.
     */
    public List<TimePart> timeParts = new LinkedList<>();

    public String playFileName = "";
    public String nowQueryFileName = "";
    /**
     * Reset to 1 by initPlayerView when the player view is set up.
     */
    public float mSpeed = 1f;

    public TextView smallSeekTv;
    public SeekBar smallSeekBar;

    public boolean isShowControlLayout = false;
    public long mBeginTime = 0, mEndTime = 0;
    public List<Calendar> mCalendarList;
    /**
     * Stays -1 until a date strip position is handled; it is written even when the position is out
     * of range.
     */
    public int oldDatePosition = -1;

    /**
     * Set together with file in startOrStopRecordingMp4 and cleared together with it in
     * onStopRecording; onPause uses it to end a running recording.
     */
    public boolean isRecordingMp4 = false;
    public File file = null;

    public int mPlayerState = 1;

    /**
     * Defaults to playing by time position rather than by file.
     */
    public EnumPlayOrderMode currentPlayOrderMode = EnumPlayOrderMode.PLAY_ORDER_MODE_BY_TIME;
    public int curTimeSpanSpan;
    public long curTimeSpanStart;
    public int curTimeSpanTodayStart;
    public int mSecondsFromToday;
    public Disposable mDisposable;

    public SpeedServer mSpeedServer;
    /**
     * Written by initData and by selectedDateEvent; the ruler callbacks divide it by 1000 and add
     * their seconds-from-midnight to print a clock time.
     */
    public long beginTimeOfThisDayInMS; // 当日零时的时间戳
    public double seekToVal;
    /**
     * Last snapshot task handed to ThreadPoolManager; onDestroy removes it so a queued
     * network-time fetch does not run after the page is gone.
     */
    public Runnable runnable;
    /**
     * Read from the intent with 0 as default; showCloudStorageTipDialog branches on it when the
     * user agrees to open the service.
     */
    public int mCloudServiceValue;
    /**
     * A pool of one thread, so scheduled timeline tasks run one after another; onDestroy shuts it
     * down with shutdownNow.
     */
    public ScheduledExecutorService scheduledExecutorService;
    /**
     * Non-null means a timeline task is scheduled; stopTimeBeat cancels and nulls it, and the play
     * button only starts updateTimeline(true) while it is null.
     */
    public ScheduledFuture<?> timelineUpdateHandle;
    /**
     * Created during construction, so it is bound to the main thread's looper and every message
     * below is handled there.
     */
    public final PlaybackHandler uiHandler = new PlaybackHandler(this);
    /**
     * Only posts FLAG_SEEKBAR_UPDATE, so it can run on a background thread while the timeline
     * update itself runs on the main thread.
     */
    public Runnable beeper;
    public boolean isSound; // 默认没有声音
    /**
     * Written to SPManager in onPause; ScreenReceiver reads that saved value to decide whether to
     * resume after unlock.
     */
    public boolean isPlaying = false;
    //音量、返回
    public ImageView soundIv, backIv;
    public ImageView soundLandIv, screenshotLandIv, videoLandIv, backLandIv;
    public int mLastPositionTime;
    public boolean isUpdateingDate; // 是否在查询日期状态
    //横竖屏切换 放大缩小
    public ImageView landscapeToggleIv;
    //播放暂停
    public ImageView mPlayIv, mPlayLandIv;
    // 竖屏标题栏、录屏计时
    public LinearLayout titlePortraitLayout, timingLayout;
    //录屏计时
    public TextView timingTv;
    //截屏  录像
    public ImageView screenshotIv, videoIv;
    //切换时间
    public ImageView dateIv;
    //设置
    public ImageView settingIv;
    //全部
    public TextView mAllPlaybackTv;
    // 视频区域，视频区域时间轴
    public RelativeLayout videoContainer, rightLandLayout, timeControlLayout, topLandLayout;
    public LinearLayout groupLayout, bottomLandLayout; // 底部view
    /**
     * Portrait grid of the five day items; it shares the dateItems list with dateLandAdapter.
     */
    public PlaybackDateAdapter dateAdapter; // 年 月 日 列表
    public RecyclerView dateRecyclerView, dateLandRecyclerView;
    /**
     * Holds the same dateItems list as dateAdapter, so a change to the list needs
     * notifyDataSetChanged on both adapters to show in both orientations.
     */
    public PlaybackDateLandAdapter dateLandAdapter;
    public LoadingView loadingView;
    public TextView titleTv, mTitle2Tv, speedLandTv, speedTv, selectTimeLabelTv, selectTimeLandTv, ipcNameLandTv;
    public TimeRulerScaleView timeRulerView, timeRulerViewLand;
    public FrameLayout mTimeRulerLayout, speedLandLayout;
    public ZoomableTextureView playerTextureView;
    /**
     * Fetches network time for snapshot file names; this activity is its listener until onDestroy
     * clears it.
     */
    public TimeModel timeModel;
    public QCYDeviceInfoBean deviceInfo;
    //日期控制
    public LinearLayout calendarLayout;
    public FrameLayout calendarFrame;
    public TextView selectedDateTv;
    public ImageView pickerIv;
    public CalendarPickerView calendarPickerView;
    public CalendarPickerView.FluentInitializer calendarInitializer;
    // 记录当前播放日期
    public Date selectedDate, dateTimeLine;
    public DateDecorator calendarDecorator;
    public LinearLayout ipcControlLayout;
    public Button noVideoBtn;
    public ProgressBar bufferingProgress;
    /**
     * Holds five DateItem entries after initDateList or initDateListFromPickView, with isSelected
     * true on exactly one of them after a selection.
     */
    public List<DateItem> dateItems;
    public RelativeLayout mTimeRulerTipIvLayout;
    public String mMaxYearMonth; // 具有录像的最大时间 年月

    /**
     * Created once in onResume and then reused; it is registered in every onResume and
     * unregistered in every onPause.
     */
    public NetStateReceiver mNetStateReceiver;
    public ScreenReceiver mScreenReceiver;
    public NetworkStateEnum mNetWorkState;

    /**
     * Speed chooser; showSpeedPop dismisses any old one and builds a new one each time, and a
     * landscape tap dismisses and nulls it.
     */
    public PopupWindow mPopupWindow;
    // Lets event 19 (playback permission taken away) close the page.
    public boolean isEventEnabled = true;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the init calls below because each of them looks views up
        // by id; initListener comes after the view setup because it dereferences the views those
        // steps fill.
        setContentView(R.layout.activity_playback);

        Intent intent = getIntent();
        if (intent != null) {
            // Without the extra, deviceInfo stays null and iotId and mTitleName keep whatever the
            // base class holds.
            deviceInfo = (QCYDeviceInfoBean) intent.getSerializableExtra("DeviceInfo");
            mCloudServiceValue = intent.getIntExtra("CloudServiceValue", 0);
            if (deviceInfo != null) {
                iotId = deviceInfo.getIotId();
                mTitleName = DeviceUtil.getLiveName(deviceInfo);
            }
        }

        SimpleDateFormat time = new SimpleDateFormat("mm:ss", Locale.getDefault());
        dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        // One thread serves all timeline updates scheduled on this executor.
        scheduledExecutorService = Executors.newScheduledThreadPool(1);

        // Kept as a field so the same task can be rescheduled for each timeline tick.
        beeper = new Runnable() {
            public void run() {
                sendSeekBarUpdate();
            }
        };

        decorView = getWindow().getDecorView();

        uiOptions = View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;

        // 加载view
        initView();

        // 初始化视频控制view
        initVideoControl();

        // 初始化时间标尺view
        initTimeRulerView();

        // 初始化calendar
        initCalendar();

        // 初始化播放器view
        initPlayerView();

        // 初始化播放器相关
        initPlayer();

        // 初始化数据相关
        initData();

        // 初始化点击监听
        initListener();

        // 切换显示层级
        showControlLayout(true);
        showTitlePartLayout(true);

        // Runs after the title layer is shown so the status bar spacer matches the portrait
        // layout.
        initStatusBar(statusBarView);
        // Asynchronous; until the reply arrives mSpeedServer is null, and tapping speed during
        // local playback then does nothing.
        getSpeedDataFromServer();
        // The no-argument overload: it drops any earlier screen receiver registration and
        // registers for screen on, off and unlock.
        registerReceiver();
    }

    /**
     * 初始化播放view
     */
    public void initPlayerView() {
        // Starts every player view setup at normal speed.
        mSpeed = 1.0f;
        playerTextureView = findViewById(R.id.card_player_texture_view);
        // Pinch zoom is capped at four times the fitted size.
        playerTextureView.setMaxScale(4.0f);
        // Only single taps are acted on; double tap, long press and scale changes have no effect
        // here.
        playerTextureView.setOnZoomableTextureListener(new ZoomableTextureView.OnZoomableTextureListener() {
            @Override
            public boolean onSingleTapConfirmed(ZoomableTextureView view, MotionEvent event) {
                if (isShowControlLayout) {
                    showControlLayout(false);
                } else {
                    showControlLayout(true);
                }

                // In landscape a tap can bring the system bars back, so they are hidden again when
                // the reported visibility matches one of the two values checked.
                if (isLand()) {
                    systemUiView = getWindow().getDecorView();
                    int systemUiVisibility = systemUiView.getSystemUiVisibility();
                    LogUtil.i(TAG, "systemUiVisibility:" + systemUiVisibility);
                    // 系统栏重新显示时再次隐藏
                    if (systemUiVisibility == 5888 || systemUiVisibility == 0) {
                        hideSystemUI();
                    }
                    // The field is nulled after dismissing so the next showSpeedPop builds a fresh
                    // window instead of reusing this one.
                    if (mPopupWindow != null && mPopupWindow.isShowing()) {
                        mPopupWindow.dismiss();
                        mPopupWindow = null;
                    }
                }
                // Returning true marks the single tap as handled.
                return true;
            }

            @Override
            public boolean onDoubleTap(ZoomableTextureView view, MotionEvent event) {
                return false;
            }

            @Override
            public void onLongPress(ZoomableTextureView view, MotionEvent event) {
            }

            @Override
            public void onScaleChanged(ZoomableTextureView view, float scale) {
            }
        });
    }

    /**
     * 初始化相关数据
     */
    public void initData() {
        // The landscape title joins the page title with the device name in parentheses, while the
        // portrait second line shows the device name alone.
        String title = initTitle();
        String title2 = title + "(" + mTitleName + ")";
        titleTv.setText(title);
        mTitle2Tv.setText(mTitleName);
        ipcNameLandTv.setText(title2);

        // The starting day comes from the network clock constant, not the phone clock.
        Calendar curCalendar = Calendar.getInstance();
        curCalendar.setTimeInMillis(Constant.NETWORK_CURRENT_TIME_MILLIS);

        // Hour, minute and second are zeroed but milliseconds are not, so the calendar can sit up
        // to 999 ms after midnight; the division by 1000 below drops them.
        curCalendar.set(Calendar.HOUR_OF_DAY, 0);
        curCalendar.set(Calendar.MINUTE, 0);
        curCalendar.set(Calendar.SECOND, 0);

        long thisDaySecond = curCalendar.getTimeInMillis() / 1000;
        // The query is issued before beginTimeOfThisDayInMS is updated, so code running
        // synchronously inside queryVideoForSomeday still sees the previous value, 0 on the first
        // call.
        queryVideoForSomeday(curCalendar, thisDaySecond);
        beginTimeOfThisDayInMS = curCalendar.getTimeInMillis();
    }

    /**
     * 初始化标题
     */
    public abstract String initTitle();

    /**
     * 初始化加载view
     */
    private void initView() {
        statusBarView = findViewById(R.id.status_bar_view);
        groupLayout = findViewAs(R.id.groupView);
        titleTv = findViewAs(R.id.tv_title);
        mTitle2Tv = findViewAs(R.id.tv_title2);
        noVideoBtn = findViewAs(R.id.tv_no_video);
        // Raises the cover button above its siblings so the message stays visible over the video
        // area.
        noVideoBtn.bringToFront();
        bufferingProgress = findViewAs(R.id.pb_video_buffering);
        timeControlLayout = findViewAs(R.id.rl_time_control);
        videoContainer = findViewAs(R.id.rl_contain_video);
        settingIv = findViewAs(R.id.iv_setting);
        ipcControlLayout = findViewAs(R.id.layout_ipc_control);
        // Portrait controls start hidden; showControlLayout in onCreate makes the correct layer
        // visible.
        ipcControlLayout.setVisibility(GONE);
        dateIv = findViewAs(R.id.iv_date);
        titlePortraitLayout = findViewAs(R.id.layout_title_portrait);
        selectTimeLabelTv = findViewAs(R.id.tv_select_time_label);
        rightLandLayout = findViewAs(R.id.layout_right_land);
        topLandLayout = findViewAs(R.id.layout_top_land);
        bottomLandLayout = findViewAs(R.id.layout_bottom_land);

        // 日期列表
        dateRecyclerView = findViewAs(R.id.rv_list);
        dateItems = new ArrayList<>();
        dateAdapter = new PlaybackDateAdapter(this, dateItems);
        // Five columns so the five day items fill one row.
        dateRecyclerView.setLayoutManager(new GridLayoutManager(this, 5));
        dateRecyclerView.addItemDecoration(new GridSectionAverageGapItemDecoration(10, 10, 20, 15));
        dateRecyclerView.setAdapter(dateAdapter);

        // 横屏日期列表
        dateLandRecyclerView = findViewAs(R.id.rv_list_land);
        // Same list as the portrait adapter, so selection flags set on dateItems appear in both
        // strips.
        dateLandAdapter = new PlaybackDateLandAdapter(this, dateItems);
        LinearLayoutManager layout = new LinearLayoutManager(this);
        layout.setOrientation(RecyclerView.HORIZONTAL);
        dateLandRecyclerView.setLayoutManager(layout);
        dateLandRecyclerView.setAdapter(dateLandAdapter);

        // 录屏计时相关
        timingLayout = findViewById(R.id.timing_layout);
        timingTv = findViewById(R.id.timing);

        loadingView = findViewById(R.id.loading_view);

        mAllPlaybackTv = findViewById(R.id.tv_all);

        // This activity receives onGetNetTimeSuccess, which turns a fetched time into a snapshot.
        timeModel = new TimeModel();
        timeModel.setNetTimeListener(this);
    }

    /**
     * 初始化监听器
     */
    private void initListener() {
        // Every plain click listener here is this activity, so onClick's switch on view id decides
        // the action.
        backLandIv.setOnClickListener(this);
        settingIv.setOnClickListener(this);
        dateIv.setOnClickListener(this);
        videoContainer.setOnClickListener(this);
        mAllPlaybackTv.setOnClickListener(this);
        backIv.setOnClickListener(this);
        //播放控制
        mPlayIv.setOnClickListener(this);
        soundIv.setOnClickListener(this);
        speedTv.setOnClickListener(this);
        soundLandIv.setOnClickListener(this);
        mPlayLandIv.setOnClickListener(this);
        speedLandLayout.setOnClickListener(this);

        //截图监听
        RxView.clicks(screenshotIv)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> snapshotEvent());

        RxView.clicks(screenshotLandIv)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> snapshotEvent());

        //录屏监听
        RxView.clicks(videoIv)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(unit -> recordingEvent());

        // Recording uses a two-second window so a double tap cannot start and immediately stop a
        // recording.
        RxView.clicks(videoLandIv)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(unit -> recordingEvent());

        // The orientation flip is skipped whenever checkRecording() returns true.
        landscapeToggleIv.setOnClickListener(v -> {
            if (!checkRecording()) {
                if (!isOrientationLand()) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                } else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
            }
        });

        // The day change waits 500 ms in a handler message, while checkCloudPlaybackPlan runs at
        // once and its result is not used.
        dateAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                selectedDateEventDelayed(position, 500);
                checkCloudPlaybackPlan();
            }
        });

        dateLandAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                selectedDateEventDelayed(position, 500);
                checkCloudPlaybackPlan();
            }
        });

        // In landscape, when the bars become fully visible again, they are hidden right away.
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                LogUtil.i(TAG, "onSystemUiVisibilityChange:" + visibility);
                if (isLand()) {
                    // decorView状态变为SYSTEM_UI_FLAG_VISIBLE时将其再次隐藏
                    if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
                        hideSystemUI();
                    }
                }
            }
        });
    }

    /**
     * IMMERSIVE_STICKY lets a swipe show the bars only briefly, and the LAYOUT flags keep the
     * content laid out under them so the video does not jump.
     */
    private void hideSystemUI() {
        if (statusBarView != null) {
            statusBarView.setVisibility(View.GONE);
        }

        systemUiView = getWindow().getDecorView();
        int newUiOptions = 0;
        newUiOptions |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        newUiOptions |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        newUiOptions |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        newUiOptions |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        newUiOptions |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        newUiOptions |= View.SYSTEM_UI_FLAG_FULLSCREEN;
        systemUiView.setSystemUiVisibility(newUiOptions);
    }

    /**
     * Keeps the layout flags so content stays laid out full-screen while the bars are shown;
     * systemUiView is the decor view stored by hideSystemUI or the tap listener.
     */
    private void showSystemUI() {
        if (statusBarView != null) {
            statusBarView.setVisibility(View.VISIBLE);
        }

        int newUiOptions = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        newUiOptions |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        newUiOptions |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        systemUiView.setSystemUiVisibility(newUiOptions);
    }

    /**
     * 初始化视频控制view
     */
    private void initVideoControl() {
        // Looks up the shared controls for both orientations; initListener later attaches their
        // listeners.
        landscapeToggleIv = findViewAs(R.id.iv_landscape_toggle);

        mPlayIv = findViewAs(R.id.iv_play);//播放暂停
        mPlayLandIv = findViewAs(R.id.iv_play_land);//播放暂停
        soundIv = findViewById(R.id.iv_sound);//音量：打开关闭声音
        backIv = findViewById(R.id.back_iv);//竖屏返回键
        screenshotIv = findViewAs(R.id.iv_screenshot);//截屏
        videoIv = findViewAs(R.id.iv_video);//录像
        speedTv = findViewAs(R.id.tv_speed);//速度
        replayViewStub = findViewAs(R.id.vs_replay);
        newSeekViewStub = findViewAs(R.id.vs_new_seek);

        //横屏控制
        soundLandIv = findViewAs(R.id.iv_sound_land);//音量
        screenshotLandIv = findViewAs(R.id.iv_screenshot_land);//截屏
        videoLandIv = findViewAs(R.id.iv_video_land); //录像
        backLandIv = findViewAs(R.id.iv_back_land);//返回键 切回竖屏
        ipcNameLandTv = findViewAs(R.id.tv_ipc_name_land);
        selectTimeLandTv = findViewAs(R.id.tv_select_time_land);
        //横屏播放速度
        speedLandTv = findViewAs(R.id.tv_speed_land);
        speedLandLayout = findViewById(R.id.layout_speed_land);

        replayViewStub = findViewAs(R.id.vs_replay);
        newSeekViewStub = findViewAs(R.id.vs_new_seek);
    }

    /**
     * 展示重播view
     */
    public void showReplayView() {
        // The first call inflates the stub; later calls set visibility on the stub, which ViewStub
        // passes on to the inflated view.
        if (replayView == null) {
            replayView = replayViewStub.inflate();
            // Clicks on the inflated replay view go to onClick, where the replay case restarts
            // playFileName.
            replayView.setOnClickListener(this);
        } else {
            replayViewStub.setVisibility(VISIBLE);
        }
    }

    /**
     * 隐藏重播view
     */
    public void hideReplayView() {
        // Before inflation this just keeps the stub gone; after inflation ViewStub applies it to
        // the replay view.
        replayViewStub.setVisibility(GONE);
    }

    /**
     * 判断重播view是否展示中
     */
    public boolean isReplayViewShowing() {
        // False before the first inflation because replayView is still null.
        return replayView != null && replayView.getVisibility() == VISIBLE;
    }

    /**
     * 展示未连接提示
     */
    public void showCoverNotConnect() {
        LoggerUtil.i(TAG, "showCoverNotConnect");
        showErrorCoverStateView(getString(R.string.ipc_video_not_connect));
    }

    /**
     * 展示数据错误提示
     */
    public void showCoverDataError() {
        showErrorCoverStateView(getString(R.string.ipc_video_no_video));
    }

    public void showCoverSwipToPlay() {
    }

    /**
     * 展示无录像提示
     */
    public void showCoverNoneVideo() {
        LoggerUtil.i(TAG, "showCoverNoneVideo--加载完毕,且无录像");
        showErrorCoverStateView(getString(R.string.ipc_video_no_video));
    }

    /**
     * 展示设备离线提示
     */
    public void showCoverOffline() {
        showErrorCoverStateView(getString(R.string.ipc_video_device_offline));
    }

    /**
     * Posted to the main thread so player callbacks on other threads can call it; it also hides
     * the loading view and sets the play buttons to not playing.
     */
    public void showErrorCoverStateView(final String message) {
        ThreadPoolUtil.MainThreadHandler.getInstance().post(() -> {
            // An empty message keeps whatever text the cover button already shows.
            if (!TextUtils.isEmpty(message)) {
                noVideoBtn.setText(message);
            }
            noVideoBtn.setVisibility(VISIBLE);
            loadingView.setVisibility(GONE);
            updatePlayBtnUI(false);
        });
    }

    /**
     * Posted to the main thread for the same reason as showErrorCoverStateView.
     */
    public void hideCoverStateView() {
        ThreadPoolUtil.MainThreadHandler.getInstance().post(() -> noVideoBtn.setVisibility(GONE));
    }

    /**
     * 初始化栏时间标尺view
     */
    private void initTimeRulerView() {
        mTimeRulerLayout = findViewAs(R.id.layout_timeruler);
        timeRulerView = findViewAs(R.id.time_rule_view);
        timeRulerViewLand = findViewAs(R.id.time_rule_view_land);
        mTimeRulerTipIvLayout = findViewAs(R.id.layout_timeruler_tip);
        mTimeRulerTipIvLayout.setVisibility(GONE);

        // Posted so the guide runs after layout, when the ruler layout has a size and window
        // position to highlight.
        mTimeRulerLayout.post(new Runnable() {
            @Override
            public void run() {
                showGuideView(mTimeRulerLayout);
            }
        });

        // Both rulers get the same pair of callbacks, so dragging either updates both time labels.
        // Example: with midnight at M seconds and secondsFromToday 3725, the label shows the time
        // of M + 3725, printed as 01:02:05.
        timeRulerView.setTimeCallBack(new TimeCallBack() {
            @Override
            public void onTimeChanged(int secondsFromToday) {
                long curTime = beginTimeOfThisDayInMS / 1000 + secondsFromToday;
                String time = TimeUtil.TimeStamp2Date(curTime + "", "HH:mm:ss");
                selectTimeLabelTv.setText(time);
                selectTimeLandTv.setText(time);
            }

            @Override
            public void onTimeSelected(int secondsFromToday) {
                LogUtil.e(TAG, "timeRuleView--onTimeSelected:" + secondsFromToday);
                // The periodic timeline task is stopped first so it cannot move the ruler back
                // while the new position is being queried.
                stopTimeBeat();
                if (isActivityFinished()) {
                    return;
                }

                queryAndPlayVideo(secondsFromToday);
            }
        });

        // Landscape ruler; identical handling to the portrait ruler so the two stay
        // interchangeable.
        timeRulerViewLand.setTimeCallBack(new TimeCallBack() {
            @Override
            public void onTimeChanged(int secondsFromToday) {
                long curTime = beginTimeOfThisDayInMS / 1000 + secondsFromToday;
                String time = TimeUtil.TimeStamp2Date(curTime + "", "HH:mm:ss");
                selectTimeLabelTv.setText(time);
                selectTimeLandTv.setText(time);
            }

            @Override
            public void onTimeSelected(int secondsFromToday) {
                LogUtil.e(TAG, "mTimeRuleLandView--onTimeSelected:" + secondsFromToday);
                stopTimeBeat();
                if (isActivityFinished()) {
                    return;
                }

                queryAndPlayVideo(secondsFromToday);
            }
        });
    }

    /**
     * 查询并加载并播放视频
     */
    public abstract void queryAndPlayVideo(int selectSecondsFromToday);

    /**
     * 暂停视频
     */
    public abstract void pauseVideo();

    /**
     * 停止视频
     */
    public abstract void stopVideo();

    /**
     * 播放完毕跳到首个时间点
     */
    public abstract void seekToFirst();

    /**
     * 恢复视频
     */
    public abstract void resumeVideo();

    /**
     * 初始化播放器
     */
    public abstract void initPlayer();

    public abstract void startFirstPlay();

    public abstract void setFilenameToPlayer(String file_name);

    public abstract boolean stopRecordingContent();

    public abstract boolean startRecordingContent(File file);

    public abstract Bitmap snapShot();

    public abstract void onRestartEvent();

    public abstract float getVolumeValue();

    /**
     * The date strip listeners call this after each tap but ignore the returned value.
     */
    public abstract boolean checkCloudPlaybackPlan();

    /**
     * Skipped once the activity is finishing or destroyed, so late callbacks do not toast over
     * another screen.
     */
    public void showToast(String message) {
        if (isActivityFinished()) {
            return;
        }
        ToastUtil.showLong(this, message);
    }

    public void showToast(int message) {
        if (isActivityFinished()) {
            return;
        }
        ToastUtil.showLong(this, message);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The sound icon is synced with the player's actual volume, not with isSound, each time
        // the page becomes visible.
        updateSoundBtn(isVolume());
    }

    @Override
    public void onResume() {
        super.onResume();

        LogUtil.i(TAG, "onResume--" + isPlaying);
        // Returning in landscape does not restore immersive mode by itself, so the bars are hidden
        // again here.
        if (isLand()) {
            hideSystemUI();
        }

        // Two Wi-Fi actions plus the general connectivity action feed the receiver, which reports
        // changes to netWorkChangeListener.
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.net.wifi.STATE_CHANGE");
        filter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // The receiver is built once and reused; registration itself happens on every resume to
        // pair with the unregister in onPause.
        if (mNetStateReceiver == null) {
            mNetStateReceiver = new NetStateReceiver(netWorkChangeListener);
        }
        registerReceiver(mNetStateReceiver, filter);
    }

    /**
     * Landscape hides the title and ruler block, shows the landscape controls, and goes immersive.
     */
    @Override
    public void updateLandscapeUI() {
        showTitlePartLayout(false);
        showTimeControlLayout(false);
        showControlLayout(true);
        // Removes the top padding from the video container so it can use the full height in
        // landscape.
        resetTopViewPadding(videoContainer);
        hideSystemUI();

        //放大时重置ZoomableTextureView大小用于重设画面的缩放
        if (playerTextureView != null) {
            // The view's size changes with orientation, so any pinch zoom is reset to the fitted
            // size.
            playerTextureView.zoomOut(false);
        }
    }

    @Override
    public void updatePortraitUI() {
        showTitlePartLayout(true);
        showTimeControlLayout(true);
        showControlLayout(true);
        showSystemUI();
        initStatusBar(statusBarView);

        //缩小时重置ZoomableTextureView大小用于重设画面的缩放
        if (playerTextureView != null) {
            playerTextureView.zoomOut(false);
        }
    }

    public void showTitlePartLayout(boolean isShow) {
        if (isShow) {
            titlePortraitLayout.setVisibility(VISIBLE);
        } else {
            titlePortraitLayout.setVisibility(GONE);
        }
    }

    public void showTimeControlLayout(boolean isShow) {
        if (isShow) {
            timeControlLayout.setVisibility(VISIBLE);
        } else {
            timeControlLayout.setVisibility(GONE);
        }
    }

    /**
     * 展示控制层
     */
    public void showControlLayout(boolean isShow) {
        // The flag is what the single-tap listener reads to toggle; the layer shown follows
        // isLand(), so only one orientation's controls are ever visible.
        isShowControlLayout = isShow;
        if (isShow) {
            if (isLand()) {
                showPortControlLayout(false);
                showLandControlLayout(true);
            } else {
                showPortControlLayout(true);
                showLandControlLayout(false);
            }
        } else {
            showPortControlLayout(false);
            showLandControlLayout(false);
        }

        // The speed pop is closed whenever the control layer changes, but the field is kept,
        // unlike the landscape tap path.
        if (this.mPopupWindow != null && this.mPopupWindow.isShowing()) {
            this.mPopupWindow.dismiss();
        }
    }

    /**
     * 展示竖屏控制层
     */
    public void showPortControlLayout(boolean isShow) {
        if (isShow) {
            ipcControlLayout.setVisibility(VISIBLE);
        } else {
            ipcControlLayout.setVisibility(GONE);
        }
    }

    /**
     * 展示横屏控制层
     */
    public void showLandControlLayout(boolean isShow) {
        if (isShow) {
            topLandLayout.setVisibility(VISIBLE);
            rightLandLayout.setVisibility(VISIBLE);
            bottomLandLayout.setVisibility(VISIBLE);

        } else {
            topLandLayout.setVisibility(GONE);
            rightLandLayout.setVisibility(GONE);
            bottomLandLayout.setVisibility(GONE);
        }
    }

    @Override
    public boolean isActivityFinished() {
        // Used as a guard before UI work that may arrive from background callbacks.
        return isFinishing() || isDestroyed();
    }

    public boolean isOrientationLand() {
        // Reads the live configuration, so it reflects the orientation after any change has been
        // applied.
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * 判断声音是否开启
     */
    public boolean isVolume() {
        // Volumes at or below 0.1 count as muted; for example 0.05 gives false and 0.5 gives true.
        return getVolumeValue() > 0.1f;
    }

    /**
     * 事件触发 更新seekBar定时任务
     */
    public void sendSeekBarUpdate() {
        // Only enqueues the message; the timeline itself is updated later on the main thread.
        uiHandler.sendEmptyMessage(FLAG_SEEKBAR_UPDATE);
    }

    /**
     * Called with true from the play paths when no timeline task is scheduled, and with false on
     * each FLAG_SEEKBAR_UPDATE message.
     */
    public abstract void updateTimeline(boolean force);

    public void onStopRecording(boolean mRecordPlan) {
        //停止录制
        if (mRecordPlan) {
            // With true the recorder is actually stopped and a failed save is reported; with false
            // only the UI and state below are reset.
            boolean open = stopRecordingContent();
            if (!open) {
                showToast(R.string.ipc_main_record_save_fail);
            }
        }

        //界面设置
        updateVideoUI(false);

        // Marks that this device has a new saved media item before the preview pop is shown.
        SPManager.setSnapshot(iotId, true);
        // Any exception while grabbing the frame or showing the pop is caught, so the state reset
        // after the block still happens.
        try {
            Bitmap mBitmap = snapShot();
            showRecordingPop(getContext(), mPlayIv, mBitmap, file.getName(), file.getAbsolutePath(), isLand(), uiHandler);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Cleared only after the pop used the file name and path.
        file = null;
        isRecordingMp4 = false;
    }

    @Override
    public void onPause() {
        // Pairs with the registration in onResume; the receiver object itself is kept for the next
        // resume.
        unregisterReceiver(mNetStateReceiver);
        super.onPause();
        LogUtil.i(TAG, "onPause--" + isPlaying);
        // Saved before pausing so ScreenReceiver can tell whether playback was running when the
        // page went to the background.
        SPManager.setPlaying(iotId, isPlaying); // 保存状态，当回到前台时恢复
        // Pauses the player, cancels the timeline task and hides the loading view in one step.
        pauseAndStopBeat();

        updatePlayBtnUI(false);

        // A recording in progress is ended through the UI-only path, so stopRecordingContent is
        // not called here.
        if (isRecordingMp4) {
            onStopRecording(false);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // 释放pop
        dismissAllPop();
    }

    public void dismissAllPop() {
        dismissSreenShotPop();
        dismissRecordingPop();
        dismissErrorPop();
    }

    public void unregisterReceiver() {
        if (mScreenReceiver != null) { // 取消屏幕变亮变暗广播监听
            unregisterReceiver(mScreenReceiver);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopVideo();
        stopDisposable();
        // Removes the snapshot task if it is still waiting in the shared pool.
        ThreadPoolManager.getInstance().remove(runnable);
        // Drops the listener so a late network-time result cannot call back into this activity.
        timeModel.setNetTimeListener(null);
        unregisterReceiver();
        if (scheduledExecutorService != null) {
            // shutdownNow interrupts a running timeline task and discards any scheduled ones.
            scheduledExecutorService.shutdownNow();
        }
    }

    private void pauseAndStopBeat() {
        pauseVideo();
        stopTimeBeat();
        dismissLoadingDialog();
    }

    /**
     * 释放beat定时任务
     */
    public void stopTimeBeat() {
        if (timelineUpdateHandle != null) {
            // cancel(true) interrupts the task if it is running; nulling the handle lets the play
            // button schedule a fresh one.
            timelineUpdateHandle.cancel(true);
            timelineUpdateHandle = null;
        }
    }

    /**
     * 录屏计时，最长1800秒，超时后停止录屏
     */
    @SuppressLint("DefaultLocale")
    private void startTiming() {
        // Driven by message 10: each call counts one second and reposts itself, and the call that
        // finds time at 1800 stops the recording instead.
        if (time < 1800) {
            time++;
            // Example: time 125 becomes 126, giving minutes 2 and seconds 6, shown as 00:02:06;
            // the hour field is fixed at 0 because minutes can reach at most 30.
            int seconds = time % 60;
            int minutes = time / 60;
            timingTv.setText(String.format("%02d:%02d:%02d", 0, minutes, seconds));
            // The next tick is queued one second later; updateVideoUI(false) removes pending ticks
            // to stop the loop.
            uiHandler.sendEmptyMessageDelayed(10, 1000);
        } else {
            // The timer reached its limit, so the recorder itself is stopped, not only the UI.
            onStopRecording(true);
        }
    }

    private Date updateDateTimeLine(long timeInMillis) {
        if (dateTimeLine == null) {
            dateTimeLine = new Date();
        }
        dateTimeLine.setTime(timeInMillis);
        return dateTimeLine;
    }

    private void updateSmallSeek(int progress, String text) {
        if (smallSeekBar != null) {
            smallSeekBar.setProgress(progress);
        }
        if (smallSeekTv != null) {
            smallSeekTv.setText(text);
        }
    }

    public String formatDuration(int seconds) {
        return formatSeconds(seconds);
    }

    /**
     * 将秒数转换为 时:分:秒
     */
    public String formatSeconds(int totalSeconds) {
        // Example: 3725 gives seconds 5, 62 total minutes, minutes 2 and hours 1, returned as
        // 1:2:5 with no zero padding; 0 returns 0:0:0.
        int seconds = totalSeconds % 60;
        int restSeconds = totalSeconds - seconds;
        int hours = 0;
        int minutes;
        if (restSeconds > 0) {
            int totalMinutes = restSeconds / 60;
            minutes = totalMinutes % 60;
            int restMinutes = totalMinutes - minutes;
            if (restMinutes > 0) {
                hours = restMinutes / 60;
            }
        } else {
            minutes = 0;
        }
        return hours + ":" + minutes + ":" + seconds;
    }

    /**
     * 刷新时间标尺
     */
    public void updateTimeParts() {
        // With no segments nothing changes and timeParts keeps its old contents; selectedDateEvent
        // clears it separately when the day changes.
        if (videoInfos != null && videoInfos.size() > 0) {
            // Sorts a copy, so videoInfos itself is left as it is.
            List<VideoInfo> list = new ArrayList<>(videoInfos);
            Collections.sort(list, new Comparator<VideoInfo>() {
                @Override
                public int compare(VideoInfo v1, VideoInfo v2) {
                    // beginTime is parsed as a number on every comparison, so a non-numeric value
                    // makes parseLong throw out of the sort.
                    return Long.compare(Long.parseLong(v1.beginTime), Long.parseLong(v2.beginTime));
                }
            });
            timeParts.clear();
            for (VideoInfo videoInfo : list) {
                TimePart part = new TimePart();
                // beginTime and dayTime are both in seconds, so the difference is seconds from
                // that day's midnight, and it can be negative or above 86400 for segments that
                // cross midnight.
                part.startTime = (int) (Long.parseLong(videoInfo.beginTime) - videoInfo.dayTime);
                part.endTime = (int) (Long.parseLong(videoInfo.endTime) - videoInfo.dayTime);

                // 当前日期为选择日期
                Date curDate = calendarPickerView.getSelectedDate();
                boolean isCurrentDate = false;
                // The picker date's milliseconds are dropped by the division before the
                // comparison.
                if (curDate.getTime() / 1000 == videoInfo.dayTime) {
                    isCurrentDate = true;
                } else {
                    isCurrentDate = false;
                }

                boolean hasRecordSpan = false;
                // Keeps any segment that overlaps the day. Example: a segment from 300 s before
                // midnight to 600 s after has startTime -300 and endTime 600, overlaps, and is
                // clipped to 0 to 600 below.
                if (part.startTime <= 86400 && part.endTime >= 0) {
                    hasRecordSpan = true;
                } else {
                    hasRecordSpan = false;
                }

                // Clipping keeps ruler values inside 0 to 86400 so a segment crossing midnight
                // only draws its part on this day.
                if (isCurrentDate && hasRecordSpan) {
                    if (part.startTime < 0) {
                        part.startTime = 0;
                    }
                    if (part.endTime > 86400) {
                        part.endTime = 86400;
                    }
                    timeParts.add(part);
                }
            }

            // Any pending redraw is removed before the new one is posted 100 ms later, so repeated
            // calls end in one redraw.
            uiHandler.removeMessages(FLAG_UI_TIMERULER_UPDATE);
            uiHandler.sendEmptyMessageDelayed(FLAG_UI_TIMERULER_UPDATE, 100);
        }
    }

    /**
     * 添加录像片段并按开始时间排序
     */
    public void addVideoInfos(List<VideoInfo> list) {
        // Duplicates are kept; the whole list is sorted again after each append so lookups can
        // assume start-time order.
        videoInfos.addAll(list);
        // Same numeric comparison as updateTimeParts, so non-numeric beginTime values make the
        // sort throw.
        Collections.sort(videoInfos, new Comparator<VideoInfo>() {
            @Override
            public int compare(VideoInfo v1, VideoInfo v2) {
                return Long.compare(Long.parseLong(v1.beginTime), Long.parseLong(v2.beginTime));
            }
        });
    }

    /**
     * 刷新时间标尺信息
     */
    private void updateTimeRulerView() {
        // The handler may fire after the page closes, so the guard avoids touching the rulers
        // then.
        if (isActivityFinished()) {
            return;
        }

        timeRulerView.setTimeParts(timeParts);
        timeRulerViewLand.setTimeParts(timeParts);
    }

    public String formatTime(String times) {
        return TimeUtil.TimeStamp2Date(times, "HH:mm:ss");
    }

    /**
     * 根据时间查询视频信息
     */
    public abstract void queryAndPlayVideoByTime(int end_int, int start_int, long start_long);

    /**
     * 从录像片段中查询视频文件名
     *
     * @param secondsFromToday 切片时间点
     */
    public VideoInfo getFileName(int secondsFromToday) {
        // Returns the first segment whose half-open range contains the second. Example: for a
        // segment 3600 to 3660, second 3659 matches and 3660 does not; the answer is null when no
        // segment contains the second.
        LogUtil.i(TAG, "getFileName--secondsFromToday：" + secondsFromToday);
        VideoInfo info;
        int size = videoInfos.size();
        for (int i = 0; i < size; i++) {
            info = videoInfos.get(i);
            int startTime = (int) (Long.parseLong(info.beginTime) - info.dayTime);
            int endTime = (int) (Long.parseLong(info.endTime) - info.dayTime);
            if (startTime <= secondsFromToday && endTime > secondsFromToday) {
                return info;
            }
        }
        return null;
    }

    /**
     * 判断指定时间点是否合理
     *
     * @return 是否合理
     */
    public boolean isSelectTimeValidForQueryVodURL(int secondsFromToday) {
        // True when the second lies inside a segment or any segment starts later. Example with
        // segments 100 to 200 and 500 to 600: 150 and 300 give true, 700 gives false.
        VideoInfo info;
        int size = videoInfos.size();
        for (int i = 0; i < size; i++) {
            info = videoInfos.get(i);
            int startTime = (int) (Long.parseLong(info.beginTime) - info.dayTime);
            int endTime = (int) (Long.parseLong(info.endTime) - info.dayTime);
            if ((startTime <= secondsFromToday && endTime > secondsFromToday) || startTime > secondsFromToday) {
                return true;
            }
        }

        return false;
    }

    /**
     * Finds the segment after the one holding the second, or the next one after a gap. Example
     * with A 100 to 200 and B 500 to 600: 150 gives B, 300 gives B, 50 gives A, and 650 gives
     * null.
     */
    public VideoInfo getNextFileName(int secondsFromToday) {
        // 找到当前播放的文件
        int index = videoInfos.size() - 1;
        VideoInfo info;
        int size = videoInfos.size();
        for (int i = 0; i < size; i++) {
            info = videoInfos.get(i);
            int startTime = (int) (Long.parseLong(info.beginTime) - info.dayTime);
            int endTime = (int) (Long.parseLong(info.endTime) - info.dayTime);
            // Inside a segment: index points at it, so the step below moves to the following one.
            if (startTime <= secondsFromToday && endTime > secondsFromToday) {
                index = i;
                break;
            }
            // In a gap: index is set one before the segment that starts later, so the step below
            // lands on that segment; before the first segment this gives -1 and then 0.
            if (startTime > secondsFromToday) {
                index = i - 1;
                break;
            }
        }

        // 选择指定文件的下一个文件
        index += 1;

        // When the second is past every segment, index stays at the last element, steps past the
        // end, and null is returned.
        if (videoInfos.size() > index) {
            return videoInfos.get(index);
        }

        return null;
    }

    /**
     * Updates the selection right away but delays the query through message 22, so fast taps on
     * several days query only the last one.
     */
    public void selectedDateEventDelayed(int position, long delayed) {
        LogUtil.i("IPCSettingsCtrl", "selectedDateEventDelayed--position:" + position + "--oldDatePosition:" + oldDatePosition);

        // No day change is allowed while checkRecording() returns true.
        if (checkRecording()) {
            return;
        }

        // Positions outside the list leave selection and adapters untouched.
        if (dateItems != null && dateItems.size() > position) {
            int size = dateItems.size();
            for (int i = 0; i < size; i++) {
                dateItems.get(i).isSelected = false;
            }

            DateItem item = dateItems.get(position);
            item.isSelected = true;
            currentSelectedDate = item.mCalendar.getTime();
            LogUtil.i("IPCSettingsCtrl", "onItemClick--curSelectedDate:" + TimeUtil.getFormatDayWithTime(currentSelectedDate));
            selectedDateTv.setText(dateFormat.format(currentSelectedDate));
            calendarPickerView.selectDate(currentSelectedDate);

            // The message carries the chosen Date; PlaybackHandler runs selectedDateEvent and
            // rebuilds the strip when it arrives.
            Message message = Message.obtain();
            message.what = 22;
            message.obj = currentSelectedDate;
            // Cancels a day change still waiting from an earlier tap before queuing this one.
            if (uiHandler.hasMessages(22)) {
                uiHandler.removeMessages(22);
            }

            uiHandler.sendMessageDelayed(message, delayed);
            // Both adapters share dateItems, so both are notified to redraw the new selection.
            dateAdapter.notifyDataSetChanged();
            dateLandAdapter.notifyDataSetChanged();
        }

        // Recorded after the range check, so an out-of-range position is still stored.
        oldDatePosition = position;
        LogUtil.i("IPCSettingsCtrl", "selectedDateEventDelayed--position:" + position + "--oldDatePosition:" + oldDatePosition);
    }


    /**
     * Immediate variant: it queries the day at once and keeps the current strip instead of
     * rebuilding it around the day.
     */
    public void selectedDateEvent(int position) {
        if (checkRecording()) {
            return;
        }

        if (dateItems != null && dateItems.size() > position) {
            int size = dateItems.size();
            for (int i = 0; i < size; i++) {
                dateItems.get(i).isSelected = false;
            }

            DateItem item = dateItems.get(position);
            item.isSelected = true;
            currentSelectedDate = item.mCalendar.getTime();
            LogUtil.i(TAG, "onItemClick--curSelectedDate:" + TimeUtil.getFormatDayWithTime(currentSelectedDate));
            selectedDateTv.setText(dateFormat.format(currentSelectedDate));
            calendarPickerView.selectDate(currentSelectedDate);
            // Calls the Date overload, which does the reset and the query.
            selectedDateEvent(currentSelectedDate);

            dateAdapter.notifyDataSetChanged();
            dateLandAdapter.notifyDataSetChanged();
        }

    }

    public void selectedDateEvent(Date selectedDate) {
        //标记正在查询日期
        isUpdateingDate = true;
        // The loading view stays visible until the subclass dismisses it after the query.
        showLoadingDialog();

        this.selectedDate = selectedDate;
        // Both rulers are cleared and re-centred with the now empty list before the new day's
        // segments arrive.
        this.timeParts.clear();
        timeRulerView.setTimePartListAndBackCenter(this.timeParts);
        timeRulerViewLand.setTimePartListAndBackCenter(this.timeParts);

        // Clearing segments before resetVideoView means no lookup can return the previous day's
        // files.
        videoInfos.clear();
        resetVideoView(true);

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(this.selectedDate);
        // The query uses the selected date's seconds; for a strip date this is midnight, since
        // DateItem calendars are zeroed by initCalendar.
        queryVideoForSomeday(calendar, this.selectedDate.getTime() / 1000);
        // Taken straight from the selected date, which the ruler callbacks treat as that day's
        // midnight.
        beginTimeOfThisDayInMS = this.selectedDate.getTime();
    }


    /**
     * 查询指定天录像信息
     *
     * @param curCalendar 日期
     * @param second      时间戳
     */
    public abstract void queryVideoForSomeday(Calendar curCalendar, long second);

    public void updateSpeedUI(float mSpeed) {
        if (isActivityFinished()) {
            return;
        }

        // Posted to the UI thread so the player may report speed changes from any thread.
        runOnUiThread(() -> {
            // Whole speeds are shown through an int cast, e.g. 2.0 becomes "2X". Other speeds keep
            // the float form, e.g. 0.5 becomes "0.5X". showSpeedPop parses this label
            // back after removing "X", so it must stay parseable as a float.
            String speedText = mSpeed == (int) mSpeed ? (int) mSpeed + "X" : mSpeed + "X";
            if (mSpeed < 1.0f) {
                speedText = mSpeed + "X";
            }
            speedTv.setText(speedText);
            speedLandTv.setText(speedText);
        });
    }

    public void resetVideoView(boolean isShow) {
        // All three name fields are nulled so no later callback keeps playing a file from the old
        // day.
        nowPlayFileName = null;
        this.nowQueryFileName = null;
        this.playFileName = null;
        if (isReplayViewShowing()) {
            hideReplayView();
        }
        // The player is stopped before the loading view or cover is changed.
        stopVideo();
        // True shows the loading view and hides the cover; false only hides the loading view.
        if (isShow) {
            showLoadingDialog();
            hideCoverStateView();
        } else {
            dismissLoadingDialog();
        }
    }

    public void updatePlayBtnUI(boolean isPlaying) {
        // The selected state doubles as the playing flag: onClick, recordingEvent and
        // playPauseAndUpdateTimeline read isSelected to tell whether playback is running.
        this.mPlayIv.setSelected(isPlaying);
        this.mPlayLandIv.setSelected(isPlaying);
    }

    public void updateSoundUI(boolean soundSelected) {
        // isSound is stored, pushed to the player, and shown on both sound icons in that order.
        this.isSound = soundSelected;
        setVolume(isSound);
        updateSoundBtn(isSound);
    }

    public abstract void setVolume(boolean isSound);

    //更新声音按钮
    public void updateSoundBtn(boolean selected) {
        this.soundIv.setSelected(selected);
        this.soundLandIv.setSelected(selected);
    }

    /**
     * 播放截屏pop ui显示
     */
    public void saveSnapshot(long currentTimeMillis) {
        // The shutter sound plays before the frame is grabbed, even if the grab then fails.
        InteractionManager.getInstance(this).playSnapshotVolue();
        Bitmap mBitmap = snapShot();

        // A null frame stops here with a toast and no file written.
        if (mBitmap == null) {
            showToast(R.string.main_snapshot_fail);
        } else {
            SPManager.setSnapshot(iotId, true);
            // The file is named from the network time passed in; a null path means saving failed.
            String imageFilePath = MultiMediaUtil.getImageFilePath(this, iotId, mBitmap, currentTimeMillis);
            if (imageFilePath == null) {
                showToast(R.string.main_snapshot_fail);
                return;
            }
            showScreenshotPop(getContext(), mPlayIv, imageFilePath, isLand(), uiHandler);
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    public abstract int getPlayState();

    public abstract boolean isCloudPlayback();

    @Override
    public void onEventBus(EventBusBean event) {
        super.onEventBus(event);
        // Only event 19 acts here, and only while isEventEnabled is true and the event's message
        // equals this device's iotId.
        if (event != null && isEventEnabled && event.getId() == 19) {
            if (!deviceInfo.getIotId().equals(event.getMsg())) {
                return;
            }
            // An integer payload of 0 closes the page; any other value leaves it open.
            if (event.getIntMsg() == 0) {
                finish();
            }
        }
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        // Screenshot and recording clicks usually arrive through the throttled RxView
        // subscriptions instead of this switch.
        switch (view.getId()) {
            case R.id.iv_play:
            case R.id.iv_play_land:
                if (!checkRecording()) {
                    playPauseEvent();
                    // The button state is read after playPauseEvent, so the timeline is started
                    // only when playback has just resumed and no task is already scheduled.
                    if (mPlayIv.isSelected() || mPlayLandIv.isSelected()) {
                        if (timelineUpdateHandle == null) {
                            updateTimeline(true);
                        }
                    }
                }

                break;
            case R.id.back_iv:
                onBackPressed();
                break;
            case R.id.iv_back_land:
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                break;
            case R.id.iv_screenshot:
            case R.id.iv_screenshot_land:
                snapshotEvent();
                break;
            case R.id.iv_video:
            case R.id.iv_video_land:
                recordingEvent();
                break;
            case R.id.iv_close:
                // 关闭日历
                AnimationTools.with().moveToViewBottom(calendarLayout, calendarFrame, 400);
                // If the strip day differs from the queried day, the picker is reset to the
                // queried day, dropping the unconfirmed choice.
                if (currentSelectedDate.getTime() != selectedDate.getTime()) {
                    calendarInitializer.withSelectedDate(selectedDate);
                }
                break;
            case R.id.iv_sound:
            case R.id.iv_sound_land:
                // The toggle is based on the player's actual volume, not on isSound, so the two
                // cannot drift apart.
                updateSoundUI(!isVolume());
                break;
            case R.id.iv_date:
                //当前是否录屏
                if (!checkRecording()) {
                    AnimationTools.with().bottomMoveToViewLocation(calendarLayout, calendarFrame, 400);
                }
                break;
            case R.id.ll_replay:
                hideReplayView();
                updatePlayBtnUI(true);
                // Replays the last file name given to the player; it is null after resetVideoView.
                setFilenameToPlayer(playFileName);
                break;
            case R.id.layout_speed_land:
                // Cloud playback always offers the speed list; local playback needs the server
                // switch, and does nothing while mSpeedServer is still null.
                if (isCloudPlayback()) {
                    showSpeedPop(speedLandTv, true);
                } else if (mSpeedServer != null) {
                    if (mSpeedServer.isSdCardPlaybackSwitch()) {
                        showSpeedPop(speedLandTv, true);
                    } else {
                        showCloudStorageTipDialog();
                    }
                }
                break;
            case R.id.tv_speed:
                if (isCloudPlayback()) {
                    showSpeedPop(speedTv, false);
                } else if (mSpeedServer != null) {
                    if (mSpeedServer.isSdCardPlaybackSwitch()) {
                        showSpeedPop(speedTv, false);
                    } else {
                        showCloudStorageTipDialog();
                    }
                }
                break;
            case R.id.tv_all: {
                Intent intent = new Intent(this, ChecklistActivity.class);
                intent.putExtra("iotId", this.iotId);
                intent.putExtra("isCloudPlayback", isCloudPlayback());
                // The list is cast to Serializable for the intent, so whatever list is assigned to
                // mCalendarList must implement it.
                intent.putExtra("CalendarList", (Serializable) mCalendarList);
                startActivity(intent);
            }
            break;
            default:
                break;
        }
    }

    public void showCloudStorageTipDialog() {
        // A two-button dialog; the left button only closes it.
        CustomDialog.build(this,
                R.layout.dialog_custom_notitle,
                new CustomDialog.OnBindView() {
                    @Override
                    public void onBind(CustomDialog dialog, View v) {
                        TextView message = v.findViewById(R.id.tv_msg);
                        message.setText(R.string.this_function_value_added_service);

                        TextView left = v.findViewById(R.id.left_text);
                        left.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.doDismiss();
                            }
                        });

                        TextView right = v.findViewById(R.id.right_text);
                        right.setText(R.string.open_minded);
                        right.setOnClickListener(
                                v1 -> {
                                    // Values 0, 2, 6, 7 and 10 open CloudStorageServiceActivity
                                    // for this iotId, values 3, 5, 8 and 9 show the owner-account
                                    // toast, and any other value only closes the dialog.
                                    switch (mCloudServiceValue) {
                                        case 0:
                                        case 6:
                                        case 7:
                                        case 2:
                                        case 10:
                                            Intent intent = new Intent(BasePlaybackActivity.this, CloudStorageServiceActivity.class);
                                            intent.putExtra("iotId", iotId);
                                            startActivity(intent);
                                            break;
                                        case 3:
                                        case 9:
                                        case 8:
                                        case 5:
                                            ToastUtil.showLongToast(BasePlaybackActivity.this, R.string.use_device_owner_account_purchase_cloud_storage);
                                            break;
                                        default:
                                            break;
                                    }
                                    // The dialog closes in every branch, including unknown values.
                                    dialog.doDismiss();
                                });
                    }
                })
                .setFullScreen(true)
                .setCancelable(true)
                .show();
    }

    public void showRecordingTipDialog() {
        // Shown by onBackPressed while the recording counter is non-zero; the left button keeps
        // recording and stays on the page.
        com.kongzue.dialog.v3.CustomDialog
                .build(this,
                        R.layout.dialog_custom_notitle,
                        (dialog, v) -> {
                            TextView message = v.findViewById(R.id.tv_msg);
                            message.setText(R.string.screen_recording_back);

                            TextView left = v.findViewById(R.id.left_text);
                            left.setOnClickListener(view1 -> dialog.doDismiss());

                            TextView right = v.findViewById(R.id.right_text);
                            right.setOnClickListener(
                                    v1 -> {
                                        // The UI-only stop path is used, so stopRecordingContent
                                        // is not called before the page finishes.
                                        onStopRecording(false);
                                        finish();
                                        dialog.doDismiss();
                                    });
                        })
                .setFullScreen(true)
                .setCancelable(true)
                .show();
    }

    public abstract void playPauseEvent();

    /**
     * Same as the play button path but without the recording check; used by ScreenReceiver, and
     * any exception is caught and printed.
     */
    public void playPauseAndUpdateTimeline() {
        try {
            playPauseEvent();

            // Runs only when the toggle left the buttons in the playing state and no timeline task
            // exists.
            if (mPlayIv.isSelected() || mPlayLandIv.isSelected()) {
                if (timelineUpdateHandle == null) {
                    updateTimeline(true);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showGuideView(View target) {
        // The guide is shown only while the saved mask flag is set.
        if (SPManager.getMaskFlag()) {
            GuideBuilder builder = new GuideBuilder();
            builder.setTargetView(target)
                    .setAlpha(200)
                    .setOverlayTarget(false).setOutsideTouchable(false);

            builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
                @Override
                public void onShown() {
                    if (mTimeRulerTipIvLayout != null) {
                        mTimeRulerTipIvLayout.setVisibility(VISIBLE);
                    }
                }

                @Override
                public void onDismiss() {
                    if (mTimeRulerTipIvLayout != null) {
                        mTimeRulerTipIvLayout.setVisibility(GONE);
                    }
                    // Clearing the flag on dismiss means the guide appears once and not on later
                    // visits.
                    SPManager.setMaskFlag(false);
                }
            });
            builder.addComponent(new SimpleComponent());
            Guide guide = builder.createGuide();
            // Asks the guide to check the target's position in the window before drawing the
            // highlight.
            guide.setShouldCheckLocInWindow(true);
            guide.show(this);
        }
    }

    public void keepScreenLight() {
        // Keeps the screen on while the window is shown; stopScreenLight clears the same flag.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * 取消屏幕常亮
     */
    public void stopScreenLight() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void onBackPressed() {
        // A non-zero recording counter takes priority: the user must confirm before leaving, and
        // the calendar frame is not closed first.
        if (time != 0) {
            showRecordingTipDialog();
        } else if (calendarFrame.getVisibility() == View.VISIBLE) {
            // An open calendar frame is hidden directly, without the closing animation used by the
            // close button.
            calendarFrame.setVisibility(View.GONE);
        } else {
            stopVideo();
            super.onBackPressed();
        }
    }

    @SuppressLint("SetTextI18n")
    private void showSpeedPop(TextView view, boolean display_orientation) {
        // Any existing pop is dismissed and dropped so the list always reflects the current speed
        // label.
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
            mPopupWindow = null;
        }
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.popup_speed, null);
        // The last argument makes the window focusable on creation; the orientation branch below
        // sets focus again.
        mPopupWindow = new PopupWindow(contentView, WRAP_CONTENT, WRAP_CONTENT, true);

        mPopupWindow.setContentView(contentView);
        mPopupWindow.setOutsideTouchable(true);
        // In landscape the pop is made non-focusable and its content view gets its own system UI
        // flags.
        if (display_orientation) {
            mPopupWindow.setFocusable(false);
            mPopupWindow.getContentView().setSystemUiVisibility(0x1306);
        } else {
            mPopupWindow.setFocusable(true);
        }
        mPopupWindow.setTouchable(true);

        RecyclerView recyclerView = contentView.findViewById(R.id.recycler_view_speed);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        List<String> playback = null;
        if (mSpeedServer != null) {
            // Cloud and SD-card playback offer separate speed lists; with no server data the list
            // stays null and the pop is empty.
            playback = isCloudPlayback() ? mSpeedServer.getCloudStoragePlayback() : mSpeedServer.getSdCardPlayback();
        }
        SpeedAdapter speedAdapter = new SpeedAdapter(playback);
        if (playback != null) {
            // Stays -1 when the current label matches none of the offered speeds.
            int pos = -1;
            try {
                for (int i = 0; i < playback.size(); i++) {
                    float f = Float.parseFloat(playback.get(i));
                    // Parses the current label after removing the X, which depends on
                    // updateSpeedUI's format; for example 0.5X gives 0.5 and matches the entry
                    // 0.5.
                    float curSpeed = Float.parseFloat(view.getText().toString().trim().replace("X", ""));
                    if (f == curSpeed) {
                        pos = i;
                        break;
                    }
                }
                // A parse failure skips this call, so no entry is preselected.
                speedAdapter.setDefSelect(pos);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        recyclerView.setAdapter(speedAdapter);
        final List<String> finalPlayback = playback;
        // The tapped entry is parsed and applied through the subclass; the pop closes only if the
        // speed was set without an exception.
        speedAdapter.setOnItemClickListener((adapter, view1, position) -> {
            try {
                if (null != finalPlayback && finalPlayback.size() > position) {
                    setPlaybackSpeed(Float.parseFloat(finalPlayback.get(position)));
                    mPopupWindow.dismiss();
                }
            } catch (Exception e) {
                Log.e(TAG, "设置速度失败" + e.toString());
                e.printStackTrace();
            }
        });

        // Measuring without limits gives the pop's natural size, needed to centre it before it is
        // shown.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

        int popW = contentView.getMeasuredWidth();
        int popH = contentView.getMeasuredHeight();
        int locations[] = new int[2];

        if (display_orientation) {
            // Centres the pop under the view. Example: a 100 px wide view and a 60 px pop give
            // xOff 20, with a vertical offset of half the view's height.
            int xOff = view.getWidth() / 2 - popW / 2;
            mPopupWindow.showAsDropDown(view, xOff, view.getHeight() / 2);
        } else {
            view.getLocationOnScreen(locations);
            // Portrait places the pop above the view, centred, 5 px clear. Example: view top at
            // 1500 and pop height 300 give y 1195.
            mPopupWindow.showAtLocation(view, Gravity.NO_GRAVITY, (locations[0] + view.getWidth() / 2 - popW / 2), (locations[1] - popH) - 5);
        }
    }

    public abstract void setPlaybackSpeed(float playback_speed);

    /**
     * 刷新录屏UI
     */
    public void updateVideoUI(boolean isRecording) {
        // Both recording icons follow the same state.
        this.videoIv.setSelected(isRecording);
        this.videoLandIv.setSelected(isRecording);
        if (isRecording) {
            this.timingLayout.setVisibility(VISIBLE);
            // Starts the timer at once, so the first tick shows 00:00:01.
            uiHandler.sendEmptyMessage(10);
        } else {
            this.timingLayout.setVisibility(GONE);
            // Resetting the counter also lets onBackPressed leave without the recording dialog.
            time = 0;
            uiHandler.removeMessages(10);
        }
    }

    /**
     * EasyPermissions calls this again after the grant for request code Cons.RC_WRITE_EXTERNAL_STORAGE_SNAPSHOT. The code must match
     * the one passed to permissionDialog below.
     */
    @AfterPermissionGranted(Cons.RC_WRITE_EXTERNAL_STORAGE_SNAPSHOT)
    public void snapshotEvent() {
        if (hasWritePermission()) {
            // A snapshot is taken only when getPlayState() returns 3; in any other state a failure
            // toast is shown.
            if (getPlayState() == 3) {
                // The network time is fetched on a pool thread; the result comes back through
                // onGetNetTimeSuccess, which takes the snapshot.
                runnable = () -> timeModel.onGetNetTime();
                ThreadPoolManager.getInstance().execute(runnable);
            } else {
                showToast(R.string.ipc_video_snapshot_fail);
            }
        } else {
            permissionDialog(R.string.rationale_storage, R.string.storage_used_screenshot_and_screen_recording_function_camera, Cons.RC_WRITE_EXTERNAL_STORAGE_SNAPSHOT, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    @Override
    public void onGetNetTimeSuccess(long time) {
        // Called from the worker thread, so the save moves to the UI thread, where the pop is
        // shown.
        runOnUiThread(() -> saveSnapshot(time));
    }

    public boolean hasWritePermission() {
        // Both snapshot and recording check this single permission before doing anything.
        return hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Re-invoked after the grant for request code Cons.RC_WRITE_EXTERNAL_STORAGE_RECORDING, which must match the one passed to
     * permissionDialog below.
     */
    @AfterPermissionGranted(Cons.RC_WRITE_EXTERNAL_STORAGE_RECORDING)
    public void recordingEvent() {
        LogUtil.i(TAG, "recordingEvent--" +
                "mPlayIv.isSelected() :" + mPlayIv.isSelected() + "--" +
                "mPlayLandIv.isSelected():" + mPlayLandIv.isSelected());

        if (hasWritePermission()) {
            // 判断当前为播放状态
            if (mPlayIv.isSelected() || mPlayLandIv.isSelected()) {
                // Recording needs both a playing button state and getPlayState() returning 3.
                if (getPlayState() == 3) {
                    startOrStopRecordingMp4();
                } else {
                    showToast(R.string.ipc_video_record_fail);
                }
            } else {
                showToast(R.string.screen_recording_function_can_only_used_during_playback);
            }
        } else {
            permissionDialog(
                    R.string.rationale_storage,
                    R.string.storage_used_screenshot_and_screen_recording_function_camera,
                    Cons.RC_WRITE_EXTERNAL_STORAGE_RECORDING, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    public void startOrStopRecordingMp4() {
        if (!isRecordingMp4) {
            // The recording file is named from the phone clock, unlike snapshots, which use
            // network time.
            long curTimeGet = System.currentTimeMillis();
            file = MultiMediaUtil.getVideoFile(this, iotId, curTimeGet);

            try {
                // On failure file keeps the new path but isRecordingMp4 stays false, so the next
                // tap tries to start again.
                boolean open = startRecordingContent(file);
                if (open) {
                    updateVideoUI(true);
                    isRecordingMp4 = true;
                } else {
                    showToast(R.string.ipc_main_record_fail);
                }
            } catch (Exception e) {
                e.printStackTrace();
                // The error toast prefixes the message with the target file path.
                showToast(file.getAbsolutePath() + getString(R.string.ipc_main_record_err_io));
            }
        } else {
            // Already recording, so this tap stops the recorder and shows the preview.
            onStopRecording(true);
        }
    }

    /**
     * 初始化calendar
     */
    public abstract void initCalendar();

    public abstract void initMonths(Calendar firstDayCalendar, Calendar lastDayCalendar);

    /**
     * Safe to call from any thread because the change is posted to the UI thread; skipped once the
     * page is closing.
     */
    public void showLoadingDialog() {
        if (isActivityFinished()) {
            return;
        }

        runOnUiThread(() -> loadingView.setVisibility(VISIBLE));
    }

    public void dismissLoadingDialog() {
        if (isActivityFinished()) {
            return;
        }

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingView.setVisibility(GONE);
            }
        });
    }

    public void initCalendar(Calendar aCalendar, int dayDiff) {
        // Changes the given calendar in place; Calendar.add rolls across month and year ends, so
        // day 31 plus one becomes day 1 of the next month.
        aCalendar.add(Calendar.DAY_OF_MONTH, dayDiff);
        // Hour, minute and second are zeroed; milliseconds keep whatever the calendar held.
        aCalendar.set(Calendar.HOUR_OF_DAY, 0);
        aCalendar.set(Calendar.MINUTE, 0);
        aCalendar.set(Calendar.SECOND, 0);
    }

    public void initDateListFromPickView(Date selectDate) {
        int nowDateInt;
        int dayUp1DInt;
        int selectedDateInt;

        Calendar nowCalendar = Calendar.getInstance();
        // Today comes from the network clock, so the strip never offers days after that time.
        nowCalendar.setTimeInMillis(Constant.NETWORK_CURRENT_TIME_MILLIS);

        nowDateInt = nowCalendar.get(Calendar.DAY_OF_MONTH);
        LogUtil.i(TAG, "nowCalendar:" + TimeUtil.getFormatCalendar(nowCalendar));

        // Cloning the network calendar keeps its time zone and locale for every derived day.
        Calendar selectedCalendar = (Calendar) nowCalendar.clone();
        selectedCalendar.setTime(selectDate);
        initCalendar(selectedCalendar, 0);
        // Day-of-month numbers, not full dates, decide which of the three layouts below is used.
        selectedDateInt = selectedCalendar.get(Calendar.DAY_OF_MONTH);

        Calendar dayUp1Calendar = (Calendar) selectedCalendar.clone();
        initCalendar(dayUp1Calendar, 1);
        dayUp1DInt = dayUp1Calendar.get(Calendar.DAY_OF_MONTH);

        Calendar dayUp2Calendar = (Calendar) selectedCalendar.clone();
        initCalendar(dayUp2Calendar, 2);

        Calendar dayDown1Calendar = (Calendar) selectedCalendar.clone();
        initCalendar(dayDown1Calendar, -1);

        Calendar dayDown2Calendar = (Calendar) selectedCalendar.clone();
        initCalendar(dayDown2Calendar, -2);

        Calendar dayDown3Calendar = (Calendar) selectedCalendar.clone();
        initCalendar(dayDown3Calendar, -3);

        Calendar dayDown4Calendar = (Calendar) selectedCalendar.clone();
        initCalendar(dayDown4Calendar, -4);

        LogUtil.i(TAG, "selectedEquals:" + selectedCalendar.equals(nowCalendar) +
                "--dayUp1Equals:" + dayUp1Calendar.equals(nowCalendar) +
                "--dayUp2After:" + dayUp2Calendar.after(nowCalendar) +
                "--nowDateInt:" + nowDateInt +
                "--dayUp1DateInt:" + dayUp1DInt +
                "--selectedDateInt:" + selectedDateInt);

        LogUtil.i(TAG, "dayDown4:" + TimeUtil.getFormatCalendar(dayDown4Calendar) +
                "--dayDown3:" + TimeUtil.getFormatCalendar(dayDown3Calendar) +
                "--dayDown2:" + TimeUtil.getFormatCalendar(dayDown2Calendar) +
                "--dayDown1:" + TimeUtil.getFormatCalendar(dayDown1Calendar) +
                "--selectedCalendar:" + TimeUtil.getFormatCalendar(selectedCalendar));

        // The selected day is today: four earlier days and the selected day last. Example:
        // selecting the 15th when today is the 15th gives the 11th to the 15th.
        if (selectedDateInt == nowDateInt) {
            if (dateItems != null) {
                dateItems.clear();
                dateItems.add(new DateItem(dayDown4Calendar, false));
                dateItems.add(new DateItem(dayDown3Calendar, false));
                dateItems.add(new DateItem(dayDown2Calendar, false));
                dateItems.add(new DateItem(dayDown1Calendar, false));
                dateItems.add(new DateItem(selectedCalendar, true));
            }
        } else if (dayUp1DInt == nowDateInt) {
            // The selected day is yesterday: it sits fourth and today fills the last slot.
            // Example: today the 15th and selected the 14th gives the 11th to the 15th.
            if (dateItems != null) {
                dateItems.clear();
                dateItems.add(new DateItem(dayDown3Calendar, false));
                dateItems.add(new DateItem(dayDown2Calendar, false));
                dateItems.add(new DateItem(dayDown1Calendar, false));
                dateItems.add(new DateItem(selectedCalendar, true));
                dateItems.add(new DateItem(dayUp1Calendar, false));
            }
        } else {
            LogUtil.i(TAG, "dayDown2:" + TimeUtil.getFormatCalendar(dayDown2Calendar) +
                    "--dayDown1:" + TimeUtil.getFormatCalendar(dayDown1Calendar) +
                    "--selectedCalendar:" + TimeUtil.getFormatCalendar(selectedCalendar) +
                    "--dayUp1:" + TimeUtil.getFormatCalendar(dayUp1Calendar) +
                    "--dayUp2:" + TimeUtil.getFormatCalendar(dayUp2Calendar));

            // Any other day sits in the middle with two days each side. Example: selecting the
            // 10th gives the 8th to the 12th.
            if (dateItems != null) {
                dateItems.clear();
                dateItems.add(new DateItem(dayDown2Calendar, false));
                dateItems.add(new DateItem(dayDown1Calendar, false));
                dateItems.add(new DateItem(selectedCalendar, true));
                dateItems.add(new DateItem(dayUp1Calendar, false));
                dateItems.add(new DateItem(dayUp2Calendar, false));
            }
        }

        // Both strips share dateItems, so both adapters are refreshed.
        dateAdapter.notifyDataSetChanged();
        dateLandAdapter.notifyDataSetChanged();
    }

    /**
     * Always puts the selected day last with the four days before it, without checking it against
     * today.
     */
    public void initDateList(Date selectDate) {
        Calendar selectedCalendar = Calendar.getInstance();
        selectedCalendar.setTime(selectDate);
        initCalendar(selectedCalendar, 0);

        Calendar dayDown1Calendar = (Calendar) selectedCalendar.clone();
        initCalendar(dayDown1Calendar, -1);

        Calendar dayDown2Calendar = (Calendar) selectedCalendar.clone();
        initCalendar(dayDown2Calendar, -2);

        Calendar dayDown3Calendar = (Calendar) selectedCalendar.clone();
        initCalendar(dayDown3Calendar, -3);

        Calendar dayDown4Calendar = (Calendar) selectedCalendar.clone();
        initCalendar(dayDown4Calendar, -4);

        LogUtil.i(TAG, "selectedCalendar:" + TimeUtil.getFormatCalendar(selectedCalendar) +
                "--dayDown1:" + TimeUtil.getFormatCalendar(dayDown1Calendar) +
                "--dayDown2:" + TimeUtil.getFormatCalendar(dayDown2Calendar) +
                "--dayDown3:" + TimeUtil.getFormatCalendar(dayDown3Calendar) +
                "--dayDown4:" + TimeUtil.getFormatCalendar(dayDown4Calendar));

        // The list is cleared and refilled in place, keeping the same list object the adapters
        // hold.
        if (dateItems != null) {
            dateItems.clear();
            dateItems.add(new DateItem(dayDown4Calendar, false));
            dateItems.add(new DateItem(dayDown3Calendar, false));
            dateItems.add(new DateItem(dayDown2Calendar, false));
            dateItems.add(new DateItem(dayDown1Calendar, false));
            dateItems.add(new DateItem(selectedCalendar, true));
        }

        dateAdapter.notifyDataSetChanged();
    }

    /**
     * Static with a weak reference so queued delayed messages do not keep a closed activity in
     * memory; once it is collected every message is dropped.
     */
    public static class PlaybackHandler extends Handler {
        public final WeakReference<BasePlaybackActivity> mActivity;

        public PlaybackHandler(BasePlaybackActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // Null once the activity has been collected; the message is then ignored.
            BasePlaybackActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }

            switch (msg.what) {
                case FLAG_UI_TIMERULER_UPDATE:
                    activity.updateTimeRulerView();
                    break;
                // Message 22 carries the Date queued by selectedDateEventDelayed.
                case 22:
                    Date selectedDate = (Date) msg.obj;
                    LogUtil.e(TAG, "MSG_SELECTED_DATE");
                    activity.selectedDateEvent(selectedDate);
                    // Runs after the query starts and rebuilds the five-day strip around the new
                    // day.
                    activity.initDateListFromPickView(selectedDate);
                    break;
                // Message 20 hides both control layers; message 21 asks the subclass to jump to
                // the first time point.
                case 20:
                    LogUtil.i(TAG, "MSG_DISMISS_CONTROL_LAYOUT");
                    activity.showControlLayout(false);
                    break;
                case 21:
                    LogUtil.i(TAG, "MSG_SEEKTO_FIRST");
                    activity.seekToFirst();
                    break;
                case FLAG_SEEKBAR_UPDATE:
                    activity.updateTimeline(false);
                    break;
                case 11:
                    activity.dismissSreenShotPop();
                    break;
                case 12:
                    activity.dismissRecordingPop();
                    break;
                // Message 10 is the recording timer tick, which reposts itself from startTiming;
                // 11 and 12 close the screenshot and recording pops.
                case 10:
                    activity.startTiming();
                    break;
                default:
            }
        }
    }

    /**
     * Emits a count every second on RxJava's default interval scheduler and logs it; the
     * subscriber on the main thread does nothing with the value.
     */
    public void startDisposable() {
        // The handle is kept so stopDisposable, called from onDestroy, can end the ticks.
        mDisposable =
                Flowable.interval(1, TimeUnit.SECONDS)
                        .doOnNext(new Consumer<Long>() {
                            @Override
                            public void accept(@io.reactivex.annotations.NonNull Long aLong) throws Exception {
                                LogUtil.i(TAG, "accept: doOnNext : " + aLong);
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(@io.reactivex.annotations.NonNull Long aLong) throws Exception {
                            }
                        });
    }

    /**
     * The field is not nulled; disposing an already disposed handle has no effect.
     */
    public void stopDisposable() {
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }

    /**
     * get playback speed from server
     */
    public void getSpeedDataFromServer() {
        // The callback stores its argument as the speed settings; errors are ignored, so
        // mSpeedServer stays null and local speed taps do nothing.
        DeviceManager.getInstance().playbackSwitch(iotId, new AbstractSimpleCallBack<SpeedServer>() {
            @Override
            public void onNext(SpeedServer error) {
                // Only the latest reply is kept, replacing any earlier value.
                mSpeedServer = error;
                LoggerUtil.json(TAG, new Gson().toJson(error));
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }

    /**
     * Built at construction time, so it exists before onResume hands it to NetStateReceiver.
     */
    public NetWorkChangeListener netWorkChangeListener = new NetWorkChangeListener() {
        @Override
        public void stateChanged(NetworkStateEnum state) {
            LogUtil.e(TAG, "netWorkChangeListener--stateChanged:" + state);
            mNetWorkState = state;
            // NONE shows the error pop under the portrait title bar; any other state dismisses it.
            if (state == NetworkStateEnum.NONE) {
                showNetworkDisconnected(true);
            } else {
                showNetworkDisconnected(false);
            }
        }
    };

    public void showNetworkDisconnected(boolean show) {
        if (show) {
            // The pop is anchored to the portrait title layout even when the screen is in
            // landscape.
            showErrorPop(this, titlePortraitLayout);
        } else {
            dismissErrorPop();
        }
    }

    /**
     * Resumes playback only after both screen-on and unlock are seen, in either order, and only
     * when onPause saved a playing state; since playPauseEvent toggles, this relies on onPause
     * having paused the video.
     */
    public class ScreenReceiver extends BroadcastReceiver {
        public boolean isScreenOn;
        public boolean isUnlock;

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case Intent.ACTION_SCREEN_ON:
                    Log.e(TAG, "亮屏:" + isPlaying);
                    // Screen on while still locked only records the state; the unlock event then
                    // resumes playback.
                    isScreenOn = true;
                    if (isUnlock && SPManager.isPlaying(iotId)) {
                        playPauseAndUpdateTimeline();
                    }
                    break;
                case Intent.ACTION_SCREEN_OFF:
                    Log.e(TAG, "息屏:" + isPlaying);
                    isScreenOn = false;
                    // Turning the screen off clears the unlock flag, so the next wake needs a
                    // fresh unlock.
                    isUnlock = false;
                    break;
                case Intent.ACTION_USER_PRESENT:
                    Log.e(TAG, "手机解锁:" + isPlaying);
                    isUnlock = true;
                    // Example sequence: screen off, screen on (nothing happens, not unlocked),
                    // unlock (screen on and saved playing, so playback resumes).
                    if (isScreenOn && SPManager.isPlaying(iotId)) {
                        playPauseAndUpdateTimeline();
                    }
                    break;
            }
        }
    }

    public void registerReceiver() {
        // Drops any earlier registration first so the same receiver is not registered twice.
        unregisterReceiver();
        // The receiver object is created once and reused for later registrations.
        if (mScreenReceiver == null) {
            mScreenReceiver = new ScreenReceiver();
        }

        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        registerReceiver(mScreenReceiver, filter);
    }

    /**
     * The view type is inferred from the assignment target, so a mismatched layout type fails with
     * ClassCastException at the call site.
     */
    public <T extends View> T findViewAs(@IdRes int id) {
        return findViewById(id);
    }

    /**
     * Playback order modes; currentPlayOrderMode starts at PLAY_ORDER_MODE_BY_TIME.
     */
    public enum EnumPlayOrderMode {
        PLAY_ORDER_MODE_BY_FILE,
        PLAY_ORDER_MODE_BY_TIME
    }
}
