/*
 * Plays one recorded camera event at a time through HlsPlayer and lets the user switch to other
 * events from a list, take snapshots, change speed and volume, and download the recording to
 * external storage. Intent extras seed initData, and getVideoByEventId fetches the event's
 * recording file name and prepares the player. The player's prepared and state listeners then
 * start playback and kick off the handler's progress and auto-hide loops. Portrait and landscape
 * have separate toolbar views; the code writes both sets so either can be shown by
 * onConfigurationChanged. Downloads run getVideoUrl, then downloadFile, then onInsert into a table
 * that initVideoDownloadData reloads, while deletions wait in deleteType until onEventBus receives
 * the confirmation.
 */
package com.bravetra.qiot.camera.activitys.house;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.database.sqlite.SQLiteException;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Size;
import androidx.cardview.widget.CardView;

import cn.sharesdk.wechat.friends.Wechat;

import com.alibaba.fastjson.JSON;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.ilop.demo.QCYApplication;
import com.aliyun.iotx.linkvisual.media.video.beans.PlayerStoppedDrawingMode;
import com.aliyun.iotx.linkvisual.media.video.player.HlsPlayer;
import com.aliyun.iotx.linkvisual.media.video.views.ZoomableTextureView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jakewharton.rxbinding4.view.RxView;
import com.kongzue.dialog.v3.CustomDialog;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.activitys.BaseToolActivity;
import com.bravetra.qiot.camera.activitys.mine.ImageViewActivity;
import com.bravetra.qiot.camera.activitys.mine.PhotoAlbumActivity;
import com.bravetra.qiot.camera.activitys.order.CloudStorageServiceActivity;
import com.bravetra.qiot.camera.adapter.DownloadAdapter;
import com.bravetra.qiot.camera.adapter.VideoListAdapter;
import com.bravetra.qiot.camera.api.Constant;
import com.bravetra.qiot.camera.bean.HouseEventBean;
import com.bravetra.qiot.camera.bean.VideoDownload;
import com.bravetra.qiot.camera.bean.VideoEventIdBean;
import com.bravetra.qiot.camera.bean.VideoUrlBean;
import com.bravetra.qiot.camera.db.GreendaoManager;
import com.bravetra.qiot.camera.greendao.DaoSession;
import com.bravetra.qiot.camera.greendao.VideoDownloadDao;
import com.bravetra.qiot.camera.listener.network.NetworkCallBack;
import com.bravetra.qiot.camera.manager.APIManager;
import com.bravetra.qiot.camera.manager.OKHttpManager;
import com.bravetra.qiot.camera.model.TimeModel;
import com.bravetra.qiot.camera.utils.Cons;
import com.bravetra.qiot.camera.utils.DeviceUtil;
import com.bravetra.qiot.camera.utils.DimenUtil;
import com.bravetra.qiot.camera.utils.InteractionManager;
import com.bravetra.qiot.camera.utils.LogUtil;
import com.bravetra.qiot.camera.utils.LoggerUtil;
import com.bravetra.qiot.camera.utils.MultiMediaUtil;
import com.bravetra.qiot.camera.utils.PopupWindowUtil;
import com.bravetra.qiot.camera.utils.TimeUtil;
import com.bravetra.qiot.camera.utils.ToastUtil;
import com.bravetra.qiot.camera.utils.ViewUtil;
import com.bravetra.qiot.camera.utils.download.DownloadListener;
import com.bravetra.qiot.camera.utils.download.DownloadUtil;
import com.bravetra.qiot.camera.view.ConfirmDialog;
import com.bravetra.qiot.camera.view.LoadingView;
import com.bravetra.qiot.camera.view.MyContentRecycler;
import com.bravetra.qiot.camera.view.MyScrollLayout;
import com.bravetra.qiot.camera.view.ScrollSpeedLinearLayoutManger;
import com.dortano.common.base.BaseApplication;
import com.dortano.common.eventbus.EventBusBean;
import com.dortano.common.eventbus.EventBusManager;
import com.dortano.common.mananger.ThreadPoolManager;
import com.dortano.common.utils.PhotoAlbumUtil;
import com.dortano.common.utils.StatusBarUtils;
import com.dortano.common.view.SlideRecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.Unit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Activity that owns one HlsPlayer for its whole life. Its public fields are shared between the UI
 * callbacks, the handler loops and the network callbacks. isPlay, isOperating and mOrientation are
 * the flags the other paths read to decide what to draw or whether to keep a loop running.
 */
public class VideoPlayActivity extends BaseToolActivity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, NetworkCallBack.GetNetTimeListener, EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {
    /**
     * Message codes for the handler below. PROGRESS_CHANGED reschedules itself every 100 ms while
     * playing, HIDE_OPERATING_TOOL ticks once per second until the toolbars hide, and CANCEL_PLAY
     * resets the UI to the stopped state.
     */
    public static final int PROGRESS_CHANGED = 1;
    public static final int CANCEL_PLAY = 2;
    public static final int HIDE_OPERATING_TOOL = 3;
    public final int REQUEST_CODE_WRITE_EXTERNAL = 0x1112;
    public String iotId;
    public String eventId;
    public String timeDate;
    public SlideRecyclerView recyclerView;
    public List<HouseEventBean> houseEventBeanList = new ArrayList<>();
    public VideoListAdapter adapter;
    public int mOrientation = 1;
    public ImageView backImage, screenShotImage, downloadImage, playStopImage, videoVoice, configChange;
    public TextView videoDate, videoSpeed, startTime, endTime;
    public RelativeLayout videoTopLayout, videoLandTopLayout, videoLayout, downloadingLayout;
    public LinearLayout videoBottomLayout, videoLandBottomLayout, replayLayout;
    public ImageView landBackImage, landScreenShootImage, landDownloadImage, landPlayStopImage, landVoiceImage;
    public TextView landVideoDate, landVideoSpeed, landStartTime, landEndTime;
    public SeekBar seekBar, landSeekBar;
    /**
     * Runs on the main looper, so every message may touch views directly. The two repeating
     * messages keep themselves alive by re-sending, and onCompleteState and onDestroy end them
     * with removeCallbacksAndMessages(null).
     */
    public final Handler handler = new Handler(new Handler.Callback() {
        @SuppressLint("DefaultLocale")
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case PROGRESS_CHANGED:
                    long currentPosition = hlsPlayer.getCurrentPosition();
                    // 更新时间条。currentPosition=已经播放文件的时间戳，单位是ms。
                    if (currentPosition > 0) {
                        // 4337000 毫秒 / 1000 = 4337 秒
                        // 4337 秒  / 60 = 72 分钟
                        // 4337 秒 - 72 * 60 = ( 4337 - 72 * 60 ) 秒 = 17 秒
                        // min = 72  ssc= 17
                        long[] timeArray = TimeUtil.getMinuteAndSecond(currentPosition);
                        startTime.setText(String.format("%02d:%02d", timeArray[0], timeArray[1]));
                        landStartTime.setText(String.format("%02d:%02d", timeArray[0], timeArray[1]));
                        // While the user drags a seek bar, isOperating is true, so the loop keeps
                        // updating the time text but leaves the thumb where the finger put it.
                        if (!isOperating) {
                            seekBar.setProgress((int) currentPosition);
                            landSeekBar.setProgress((int) currentPosition);
                        }
                    }
                    // Re-posts itself every 100 ms regardless of position, so the loop runs until
                    // something removes the pending messages.
                    handler.sendEmptyMessageDelayed(PROGRESS_CHANGED, 100);
                    break;
                case CANCEL_PLAY:
                    startTime.setText("00:00");
                    landStartTime.setText("00:00");
                    seekBar.setProgress(0);
                    landSeekBar.setProgress(0);
                    // Puts the play button back to its play icon before stopping the player and
                    // showing the replay overlay. This leaves the same visible state that
                    // onCompleteState produces.
                    onStopVideo();
                    isPlay = false;
                    hlsPlayer.stop();
                    LogUtil.e("--CANCEL_PLAY--");
                    onShowReplayView();
                    break;
                case HIDE_OPERATING_TOOL:
                    // The countdown only advances while no seek bar is being dragged. If
                    // isOperating is true the message is consumed without being re-sent, so the
                    // chain stops until something posts HIDE_OPERATING_TOOL again.
                    if (!isOperating) {
                        // With hideCountTime starting at 3, the ticks at 0 s, 1 s and 2 s take it
                        // to 2, 1 and 0, and the tick at 3 s takes it to -1 and hides the
                        // toolbars. That gives about three seconds of visibility.
                        hideCountTime--;
                        if (hideCountTime < 0) {
                            onHideOperatingTool();
                        } else {
                            handler.sendEmptyMessageDelayed(HIDE_OPERATING_TOOL, 1000);
                        }
                    }
                    break;
                default:
                    break;
            }
            // Returning false lets the Handler fall through to its own handleMessage, which does
            // nothing here because the Handler is not subclassed.
            return false;
        }
    });
    public View mDecorView, mainLayout;
    public LoadingView loadingView;
    public ZoomableTextureView playerTextureView;
    /**
     * isPlay mirrors whether this activity last told the player to run; it drives the play/pause
     * toggle. isOperating is true only between onStartTrackingTouch and onStopTrackingTouch.
     */
    public boolean isVoiceSilence, isPlay, isOperating;
    public TextView clear_list;
    public HlsPlayer hlsPlayer;
    public String type;
    public String imageUrl;
    /**
     * State value of the current event, defaulting to 1 when the intent has none.
     * getVideoByEventId only fetches a recording when it is 3, 4 or 7.
     */
    public int state;
    public TimeModel timeModel;
    /**
     * Last task handed to the thread pool for a snapshot time lookup, kept so onDestroy can remove
     * it from the pool.
     */
    public Runnable runnable;
    public PopupWindow mPopupWindow, mScreenShotPop, mBuyPop;
    public MyScrollLayout myScrollLayout;
    /**
     * Text written back to the elapsed-time labels whenever playback completes.
     */
    public final String videoStartTime = "00:00";
    /**
     * Length of the loaded video in whole seconds, derived from the player's millisecond duration
     * once it reports state 3.
     */
    public long videoDuration;
    public ConfirmDialog confirmDialog;
    public List<String> eventList;
    /**
     * deleteType records what the next confirmation applies to: 0 deletes the event at
     * deletePosition, 1 deletes one download record and 2 clears all downloads. Each click that
     * opens confirmDialog sets it first.
     */
    public int deletePosition = 0, deleteType = 0;
    public DownloadUtil downloadUtil;
    /**
     * downloadUrl is the local destination path, not a remote address. downloadName is the file
     * name inside that path, and fileName is the recording's name on the device, used to request
     * the remote download URL.
     */
    public String downloadUrl, fileName, downloadName;
    public boolean isDownload;
    /**
     * Counts status-2 replies from getVideoUrl. It is never reset in this class, so it spans every
     * download attempt made while this activity lives.
     */
    public int getUrlErrorCount;
    /**
     * Seconds of toolbar visibility left; it is reset to 3 each time the toolbars are shown or the
     * speed popup closes.
     */
    public int hideCountTime = 3;
    /**
     * True when the download list panel has been scrolled into view. MyScrollLayout reports this
     * as its CLOSED status, so the two flags are inverse.
     */
    public boolean isDownloadListOpen = false;
    public boolean isForeground; // 是否在前台: set in onResume, cleared in onPause

    public CardView downloadListLayout;
    public MyContentRecycler downloadRecyclerView;
    public DownloadAdapter downloadAdapter;
    /**
     * Download rows shown in the download panel. initVideoDownloadData replaces the whole list, so
     * the adapter must be handed the new list each time it is reloaded.
     */
    public List<VideoDownload> videoDownloadList = new ArrayList<>();
    public TextView fileTotalSize, downloadSize, downloadListTv;
    public int deleteDownloadPosition = 0;
    public GreendaoManager<VideoDownload, VideoDownloadDao> downloadDaoManager;
    public DaoSession daoSession;
    public VideoDownloadDao videoDownloadDao;
    public ScrollSpeedLinearLayoutManger scrollSpeedLinearLayoutManger, mScrollSpeedLinearLayoutManger;
    /**
     * Playback speed chosen by the user. It is reapplied whenever the player reaches state 3, so a
     * speed chosen before preparation still takes effect.
     */
    public float mSpeed = 1.0f;
    public List<VideoEventIdBean> videoEventIdBeanList;

    /**
     * 用于延时移除截图弹窗
     */
    public Handler uiHandler = new Handler();

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_play;
    }

    @Override
    public void initCenterText() {
        // Hides the base toolbar and switches to an immersive status bar. mainLayout gets top
        // padding so its content starts below the status bar.
        toolBarLayout.setVisibility(View.GONE);
        StatusBarUtils.setLightStatusBar(this, false);
        mainLayout = findViewById(R.id.main_layout);
        StatusBarUtils.immersive(this);
        StatusBarUtils.setPaddingSmart(this, mainLayout);
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // Reads the event to play from the intent. initData uses videoDate and landVideoDate,
        // which are only found in initView, so initView has to have run first.
        iotId = getIntent().getStringExtra("iotId");
        eventId = getIntent().getStringExtra("eventId");
        timeDate = getIntent().getStringExtra("time");
        type = getIntent().getStringExtra("type");
        imageUrl = getIntent().getStringExtra("imageUrl");
        state = getIntent().getIntExtra("state", 1);
        LogUtil.e("--state--" + state);
        // The full event list behind the side list. initRecyclerView and onDealVideo index into
        // it, so it must be non-null.
        houseEventBeanList = (List<HouseEventBean>) getIntent().getSerializableExtra("eventBeanList");
        videoDate.setText(timeDate);
        landVideoDate.setText(timeDate);
        daoSession = ((QCYApplication) BaseApplication.getInstances()).getDaoSession();
        videoDownloadDao = daoSession.getVideoDownloadDao();
        downloadDaoManager = new GreendaoManager<>(videoDownloadDao);
        // The download data is loaded before initRecyclerView so the download adapter created
        // there starts with the current list.
        updateDownloadImage();
        initVideoDownloadData();
        initRecyclerView();
        // Last step: starts the fetch-and-prepare chain once the views, the player and the lists
        // all exist.
        getVideoByEventId();
    }

    @Override
    public void initView() {
        recyclerView = findViewById(R.id.recycler_view);
        playerTextureView = findViewById(R.id.card_player_texture_view);
        backImage = findViewById(R.id.back_image);
        screenShotImage = findViewById(R.id.screen_shot);
        downloadImage = findViewById(R.id.download_image);
        playStopImage = findViewById(R.id.stop_play_image);
        videoVoice = findViewById(R.id.video_voice);
        configChange = findViewById(R.id.config_change);
        videoDate = findViewById(R.id.video_date);
        videoSpeed = findViewById(R.id.video_speed);
        startTime = findViewById(R.id.start_time);
        endTime = findViewById(R.id.end_time);
        seekBar = findViewById(R.id.bottom_seek_progress);
        loadingView = findViewById(R.id.avi);
        replayLayout = findViewById(R.id.replay_layout);
        clear_list = findViewById(R.id.clear_list);
        myScrollLayout = findViewById(R.id.my_scroll_layout);
        // Starts the scroll layout in the OPENED status, which this class treats as the download
        // list being hidden.
        myScrollLayout.lastFlingStatus = MyScrollLayout.Status.OPENED;
        videoLayout = findViewById(R.id.video_layout);
        videoTopLayout = findViewById(R.id.video_top_layout);
        videoLandTopLayout = findViewById(R.id.video_land_top_layout);
        videoBottomLayout = findViewById(R.id.video_bottom_layout);
        videoLandBottomLayout = findViewById(R.id.video_bottom_land_layout);
        landBackImage = findViewById(R.id.back_land_image);
        landScreenShootImage = findViewById(R.id.screen_land_shot);
        landDownloadImage = findViewById(R.id.download_land_image);
        landPlayStopImage = findViewById(R.id.stop_play_land_image);
        landVoiceImage = findViewById(R.id.video_land_voice);
        landVideoDate = findViewById(R.id.video_land_date);
        landVideoSpeed = findViewById(R.id.video_land_speed);
        landStartTime = findViewById(R.id.start_time_land);
        landEndTime = findViewById(R.id.end_time_land);
        landSeekBar = findViewById(R.id.bottom_land_seek_progress);
        downloadListLayout = findViewById(R.id.download_list_layout);
        downloadListTv = findViewById(R.id.download_list);
        downloadingLayout = findViewById(R.id.downloading_layout);
        downloadRecyclerView = findViewById(R.id.download_recycler_view);
        fileTotalSize = findViewById(R.id.file_total_size);
        downloadSize = findViewById(R.id.download_size);
        mDecorView = getWindow().getDecorView();
        // The player has to exist before anything calls getVideoByEventId, so initVodPlayer runs
        // here in initView.
        downloadUtil = new DownloadUtil();
        confirmDialog = new ConfirmDialog(this);
        initListener();
        initVodPlayer();
        // TimeModel supplies the timestamp for snapshot file names and reports it back through
        // onGetNetTimeSuccess.
        timeModel = new TimeModel();
        timeModel.setNetTimeListener(this);
    }

    private void initListener() {
        backImage.setOnClickListener(this);
        downloadImage.setOnClickListener(this);
        playStopImage.setOnClickListener(this);
        videoVoice.setOnClickListener(this);
        landBackImage.setOnClickListener(this);
        landDownloadImage.setOnClickListener(this);
        landPlayStopImage.setOnClickListener(this);
        landVoiceImage.setOnClickListener(this);
        configChange.setOnClickListener(this);
        videoSpeed.setOnClickListener(this);
        landVideoSpeed.setOnClickListener(this);
        playerTextureView.setOnClickListener(this);
        seekBar.setOnSeekBarChangeListener(this);
        landSeekBar.setOnSeekBarChangeListener(this);
        downloadListLayout.setOnClickListener(this);
        replayLayout.setOnClickListener(this);
        // The snapshot buttons only get these throttled Rx streams. throttleFirst passes the first
        // click and drops any others within one second, so a burst of taps starts one snapshot.
        RxView.clicks(screenShotImage)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Throwable {
                        snapshotEvent();
                    }
                });
        RxView.clicks(landScreenShootImage)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Throwable {
                        snapshotEvent();
                    }
                });
        // Clearing all downloads only opens the confirmation here; deleteType 2 makes onEventBus
        // call onDeleteAllDownload once the user confirms.
        clear_list.setOnClickListener(view -> {
            confirmDialog.show();
            confirmDialog.setTitle(getResources().getString(R.string.delete_download));
            confirmDialog.setBody(getResources().getString(R.string.confirm_delete_download));
            deleteType = 2;
        });
        myScrollLayout.setOnScrollChangedListener(new MyScrollLayout.OnScrollChangedListener() {
            @Override
            public void onChildScroll(int top) {

            }

            @Override
            public void onScrollProgressChanged(float progress) {

            }

            @Override
            public void onScrollFinished(MyScrollLayout.Status currentStatus) {
                // The clear-all button is visible only while the download list is showing, and
                // isDownloadListOpen lets onBackEvent and downloadFile know that state.
                if (currentStatus == MyScrollLayout.Status.CLOSED) {
                    clear_list.setVisibility(View.VISIBLE);
                    isDownloadListOpen = true;
                } else {
                    clear_list.setVisibility(View.GONE);
                    isDownloadListOpen = false;
                }
            }
        });
    }


    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // UNDEFINED is handled as landscape; every other non-landscape value falls back to
        // portrait. mOrientation then selects which toolbar set later code shows or hides.
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
            case Configuration.ORIENTATION_UNDEFINED:
                mOrientation = 0;
                onLandView();
                hideSystemUI();
                break;
            case Configuration.ORIENTATION_PORTRAIT:
                mOrientation = 1;
                onPortraitView();
                showSystemUI();
                break;
            default:
                mOrientation = 1;
                onPortraitView();
                showSystemUI();
                break;
        }
        if (playerTextureView != null) {
            // Any zoom on the texture view is reset after a rotation so the video fills the newly
            // sized layout.
            playerTextureView.zoomOut(false);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_image:
            case R.id.back_land_image:
                onBackEvent();
                break;
            case R.id.screen_shot:
            case R.id.screen_land_shot:
                snapshotEvent();
                break;
            case R.id.stop_play_image:
            case R.id.stop_play_land_image:
                // Toggles playback based on isPlay, not the player's own state, and always hides
                // the replay overlay.
                if (isPlay) {
                    hlsPlayer.pause();
                    onStopVideo();
                } else {
                    hlsPlayer.start();
                    onPlayVideo();
                }
                onHideReplayView();
                isPlay = !isPlay;
                break;
            case R.id.video_voice:
            case R.id.video_land_voice:
                isVoiceSilence = !isVoiceSilence;
                setVoice();
                break;
            case R.id.video_land_speed:
            case R.id.video_speed:
                // 播放速度
                handler.removeMessages(HIDE_OPERATING_TOOL);
                showDefinitionPop();
                break;
            case R.id.config_change:
                // 切换横竖屏
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                break;
            case R.id.download_image:
            case R.id.download_land_image:
                // 下载视频
                onDownloadVideoTask();
                break;
            case R.id.card_player_texture_view:
                // A tap on the video toggles the toolbars for the current orientation. Showing
                // them resets the countdown to 3 seconds; removeMessages first keeps two countdown
                // chains from running at once.
                if (mOrientation == 1) {
                    if (videoTopLayout.getVisibility() == View.VISIBLE) {
                        videoTopLayout.setVisibility(View.GONE);
                        videoBottomLayout.setVisibility(View.GONE);
                    } else {
                        videoTopLayout.setVisibility(View.VISIBLE);
                        videoBottomLayout.setVisibility(View.VISIBLE);
                        handler.removeMessages(HIDE_OPERATING_TOOL);
                        hideCountTime = 3;
                        handler.sendEmptyMessage(HIDE_OPERATING_TOOL);
                    }
                } else {
                    if (videoLandTopLayout.getVisibility() == View.VISIBLE) {
                        videoLandTopLayout.setVisibility(View.GONE);
                        videoLandBottomLayout.setVisibility(View.GONE);
                    } else {
                        videoLandTopLayout.setVisibility(View.VISIBLE);
                        videoLandBottomLayout.setVisibility(View.VISIBLE);
                        handler.removeMessages(HIDE_OPERATING_TOOL);
                        hideCountTime = 3;
                        handler.sendEmptyMessage(HIDE_OPERATING_TOOL);
                    }
                }
                break;
            case R.id.replay_layout:
                // Replays by preparing the source again. The prepared listener then starts
                // playback and sets isPlay.
                hlsPlayer.prepare();
                loadingView.setVisibility(View.VISIBLE);
                onPlayVideo();
                replayLayout.setVisibility(View.GONE);
                break;
        }
    }

    private void getVideoByEventId() {
        // Only event states 3, 4 and 7 go on to fetch a recording. Any other state returns early
        // and shows the cloud-storage purchase popup after 500 ms.
        if (state == 3 || state == 4 || state == 7) {
            onHideReplayView();
        } else {
            handler.postDelayed(this::showBuyCloudServicePop, 500);
            return;
        }
        // On a 200 reply the first vodList entry with a non-null vodUrl becomes the player source,
        // addressed by iotId and its file name. fileName is stored for later downloads. An empty
        // list or a null URL leaves the player unprepared and shows nothing.
        APIManager.getInstance().getVideoByEventId(iotId, eventId, false, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {
                LogUtil.e("videoEventIdBeanList111---" + e.getMessage());
            }

            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {
                LogUtil.e("videoEventIdBeanList222---" + new Gson().toJson(response));
                if (response.getCode() == 200) {
                    JSONObject jsonObject = (JSONObject) response.getData();
                    try {
                        JSONArray vodList = jsonObject.getJSONArray("vodList");
                        // vodList is parsed with fastjson into beans, while the rest of the class
                        // uses Gson; both only map JSON fields to VideoEventIdBean here.
                        videoEventIdBeanList = JSON.parseArray(vodList.toString(), VideoEventIdBean.class);
                        if (videoEventIdBeanList.size() > 0 && videoEventIdBeanList.get(0).getVodUrl() != null) {
                            hlsPlayer.setDataSourceByIPCRecordFileName(iotId, videoEventIdBeanList.get(0).getFileName());
                            LogUtil.e("setDataSourceByIPCRecordFileName----" + videoEventIdBeanList.get(0).getFileName());
                            fileName = videoEventIdBeanList.get(0).getFileName();
                            hlsPlayer.prepare();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        LogUtil.e("videoEventIdBeanList111---" + e.getMessage());
                    }
                }
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void downloadFile(String downLoadUrl) {
        LogUtil.e("downloadFile----" + downLoadUrl);
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        // Downloads from the remote URL to the local downloadUrl path prepared by getVideoUrl.
        downloadUtil.downloadFile(downLoadUrl, downloadUrl, new DownloadListener() {
            @Override
            public void onFailure(String msg) {
                // On failure the in-memory row appended by onTotalLength is discarded, because
                // initVideoDownloadData reloads only rows saved in the table.
                runOnUiThread(() -> {
                    ToastUtil.shortToast(VideoPlayActivity.this, msg);
                    downloadListTv.setVisibility(View.VISIBLE);
                    downloadingLayout.setVisibility(View.GONE);
                    if (isDownloadListOpen)
                        clear_list.setVisibility(View.VISIBLE);
                    initVideoDownloadData();
                });
            }

            @Override
            public void onFinish(String path, long length) {
                runOnUiThread(() -> {
                    // Only a non-zero length is saved, so a finished but empty download gets no
                    // table row.
                    if (length != 0) {
                        onInsert(length);
                    }
                    updateDownloadImage();
                    downloadListTv.setVisibility(View.VISIBLE);
                    downloadingLayout.setVisibility(View.GONE);
                    if (isDownloadListOpen)
                        clear_list.setVisibility(View.VISIBLE);
                    ToastUtil.shortToast(VideoPlayActivity.this, getResources().getString(R.string.download_success));
                    // Reloads the list one second later. The reload replaces the in-memory row
                    // with the one just inserted, so the row gains its database id and can then be
                    // deleted.
                    new Handler(getMainLooper()).postDelayed(() -> {
                        initVideoDownloadData();
                    }, 1000);
                });
            }

            @Override
            public void onProgress(long totalLength) {
                runOnUiThread(() -> {
                    // Progress is written to the last row, which is the one onTotalLength appended
                    // for this download.
                    if (videoDownloadList.size() > 0) {
                        int lastIndex = videoDownloadList.size() - 1;
                        VideoDownload videoDownload = videoDownloadList.get(lastIndex);
                        videoDownload.setDownloadSize(totalLength);
                        videoDownload.setIsDownload(true);
                        if (downloadAdapter != null) {
                            downloadAdapter.setList(videoDownloadList);
                        }
                    }
                    // Formats bytes as megabytes with two decimals: 5,242,880 bytes / 1024 / 1024
                    // = 5.00, shown as 5.00M.
                    downloadSize.setText(decimalFormat.format(totalLength / 1024f / 1024f) + "M");
                });
            }

            @Override
            public void onStart() {
                runOnUiThread(() -> {
                    // The progress header replaces the download-list label only while the panel is
                    // in its OPENED status, meaning the list itself is hidden.
                    if (myScrollLayout.lastFlingStatus == MyScrollLayout.Status.OPENED) {
                        downloadListTv.setVisibility(View.GONE);
                        downloadingLayout.setVisibility(View.VISIBLE);
                        clear_list.setVisibility(View.GONE);
                    }
                });
            }

            @Override
            public void onTotalLength(long totalLength) {
                runOnUiThread(() -> {
                    String totalSize = decimalFormat.format(totalLength / 1024f / 1024f) + "M";
                    // The new row is added in memory only. The database insert happens in
                    // onFinish, with the same fields.
                    VideoDownload videoDownload = new VideoDownload();
                    videoDownload.setImageUrl(downloadUrl);
                    videoDownload.setTime(timeDate);
                    videoDownload.setType(type);
                    videoDownload.setEventId(eventId);
                    videoDownload.setIotId(iotId);
                    videoDownload.setVideoName(downloadName);
                    videoDownload.setTotalSize(totalLength);
                    videoDownloadList.add(videoDownload);
                    fileTotalSize.setText(totalSize);
                });
            }
        });
    }

    /**
     * Checks through EasyPermissions that every permission passed is already granted.
     */
    public boolean hasPermission(@NonNull @Size(min = 1) String... perms) {
        return EasyPermissions.hasPermissions(this, perms);
    }

    public boolean hasWritePermission() {
        return hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * 权限说明弹窗，确认后申请权限
     *
     * @param requestCode 当前请求码
     */
    public void permissionDialog(int title, int content, int requestCode, String permissions) {
        // Shows the explanation first; only the right-hand button actually starts the system
        // request with requestCode. The result then returns through onRequestPermissionsResult to
        // EasyPermissions.
        CustomDialog.build(this, R.layout.dialog_custom, new CustomDialog.OnBindView() {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                TextView tvTitle = v.findViewById(R.id.tv_title);
                TextView tvMsg = v.findViewById(R.id.tv_msg);
                tvTitle.setText(title);
                tvMsg.setText(content);
                v.findViewById(R.id.left_text).setOnClickListener(clickView -> {
                    dialog.doDismiss();
                });
                v.findViewById(R.id.right_text).setOnClickListener(clickView -> {
                    // A null rationale is passed because this dialog has already shown the
                    // explanation.
                    EasyPermissions.requestPermissions(VideoPlayActivity.this, null, requestCode, permissions);
                    dialog.doDismiss();
                });
            }
        }).setFullScreen(true).setCancelable(true).show();
    }

    @SuppressLint("DefaultLocale")
    private void initVodPlayer() {
        // Built with the application context and bound to the texture view. A single instance
        // serves every event: onDealVideo and onNewIntent call reset on it, and onDestroy releases
        // it.
        hlsPlayer = new HlsPlayer(getApplicationContext());
        hlsPlayer.setTextureView(playerTextureView);
        // 注册错误监听函数。
        hlsPlayer.setOnErrorListener(exception -> {
            LogUtil.e("exception---" + exception.getMessage());
            LogUtil.e("exception---" + exception.getCode());
            ToastUtil.shortToast(this, getResources().getString(R.string.play_error));
            onCompleteState();
        });
        // After stopping, the player draws black instead of keeping the last frame.
        hlsPlayer.setPlayerStoppedDrawingMode(PlayerStoppedDrawingMode.ALWAYS_BLACK);
        hlsPlayer.setOnPlayerStateChangedListener(playerState -> {
            LogUtil.e("playerState---" + playerState);
            // State 4 is handled as completion and state 2 as buffering, as the comments below
            // say. State 3 is the state in which the duration is read and the progress and
            // auto-hide loops start.
            switch (playerState) {
                case 4:
                    // 此处处理完成状态
                    LogUtil.e("--\u64ad\u653e\u5b8c\u6210\u76d1\u542c--");
                    onCompleteState();
                    break;
                case 3:
                    loadingView.setVisibility(View.GONE);
                    // Reapplies the chosen speed, since a speed chosen before preparation was only
                    // stored.
                    hlsPlayer.setPlaybackSpeed(mSpeed);
                    // Seek bar ranges are in milliseconds, while the end label uses whole seconds:
                    // a 95,000 ms video gives videoDuration 95, shown as 01:35.
                    videoDuration = hlsPlayer.getDuration() / 1000;
                    seekBar.setMax((int) hlsPlayer.getDuration());
                    landSeekBar.setMax((int) hlsPlayer.getDuration());
                    endTime.setText(String.format("%02d:%02d", videoDuration / 60, videoDuration % 60));
                    landEndTime.setText(String.format("%02d:%02d", videoDuration / 60, videoDuration % 60));
                    // Both loops start here. A second arrival at state 3 sends both messages again
                    // alongside any that are already pending.
                    handler.sendEmptyMessage(PROGRESS_CHANGED);
                    handler.sendEmptyMessage(HIDE_OPERATING_TOOL);
                    break;
                case 2:
                    // 缓冲
                    loadingView.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        });
        // Preparation starts playback straight away. This is what turns a prepare call from
        // getVideoByEventId or the replay button into running video.
        hlsPlayer.setOnPreparedListener(() -> {
            // 开始播放视频。
            hlsPlayer.start();
            isPlay = true;
            onHideReplayView();
            onPlayVideo();
        });
    }

    private void updateDownloadImage() {
        // 判断视频是否已下载
        isDownload = PhotoAlbumUtil.checkVideoIsDownload(eventId, new File(Environment.getExternalStorageDirectory(), "qcy_link/" + Constant.USER_ID));
        if (isDownload) {
            landDownloadImage.setImageResource(R.mipmap.is_download);
            downloadImage.setImageResource(R.mipmap.is_download);
        } else {
            landDownloadImage.setImageResource(R.mipmap.download);
            downloadImage.setImageResource(R.mipmap.download);
        }
    }

    private void getVideoUrl() {
        // Asks for a download URL for fileName, which getVideoByEventId set. Status 0 starts the
        // download, status 1 asks again at once with no limit, and status 2 asks again until
        // getUrlErrorCount exceeds 2.
        APIManager.getInstance().getVideoUrl(iotId, fileName, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {
                runOnUiThread(() -> ToastUtil.shortToast(VideoPlayActivity.this, getResources().getString(R.string.download_error)));
            }

            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {
                JSONObject jsonObject = (JSONObject) response.getData();
                VideoUrlBean videoUrlBean = new Gson().fromJson(jsonObject.toString(), VideoUrlBean.class);
                switch (videoUrlBean.getStatus()) {
                    case 0:
                        LogUtil.e("eventId---" + eventId);
                        // The local name joins iotId, the event date, the event time in
                        // milliseconds and eventId, as <iotId>_<yyyy-MM-dd>_<ms>_<eventId>.mp4.
                        // Including eventId lets updateDownloadImage find the file again later.
                        long timeStringToLong = TimeUtil.timeStringToLong(timeDate);
                        downloadName = iotId + "_" + TimeUtil.TimeStampDate(timeStringToLong, "yyyy-MM-dd") + "_" + timeStringToLong + "_" + eventId + ".mp4";
                        downloadUrl = Environment.getExternalStorageDirectory() + "/qcy_link/" + Constant.USER_ID + "/" + downloadName;
                        downloadFile(videoUrlBean.getUrl());
                        break;
                    case 1:
                        getVideoUrl();
                        break;
                    case 2:
                        // With the counter starting at 0, the first three status-2 replies (counts
                        // 0, 1, 2) each retry. The fourth reply (count 3) shows the error toast
                        // instead.
                        if (getUrlErrorCount > 2) {
                            ToastUtil.shortToast(VideoPlayActivity.this, getResources().getString(R.string.download_error));
                        } else {
                            getVideoUrl();
                        }
                        getUrlErrorCount++;
                        break;
                }
            }
        });
    }

    /**
     * Mutes by setting volume to 0 and unmutes to full volume 1. Both orientation icons are
     * updated so they match after a rotation.
     */
    private void setVoice() {
        if (isVoiceSilence) {
            videoVoice.setImageResource(R.drawable.icon_live_sound_land_close);
            landVoiceImage.setImageResource(R.drawable.icon_live_sound_land_close);
            hlsPlayer.setVolume(0f);
        } else {
            videoVoice.setImageResource(R.drawable.icon_live_sound_land);
            landVoiceImage.setImageResource(R.drawable.icon_live_sound_land);
            hlsPlayer.setVolume(1f);
        }
    }

    /**
     * Only changes the icons; callers are responsible for the player and isPlay.
     */
    private void onStopVideo() {
        playStopImage.setImageResource(R.drawable.icon_playback_play);
        landPlayStopImage.setImageResource(R.drawable.icon_playback_play);
    }

    private void onPlayVideo() {
        playStopImage.setImageResource(R.drawable.icon_playback_pause);
        landPlayStopImage.setImageResource(R.drawable.icon_playback_pause);
    }

    private void onBackEvent() {
        // In portrait, back first collapses an open download list and only finishes on a second
        // press. In landscape it only rotates back to portrait.
        if (mOrientation == 1) {
            if (isDownloadListOpen) {
                myScrollLayout.scrollToOpen();
                myScrollLayout.lastFlingStatus = MyScrollLayout.Status.OPENED;
                isDownloadListOpen = false;
            } else {
                finish();
            }
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    private void hideSystemUI() {
        // 沉浸式全屏，隐藏状态栏和导航栏
        mDecorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        mainLayout.setPadding(0, 0, 0, 0);
    }

    private void showSystemUI() {
        // Keeps the layout drawing behind the bars but lets them show, so setPaddingSmart re-adds
        // the padding that hideSystemUI removed.
        mDecorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        StatusBarUtils.setPaddingSmart(this, mainLayout);
    }

    private void onLandView() {
        recyclerView.setVisibility(View.GONE);
        videoTopLayout.setVisibility(View.GONE);
        videoBottomLayout.setVisibility(View.GONE);
        videoLandTopLayout.setVisibility(View.VISIBLE);
        videoLandBottomLayout.setVisibility(View.VISIBLE);
        downloadListLayout.setVisibility(View.GONE);
        myScrollLayout.setVisibility(View.GONE);

        // The video area takes the real display height, which includes the system bar areas that
        // hideSystemUI hides.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) videoLayout.getLayoutParams();
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        layoutParams.height = metrics.heightPixels;
        videoLayout.setLayoutParams(layoutParams);
    }

    private void onPortraitView() {
        recyclerView.setVisibility(View.VISIBLE);
        videoTopLayout.setVisibility(View.VISIBLE);
        videoBottomLayout.setVisibility(View.VISIBLE);
        videoLandTopLayout.setVisibility(View.GONE);
        videoLandBottomLayout.setVisibility(View.GONE);
        downloadListLayout.setVisibility(View.VISIBLE);
        myScrollLayout.setVisibility(View.VISIBLE);
        // RelativeLayout
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) videoLayout.getLayoutParams();
        // Portrait restores the fixed 230 dp video height.
        layoutParams.height = DimenUtil.dp2px(this, 230);
        videoLayout.setLayoutParams(layoutParams);
    }

    /**
     * Shared end state for both completion and errors. It stops the player, clears isPlay, removes
     * all handler messages so both loops stop, shows the toolbars for the current orientation,
     * closes the speed popup and shows the replay overlay.
     */
    private void onCompleteState() {
        loadingView.setVisibility(View.GONE);
        startTime.setText(videoStartTime);
        landStartTime.setText(videoStartTime);
        seekBar.setProgress(0);
        landSeekBar.setProgress(0);
        hlsPlayer.stop();
        isPlay = false;
        // Passing null removes every pending message and callback on this handler, including the
        // delayed purchase popup post.
        handler.removeCallbacksAndMessages(null);
        if (mOrientation == 1) {
            videoTopLayout.setVisibility(View.VISIBLE);
            videoBottomLayout.setVisibility(View.VISIBLE);
        } else {
            videoLandTopLayout.setVisibility(View.VISIBLE);
            videoLandBottomLayout.setVisibility(View.VISIBLE);
        }
        LogUtil.e("--STATE_ENDED--");
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
        onShowReplayView();
        onStopVideo();
    }

    /**
     * Hides both toolbar sets whatever the orientation, since only one set is visible at a time.
     */
    private void onHideOperatingTool() {
        videoTopLayout.setVisibility(View.GONE);
        videoBottomLayout.setVisibility(View.GONE);
        videoLandTopLayout.setVisibility(View.GONE);
        videoLandBottomLayout.setVisibility(View.GONE);
    }

    private void initRecyclerView() {
        // Called again from onNewIntent, so each call builds new adapters and layout managers over
        // the current lists.
        adapter = new VideoListAdapter(this, houseEventBeanList);
        scrollSpeedLinearLayoutManger = new ScrollSpeedLinearLayoutManger(this);
        mScrollSpeedLinearLayoutManger = new ScrollSpeedLinearLayoutManger(this);
        recyclerView.setLayoutManager(scrollSpeedLinearLayoutManger);
        recyclerView.setAdapter(adapter);
        adapter.setOnDeleteClickListener((view, position) -> {
            // Events with getOwned() 0 cannot be deleted. The others open the confirmation and
            // remember the position for onDeleteEvent.
            if (houseEventBeanList.get(position).getOwned() == 0) {
                ToastUtil.shortToast(VideoPlayActivity.this, getResources().getString(R.string.no_permission_delete_video));
                return;
            }
            confirmDialog.show();
            confirmDialog.setTitle(getResources().getString(R.string.delete_video_plan));
            confirmDialog.setBody(getResources().getString(R.string.confirm_delete_video_plan));
            deleteType = 0;
            deletePosition = position;
            recyclerView.closeMenu();
        });
        adapter.setOnItemClickListener((adapter, view, position) -> {
            this.adapter.setDefPosition(position);
            if (scrollSpeedLinearLayoutManger != null) {
                // For position 8, a 1200 px list and 200 px rows, 1200 / 200 / 2 = 3, so the list
                // scrolls to 5 and the tapped row ends up near the middle. Positions 0 to 2 don't
                // scroll.
                int heightPixels = recyclerView.getHeight();//获取recyclerview 可视界面的高度
                int height = view.getHeight();
                if (position > 2) {
                    scrollSpeedLinearLayoutManger.smoothScrollToPosition(recyclerView, null, position - (heightPixels / height / 2));
                }
            }
            onDealVideo(position);
        });
        for (int i = 0; i < houseEventBeanList.size(); i++) {
            // Marks the row whose eventId matches the intent's event. Scrolling to i - 2 leaves
            // two rows above it when it is further down the list.
            if (eventId.equals(houseEventBeanList.get(i).getEventId())) {
                adapter.setDefPosition(i);
                if (i > 2) {
                    recyclerView.scrollToPosition(i - 2);
                } else {
                    recyclerView.scrollToPosition(i);
                }
            }
        }
        // Uses the list already loaded by initVideoDownloadData; later reloads hand their new list
        // to this adapter.
        downloadAdapter = new DownloadAdapter(videoDownloadList);
        downloadRecyclerView.setLayoutManager(mScrollSpeedLinearLayoutManger);
        downloadRecyclerView.setAdapter(downloadAdapter);
        downloadAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            intent.setClass(this, PhotoAlbumActivity.class);
            // Opens the album on the tapped download, identified by its device and saved file
            // name.
            intent.putExtra("albumVideo", 1);
            intent.putExtra("iotId", videoDownloadList.get(position).getIotId());
            intent.putExtra("imageName", videoDownloadList.get(position).getVideoName());
            LogUtil.e("--IMAGE_URL--" + videoDownloadList.get(position).getVideoName());
            startActivity(intent);
        });
        downloadAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only the delete button is handled; deleteType 1 and deleteDownloadPosition tell
            // onEventBus which row to remove once the user confirms.
            if (view.getId() == R.id.delete_button) {
                confirmDialog.show();
                confirmDialog.setTitle(getResources().getString(R.string.delete_download_history));
                confirmDialog.setBody(getResources().getString(R.string.confirm_delete_download_history));
                deleteType = 1;
                deleteDownloadPosition = position;
                downloadRecyclerView.closeMenu();
            }
        });
    }

    /**
     * Switches the screen to another event in the list: copies its fields into the shared event
     * fields, refreshes the download icon, resets the player and restarts the fetch-and-prepare
     * chain.
     */
    private void onDealVideo(int position) {
        iotId = houseEventBeanList.get(position).getIotId();
        eventId = houseEventBeanList.get(position).getEventId();
        timeDate = houseEventBeanList.get(position).getEventTime();
        type = houseEventBeanList.get(position).getEventDesc();
        imageUrl = houseEventBeanList.get(position).getEventPicThumbUrl();
        state = houseEventBeanList.get(position).getState();
        videoDate.setText(timeDate);
        landVideoDate.setText(timeDate);
        updateDownloadImage();
        hlsPlayer.reset();
        getVideoByEventId();
    }

    private void showBuyCloudServicePop() {
        // The popup is centered over mainLayout and the window is dimmed to 40%. Its dismiss
        // listener restores full opacity, including after the close button is tapped.
        View view = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_buy_tip, new LinearLayout(this));
        mBuyPop = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mBuyPop.setContentView(view);
        mBuyPop.setOutsideTouchable(true);
        mBuyPop.setFocusable(false);
        mBuyPop.setTouchable(true);
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        ImageView aiImage = view.findViewById(R.id.ai_image);
        TextView buyText = view.findViewById(R.id.buy_text);
        // The thumbnail of the current event is shown, with a placeholder until Glide finishes
        // loading or if it fails.
        Glide.with(this).load(imageUrl).placeholder(R.mipmap.message_no_image).into(aiImage);
        buyText.setOnClickListener(v -> startActivityByClass(CloudStorageServiceActivity.class));
        view.findViewById(R.id.close_image).setOnClickListener(v -> mBuyPop.dismiss());
        mBuyPop.setOnDismissListener(() -> ViewUtil.backgroundAlpha(this, 1.0f));
        ViewUtil.backgroundAlpha(this, 0.4f);
        mBuyPop.showAtLocation(mainLayout, Gravity.CENTER, 0, 0);
    }

    @Override
    public void onNewIntent(Intent intent) {
        // The screen is rebuilt for the new event. New adapters replace the old ones, and the
        // download list is reloaded first so the new download adapter gets it. The player is
        // reset before the new event's source is fetched, as in onDealVideo.
        super.onNewIntent(intent);
        iotId = intent.getStringExtra("iotId");
        eventId = intent.getStringExtra("eventId");
        timeDate = intent.getStringExtra("time");
        type = intent.getStringExtra("type");
        imageUrl = intent.getStringExtra("imageUrl");
        state = intent.getIntExtra("state", 1);
        videoDate.setText(timeDate);
        landVideoDate.setText(timeDate);
        houseEventBeanList = (List<HouseEventBean>) intent.getSerializableExtra("eventBeanList");
        initVideoDownloadData();
        updateDownloadImage();
        initRecyclerView();
        hlsPlayer.reset();
        getVideoByEventId();
    }

    @Override
    public void onEventBus(EventBusBean bean) {
        super.onEventBus(bean);
        // Events are ignored while the activity is in the background. Id 0 with intMsg 1 is the
        // confirmation and is routed by deleteType; id 20 with intMsg 0 closes the screen.
        if (bean != null && isForeground) {
            if (bean.getId() == 0) {
                // 确认弹窗点击确定
                if (bean.getIntMsg() == 1) {
                    switch (deleteType) {
                        case 0:
                            onDeleteEvent();
                            break;
                        case 1:
                            onDeleteDownload(deleteDownloadPosition);
                            break;
                        case 2:
                            onDeleteAllDownload();
                            break;
                        default:
                            break;
                    }
                }
            } else if (bean.getId() == 20 && bean.getIntMsg() == 0) {
                finish();
            }
        }
    }

    /**
     * Deletes the event at deletePosition on the server, then updates the list to match on the
     * main thread.
     */
    private void onDeleteEvent() {
        eventList = new ArrayList<>();
        String deleteEventId = houseEventBeanList.get(deletePosition).getEventId();
        eventList.add(deleteEventId);
        APIManager.getInstance().onDeleteEvent(iotId, eventList, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {
                runOnUiThread(() -> ToastUtil.shortToast(VideoPlayActivity.this, getResources().getString(R.string.delete_failure)));
            }

            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {
                LogUtil.e("--ioTRequest--" + new Gson().toJson(request));
                LogUtil.e("--ioTResponse--" + new Gson().toJson(response));
                if (response.getCode() == 200) {
                    runOnUiThread(() -> {
                        // Other listeners are told about the deletion through an event bus bean
                        // with id 7 and intMsg 1001.
                        EventBusManager.post(new EventBusBean.Builder().id(7).intMsg(1001).build());
                        houseEventBeanList.remove(deletePosition);
                        // Deleting the last remaining event closes the screen, since nothing would
                        // be left to play.
                        if (houseEventBeanList.size() == 0) {
                            finish();
                            return;
                        }
                        // If the playing row was deleted, the row now at the same index plays
                        // next, or the previous row when the last row was deleted. For example, in
                        // a list of 5 where row 4 is deleted, the size drops to 4, which equals
                        // deletePosition, so row 3 plays. If the playing row was below the deleted
                        // one, its index moves up by one.
                        if (adapter.getDefPosition() == deletePosition) {
                            // 删除的是当前播放的视频，切换到相邻的视频
                            int position;
                            if (deletePosition == houseEventBeanList.size()) {
                                position = deletePosition - 1;
                            } else {
                                position = deletePosition;
                            }
                            adapter.setDefPosition(position);
                            onDealVideo(position);
                        } else if (adapter.getDefPosition() > deletePosition) {
                            adapter.setDefPosition(adapter.getDefPosition() - 1);
                        } else {
                            adapter.notifyDataSetChanged();
                        }
                    });
                } else {
                    ToastUtil.shortToast(VideoPlayActivity.this, getResources().getString(R.string.delete_failure));
                }
            }
        });
    }

    private void onHideReplayView() {
        if (replayLayout != null) {
            replayLayout.setVisibility(View.GONE);
        }
    }

    private void onShowReplayView() {
        if (replayLayout != null) {
            replayLayout.setVisibility(View.VISIBLE);
        }
    }

    private void onDownloadVideo() {
        if (isDownload) {
            ToastUtil.shortToast(this, getResources().getString(R.string.already_download));
        } else {
            getVideoUrl();
        }
    }

    /**
     * Saves the finished download as a table row. Its imageUrl field holds the local file path,
     * which initVideoDownloadData later checks for existence. A database error is only logged.
     */
    private void onInsert(long videoSize) {
        try {
            VideoDownload videoDownload = new VideoDownload();
            videoDownload.setImageUrl(downloadUrl);
            videoDownload.setTime(timeDate);
            videoDownload.setType(type);
            videoDownload.setEventId(eventId);
            videoDownload.setIotId(iotId);
            videoDownload.setVideoName(downloadName);
            videoDownload.setTotalSize(videoSize);
            downloadDaoManager.insert(videoDownload);
        } catch (SQLiteException e) {
            LogUtil.e("SQLiteException----" + e.getMessage());
            e.printStackTrace();
        }
    }

    private void onDeleteDownload(int position) {
        try {
            // The row is deleted by its database id. Rows still in memory from a running download
            // have not been inserted yet, so only rows loaded from the table have an id.
            downloadDaoManager.delete(videoDownloadList.get(position).getId());
            videoDownloadList.remove(position);
            LogUtil.e("--videoDownloadList--" + new Gson().toJson(videoDownloadList));
            downloadAdapter.setList(videoDownloadList);
        } catch (SQLiteException e) {
            e.printStackTrace();
            LogUtil.e("--SQLiteException--" + e.getMessage());
        }
    }

    private void onDeleteAllDownload() {
        try {
            // Clears the whole download table, not just this device's rows; the files on disk are
            // left in place.
            downloadDaoManager.deleteAll();
            videoDownloadList.clear();
            downloadAdapter.setList(videoDownloadList);
        } catch (SQLiteException e) {
            e.printStackTrace();
        }
    }

    private void initVideoDownloadData() {
        try {
            // Replaces videoDownloadList with a fresh query. Rows whose saved file has been
            // deleted from storage are removed from the table as well as from the list.
            videoDownloadList = downloadDaoManager.queryAll();
            Iterator<VideoDownload> iterator = videoDownloadList.iterator();
            while (iterator.hasNext()) {
                VideoDownload next = iterator.next();
                File file = new File(next.getImageUrl());
                if (!file.exists()) {
                    downloadDaoManager.delete(next.getId());
                    iterator.remove();
                }
            }
            LogUtil.e("--videoDownloadList--" + new Gson().toJson(videoDownloadList));
            LogUtil.e("downloadRecyclerView---" + downloadRecyclerView);
            // The adapter is null on the first call from initData, which runs before
            // initRecyclerView creates it.
            if (downloadAdapter != null)
                downloadAdapter.setList(videoDownloadList);
        } catch (SQLiteException e) {
            e.printStackTrace();
        }
    }

    /**
     * After request Cons.RC_DOWNLOAD_VIDEO is granted, EasyPermissions calls this method again, so the code passed to
     * permissionDialog has to match this annotation.
     */
    @AfterPermissionGranted(Cons.RC_DOWNLOAD_VIDEO)
    public void onDownloadVideoTask() {
        // With write permission the download starts at once. Otherwise the explanation dialog asks
        // for the permission, and the annotation above runs this method again once it is granted.
        if (hasWritePermission()) {
            onDownloadVideo();
        } else {
            permissionDialog(R.string.rationale_storage, R.string.storage_used_screenshot_and_screen_recording_function_camera, Cons.RC_DOWNLOAD_VIDEO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        Log.d("UserManager", "onPermissionsGranted:" + requestCode + ":" + perms.size());
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        Log.d("UserManager", "onPermissionsDenied:" + requestCode);
        // If the user chose never to ask again, a long toast is shown, because the system will no
        // longer show the permission dialog.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            LoggerUtil.d("UserManager", "onPermissionsDenied--NEVER ASK AGAIN:" + requestCode);
            ToastUtil.showLong(this, R.string.rationale_ask_again);
        }
    }

    @Override // RationaleCallbacks
    public void onRationaleAccepted(int requestCode) {
        Log.d("UserManager", "onRationaleAccepted:" + requestCode);
    }

    @Override // RationaleCallbacks
    public void onRationaleDenied(int requestCode) {
        Log.d("UserManager", "onRationaleDenied:" + requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results are passed to EasyPermissions, which calls the callbacks here and re-runs any
        // @AfterPermissionGranted method for the matching code.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        isForeground = true;
        // The bars are hidden again in landscape, since leaving and returning to the activity can
        // bring them back.
        if (mOrientation == 0) {
            hideSystemUI();
        }
        // Only touches the player if it was in state 3; isPlay decides whether playback resumes or
        // stays paused.
        if (hlsPlayer.getPlayState() == 3) {
            LogUtil.e("---getPlayState---");
            if (!isPlay) {
                hlsPlayer.pause();
                onStopVideo();
                isPlay = false;
            } else {
                hlsPlayer.start();
                isPlay = true;
                onPlayVideo();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isForeground = false;
        // Pausing always clears isPlay, so the play button shows the paused state on return.
        hlsPlayer.pause();
        onStopVideo();
        isPlay = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops both handler loops before releasing the player, so no pending message reads the
        // released player.
        handler.removeCallbacksAndMessages(null);
        hlsPlayer.release();
        uiHandler.removeCallbacksAndMessages(null);
        // The listener is cleared so a time lookup that finishes after destruction does not call
        // back into this activity.
        timeModel.setNetTimeListener(null);
        if (runnable != null) {
            ThreadPoolManager.getInstance().remove(runnable);
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back is handled on key up through onBackEvent, so it follows the same close-list, rotate
        // or finish order as the on-screen back buttons.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            onBackEvent();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
        // Only user drags seek; programmatic setProgress calls from the handler arrive with
        // fromUser false and are ignored. A drag while paused also resumes playback.
        if (fromUser) {
            hlsPlayer.seekTo(progress);
            if (!isPlay) {
                hlsPlayer.start();
                isPlay = true;
                onPlayVideo();
            }
            // Forces an immediate time refresh instead of waiting for the next 100 ms tick.
            handler.sendEmptyMessage(PROGRESS_CHANGED);
            onHideReplayView();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar bar) {
        isOperating = true;
    }

    @Override
    public void onStopTrackingTouch(SeekBar bar) {
        isOperating = false;
    }

    @Override
    public void onGetNetTimeSuccess(long netTime) {
        // TimeModel reports on another thread, so the snapshot itself runs on the main thread.
        runOnUiThread(() -> snapshot(netTime));
    }

    /**
     * Requesting permission to run.
     */
    @AfterPermissionGranted(Cons.RC_WRITE_EXTERNAL_STORAGE_SNAPSHOT)
    public void snapshotEvent() {
        // A snapshot needs write permission and a player in state 3. The time lookup runs on the
        // thread pool and the result comes back through onGetNetTimeSuccess.
        if (hasWritePermission()) {
            // 如果有成功准备好，才允许截图。如果还未准备好，则会无效。
            if (hlsPlayer.getPlayState() == 3) {
                // The runnable is stored so onDestroy can take it out of the pool if it has not
                // run yet.
                runnable = () -> timeModel.onGetNetTime();
                ThreadPoolManager.getInstance().execute(runnable);
            } else {
                ToastUtil.shortToast(this, getResources().getString(R.string.ipc_video_snapshot_fail));
            }
        } else {
            permissionDialog(R.string.rationale_storage, R.string.storage_used_screenshot_and_screen_recording_function_camera, Cons.RC_WRITE_EXTERNAL_STORAGE_SNAPSHOT, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    private void snapshot(long netTime) {
        // 使用播放器提供的截图功能
        Bitmap bmp = hlsPlayer.snapShot();
        if (bmp == null) {
            ToastUtil.shortToast(this, getResources().getString(R.string.main_snapshot_fail));
        } else {
            // 返回保存图片的完整路径
            String imagePath = MultiMediaUtil.getImageFilePath(this, iotId, bmp, netTime);
            if (imagePath == null) {
                ToastUtil.shortToast(this, getResources().getString(R.string.main_snapshot_fail));
                return;
            }
            ToastUtil.shortToast(this, getResources().getString(R.string.shot_success));
            boolean isLandscape = false;
            // The preview popup layout depends on orientation, so it is passed the current mode.
            if (mOrientation == 0) {
                isLandscape = true;
            }
            InteractionManager.getInstance(this).playSnapshotVolue();
            showScreenshotPop(VideoPlayActivity.this, playStopImage, imagePath, isLandscape, uiHandler);
        }
    }

    /**
     * 设置播放速度
     */
    public void setPlaybackSpeed(float speed) {
        if (hlsPlayer != null) {
            int playerState = hlsPlayer.getPlayState();
            // Speed is only applied to the player in states 2 and 3. In every case it is stored in
            // mSpeed so state 3 applies it later.
            if (playerState == 2 || playerState == 3) {
                hlsPlayer.setPlaybackSpeed(speed);
            }
            mSpeed = speed;
        }
    }

    /**
     * 播放速度界面
     */
    @SuppressLint("NonConstantResourceId")
    public void showDefinitionPop() {
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View view = layoutInflater.inflate(R.layout.simple_playback_list_item, null);
        // A new popup is built on each open and stored in mPopupWindow so onCompleteState can
        // dismiss it.
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setContentView(view);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(false);
        mPopupWindow.setTouchable(true);
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // 获取需要在其上方显示的控件的位置信息
        int popupWidth = view.getMeasuredWidth();
        int popupHeight = view.getMeasuredHeight();
        int[] location = new int[2];
        if (mOrientation == 1) {
            videoSpeed.getLocationOnScreen(location);
            // 在控件上方显示
            mPopupWindow.showAtLocation(videoSpeed, Gravity.NO_GRAVITY, location[0] + videoSpeed.getWidth() / 2 - (popupWidth / 2), location[1] - popupHeight - 5);
        } else {
            landVideoSpeed.getLocationOnScreen(location);
            // Landscape shifts the popup left by half its width plus 5 px from the button's left
            // edge, rather than centering it.
            mPopupWindow.showAtLocation(landVideoSpeed, Gravity.NO_GRAVITY, location[0] - (popupWidth / 2) - 5, location[1] - popupHeight - 5);
        }
        RadioButton btn_4x = view.findViewById(R.id.btn_4x);
        RadioButton btn_2x = view.findViewById(R.id.btn_2x);
        RadioButton btn_1x = view.findViewById(R.id.btn_1x);
        RadioButton btn_05x = view.findViewById(R.id.btn_05x);
        // Checks the radio button whose label matches the speed label currently shown.
        checkButton(btn_4x);
        checkButton(btn_2x);
        checkButton(btn_1x);
        checkButton(btn_05x);
        View.OnClickListener listener = v -> {
            switch (v.getId()) {
                case R.id.btn_05x: {
                    setPlaybackSpeed(0.5f);
                    break;
                }
                case R.id.btn_1x: {
                    setPlaybackSpeed(1.0f);
                    break;
                }
                case R.id.btn_2x: {
                    setPlaybackSpeed(2.0f);
                    break;
                }
                case R.id.btn_4x: {
                    setPlaybackSpeed(4.0f);
                    break;
                }
                default: {
                    break;
                }
            }
            // The button's own label becomes the new speed text, so checkButton can match it the
            // next time the popup opens.
            RadioButton rb = (RadioButton) v;
            videoSpeed.setText(rb.getText());
            landVideoSpeed.setText(rb.getText());
            if (mPopupWindow != null) {
                mPopupWindow.dismiss();
            }
        };

        btn_4x.setOnClickListener(listener);
        btn_2x.setOnClickListener(listener);
        btn_1x.setOnClickListener(listener);
        btn_05x.setOnClickListener(listener);

        // Closing the popup in any way restarts the three-second auto-hide countdown.
        mPopupWindow.setOnDismissListener(() -> {
            hideCountTime = 3;
            handler.sendEmptyMessage(HIDE_OPERATING_TOOL);
        });
    }

    private void checkButton(RadioButton btn) {
        btn.setChecked(TextUtils.equals(btn.getText(), videoSpeed.getText()));
    }

    /**
     * Simpler preview variant, shown near the bottom of the anchor view with the layout used for
     * landscape. It dismisses itself after 3 seconds through the given handler.
     */
    public void showScreenshotPop(final Context context, View viewWindow, String imagePath, Handler handler) {
        View popupView = LayoutInflater.from(context).inflate(R.layout.pop_live_screenshot, null);
        mScreenShotPop = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mScreenShotPop.setAnimationStyle(R.style.screenshot_pop2);
        mScreenShotPop.setContentView(popupView);
        mScreenShotPop.setOutsideTouchable(true);
        mScreenShotPop.setFocusable(false);
        mScreenShotPop.setTouchable(true);
        popupView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int height = popupView.getMeasuredHeight();
        ImageView previewImageView = popupView.findViewById(R.id.iv_screenshot);
        Glide.with(this).load(imagePath).into(previewImageView);

        mScreenShotPop.showAtLocation(viewWindow, Gravity.NO_GRAVITY, 0, viewWindow.getHeight() - videoBottomLayout.getHeight() / 2 - height);

        // 给预览图加一个点击事件 查看大图
        previewImageView.setOnClickListener(v -> {
            mScreenShotPop.dismiss();
            showImageViewActivity(imagePath);
        });
        // The timer captures this popup rather than reading mScreenShotPop later. That way a newer
        // snapshot's popup is not closed by an older snapshot's timer.
        final PopupWindow screenShotPop = mScreenShotPop;
        handler.postDelayed(() -> {
            if (screenShotPop != null) {
                screenShotPop.dismiss();
            }
        }, 3000);
    }

    /**
     * Preview used by snapshot. Portrait uses a full-width layout and landscape a wrap-content
     * one, placed by PopupWindowUtil relative to the anchor view.
     */
    public void showScreenshotPop(final Context context, View viewWindow, String imagePath, boolean isLandscape, Handler handler) {
        int layoutId;
        int popupWidth;
        if (isLandscape) {
            layoutId = R.layout.pop_live_screenshot;
            popupWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            layoutId = R.layout.pop_live_screenshot_part;
            popupWidth = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        View popupView = LayoutInflater.from(context).inflate(layoutId, null);
        mScreenShotPop = new PopupWindow(popupView, popupWidth, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mScreenShotPop.setAnimationStyle(R.style.screenshot_pop2);
        mScreenShotPop.setContentView(popupView);
        mScreenShotPop.setOutsideTouchable(true);
        mScreenShotPop.setFocusable(false);
        mScreenShotPop.setTouchable(true);
        // An empty ColorDrawable gives the popup a background, which PopupWindow needs for outside
        // touches to close it.
        mScreenShotPop.setBackgroundDrawable(new ColorDrawable());
        int[] windowPos = PopupWindowUtil.calculatePopWindowPos(viewWindow, popupView, !isLandscape);
        windowPos[0] -= 20;
        // Only the vertical offset from PopupWindowUtil is used; the popup is pinned to the left
        // edge.
        mScreenShotPop.showAtLocation(viewWindow, Gravity.TOP | Gravity.START, 0, windowPos[1]);
        ImageView previewImageView = popupView.findViewById(R.id.iv_screenshot);
        // 给预览图加一个点击事件 查看大图
        previewImageView.setOnClickListener(v -> {
            mScreenShotPop.dismiss();
            showImageViewActivity(imagePath);
        });
        Glide.with(this).load(imagePath).into(previewImageView);
        TextView shareText = popupView.findViewById(R.id.tv_share);
        // Layouts without a share button are allowed. Sharing through Wechat.NAME stays visible
        // only when OKHttpManager.LANG is zh_CN.
        if (shareText != null) {
            // 分享到微信，仅中文环境显示
            shareText.setOnClickListener(v -> DeviceUtil.showShareImage(Wechat.NAME, imagePath));
            if (!OKHttpManager.LANG.equals("zh_CN")) {
                shareText.setVisibility(View.GONE);
            }
        }
        // Captured for the same reason as in the other variant: each 3-second timer closes only
        // its own popup, even if a newer snapshot has replaced mScreenShotPop.
        final PopupWindow screenShotPop = mScreenShotPop;
        handler.postDelayed(() -> {
            if (screenShotPop != null) {
                screenShotPop.dismiss();
            }
        }, 3000);
    }

    // 显示预览图
    private void showImageViewActivity(String url) {
        // Opens the full-size view of the saved image, given as a local path.
        Intent intent = new Intent(this, ImageViewActivity.class);
        intent.putExtra("imageUrl", url);
        startActivity(intent);
    }

    /**
     * 保存图片到外部存储目录并插入系统图库
     * @param bitmap 需要保存为文件的图片
     * @return 图片保存的路径
     */
    public String saveImageToGallery(Context context, Bitmap bitmap, long netTime) {
        // 首先保存图片
        File appDir = new File(Environment.getExternalStorageDirectory(), "qcy_link/" + Constant.USER_ID);
        // mkdir creates only the last directory level, so the qcy_link parent must already exist
        // for the file to be written there.
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        // Snapshot files are named <iotId>_<yyyy-MM-dd>_<ms>.jpg from the network time, in the
        // same directory as downloads.
        String fileName = iotId + "_" + TimeUtil.TimeStampDate(netTime, "yyyy-MM-dd") + "_" + netTime + ".jpg";
        LogUtil.e("fileName---" + fileName);
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // Quality 100 is the highest JPEG setting. An IOException is printed, and the method
            // still goes on to register and return the path.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // 其次把文件插入到系统图库
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // The image is added to the gallery through a MediaStore row that points at the file's
        // path, then a media scan broadcast is sent for the same file.
        context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // 最后通知图库更新
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file.getAbsolutePath())));
        return file.getAbsolutePath();
    }
}
