/*
 * Plays the video the server names for the cloud tab in an ExoPlayer and keeps its controls in
 * step. initView builds the player, initData asks StorageModel for the video, and
 * onFindStorageVideoSuccess stores the URL and prepares the source; nothing plays until a tap
 * unless playback was running when the page was torn down. While playing, a main-looper handler
 * reposts progressRunnable every 500 ms to move the seek bar, except while the user drags it.
 * Position, the playing flag and full screen go into the saved state, are read back in onCreate,
 * and are applied by prepareVideo and updateOrientationUI.
 */
package com.bravetra.qiot.camera.fragments;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aliyun.iot.demo.databinding.FragmentTabCloud2Binding;
import com.aliyun.iot.ilop.demo.QCYApplication;
import com.aliyun.iot.ilop.demo.page.ilopmain.MainActivity;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.gyf.immersionbar.ImmersionBar;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.activitys.order.CloudStorageServiceActivity;
import com.bravetra.qiot.camera.bean.StorageVideoBean;
import com.bravetra.qiot.camera.listener.network.NetworkCallBack;
import com.bravetra.qiot.camera.model.StorageModel;
import com.bravetra.qiot.camera.utils.LogUtil;
import com.bravetra.qiot.camera.utils.TimeUtil;
import com.bravetra.qiot.camera.utils.ToastUtil;

/**
 * 云存储 tab. Shows the cloud storage video that the server names (user/findCloudStorageVideo) in
 * an ExoPlayer view with play/pause, seek, mute and full screen, and a button that opens the cloud
 * storage purchase page. The video plays only when the user starts it and pauses when the tab is
 * left. Full screen turns the whole main screen to landscape, hiding the tabs.
 */
public class TabCloudFragment extends TabBaseFragment implements NetworkCallBack.FindStorageVideoListener, SeekBar.OnSeekBarChangeListener {
    /**
     * Bundle keys written in onSaveInstanceState and read back in onCreate.
     */
    private static final String KEY_POSITION = "position";
    private static final String KEY_PLAYING = "playing";
    private static final String KEY_FULL_SCREEN = "fullScreen";
    /**
     * At 500 ms the seek bar and start time move about twice a second.
     */
    private static final int PROGRESS_INTERVAL_MS = 500;

    private FragmentTabCloud2Binding mBinding;
    private StorageModel storageModel;
    private SimpleExoPlayer exoPlayer;
    private String videoUrl;
    /**
     * True from startVideo until pauseVideo or stopVideo; decides what a tap on play does and
     * which icon shows.
     */
    private boolean isPlay;
    /**
     * Set once a source is prepared and cleared on a player error, so a tap then prepares again
     * and seek bar drags are ignored meanwhile.
     */
    private boolean isPrepared;
    /**
     * True while the user's finger is on the seek bar, so the periodic update does not pull the
     * thumb back.
     */
    private boolean isOperating;
    /**
     * Not written to the saved state, unlike position and full screen.
     */
    private boolean isVoiceSilence;
    private boolean isFullScreen;
    // Where playback was when the page was last torn down (the main screen is recreated when it
    // turns), so it can go on from there.
    private long resumePosition;
    /**
     * Whether to start once the source is prepared; set in onPause and by a tap after an error,
     * restored in onCreate, cleared by prepareVideo.
     */
    private boolean resumePlaying;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            // Reposting keeps it running until removeCallbacks; startVideo removes it before
            // posting so two copies never run.
            handler.postDelayed(this, PROGRESS_INTERVAL_MS);
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a recreated fragment has saved state; otherwise the defaults are position 0, not
        // playing, portrait.
        if (savedInstanceState != null) {
            resumePosition = savedInstanceState.getLong(KEY_POSITION);
            resumePlaying = savedInstanceState.getBoolean(KEY_PLAYING);
            isFullScreen = savedInstanceState.getBoolean(KEY_FULL_SCREEN);
        }
    }

    @Override
    public View bindLayout(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        mBinding = FragmentTabCloud2Binding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void initView(View view) {
        mBinding.tvTitleCloud.setText(R.string.tab_cloud_storage);
        mBinding.loadingViewVideo.setVisibility(View.GONE);
        // Created with the view and released in onDestroyView, so the player lives exactly as long
        // as the binding.
        exoPlayer = ExoPlayerFactory.newSimpleInstance(requireContext(), new DefaultTrackSelector(), new DefaultLoadControl());
        exoPlayer.setPlayWhenReady(false);
        exoPlayer.setVolume(isVoiceSilence ? 0f : 1f);
        mBinding.playerView.setPlayer(exoPlayer);
        exoPlayer.addListener(new Player.EventListener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                updatePlaybackState(state);
            }

            @Override
            public void onPlayerError(@NonNull ExoPlaybackException error) {
                LogUtil.e("TabCloudFragment", "onPlayerError:" + error.getMessage());
                mBinding.loadingViewVideo.setVisibility(View.GONE);
                isPrepared = false;
                // The player has already stopped, so only the flags, the progress updates and the
                // icon are reset here.
                stopVideo();
                ToastUtil.shortToast(getContext(), getResources().getString(R.string.play_error));
            }
        });
        updatePlayUI();
        updateVoiceUI();
        // With full screen restored and the activity already landscape, the page comes back in
        // full screen.
        updateOrientationUI();
    }

    @Override
    public void initListener() {
        mBinding.stopPlayImage.setOnClickListener(v -> playPause());
        mBinding.ivCloudVideo.setOnClickListener(v -> playPause());
        mBinding.videoVoice.setOnClickListener(v -> switchVoice());
        mBinding.videoLandVoice.setOnClickListener(v -> switchVoice());
        mBinding.configChange.setOnClickListener(v -> setFullScreen(true));
        mBinding.backLandImage.setOnClickListener(v -> setFullScreen(false));
        mBinding.bottomSeekBar.setOnSeekBarChangeListener(this);
        mBinding.layoutCloudTurnOn.setOnClickListener(v -> startActivity(new Intent(getActivity(), CloudStorageServiceActivity.class)));
    }

    @Override
    public void initData() {
        storageModel = new StorageModel();
        storageModel.setFindStorageVideoListener(this);
        // The answer comes back through onFindStorageVideoSuccess or onFindStorageVideoError via
        // the listener set above.
        storageModel.findCloudStorageVideo();
    }

    @Override
    public void initBackEvent() {
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarView(mBinding.statusBarView)
                .keyboardEnable(true)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void onFindStorageVideoSuccess(StorageVideoBean response) {
        // An answer arriving after onDestroyView (null binding) or without an Android link is
        // dropped and videoUrl stays empty, so play taps do nothing.
        if (mBinding == null || response == null || response.getImages() == null
                || TextUtils.isEmpty(response.getImages().getAndroidLinkUrl())) {
            return;
        }
        videoUrl = response.getImages().getAndroidLinkUrl();
        prepareVideo();
    }

    @Override
    public void onFindStorageVideoError(Throwable throwable) {
        LogUtil.e("TabCloudFragment", "onFindStorageVideoError:" + throwable.getMessage());
    }

    /**
     * Loads the video through the application's caching proxy, as the banner videos do. It starts
     * only if it was playing before the page was torn down.
     */
    private void prepareVideo() {
        // The player reads the proxy URL, not videoUrl directly.
        Uri uri = Uri.parse(QCYApplication.getProxy(requireContext()).getProxyUrl(videoUrl));
        MediaSource videoSource = new ProgressiveMediaSource.Factory(new DefaultDataSourceFactory(requireContext(), "Multimedia")).createMediaSource(uri);
        exoPlayer.prepare(videoSource);
        isPrepared = true;
        // Example: torn down at 42000 ms while playing, the video seeks to 00:42 and starts on its
        // own.
        if (resumePosition > 0) {
            exoPlayer.seekTo(resumePosition);
        }
        if (resumePlaying) {
            startVideo();
        }
        // Cleared so a later prepare after an error starts from the beginning instead of the old
        // restored spot.
        resumePosition = 0;
        resumePlaying = false;
    }

    @SuppressLint("DefaultLocale")
    private void updatePlaybackState(int state) {
        switch (state) {
            case Player.STATE_BUFFERING:
                mBinding.loadingViewVideo.setVisibility(View.VISIBLE);
                break;
            case Player.STATE_READY:
                mBinding.loadingViewVideo.setVisibility(View.GONE);
                // Seek bar max and progress are in milliseconds, so a drag seeks straight to the
                // progress value.
                long duration = exoPlayer.getDuration();
                // The duration is not positive until the source reports it, so the max and end
                // time are set only once it is known.
                if (duration > 0) {
                    mBinding.bottomSeekBar.setMax((int) duration);
                    mBinding.webEndTime.setText(formatTime(duration));
                }
                break;
            case Player.STATE_ENDED:
                // The next play starts the video over.
                pauseVideo();
                exoPlayer.seekTo(0);
                setProgress(0);
                break;
            default:
                break;
        }
    }

    private void playPause() {
        // Three cases: playing pauses, prepared starts, and after an error a known URL is prepared
        // again and then started.
        if (isPlay) {
            pauseVideo();
        } else if (isPrepared) {
            startVideo();
        } else if (!TextUtils.isEmpty(videoUrl)) {
            // After an error the source is prepared again.
            resumePlaying = true;
            prepareVideo();
        }
    }

    private void startVideo() {
        exoPlayer.setPlayWhenReady(true);
        isPlay = true;
        mBinding.ivCloudVideo.setVisibility(View.GONE);
        updatePlayUI();
        // Removing first means repeated taps never stack two progress loops.
        handler.removeCallbacks(progressRunnable);
        handler.post(progressRunnable);
    }

    private void pauseVideo() {
        // Returns without effect once onDestroyView has released the player.
        if (exoPlayer == null) {
            return;
        }
        exoPlayer.setPlayWhenReady(false);
        stopVideo();
    }

    private void stopVideo() {
        isPlay = false;
        handler.removeCallbacks(progressRunnable);
        updatePlayUI();
    }

    private void switchVoice() {
        isVoiceSilence = !isVoiceSilence;
        exoPlayer.setVolume(isVoiceSilence ? 0f : 1f);
        updateVoiceUI();
    }

    private void updateProgress() {
        // While dragging, onProgressChanged keeps the bar and the start time up to date instead.
        if (!isOperating) {
            setProgress(exoPlayer.getCurrentPosition());
        }
    }

    private void setProgress(long position) {
        mBinding.bottomSeekBar.setProgress((int) position);
        mBinding.webStartTime.setText(formatTime(position));
    }

    private void updatePlayUI() {
        mBinding.stopPlayImage.setImageResource(isPlay ? R.drawable.icon_playback_pause : R.drawable.icon_playback_play);
    }

    private void updateVoiceUI() {
        int res = isVoiceSilence ? R.drawable.icon_live_sound_land_close : R.drawable.icon_live_sound_land;
        mBinding.videoVoice.setImageResource(res);
        mBinding.videoLandVoice.setImageResource(res);
    }

    /**
     * Turns the main screen to landscape for full screen and back to portrait.
     */
    private void setFullScreen(boolean fullScreen) {
        isFullScreen = fullScreen;
        // The activity may not have turned yet when updateOrientationUI runs below, so the layout
        // is fixed again from onConfigurationChanged, or from initView if the activity is
        // recreated.
        requireActivity().setRequestedOrientation(fullScreen
                ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        updateOrientationUI();
    }

    /**
     * Full screen in landscape shows only the video with its landscape top bar; the title, the
     * portrait controls, the purchase button and the main screen's tabs are hidden, and the pages
     * cannot be swiped.
     */
    private void updateOrientationUI() {
        // Both are needed: full screen requested while still portrait, or landscape without the
        // request, keeps the portrait layout.
        boolean isLand = isFullScreen && getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        int portraitVisibility = isLand ? View.GONE : View.VISIBLE;
        mBinding.layoutTitleCloud.setVisibility(portraitVisibility);
        mBinding.statusBarView.setVisibility(portraitVisibility);
        mBinding.videoBottomLayout.setVisibility(portraitVisibility);
        mBinding.bottomLayout.setVisibility(portraitVisibility);
        mBinding.layoutCloudTurnOn.setVisibility(portraitVisibility);
        mBinding.videoLandTopLayout.setVisibility(isLand ? View.VISIBLE : View.GONE);
        if (getActivity() instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) getActivity();
            // Hiding the tabs and stopping page swipes keeps a sideways swipe on the video from
            // changing tab.
            mainActivity.showTabLayout(!isLand);
            MainActivity.getCustomViewPager(mainActivity).setScanScroll(!isLand);
        }
    }

    /**
     * Milliseconds as "mm:ss"; minutes are not wrapped into hours.
     */
    @SuppressLint("DefaultLocale")
    private String formatTime(long milliseconds) {
        // Negative times, such as an unknown position, show as 00:00.
        long[] minuteAndSecond = TimeUtil.getMinuteAndSecond(Math.max(milliseconds, 0));
        return String.format("%02d:%02d", minuteAndSecond[0], minuteAndSecond[1]);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The binding is null after onDestroyView, when there are no views to update.
        if (mBinding != null) {
            updateOrientationUI();
        }
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
        // Leaving the tab pauses the video.
        pauseVideo();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Kept in case the page is torn down now, see onSaveInstanceState.
        resumePlaying = isPlay;
        pauseVideo();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (exoPlayer != null) {
            // The position is saved only while a player exists; otherwise onCreate reads 0 and
            // playback starts from the beginning.
            outState.putLong(KEY_POSITION, exoPlayer.getCurrentPosition());
        }
        outState.putBoolean(KEY_PLAYING, resumePlaying);
        outState.putBoolean(KEY_FULL_SCREEN, isFullScreen);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops progressRunnable before the binding is dropped below, since it writes to the
        // views.
        handler.removeCallbacksAndMessages(null);
        // Detached so a late answer is not delivered to this fragment.
        storageModel.setFindStorageVideoListener(null);
        exoPlayer.release();
        exoPlayer = null;
        mBinding = null;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // fromUser skips the changes made by setProgress, and isPrepared avoids seeking with no
        // source; each drag step seeks at once.
        if (fromUser && isPrepared) {
            exoPlayer.seekTo(progress);
            mBinding.webStartTime.setText(formatTime(progress));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Stops updateProgress from moving the thumb under the finger.
        isOperating = true;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // The periodic update takes over again from the player's position.
        isOperating = false;
    }
}
