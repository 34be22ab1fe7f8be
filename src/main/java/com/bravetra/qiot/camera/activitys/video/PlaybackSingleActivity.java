/*
 * Base screen for playing back one hour of a device's recorded video. The player itself is left to
 * subclasses through the abstract prepare, start, pause, seek, snapshot, volume, speed and state
 * methods. On first resume it cuts the part of each recorded file that falls in that hour into
 * slices of up to a minute. It shows the slices in a five-column grid and starts the current one.
 * The seek bar and start-time label count milliseconds from the slice start, while the player is
 * sought in time from the file start. A single-thread scheduler, once started, posts a tick each
 * second to PlaybackHandler on the main thread, which also runs the control-hiding countdown and
 * cancel requests. Snapshots fetch network time on a pool thread, then capture, save and preview
 * the image on the UI thread.
 */
package com.bravetra.qiot.camera.activitys.video;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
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
import androidx.recyclerview.widget.GridLayoutManager;

import com.aliyun.iot.demo.ipcview.beans.VideoInfo;
import com.aliyun.iotx.linkvisual.media.video.views.ZoomableTextureView;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding4.view.RxView;
import com.kongzue.dialog.v3.CustomDialog;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.activitys.BaseActivity;
import com.bravetra.qiot.camera.activitys.mine.ImageViewActivity;
import com.bravetra.qiot.camera.adapter.PlaybackVideoListAdapter;
import com.bravetra.qiot.camera.api.Constant;
import com.bravetra.qiot.camera.bean.PlaybackTime;
import com.bravetra.qiot.camera.listener.network.NetworkCallBack;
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
import com.bravetra.qiot.camera.view.LoadingView;
import com.dortano.common.mananger.ThreadPoolManager;
import com.dortano.common.view.SlideRecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * The activity is its own click, seek bar, network-time and EasyPermissions listener, so the
 * callbacks set in initListener and initView all come back to this one object.
 */
public abstract class PlaybackSingleActivity extends BaseActivity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, NetworkCallBack.GetNetTimeListener, EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {
    public static final String TAG = "PlaybackTimeActivity";

    /* 一小时的秒数 */
    public static final int SECOND_HOUR = 3600;
    /* 一分钟60秒 */
    public static final int SECOND_MINUTE_CUT = 60;

    public View statusBarView;
    public SlideRecyclerView recyclerView;
    public ZoomableTextureView playerTextureView;
    public ImageView backImage;
    public ImageView screenShot;
    public ImageView stopPlayImage;
    public ImageView videoVoice;
    public ImageView configChange;
    public TextView videoDate;
    public TextView videoSpeed;
    public TextView startTime;
    public TextView endTime;
    public SeekBar bottomSeekProgress;
    public LoadingView loadingView;
    public LinearLayout replayLayout;
    public RelativeLayout videoLayout;
    public RelativeLayout videoTopLayout;
    public LinearLayout videoBottomLayout;
    public RelativeLayout videoLandTopLayout;
    public LinearLayout videoBottomLandLayout;
    public ImageView backLandImage;
    public ImageView screenLandShot;
    public ImageView stopPlayLandImage;
    public ImageView videoLandVoice;
    public TextView videoLandDate;
    public TextView videoLandSpeed;
    public TextView startTimeLand;
    public TextView endTimeLand;
    public SeekBar bottomLandSeekProgress;

    public PlaybackVideoListAdapter adapter;
    public List<VideoInfo> mVideoInfoList;
    public VideoInfo mVideoInfo;
    public PlaybackTime mPlaybackTime;

    public String iotId;
    public long videoDuration;
    /**
     * Toggled by either voice button; setVoice reads it to choose both icons and a volume of 0 or
     * 1.
     */
    public boolean isVoiceSilence = false;
    /**
     * Not assigned in this class; the play button and the seek bar read it to decide between
     * pausing and starting the subclass player.
     */
    public boolean isPlaying;
    /**
     * True while the user drags a seek bar. It stops updateProgress from moving the bars, and it
     * makes hideOperatingTool drop its countdown message.
     */
    public boolean isOperating;

    public final int REQUEST_CODE_WRITE_EXTERNAL = 4370;
    /**
     * Message codes switched on by PlaybackHandler.handleMessage; they must stay distinct from
     * HIDE_OPERATING_TOOL and from each other.
     */
    public static final int CANCEL_PLAY = 2;
    public static final int FLAG_SEEKBAR_UPDATE = 0xCC;
    /**
     * Holds the one-thread scheduler from initData. A non-null timelineUpdateHandle means the
     * one-second tick is running; stopTimeBeat cancels it and clears the handle.
     */
    public ScheduledExecutorService scheduledExecutorService;
    public Runnable beeper;
    public ScheduledFuture<?> timelineUpdateHandle;

    /**
     * The remaining HIDE_OPERATING_TOOL message steps of five seconds before the controls vanish;
     * the count starts again at 3 after each tap or speed-popup dismissal.
     */
    public static final int HIDE_OPERATING_TOOL = 0x03;
    // 初始为竖屏
    public int screenOrientation = 0x01;

    public TimeModel timeModel;
    public PopupWindow mPopupWindow;
    public PopupWindow mScreenShotPop;
    public View mDecorView;

    /**
     * Countdown value for hideOperatingTool: from 3 it is decremented on each message, and the
     * controls hide only when it drops below zero.
     */
    public int hideCountTime = 3;

    public float mSpeed = 1;
    /**
     * While true, the first back press in portrait only clears this flag instead of finishing the
     * activity.
     */
    public boolean isDownloadListOpen = false;
    /**
     * Created while the activity is constructed on the main thread, so every tick, hide and cancel
     * message is handled there.
     */
    public PlaybackHandler handler = new PlaybackHandler(this);

    @Override
    public int bindLayout() {
        return R.layout.activity_playback_all;
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // Each extra is null if the starter did not put it. A missing PlaybackTime makes
        // initRecyclerViewData return with no list.
        mVideoInfo = (VideoInfo) intent.getSerializableExtra("VideoInfo");
        mPlaybackTime = (PlaybackTime) intent.getSerializableExtra("PlaybackTime");
        iotId = intent.getStringExtra("iotId");

        initPlayer();
        // The beeper only posts a message, so the timeline work it triggers runs on the handler's
        // main thread and not on this scheduler thread.
        scheduledExecutorService = Executors.newScheduledThreadPool(1);
        beeper = new Runnable() {
            @Override
            public void run() {
                sendTimelineUpdate();
            }
        };
    }

    /**
     * Called from the scheduler thread; sending an empty FLAG_SEEKBAR_UPDATE hands the work to
     * PlaybackHandler, which calls updateTimeline(false).
     */
    public void sendTimelineUpdate() {
        handler.sendEmptyMessage(FLAG_SEEKBAR_UPDATE);
    }

    public abstract void initPlayer();

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        // Portrait and landscape controls share each case, so both sets behave the same; the
        // screen-shot cases sit here too, though those buttons are wired through RxView in
        // initListener.
        switch (v.getId()) {
            case R.id.back_image:
            case R.id.back_land_image:
                onBackEvent();
                break;
            case R.id.video_speed:
            case R.id.video_land_speed:
                // A pending hide step is removed so the controls stay up while the speed popup is
                // open; the popup's dismiss listener restarts the countdown from 3.
                handler.removeMessages(HIDE_OPERATING_TOOL);
                showDefinitionPop();
                break;
            case R.id.screen_shot:
            case R.id.screen_land_shot:
                snapshotEvent();
                break;
            case R.id.video_voice:
            case R.id.video_land_voice:
                isVoiceSilence = !isVoiceSilence;
                setVoice();
                break;
            case R.id.card_player_texture_view:
                // A tap on the video toggles the control bars of the current orientation.
                // screenOrientation is 1 in portrait and 0 in landscape.
                if (screenOrientation == 0x01) {
                    if (videoTopLayout.getVisibility() == View.VISIBLE) {
                        videoTopLayout.setVisibility(View.GONE);
                        videoBottomLayout.setVisibility(View.GONE);
                    } else {
                        videoTopLayout.setVisibility(View.VISIBLE);
                        videoBottomLayout.setVisibility(View.VISIBLE);
                        // Removing any pending hide message before sending a new one keeps a
                        // single countdown chain; without it, taps would start parallel chains
                        // that hide the controls early.
                        handler.removeMessages(HIDE_OPERATING_TOOL);
                        hideCountTime = 3;
                        handler.sendEmptyMessage(HIDE_OPERATING_TOOL);
                    }
                } else {
                    if (videoLandTopLayout.getVisibility() == View.VISIBLE) {
                        videoLandTopLayout.setVisibility(View.GONE);
                        videoBottomLandLayout.setVisibility(View.GONE);
                    } else {
                        videoLandTopLayout.setVisibility(View.VISIBLE);
                        videoBottomLandLayout.setVisibility(View.VISIBLE);
                        handler.removeMessages(HIDE_OPERATING_TOOL);
                        hideCountTime = 3;
                        handler.sendEmptyMessage(HIDE_OPERATING_TOOL);
                    }
                }
                break;
            case R.id.stop_play_image:
            case R.id.stop_play_land_image:
                // States 2 and 3 mean the player can just be paused or resumed; any other state
                // needs a fresh startPlayerFirst for the current slice.
                if (isPrepareState()) {
                    if (isPlaying) {
                        pausePlayer();
                        onStopVideo();
                    } else {
                        startPlayer();
                        onPlayVideo();
                    }
                } else {
                    startPlayerFirst(mVideoInfo);
                }
                // The replay overlay is hidden whichever branch ran, since playback is now either
                // paused or restarting.
                onHideReplayView();
                break;
            case R.id.config_change:
                // Only forces landscape; the layout swap happens in onConfigurationChanged when
                // the new configuration arrives.
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                break;
            case R.id.replay_layout:
                // Restarts the current slice from scratch after completion or cancel, showing the
                // loading view until the subclass reports progress.
                startPlayerFirst(mVideoInfo);
                loadingView.setVisibility(View.VISIBLE);
                onPlayVideo();
                onHideReplayView();
                break;
            default:
                break;
        }
    }

    /**
     * Both the portrait and landscape voice icons are updated together so switching orientation
     * shows the same mute state.
     */
    private void setVoice() {
        if (isVoiceSilence) {
            videoVoice.setImageResource(R.drawable.icon_live_sound_land_close);
            videoLandVoice.setImageResource(R.drawable.icon_live_sound_land_close);
            setVolume(0f);
        } else {
            videoVoice.setImageResource(R.drawable.icon_live_sound_land);
            videoLandVoice.setImageResource(R.drawable.icon_live_sound_land);
            setVolume(1f);
        }
    }

    /**
     * In landscape, back returns to portrait instead of leaving. In portrait, it first closes the
     * download list if the flag says it is open, and only then finishes.
     */
    private void onBackEvent() {
        // Configuration.ORIENTATION_PORTRAIT is 1, the same value this class stores for portrait,
        // so this compares correctly with screenOrientation.
        if (screenOrientation == Configuration.ORIENTATION_PORTRAIT) {
            if (isDownloadListOpen) {
                isDownloadListOpen = false;
            } else {
                finish();
            }
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * Reads the subclass play state and accepts only 2 or 3; snapshotEvent separately demands
     * exactly 3.
     */
    public boolean isPrepareState() {
        int state = getPlayState();
        return (state == 3 || state == 2);
    }

    public abstract void preparePlayer();

    public abstract void preparePlayer(int begin, int end, long videoDuration);

    public abstract void queryAndPlayVideoItem(VideoInfo videoInfo);

    @Override
    public void initListener() {
        backImage.setOnClickListener(this);
        stopPlayImage.setOnClickListener(this);
        videoVoice.setOnClickListener(this);
        backLandImage.setOnClickListener(this);
        stopPlayLandImage.setOnClickListener(this);
        videoLandVoice.setOnClickListener(this);
        configChange.setOnClickListener(this);
        videoSpeed.setOnClickListener(this);
        videoLandSpeed.setOnClickListener(this);
        playerTextureView.setOnClickListener(this);
        bottomSeekProgress.setOnSeekBarChangeListener(this);
        bottomLandSeekProgress.setOnSeekBarChangeListener(this);
        replayLayout.setOnClickListener(this);
        //控制按钮响应频次
        RxView.clicks(screenShot)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> snapshotEvent());
        // Both snapshot buttons go through RxView with throttleFirst, so only the first click in
        // each one-second window triggers snapshotEvent; these buttons are not given this activity
        // as a click listener.
        RxView.clicks(screenLandShot)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> snapshotEvent());
    }

    /**
     * 截图事件响应
     */
    @AfterPermissionGranted(Cons.RC_WRITE_EXTERNAL_STORAGE_SNAPSHOT)
    public void snapshotEvent() {
        // Without write permission it shows the rationale dialog. That dialog requests the
        // permission with the same code as the AfterPermissionGranted annotation, so
        // EasyPermissions calls this method again once access is granted.
        if (hasWritePermission()) {
            // 3 为已准备好的播放状态
            if (getPlayState() == 3) {
                // Network time is fetched on a pool thread because it may block. The result comes
                // back through onGetNetTimeSuccess, which then takes the actual picture.
                runnable = timeModel::onGetNetTime;
                ThreadPoolManager.getInstance().execute(runnable);
            } else {
                ToastUtil.shortToast(PlaybackSingleActivity.this, getResources().getString(R.string.ipc_video_snapshot_fail));
            }
        } else {
            permissionDialog(R.string.rationale_storage, R.string.storage_used_screenshot_and_screen_recording_function_camera,
                    Cons.RC_WRITE_EXTERNAL_STORAGE_SNAPSHOT, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    /**
     * Keeps the last network-time task handed to ThreadPoolManager by snapshotEvent.
     */
    public Runnable runnable;

    /**
     * 获取网络时间后在主线程截图
     */
    @Override
    public void onGetNetTimeSuccess(long netTime) {
        // runOnUiThread moves the capture to the UI thread, whatever thread TimeModel reports on,
        // since snapshot touches views and toasts.
        runOnUiThread(() -> snapshot(netTime));
    }

    /**
     * The bitmap comes from the subclass and the file path from MultiMediaUtil. A null from either
     * ends with a failure toast and no popup.
     */
    private void snapshot(long netTime) {
        Bitmap bitmap = snapShot();
        if (bitmap == null) {
            ToastUtil.shortToast(PlaybackSingleActivity.this, getResources().getString(R.string.main_snapshot_fail));
        } else {
            String imagePath = MultiMediaUtil.getImageFilePath(this, iotId, bitmap, netTime);
            if (imagePath == null) {
                ToastUtil.shortToast(PlaybackSingleActivity.this, getResources().getString(R.string.main_snapshot_fail));
                return;
            }
            ToastUtil.shortToast(PlaybackSingleActivity.this, getResources().getString(R.string.shot_success));
            // screenOrientation 0 is landscape, which picks the full-screen preview layout with
            // wrap-content width.
            boolean isFullScreen = (screenOrientation == 0);
            InteractionManager.getInstance(this).playSnapshotVolue();
            //提示
            showScreenshotPop(this, stopPlayImage, imagePath, isFullScreen, handler);
        }
    }

    public abstract Bitmap snapShot();

    /**
     * 保存图片到相册并返回文件路径
     */
    public String saveImageToGallery(Context context, Bitmap bitmap, long netTime) {
        // 创建文件夹
        File appDir = new File(Environment.getExternalStorageDirectory(), "camera_album/" + Constant.USER_ID);
        // The folder is camera_album/<USER_ID> under external storage, and the file is named
        // iotId, then the netTime date as yyyy-MM-dd, then netTime itself, then .jpg. Equal
        // netTime values for the same device overwrite one file.
        if (!appDir.exists()) {
            appDir.mkdirs();
        }
        // 文件命名
        String fileName = iotId + "_" + TimeUtil.TimeStampDate(netTime, "yyyy-MM-dd") + "_" + netTime + ".jpg";
        LogUtil.e("fileName---" + fileName);

        File file = new File(appDir, fileName);
        // Try-with-resources closes the stream. An IOException is only printed, and the MediaStore
        // insert, the scan broadcast and the returned path still follow.
        try (FileOutputStream outputStream = new FileOutputStream(file)) {
            // 压缩写入文件
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
        ContentValues values = new ContentValues();
        // The row is keyed by the absolute file path in the DATA column. The scan broadcast then
        // asks the media scanner to index the same file.
        values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        Context mContext = context;
        mContext.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // 最后通知图库更新
        mContext.sendBroadcast(new
                Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file.getAbsolutePath())));

        return file.getAbsolutePath();
    }

    public abstract void seekTo(long pos);

    public abstract void stopPlayer();

    public abstract void setVolume(float v);

    /**
     * Null-checked because cancel and completion can run before the layout lookup has filled
     * replayLayout.
     */
    public void onHideReplayView() {
        if (replayLayout != null) {
            replayLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the full image viewer with the saved file path as the imageUrl extra; used when the
     * screenshot thumbnail is tapped.
     */
    private void showImageViewActivity(String imagePath) {
        Intent intent = new Intent(this, ImageViewActivity.class);
        intent.putExtra("imageUrl", imagePath);
        startActivity(intent);
    }

    private void initRecyclerView() {
        adapter = new PlaybackVideoListAdapter();
        // Five columns lay out the minute slices of the hour.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 5));
        recyclerView.setAdapter(adapter);
        // The lambda's adapter parameter shadows the field, hence this.adapter. The click marks
        // the slice, plays it through the subclass and refreshes the date label.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            this.adapter.setDefPosition(position);
            onDealVideo(position);
            updateVideoDate();
        });
    }

    private void onDealVideo(int position) {
        // The size check ignores a position past the current list, and also the case where the
        // list was never built.
        if (mVideoInfoList != null && mVideoInfoList.size() > position) {
            mVideoInfo = mVideoInfoList.get(position);
            queryAndPlayVideoItem(mVideoInfo);
        }
    }

    /**
     * Appends one VideoInfo per minute the span touches, running from beginTime up to at most
     * endTime; the log prefix s only marks which caller made the slices.
     */
    public void addVideoInfo(long time, long beginTime, long endTime, VideoInfo videoInfo, String s) {
        // A span over one hour is clamped to 3599 seconds, which happens when a file covers the
        // whole hour and initRecyclerViewData passes the full overlap.
        if (time > SECOND_HOUR) {
            time = SECOND_HOUR - 1;
        }
        // count is the ceiling of (offset + time) / 60, where offset is beginTime minus
        // getTimeStampRemoveSecond(beginTime). With offset 30 and time 100, it is (30 + 100 + 59)
        // / 60 = 3.
        long count = (beginTime - TimeUtil.getTimeStampRemoveSecond(beginTime) + time + SECOND_MINUTE_CUT - 1) / SECOND_MINUTE_CUT;
        for (int i = 0; i < count; i++) {
            // Each pass makes one slice of at most a minute: count is the number of minutes the
            // piece touches. Passing a time over SECOND_HOUR clamps it to 3599, so count is at most
            // 60. For time = 150 from a whole minute, count = 3 slices; for 300, 5 (none of 0 s).
            long timeStampRemoveSecond = TimeUtil.getTimeStampRemoveSecond(beginTime + (i * SECOND_MINUTE_CUT));
            long timeStampRemoveSecond2 = timeStampRemoveSecond + SECOND_MINUTE_CUT;
            // The first slice starts at beginTime itself rather than a minute boundary. It ends at
            // the next boundary, so an offset of 30 gives a 30-second first slice. Later slices
            // begin at getTimeStampRemoveSecond(beginTime + i * 60).
            if (i == 0) {
                timeStampRemoveSecond = beginTime;
                timeStampRemoveSecond2 = TimeUtil.getTimeStampRemoveSecond(beginTime) + SECOND_MINUTE_CUT;
            }
            // If getTimeStampRemoveSecond rounds down to the minute, then offset 30, time 100 and
            // endTime = beginTime + 100 give slices of 30, 60 and 10 seconds, the last trimmed by
            // this clamp.
            if (timeStampRemoveSecond2 > endTime) {
                timeStampRemoveSecond2 = endTime;
            }
            VideoInfo infoVideo = initVideoInfo(videoInfo, String.valueOf(timeStampRemoveSecond), String.valueOf(timeStampRemoveSecond2), timeStampRemoveSecond2 - timeStampRemoveSecond);
            mVideoInfoList.add(infoVideo);
            String msg = transformTime(infoVideo.beginTime) + "--" + transformTime(infoVideo.endTime);
            LogUtil.i(TAG, "videoInfo--:" + s + msg);
        }
    }

    /**
     * An empty or missing PlaybackTime returns before mVideoInfoList is created. onResume then
     * tries again on the next resume.
     */
    private void initRecyclerViewData() {
        if (mPlaybackTime == null) {
            return;
        }
        List<VideoInfo> list = mPlaybackTime.getVideoInfoList();
        if (list == null || list.size() <= 0) {
            return;
        }
        int hour = mPlaybackTime.getHour();
        mVideoInfoList = new ArrayList<>();

        for (int i = 0; i < list.size(); i++) {
            VideoInfo videoInfo = list.get(i);
            long fileBeginTime = Long.parseLong(videoInfo.beginTime);
            long fileEndTime = Long.parseLong(videoInfo.endTime);
            long fileDayTime = videoInfo.dayTime;
            // The hour window runs from dayTime + hour * 3600 to the second before the next hour.
            // For hour 10, that is dayTime + 36000 through dayTime + 39599.
            long hourStart = fileDayTime + hour * SECOND_HOUR;
            long hourEnd = fileDayTime + (hour + 1) * SECOND_HOUR - 1;
            //文件时长，单位秒
            long time = fileEndTime - fileBeginTime;
            String msg = transformTime(videoInfo.beginTime) + "-" + transformTime(videoInfo.endTime);
            LogUtil.e(TAG, "file--index:" + i + "--msg:" + msg + "--hourStart:" + hourStart + "--hourEnd:" + hourEnd);
            // A file that began before the hour keeps only its part from hourStart on. A result of
            // 60 seconds or less becomes a single entry, including a zero or negative length.
            if (fileBeginTime < hourStart) {
                long time1 = fileEndTime - hourStart;
                if (time1 <= SECOND_MINUTE_CUT) {
                    VideoInfo infoVideo = initVideoInfo(videoInfo, String.valueOf(hourStart), String.valueOf(fileEndTime), time1);
                    mVideoInfoList.add(infoVideo);
                    LogUtil.i(TAG, "-----0--fileBeginTime < hourStart");
                } else {
                    addVideoInfo(time1, hourStart, fileEndTime, videoInfo, "--msg0:");
                }
            } else if (fileEndTime > hourEnd) {
                long time2 = hourEnd - fileBeginTime;
                if (time2 <= SECOND_MINUTE_CUT) {
                    VideoInfo infoVideo = initVideoInfo(videoInfo, videoInfo.beginTime, String.valueOf(hourEnd), time2);
                    mVideoInfoList.add(infoVideo);
                    LogUtil.i(TAG, "-----0--fileEndTime > hourEnd");
                } else {
                    addVideoInfo(time2, fileBeginTime, fileEndTime, videoInfo, "--msg2:");
                }
            } else {
                // A file wholly inside the hour keeps its own bounds, split into minute slices
                // when longer than 60 seconds.
                if (time <= SECOND_MINUTE_CUT) {
                    VideoInfo infoVideo = initVideoInfo(videoInfo, videoInfo.beginTime, videoInfo.endTime, time);
                    mVideoInfoList.add(infoVideo);
                    LogUtil.i(TAG, "-----0--fileEndTime > hourEnd");
                } else {
                    addVideoInfo(time, fileBeginTime, fileEndTime, videoInfo, "--msg1:");
                }
            }
        }

        /* 设置第一个位置默认为第一个视频*/
        mVideoInfo = mVideoInfoList.get(0);
        // Each input file adds at least one entry, so the list is non-empty here. Its order
        // follows the PlaybackTime list, and grid position 0 is highlighted to match the slice
        // just chosen.
        adapter.setList(mVideoInfoList);
        adapter.setDefPosition(0);//默认第一个
    }


    /**
     * The copy keeps the whole file's bounds in fileBeginTime and fileEndTime, with the full
     * length in fileTimeDuration. The slice's own bounds go in beginTime and endTime, with length
     * l in timeDuration. getProcess and updateProgress rely on both pairs.
     */
    public VideoInfo initVideoInfo(VideoInfo videoInfo, String beginTime, String endTime, long l) {
        VideoInfo infoVideo = new VideoInfo();
        infoVideo.iotId = iotId;
        infoVideo.fileName = videoInfo.fileName;
        infoVideo.streamType = videoInfo.streamType;
        infoVideo.fileSize = videoInfo.fileSize;
        infoVideo.recordType = videoInfo.recordType;
        infoVideo.dayTime = videoInfo.dayTime;
        infoVideo.fileTimeDuration = Long.parseLong(videoInfo.endTime) - Long.parseLong(videoInfo.beginTime);
        infoVideo.fileBeginTime = videoInfo.beginTime;
        infoVideo.fileEndTime = videoInfo.endTime;
        infoVideo.beginTime = beginTime;
        infoVideo.endTime = endTime;
        infoVideo.timeDuration = l;
        return infoVideo;
    }

    @Override
    public void initView() {
        statusBarView = findViewById(R.id.status_bar_view);
        recyclerView = findViewById(R.id.recycler_view);
        playerTextureView = findViewById(R.id.card_player_texture_view);
        backImage = findViewById(R.id.back_image);
        screenShot = findViewById(R.id.screen_shot);
        stopPlayImage = findViewById(R.id.stop_play_image);
        videoVoice = findViewById(R.id.video_voice);
        configChange = findViewById(R.id.config_change);
        videoDate = findViewById(R.id.video_date);
        videoSpeed = findViewById(R.id.video_speed);
        startTime = findViewById(R.id.start_time);
        endTime = findViewById(R.id.end_time);
        bottomSeekProgress = findViewById(R.id.bottom_seek_progress);
        loadingView = findViewById(R.id.avi);
        replayLayout = findViewById(R.id.replay_layout);
        videoLayout = findViewById(R.id.video_layout);
        videoTopLayout = findViewById(R.id.video_top_layout);
        videoLandTopLayout = findViewById(R.id.video_land_top_layout);
        videoBottomLayout = findViewById(R.id.video_bottom_layout);
        videoBottomLandLayout = findViewById(R.id.video_bottom_land_layout);
        backLandImage = findViewById(R.id.back_land_image);
        screenLandShot = findViewById(R.id.screen_land_shot);
        stopPlayLandImage = findViewById(R.id.stop_play_land_image);
        videoLandVoice = findViewById(R.id.video_land_voice);
        videoLandDate = findViewById(R.id.video_land_date);
        videoLandSpeed = findViewById(R.id.video_land_speed);
        startTimeLand = findViewById(R.id.start_time_land);
        endTimeLand = findViewById(R.id.end_time_land);
        bottomLandSeekProgress = findViewById(R.id.bottom_land_seek_progress);
        mDecorView = getWindow().getDecorView();
        timeModel = new TimeModel();
        // This activity receives the network time that snapshotEvent's task asks TimeModel for.
        timeModel.setNetTimeListener(this);
        // ImmersionBar uses statusBarView as the status-bar spacer and sets a black navigation
        // bar; showSystemUI and hideSystemUI later toggle that spacer.
        ImmersionBar.with(this)
                .statusBarView(statusBarView)
                .navigationBarColor(R.color.black)
                .keyboardEnable(true)
                .init();
        // The grid adapter exists from here on, but it stays empty until onResume builds the slice
        // list.
        initRecyclerView();
    }

    public abstract void startPlayerFirst(VideoInfo infoVideo);

    /**
     * Passes the whole file's bounds, not the slice's, parsed with Integer.parseInt, plus a fixed
     * third argument of 1000. The log lines only help trace which slice and file were chosen.
     */
    public void preparePlayer(VideoInfo infoVideo) {
        int begin = Integer.parseInt(infoVideo.fileBeginTime);
        int end = Integer.parseInt(infoVideo.fileEndTime);
        LogUtil.i(TAG, "--preparePlayer:" +
                "\n--beginTime:" + transformTime(infoVideo.beginTime) +
                "\n--endTime:" + transformTime(infoVideo.endTime) +
                "\n--fileBeginTime:" + transformTime(infoVideo.fileBeginTime) +
                "\n--fileEndTime:" + transformTime(infoVideo.fileEndTime) +
                "\n--dayTime:" + transformTime(infoVideo.dayTime + "") +
                "\n");
        preparePlayer(begin, end, 1000L);
    }

    /**
     * Times are made relative to dayTime. The result is true when selectedTime falls in
     * [fileBegin, fileEnd) or the file starts later. For a file at 3600–3900, 3700 and 3500 are
     * accepted, while 4000 is not.
     */
    public boolean isSelectTimeValidForQueryVodURL(VideoInfo videoInfo, int selectedTime) {
        int fileBeginTime = (int) (Long.parseLong(videoInfo.fileBeginTime) - videoInfo.dayTime);
        int fileEndTime = (int) (Long.parseLong(videoInfo.fileEndTime) - videoInfo.dayTime);
        return (fileEndTime > selectedTime && fileBeginTime <= selectedTime) || (fileBeginTime > selectedTime);
    }

    public abstract void pausePlayer();

    public abstract void startPlayer();

    public abstract long getCurrentPosition();

    public abstract long getDuration();

    /**
     * Gives the slice start's offset into its file in seconds. For example, beginTime 1090 and
     * fileBeginTime 1000 give 90. A negative value falls back to dayTime minus fileBeginTime.
     */
    public long getProcess(VideoInfo videoInfo) {
        long index = Long.parseLong(videoInfo.beginTime) - Long.parseLong(videoInfo.fileBeginTime);
        if (index < 0) {
            index = videoInfo.dayTime - Long.parseLong(videoInfo.fileBeginTime);
        }
        return index;
    }

    public abstract void setPlaybackSpeed(float selectSpeed);

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        int orientation = newConfig.orientation;
        // UNDEFINED is treated like landscape. screenOrientation becomes 0, the landscape controls
        // replace the portrait ones, and the system bars are hidden.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE || orientation == Configuration.ORIENTATION_UNDEFINED) {
            // 0 为横屏
            screenOrientation = 0;
            onLandView();
            hideSystemUI();
        } else {
            screenOrientation = 0x01;
            onPortraitView();
            showSystemUI();
        }
        // Any zoom applied to the texture view is reset on every orientation change.
        if (playerTextureView != null) {
            playerTextureView.zoomOut(false);
        }
    }

    /**
     * The layout flags keep content laid out behind the bars, while the bars stay visible and the
     * status spacer is shown again.
     */
    private void showSystemUI() {
        if (statusBarView != null) {
            statusBarView.setVisibility(View.VISIBLE);
        }
        int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        mDecorView.setSystemUiVisibility(uiOptions);
    }

    private void hideSystemUI() {
        if (statusBarView != null) {
            statusBarView.setVisibility(View.GONE);
        }
        // Set the IMMERSIVE flag.
        // Set the content to appear under the system bars so that the content
        // doesn't resize when the system bars hide and show.
        int uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        mDecorView.setSystemUiVisibility(uiOptions);
    }

    /**
     * The play icon means playback is stopped or paused; both orientations' buttons are kept in
     * step.
     */
    public void onStopVideo() {
        stopPlayImage.setImageResource(R.drawable.icon_playback_play);
        stopPlayLandImage.setImageResource(R.drawable.icon_playback_play);
    }

    public void onPlayVideo() {
        stopPlayImage.setImageResource(R.drawable.icon_playback_pause);
        stopPlayLandImage.setImageResource(R.drawable.icon_playback_pause);
    }


    /**
     * Triggered by a CANCEL_PLAY message. It resets both time labels and bars to zero, stops the
     * subclass player and offers the replay overlay.
     */
    public void cancelPlay() {
        startTime.setText("00:00");
        startTimeLand.setText("00:00");
        bottomSeekProgress.setProgress(0);
        bottomLandSeekProgress.setProgress(0);
        onStopVideo();
        stopPlayer();
        LogUtil.e("--CANCEL_PLAY--");
        onShowReplayView();
    }

    private void onShowReplayView() {
        if (replayLayout != null) {
            replayLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The video area takes the real display height, including system bar areas, since hideSystemUI
     * hides those bars in landscape.
     */
    private void onLandView() {
        recyclerView.setVisibility(View.GONE);
        videoTopLayout.setVisibility(View.GONE);
        videoBottomLayout.setVisibility(View.GONE);
        videoLandTopLayout.setVisibility(View.VISIBLE);
        videoBottomLandLayout.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) videoLayout.getLayoutParams();
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        lp.height = metrics.heightPixels;
        videoLayout.setLayoutParams(lp);
    }

    /**
     * Portrait restores the grid and gives the video a fixed 230 dp height.
     */
    private void onPortraitView() {
        recyclerView.setVisibility(View.VISIBLE);
        videoTopLayout.setVisibility(View.VISIBLE);
        videoBottomLayout.setVisibility(View.VISIBLE);
        videoLandTopLayout.setVisibility(View.GONE);
        videoBottomLandLayout.setVisibility(View.GONE);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) videoLayout.getLayoutParams();
        lp.height = DimenUtil.dp2px(this, 230);
        videoLayout.setLayoutParams(lp);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            // Progress counts milliseconds from the slice start, so getProcess is scaled by 1000
            // to reach file time. Progress 15000 in a slice that starts 90 s into its file seeks
            // to 105000.
            seekTo(progress + getProcess(mVideoInfo) * 1000);
            // Dragging while paused also resumes playback and hides the replay overlay.
            if (!isPlaying) {
                startPlayer();
                onPlayVideo();
            }
            onHideReplayView();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Set on the first touch, cleared on release; the flag pauses automatic bar updates and
        // the hide countdown.
        isOperating = true;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        isOperating = false;
    }

    public abstract int getPlayState();

    public String transformTime(String time) {
        return TimeUtil.TimeStamp2Date(time, null);
    }

    /**
     * The slice list is built only once, and every resume restarts the current slice through
     * startPlayerFirst; onPause pauses it again.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mVideoInfoList == null) {
            initRecyclerViewData();
        }
        startPlayerFirst(mVideoInfo);
        updateVideoDate();
    }

    @Override
    public void onPause() {
        super.onPause();
        pausePlayer();
    }


    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    onBackEvent();
                    return true;
                } else {
                    return super.onKeyUp(keyCode, event);
                }
            default:
                return super.onKeyUp(keyCode, event);
        }
    }

    /**
     * The date label shows the current slice's beginTime, not its file's start.
     */
    public void updateVideoDate() {
        if (mVideoInfo != null) {
            String time = transformTime(mVideoInfo.beginTime);
            videoDate.setText(time);
            videoLandDate.setText(time);
        }
    }

    /**
     * Starting from 3, messages at 0, 5, 10 and 15 seconds lower the count to 2, 1, 0 and -1,
     * hiding the controls at about 15 s. While dragging, the message is dropped and the chain ends
     * until the next tap.
     */
    public void hideOperatingTool() {
        if (!isOperating) {
            if (--hideCountTime < 0) {
                onHideOperatingTool();
            } else {
                handler.sendEmptyMessageDelayed(HIDE_OPERATING_TOOL, 5000);
            }
        }
    }

    private void onHideOperatingTool() {
        videoTopLayout.setVisibility(View.GONE);
        videoBottomLayout.setVisibility(View.GONE);
        videoLandTopLayout.setVisibility(View.GONE);
        videoBottomLandLayout.setVisibility(View.GONE);
    }

    /**
     * Resets both bars and labels to zero. It closes the speed popup if shown, then shows the
     * replay overlay and stops the player.
     */
    public void onCompleteState() {
        loadingView.setVisibility(View.GONE);
        startTime.setText("00:00");
        startTimeLand.setText("00:00");
        bottomSeekProgress.setProgress(0);
        bottomLandSeekProgress.setProgress(0);
        // A null token removes every pending message and posted callback, including the tick, the
        // hide countdown and the screenshot popup's auto-dismiss.
        handler.removeCallbacksAndMessages(null);

        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }

        onShowReplayView();
        onStopVideo();
        stopPlayer();
    }

    /**
     * cancel(true) may interrupt a running beeper. Clearing the handle makes later stray
     * FLAG_SEEKBAR_UPDATE messages return early in updateTimeline.
     */
    public void stopTimeBeat() {
        if (timelineUpdateHandle != null) {
            timelineUpdateHandle.cancel(true);
            timelineUpdateHandle = null;
        }
    }


    /**
     * force = true starts the tick, first after 100 ms and then every 1000 ms, if it is not
     * already running. force = false comes from the tick itself and does nothing once the tick has
     * been stopped.
     */
    public void updateTimeline(boolean force) {
        if (force && timelineUpdateHandle == null) {
            timelineUpdateHandle = scheduledExecutorService.scheduleAtFixedRate(beeper, 100, 1000, TimeUnit.MILLISECONDS);
        } else if (!force && timelineUpdateHandle == null) {
            return;
        }
        // A duration of zero or less stops the tick rather than drawing progress from a player
        // with no length.
        if (getDuration() <= 0) {
            stopTimeBeat();
        } else {
            updateProgress();
        }
    }

    @SuppressLint("DefaultLocale")
    public String formatDuration(int seconds) {
        // Seconds are turned into milliseconds for TimeUtil, and each part is zero-padded to two
        // digits.
        long[] minuteAndSecond = TimeUtil.getMinuteAndSecond(seconds * 1000L);
        return String.format("%02d:%02d", minuteAndSecond[0], minuteAndSecond[1]);
    }

    /**
     * The slice offset is taken off the player position to give milliseconds into the slice. For a
     * slice starting 120 s into its file and 60 s long, position 150000 gives 30000.
     */
    public void updateProgress() {
        if (mVideoInfo != null) {
            long beginTime = Long.parseLong(mVideoInfo.beginTime) - Long.parseLong(mVideoInfo.fileBeginTime);
            long beginDuration = beginTime * 1000;
            long totalTime = Long.parseLong(mVideoInfo.endTime) - Long.parseLong(mVideoInfo.beginTime);
            long totalDuration = totalTime * 1000;
            long currentTime = getCurrentPosition() - beginDuration;
            // Only positions strictly inside the slice update the labels and bars; bars are left
            // alone while the user drags.
            if (currentTime > 0 && currentTime < totalDuration) {
                long[] minuteAndSecond = TimeUtil.getMinuteAndSecond(currentTime);
                startTime.setText(String.format("%02d:%02d", minuteAndSecond[0], minuteAndSecond[1]));
                startTimeLand.setText(String.format("%02d:%02d", minuteAndSecond[0], minuteAndSecond[1]));
                if (!isOperating) {
                    bottomSeekProgress.setProgress((int) (currentTime));
                    bottomLandSeekProgress.setProgress((int) (currentTime));
                }
            } else if (currentTime > totalDuration) {
                stopTimeBeat();
                stopPlayer();
            }
        }
    }

    /**
     * 秒数转换为 时:分:秒
     */
    public String secondToTime(int totalSecond) {
        // Builds hours, minutes and seconds without zero padding. For example, 3725 gives second
        // 5, totalMinute 62, minute 2, hour 1, and so "1:2:5".
        int second = totalSecond % SECOND_MINUTE_CUT;
        int restSecond = totalSecond - second;
        int hour = 0;
        int minute;
        if (restSecond > 0) {
            int totalMinute = restSecond / SECOND_MINUTE_CUT;
            minute = totalMinute % SECOND_MINUTE_CUT;
            int restMinute = totalMinute - minute;
            if (restMinute > 0) {
                hour = restMinute / SECOND_MINUTE_CUT;
            }
        } else {
            minute = 0;
        }
        return hour + ":" + minute + ":" + second;
    }

    //添加权限相关----
    public void permissionDialog(int title, int msg, int code, String permission) {
        // Confirming requests the permission with the given code and closes the dialog; cancelling
        // only closes it.
        CustomDialog.build(this, R.layout.dialog_custom, new CustomDialog.OnBindView() {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                TextView tvTitle = v.findViewById(R.id.tv_title);
                TextView tvMsg = v.findViewById(R.id.tv_msg);
                TextView cancel = v.findViewById(R.id.left_text);
                TextView confirm = v.findViewById(R.id.right_text);
                tvTitle.setText(title);
                tvMsg.setText(msg);
                cancel.setOnClickListener(view -> dialog.doDismiss());
                confirm.setOnClickListener(view -> {
                    EasyPermissions.requestPermissions(PlaybackSingleActivity.this, null, code, permission);
                    dialog.doDismiss();
                });
            }
        }).setFullScreen(true).setCancelable(true).show();
    }

    /**
     * The permission check is delegated to EasyPermissions with this activity as context.
     */
    public boolean hasPermission(@NonNull @Size(min = 1L) String... perms) {
        return EasyPermissions.hasPermissions(this, perms);
    }

    public boolean hasWritePermission() {
        return hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Forwarding the result to EasyPermissions is what triggers the AfterPermissionGranted re-run
     * of snapshotEvent and the granted or denied callbacks below.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        Log.d("UserManager", "onPermissionsGranted:" + requestCode + ":" + perms.size());
    }

    /**
     * Only a permanent denial shows the long toast asking the user to enable access in settings; a
     * plain denial is just logged.
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> deniedPerms) {
        Log.d("UserManager", "onPermissionsDenied:" + requestCode);
        if (EasyPermissions.somePermissionPermanentlyDenied(this, deniedPerms)) {
            LoggerUtil.d("UserManager", "onPermissionsDenied--NEVER ASK AGAIN:" + requestCode);
            ToastUtil.showLong(this, R.string.rationale_ask_again);
        }
    }

    @Override
    public void onRationaleAccepted(int requestCode) {
        Log.d("UserManager", "onRationaleAccepted:" + requestCode);
    }

    @Override
    public void onRationaleDenied(int requestCode) {
        Log.d("UserManager", "onRationaleDenied:" + requestCode);
    }


    /**
     * The player is stopped, and the tick is cancelled before the scheduler is shut down with
     * shutdownNow.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        stopPlayer();
        stopTimeBeat();
        if (scheduledExecutorService != null) {
            scheduledExecutorService.shutdownNow();
        }
    }

    /**
     * The speed popup is rebuilt on each call and replaces mPopupWindow. The visible speed label's
     * text is the only record of the current speed.
     */
    @SuppressLint("NonConstantResourceId")
    public void showDefinitionPop() {
        View view = LayoutInflater.from(this).inflate(R.layout.simple_playback_list_item, null);
        // The constructor passes focusable true, but setFocusable(false) below overrides it.
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setContentView(view);

        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(false);
        mPopupWindow.setTouchable(true);

        // Measuring with 0 specs, which are unspecified, gives the popup's natural size before it
        // is shown, so it can be placed above the button.
        view.measure(0, 0);
        int viewWidth = view.getMeasuredWidth();
        int viewHeight = view.getMeasuredHeight();
        int[] locationSpeed = new int[2];

        if (screenOrientation == Configuration.ORIENTATION_PORTRAIT) {
            videoSpeed.getLocationOnScreen(locationSpeed);
            // In portrait the popup is centred over the speed button, 5 px above it. In landscape
            // it is shifted left by half its width plus 5 px.
            mPopupWindow.showAtLocation(videoSpeed, Gravity.NO_GRAVITY, locationSpeed[0] + videoSpeed.getWidth() / 2 - viewWidth / 2, locationSpeed[1] - viewHeight - 5);
        } else {
            videoLandSpeed.getLocationOnScreen(locationSpeed);
            mPopupWindow.showAtLocation(videoLandSpeed, Gravity.NO_GRAVITY, locationSpeed[0] - viewWidth / 2 - 5, locationSpeed[1] - viewHeight - 5);
        }

        RadioButton btn4X = view.findViewById(R.id.btn_4x);
        RadioButton btn2X = view.findViewById(R.id.btn_2x);
        RadioButton btn1X = view.findViewById(R.id.btn_1x);
        RadioButton btn05X = view.findViewById(R.id.btn_05x);

        // The radio button whose text equals the current speed label is checked, so the button
        // labels must match the label text exactly.
        checkButton(btn4X);
        checkButton(btn2X);
        checkButton(btn1X);
        checkButton(btn05X);

        // Any of the four buttons sets the player speed, copies its own text into both speed
        // labels and closes the popup.
        View.OnClickListener listener = v -> {
            switch (v.getId()) {
                case R.id.btn_05x:
                    setPlaybackSpeed(0.5f);
                    break;
                case R.id.btn_1x:
                    setPlaybackSpeed(1.0f);
                    break;
                case R.id.btn_2x:
                    setPlaybackSpeed(2.0f);
                    break;
                case R.id.btn_4x:
                    setPlaybackSpeed(4.0f);
                    break;
                default:
                    break;
            }
            // 用所选按钮的文字更新倍速显示
            RadioButton clickBtn = (RadioButton) v;
            videoSpeed.setText(clickBtn.getText());
            videoLandSpeed.setText(clickBtn.getText());
            if (mPopupWindow != null) {
                mPopupWindow.dismiss();
            }
        };

        btn4X.setOnClickListener(listener);
        btn2X.setOnClickListener(listener);
        btn1X.setOnClickListener(listener);
        btn05X.setOnClickListener(listener);

        // Closing the popup restarts the hide countdown from 3, which onClick stopped before
        // opening it.
        mPopupWindow.setOnDismissListener(() -> {
            hideCountTime = 3;
            handler.sendEmptyMessage(HIDE_OPERATING_TOOL);
        });
    }

    /**
     * TextUtils.equals compares the two texts as character content.
     */
    private void checkButton(RadioButton btnSpeed) {
        boolean visible = TextUtils.equals(btnSpeed.getText(), videoSpeed.getText());
        btnSpeed.setChecked(visible);
    }


    /**
     * Landscape uses the full-screen layout with wrap-content width, portrait the partial one with
     * match-parent width. The popup is placed at the left edge at the y from PopupWindowUtil, and
     * dismisses itself after 3 s through the given handler.
     */
    public void showScreenshotPop(Context context, View parentView, String imagePath, boolean isFullScreen, Handler handler) {
        View layoutId;

        int width;
        if (isFullScreen) {
            layoutId = LayoutInflater.from(context).inflate(R.layout.pop_live_screenshot, null);
            width = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            layoutId = LayoutInflater.from(context).inflate(R.layout.pop_live_screenshot_part, null);
            width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        mScreenShotPop = new PopupWindow(layoutId, width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mScreenShotPop.setAnimationStyle(R.style.screenshot_pop2);
        mScreenShotPop.setContentView(layoutId);
        // 设置外部可触摸
        mScreenShotPop.setOutsideTouchable(true);
        // 不获取焦点
        mScreenShotPop.setFocusable(false);
        // 设置弹出框可触摸
        mScreenShotPop.setTouchable(true);
        mScreenShotPop.setBackgroundDrawable(new ColorDrawable());

        int[] pos = PopupWindowUtil.calculatePopWindowPos(parentView, layoutId, !isFullScreen);
        pos[0] -= 20;
        mScreenShotPop.showAtLocation(parentView, Gravity.START | Gravity.TOP, 0, pos[1]);

        ImageView ivScreenshot = layoutId.findViewById(R.id.iv_screenshot);
        // Tapping the thumbnail closes the popup and opens the saved image in ImageViewActivity.
        ivScreenshot.setOnClickListener((v) -> {
            mScreenShotPop.dismiss();
            showImageViewActivity(imagePath);
        });

        Glide.with(this)
                .load(imagePath)
                .into(ivScreenshot);

        // The share button exists only in some layouts. It stays visible only when
        // OKHttpManager.LANG is "zh_CN".
        TextView shareBtn = layoutId.findViewById(R.id.tv_share);
        if (shareBtn != null) {
            shareBtn.setOnClickListener(v -> {
                DeviceUtil.showShareImage(cn.sharesdk.wechat.friends.Wechat.NAME, imagePath);
            });
            //如果是中文版，才展示分享到微信的功能
            if (!OKHttpManager.LANG.equals("zh_CN")) {
                shareBtn.setVisibility(View.GONE);
            }
        }

        // The local copy ties each timer to its own popup, so a later screenshot replacing
        // mScreenShotPop is not closed early by an older timer.
        final PopupWindow screenShotPop = mScreenShotPop;
        handler.postDelayed(() -> {
            if (screenShotPop != null) {
                screenShotPop.dismiss();
            }
        }, 3000);
    }

    /**
     * The handler is static and holds the activity weakly, so queued messages do not keep a
     * destroyed activity reachable.
     */
    public static class PlaybackHandler extends Handler {
        public final WeakReference<PlaybackSingleActivity> mActivity;

        public PlaybackHandler(PlaybackSingleActivity activity) {
            this.mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            final PlaybackSingleActivity activity = mActivity.get();
            // Once the activity has been collected, messages are silently dropped.
            if (activity == null) {
                return;
            }
            // Three codes are dispatched: the tick refreshes the timeline without starting it,
            // CANCEL_PLAY resets playback, and HIDE_OPERATING_TOOL advances the countdown.
            switch (msg.what) {
                case FLAG_SEEKBAR_UPDATE:
                    activity.updateTimeline(false);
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
