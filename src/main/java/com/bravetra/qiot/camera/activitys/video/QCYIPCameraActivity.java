/*
 * Shows a camera's live stream and its controls. onCreate binds views, wires click and touch
 * listeners and builds a LivePlayer on a zoomable texture view. onResume starts playback once the
 * device is believed awake, and player errors feed a retry budget capped at maxRetryCount. Device
 * property pushes from ChannelManager, the network-change receiver and EventBus events change
 * shared state such as mAwaken, defaultDefinition, newRoles and mImageFlipState, and most delayed
 * UI work goes through the weak-referenced IPCHandler. Snapshots and MP4 recording first fetch
 * network time through TimeModel and resume in onGetNetTimeSuccess, chosen by saveFileType; onStop
 * halts playback and intercom, and onDestroy releases the player and shuts the stats executor.
 */
package com.bravetra.qiot.camera.activitys.video;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.alink.linksdk.tmp.device.panel.listener.IPanelCallback;
import com.aliyun.iot.aep.sdk.EnvConfigure;
import com.aliyun.iot.aep.sdk.login.ILogoutCallback;
import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.aliyun.iot.demo.ipcview.enums.ActionTypeEnum;
import com.aliyun.iot.demo.ipcview.utils.NetWorkChangeListener;
import com.aliyun.iot.demo.ipcview.utils.NetworkStateEnum;
import com.aliyun.iot.ilop.demo.QCYApplication;
import com.aliyun.iot.ilop.demo.page.main.StartActivity;
import com.aliyun.iotx.linkvisual.IPCManager;
import com.aliyun.iotx.linkvisual.media.audio.AudioParams;
import com.aliyun.iotx.linkvisual.media.audio.LiveIntercomException;
import com.aliyun.iotx.linkvisual.media.audio.LiveIntercomV2;
import com.aliyun.iotx.linkvisual.media.audio.listener.LiveIntercomV2Listener;
import com.aliyun.iotx.linkvisual.media.video.PlayerException;
import com.aliyun.iotx.linkvisual.media.video.beans.PlayInfo;
import com.aliyun.iotx.linkvisual.media.video.beans.PlayerStoppedDrawingMode;
import com.aliyun.iotx.linkvisual.media.video.listener.OnPlayerStateChangedListener;
import com.aliyun.iotx.linkvisual.media.video.player.LivePlayer;
import com.aliyun.iotx.linkvisual.mqtt.ChannelManager;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.VibrateUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jakewharton.rxbinding4.view.RxView;
import com.kongzue.dialog.v3.CustomDialog;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.activitys.HouseActivity;
import com.bravetra.qiot.camera.activitys.QCYBaseActivity;
import com.bravetra.qiot.camera.activitys.mine.QuestionFeedbackActivity;
import com.bravetra.qiot.camera.activitys.order.CloudStorageServiceActivity;
import com.bravetra.qiot.camera.activitys.setting.DeviceSettingActivity;
import com.bravetra.qiot.camera.activitys.setting.DeviceSettingOfflineActivity;
import com.bravetra.qiot.camera.activitys.setting.ShareDeviceSettingActivity;
import com.bravetra.qiot.camera.activitys.setting.StorageTipActivity;
import com.bravetra.qiot.camera.api.Constant;
import com.bravetra.qiot.camera.bean.DeviceListAiBean;
import com.bravetra.qiot.camera.bean.IPCBean;
import com.bravetra.qiot.camera.bean.OfflinePrompt;
import com.bravetra.qiot.camera.bean.PTZPosition;
import com.bravetra.qiot.camera.bean.QCYDeviceInfoBean;
import com.bravetra.qiot.camera.listener.network.NetworkCallBack;
import com.bravetra.qiot.camera.manager.CloudManager;
import com.bravetra.qiot.camera.manager.DeviceManager;
import com.bravetra.qiot.camera.manager.IPCSettingManager;
import com.bravetra.qiot.camera.manager.IPCSettingStore;
import com.bravetra.qiot.camera.manager.SPManager;
import com.bravetra.qiot.camera.model.ShareModel;
import com.bravetra.qiot.camera.model.TimeModel;
import com.bravetra.qiot.camera.model.UserModel;
import com.bravetra.qiot.camera.receiver.NetStateReceiver;
import com.bravetra.qiot.camera.utils.Cons;
import com.bravetra.qiot.camera.utils.DeviceUtil;
import com.bravetra.qiot.camera.utils.ImageUtil;
import com.bravetra.qiot.camera.utils.InteractionManager;
import com.bravetra.qiot.camera.utils.LogUtil;
import com.bravetra.qiot.camera.utils.LoggerUtil;
import com.bravetra.qiot.camera.utils.MultiMediaUtil;
import com.bravetra.qiot.camera.utils.ToastUtil;
import com.bravetra.qiot.camera.view.BaseLoadingDialog;
import com.bravetra.qiot.camera.view.ConfirmDialog;
import com.bravetra.qiot.camera.view.LoadingView;
import com.bravetra.qiot.camera.view.QZoomableTextureView;
import com.dortano.common.eventbus.EventBusBean;
import com.dortano.common.eventbus.EventBusManager;
import com.dortano.common.mananger.ThreadPoolManager;
import com.dortano.common.utils.ActivityStack;
import com.dortano.network.callback.AbstractSimpleCallBack;

import java.io.File;
import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AfterPermissionGranted;

/**
 * Implements TimeModel's network-time callback, which stamps snapshot and recording files, and
 * UserModel's logout callbacks, both of which end in onLogout.
 */
public class QCYIPCameraActivity extends QCYBaseActivity implements NetworkCallBack.GetNetTimeListener, NetworkCallBack.LogOutListener {
    public static final String TAG = "QCYIPCameraActivity";

    public ImageView settingIv;
    public ImageView mBackIv;
    public TextView mDefinitionTv;
    public LinearLayout mLookHomeLayout;
    public LinearLayout mCloudStorageLayout;
    public LinearLayout mPlaybackLayout;
    public LinearLayout mBottomPortLayout,mControlPortLayout;
    public RelativeLayout mContainVideoLayout;
    public FrameLayout mPtzPositionLayout;
    public LinearLayout timingLayout;
    public TextView timing;//录屏计时
    public LinearLayout mPtzPortLayout;
    public Button upBtn;
    public Button rightBtn;
    public Button leftBtn;
    public Button downBtn;
    public ImageView mResetIv, mSoundIv;

    public RelativeLayout mRightLandLayout;
    public ImageView mBackLandIv;
    public TextView mNameLandTv;
    public TextView mDefinitionLandTv;
    public FrameLayout mDefinitionLandLayout;
    public ImageView mSoundLandIv;
    public ImageView mRecordingLandIv, mScreenShotLandIv;
    public LinearLayout mPtzLandLayout;
    public Button upBtnLand;
    public Button rightBtnLand;
    public Button leftBtnLand;
    public Button downBtnLand;
    public ImageView mPhoneIv, mPhoneIv2, mPhoneLandIv;
    public ImageView mRecordingIv, mScreenShotIv;
    public RelativeLayout mTopLandLayout;

    public TextView mTitleTV;

    public ConstraintLayout mCardCenterLayout;//最顶部布局
    public RelativeLayout mHeadPTZCenterLayout;
    public RelativeLayout mTitleTopPortLayout;
    public RelativeLayout mMovingViewLayout;
    public LoadingView mLoadingView;

    public LinearLayout mErrorCenterLayout;
    public ImageView mErrorCenterIv;
    public TextView mErrorCenterTv;

    public TextView mVideoTipTv;
    public TextView playSpeedPorTv, playSpeedLandTv,streamLoadingTime;
    public ImageView mSleepIv;
    public ImageView mLandscapeToggleIv;
    public View mStatusBarView;
    public View movingView;
    public View movingBottomView;
    public float mScale;
    public float mWidthDiff;
    /**
     * Device record from the launch intent: a serialized extra on a normal launch, or a JSON
     * string on a shortcut launch. iotId, product key, title, the PTZ flag and the status checks
     * are all read from it, and it stays null if the extra is missing.
     */
    public QCYDeviceInfoBean mDeviceInfo;

    /**
     * 是否显示控制图标、文字层
     */
    public boolean isShowControlLayout = false;

    /**
     * isSound mirrors the last value passed to updateSoundData; isSoundOld holds the sound state
     * saved when intercom recording starts, so that onRecordEnd can restore it.
     */
    public boolean isSound;
    public boolean isSoundOld;

    /**
     * 是否正在录像
     */
    public boolean isRecordingMp4 = false;

    /**
     * 设备是否处于唤醒状态
     */
    public boolean mAwaken = true;
    public final int DEFAULT_STEP = 10;
    /**
     * Created while the activity is constructed, which the framework does on the main thread, so
     * the no-argument Handler binds to the main looper and the messages below are handled on the
     * UI thread.
     */
    public IPCHandler uiHandler = new IPCHandler(this);

    /**
     * Property pushes arrive as JSON text, and only the "/thing/properties" topic is read. The
     * items keys are checked in else-if order, so a push carrying PTZPosition is not also checked
     * for quality or sleep state. Quality and sleep changes are debounced: any pending sync
     * message is removed and a new one is sent 2 s later. For quality pushes of 0 and then 1
     * within one second, only 1 reaches the labels.
     */
    public ChannelManager.IMobileMsgListener iMobileMsgListener = (topic, msg) -> {
        LogUtil.e(TAG, "ChannelManager.IMobileMsgListener    topic:" + topic + "     msg:" + msg);
        // Pushes without a topic or body are ignored.
        if (topic == null || msg == null) {
            return;
        }
        try {
            if (topic.equals("/thing/properties")) {
                JSONObject object = JSON.parseObject(msg);
                if (object.containsKey("items")) {
                    JSONObject items = object.getJSONObject("items");
                    if (items.containsKey("PTZPosition")) {
                        // Passes the items object, which itself holds the PTZPosition key that
                        // updatePTZPostionUI looks up.
                        updatePTZPostionUI(items);
                    } else if (items.containsKey("StreamVideoQuality")) {
                        JSONObject qualityObj = items.getJSONObject("StreamVideoQuality");
                        if (qualityObj.containsKey("value")) {
                            int definition = qualityObj.getInteger("value");
                            // The field changes at once, so later pushes compare against the new
                            // value even though the label only changes when the delayed message
                            // runs.
                            if (definition != this.defaultDefinition) {
                                defaultDefinition = definition;
                                if (uiHandler.hasMessages(MSG_DEFINITION_SYNC)) {
                                    uiHandler.removeMessages(MSG_DEFINITION_SYNC);
                                }
                                Message message = Message.obtain();
                                message.what = MSG_DEFINITION_SYNC;
                                message.obj = definition;
                                uiHandler.sendMessageDelayed(message, 2000);
                            }
                        }
                    } else if (items.containsKey("sleep_awaken")) {
                        JSONObject sleepObj = items.getJSONObject("sleep_awaken");
                        if (sleepObj.containsKey("value")) {
                            Integer sleepAwakenValue = sleepObj.getInteger("value");
                            // Only 1 counts as awake; 0 or any other number is treated as asleep.
                            boolean awaken = sleepAwakenValue == 1;
                            if (awaken != mAwaken) {
                                mAwaken = awaken;
                                if (uiHandler.hasMessages(MSG_SLEEP_AWAKEN_SYNC)) {
                                    uiHandler.removeMessages(MSG_SLEEP_AWAKEN_SYNC);
                                }
                                Message message = Message.obtain();
                                message.what = MSG_SLEEP_AWAKEN_SYNC;
                                message.obj = awaken;
                                uiHandler.sendMessageDelayed(message, 2000);
                            }
                            LogUtil.e(TAG, "ChannelManager.IMobileMsgListener    sleepAwakenValue:" + sleepAwakenValue + "     mAwaken:" + mAwaken);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    };

    /**
     * Must run after setContentView and after onCreate has set mTitleName and isPTZCamera. It
     * writes the title into both title views and calls showPortCenterLayout, which picks the PTZ
     * or card layout from isPTZCamera. It also creates timeModel and registers this activity as
     * its listener, which the snapshot and recording tasks need before they run.
     */
    private void initView() {
        mStatusBarView = findViewById(R.id.status_bar_view);
        mVideoTipTv = findViewById(R.id.tv_video_tip);
        playSpeedPorTv = findViewById(R.id.tv_play_speed);
        playSpeedLandTv = findViewById(R.id.tv_speed_land);
        streamLoadingTime = findViewById(R.id.player_stream_loading_time_tv);

        alphaAnimation = AnimationUtils.loadAnimation(this, R.anim.alpha_loop);

        //底部控制区域
        mControlPortLayout = findViewById(R.id.layout_command_top);
        mHeadPTZCenterLayout= findViewById(R.id.layout_center_ptz);
        mCardCenterLayout = findViewById(R.id.layout_center);
        mLandscapeToggleIv = findViewById(R.id.iv_landscape_toggle);

        //竖屏顶部
        mTitleTV = findViewById(R.id.tv_title);
        mTitleTV.setText(mTitleName);
        settingIv = findViewById(R.id.iv_setting);
        mBackIv = findViewById(R.id.iv_back);
        mDefinitionTv = findViewById(R.id.tv_speed);
        mLookHomeLayout = findViewById(R.id.layout_live_lookhome);
        mCloudStorageLayout = findViewById(R.id.layout_live_cloud_storage);
        mPlaybackLayout = findViewById(R.id.layout_live_playback);
        mBottomPortLayout=findViewById(R.id.layout_live_bottom);
        mTitleTopPortLayout = findViewById(R.id.layout_top);

        //错误层
        mErrorCenterLayout = findViewById(R.id.layout_error_center);
        mErrorCenterIv = findViewById(R.id.iv_error_center);
        mErrorCenterTv = findViewById(R.id.tv_error_center);

        //横屏顶部
        mTopLandLayout = findViewById(R.id.layout_top_land);
        mRightLandLayout = findViewById(R.id.layout_right_land);
        mBackLandIv = findViewById(R.id.iv_back_land);
        mNameLandTv = findViewById(R.id.tv_ipc_name_land);
        mNameLandTv.setText(mTitleName);
        mDefinitionLandTv = findViewById(R.id.tv_definition_land);
        mDefinitionLandLayout = findViewById(R.id.layout_speed_land);
        mSoundLandIv = findViewById(R.id.iv_sound_land);
        mScreenShotLandIv = findViewById(R.id.iv_screenshot_land);
        mRecordingLandIv = findViewById(R.id.iv_video_land);
        mPhoneLandIv = findViewById(R.id.iv_phone_land);

        //底部区域
        mSleepIv = findViewById(R.id.iv_live_sleep);
        mSoundIv = findViewById(R.id.iv_live_sound);
        mPhoneIv = findViewById(R.id.iv_live_phone);
        mRecordingIv = findViewById(R.id.icon_live_video);
        mScreenShotIv = findViewById(R.id.icon_live_screenshot);


        mPhoneIv2 = findViewById(R.id.iv_live_phone2);

        //PTZ相关(竖屏)
        mPtzPortLayout = findViewById(R.id.layout_port_ptz);
        upBtn = ((Button) findViewById(R.id.up_btn));
        rightBtn = ((Button) findViewById(R.id.right_btn));
        leftBtn = ((Button) findViewById(R.id.left_btn));
        downBtn = ((Button) findViewById(R.id.down_btn));
        mResetIv = ((ImageView) findViewById(R.id.iv_ptz_reset));
        //PTZ相关(横屏)
        mPtzLandLayout = findViewById(R.id.layout_land_ptz);
        upBtnLand = ((Button) findViewById(R.id.up_btn_land));
        rightBtnLand = ((Button) findViewById(R.id.right_btn_land));
        leftBtnLand = ((Button) findViewById(R.id.left_btn_land));
        downBtnLand = ((Button) findViewById(R.id.down_btn_land));

        mContainVideoLayout = findViewById(R.id.layout_video);
        //录屏计时
        timingLayout= findViewById(R.id.timing_layout);
        timing= findViewById(R.id.timing);

        mLoadingView = ((LoadingView) findViewById(R.id.view_loading));
        movingView = findViewById(R.id.view_moving);
        movingBottomView = findViewById(R.id.view_moving_bottom);
        mPtzPositionLayout = findViewById(R.id.layout_ptz_position);

        // Starts in the portrait arrangement with controls visible; later rotations go through
        // updateLandscapeUI and updatePortraitUI.
        showPortCenterLayout(true);
        showControlLayout(true);
        timeModel = new TimeModel();
        timeModel.setNetTimeListener(this);

        mMovingViewLayout = findViewById(R.id.layout_view_moving);
    }

    /**
     * Handle of the one-second play-info task. Null means nothing is scheduled, which lets
     * updatePlayInfo schedule the task once and dismissPlayInfo cancel it.
     */
    public ScheduledFuture<?> playInfoFuture;
    /**
     * One worker thread for the bitrate polling. It is shut down in onDestroy, and after that
     * updatePlayInfo refuses to schedule.
     */
    public ScheduledExecutorService scheduledExecutor = Executors.newScheduledThreadPool(1);//业务查询线程池
    /**
     * All four limits are compared with the per-second rate in KB/s computed in updatePlayInfo. A
     * rate below 40 counts as a slow tick and a rate of 48 or more as a fast tick; more than 20
     * such ticks within 40 000 ms trigger a definition change.
     */
    public static final int SPEED_THRESHOLD = 40;//码流大小阀值 40KB
    public static final int SPEED_FLUENT_MAX = 48;//清晰码流大小阀值 48KB
    public static final int SPEED_THRESHOLD_MAX_COUNT = 20;//最大阀值处理次数
    public static final int SPEED_THRESHOLD_MAX_COUNT_TIMEMILLIS = 40 * 1000;//最大阀值处理时间差
    /**
     * Counts of slow and fast ticks. They need not be consecutive, because a normal tick neither
     * adds to them nor clears them.
     */
    public int mSpeedRate40Count;//码流状态
    public int mSpeedRate48Count;//清晰码流状态
    /**
     * The isFirst flags record whether the time of the first qualifying tick has been taken. The
     * isLast flags let the 21st-tick check run once per cycle, until resetSpeedCount or the
     * fast-side restart clears them.
     */
    public boolean isFirstSpeedRate40 = true;
    public boolean isLastSpeedRate40 = true;
    public boolean isFirstSpeedRate48 = true;
    public boolean isLastSpeedRate48 = true;
    /**
     * Times of the first slow tick and the first fast tick in the current cycle, used as the start
     * of the 40-second window.
     */
    public long mFirst40TimeMillis;
    public long mFirst48TimeMillis;

    /**
     * Measures the time from this call until the player reports its first rendered frame,
     * including any queueing on uiHandler, and colours the label: under 800 ms green, under 1500
     * ms yellow, otherwise red. A load of 1200 ms therefore shows yellow. The listener is set
     * inside the posted task, so player must exist when that task runs.
     */
    private void showStreamLoadingTime() {
        long startTimeMillis = System.currentTimeMillis();
        uiHandler.post(() -> {
            player.setOnRenderedFirstFrameListener(() -> {
                long endTime = System.currentTimeMillis();
                long ms = endTime - startTimeMillis;
                if (ms < 800) {
                    streamLoadingTime.setTextColor(Color.GREEN);
                } else if (ms < 1500) {
                    streamLoadingTime.setTextColor(Color.YELLOW);
                } else {
                    streamLoadingTime.setTextColor(Color.RED);
                }
                String text = String.format(Locale.getDefault(), getResources().getString(R.string.ipc_reg_main_first_frame_time), ms);
                streamLoadingTime.setText(text);
            });
        });
    }

    //音频采样率 0:8k   1:16k
    public int mAudioSamplingRate = 0;

    /**
     * 初始化Player播放视频
     */
    private void initPlayer() {
        // Builds the player and its gesture handling. A failure anywhere in here is caught and
        // printed, which can leave player null, so later code checks player before use.
        try {
            playerTextureView = findViewById(R.id.player_textureview);
            // Pinch zoom is capped at 4x; updateLandscapeUI and updatePortraitUI zoom back out on
            // rotation.
            playerTextureView.setMaxScale(4.0f);

            player = new LivePlayer(getApplicationContext());
            player.setTextureView(playerTextureView);
            // 配置重连次数
            player.setReconnectCount(2);
            // When stopped, the texture is drawn black instead of keeping the last frame.
            player.setPlayerStoppedDrawingMode(PlayerStoppedDrawingMode.ALWAYS_BLACK);

            // Swipe-to-pan is attached once, at creation, and only when the device is a PTZ camera
            // and newRoles already holds "2". A later grant through EventBus id 18 does not attach
            // it.
            if (isPTZCamera && hasPTZPermission(false)) {
                playerTextureView.setActionListener(new QZoomableTextureView.ActionListener() {
                    @Override
                    public void onAction(int actionValue) {
                        LogUtil.e("ZoomableTextureView", "---onAction:" + actionValue + "--mLastAction:" + mLastAction);
                        // -1 means the gesture produced no direction, so it is ignored.
                        if (actionValue == -1) {
                            return;
                        }
                        // On stop, the stop command is sent 50 ms later, and in portrait the
                        // position overlay hides 3.5 s later.
                        if (actionValue == ActionTypeEnum.STOP.getCode()) {
                            mLastAction = -1;
                            LogUtil.e("ZoomableTextureView", "---onAction--stopActionPTZTimes");
                            uiHandler.postDelayed(() -> actionPTZControlTimes(ActionTypeEnum.STOP.getCode()), 50);

                            if (!isLand() && mPtzPositionLayout != null && mPtzPositionLayout.getVisibility() != View.GONE) {
                                uiHandler.postDelayed(() -> mPtzPositionLayout.setVisibility(View.GONE), 3500);
                            }
                        } else if (mLastAction != actionValue) {
                            LogUtil.e("ZoomableTextureView", "---onAction--actionValue:" + actionValue);
                            mLastAction = actionValue;
                            // The flip state swaps directions so the camera moves the way the
                            // flipped picture shows. The burst sleeps on this thread between
                            // commands, about 150 ms with the defaults.
                            actionPTZControlTimes(actionValue, mImageFlipState);
                            uiHandler.postDelayed(() -> {
                                actionPTZControlTimes(ActionTypeEnum.STOP.getCode());
                                if (!isLand() && mPtzPositionLayout != null && mPtzPositionLayout.getVisibility() != View.GONE) {
                                    mPtzPositionLayout.setVisibility(View.GONE);
                                }
                            }, 5000);
                        }
                        // Records the raw gesture value. This replaces both the flipped code set
                        // inside actionPTZControlTimes and the -1 set on stop, so the duplicate
                        // check above compares raw values.
                        mLastAction = actionValue;
                    }
                });
            }

            playerTextureView.setOnZoomableTextureListener(new QZoomableTextureView.OnZoomableTextureListener() {
                @Override
                public void onScaleChanged(QZoomableTextureView textureView, float scale) {
                    LogUtil.i(TAG, "onScaleChanged");
                }

                @Override
                public boolean onSingleTapConfirmed(QZoomableTextureView textureView, MotionEvent event) {
                    // Taps toggle the controls only while the player is in state 3, which the
                    // state listener treats as ready; during loading or errors, taps do nothing.
                    if (player != null && player.getPlayState() == 3) {
                        if (isShowControlLayout) {
                            showControlLayout(false);
                        } else {
                            showControlLayout(true);
                        }

                        // 横屏时系统栏重新显示，再次隐藏
                        if (isLand()) {
                            decorView = getWindow().getDecorView();
                            int flag = decorView.getSystemUiVisibility();
                            // FullScreenFlag is the layout-only set without the hide flags. When
                            // the decor reports exactly that set, or fully visible, the bars are
                            // showing, so they are hidden again.
                            int FullScreenFlag = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_IMMERSIVE;


                            LogUtil.i(TAG, "systemUiVisibility:" + flag);
                            LogUtil.i(TAG, "flag:" + FullScreenFlag + "--flag2:" + View.SYSTEM_UI_FLAG_VISIBLE);
                            if (flag == FullScreenFlag || flag == View.SYSTEM_UI_FLAG_VISIBLE) {//此种情况，点击空白区域隐藏底部导航条和底部虚拟软件按键
                                hideSystemUI();
                            }

                            // A tap on the video also closes an open definition popup and drops
                            // the reference, so the next popup is built fresh.
                            if (mPopupWindow != null && mPopupWindow.isShowing()) {
                                mPopupWindow.dismiss();
                                mPopupWindow = null;
                            }
                        }
                    }
                    return true;
                }

                @Override
                public boolean onDoubleTap(QZoomableTextureView textureView, MotionEvent event) {
                    // Returning false leaves double taps unconsumed by this listener.
                    return false;
                }

                @Override
                public void onLongPress(QZoomableTextureView textureView, MotionEvent e) {
                }
            });

            player.setOnErrorListener(error -> {
                Log.e(TAG, "onError errorcode: " + error.getCode() + "--SubCode:" + error.getSubCode() + "--Message:" + error.getMessage());
                // Sub-codes 1000, 1100 and 1005 retry through delayAutoRetryRunnable 300 ms later,
                // and 1006 to 1009 retry at once; any other sub-code is only logged. Both paths go
                // through autoRetry, which shows an error text or the disconnected popup once the
                // budget is spent.
                switch (error.getSubCode()) {
                    case 1000:
                    case 1100:
                    case 1005: {
                        autoRetry(false, error);
                    }
                    break;
                    case 1006:
                    case 1007:
                    case 1008:
                    case 1009: {
                        autoRetry(true, error);
                    }
                    break;
                    default:
                        break;
                }
            });
            player.setOnPlayerStateChangedListener(new OnPlayerStateChangedListener() {
                @Override
                public void onPlayerStateChange(int playerState) {
                    // The numbers are the ones the log labels name: 1 idle, 2 buffering, 3 ready,
                    // 4 ended.
                    switch (playerState) {
                        case 1:
                            Log.i(TAG, "STATE_IDLE");
                            break;
                        case 2:
                            Log.i(TAG, "STATE_BUFFERING:" + mNetWorkStateNoneFlag);
                            // While the network listener has reported no network, buffering does
                            // not put the loading view over the screen.
                            if (!mNetWorkStateNoneFlag) {
                                showLoadingView();
                            }
                            break;
                        case 3:
                            // Reaching ready means the device is streaming, so it is marked awake
                            // and the retry budget is refilled. The loading view, offline layout,
                            // disconnected popup, offline dialog and error tip are removed, and
                            // the bitrate polling starts.
                            mAwaken = true;
                            resetRetryCount();
                            showLoadingView(false);
                            showOfflineLayout(false);
                            showNetworkDisconnected(false);
                            dismissDeviceOfflineDialog();
                            hideErrorCoverStateView();
                            showPlayInfo();
                            Log.i(TAG, "STATE_READY");
                            break;
                        case 4:
                            Log.i(TAG, "STATE_ENDED");
                            // Playback ended, so the one-second bitrate polling is cancelled.
                            dismissPlayInfo();
                            break;
                        default:
                            break;
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the centre error layout with the offline icon and text and hides the portrait
     * controls. Passing false only hides the centre layout and does not bring the controls back.
     */
    public void showOfflineLayout(boolean isOffline) {
        showErrorCenterLayout(isOffline);
        if (isOffline) {
            showPortControlLayout(false);
            updateErrorCenter(R.drawable.icon_live_offline_center, getResources().getString(R.string.ipc_offline));
        }
    }

    /**
     * Restores the full budget; playLive increments retryCount on each attempt, and
     * needAutoReconnect compares it with maxRetryCount.
     */
    private void resetRetryCount() {
        retryCount = 0;
    }

    /**
     * Hides the error text set by showErrorCoverStateView.
     */
    private void hideErrorCoverStateView() {
        mVideoTipTv.setVisibility(View.GONE);
    }

    /**
     * Keeps the display on during playback; stopLive clears the flag again.
     */
    private void keepScreenLight() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    private void stopScreenLight() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * Stops the stream and lets the screen sleep again, and does nothing before the player exists.
     * Retry runnables already posted on uiHandler are not removed here.
     */
    private void stopLive() {
        if (player == null) {
            return;
        }
        player.stop();
        stopScreenLight();
    }

    /**
     * What-codes for uiHandler. Together with the private ones further down (4, 10, 11 and 12),
     * they must stay distinct because one handler switches on all of them.
     */
    public static final int MSG_DISMISS_CONTROL_LAYOUT = 1;
    public static final int MSG_SCREENSHOT = 5;
    public static final int MSG_TOUCH_ACTION_DOWN = 30;
    public static final int MSG_TOUCH_ACTION_UP = 31;
    public static final int MSG_TOUCH_ACTION = 32;
    public static final int MSG_SLEEP_AWAKEN = 33;//查询休眠/唤醒
    public static final int MSG_SLEEP_AWAKEN_SYNC = 34;//同步休眠/唤醒
    public static final int MSG_DEFINITION_SYNC = 35;//同步清晰度

    /**
     * Static and holding the activity weakly, so delayed messages such as the 2 s syncs and the 1
     * s timer ticks do not keep a finished activity reachable.
     */
    public static class IPCHandler extends Handler {
        public final WeakReference<QCYIPCameraActivity> mActivity;

        public IPCHandler(QCYIPCameraActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // Null once the activity has been garbage-collected, in which case the message does
            // nothing.
            QCYIPCameraActivity activity = mActivity.get();
            if (activity != null) {
                switch (msg.what) {
                    case MSG_DISMISS_CONTROL_LAYOUT:
                        LogUtil.i(TAG, "MSG_DISMISS_CONTROL_LAYOUT");
                        activity.showControlLayout(false);
                        break;
                    case MSG_DISMISS_SCREENSHOT:// 关闭截图 Item
                        activity.dismissSreenShotPop();
                        break;
                    case MSG_DISMISS_RECORDING:
                        activity.dismissRecordingPop();
                        break;
                    // Each recording-timer tick is this message; startTiming sends it again every
                    // second.
                    case MSG_SHOW_RECORDING_TIMING:
                        activity.startTiming();
                        break;
                    case MSG_SCREENSHOT:
                        if (msg.obj instanceof String){
                            activity.showScreenshotPop((String) msg.obj);
                        }
                        break;
                    // Sent from onResume when a shortcut launch belongs to a different account.
                    // Shows the mismatch title and the change-account body.
                    case MSG_SHOW_CHANGE_LOGIN:
                        LogUtil.e("--MessageUtil.SHOW_CHANGE_LOGIN--");
                        ConfirmDialog dialog = new ConfirmDialog(activity);
                        dialog.show();
                        dialog.setTitle(activity.getResources().getString(R.string.account_not_match));
                        dialog.setBody(activity.getResources().getString(R.string.change_account_login));
                        break;
                    // Marks that a hold has begun, so startActionPTZTimesMsg waits 500 ms before
                    // sending the next move. It then sends the move for the view id carried in
                    // obj.
                    case MSG_TOUCH_ACTION_DOWN: {
                        activity.isActionDownFirst = true;
                        Object obj = msg.obj;
                        if (obj instanceof Integer) {
                            int position = (int) obj;
                            activity.actionPTZTimesEvent(position);
                        }
                    }
                    break;
                    // Ends a hold: the flag is cleared so the next press sends at once, and the
                    // camera is stopped.
                    case MSG_TOUCH_ACTION_UP: {
                        activity.isActionDownFirst = false;
                        activity.actionPTZControlTimes(ActionTypeEnum.STOP.getCode());
                    }
                    break;
                    // Re-query step of the sleep/wake loop. obj is the target value, and
                    // getSleepAwaken compares the device's reported value with it.
                    case MSG_SLEEP_AWAKEN: {
                        Object obj = msg.obj;
                        if (obj instanceof Integer) {
                            int value = (int) obj;
                            activity.getSleepAwaken(value);
                        }

                    }
                    break;
                    // Debounced result of a sleep push from iMobileMsgListener: true resumes
                    // playback, false shows the sleep overlay.
                    case MSG_SLEEP_AWAKEN_SYNC:
                        Object obj = msg.obj;
                        if (obj instanceof Boolean) {
                            boolean isAwaken = (boolean) obj;
                            LogUtil.e(TAG, "MSG_SLEEP_AWAKEN_SYNC- value:" + isAwaken);
                            activity.updateSleepLayout(isAwaken);
                        }
                        break;
                    // Debounced result of a quality push. Only the labels change; the stream is
                    // not restarted.
                    case MSG_DEFINITION_SYNC:
                        Object objDefinition = msg.obj;
                        if (objDefinition instanceof Integer) {
                            int definition = (int) objDefinition;
                            LogUtil.e(TAG, "MSG_DEFINITION_SYNC2- value:" + definition);
                            activity.updateDefinitionView(definition);
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * shareModel writes the device log entry in onCreate. timeModel fetches network time. runnable
     * keeps the last submitted time fetch so that onDestroy can remove it from the pool queue.
     */
    public ShareModel shareModel;
    public TimeModel timeModel;
    public Runnable runnable;
    /**
     * Cloud storage service code from CloudManager, also passed to the settings and playback
     * screens. It stays 0 until the reply arrives, and cloudStorageEvent routes 0 to the purchase
     * page.
     */
    public int mCloudServiceValue;
    /**
     * 文件路径
     */
    public File file = null;
    /**
     * 文件类型
     */
    public int saveFileType;
    /**
     * 重试次数
     */
    public int retryCount;

    /**
     * Anchors the popup on mPhoneIv and passes the orientation and the handler, so the base class
     * can place the popup and later dismiss it.
     */
    public void showScreenshotPop(String filePath) {
        showScreenshotPop(this, mPhoneIv, filePath,isLand(),uiHandler);
    }

    /**
     * Created only in the account-mismatch branch of onResume; the logout path in onEventBus and
     * onLogout rely on them.
     */
    public UserModel userModel;
    public BaseLoadingDialog loadingDialog;

    /**
     * Reads the device, roles and title before initView, because initView, initListener and
     * initPlayer read mTitleName, isPTZCamera and newRoles. It then registers EventBus, sets up
     * the message channel, fetches the cloud storage value and prepares intercom. The network
     * receiver and the push listener are registered last.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ipcamera_qcy);
        mContext = this;
        isShortcuts = getIntent().getBooleanExtra("isShortcuts",false);

        // A shortcut carries the device as a JSON string. Its roles are copied into this intent's
        // extras so that the getStringExtra("newroles") read below works the same way as on a
        // normal launch.
        if (isShortcuts){
            String Device = getIntent().getStringExtra("DeviceInfoToString");
            mDeviceInfo = new Gson().fromJson(Device, QCYDeviceInfoBean.class);
            getIntent().putExtra("newroles",mDeviceInfo.getNewroles());
            getIntent().putExtra("newRolesList", (Serializable) mDeviceInfo.getAuthority());
        }else {
            mDeviceInfo = (QCYDeviceInfoBean) getIntent().getSerializableExtra("DeviceInfo");
        }

        // If no device arrived, iotId, the product key and the title keep their inherited values.
        if (mDeviceInfo != null) {
            Log.i(TAG, "mQCYDeviceInfoBean:" + mDeviceInfo.toString());
            iotId = mDeviceInfo.getIotId();
            isPTZCamera = mDeviceInfo.isPTZCamera();
            mProductKey = mDeviceInfo.getProductKey();
            mTitleName = DeviceUtil.getLiveName(mDeviceInfo);
        }
        newRoles = getIntent().getStringExtra("newroles");
        LogUtil.e(TAG,"newRoles----"+newRoles);
        initView();
        initListener();
        initPlayer();
        EventBusManager.register(this);
        showTitlePartLayout(true);
        showControlLayout(true);
        showErrorCenterLayout(false);
        initStatusBar(mStatusBarView);

        // The channel is initialised with the app key before registerListener, at the end of
        // onCreate, attaches the push listener.
        ChannelManager.getInstance().init(this, EnvConfigure.getEnvArg("KEY_APPKEY"));
        // Asynchronous; the reply is also cached per device in SPManager.
        CloudManager.getInstance().getIotCloudSave(iotId,new AbstractSimpleCallBack<Integer>(){

            @Override
            public void onError(Throwable e) {
                Log.e(TAG,"getIotCloudSave--onError:");
            }

            @Override
            public void onNext(Integer value) {
                mCloudServiceValue = value;
                SPManager.setBuyCloudStorage(iotId, mCloudServiceValue);
                Log.e(TAG,"getIotCloudSave:"+value+"--iotId:"+iotId);
            }
        });
        // Fetches device properties first, so the sample rate is in IPCSettingStore before the
        // intercom is built.
        initLiveIntercomWithRate();
        shareModel = new ShareModel();
        // Records a "watch_live" log entry for this device.
        shareModel.addDeviceLog(iotId, "watch_live");


        registerNetworkReceiver();
        ChannelManager.getInstance().registerListener(iMobileMsgListener);
    }


    /**
     * Releases the player, unregisters the receivers and listeners, drops any queued
     * network-time task and shuts down the play-info executor.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (player != null) {
            player.release();
        }
        LogUtil.e(TAG,"---onDestroy");
        unregisterNetworkReceiver();
        ChannelManager.getInstance().unRegisterListener(iMobileMsgListener);
        EventBusManager.unRegister(this);
        // Detaches the listener so a time fetch that finishes after destroy does not snapshot or
        // record.
        timeModel.setNetTimeListener(null);
        ThreadPoolManager.getInstance().remove(runnable);
        scheduledExecutor.shutdownNow();
    }

    /**
     * Event 0 drives an account change: intMsg 1 logs out and 0 closes this screen. Event 5
     * renames the device. Events 18, 19 and 20 grant or revoke the role digits "2", "3" and "4",
     * which hasPTZPermission, hasLookPermission and hasAIPermission search for. Other ids are
     * ignored.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusBean event) {
        if (event == null) {
            return;
        }
        int id = event.getId();
        switch (id) {
            case 0:
                if (event.getIntMsg() == 1){
                    // Relies on loadingDialog and userModel having been created by onResume's
                    // account-mismatch branch. Both logout outcomes go on to UserModel.Logout,
                    // whose listener calls onLogout.
                    loadingDialog.show();
                    LoginBusiness.logout(new ILogoutCallback() {
                        @Override
                        public void onLogoutSuccess() {
                            userModel.Logout();
                        }

                        @Override
                        public void onLogoutFailed(int i, String s) {
                            userModel.Logout();
                        }
                    });
                }else if (event.getIntMsg() == 0){
                    finish();
                }
                break;
            case 5:
                String deviceName = event.getMsg();
                mTitleTV.setText(deviceName);
                if (mDeviceInfo != null) {
                    mDeviceInfo.setNickName(deviceName);
                }
                break;

            case 18:
                // Role events name their device in the message; events for other devices are
                // skipped.
                if (!iotId.equals(event.getMsg())) return;
                if (event.getIntMsg() == 0) { // 取消
                    // Removal deletes every "2" character in the string, so "1,2,3" becomes
                    // "1,,3". A grant appends ",2", giving "1,,3,2"; the contains-based checks
                    // accept either form.
                    if (newRoles.contains("2")) {
                        newRoles = newRoles.replaceAll("2", "");
                    }
                } else {
                    newRoles += ",2";
                }
                break;
            case 19:
                if (!iotId.equals(event.getMsg())) return;
                if (event.getIntMsg() == 0) { // 取消
                    if (newRoles.contains("3")) {
                        newRoles = newRoles.replaceAll("3", "");
                    }
                } else {
                    newRoles += ",3";
                }
                break;
            case 20:
                if (!iotId.equals(event.getMsg())) return;
                if (event.getIntMsg() == 0) { // 取消
                    if (newRoles.contains("4")) {
                        newRoles = newRoles.replaceAll("4", "");
                    }
                } else {
                    newRoles += ",4";
                }
                break;
            default:
                break;
        }
    }


    /**
     * Refills the retry budget and clears the no-network flag before anything can play. A shortcut
     * whose stored user differs from the launching user stops here with only the mismatch dialog.
     * Otherwise it refreshes device settings, plays if the device is believed awake, re-applies
     * sound, hides the bars again in landscape and refreshes the settings dot. For status 3 it
     * also shows the offline prompt.
     */
    @Override
    public void onResume() {
        super.onResume();
        LogUtil.e(TAG,"---onResume");
        mResumed = true;
        resetRetryCount();
        mNetWorkStateNoneFlag = false;
        String userName = getIntent().getStringExtra("qcy_user_name");

        // SPManager.getUserName holds the signed-in account, and the shortcut intent carries the
        // account name it was created with.
        if (isShortcuts && !SPManager.getUserName().equals(userName)){
            userModel = new UserModel();
            loadingDialog = new BaseLoadingDialog(this);
            userModel.setLogOutListener(this);
            // The dialog shows after 1 s, and the stream is stopped so nothing plays under the
            // other account.
            uiHandler.sendEmptyMessageDelayed(MSG_SHOW_CHANGE_LOGIN,1000);
            if (player != null) {
                player.stop();
            }
            return;
        }
        // The callback reads cached settings from IPCSettingStore rather than the callback value,
        // which relies on the request refreshing that store. The UI work is posted to the main
        // thread.
        IPCSettingManager.getInstance().requireStorageStatus(iotId, new IPanelCallback() {
            @Override
            public void onComplete(boolean b, @Nullable Object o) {
                uiHandler.post(() -> {
                    IPCBean ipcBean = IPCSettingStore.getInstance().queryIPCBean(iotId);
                    defaultDefinition = ipcBean.getStreamVideoQuality();
                    mAwaken = ipcBean.getSleepAwaken();
                    mImageFlipState = ipcBean.getImageFlipState();

                    Log.i(TAG, "defaultDefinition:" + defaultDefinition + "--sleepAwaken:" + mAwaken + "--mImageFlipState:" + mImageFlipState);
                    // Awake: only the definition labels change. Asleep: the sleep overlay is
                    // shown, which also hides the portrait controls.
                    if (mAwaken) {
                        updateDefinitionView(defaultDefinition);
                    }else {
                        updateSleepLayout(mAwaken);
                    }

                    // The payload, when present, carries the PTZPosition used to place the
                    // position marker without the duplicate check.
                    if (o != null && !"".equals(String.valueOf(o))) {
                        JSONObject jsonObject = JSON.parseObject(String.valueOf(o));
                        LoggerUtil.json(TAG, String.valueOf(o));
                        resetPTZPostionUI(jsonObject);

                    }
                });

            }
        });

        // Uses mAwaken as it stands now (true until a push, a query or an earlier callback changed
        // it), not the value this storage callback will load later.
        if (showSleepToast(false)) {
            playLive();
        }
        // If playLive ran just above, it has already set the volume to 0, so isSound() reads false
        // here and live audio starts muted.
        updateSoundData(isSound());
        if (isLand()) {
            hideSystemUI();
        }
        updateSettingIv();

        // Status 3 is the value that also routes settings to DeviceSettingOfflineActivity.
        if (mDeviceInfo != null && mDeviceInfo.getStatus() == 3) {
            showOfflineCopywriting(mProductKey);
        }
    }

    /**
     * Stops the stream and everything tied to it. onPause has already stopped any active
     * recording, so isRecordingMp4 is only cleared again here. The intercom stop is wrapped so
     * that a throwing stop does not abort the rest of onStop.
     */
    @Override
    public void onStop() {
        super.onStop();
        LogUtil.e(TAG,"---onStop");
        stopLive();

        mNetWorkStateNoneFlag = false;
        isRecordingMp4 = false;

        updatePhoneIv(false);
        dismissPlayInfo();
        dismissNetworkMobileDialog();
        dismissDeviceOfflineDialog();
        dismissAllPop();

        // The next session starts with empty slow and fast bitrate counters.
        resetSpeedCount();

        //关闭Intercom
        try {
            if (liveIntercomV2 != null) {
                liveIntercomV2.stop();
            }

        } catch (Exception e) {
            Log.e(TAG, "liveIntercom.stop() error", e);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        LogUtil.i(TAG, "onWindowFocusChanged:" + hasFocus);
    }

    /**
     * Back is handled on key up and routed through onBackTip, so an active recording or intercom
     * asks for confirmation first; the event is consumed.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            onBackTip();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Clears the stored user name and the static Constant flags, then restarts from StartActivity
     * with the back stack cleared. Both logout success and logout error end here.
     */
    private void onLogout() {
        loadingDialog.dismiss();
        SPManager.setUserName("");
        Constant.IS_READ = false;
        Constant.DEVICE_TYPE_POSITION = 0;
        Intent intent = new Intent(QCYIPCameraActivity.this, StartActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        ActivityStack.finishAllActivity();
        overridePendingTransition(0, 0);
    }

    @Override
    public void onLogOutSuccess(String msg) {
        onLogout();
    }

    @Override
    public void onLogOutError(Throwable e) {
        onLogout();
    }

    /**
     * May arrive off the main thread, so the work hops to the UI thread. saveFileType picks the
     * action: 0, set by snapshotEventTask, takes a snapshot, and 1, set by
     * startOrStopRecordingMp4Task, starts or stops recording.
     */
    @Override
    public void onGetNetTimeSuccess(long netTime) {
        runOnUiThread(() -> {
            if (saveFileType == 0) {
                snapshotEvent(netTime);
            } else {
                startOrStopRecordingMp4(netTime);
            }
        });
    }

    /**
     * The home thumbnail is captured here, while the player still holds a frame. An active
     * recording is stopped without the failure toast. Launches that did not come from a shortcut
     * post EventBus id 16.
     */
    @Override
    public void onPause() {
        super.onPause();
        LogUtil.e(TAG,"---onPause");
        snapshotHome();
        mResumed = false;
        if (isRecordingMp4) {
            onStopRecording(false);
        }

        if (!isShortcuts){
            EventBusManager.post(new EventBusBean.Builder().id(16).build());
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        Log.d("UserManager", "onPermissionsGranted:" + requestCode + ":" + perms.size());
        // Cons.RC_RECORD_AUDIO_PERM is the record-audio request from startLiveIntercomTask, which the permission library
        // runs again after the grant and which starts the intercom.
    }

    /**
     * Portrait closes the screen; landscape only rotates back to portrait.
     */
    private void onBackEvent() {
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            finish();
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * Views may only be touched on the main thread, so calls from other threads post themselves
     * there again. An empty string shows the tip with its previous text.
     */
    private void showErrorCoverStateView(String stateStr) {
        if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            uiHandler.post(() -> showErrorCoverStateView(stateStr));
            return;
        }
        mVideoTipTv.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(stateStr)) {
            mVideoTipTv.setText(stateStr);
        }
    }

    /**
     * Request code Cons.RC_RECORD_AUDIO_PERM. The permission library calls this again after the user grants access.
     */
    @AfterPermissionGranted(Cons.RC_RECORD_AUDIO_PERM)
    public void startLiveIntercomTask() {
        if (hasPermission(Manifest.permission.RECORD_AUDIO)) {
            // If the intercom object has not been built yet, nothing starts and no message is
            // shown.
            if (liveIntercomV2 != null) {
                liveIntercomV2.start();
            }
        } else {
            // Without the permission, a rationale dialog requests it with code
            // Cons.RC_RECORD_AUDIO_PERM.
            permissionDialog(R.string.rationale_record_audio,
                    R.string.recording_used_for_voice_intercom_function_camera,
                    Cons.RC_RECORD_AUDIO_PERM, Manifest.permission.RECORD_AUDIO);
        }
    }

    /**
     * Toggles talk based on isLiveIntercoming, which the intercom listener sets in onRecordStart
     * and clears in onRecordEnd. The object is built here if initLiveIntercomWithRate has not
     * finished.
     */
    private void startOrStopLiveIntercom() {
        if (!isLiveIntercoming) {
            //开启Intercom服务
            if (liveIntercomV2 == null) {
                initLiveIntercom();
            }
            startLiveIntercomTask();
        } else {
            stopLiveIntercom();
        }
    }

    /**
     * The icon reset is posted to the UI thread, so callers on any thread can use this.
     * isLiveIntercoming is cleared later by onRecordEnd, not here.
     */
    public void stopLiveIntercom() {
        this.runOnUiThread(() -> {
            updatePhoneIv(false);
        });
        if (liveIntercomV2 != null) {
            liveIntercomV2.stop();
        }
    }

    /**
     * Confirming stops the recording without the failure toast and closes the screen; cancelling
     * keeps recording.
     */
    public void showRecordingTipDialog() {
        CustomDialog.build(this, R.layout.dialog_custom_notitle, (dialog, v) -> {
            TextView tvMsg = v.findViewById(R.id.tv_msg);
            tvMsg.setText(R.string.screen_recording_back);
            TextView leftText = v.findViewById(R.id.left_text);
            leftText.setOnClickListener(v1 -> dialog.doDismiss());
            TextView rightText = v.findViewById(R.id.right_text);
            rightText.setOnClickListener(v12 -> {
                onStopRecording(false);
                finish();
                dialog.doDismiss();
            });
        }).setFullScreen(true).setCancelable(true).show();
    }

    /**
     * Confirming hangs up the intercom and closes the screen.
     */
    public void showIntercomTipDialog() {
        CustomDialog.build(this, R.layout.dialog_custom_notitle, (dialog, v) -> {
            TextView tvMsg = v.findViewById(R.id.tv_msg);
            tvMsg.setText(R.string.intercom_back);
            TextView leftText = v.findViewById(R.id.left_text);
            leftText.setOnClickListener(v1 -> dialog.doDismiss());
            TextView rightText = v.findViewById(R.id.right_text);
            rightText.setOnClickListener(v12 -> {
                stopLiveIntercom();
                finish();
                dialog.doDismiss();
            });
        }).setFullScreen(true).setCancelable(true).show();
    }

    /**
     * isPress is true for user presses and for the 30-minute limit, and only then does a false
     * result from stopRecordingContent raise a save-failed toast; the onPause and back-dialog
     * paths stop silently. After stopping, it sets the stored snapshot flag, selects the settings
     * icon and shows a popup with a fresh frame, the file's name and its path. A null file throws
     * inside the try, which only skips the popup.
     */
    private void onStopRecording(boolean isPress) {
        if (player == null) {
            return;
        }

        boolean isRecording = player.stopRecordingContent();
        if (isPress && !isRecording) {
            showToast(R.string.ipc_main_record_save_fail);
        }
        updateVideoUI(false);

        SPManager.setSnapshot(iotId,true);
        if (settingIv!= null){
            settingIv.setSelected(true);
        }

        try {
            Bitmap bitmap = player.snapShot();
            LogUtil.e(TAG, "--------" + file.getName());
            showRecordingPop(this, mPhoneIv, bitmap, file.getName(), file.getAbsolutePath(),isLand(),uiHandler);
        } catch (Exception e) {
            e.printStackTrace();
        }
        file = null;
        isRecordingMp4 = false;
    }


    /**
     * 0 sets the low label and 1 the normal label in both orientations; any other value leaves the
     * labels unchanged.
     */
    private void updateDefinitionView(int definition) {
        switch (definition) {
            case 0:
                mDefinitionTv.setText(R.string.ipc_main_definition_low2);
                mDefinitionLandTv.setText(R.string.ipc_main_definition_low2);
                break;
            case 1:
                mDefinitionTv.setText(R.string.ipc_main_definition_normal2);
                mDefinitionLandTv.setText(R.string.ipc_main_definition_normal2);
                break;
            default:
                break;
        }

    }


    /**
     * isLiveIntercoming is read by updateSoundBtn and onBackTip. liveIntercomV2 stays null until
     * initLiveIntercom runs and is replaced on each call.
     */
    public boolean isLiveIntercoming = false;
    public LiveIntercomV2 liveIntercomV2 = null;

    /**
     * Compares against the player volume. setSound writes only 1.0 or 0.0, so this reads whether
     * sound is on, and it reads false without a player.
     */
    public boolean isSound() {
        return this.getVolumeValue() > 0.1f;
    }

    /**
     * Set when the network listener reports no network, and suppresses the loading view while
     * buffering. onResume and onStop clear it.
     */
    public boolean mNetWorkStateNoneFlag = false;

    /**
     * 音量值
     */
    public float getVolumeValue() {
        // Returns 0 when there is no player, so isSound reads false.
        return player != null ? player.getVolume() : 0;
    }

    public void setVolumeValue(float volume) {
        if (null != player) {
            player.setVolume(volume);
        }
    }

    /**
     * 设置声音开关
     */
    public void setSound(boolean isSound) {
        if (player != null) {
            // Full volume or silence; no in-between level is used on this path.
            float volume = isSound ? 1.0F : 0.0F;
            player.setVolume(volume);
        }
    }

    /**
     * The decor view most recently fetched by a show or hide call.
     */
    public View decorView;

    /**
     * Restores the phone icons to enabled and unselected on the UI thread, then stops the
     * intercom.
     */
    private void handleLiveIntercomError() {
        this.runOnUiThread(() -> {
            enabledPhoneIv(true);
            updatePhoneIv(false);
            logI("handleLiveIntercomError:" + getResources().getString(R.string.ipc_main_intercom_close));
        });
        if (liveIntercomV2 != null) {
            liveIntercomV2.stop();
        }
    }

    /**
     * Sample-rate code 1 selects 16 kHz, while 0 and any other value use the 8 kHz default. Each
     * call replaces liveIntercomV2 with a new double-talk instance and attaches the listener that
     * drives the phone and sound icons.
     */
    private void initLiveIntercom(int audioRate) {
        AudioParams audioParams = AudioParams.AUDIOPARAM_MONO_8K_G711A;
        if (audioRate == 0) {
            audioParams = AudioParams.AUDIOPARAM_MONO_8K_G711A;
        } else if (audioRate == 1) {
            audioParams = AudioParams.AUDIOPARAM_MONO_16K_G711A;
        }

        liveIntercomV2 = (new LiveIntercomV2(this, iotId, LiveIntercomV2.LiveIntercomMode.DoubleTalk, audioParams));
        liveIntercomV2.setLiveIntercomV2Listener(new LiveIntercomV2Listener() {
            @Override
            public void onTalkReady() {
                // Talk is ready, so the phone icons become enabled and selected. A pending
                // auto-hide of the controls is cancelled so they stay on screen.
                logI("onTalkReady:" + getResources().getString(R.string.ipc_main_can_intercom));
                runOnUiThread(() -> {
                    enabledPhoneIv(true);
                    updatePhoneIv(true);

                    uiHandler.removeMessages(MSG_DISMISS_CONTROL_LAYOUT);
                });
            }

            @Override
            public void onRecordBufferReceived(byte[] bufs, int channels, int sampleRate) {
                Log.d(TAG, "onBufferReceived:" + sampleRate);
            }

            @Override
            public void onRecordStart() {
                LogUtil.e(TAG, "onRecordStart");
                isLiveIntercoming = true;
                // Saves whether sound was on, mutes the stream while the phone microphone runs and
                // forces the sound icon into its selected state; the isSound field is left
                // unchanged.
                isSoundOld = isSound();
                setSound(false);
                updateSoundBtn(true);
                runOnUiThread(() -> {
                    enabledPhoneIv(false);
                });
            }

            @Override
            public void onRecordEnd() {
                LogUtil.e(TAG, "onRecordEnd");
                isLiveIntercoming = false;
                // Restores the sound state saved in onRecordStart.
                updateSoundData(isSoundOld);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        enabledPhoneIv(true);
                    }
                });
            }

            @Override
            public void onError(LiveIntercomException e) {
                LogUtil.i(TAG, "setLiveIntercomV2Listener--code:" + e.getCode() + " msg:" + e.getMessage());
                // Code 2 gets a toast saying the device is already in an intercom; every error
                // then goes through handleLiveIntercomError.
                if (e.getCode() == 2) {
                    runOnUiThread(() -> {
                        ToastUtil.showShortToastCenter(QCYIPCameraActivity.this, R.string.the_device_is_in_intercom);
                    });
                }
                e.printStackTrace();
                handleLiveIntercomError();
            }
        });
    }

    /**
     * Enabling or selecting touches all three phone icons, mPhoneIv, mPhoneIv2 and the landscape
     * one, together.
     */
    private void enabledPhoneIv(boolean isEnabled) {
        mPhoneIv.setEnabled(isEnabled);
        mPhoneIv2.setEnabled(isEnabled);
        mPhoneLandIv.setEnabled(isEnabled);
    }

    /**
     * An empty or null text hides the loading view; otherwise the view is shown with the text.
     */
    private void updateLoadingText(String text) {
        boolean isShow = !TextUtils.isEmpty(text);
        showLoadingView(isShow);
        if (isShow) {
            mLoadingView.updateLoadingText(text);
        }
    }

    /**
     * Restarts playback after a network change or a wake, and only if the device is awake.
     * Buffering (2) or ready (3): stop, then play again 1 s later. Ended (4): clear the overlays
     * and play 1 s later without keeping the screen on or showing the mobile-data tip. Idle or an
     * unknown state: play now.
     */
    public void delayPlayLive() {
        if (showSleepToast(false)) {
            if (player == null) {
                return;
            }
            if (player.getPlayState() == 2 || player.getPlayState() == 3) {
                player.stop();
                uiHandler.postDelayed(() -> {
                    playLive();
                }, 1000);
            } else if (player.getPlayState() == 4) {
                uiHandler.postDelayed(() -> {
                    showLoadingView(false);
                    hideErrorCoverStateView();
                    showNetworkDisconnected(false);
                    showPlayInfo();
                    playLive(false);
                }, 1000);
            } else {
                playLive();
            }
        }
    }

    /**
     * Records the visible state for tap toggling and refreshes the sound icon from isSound.
     * Showing picks the landscape or portrait set from isLand, and hiding hides both sets. An open
     * popup is dismissed, but its reference is kept.
     */
    private void showControlLayout(boolean isShow) {
        LogUtil.i(TAG, "showControlLayout");
        isShowControlLayout = isShow;
        updateSoundBtn(isSound);

        if (isShow) {
            if (isLand()) {
                showLandControlLayout(true);
                showPortControlLayout(false);
            }else {
                showLandControlLayout(false);
                showPortControlLayout(true);
            }
        } else {
            showLandControlLayout(false);
            showPortControlLayout(false);
        }
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    /**
     * The landscape PTZ pad appears only for PTZ cameras.
     */
    public void showLandControlLayout(boolean isShow) {
        if (isShow) {
            mTopLandLayout.setVisibility(View.VISIBLE);
            mRightLandLayout.setVisibility(View.VISIBLE);
            if (isPTZCamera) {
                mPtzLandLayout.setVisibility(View.VISIBLE);
            }else {
                mPtzLandLayout.setVisibility(View.GONE);
            }

        } else {
            mTopLandLayout.setVisibility(View.GONE);
            mRightLandLayout.setVisibility(View.GONE);
            mPtzLandLayout.setVisibility(View.GONE);
        }
    }

    public void showPortControlLayout(boolean isShow) {
        if (isShow) {
            mControlPortLayout.setVisibility(View.VISIBLE);
        }else {
            mControlPortLayout.setVisibility(View.GONE);
        }
    }

    private void updatePhoneIv(boolean isPhone) {
        mPhoneIv.setSelected(isPhone);
        mPhoneIv2.setSelected(isPhone);
        mPhoneLandIv.setSelected(isPhone);
    }

    /**
     * Starting shows the timer and runs the first tick at once. Stopping hides the timer, resets
     * time to 0 and cancels pending ticks; onBackTip treats a non-zero time as a recording in
     * progress.
     */
    public void updateVideoUI(boolean isAdd) {
        mRecordingIv.setSelected(isAdd);
        mRecordingLandIv.setSelected(isAdd);
        if (isAdd) {
            timingLayout.setVisibility(View.VISIBLE);
            uiHandler.sendEmptyMessage(MSG_SHOW_RECORDING_TIMING);
        } else {
            timingLayout.setVisibility(View.GONE);
            time = 0;
            uiHandler.removeMessages(MSG_SHOW_RECORDING_TIMING);
        }
    }

    /**
     * Each tick adds one second and schedules the next tick one second later. Minutes are not
     * wrapped into hours, which stay 0, so time 125 shows 00:02:05. After 00:30:00 (time 1800) is
     * shown, the next tick stops the recording as if it were pressed.
     */
    @SuppressLint("DefaultLocale")
    private void startTiming() {
        if (time < 60 * 30) {
            time++;//1秒
            int second = time % 60;
            int minute = time / 60;
            int hours = 0;
            timing.setText(String.format("%02d:%02d:%02d", hours, minute, second));
            uiHandler.sendEmptyMessageDelayed(MSG_SHOW_RECORDING_TIMING, 1000);
        } else {
            onStopRecording(true);
        }
    }

    /**
     * While talking, the sound icon stays selected whatever the argument.
     */
    public void updateSoundBtn(boolean isSound) {
        if (isLiveIntercoming) {
            mSoundIv.setSelected(true);
            mSoundLandIv.setSelected(true);
        } else {
            mSoundIv.setSelected(isSound);
            mSoundLandIv.setSelected(isSound);
        }
    }

    /**
     * 横屏/竖屏相关数据更新
     */
    @Override
    public void updateLandscapeUI() {
        // Called by the base class after rotating to landscape. It hides the portrait title and
        // centre, shows the landscape controls, removes the top padding from the video container,
        // goes fullscreen and resets the zoom.
        LogUtil.i(TAG, "updateLandscapeUI");
        showTitlePartLayout(false);
        showPortCenterLayout(false);
        showControlLayout(true);
        resetTopViewPadding(mContainVideoLayout);
        hideSystemUI();
        if (playerTextureView != null) {
            playerTextureView.zoomOut(false);
        }
    }

    @Override
    public void updatePortraitUI() {
        // The reverse of updateLandscapeUI: the portrait title and centre come back, the bars are
        // shown, the status bar view is re-initialised and the zoom is reset.
        LogUtil.i(TAG, "updatePortraitUI");
        showTitlePartLayout(true);
        showPortCenterLayout(true);
        showControlLayout(true);
        showSystemUI();
        initStatusBar(mStatusBarView);
        if (playerTextureView != null) {
            playerTextureView.zoomOut(false);
        }
    }

    public void showTitlePartLayout(boolean isAdd) {
        if (isAdd) {
            mTitleTopPortLayout.setVisibility(View.VISIBLE);
        } else {
            mTitleTopPortLayout.setVisibility(View.GONE);
        }
    }

    /**
     * PTZ cameras show the PTZ pad and mPhoneIv; other cameras show the card layout and hide
     * mPhoneIv. Hiding hides the card, PTZ and bottom layouts.
     */
    public void showPortCenterLayout(boolean isAdd) {
        if (isAdd) {
            if (isPTZCamera) {
                mPhoneIv.setVisibility(View.VISIBLE);
                mHeadPTZCenterLayout.setVisibility(View.VISIBLE);
                mCardCenterLayout.setVisibility(View.GONE);
            }else {
                mPhoneIv.setVisibility(View.GONE);
                mHeadPTZCenterLayout.setVisibility(View.GONE);
                mCardCenterLayout.setVisibility(View.VISIBLE);
            }
            mBottomPortLayout.setVisibility(View.VISIBLE);
        } else {
            mCardCenterLayout.setVisibility(View.GONE);
            mHeadPTZCenterLayout.setVisibility(View.GONE);
            mBottomPortLayout.setVisibility(View.GONE);
        }
    }


    /**
     * Clears all system UI flags so the bars reappear in portrait.
     */
    private void showSystemUI() {
        LoggerUtil.i(TAG, "showSystemUI");
        mStatusBarView.setVisibility(View.VISIBLE);
        decorView = getWindow().getDecorView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
    }

    private void hideSystemUIInLand() {
        if (isLand()) {
            hideSystemUI();
        }
    }

    /**
     * Shows the spinner only while the device is considered awake, so a sleeping device keeps its
     * sleep overlay; the loading text is hidden.
     */
    private void showLoadingView() {
        showLoadingView(mAwaken);
        if (mAwaken) {
            mLoadingView.showLoadingText(false);
        }
    }

    private void showLoadingView(boolean isShow) {
        mLoadingView.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Retry budget: attempts continue only while the screen is resumed and retryCount is below
     * maxRetryCount (12). Every playLive call uses one attempt, including the first play from
     * onResume. Each onResume, reaching READY or a network change restores the budget.
     */
    private void autoRetry(boolean showLoading, PlayerException error) {
        // With budget left, sub-codes routed with showLoading false wait 300 ms and the others
        // replay at once. Both paths play only if the device is awake, and neither keeps the
        // screen on.
        if (needAutoReconnect()) {
            if (showLoading) {
                Log.e(TAG, "autoRetry   retryCount:" + retryCount);
                if (showSleepToast(false)) {
                    playLive(false);
                }
            } else {
                uiHandler.postDelayed(delayAutoRetryRunnable, 300);
            }
        } else {
            // Once the budget is spent, a connected phone shows the error text for the sub-code
            // and drops the spinner; without a connection, the disconnected popup appears.
            if (NetworkUtils.isConnected()) {
                showErrorCoverStateView(getErrorMsg(error.getSubCode()));
                showLoadingView(false);
            } else {
                showNetworkDisconnected(true);
            }
        }
    }

    /**
     * Maps the retried sub-codes to messages. Any other code returns "", which leaves the previous
     * tip text in place.
     */
    public String getErrorMsg(int subCode) {
        String errorMsg = "";
        switch (subCode) {
            case 1000:
                errorMsg = getString(R.string.decode_error);
                break;
            case 1005:
                errorMsg = getString(R.string.source_stream_connect_error);
                break;
            case 1100:
                errorMsg = getString(R.string.pull_stream_error);
                break;
            case 1006:
                errorMsg = getString(R.string.invalid_decrypte_key);
                break;
            case 1007:
                errorMsg = getString(R.string.invalid_rtmp_url);
                break;
            case 1008:
                errorMsg = getString(R.string.parameter_error);
                break;
            case 1009:
                errorMsg = getString(R.string.query_url_failed);
                break;
        }
        return errorMsg;
    }

    /**
     * Returns 1 (idle) when no player exists, so checks for the ready state fail.
     */
    public int getPlayState() {
        if (player != null) {
            return player.getPlayState();
        }
        return 1;
    }

    /**
     * The popup is anchored to the portrait title bar.
     */
    public void showNetworkDisconnected(boolean isShow) {
        if (isShow) {
            showErrorPop(this, mTitleTopPortLayout);
        } else {
            dismissErrorPop();
        }
    }

    public void dismissAllPop() {
        dismissSreenShotPop();
        dismissRecordingPop();
        dismissErrorPop();
    }

    /**
     * Runs on the executor thread every second and hops to the UI thread, where updatePlayInfo
     * reads the player and updates the labels.
     */
    public final Runnable playInfoRunnable = () -> runOnUiThread(() -> updatePlayInfo());

    /**
     * The first call schedules the repeating task inside updatePlayInfo.
     */
    private void showPlayInfo() {
        updatePlayInfo();
    }

    /**
     * Shows the tip only on a connected mobile-data network and only while the device status is 1.
     */
    private void showMobileDataTips() {
        //如果是移动网络时弹出提示
        if (!NetworkUtils.isConnected() || !NetworkUtils.isMobileData()) {
            return;
        }
        if (mDeviceInfo == null || mDeviceInfo.getStatus() != 1) {
            return;
        }
        showNetworkMobileDialog();
    }

    /**
     * Sticky immersive mode hides both bars; a swipe shows them briefly and they hide again.
     */
    private void hideSystemUI() {
        LoggerUtil.i(TAG, "hideSystemUI");
        if (mStatusBarView != null) {
            mStatusBarView.setVisibility(View.GONE);
        }
        decorView = getWindow().getDecorView();
        int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION//隐藏导航栏
                | View.SYSTEM_UI_FLAG_FULLSCREEN //全屏模式
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        decorView.setSystemUiVisibility(uiOptions);

    }

    /**
     * Built once and reused; dismissing keeps the instance for the next show.
     */
    public void showNetworkMobileDialog() {
        LogUtil.e(TAG, "------showNetworkMobileDialog");
        if (mNetworkMobileDialog == null) {
            mNetworkMobileDialog = CustomDialog.build(this, R.layout.dialog_custom_ok, new CustomDialog.OnBindView() {
                @Override
                public void onBind(CustomDialog dialog, View v) {
                    TextView confirmTv = v.findViewById(R.id.tv_ok);
                    confirmTv.setOnClickListener(v1 -> {
                        LogUtil.e(TAG, "点击确定了--------------");
                        dialog.doDismiss();
                    });
                }
            }).setFullScreen(true).setCancelable(true);
        }

        mNetworkMobileDialog.show();
    }

    /**
     * CustomDialog
     */
    public CustomDialog mNetworkMobileDialog, mDeviceOfflineDialog;
    public Animation alphaAnimation;
    public Context mContext;
    public String mProductKey;


    /**
     * 自动重连需要的参数
     */
    public boolean mResumed;
    /**
     * Upper bound for retryCount: twelve plays per budget, including the first play from onResume.
     */
    public int maxRetryCount = 12;
    //播放器
    public LivePlayer player;
    public QZoomableTextureView playerTextureView;

    /**
     * One shared instance posted for delayed retries. It plays only if the device is awake and
     * does not keep the screen on.
     */
    public final Runnable delayAutoRetryRunnable = () -> {
        if (showSleepToast(false)) {
            playLive(false);
        }
    };

    /**
     * Retries stop when the screen is paused or the budget is used up.
     */
    private boolean needAutoReconnect() {
        return mResumed && retryCount < maxRetryCount;
    }



    /**
     * Start used by the resume and wake paths: it keeps the screen on and may show the mobile-data
     * tip.
     */
    private void playLive() {
        playLive(true);
    }

    /**
     * When the screen is not resumed, the budget is marked as used up, so error callbacks stop
     * retrying in the background. Otherwise each call uses one attempt, points the player at this
     * device's live stream, starts playback from the prepared callback and mutes.
     */
    private void playLive(boolean showScreenLight) {
        LoggerUtil.i(TAG, "playLive：" + showScreenLight);
        //设置数据源
        if (player == null) {
            return;
        }
        if (!mResumed) {
            retryCount = maxRetryCount;
            return;
        }
        retryCount++;
        LogUtil.i(TAG, "playLive--retryCount：" + retryCount);
        player.setIPCLiveDataSource(iotId, 0);

        //保持屏幕常亮
        if (showScreenLight) {
            keepScreenLight();
            showMobileDataTips();
        }

        //设置监听
        player.setOnPreparedListener(() -> player.start());

        //准备播放
        player.prepare();

        // Playback starts muted; the sound button turns it on.
        updateSoundData(false);
    }

    /**
     * cancel(true) interrupts a running tick, and nulling the handle lets updatePlayInfo schedule
     * again.
     */
    private void dismissPlayInfo() {
        if (playInfoFuture != null) {
            playInfoFuture.cancel(true);
            playInfoFuture = null;
        }
    }

    /**
     * The first call schedules playInfoRunnable at a fixed one-second rate; later calls, from that
     * task or from reaching ready, only read and show the rate. A bitRate of 393216 gives 393216 /
     * 1024 / 8 = 48 KB/s. For two listed product keys at definition 1, the stream may drop to 0
     * after more than 20 slow ticks within 40 s. After such a drop, it goes back to 1 after more
     * than 20 fast ticks within 40 s.
     */
    public void updatePlayInfo() {
        // After onDestroy the executor is shut down and a late call must not schedule on it.
        if (player == null || scheduledExecutor.isShutdown()) {
            return;
        }
        if (playInfoFuture == null) {
            playInfoFuture = scheduledExecutor.scheduleAtFixedRate(playInfoRunnable, 1, 1, TimeUnit.SECONDS);
        }

        PlayInfo playInfo = player.getCurrentPlayInfo();
        if (playInfo != null) {

            int currentSpeed = playInfo.bitRate / 1024 / 8;
            playSpeedLandTv.setText(currentSpeed + "KB/s");
            playSpeedPorTv.setText(currentSpeed + "KB/s");
            // The speed-based switching applies to these two product keys only. It runs while
            // defaultDefinition is 1, and defaultDefinition changes through changeDefinitionEvent,
            // onResume and the property push; updateDefinitionUI alone does not change it.
            if (!TextUtils.isEmpty(mProductKey)
                    && (mProductKey.equals("a1kEoSoaNVE") || mProductKey.equals("a1hDhZTFTO8"))) {
                //清晰码流时才发命令
                if (defaultDefinition == 1) {
                    if (currentSpeed < SPEED_THRESHOLD) {
                        mSpeedRate40Count++;
                        if (isFirstSpeedRate40) {
                            mFirst40TimeMillis = System.currentTimeMillis();
                            isFirstSpeedRate40 = false;
                        }
                    }

                    // The 21st slow tick triggers one check. If the first slow tick came at t = 0
                    // and the 21st at t = 25 s, 25 000 < 40 000, so the stream switches to 0 and a
                    // poor-network tip shows. If the 21st comes at t = 50 s, all counters reset
                    // and counting starts over.
                    if (mSpeedRate40Count > SPEED_THRESHOLD_MAX_COUNT && isLastSpeedRate40) {
                        isLastSpeedRate40 = false;
                        long lastTimeMillis = System.currentTimeMillis();
                        long diffTime = lastTimeMillis - mFirst40TimeMillis;
                        LogUtil.e(TAG, "-----lastTimeMillis:" + lastTimeMillis + "--mFirst40TimeMillis:" + mFirst40TimeMillis + "--diffTime:" + diffTime);
                        if (diffTime < SPEED_THRESHOLD_MAX_COUNT_TIMEMILLIS) {
                            mChangeDefinition = true;
                            updateDefinitionUI(0);
                            showDefinitionTipDialog(0);
                            LogUtil.e(TAG, "-----DeviceCmd.DEFINITION_FLUENT");
                        } else {
                            resetSpeedCount();
                        }
                    }

                    // Runs only after an automatic drop. Fast ticks are counted the same way, and
                    // a switch back resets everything through resetSpeedCount.
                    if (mChangeDefinition) {
                        if (currentSpeed >= SPEED_FLUENT_MAX) {
                            mSpeedRate48Count++;
                            if (isFirstSpeedRate48) {
                                mFirst48TimeMillis = System.currentTimeMillis();
                                isFirstSpeedRate48 = false;
                            }
                        }
                        if (mSpeedRate48Count > SPEED_THRESHOLD_MAX_COUNT && isLastSpeedRate48) {
                            isLastSpeedRate48 = false;
                            long last48TimeMillis = System.currentTimeMillis();
                            long diff48Time = last48TimeMillis - mFirst48TimeMillis;
                            LogUtil.e(TAG, "-----last48TimeMillis:" + last48TimeMillis + "--mFirst40TimeMillis:" + mFirst48TimeMillis + "--diff48Time:" + diff48Time);
                            if (diff48Time < SPEED_THRESHOLD_MAX_COUNT_TIMEMILLIS) {
                                updateDefinitionUI(1);
                                resetSpeedCount();
                                showDefinitionTipDialog(1);
                            } else {
                                // The recovery came too slowly, so only the fast-side counters
                                // restart; mChangeDefinition stays set.
                                isFirstSpeedRate48 = true;
                                isLastSpeedRate48 = true;
                                mSpeedRate48Count = 0;
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * True after an automatic drop to 0; it enables fast-tick counting and is cleared by
     * resetSpeedCount.
     */
    public boolean mChangeDefinition;

    /**
     * Called on stop and after a completed switch back; restores every counter and flag to its
     * starting value.
     */
    public void resetSpeedCount() {
        mChangeDefinition = false;
        isFirstSpeedRate40 = true;
        isLastSpeedRate40 = true;
        isFirstSpeedRate48 = true;
        isLastSpeedRate48 = true;
        mSpeedRate40Count = 0;
        mSpeedRate48Count = 0;
    }

    /**
     * Writes the current frame to this device's home image file; called from onPause.
     */
    private void snapshotHome() {
        if (player == null) {
            return;
        }
        File imageFile = ImageUtil.getImageToHomeFile(iotId);
        player.snapShotToFile(imageFile);
    }

    /**
     * A null frame shows a failure toast. Otherwise it plays the shutter sound, saves the image
     * named with the network time, sets the stored snapshot flag and shows the preview popup 200
     * ms later, replacing a preview that is still pending.
     */
    private void snapshotEvent(long netTime) {
        if (player == null) {
            return;
        }
        Bitmap bitmap = player.snapShot();
        if (bitmap == null) {
            showToast(R.string.main_snapshot_fail);
            return;
        }
        InteractionManager.getInstance(this).playSnapshotVolue();
        String imageFilePath = MultiMediaUtil.getImageFilePath(this, iotId, bitmap, netTime);
        SPManager.setSnapshot(iotId, true);
        if (settingIv != null) {
            settingIv.setSelected(true);
        }
        if (uiHandler.hasMessages(MSG_SCREENSHOT)) {
            uiHandler.removeMessages(MSG_SCREENSHOT);
        }
        Message message = Message.obtain();
        message.what = MSG_SCREENSHOT;
        message.obj = imageFilePath;
        uiHandler.sendMessageDelayed(message, 200);
    }

    /**
     * Toggle. When not recording, it creates a file named from the network time and starts
     * recording into it; a false start shows a failure toast and leaves isRecordingMp4 false.
     * Success cancels the control auto-hide so the stop button stays reachable. When already
     * recording, it stops as a user press.
     */
    private void startOrStopRecordingMp4(long netTime) {
        if (!isRecordingMp4) {
            file = MultiMediaUtil.getVideoFile(this, iotId, netTime);
            try {
                if (player != null && player.startRecordingContent(file)) {
                    updateVideoUI(true);
                    uiHandler.removeMessages(MSG_DISMISS_CONTROL_LAYOUT);
                    isRecordingMp4 = true;
                } else {
                    showToast(R.string.ipc_main_record_fail);
                }
            } catch (Exception e) {
                e.printStackTrace();
                LogUtil.e("Exception::" + new Gson().toJson(e));
                // An exception reports the target path followed by the I/O error text.
                showToast(file.getAbsolutePath() + getString(R.string.ipc_main_record_err_io));
            }
        } else {
            onStopRecording(true);
        }
    }


    /**
     * 广播接收器
     */
    public NetStateReceiver mNetStateReceiver;
    /**
     * No network only raises the flag. Any other state refills the retry budget, shows the
     * mobile-data tip on mobile or removes it otherwise, and restarts playback through
     * delayPlayLive.
     */
    public NetWorkChangeListener netWorkChangeListener = new NetWorkChangeListener() {
        @Override
        public void stateChanged(NetworkStateEnum newWorkState) {
            if (newWorkState != null) {
                LogUtil.i(TAG, "newNetWorkState:" + newWorkState.toString());
            }
            if (newWorkState == NetworkStateEnum.NONE) {
                mNetWorkStateNoneFlag = true;
            } else {
                resetRetryCount();
                if (newWorkState == NetworkStateEnum.MOBILE) {
                    showMobileDataTips();
                } else {
                    dismissNetworkMobileDialog();
                }
                delayPlayLive();
            }
        }
    };

    /**
     * Registers for Wi-Fi state and connectivity broadcasts; the receiver is handed
     * netWorkChangeListener.
     */
    private void registerNetworkReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.wifi.STATE_CHANGE");
        intentFilter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        mNetStateReceiver = new NetStateReceiver(netWorkChangeListener);
        registerReceiver(mNetStateReceiver, intentFilter);
    }

    /**
     * Skipped if the receiver was never created.
     */
    private void unregisterNetworkReceiver() {
        if (mNetStateReceiver != null) {
            unregisterReceiver(mNetStateReceiver);
        }
    }


    public void dismissNetworkMobileDialog() {
        if (mNetworkMobileDialog != null) {
            mNetworkMobileDialog.doDismiss();
        }
    }

    public void dismissDeviceOfflineDialog() {
        if (mDeviceOfflineDialog != null) {
            mDeviceOfflineDialog.doDismiss();
        }
    }

    /**
     * Long toast from a string resource, also logged.
     */
    private void showToast(int resId) {
        ToastUtil.showLongToast(this, resId);
        logI("showToast:" + getResources().getString(resId));
    }

    @Override
    public void logI(String text) {
        Log.i(TAG, text);
    }

    private void showToast(String text) {
        ToastUtil.showLongToast(this, text);
        logI("showToast:" + text);
    }

    /**
     * Short toast shown on the application context.
     */
    public void toast(String text) {
        Toast.makeText(QCYApplication.getContext(), text, Toast.LENGTH_SHORT).show();
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Null in gives null out; Html.fromHtml turns markup from the offline prompt into styled text.
     */
    public Spanned fromHtml(String source) {
        if (source != null) {
            return Html.fromHtml(source);
        } else {
            return null;
        }
    }

    /**
     * Fetches the server-provided offline text for the product key. Errors are ignored, and a null
     * entity shows nothing.
     */
    public void showOfflineCopywriting(String productKey) {
        DeviceManager.getInstance().getOfflinePrompt(productKey, new AbstractSimpleCallBack<OfflinePrompt>() {
            @Override
            public void onNext(OfflinePrompt entity) {
                if (entity != null) {
                    showDeviceOfflineDialog(entity);
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });

    }

    /**
     * 离线文案；
     */
    public void showDeviceOfflineDialog(OfflinePrompt offlinePrompt) {
        // Built on the first call and reused afterwards; the binding captures the offlinePrompt of
        // the call that built it. The feedback link opens QuestionFeedbackActivity, and the OK
        // button also closes this screen.
        if (mDeviceOfflineDialog == null) {
            mDeviceOfflineDialog = CustomDialog.build(this, R.layout.dialog_device_offline, new CustomDialog.OnBindView() {
                @Override
                public void onBind(CustomDialog dialog, View v) {
                    ImageView ivClose = v.findViewById(R.id.iv_close);
                    ivClose.setOnClickListener(v1 -> dialog.doDismiss());
                    ImageView imageView = v.findViewById(R.id.iv_product);
                    Glide.with(QCYIPCameraActivity.this).load(offlinePrompt.getImage()).into(imageView);
                    TextView title = v.findViewById(R.id.tv_title);
                    title.setText(fromHtml(offlinePrompt.getTitle()));
                    String contentAndroid = offlinePrompt.getContentAndroid();
                    TextView tvTip = v.findViewById(R.id.tv_tip);
                    tvTip.setText(contentAndroid);

                    TextView tvFeedback = v.findViewById(R.id.tv_feedback);
                    tvFeedback.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                    tvFeedback.setText(fromHtml(offlinePrompt.getPrompt()));
                    tvFeedback.setOnClickListener(v1 -> {
                        Intent intent = new Intent(QCYIPCameraActivity.this, QuestionFeedbackActivity.class);
                        startActivity(intent);
                    });

                    TextView tvOk = v.findViewById(R.id.tv_ok);
                    tvOk.setText(fromHtml(offlinePrompt.getButton()));
                    tvOk.setOnClickListener(v1 -> {
                        dialog.doDismiss();
                        finish();
                    });
                }
            }).setFullScreen(false).setCancelable(true);
        }

        mDeviceOfflineDialog.show();
    }

    /**
     * Visibility is set only when it would change. The same layout shows both the sleep state and
     * the offline state.
     */
    public void showErrorCenterLayout(boolean isShow) {
        LogUtil.i(TAG, "showSleepLayout:" + isShow);
        if (isShow) {
            if (mErrorCenterLayout.getVisibility() != View.VISIBLE) {
                mErrorCenterLayout.setVisibility(View.VISIBLE);
            }
        } else {
            if (mErrorCenterLayout.getVisibility() != View.GONE) {
                mErrorCenterLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Glide is skipped once the activity is finishing; the text is set either way.
     */
    public void updateErrorCenter(Integer resId, String text) {
        if (!isActivityFinished()) {
            Glide.with(this).load(resId).into(mErrorCenterIv);
        }
        mErrorCenterTv.setText(text);
    }

    //============================上下左右控制===============================
    private static final int MSG_SHOW_RECORDING_TIMING = 10;

    /**
     * True after a hold message has run; startActionPTZTimesMsg uses it to delay the next send by
     * 500 ms.
     */
    public boolean isActionDownFirst;
    /**
     * Same numbers as the raw codes compared in actionPTZControlTimes and updateMovingView; -1
     * means no direction.
     */
    public static final int ACTION_LEFT = 0;
    public static final int ACTION_RIGHT = 1;
    public static final int ACTION_UP = 2;
    public static final int ACTION_DOWN = 3;
    public static final int ACTION_NONE = -1;
    public int mLastAction = ACTION_NONE;

    /**
     * touch事件处理 up down left right
     */
    public View.OnTouchListener mOnTouchListener = new View.OnTouchListener() {
        // A press needs role "2": it vibrates for 10 ms, sends a move burst for the button's
        // direction, swaps in the pressed pad image and, in portrait, shows the position overlay.
        // Release, cancel or outside stops the camera without a role check, restores the pad image
        // and hides the overlay 3.5 s later. Returning false lets the button process the event as
        // well.
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            LogUtil.i(TAG, "mOnTouchListener--event:" + event.getAction());
            int viewId = v.getId();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    if (hasPTZPermission(true)) {
                        VibrateUtils.vibrate(10);//加震动反馈
                        actionPTZTimesEvent(viewId);
                        actionDownPtzUI(viewId);
                        if (!isLand()) {//竖屏显示云台位置
                            if (mPtzPositionLayout != null && mPtzPositionLayout.getVisibility() != View.VISIBLE) {
                                mPtzPositionLayout.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_OUTSIDE:
                    actionPTZControlTimes(ActionTypeEnum.STOP.getCode());
                    actionUpPtzUI(viewId);
                    if (!isLand()) {//竖屏延时隐藏云台位置
                        if (mPtzPositionLayout != null && mPtzPositionLayout.getVisibility() != View.GONE) {
                            uiHandler.postDelayed(() -> mPtzPositionLayout.setVisibility(View.GONE), 3500);
                        }
                    }

                    break;
                default:
                    break;
            }

            return false;
        }
    };

    /**
     * Type 1 restores the idle pad image.
     */
    public void actionUpPtzUI(int resId) {
        updatePtzUI(resId, 1);
    }

    public void actionDownPtzUI(int resId) {
        updatePtzUI(resId, 0);
    }

    /**
     * Type 0 shows the pressed image for the touched direction on the matching portrait or
     * landscape pad. Any other type restores that pad's idle image, and unknown ids change
     * nothing.
     */
    @SuppressLint("NonConstantResourceId")
    public void updatePtzUI(int resId, int type) {
        //type==1还原
        if (type == 0) {
            switch (resId) {
                case R.id.left_btn:
                    mPtzPortLayout.setBackgroundResource(R.drawable.icon_ptz_port_left);
                    break;
                case R.id.right_btn:
                    mPtzPortLayout.setBackgroundResource(R.drawable.icon_ptz_port_right);
                    break;
                case R.id.up_btn:
                    mPtzPortLayout.setBackgroundResource(R.drawable.icon_ptz_port_up);
                    break;
                case R.id.down_btn:
                    mPtzPortLayout.setBackgroundResource(R.drawable.icon_ptz_port_down);
                    break;
                case R.id.right_btn_land:
                    mPtzLandLayout.setBackgroundResource(R.drawable.icon_ptz_land_right);
                    break;
                case R.id.left_btn_land:
                    mPtzLandLayout.setBackgroundResource(R.drawable.icon_ptz_land_left);
                    break;
                case R.id.up_btn_land:
                    mPtzLandLayout.setBackgroundResource(R.drawable.icon_ptz_land_up);
                    break;
                case R.id.down_btn_land:
                    mPtzLandLayout.setBackgroundResource(R.drawable.icon_ptz_land_down);
                    break;
            }
        } else {
            switch (resId) {
                case R.id.left_btn:
                case R.id.right_btn:
                case R.id.up_btn:
                case R.id.down_btn:
                    mPtzPortLayout.setBackgroundResource(R.drawable.icon_ptz_port);
                    break;
                case R.id.right_btn_land:
                case R.id.left_btn_land:
                case R.id.up_btn_land:
                case R.id.down_btn_land:
                    mPtzLandLayout.setBackgroundResource(R.drawable.icon_ptz_land);
                    break;
            }
        }
    }

    /**
     * Replaces a pending move message. The first press sends at once, and a move during a hold is
     * sent 500 ms later.
     */
    public void startActionPTZTimesMsg(int position) {
        if (hasPTZPermission(true)) {
            Message message = Message.obtain();
            message.what = MSG_TOUCH_ACTION_DOWN;
            message.obj = position;
            if (uiHandler.hasMessages(MSG_TOUCH_ACTION_DOWN)) {
                uiHandler.removeMessages(MSG_TOUCH_ACTION_DOWN);
            }
            if (isActionDownFirst) {
                uiHandler.sendMessageDelayed(message, 500);
            } else {
                uiHandler.sendMessage(message);
            }
        }
    }

    /**
     * Sends the stop 400 ms later, replacing an earlier stop that is still pending.
     */
    public void stopActionPTZTimesMsg() {
        Message message = Message.obtain();
        message.what = MSG_TOUCH_ACTION_UP;
        if (uiHandler.hasMessages(MSG_TOUCH_ACTION_UP)) {
            uiHandler.removeMessages(MSG_TOUCH_ACTION_UP);
        }
        uiHandler.sendMessageDelayed(message, 400);
    }

    /**
     * Permission request code MSG_START_RECORDING. Setting saveFileType to 1 makes
     * onGetNetTimeSuccess record, and the time fetch runs on the shared pool.
     */
    @AfterPermissionGranted(MSG_START_RECORDING)
    public void startOrStopRecordingMp4Task() {
        LoggerUtil.i(TAG, "startOrStopRecordingMp4Task");
        if (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            saveFileType = 1;
            runnable = timeModel::onGetNetTime;
            ThreadPoolManager.getInstance().execute(runnable);
        } else {
            permissionDialog(R.string.rationale_storage, R.string.storage_used_screenshot_and_screen_recording_function_camera, MSG_START_RECORDING,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    /**
     * Confirming sends the reset command with value 10, subject to role "2" and the awake check.
     */
    public void showResetDialog() {

        CustomDialog.build(this, R.layout.dialog_custom_notitle, new CustomDialog.OnBindView() {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                TextView tvMsg = v.findViewById(R.id.tv_msg);
                tvMsg.setText(R.string.ptz_reset_tip);
                TextView leftText = v.findViewById(R.id.left_text);
                leftText.setOnClickListener(v1 -> dialog.doDismiss());
                TextView rightText = v.findViewById(R.id.right_text);
                rightText.setOnClickListener(v12 -> {
                    if (hasPTZPermission(true)) {
                        PTZActionControl(ActionTypeEnum.RESET.getCode(), 10);
                    }
                    dialog.doDismiss();
                });
            }
        }).setFullScreen(true).setCancelable(true).show();
    }

    /**
     * Default burst: three commands with value 10, sent 50 ms apart.
     */
    public void actionPTZControlTimes(int action) {
        actionPTZControlTimes(action, 10, 3, 50L);
    }

    /**
     * With flip state 1, raw code 0 is sent as RIGHT, 1 as LEFT, 2 as DOWN and 3 as UP; other
     * codes and other flip states pass unchanged. mLastAction then holds the code actually sent.
     */
    public void actionPTZControlTimes(int action, int mImageFlipState) {
        if (mImageFlipState == 1) {
            if (action == 0) {
                action = ActionTypeEnum.RIGHT.getCode();
            } else if (action == 1) {
                action = ActionTypeEnum.LEFT.getCode();
            } else if (action == 2) {
                action = ActionTypeEnum.DOWN.getCode();
            } else if (action == 3) {
                action = ActionTypeEnum.UP.getCode();
            }
        }
        mLastAction = action;
        actionPTZControlTimes(action, 10, 3, 50L);
    }

    /**
     * A sleeping device gets a toast and no command. Otherwise the command is sent repeatCount
     * times with a sleep after each one, blocking the calling thread for about repeatCount ×
     * runSleepTime (150 ms by default). An interrupted sleep is printed and the loop goes on.
     */
    public void actionPTZControlTimes(int action, int duration, int repeatCount, long runSleepTime) {
        if (!showSleepToast(true)) {
            return;
        }
        LogUtil.e(TAG, "actionPTZControlTimes--action:" + action);
        for (int i = 0; i < repeatCount; i++) {
            PTZActionControl(iotId, action, duration);
            try {
                Thread.sleep(runSleepTime);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Maps a button id to its direction, passing the flip state; the reset ids only log.
     */
    @SuppressLint("NonConstantResourceId")
    public void actionPTZTimesEvent(int position) {
        switch (position) {
            case R.id.right_btn:
            case R.id.right_btn_land:
                LogUtil.i(TAG, "actionControlTimes--rightBtn");
                actionPTZControlTimes(ActionTypeEnum.RIGHT.getCode(), mImageFlipState);
                break;

            case R.id.left_btn:
            case R.id.left_btn_land:
                LogUtil.i(TAG, "actionControlTimes--leftBtn");
                actionPTZControlTimes(ActionTypeEnum.LEFT.getCode(), mImageFlipState);
                break;

            case R.id.up_btn:
            case R.id.up_btn_land:
                LogUtil.i(TAG, "actionControlTimes--upBtn");
                actionPTZControlTimes(ActionTypeEnum.UP.getCode(), mImageFlipState);
                break;

            case R.id.down_btn:
            case R.id.down_btn_land:
                LogUtil.i(TAG, "actionControlTimes--downBtn");
                actionPTZControlTimes(ActionTypeEnum.DOWN.getCode(), mImageFlipState);
                break;
            case R.id.tv_reset:
            case R.id.tv_reset_land:
                LogUtil.i(TAG, "actionControlTimes--resetBtn");
                break;
            default:
                break;
        }
    }

    /**
     * MSG_START_RECORDING is the permission request code for startOrStopRecordingMp4Task; the
     * other three are handler what-codes.
     */
    private static final int MSG_DISMISS_SCREENSHOT = 11;
    private static final int MSG_DISMISS_RECORDING = 12;
    private static final int MSG_START_RECORDING = 130;
    private static final int MSG_SHOW_CHANGE_LOGIN = 4;//帐号不匹配弹框提示


    /**
     * Starts at 1 and is replaced by the stored value in onResume; updateDefinitionView shows 1 as
     * normal and 0 as low.
     */
    public int defaultDefinition = 1;//视频清晰度

    /**
     * True when launched from a shortcut. It changes how the device is parsed, enables the account
     * check in onResume and suppresses the onPause event.
     */
    public boolean isShortcuts;

    /**
     * Wires the clicks, PTZ touches and throttled Rx clicks. Throttling drops repeated taps: two
     * seconds for wake, sleep and record, one second for screenshots.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initListener() {
        mBackIv.setOnClickListener(mOnClickListener);
        settingIv.setOnClickListener(mOnClickListener);
        mDefinitionTv.setOnClickListener(mOnClickListener);
        mDefinitionLandLayout.setOnClickListener(mOnClickListener);

        mSoundIv.setOnClickListener(mOnClickListener);
        mSoundLandIv.setOnClickListener(mOnClickListener);

        mPhoneIv.setOnClickListener(mOnClickListener);
        mPhoneIv2.setOnClickListener(mOnClickListener);
        mPhoneLandIv.setOnClickListener(mOnClickListener);

        mLookHomeLayout.setOnClickListener(mOnClickListener);
        mCloudStorageLayout.setOnClickListener(mOnClickListener);

        mPlaybackLayout.setOnClickListener(mOnClickListener);
        mBackLandIv.setOnClickListener(mOnClickListener);

        upBtn.setOnTouchListener(mOnTouchListener);
        upBtn.setOnTouchListener(mOnTouchListener);
        rightBtn.setOnTouchListener(mOnTouchListener);
        leftBtn.setOnTouchListener(mOnTouchListener);
        downBtn.setOnTouchListener(mOnTouchListener);
        mResetIv.setOnClickListener(mOnClickListener);

        upBtnLand.setOnTouchListener(mOnTouchListener);
        rightBtnLand.setOnTouchListener(mOnTouchListener);
        leftBtnLand.setOnTouchListener(mOnTouchListener);
        downBtnLand.setOnTouchListener(mOnTouchListener);

        RxView.clicks(mErrorCenterLayout).throttleFirst(2, TimeUnit.SECONDS).subscribe(unit -> {
            try {
                String title = mErrorCenterTv.getText().toString();
                LoggerUtil.i(TAG, "唤醒设备:" + title);
                if (checkRecording()) {
                    return;
                }
                // Only the sleep text wakes the device, so taps on the offline text do nothing.
                // Wake sends command 1 and shows the spinner while handlerSleepAwaken waits for
                // the device to report 1.
                if (title.equals(getResources().getString(R.string.ipc_sleeped))) {//唤醒
                    showErrorCenterLayout(false);
                    showLoadingView(true);
                    mLoadingView.showLoadingText(false);
                    cmdSleepAwaken(1);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        RxView.clicks(mSleepIv).throttleFirst(2, TimeUnit.SECONDS).subscribe(unit -> {
            try {
                if (checkRecording()) {
                    return;
                }
                // Sleep shows the in-progress text, stops video and talk and sends command 0;
                // handlerSleepAwaken then polls until the device reports 0.
                updateLoadingText(getResources().getString(R.string.sleeping_in_progress));
                stopLive();
                stopLiveIntercom();
                cmdSleepAwaken(0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        RxView.clicks(mScreenShotIv).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> snapshotEventTask());
        RxView.clicks(mScreenShotLandIv).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> snapshotEventTask());

        RxView.clicks(mRecordingIv).throttleFirst(2, TimeUnit.SECONDS).subscribe(unit -> startOrStopRecordingMp4Task());
        RxView.clicks(mRecordingLandIv).throttleFirst(2, TimeUnit.SECONDS).subscribe(unit -> startOrStopRecordingMp4Task());

        if (mLandscapeToggleIv != null){
            mLandscapeToggleIv.setOnClickListener(v -> {

                if (checkRecording()) {
                    return;
                }

                // Stores the requested orientation in mOrientation before rotating.
                if (!isOrientationLand()) {
                    mOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                } else {
                    mOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
            });
        }

        //全屏显示状态监听
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            // In landscape, decor flag values 0 or 6 trigger another hide, so bars revealed by the
            // system go away again.
            @Override
            public void onSystemUiVisibilityChange(int flag) {
                LogUtil.i(TAG, "onSystemUiVisibilityChange:" + flag);
                if (isLand()) {
                    if (flag == 0 || flag == 6) {
                        hideSystemUI();
                    }
                }
            }
        });


    }

    /**
     * Reads the current configuration, so it reflects the completed rotation rather than the
     * request.
     */
    public boolean isOrientationLand() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * One listener for all clickable views, switched by id. Many actions return early when
     * checkRecording() reports true.
     */
    public View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @SuppressLint("NonConstantResourceId")
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.iv_live_phone:
                case R.id.iv_live_phone2:
                case R.id.iv_phone_land:
                    if (checkRecording()) {
                        return;
                    }

                    // Talk can start only while the player is ready.
                    if (getPlayState() == 3) {
                        logI("mPhoneIv-----");
                        startOrStopLiveIntercom();
                    }
                    break;
                case R.id.iv_live_sound:
                case R.id.iv_sound_land:
                    logI("iv_sound_land-----");
                    if (checkRecording()) {
                        return;
                    }
                    updateSoundData(!isSound());
                    break;
                case R.id.iv_setting:
                    if (checkRecording()) {
                        return;
                    }
                    // Settings open only when the device is awake and a device record exists.
                    // Status 1 opens owner or shared settings depending on the owned flag, status
                    // 3 opens offline settings, and other statuses do nothing.
                    if (showSleepToast(true)) {
                        logI("settingsBtn-----");
                        if (mDeviceInfo != null) {

                            //"owned":0, 不是所有者
                            int ownedDevice = mDeviceInfo.getOwned();
                            int status = mDeviceInfo.getStatus();
                            if (status == 1) {
                                if (ownedDevice == 1) {//所有者
                                    // Reuses this screen's launch intent, so its existing extras
                                    // travel along with the added ones.
                                    Intent intent = getIntent();
                                    intent.setClass(QCYIPCameraActivity.this, DeviceSettingActivity.class);
                                    intent.putExtra("DeviceInfo", mDeviceInfo);
                                    intent.putExtra("newroles",newRoles);
                                    intent.putExtra("cloudServiceValue", mCloudServiceValue);
                                    startActivity(intent);
                                } else {//非所有者

                                    Intent intent = getIntent();
                                    intent.setClass(QCYIPCameraActivity.this, ShareDeviceSettingActivity.class);
                                    intent.putExtra("DeviceInfo", mDeviceInfo);
                                    startActivity(intent);
                                }

                            } else if (status == 3) {
                                Intent intent = getIntent();
                                intent.setClass(QCYIPCameraActivity.this, DeviceSettingOfflineActivity.class);
                                intent.putExtra("DeviceInfo", mDeviceInfo);
                                startActivity(intent);
                            }
                        }
                    }
                    break;
                case R.id.layout_live_lookhome:
                    // The AI page needs role "4" and receives a DeviceListAiBean copied from the
                    // device fields.
                    if (hasAIPermission()) {
                        Intent intent = new Intent(QCYIPCameraActivity.this, HouseActivity.class);
                        DeviceListAiBean deviceListAiBean = new DeviceListAiBean();
                        deviceListAiBean.setIotId(mDeviceInfo.getIotId());
                        deviceListAiBean.setOwned(mDeviceInfo.getOwned());
                        deviceListAiBean.setDeviceName(mDeviceInfo.getDeviceName());
                        deviceListAiBean.setProductModel(mDeviceInfo.getProductModel());
                        intent.putExtra("DeviceInfo", deviceListAiBean);
                        startActivity(intent);
                    }
                    break;

                case R.id.layout_live_cloud_storage:
                    cloudStorageEvent();
                    break;
                case R.id.layout_live_playback:
                    // Needs role "3". Storage status 0 sends the user to the storage tip page;
                    // otherwise card playback opens if the device is awake.
                    if (hasLookPermission()) {
                        int isOpenStorage = IPCSettingStore.getInstance().getStorageStatus(iotId);
                        LogUtil.i(TAG, "iv_live_playback------storageStatus:" + isOpenStorage);
                        if (isOpenStorage == 0) {
                            Intent intent = new Intent(QCYIPCameraActivity.this, StorageTipActivity.class);
                            intent.putExtra("iotId", iotId);
                            intent.putExtra("DeviceInfo", mDeviceInfo);
                            startActivity(intent);
                            return;
                        }
                        if (mDeviceInfo != null) {
                            if (checkRecording()) {
                                return;
                            }
                            if (showSleepToast(true)) {
                                Intent intent = new Intent(QCYIPCameraActivity.this, CardPlaybackActivity.class);
                                intent.putExtra("DeviceInfo", mDeviceInfo);
                                intent.putExtra("CloudServiceValue", mCloudServiceValue);
                                startActivity(intent);
                            }
                        }
                    }
                    break;
                case R.id.tv_speed:
                    if (checkRecording()) {
                        return;
                    }
                    showDefinitionPop();
                    break;
                case R.id.layout_speed_land:
                    if (checkRecording()) {
                        return;
                    }
                    showDefinitionPopLand();
                    break;
                case R.id.iv_back://返回键
                    onBackTip();
                    break;
                case R.id.iv_back_land:
                    if (checkRecording()) {
                        return;
                    }
                    // In landscape, back only rotates to portrait.
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    break;
                case R.id.iv_ptz_reset:
                    LogUtil.i(TAG, "resetBtn");
                    showResetDialog();
                    break;
                default:
                    break;

            }
        }
    };

    /**
     * time is non-zero while the recording timer runs, so a recording asks first, then an
     * intercom; otherwise the screen closes.
     */
    public void onBackTip() {
        if (time != 0) {
            showRecordingTipDialog();
        } else if (isLiveIntercoming) {
            showIntercomTipDialog();
        } else {
            finish();
        }
    }
    /**
     * The selected state reflects the stored snapshot flag that snapshotEvent and onStopRecording
     * set for this device.
     */
    public void updateSettingIv(){
        boolean isSnapShot = SPManager.getSnapshot(iotId);
        if (settingIv != null){
            settingIv.setSelected(isSnapShot);
        }
    }


    /**
     * Keeps the isSound field, the player volume and the sound icons in step.
     */
    public void updateSoundData(boolean isSound) {
        this.isSound = isSound;
        setSound(isSound);
        updateSoundBtn(this.isSound);
    }

    /**
     * After 2 s, mutes if the player is ready.
     */
    public void stopSoundDelay() {
        LogUtil.i(TAG, "stopSoundDelay");
        uiHandler.postDelayed(() -> {
            if (player != null && player.getPlayState() == 3) {
                updateSoundData(false);
            }
        }, 2000);
    }

    /**
     * Comma-separated role digits from the launch intent, edited by EventBus ids 18 to 20. The
     * has…Permission checks look for a digit with contains.
     */
    public String newRoles;

    /**
     * Checks that the device is awake, then sends the command for this device.
     */
    public void PTZActionControl(int cmd, int value) {
        if (!showSleepToast(true)) {
            return;
        }

        PTZActionControl(iotId, cmd, value);
    }

    /**
     * Sends asynchronously through the device handle. A reply whose JSON code is 200 counts as
     * success, and either outcome is only logged.
     */
    public void PTZActionControl(String iotId, final int cmd, int value) {
        IPCManager.getInstance().getDevice(iotId).PTZActionControl(cmd, value, new IPanelCallback() {
            @Override
            public void onComplete(boolean b, Object o) {
                Log.e(TAG, "PTZActionControl--action:" + cmd + "    b:" + b + "       o:" + (o != null ? (String.valueOf(o)) : "null"));
                if (b && o != null) {
                    JSONObject object = JSON.parseObject(o.toString());
                    int code = object.getInteger("code");
                    if (code == 200) {
                        LogUtil.i(TAG, getResources().getString(R.string.ipc_main_ptz_success));
                    } else {
                        LogUtil.i(TAG, getResources().getString(R.string.ipc_main_ptz_fail) + o);
                    }
                }
            }
        });
    }

    /**
     * 0 or 1 from IPCSettingStore. A value of 1 swaps PTZ directions and places the position
     * marker from the top-left instead of the bottom-right.
     */
    public int mImageFlipState;

    /**
     * 显示分辨率(横屏)
     */
    public void showDefinitionPopLand() {
        // Closes any previous popup first, then measures the content unconstrained to get its
        // size. The popup is centred under the label, 1.5× the label height below its top: label
        // left 1000, width 100 and popup width 200 give x = 1000 + 50 − 100 = 950. It stays
        // non-focusable, and its content carries the same immersive flags as the landscape window.
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
            mPopupWindow = null;
        }

        View popView = LayoutInflater.from(getContext()).inflate(R.layout.simple_list_item_land, null);
        mPopupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        mPopupWindow.setContentView(popView);

        popView.measure(0, 0);

        int width = popView.getMeasuredWidth();
        int height = popView.getMeasuredHeight();

        int[] location = new int[2];
        mDefinitionLandTv.getLocationOnScreen(location);

        mPopupWindow.setFocusable(false);

        mPopupWindow.showAtLocation(mDefinitionLandTv, Gravity.NO_GRAVITY,
                location[0] + mDefinitionLandTv.getWidth() / 2 - width / 2,//mDefinitionTv绝对坐标,必须加location[0]并且使用showAtLocation,否则在两种状态透明位置位置会显示错误.
                (int) (location[1] + mDefinitionLandTv.getHeight() * 1.5));//mDefinitionTv绝对坐标

        mPopupWindow.getContentView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setTouchable(true);

        RadioButton button2 = popView.findViewById(R.id.button_two);
        RadioButton button3 = popView.findViewById(R.id.button_three);
        checkButtonLand(button2);
        checkButtonLand(button3);

        // button_two selects 1 and button_three selects 0; the label takes the button's text and
        // the popup closes.
        View.OnClickListener listener = v -> {
            switch (v.getId()) {
                case R.id.button_two:
                    changeDefinitionEvent(1);
                    break;
                case R.id.button_three:
                    changeDefinitionEvent(0);
                    break;
                default:
                    break;
            }
            RadioButton radioButton = (RadioButton) v;
            mDefinitionLandTv.setText(radioButton.getText());
            mPopupWindow.dismiss();
        };

        button2.setOnClickListener(listener);
        button3.setOnClickListener(listener);
    }

    /**
     * 修改清晰度
     */
    public void changeDefinitionEvent(int definition) {
        // Sends the command and updates the labels and the store, then records the new value for
        // the bitrate logic.
        updateDefinitionUI(definition);
        defaultDefinition = definition;
    }

    /**
     * A button is checked when its text equals the current label, which marks the active
     * definition.
     */
    private void checkButtonLand(RadioButton button) {
        boolean ischeck = false;
        if (TextUtils.equals(button.getText(), mDefinitionLandTv.getText())) {
            ischeck = true;
        }
        button.setChecked(ischeck);
    }

    /**
     * 显示分辨率(竖屏)
     */
    public void showDefinitionPop() {
        // Portrait version: focusable and centred 5 px above the label. A label top of 800 and a
        // popup height of 300 give y = 800 − 300 − 5 = 495.
        View popView = LayoutInflater.from(getContext()).inflate(R.layout.simple_list_item, null);
        mPopupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setContentView(popView);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);

        popView.measure(0, 0);

        int width = popView.getMeasuredWidth();
        int height = popView.getMeasuredHeight();

        int[] location = new int[2];
        mDefinitionTv.getLocationOnScreen(location);

        mPopupWindow.showAtLocation(mDefinitionTv, Gravity.NO_GRAVITY,
                location[0] + mDefinitionTv.getWidth() / 2 - width / 2,//mDefinitionTv绝对坐标,必须加location[0]并且使用showAtLocation,否则在两种状态透明位置位置会显示错误.
                location[1] - height - 5);

        RadioButton button2 = popView.findViewById(R.id.button_two);
        RadioButton button3 = popView.findViewById(R.id.button_three);
        checkButton(button2);
        checkButton(button3);

        View.OnClickListener listener = v -> {
            switch (v.getId()) {
                case R.id.button_two:
                    changeDefinitionEvent(1);
                    break;
                case R.id.button_three:
                    changeDefinitionEvent(0);
                    break;
                default:
                    break;
            }
            RadioButton radioButton = (RadioButton) v;
            mDefinitionTv.setText(radioButton.getText());
            mPopupWindow.dismiss();
        };

        button2.setOnClickListener(listener);
        button3.setOnClickListener(listener);

    }

    /**
     * Shared by both definition popups; taps on the video and showControlLayout dismiss it.
     */
    public PopupWindow mPopupWindow;

    private void checkButton(RadioButton button) {
        boolean ischeck = false;
        if (TextUtils.equals(button.getText(), mDefinitionTv.getText())) {
            ischeck = true;
        }
        button.setChecked(ischeck);
    }

    /**
     * cmdDefinition sends only values 0 to 3, while the labels and IPCSettingStore take any value.
     */
    public void updateDefinitionUI(int definition) {
        cmdDefinition(definition);
        updateDefinitionView(definition);
        IPCSettingStore.getInstance().setStreamVideoQuality(iotId, definition);

    }


    /**
     * Last position string applied by updatePTZPostionUI; a push with an equal string is skipped.
     */
    public String mPostionValue = "";

    /**
     * Used with the storage-status reply in onResume. It places the marker in portrait without the
     * duplicate check and without showing the overlay.
     */
    public void resetPTZPostionUI(JSONObject jsonObject) {
        if (jsonObject.containsKey("PTZPosition")) {
            JSONObject ptzPositionObject = jsonObject.getJSONObject("PTZPosition");
            PTZPosition ptzPosition = JSON.parseObject(String.valueOf(ptzPositionObject), PTZPosition.class);
            if (ptzPosition.getValue() != null) {
                PTZPosition.ValueBean valueBean = ptzPosition.getValue();
                LogUtil.e("IPCSettingsCtrl", "mPTZPositionValue:" + valueBean.toString());
                if (!isLand()) {//横屏不显示
                    if (movingView == null) return;
                    updateMovingView(valueBean);
                }
            }
        }

    }

    /**
     * For PTZ cameras in portrait, a changed position shows the overlay and moves the marker.
     * Equality is judged on the value bean's toString output.
     */
    public void updatePTZPostionUI(JSONObject jsonObject) {
        if (jsonObject.containsKey("PTZPosition")) {
            JSONObject ptzPositionObject = jsonObject.getJSONObject("PTZPosition");
            PTZPosition ptzPosition = JSON.parseObject(String.valueOf(ptzPositionObject), PTZPosition.class);
            if (ptzPosition.getValue() != null) {
                PTZPosition.ValueBean valueBean = ptzPosition.getValue();
                String positionValue = valueBean.toString();
                LogUtil.e(TAG, "postionValueServer:" + positionValue + "--mPostionValue:" + mPostionValue);
                LogUtil.e(TAG, "updateMovingView-isPTZCamera:" + isPTZCamera + "--mLastAction:" + mLastAction);
                if (isPTZCamera && !isLand() && movingView != null && positionValue != null && !positionValue.equals(mPostionValue)) {
                    if (mPtzPositionLayout != null && mPtzPositionLayout.getVisibility() != View.VISIBLE) {
                        mPtzPositionLayout.setVisibility(View.VISIBLE);
                    }
                    LogUtil.e(TAG, "updateMovingView--------------:");
                    mPostionValue = positionValue;
                    updateMovingView(valueBean);
                }
            }
        }
    }


    /**
     * 云台坐标转换成屏幕像素值
     */
    public void updateMovingView(PTZPosition.ValueBean valueBean) {
        // Scales device coordinates to pixels: pixels per unit are the layout size minus the
        // marker size, divided by xmax or ymax. With a 300 px layout, a 30 px marker and xmax
        // 3000, that is 0.09 px per unit, so x 1000 gives 90 px. Flip state 0 measures from the
        // right (left edge 300 − 90 − 30 = 180), flip state 1 from the left (left edge 90), and
        // any other flip value leaves the marker where it is.
        try {
            int x = valueBean.getXpos();
            int y = valueBean.getYpos();
            LogUtil.e("IPCSettingsCtrl", "xpos:" + x + "--ypos:" + y);
            int movingViewWidth = movingView.getWidth();
            int movingViewHeight = movingView.getHeight();
            int movingWidth = mMovingViewLayout.getWidth();
            int movingHeight = mMovingViewLayout.getHeight();
            float viewPagerX = (float) (movingWidth - movingViewWidth) / (float) valueBean.getXmax();
            float viewPagerY = (float) (movingHeight - movingViewHeight) / (float) valueBean.getYmax();
            float moveX = viewPagerX * x;
            float moveY = viewPagerY * y;
            LogUtil.e("IPCSettingsCtrl", "moveX:" + moveX + "--moveY:" + moveY + "--movingViewWidth:" + movingViewWidth + "--movingViewHeight:" + movingViewHeight);
            if (mImageFlipState == 0) {
                movingView.layout((int) (movingWidth - moveX) - movingViewWidth,
                        (int) (movingHeight - moveY) - movingViewHeight,
                        (int) (movingWidth - moveX),
                        (int) (movingHeight - moveY));
            } else if (mImageFlipState == 1) {
                movingView.layout((int) moveX,
                        (int) moveY,
                        (int) moveX + movingViewWidth,
                        (int) moveY + movingViewHeight);
            }

            // At an end of travel, a move pushing further gets a can-not-turn toast: x 3000 with
            // action 0, x 0 with 1, y ≥ 680 with 2, or y ≤ 20 with 3.
            if ((x == 3000 && mLastAction == 0) || (x == 0 && mLastAction == 1) || (y >= 680 && mLastAction == 2) || (y <= 20 && mLastAction == 3)) {
                ToastUtil.showLongToastCenter(this, R.string.can_not_turn);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The fetched result is ignored; completion only signals that IPCSettingStore holds the sample
     * rate, and the intercom is then built on the main thread.
     */
    public void initLiveIntercomWithRate() {
        IPCSettingManager.getInstance().getProperties(iotId, (result, result2) -> {
            uiHandler.post(() -> {
                initLiveIntercom();
            });
        });
    }


    /**
     * Reads the cached rate code (0 for 8 kHz, 1 for 16 kHz) and builds a fresh intercom with it.
     */
    public void initLiveIntercom() {
        mAudioSamplingRate = IPCSettingStore.getInstance().getAudioSamplingRate(iotId);
        LogUtil.i(TAG, "mAudioSamplingRate:" + mAudioSamplingRate);
        initLiveIntercom(mAudioSamplingRate);

    }

    /**
     * 0 shows the poor-network text and 1 the good-network text; other values show the dialog with
     * the title as the layout has it.
     */
    public void showDefinitionTipDialog(int definition) {

        CustomDialog.build(this, R.layout.dialog_custom_ok, (dialog, v) -> {
            TextView tvMsg = v.findViewById(R.id.tv_title);
            if (definition == 0) {
                tvMsg.setText(R.string.current_network_environment_poor);
            } else if (definition == 1) {
                tvMsg.setText(R.string.current_network_environment_good);
            }

            TextView confirmTv = v.findViewById(R.id.tv_ok);
            confirmTv.setOnClickListener(v1 -> dialog.doDismiss());
        }).setFullScreen(true).setCancelable(true).show();
    }


    /**
     * Request code Cons.RC_WRITE_EXTERNAL_STORAGE_SNAPSHOT. Snapshots first fetch network time on the thread pool, and the result
     * arrives in onGetNetTimeSuccess.
     */
    @AfterPermissionGranted(Cons.RC_WRITE_EXTERNAL_STORAGE_SNAPSHOT)
    public void snapshotEventTask() {
        if (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // Set before the fetch so that onGetNetTimeSuccess knows to take a snapshot.
            saveFileType = 0;
            runnable = timeModel::onGetNetTime;
            ThreadPoolManager.getInstance().execute(runnable);
        } else {
            permissionDialog(R.string.rationale_storage, R.string.storage_used_screenshot_and_screen_recording_function_camera, Cons.RC_WRITE_EXTERNAL_STORAGE_SNAPSHOT,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    /**
     * Needs role "3", a device record, no active recording and an awake device. Service codes 1 or
     * 4 open cloud playback; 0, 2, 6, 7 or 10 open the purchase page; 3, 5, 8 or 9 show a toast
     * that the owner account must buy; any other code does nothing.
     */
    public void cloudStorageEvent() {
        if (hasLookPermission()) {
            if (mDeviceInfo == null || checkRecording()) {
                return;
            }

            if (showSleepToast(true)) {
                if (mCloudServiceValue == 1 || mCloudServiceValue == 4) {
                    Intent intent = new Intent(QCYIPCameraActivity.this, CloudPlaybackActivity.class);
                    intent.putExtra("DeviceInfo", mDeviceInfo);
                    intent.putExtra("CloudServiceValue", mCloudServiceValue);
                    startActivity(intent);
                } else if (mCloudServiceValue == 0 || mCloudServiceValue == 2 || mCloudServiceValue == 6
                        || mCloudServiceValue == 7 || mCloudServiceValue == 10) {
                    Intent intent = new Intent(QCYIPCameraActivity.this, CloudStorageServiceActivity.class);
                    intent.putExtra("iotId", iotId);
                    startActivity(intent);
                } else if (mCloudServiceValue == 3 || mCloudServiceValue == 5 || mCloudServiceValue == 8 || mCloudServiceValue == 9) {
                    ToastUtil.showLongToast(QCYIPCameraActivity.this, R.string.use_device_owner_account_purchase_cloud_storage);
                }
            }
        }
    }

    /**
     * 命令设置
     */
    private void cmdDefinition(int value) {

        // Values outside 0 to 3 are not sent to the device.
        if (value >= 0 && value <= 3) {
            IPCSettingManager.getInstance().setStreamVideoQuality(iotId, value);
        }
    }

    /**
     * 查询唤醒状态
     */
    public void getSleepAwaken(int value) {
        // Asks the device for its properties and hands the reply to handlerSleepAwaken with the
        // same target.
        IPCSettingManager.getInstance().getProperties(iotId, (result, obj) -> {
            //value传入的目标值，obj实际值
            handlerSleepAwaken(value, obj);
        });
    }

    /**
     * 处理唤醒状态，与目标值不一致时2s后再查询
     */
    private void handlerSleepAwaken(int value, Object obj) {
        // A matching value sets mAwaken and updates the UI on the main thread. A different value
        // runs the same query again 2 s later, with no limit on repeats. For example, waking sends
        // 1; if the device still reports 0, MSG_SLEEP_AWAKEN queries again until it reports 1. A
        // reply that is not a JSONObject, or that lacks the keys, ends the loop with the UI
        // unchanged.
        if (obj instanceof JSONObject) {
            JSONObject jsonObject = (JSONObject) obj;
            if (jsonObject.containsKey("sleep_awaken")) {
                LoggerUtil.json(TAG, String.valueOf(obj));
                JSONObject sleepObj = jsonObject.getJSONObject("sleep_awaken");
                if (sleepObj.containsKey("value")) {
                    int SleepAwakenValue = sleepObj.getInteger("value");
                    LogUtil.e(TAG, "cmdSleepAwaken--SLEEP_AWAKEN:" + SleepAwakenValue + "--value:" + value);
                    if (SleepAwakenValue == value) {
                        mAwaken = SleepAwakenValue == 1;
                        uiHandler.post(() -> updateSleepLayout(mAwaken));
                    } else {
                        Message message = Message.obtain();
                        message.what = QCYIPCameraActivity.MSG_SLEEP_AWAKEN;
                        message.obj = value;
                        uiHandler.sendMessageDelayed(message, 2000);
                    }
                }
            }
        }
    }

    /**
     * Awake: hide the overlay, restore the portrait controls and restart playback through
     * delayPlayLive. Asleep: show the sleep overlay, whose text the error-layout click checks
     * before offering wake, and hide the spinner and the controls.
     */
    public void updateSleepLayout(boolean mSleepAwaken) {
        LogUtil.i(TAG, "updateSleepLayout--awaken:" + mSleepAwaken);
        if (mSleepAwaken) {
            showErrorCenterLayout(false);
            if (!isLand()) {
                showPortControlLayout(true);
            }
            delayPlayLive();

        } else {
            showErrorCenterLayout(true);
            updateErrorCenter(R.drawable.icon_live_sleep_center, getResources().getString(R.string.ipc_sleeped));
            showLoadingView(false);
            showPortControlLayout(false);
        }
    }


    /**
     * 休眠唤醒设置属性
     */
    private void cmdSleepAwaken(int value) {
        // The command reply goes through the same check as a query, which starts the 2-second
        // re-query loop if the device has not switched yet.
        IPCSettingManager.getInstance().cmdSleepAwaken(iotId, value, (result, obj) -> {
            //value传入的目标值，obj实际值
            handlerSleepAwaken(value, obj);
        });

    }

    /**
     * Returns the awake flag. The toast appears only when the device is asleep and a toast was
     * requested, so background callers pass false.
     */
    public boolean showSleepToast(boolean showToast) {
        if (!mAwaken && showToast) {
            LoggerUtil.i(TAG, "checkAwaken---");
            ToastUtil.showLongToast(getContext(), getString(R.string.sleep_operation_not_supported));
        }
        return mAwaken;
    }

    /**
     * Checks for role "4"; a missing role shows a short toast.
     */
    public boolean hasAIPermission() {
        if (!newRoles.contains("4")) {
            ToastUtil.shortToast(QCYIPCameraActivity.this, getResources().getString(R.string.no_permission_tips));
            return false;
        }
        return true;
    }

    /**
     * Checks for role "2"; passing false for showTips lets initPlayer check without a toast.
     */
    public boolean hasPTZPermission(boolean showTips) {
        if (!newRoles.contains("2")) {
            if (showTips)
            ToastUtil.shortToast(QCYIPCameraActivity.this, getResources().getString(R.string.no_permission_tips));
            return false;
        }
        return true;
    }

    /**
     * Checks for role "3", which playback and cloud storage require.
     */
    public boolean hasLookPermission() {
        if (!newRoles.contains("3")) {
            ToastUtil.shortToast(QCYIPCameraActivity.this, getResources().getString(R.string.no_permission_tips));
            return false;
        }
        return true;
    }

    /**
     * Taken from the device record. It selects the PTZ or card layouts and decides whether swipe
     * control and position handling run.
     */
    public boolean isPTZCamera;

}
