/*
 * Plays back recorded camera files from one device through an HLS player and lists them as slices
 * that each end on a minute boundary. onResume clips every file of the chosen hour to that hour,
 * splits it and loads the first slice; picking a list entry either loads a new file or seeks
 * inside the current one. The seek bars and time labels count from the slice start, while the
 * player counts from the file start, and getSliceOffset converts between the two. A weakly held
 * handler runs a 100 ms progress loop and a one-second countdown that hides the overlay controls,
 * and every change is applied to both the portrait and the landscape control sets. A screenshot
 * first fetches the network time on a pool thread, then captures a frame, saves it as a JPEG,
 * registers it with the media store and shows a thumbnail popup.
 */
package com.bravetra.qiot.camera.activitys.video;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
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
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import cn.sharesdk.wechat.friends.Wechat;

import com.aliyun.iot.demo.ipcview.beans.VideoInfo;
import com.aliyun.iotx.linkvisual.media.video.beans.PlayerStoppedDrawingMode;
import com.aliyun.iotx.linkvisual.media.video.player.HlsPlayer;
import com.aliyun.iotx.linkvisual.media.video.views.ZoomableTextureView;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding4.view.RxView;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.activitys.BaseActivity;
import com.bravetra.qiot.camera.activitys.mine.ImageViewActivity;
import com.bravetra.qiot.camera.adapter.PlaybackListAdapter;
import com.bravetra.qiot.camera.api.Constant;
import com.bravetra.qiot.camera.bean.HouseEventBean;
import com.bravetra.qiot.camera.bean.PlaybackTime;
import com.bravetra.qiot.camera.bean.VideoDownload;
import com.bravetra.qiot.camera.bean.VideoEventIdBean;
import com.bravetra.qiot.camera.db.GreendaoManager;
import com.bravetra.qiot.camera.greendao.DaoSession;
import com.bravetra.qiot.camera.greendao.VideoDownloadDao;
import com.bravetra.qiot.camera.listener.network.NetworkCallBack;
import com.bravetra.qiot.camera.manager.OKHttpManager;
import com.bravetra.qiot.camera.model.TimeModel;
import com.bravetra.qiot.camera.utils.DeviceUtil;
import com.bravetra.qiot.camera.utils.DimenUtil;
import com.bravetra.qiot.camera.utils.InteractionManager;
import com.bravetra.qiot.camera.utils.LogUtil;
import com.bravetra.qiot.camera.utils.PopupWindowUtil;
import com.bravetra.qiot.camera.utils.TimeUtil;
import com.bravetra.qiot.camera.utils.ToastUtil;
import com.bravetra.qiot.camera.utils.download.DownloadUtil;
import com.bravetra.qiot.camera.utils.thread.ThreadPoolUtil;
import com.bravetra.qiot.camera.view.ConfirmDialog;
import com.bravetra.qiot.camera.view.LoadingView;
import com.bravetra.qiot.camera.view.ScrollSpeedLinearLayoutManger;
import com.dortano.common.mananger.ThreadPoolManager;
import com.dortano.common.utils.StatusBarUtils;
import com.dortano.common.view.SlideRecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Receives clicks, seek bar drags and the network time callback that TimeModel delivers once a
 * screenshot has been requested.
 */
public class PlaybackActivity extends BaseActivity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, NetworkCallBack.GetNetTimeListener {

    public static final String TAG = "PlaybackTimeActivity";

    public PlaybackListAdapter adapter;

    public LoadingView loadingView;

    /**
     * Message codes handled by PlaybackHandler. PROGRESS_CHANGED and HIDE_OPERATING_TOOL re-queue
     * themselves to form the progress and hide loops.
     */
    public static final int PROGRESS_CHANGED = 1;
    public static final int CANCEL_PLAY = 2;
    public static final int HIDE_OPERATING_TOOL = 3;

    public ConfirmDialog confirmDialog;
    public GreendaoManager<VideoDownload, VideoDownloadDao> downloadDaoManager;
    public DaoSession daoSession;
    public VideoDownloadDao videoDownloadDao;

    public DownloadUtil downloadUtil;

    public PopupWindow mScreenShotPop;

    public TextView startTime, endTime, videoDate, videoSpeed;
    public TextView landStartTime, landEndTime, landVideoDate, landVideoSpeed;

    public SeekBar seekBar, landSeekBar;

    public HlsPlayer player;

    public ScrollSpeedLinearLayoutManger scrollSpeedLinearLayoutManger, mScrollSpeedLinearLayoutManger;

    public ZoomableTextureView playerTextureView;
    public ImageView backImage, videoVoice, configChange, playStopImage, screenShotImage, landBackImage, landScreenShootImage, landDownloadImage, landPlayStopImage, landVoiceImage;

    public RelativeLayout videoLayout, videoTopLayout, videoLandTopLayout;
    public LinearLayout videoLandBottomLayout, replayLayout, videoBottomLayout;

    public SlideRecyclerView recyclerView;

    public Runnable runnable;

    /**
     * Every delayed message and every posted popup timer goes through this handler, so clearing it
     * stops both loops at once.
     */
    public PlaybackHandler handler = new PlaybackHandler(this);
    public String iotId;
    public PlaybackTime mPlaybackTime;
    public VideoInfo mVideoInfo;
    public String mFileName;
    public PopupWindow mPopupWindow;
    public View mDecorView;
    public boolean isOperating;
    public List<VideoInfo> mVideoInfoList;
    public String imageUrl;

    public List<HouseEventBean> houseEventBeanList = new ArrayList<>();

    public List<VideoEventIdBean> videoEventIdBeanList;

    public View statusBarView;
    public View mainLayout;

    /**
     * Length in seconds of the slice being played, copied from mVideoInfo.timeDuration when the
     * player reaches state 3.
     */
    public long videoDuration;
    // 1: portrait, 0: landscape
    public int mOrientation = 1;

    public final String videoStartTime = "00:00";

    public TimeModel timeModel;
    /**
     * isPlaying drives the play/pause toggle. isVoiceSilence is flipped by either voice button and
     * then applied by setVoice.
     */
    public boolean isPlaying, isVoiceSilence;

    public int deletePosition = 0;

    // 0：回放删除
    public int deleteType = 0;

    public final int REQUEST_CODE_WRITE_EXTERNAL = 0x1112;

    /**
     * Countdown used by hideOperatingTool. Starting at 3, the first message runs at once and
     * leaves 2; ticks one second apart then give 1, 0 and -1, so the controls hide about three
     * seconds after the countdown starts.
     */
    public int hideCountTime = 3;

    //开启录像下载列表的标识
    public boolean isDownloadListOpen = false;

    public String downloadName;

    //开启下载
    public boolean isDownload = false;

    public List<VideoDownload> videoDownloadList = new ArrayList<>();

    public int deleteDownloadPosition = 0;

    public String downloadUrl;

    /**
     * Compared with the event ids in houseEventBeanList to choose which list entry is highlighted
     * first.
     */
    public int getUrlErrorCount;

    public String eventId;

    public int state;

    public String timeDate;

    public String type;

    /**
     * Speed last chosen in the speed popup. It is applied again whenever the player reaches state
     * 3, so a newly loaded file keeps the chosen speed.
     */
    public float mSpeed = 1.0f;

    @Override
    public int bindLayout() {
        return R.layout.activity_playback_all;
    }

    @Override
    public void initView() {
        statusBarView = findViewById(R.id.status_bar_view);
        recyclerView = findViewById(R.id.recycler_view);
        playerTextureView = findViewById(R.id.card_player_texture_view);
        backImage = findViewById(R.id.back_image);
        screenShotImage = findViewById(R.id.screen_shot);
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

        mDecorView = getWindow().getDecorView();
        confirmDialog = new ConfirmDialog(this);
        downloadUtil = new DownloadUtil();
        timeModel = new TimeModel();
        timeModel.setNetTimeListener(this);

        ImmersionBar.with(this)
                .statusBarView(statusBarView)
                .navigationBarColor(R.color.black)
                .keyboardEnable(true)
                .init();
    }


    @Override
    public void initListener() {
        backImage.setOnClickListener(this);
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
        replayLayout.setOnClickListener(this);

        // throttleFirst lets only the first tap within one second through, so fast repeated taps
        // capture a single frame.
        RxView.clicks(screenShotImage)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> screenShotEvent());
        RxView.clicks(landScreenShootImage)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> screenShotEvent());
    }


    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        // Paired ids act alike in both orientations, so one case covers the portrait button and
        // its landscape twin.
        switch (view.getId()) {
            case R.id.back_image:
            case R.id.back_land_image:
                onBackEvent();
                break;
            // Only asks the system for landscape here; the layout swap happens in
            // onConfigurationChanged.
            case R.id.config_change:
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                break;
            case R.id.video_land_voice:
            case R.id.video_voice:
                isVoiceSilence = !isVoiceSilence;
                setVoice();
                break;
            case R.id.video_land_speed:
            case R.id.video_speed:
                // Removes the pending hide tick so the controls stay visible while the speed popup
                // is open; the popup's dismiss listener restarts the countdown.
                handler.removeMessages(HIDE_OPERATING_TOOL);
                showDefinitionPop();
                break;
            case R.id.stop_play_image:
            case R.id.stop_play_land_image:
                // isPlaying mirrors the player so that this button toggles; it is also set by the
                // prepared listener, seekToProcess, the seek bar drag and onCompleteState.
                if (isPlaying) {
                    player.pause();
                    onStopVideo();
                    isPlaying = false;
                } else {
                    player.start();
                    onPlayVideo();
                    isPlaying = true;
                }
                onHideReplayView();
                break;
            case R.id.screen_shot:
            case R.id.screen_land_shot:
                screenShotEvent();
                break;
            case R.id.card_player_texture_view:
                // Tapping the video toggles the controls of the current orientation. Showing them
                // clears any queued tick before restarting the countdown from 3, so two countdowns
                // never run side by side.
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
                // The prepared listener registered in initPlayer starts playback once this prepare
                // finishes; until then the spinner is shown.
                player.prepare();
                loadingView.setVisibility(View.VISIBLE);
                onPlayVideo();
                replayLayout.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }


    /**
     * Back in landscape only returns to portrait. In portrait it first closes the download list
     * flag if it is set, and only otherwise finishes the activity.
     */
    private void onBackEvent() {
        if (mOrientation == 1) {
            if (isDownloadListOpen) {
                isDownloadListOpen = false;
            } else {
                finish();
            }
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }


    @Override
    public void initData() {
        Intent intent = getIntent();
        mVideoInfo = (VideoInfo) intent.getSerializableExtra("VideoInfo");
        mPlaybackTime = (PlaybackTime) intent.getSerializableExtra("PlaybackTime");
        iotId = intent.getStringExtra("iotId");

        initPlayer();
    }


    /**
     * The player is created once and reused for every slice; setFilenameToPlayer calls need it to
     * exist. A player error is shown as a toast and handled exactly like the end of playback.
     */
    private void initPlayer() {
        player = new HlsPlayer(getApplicationContext());
        player.setTextureView(playerTextureView);
        player.setOnErrorListener(exception -> {
            LogUtil.e("exception---" + exception.getMessage());
            LogUtil.e("exception---" + exception.getCode());
            ToastUtil.shortToast(PlaybackActivity.this, getResources().getString(R.string.play_error));
            onCompleteState();
        });
        player.setPlayerStoppedDrawingMode(PlayerStoppedDrawingMode.ALWAYS_BLACK);
        // On state 2 the spinner is shown, on state 3 the view is set up for playing, and on state
        // 4 the end-of-playback handling runs.
        player.setOnPlayerStateChangedListener(playerState -> {
            LogUtil.e("playerState---" + playerState);
            switch (playerState) {
                case 2:
                    loadingView.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    loadingView.setVisibility(View.GONE);
                    // The speed is applied again here because setPlaybackSpeed only reaches the
                    // player in states 2 or 3; otherwise it is just stored in mSpeed.
                    player.setPlaybackSpeed(mSpeed);
                    videoDuration = mVideoInfo.timeDuration;
                    // The bar maximum is the slice length in milliseconds. For a 150 second slice
                    // this gives max 150000 and an end label of 02:30. The cast applies before the
                    // multiplication, so the product is computed as an int.
                    seekBar.setMax((int) videoDuration * 1000);
                    landSeekBar.setMax((int) videoDuration * 1000);
                    endTime.setText(String.format("%02d:%02d", videoDuration / 60, videoDuration % 60));
                    landEndTime.setText(String.format("%02d:%02d", videoDuration / 60, videoDuration % 60));
                    // Starts the 100 ms progress loop and the hide countdown for the newly started
                    // playback.
                    handler.sendEmptyMessage(PROGRESS_CHANGED);
                    handler.sendEmptyMessage(HIDE_OPERATING_TOOL);
                    break;
                case 4:
                    LogUtil.e("--播放完成监听--");
                    onCompleteState();
                    break;
                default:
                    break;
            }
        });
        // Prepared playback starts at the file start; a slice that begins later in the file is
        // moved by the seekToProcess call that setFilenameToPlayer queues.
        player.setOnPreparedListener(() -> {
            player.start();
            isPlaying = true;
            onHideReplayView();
            onPlayVideo();
        });
    }


    //播放完成的状态
    private void onCompleteState() {
        // Resets both labels and both bars to zero, stops the player and clears every queued
        // handler message and runnable, which also ends the progress loop and any screenshot popup
        // timer.
        loadingView.setVisibility(View.GONE);
        startTime.setText("00:00");
        landStartTime.setText("00:00");
        seekBar.setProgress(0);
        landSeekBar.setProgress(0);
        player.stop();
        isPlaying = false;
        handler.removeCallbacksAndMessages(null);
        // At the end of playback the controls of the current orientation stay visible so that the
        // replay button can be reached.
        if (mOrientation == 1) {
            videoTopLayout.setVisibility(View.VISIBLE);
            videoBottomLayout.setVisibility(View.VISIBLE);
        } else {
            videoLandTopLayout.setVisibility(View.VISIBLE);
            videoLandBottomLayout.setVisibility(View.VISIBLE);
        }

        LogUtil.e("--STATE_ENDED--");
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            // The dismiss listener of the speed popup may queue a hide tick; removing it keeps the
            // controls from hiding after playback has ended.
            mPopupWindow.dismiss();
            handler.removeMessages(HIDE_OPERATING_TOOL);
        }
        onShowReplayView();
        onStopVideo();
    }


    //开始播放
    private void onPlayVideo() {
        // Only swaps the icons on both play buttons to pause; the player itself is not touched
        // here.
        playStopImage.setImageResource(R.drawable.icon_playback_pause);
        landPlayStopImage.setImageResource(R.drawable.icon_playback_pause);
    }


    //停止播放
    private void onStopVideo() {
        playStopImage.setImageResource(R.drawable.icon_playback_play);
        landPlayStopImage.setImageResource(R.drawable.icon_playback_play);
    }


    private void initRecyclerView() {
        // Both the list and the delete check index by the same position, but delete permission is
        // read from houseEventBeanList while the rows come from mVideoInfoList.
        adapter = new PlaybackListAdapter(this, mVideoInfoList);
        scrollSpeedLinearLayoutManger = new ScrollSpeedLinearLayoutManger(this);
        mScrollSpeedLinearLayoutManger = new ScrollSpeedLinearLayoutManger(this);

        recyclerView.setLayoutManager(scrollSpeedLinearLayoutManger);
        recyclerView.setAdapter(adapter);

        adapter.setOnDeleteClickListener((viewHolder, position) -> {
            // Entries whose owned flag is 0 cannot be deleted. Otherwise the position and
            // deleteType 0 are stored before the confirm dialog is answered, and the swipe menu is
            // closed.
            if (houseEventBeanList.get(position).getOwned() == 0) {
                ToastUtil.shortToast(PlaybackActivity.this, getResources().getString(R.string.no_permission_delete_video));
            } else {
                confirmDialog.show();
                confirmDialog.setTitle(getResources().getString(R.string.delete_video_plan));
                confirmDialog.setBody(getResources().getString(R.string.confirm_delete_video_plan));
                deleteType = 0;
                deletePosition = position;
                recyclerView.closeMenu();
            }
        });

        adapter.setOnItemClickListener((adapter, view, position) -> {
            this.adapter.setDefPosition(position);
            // Aims to put the tapped row near the middle. With a list 1000 px high and rows 100 px
            // high, 10 rows fit, and tapping position 12 scrolls to 12 - 10 / 2 = 7. Rows 0 to 2
            // never scroll.
            if (scrollSpeedLinearLayoutManger != null && position > 2) {
                scrollSpeedLinearLayoutManger.smoothScrollToPosition(recyclerView, null, position - recyclerView.getHeight() / view.getHeight() / 2);
            }
            onDealVideo(position);
        });

        // Highlights the entry whose event id equals eventId and scrolls two rows above it so it
        // is not flush with the top. If several match, the last one wins.
        for (int i = 0; i < houseEventBeanList.size(); i++) {
            if (eventId.equals(houseEventBeanList.get(i).getEventId())) {
                adapter.setDefPosition(i);
                if (i > 2) {
                    recyclerView.scrollToPosition(i - 2);
                } else {
                    recyclerView.scrollToPosition(i);
                }
            }
        }
    }

    private void onDealVideo(int position) {
        // Positions outside the list are ignored. The player is reset only when the file changes,
        // because slices of the same file share a single loaded stream.
        if (mVideoInfoList != null && mVideoInfoList.size() > position) {
            mVideoInfo = mVideoInfoList.get(position);
            if (TextUtils.isEmpty(mFileName) || !mFileName.equals(mVideoInfo.fileName)) {
                player.reset();
            }
            // mFileName still holds the previous name at this point, so setFilenameToPlayer either
            // loads the new file or only seeks inside the current one.
            setFilenameToPlayer(mVideoInfo.fileName, false);
        }
    }

    private void onShowReplayView() {
        if (null != replayLayout) {
            replayLayout.setVisibility(View.VISIBLE);
        }
    }

    private void onHideReplayView() {
        if (null != replayLayout) {
            replayLayout.setVisibility(View.GONE);
        }
    }

    private void onLandView() {
        // Hides the list and the portrait controls and stretches the video to the real display
        // height, which counts the system bars that hideSystemUI then hides.
        recyclerView.setVisibility(View.GONE);
        videoTopLayout.setVisibility(View.GONE);
        videoBottomLayout.setVisibility(View.GONE);
        videoLandTopLayout.setVisibility(View.VISIBLE);
        videoLandBottomLayout.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) videoLayout.getLayoutParams();
        DisplayMetrics outMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getRealMetrics(outMetrics);
        param.height = outMetrics.heightPixels;
        videoLayout.setLayoutParams(param);
    }

    private void onPortraitView() {
        recyclerView.setVisibility(View.VISIBLE);
        videoTopLayout.setVisibility(View.VISIBLE);
        videoBottomLayout.setVisibility(View.VISIBLE);
        videoLandTopLayout.setVisibility(View.GONE);
        videoLandBottomLayout.setVisibility(View.GONE);
        RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) videoLayout.getLayoutParams();
        // Restores the fixed portrait video height of 230 dp.
        param.height = DimenUtil.dp2px(this, 230F);
        videoLayout.setLayoutParams(param);
    }


    private void showSystemUI() {
        // Keeps the layout drawn behind the system bars while showing them again; mainLayout, when
        // set, gets padding instead of being overlapped.
        mDecorView.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        if (mainLayout != null) {
            StatusBarUtils.setPaddingSmart(this, mainLayout);
        }
    }

    private void hideSystemUI() {
        // Immersive sticky mode hides both bars; a swipe shows them only for a moment, so the
        // landscape video keeps the whole screen.
        mDecorView.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                        | View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        if (mainLayout != null) {
            mainLayout.setPadding(0, 0, 0, 0);
        }
    }

    private void setVoice() {
        // Mute sets the volume to 0 rather than pausing, so playback and progress continue. Both
        // voice icons are kept in step.
        if (isVoiceSilence) {
            videoVoice.setImageResource(R.drawable.icon_live_sound_land_close);
            landVoiceImage.setImageResource(R.drawable.icon_live_sound_land_close);
            player.setVolume(0.f);
        } else {
            videoVoice.setImageResource(R.drawable.icon_live_sound_land);
            landVoiceImage.setImageResource(R.drawable.icon_live_sound_land);
            player.setVolume(1.f);
        }
    }

    @SuppressLint("NonConstantResourceId")
    public void showDefinitionPop() {
        // A new popup is inflated on every open. Measuring with UNSPECIFIED gives its size before
        // it is shown, which the placement below needs.
        View contentView = LayoutInflater.from(this)
                .inflate(R.layout.simple_playback_list_item, null);
        mPopupWindow = new PopupWindow(contentView,
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);

        mPopupWindow.setContentView(contentView);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(false);
        mPopupWindow.setTouchable(true);

        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int popHeight = contentView.getMeasuredHeight();
        int popWidth = contentView.getMeasuredWidth();
        int[] location = new int[2];

        if (mOrientation == 1) {
            videoSpeed.getLocationOnScreen(location);
            // Centres the popup 5 px above the portrait speed button. A button at x 500 that is
            // 100 px wide, with a popup 200 px wide, gives x = 500 + 50 - 100 = 450.
            mPopupWindow.showAtLocation(videoSpeed, Gravity.NO_GRAVITY, location[0] + videoSpeed.getWidth() / 2 - popWidth / 2,
                    location[1] - popHeight - 5);
        } else {
            landVideoSpeed.getLocationOnScreen(location);
            // In landscape the popup is shifted left by half its width plus 5 px and placed above
            // the button.
            mPopupWindow.showAtLocation(landVideoSpeed, Gravity.NO_GRAVITY, location[0] - popWidth / 2 - 5, location[1] - popHeight - 5);
        }

        RadioButton btn4s = contentView.findViewById(R.id.btn_4x);
        RadioButton btn2s = contentView.findViewById(R.id.btn_2x);
        RadioButton btn1s = contentView.findViewById(R.id.btn_1x);
        RadioButton btn0_5s = contentView.findViewById(R.id.btn_05x);

        // The button whose label equals the current speed label starts checked, so matching is by
        // text and the popup shows the current choice.
        checkButton(btn4s);
        checkButton(btn2s);
        checkButton(btn1s);
        checkButton(btn0_5s);

        // Applies the speed, copies the chosen label to both speed views so the next popup checks
        // the same button, and closes the popup.
        View.OnClickListener btnListener = (View v) -> {
            switch (v.getId()) {
                case R.id.btn_4x:
                    setPlaybackSpeed(4.f);
                    break;
                case R.id.btn_2x:
                    setPlaybackSpeed(2.f);
                    break;
                case R.id.btn_1x:
                    setPlaybackSpeed(1.f);
                    break;
                case R.id.btn_05x:
                    setPlaybackSpeed(0.5f);
                    break;
                default:
                    break;
            }
            RadioButton button = (RadioButton) v;
            videoSpeed.setText(button.getText());
            landVideoSpeed.setText(button.getText());
            if (mPopupWindow != null) {
                mPopupWindow.dismiss();
            }
        };

        btn4s.setOnClickListener(btnListener);
        btn2s.setOnClickListener(btnListener);
        btn1s.setOnClickListener(btnListener);
        btn0_5s.setOnClickListener(btnListener);

        // Closing the popup by any means restarts the three second hide countdown that was stopped
        // when it opened.
        mPopupWindow.setOnDismissListener(() -> {
            hideCountTime = 3;
            handler.sendEmptyMessage(HIDE_OPERATING_TOOL);
        });
    }

    private void checkButton(RadioButton button) {
        button.setChecked(TextUtils.equals(button.getText(), videoSpeed.getText()));
    }

    public void setPlaybackSpeed(float speed) {
        if (player != null) {
            // Speed reaches the player at once only in states 2 or 3. mSpeed is stored whenever a
            // player exists and is applied again on state 3.
            int playerState = player.getPlayState();
            if (playerState == 2 || playerState == 3) {
                player.setPlaybackSpeed(speed);
            }
            mSpeed = speed;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilds the slice list on every resume. The hour window runs from hour * 3600 + dayTime
        // to 3599 seconds later, so hour 10 covers dayTime + 36000 through dayTime + 39599.
        if (null != mPlaybackTime) {
            List<VideoInfo> videoInfoList = mPlaybackTime.getVideoInfoList();
            if (videoInfoList != null && videoInfoList.size() > 0) {
                int hour = mPlaybackTime.getHour();
                mVideoInfoList = new ArrayList<>();
                for (int i = 0; i < videoInfoList.size(); i++) {
                    final VideoInfo module = videoInfoList.get(i);
                    // Begin and end times are second timestamps held as strings; a non-numeric
                    // value makes Long.parseLong throw NumberFormatException.
                    long fileBeginTime = Long.parseLong(module.beginTime);
                    long fileEndTime = Long.parseLong(module.endTime);

                    final long hourStartTime = hour * SECOND_HOUR + module.dayTime;
                    final long hourEndTime = hour * SECOND_HOUR + module.dayTime + SECOND_HOUR - 1;

                    long fileTimeDuration = fileEndTime - fileBeginTime;

                    String date1 = TimeUtil.TimeStamp2Date(module.beginTime, null);
                    String date2 = TimeUtil.TimeStamp2Date(module.endTime, null);
                    String msg = date1 + "-" + date2;

                    LogUtil.e(TAG, "file--" + "index:" + i + "--msg:" + msg);
                    // Only the part of a file after the hour start is kept. A file from hourStart
                    // - 30 to hourStart + 40 gives a 40 second part, which stays a single entry.
                    if (fileBeginTime < hourStartTime) {
                        long partDuration = fileEndTime - hourStartTime;
                        if (partDuration <= SECOND_MINUTE_CUT) {
                            VideoInfo newModule = initVideoInfo(module, String.valueOf(hourStartTime), String.valueOf(fileEndTime), partDuration);
                            mVideoInfoList.add(newModule);
                            LogUtil.i(TAG, "-----0--" + "fileBeginTime < hourStart");
                        } else {
                            addVideoInfo(partDuration, hourStartTime, fileEndTime, module, "--msg0:");
                        }
                    } else if (fileEndTime > hourEndTime) {
                        // Here partDuration measures the file only up to hourEndTime and decides between one
                        // entry and minute entries.
                        long partDuration = hourEndTime - fileBeginTime;
                        // A file starting at hourEnd - 50 gives a 50 second part, which becomes
                        // one entry ending at hourEndTime.
                        if (partDuration <= SECOND_MINUTE_CUT) {
                            VideoInfo newModule = initVideoInfo(module, module.beginTime, String.valueOf(hourEndTime), partDuration);
                            mVideoInfoList.add(newModule);
                            LogUtil.i(TAG, "-----0--" + "fileEndTime > hourEnd");
                        } else {
                            addVideoInfo(partDuration, fileBeginTime, fileEndTime, module, "--msg2:");
                        }
                    } else {
                        // Files lying wholly inside the hour become one entry when they last 60
                        // seconds or less, and are split into minute slices otherwise.
                        if (fileTimeDuration <= SECOND_MINUTE_CUT) {
                            VideoInfo newModule = initVideoInfo(module, module.beginTime, module.endTime, fileTimeDuration);
                            mVideoInfoList.add(newModule);
                            LogUtil.i(TAG, "-----0--" + "fileEndTime > hourEnd");
                        } else {
                            addVideoInfo(fileTimeDuration, fileBeginTime, fileEndTime, module, "--msg1:");
                        }
                    }
                }

                // Each file adds at least one entry and the source list is non-empty here, so
                // index 0 always exists.
                mVideoInfo = mVideoInfoList.get(0);
            }
        }
        // Without a PlaybackTime the VideoInfo taken from the intent is played unchanged.
        if (null != mVideoInfo) {
            setFilenameToPlayer(mVideoInfo.fileName, true);
        }
        initRecyclerView();
    }

    /**
     * Splits one file span into list entries that each end on a minute boundary. diff + 1 entries
     * are produced, so a 150 second span that starts on a minute boundary gives 2 + 1 = 3 entries.
     */
    public void addVideoInfo(long fileTimeDuration, long fileBeginTime, long fileEndTime, final VideoInfo module, String msg) {
        // Seconds into the first minute plus duration minus one, divided by 60. A span starting 20
        // s into a minute and lasting 150 s gives (20 + 149) / 60 = 2, so 3 slices; the minus one
        // keeps a span ending exactly on a minute from gaining an empty slice.
        int diff = (int) ((fileBeginTime - TimeUtil.getTimeStampRemoveSecond(fileBeginTime) + fileTimeDuration - 1) / SECOND_MINUTE_CUT);
        for (int index = 0; index < diff + 1; index++) {
            long startTime = fileBeginTime + index * SECOND_MINUTE_CUT;
            long beginTime = TimeUtil.getTimeStampRemoveSecond(startTime);
            long endTime = beginTime + SECOND_MINUTE_CUT;
            // Only the first slice keeps the real start second, so it can begin in the middle of a
            // minute; the following slices start on minute boundaries.
            if (index == 0) {
                beginTime = fileBeginTime;
                endTime = TimeUtil.getTimeStampRemoveSecond(fileBeginTime) + SECOND_MINUTE_CUT;
            }
            // The last slice is cut at the span end. In the 150 s example the third slice runs
            // from the minute start to 50 seconds past it.
            if (endTime > fileEndTime) {
                endTime = fileEndTime;
            }
            // Slice durations are in seconds, the difference of the two second timestamps.
            VideoInfo newModule = initVideoInfo(module, String.valueOf(beginTime), String.valueOf(endTime), endTime - beginTime);
            mVideoInfoList.add(newModule);
            String date1 = TimeUtil.TimeStamp2Date(newModule.beginTime, null);
            String date2 = TimeUtil.TimeStamp2Date(newModule.endTime, null);
            String msg1 = date1 + "--" + date2;
            LogUtil.i(TAG, "videoInfo--:" + msg + msg1);
        }
    }


    public void setFilenameToPlayer(String fileName, boolean isFirst) {
        // A new file name sets the source and prepares the player. The same name only seeks, and
        // mFileName is updated last so that this comparison sees the previous name. isFirst is
        // used only in the log.
        if (TextUtils.isEmpty(mFileName) || !mFileName.equals(fileName)) {
            LogUtil.i(TAG, "-----setFilenameToPlayer:");
            player.setDataSourceByIPCRecordFileName(iotId, fileName);
            player.prepare();
            if (mVideoInfo != null) {
                LogUtil.i(TAG, "--setFilenameToPlayer:" + "\n" + "--beginTime:" + transformTime(mVideoInfo.beginTime) + "\n" +
                        "--fileBeginTime:" + transformTime(mVideoInfo.fileBeginTime) + "\n" +
                        "--dayTime:" + transformTime(mVideoInfo.dayTime + "") + "\n" +
                        "--isFirst:" + isFirst);
                if (!mVideoInfo.beginTime.equals(mVideoInfo.fileBeginTime)) {
                    // A slice that does not start at the file start needs a seek; it is posted 600
                    // ms later on the main thread rather than tied to the prepared callback.
                    ThreadPoolUtil.MainThreadHandler.getInstance().post(this::seekToProcess, 600);
                }
            }
        } else {
            if (!TextUtils.isEmpty(mFileName) && mFileName.equals(fileName)) {
                if (mVideoInfo != null) {
                    seekToProcess();
                }
            }
        }
        mFileName = fileName;
    }

    public void seekToProcess() {
        // Moves the player to the slice start inside its file. When the offset is negative, an
        // offset derived from dayTime and fileBeginTime is used instead. The seek also starts
        // playback and marks it as playing.
        long process = getSliceOffset();
        if (process < 0) {
            process = ((mVideoInfo.dayTime) - Long.parseLong(mVideoInfo.fileBeginTime)) * 1000;
        }
        LogUtil.e(TAG, "--seekToProcess:" + "\n" + "--process:" + process + "\n" + "--beginTime:" + transformTime(mVideoInfo.beginTime) + "\n" + "--fileBeginTime:" + transformTime(mVideoInfo.fileBeginTime) + "\n" + "--fileEndTime:" + transformTime(mVideoInfo.fileEndTime) + "\n" + "--dayTime:" + transformTime(mVideoInfo.dayTime + "") + "\n" + "--Seek To...:" + process + "\n--" + "mVideoInfo.fileTimeDuration:" + mVideoInfo.fileTimeDuration);
        player.seekTo(process);
        player.start();
        isPlaying = true;
        onPlayVideo();
    }

    /**
     * The slice's start in its source file, in milliseconds: fileBeginTime 1000 and beginTime 1120
     * give 120000. The player counts from the file start, the seek bars from the slice start.
     */
    private long getSliceOffset() {
        return (Long.parseLong(mVideoInfo.beginTime) - Long.parseLong(mVideoInfo.fileBeginTime)) * 1000;
    }

    public VideoInfo initVideoInfo(final VideoInfo module, String beginTime, String endTime, long timeDuration) {
        // Each slice keeps the span of its whole source file in fileBeginTime, fileEndTime and
        // fileTimeDuration, which is how getSliceOffset finds the slice inside the file. iotId
        // comes from the activity, not from the module.
        VideoInfo newModule = new VideoInfo();
        newModule.iotId = iotId;
        newModule.fileName = module.fileName;
        newModule.streamType = module.streamType;
        newModule.fileSize = module.fileSize;
        newModule.recordType = module.recordType;
        newModule.dayTime = module.dayTime;
        newModule.fileTimeDuration = Long.parseLong(module.endTime) - Long.parseLong(module.beginTime);
        newModule.fileBeginTime = module.beginTime;
        newModule.fileEndTime = module.endTime;
        newModule.beginTime = beginTime;
        newModule.endTime = endTime;
        newModule.timeDuration = timeDuration;
        return newModule;
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        // An undefined orientation is handled as landscape. Both branches set mOrientation, which
        // every orientation check in the activity reads.
        super.onConfigurationChanged(newConfig);
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
            case Configuration.ORIENTATION_UNDEFINED:
                mOrientation = 0;
                onLandView();
                hideSystemUI();
                break;
            case Configuration.ORIENTATION_PORTRAIT:
            default:
                mOrientation = 1;
                onPortraitView();
                showSystemUI();
                break;
        }

        if (null != playerTextureView) {
            // Resets any zoom on the texture view so the video fits the new layout size.
            playerTextureView.zoomOut(false);
        }
    }


    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean isTouch) {
        // Only drags by the user seek the player; the setProgress calls in updateProgress report
        // isTouch false and so never trigger a seek. The bars run over the slice alone, so the
        // slice's start in its file is added: progress 30000 on a slice 120 s into its file seeks
        // to 150000.
        if (isTouch) {
            player.seekTo(progress + getSliceOffset());
            // Dragging while paused also resumes playback, which keeps isPlaying and the button
            // icons in step.
            if (!isPlaying) {
                player.start();
                onPlayVideo();
                isPlaying = true;
            }
            handler.sendEmptyMessage(PROGRESS_CHANGED);
            onHideReplayView();
        }
    }


    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // While true, updateProgress stops overwriting the bars, and hideOperatingTool neither
        // counts down nor queues its next tick.
        isOperating = true;
    }


    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        isOperating = false;
    }


    public void updateProgress() {
        // The player counts from the file start, so the slice's start in its file is taken off.
        long position = player.getCurrentPosition() - getSliceOffset();
        // Positions at or before the slice start leave the labels and bars untouched, but the loop
        // keeps going.
        if (position > 0) {
            long[] minAndSec = TimeUtil.getMinuteAndSecond(position);
            startTime.setText(String.format("%02d:%02d", minAndSec[0], minAndSec[1]));
            landStartTime.setText(String.format("%02d:%02d", minAndSec[0], minAndSec[1]));
            if (!isOperating) {
                seekBar.setProgress((int) position);
                landSeekBar.setProgress((int) position);
            }
        }
        // Queues the next tick, so the loop runs every 100 ms until onCompleteState or onDestroy
        // clears the handler.
        handler.sendEmptyMessageDelayed(PROGRESS_CHANGED, 100);
    }


    public void cancelPlay() {
        // Resets the labels, bars and icons and stops the player, like onCompleteState, but leaves
        // queued messages and control visibility as they are.
        startTime.setText("00:00");
        landStartTime.setText("00:00");
        seekBar.setProgress(0);
        landSeekBar.setProgress(0);
        onStopVideo();
        isPlaying = false;
        player.stop();
        LogUtil.e("--CANCEL_PLAY--");
        onShowReplayView();
    }

    public void hideOperatingTool() {
        // Each tick lowers the count by one and requeues itself after a second until the count
        // drops below zero. During a drag the tick does nothing and does not requeue.
        if (!isOperating) {
            hideCountTime--;
            if (hideCountTime < 0) {
                onHideOperatingTool();
            } else {
                handler.sendEmptyMessageDelayed(HIDE_OPERATING_TOOL, 1000);
            }
        }
    }


    private void onHideOperatingTool() {
        // Hides both control sets whatever the orientation, so neither set is left showing after a
        // rotation.
        videoTopLayout.setVisibility(View.GONE);
        videoBottomLayout.setVisibility(View.GONE);

        videoLandTopLayout.setVisibility(View.GONE);
        videoLandBottomLayout.setVisibility(View.GONE);
    }


    public void screenShotEvent() {
        // A capture needs storage permission and a player in state 3. The network time is fetched
        // on a pool thread and the capture continues in onGetNetTimeSuccess.
        if (hasWritePermission()) {
            if (player.getPlayState() == 3) {
                runnable = timeModel::onGetNetTime;
                ThreadPoolManager.getInstance().execute(runnable);
            } else {
                ToastUtil.shortToast(this, getResources().getString(R.string.ipc_video_snapshot_fail));
            }
        } else {
            requestWritePermission();
        }
    }


    private boolean hasWritePermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }


    private void requestWritePermission() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE_WRITE_EXTERNAL);
    }


    private boolean shouldShowRationale() {
        return ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }


    // Leads the user to the app's system settings to grant storage access
    private void jumpToPermissionActivity() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.ipc_video_permission_info_about_write_sd)
                .setPositiveButton(R.string.ipc_video_permission_set, (dialog, which) -> {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setData(Uri.fromParts("package", getPackageName(), null));
                    startActivity(intent);
                })
                .show();
    }


    private void snapshot(long netTime) {
        // Runs on the UI thread. A missing frame or a failed save shows the failure toast and
        // stops before the popup.
        Bitmap bitmap = player.snapShot();
        if (bitmap == null) {
            ToastUtil.shortToast(PlaybackActivity.this, getResources().getString(R.string.main_snapshot_fail));
            return;
        }
        String imageUrl = saveImageToGallery(this, bitmap, netTime);
        if (imageUrl == null) {
            ToastUtil.shortToast(PlaybackActivity.this, getResources().getString(R.string.main_snapshot_fail));
            return;
        }
        ToastUtil.shortToast(this, getResources().getString(R.string.shot_success));
        // The popup is anchored to the portrait play button and picks its layout by orientation.
        boolean isLand = mOrientation == 0;
        InteractionManager.getInstance(PlaybackActivity.this).playSnapshotVolue();
        showScreenshotPop(PlaybackActivity.this, playStopImage, imageUrl, isLand, handler);
    }


    public String saveImageToGallery(Context context, Bitmap bitmap, long netTime) {
        // 生成路径
        String root = Environment.getExternalStorageDirectory().toString();
        // mkdirs also creates the parent folder when it is missing.
        File myDir = new File(root, "qcy_link" + "/" + Constant.USER_ID);
        if (!myDir.exists()) myDir.mkdirs();
        // 生成文件名
        String fileName = iotId + "_" + TimeUtil.TimeStampDate(netTime, "yyyy-MM-dd") + "_" + netTime + ".jpg";
        LogUtil.e("fileName---" + fileName);
        // 在指定路径下创建文件
        File file = new File(myDir, fileName);
        // 写入文件
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // Writes the frame at JPEG quality 100. An IOException while writing makes the method
            // return null, which snapshot reports as a failure.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

        ContentValues values = new ContentValues();
        // The media row points at the file just written; the scan broadcast below then asks the
        // gallery to pick it up.
        values.put(MediaStore.Images.ImageColumns.DATA, file.getAbsolutePath());
        values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpeg");
        context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // 最后通知图库更新
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file.getAbsolutePath())));
        return file.getAbsolutePath();
    }


    public void showScreenshotPop(final Context context, View parent, final String imageUrl, boolean isLand, final Handler handler) {
        // Landscape uses a wrap-content layout, portrait a full-width one. The popup is placed at
        // x 0 and at the vertical position computed for the anchor.
        int res = isLand ? R.layout.pop_live_screenshot : R.layout.pop_live_screenshot_part;
        int width = isLand ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT;
        View contentView = LayoutInflater.from(context).inflate(res, null);
        mScreenShotPop = new PopupWindow(contentView, width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mScreenShotPop.setAnimationStyle(R.style.screenshot_pop2);
        mScreenShotPop.setContentView(contentView);
        mScreenShotPop.setOutsideTouchable(true);
        mScreenShotPop.setFocusable(false);
        mScreenShotPop.setTouchable(true);
        // A background drawable lets outside touches dismiss the popup on older platform versions.
        mScreenShotPop.setBackgroundDrawable(new ColorDrawable());
        int[] windowPos = PopupWindowUtil.calculatePopWindowPos(parent, contentView, !isLand);
        windowPos[0] = windowPos[0] - 20;
        mScreenShotPop.showAtLocation(parent, Gravity.START | Gravity.TOP, 0, windowPos[1]);
        ImageView ivPhoto = contentView.findViewById(R.id.iv_screenshot);
        ivPhoto.setOnClickListener(view -> {
            mScreenShotPop.dismiss();
            showImageViewActivity(imageUrl);
        });
        Glide.with(this).load(imageUrl).into(ivPhoto);
        TextView tvShare = contentView.findViewById(R.id.tv_share);
        if (tvShare != null) {
            tvShare.setOnClickListener(view -> DeviceUtil.showShareImage(Wechat.NAME, imageUrl));
            // The share button opens a WeChat share of the file and is hidden unless the request
            // language is zh_CN.
            if (!OKHttpManager.LANG.equals("zh_CN")) {
                tvShare.setVisibility(View.GONE);
            }
        }
        // The timer captures this popup rather than the field, so a newer popup stored in
        // mScreenShotPop is not closed by an older timer.
        final PopupWindow screenShotPop = mScreenShotPop;
        handler.postDelayed(() -> {
            if (screenShotPop != null) {
                screenShotPop.dismiss();
            }
        }, 3000);
    }

    private void showImageViewActivity(String imageUrl) {
        // The local file path is passed under the extra key "imageUrl".
        Intent intent = new Intent(PlaybackActivity.this, ImageViewActivity.class);
        intent.putExtra("imageUrl", imageUrl);
        startActivity(intent);
    }


    public String transformTime(String beginTime) {
        // Converts a second timestamp string to a date string; used only in log lines.
        return TimeUtil.TimeStamp2Date(beginTime, null);
    }


    @Override
    public void onGetNetTimeSuccess(long netTime) {
        // snapshot touches the player and views, so it is moved onto the UI thread.
        runOnUiThread(() -> snapshot(netTime));
    }


    /**
     * Dispatches progress, cancel and hide-tool messages to the activity.
     */
    public static class PlaybackHandler extends Handler {
        /**
         * The weak reference lets the activity be collected while delayed messages are still
         * queued; messages arriving after that are dropped.
         */
        public final WeakReference<PlaybackActivity> mActivity;

        public PlaybackHandler(PlaybackActivity playbackActivity) {
            this.mActivity = new WeakReference<>(playbackActivity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            PlaybackActivity activity = mActivity.get();
            if (activity != null) {
                switch (msg.what) {
                    case PROGRESS_CHANGED:
                        activity.updateProgress();
                        break;
                    case CANCEL_PLAY:
                        activity.cancelPlay();
                        break;
                    case HIDE_OPERATING_TOOL:
                        activity.hideOperatingTool();
                        break;
                }
            }
        }
    }


    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back is handled on key up through onBackEvent, so in landscape it returns to portrait
        // instead of closing the activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_UP) {
            onBackEvent();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }


    @Override
    public void onDestroy() {
        // Clears every message and posted runnable so the progress loop and popup timers cannot
        // call into the destroyed activity, then stops and releases the player.
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        if (player != null) {
            player.stop();
            player.release();
        }
    }


    /**
     * Slice length in seconds; spans of this length or shorter stay as a single list entry.
     */
    public static final int SECOND_MINUTE_CUT = 60;

    /**
     * Seconds per hour, used to build the hour window in onResume.
     */
    public static final int SECOND_HOUR = 60 * 60;


}
