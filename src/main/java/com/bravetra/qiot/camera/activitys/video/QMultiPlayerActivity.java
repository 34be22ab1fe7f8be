package com.bravetra.qiot.camera.activitys.video;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aliyun.iot.demo.databinding.ActivityMultiPlayerQcyBinding;
import com.aliyun.iotx.linkvisual.media.video.beans.PlayerStoppedDrawingMode;
import com.aliyun.iotx.linkvisual.media.video.player.LivePlayer;
import com.aliyun.iotx.linkvisual.media.video.views.ZoomableTextureView;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.activitys.BaseLanguageActivity;
import com.bravetra.qiot.camera.bean.MultiDeviceItem;
import com.bravetra.qiot.camera.bean.QCYDeviceInfoBean;
import com.bravetra.qiot.camera.utils.Cons;
import com.bravetra.qiot.camera.utils.DeviceUtil;
import com.bravetra.qiot.camera.view.LoadingView;

import java.io.Serializable;
import java.util.List;

/**
 * 多窗口播放页面。 Plays the live streams of up to four cameras at once, one per slot of the 2x2
 * view, from the layout kept in Cons.showDeviceList (filled from the split-screen record by
 * TabDeviceFragment, changed by AddMultiDeviceActivity). An empty slot stays blank, an offline
 * camera shows the offline tip. All slots start muted; each slot's sound button turns its sound
 * on or off, its toggle button opens that camera's single live view. "Choose" goes to
 * AddMultiDeviceActivity, which opens this page again when it is left.
 */
public class QMultiPlayerActivity extends BaseLanguageActivity {
    private static final String TAG = "QMultiPlayerActivity";
    private static final int SLOT_COUNT = 4;

    private ActivityMultiPlayerQcyBinding mBinding;
    private final QCYDeviceInfoBean[] mDevices = new QCYDeviceInfoBean[SLOT_COUNT];
    private final LivePlayer[] mPlayers = new LivePlayer[SLOT_COUNT];

    // Views of each slot, index 0 to 3.
    private ZoomableTextureView[] mTextureViews;
    private LoadingView[] mLoadingViews;
    private LinearLayout[] mNameLayouts;
    private TextView[] mNameTvs;
    private LinearLayout[] mErrorLayouts;
    private ImageView[] mErrorIvs;
    private TextView[] mErrorTvs;
    private ImageView[] mSoundIvs;
    private ImageView[] mToggleIvs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityMultiPlayerQcyBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
        initData();
        initListener();
    }

    private void initView() {
        mTextureViews = new ZoomableTextureView[]{mBinding.playerTextureViewOne, mBinding.playerTextureViewTwo,
                mBinding.playerTextureViewThree, mBinding.playerTextureViewFour};
        mLoadingViews = new LoadingView[]{mBinding.viewLoading1, mBinding.viewLoading2,
                mBinding.viewLoading3, mBinding.viewLoading4};
        mNameLayouts = new LinearLayout[]{mBinding.layoutName1, mBinding.layoutName2,
                mBinding.layoutName3, mBinding.layoutName4};
        mNameTvs = new TextView[]{mBinding.tvDevice1, mBinding.tvDevice2, mBinding.tvDevice3, mBinding.tvDevice4};
        mErrorLayouts = new LinearLayout[]{mBinding.layoutDeviceError1, mBinding.layoutDeviceError2,
                mBinding.layoutDeviceError3, mBinding.layoutDeviceError4};
        mErrorIvs = new ImageView[]{mBinding.ivDeviceError1, mBinding.ivDeviceError2,
                mBinding.ivDeviceError3, mBinding.ivDeviceError4};
        mErrorTvs = new TextView[]{mBinding.tvDeviceError1, mBinding.tvDeviceError2,
                mBinding.tvDeviceError3, mBinding.tvDeviceError4};
        mSoundIvs = new ImageView[]{mBinding.ivSound1, mBinding.ivSound2, mBinding.ivSound3, mBinding.ivSound4};
        mToggleIvs = new ImageView[]{mBinding.ivToggle1, mBinding.ivToggle2, mBinding.ivToggle3, mBinding.ivToggle4};
    }

    private void initData() {
        List<MultiDeviceItem> showDeviceList = Cons.showDeviceList;
        for (int i = 0; i < SLOT_COUNT; i++) {
            mDevices[i] = showDeviceList.size() > i ? showDeviceList.get(i).getDeviceInfoBean() : null;
            initSlot(i);
        }
    }

    /**
     * Sets up slot i for its device: nothing for an empty slot, the offline tip for an offline
     * camera (status 3), otherwise a muted player drawing into the slot's texture view.
     */
    private void initSlot(int i) {
        QCYDeviceInfoBean device = mDevices[i];
        mLoadingViews[i].setVisibility(View.GONE);
        mErrorLayouts[i].setVisibility(View.GONE);
        boolean hasDevice = device != null;
        mNameLayouts[i].setVisibility(hasDevice ? View.VISIBLE : View.GONE);
        mToggleIvs[i].setVisibility(hasDevice ? View.VISIBLE : View.GONE);
        mSoundIvs[i].setVisibility(hasDevice ? View.VISIBLE : View.GONE);
        if (!hasDevice) {
            return;
        }
        mNameTvs[i].setText(DeviceUtil.getLiveName(device));
        if (device.getStatus() == 3) {
            mSoundIvs[i].setVisibility(View.GONE);
            showError(i, R.drawable.icon_live_offline_center, R.string.ipc_offline);
            return;
        }

        LivePlayer player = new LivePlayer(getApplicationContext());
        player.setTextureView(mTextureViews[i]);
        player.setReconnectCount(2);
        player.setPlayerStoppedDrawingMode(PlayerStoppedDrawingMode.ALWAYS_BLACK);
        player.setOnPlayerStateChangedListener(playerState -> {
            // 2 buffering, 3 ready.
            if (playerState == 2) {
                mLoadingViews[i].setVisibility(View.VISIBLE);
            } else if (playerState == 3) {
                mLoadingViews[i].setVisibility(View.GONE);
                mErrorLayouts[i].setVisibility(View.GONE);
            }
        });
        player.setOnErrorListener(error -> {
            Log.e(TAG, "slot " + i + " onError errorcode: " + error.getCode() + "--SubCode:" + error.getSubCode() + "--Message:" + error.getMessage());
            mLoadingViews[i].setVisibility(View.GONE);
            showError(i, R.drawable.icon_live_offline_center, R.string.play_error);
        });
        mPlayers[i] = player;
        updateSound(i, false);
    }

    private void showError(int i, int imageRes, int textRes) {
        mErrorIvs[i].setImageResource(imageRes);
        mErrorTvs[i].setText(textRes);
        mErrorLayouts[i].setVisibility(View.VISIBLE);
    }

    private void initListener() {
        mBinding.ivBack.setOnClickListener(v -> finish());
        mBinding.tvChoose.setOnClickListener(v -> {
            // AddMultiDeviceActivity opens this page again with the new layout when it is left.
            startActivity(new Intent(this, AddMultiDeviceActivity.class));
            finish();
        });
        for (int i = 0; i < SLOT_COUNT; i++) {
            final int slot = i;
            mSoundIvs[i].setOnClickListener(v -> updateSound(slot, !mSoundIvs[slot].isSelected()));
            mToggleIvs[i].setOnClickListener(v -> startCameraActivity(mDevices[slot]));
        }
    }

    /**
     * Turns slot i's sound on or off; the button is selected while the sound is on.
     */
    private void updateSound(int i, boolean isSound) {
        if (mPlayers[i] != null) {
            mPlayers[i].setVolume(isSound ? 1.0f : 0.0f);
        }
        mSoundIvs[i].setSelected(isSound);
        mSoundIvs[i].setImageResource(isSound ? R.drawable.icon_live_sound_land : R.drawable.icon_live_sound_land_close);
    }

    /**
     * Opens the single live view of the device, with the extras TabDeviceFragment passes.
     */
    private void startCameraActivity(QCYDeviceInfoBean device) {
        if (device == null) {
            return;
        }
        Intent intent = new Intent(this, QCYIPCameraActivity.class);
        intent.putExtra("DeviceInfo", device);
        intent.putExtra("newroles", device.getNewroles());
        intent.putExtra("newRolesList", (Serializable) device.getAuthority());
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The streams play only while the page is in front. Playback starts once prepared.
        for (int i = 0; i < SLOT_COUNT; i++) {
            LivePlayer player = mPlayers[i];
            if (player != null) {
                player.setIPCLiveDataSource(mDevices[i].getIotId(), 0);
                player.setOnPreparedListener(player::start);
                player.prepare();
            }
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void onPause() {
        super.onPause();
        for (LivePlayer player : mPlayers) {
            if (player != null) {
                player.stop();
            }
        }
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        for (int i = 0; i < SLOT_COUNT; i++) {
            if (mPlayers[i] != null) {
                mPlayers[i].release();
                mPlayers[i] = null;
            }
        }
    }
}
