/*
 * Plays one local clip inside a pager page and keeps two mirrored control sets, portrait and
 * land_, in step, since every UI update writes both. Loading starts when initData hands the path
 * to the VideoView, or again from playPause. The prepared listener then keeps the MediaPlayer for
 * volume, sizes both seek bars to the duration in milliseconds, and either starts playback or
 * shows the first frame. While playing, mProgressRunnable reposts itself on the main looper and
 * each path that stops playback removes it. Deletion takes two steps: showDeleteDialog raises
 * isDeleting, and onEventBus runs deleteVideo when the dialog answers.
 */
package com.bravetra.qiot.camera.fragments.mine;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aliyun.iot.demo.databinding.FragmentAlbumVideoPlayBinding;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.fragments.BaseFragment;
import com.bravetra.qiot.camera.utils.DeviceUtil;
import com.bravetra.qiot.camera.utils.TimeUtil;
import com.bravetra.qiot.camera.utils.ToastUtil;
import com.bravetra.qiot.camera.view.ConfirmDialog;
import com.dortano.common.eventbus.EventBusBean;
import com.dortano.common.eventbus.EventBusManager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.File;

/**
 * One page of the album's video viewer: plays a recorded clip in a VideoView with play/pause, a
 * seek bar, mute, full screen, share and delete. The clip plays while its page is the one shown.
 * Deleting removes the file and posts EventBus id 4 with the page's position, which the album
 * screens use to drop it from their lists.
 */
public class AlbumVideoPlayFragment extends BaseFragment implements SeekBar.OnSeekBarChangeListener {
    /**
     * Argument keys shared by the three-argument constructor, which writes them, and initView,
     * which reads them back.
     */
    private static final String ARG_FILE_PATH = "filePath";
    private static final String ARG_TIME = "time";
    private static final String ARG_POSITION = "position";
    /**
     * Seek bars and time labels refresh twice per second while playing.
     */
    private static final int PROGRESS_INTERVAL_MS = 500;

    private FragmentAlbumVideoPlayBinding mBinding;
    private String mFilePath;
    /**
     * Index sent in the delete event; it is 0 when the page was built without arguments.
     */
    private int mPosition;
    private MediaPlayer mMediaPlayer;
    /**
     * True from onPrepared until an error, a delete or onDestroyView; it gates starting, resuming
     * on visibility and user seeks.
     */
    private boolean isPrepared;
    /**
     * Kept across re-preparation, because the prepared listener calls applyVolume again on each
     * new player.
     */
    private boolean isSilence;
    /**
     * True while a finger is on either seek bar, so the ticker does not pull the thumb away during
     * a drag.
     */
    private boolean isSeeking;
    // Set while this page's delete dialog is open, since the dialog answers through the bus.
    private boolean isDeleting;
    private ConfirmDialog mConfirmDialog;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Loops by reposting itself after each update until a removeCallbacks call breaks the chain.
     */
    private final Runnable mProgressRunnable = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            mHandler.postDelayed(this, PROGRESS_INTERVAL_MS);
        }
    };

    /**
     * Used by the system when it recreates the page; the values come back from the arguments.
     */
    public AlbumVideoPlayFragment() {
    }

    /**
     * @param filePath the clip
     * @param time     shown as the title, the clip's recording time
     * @param position the clip's index in the album list, sent with the delete event
     */
    public AlbumVideoPlayFragment(String filePath, String time, int position) {
        Bundle args = new Bundle();
        args.putString(ARG_FILE_PATH, filePath);
        args.putString(ARG_TIME, time);
        args.putInt(ARG_POSITION, position);
        setArguments(args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unRegister in onDestroy, so the page receives the dialog's answer at any
        // point between the two.
        EventBusManager.register(this);
    }

    @Override
    public View bindLayout(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        mBinding = FragmentAlbumVideoPlayBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void initView(View view) {
        // With no arguments, mFilePath stays null, so initData loads nothing and playPause's
        // reload branch does nothing.
        Bundle args = getArguments();
        if (args != null) {
            mFilePath = args.getString(ARG_FILE_PATH);
            mPosition = args.getInt(ARG_POSITION);
            mBinding.timeTitle.setText(args.getString(ARG_TIME));
        }
        mConfirmDialog = new ConfirmDialog(requireContext());
        // Cancelling (back or outside touch) clears the flag, so a later id 0 event is not taken
        // as this page's answer.
        mConfirmDialog.setOnCancelListener(dialog -> isDeleting = false);
        updateOrientationUI(getResources().getConfiguration().orientation);
        updatePlayUI(false);
        updateVoiceUI();
    }

    @Override
    public void initListener() {
        // Back in portrait closes the whole activity, not only this page.
        mBinding.backImage.setOnClickListener(v -> requireActivity().finish());
        // Landscape back only asks for portrait; the control sets swap when the new orientation
        // reaches onConfigurationChanged.
        mBinding.landBackImage.setOnClickListener(v -> requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT));
        mBinding.fullScreen.setOnClickListener(v -> requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE));
        mBinding.playStop.setOnClickListener(v -> playPause());
        mBinding.landPlayStop.setOnClickListener(v -> playPause());
        mBinding.voice.setOnClickListener(v -> switchVoice());
        mBinding.landVoice.setOnClickListener(v -> switchVoice());
        mBinding.shareImage.setOnClickListener(v -> DeviceUtil.shareVideoIntent2WeChat(requireActivity(), mFilePath));
        mBinding.landShareImage.setOnClickListener(v -> DeviceUtil.shareVideoIntent2WeChat(requireActivity(), mFilePath));
        mBinding.deleteImage.setOnClickListener(v -> showDeleteDialog());
        mBinding.landDeleteImage.setOnClickListener(v -> showDeleteDialog());
        mBinding.seekProgress.setOnSeekBarChangeListener(this);
        mBinding.landSeekProgress.setOnSeekBarChangeListener(this);
        mBinding.videoView.setOnPreparedListener(mediaPlayer -> {
            // VideoView has no volume control of its own, so the player is kept to mute it through
            // setVolume.
            mMediaPlayer = mediaPlayer;
            isPrepared = true;
            applyVolume();
            // Duration is in milliseconds and so is the seek bar range; for a 90 000 ms clip the
            // max is 90000, and a progress of 45000 puts the thumb halfway.
            int duration = mBinding.videoView.getDuration();
            mBinding.seekProgress.setMax(duration);
            mBinding.landSeekProgress.setMax(duration);
            mBinding.endTime.setText(formatTime(duration));
            mBinding.landEndTime.setText(formatTime(duration));
            // Only the page being shown starts by itself; the others show their first frame.
            if (getUserVisibleHint()) {
                startVideo();
            } else {
                // Seeking to 1 ms without starting makes the VideoView render a frame instead of
                // staying blank.
                mBinding.videoView.seekTo(1);
            }
        });
        mBinding.videoView.setOnCompletionListener(mediaPlayer -> {
            mHandler.removeCallbacks(mProgressRunnable);
            updatePlayUI(false);
            // Only the bars and label go back to 00:00; the next start resumes from wherever the
            // VideoView stands.
            setProgress(0);
        });
        mBinding.videoView.setOnErrorListener((mediaPlayer, what, extra) -> {
            mHandler.removeCallbacks(mProgressRunnable);
            // Clearing the flag routes the next play tap to the reload branch of playPause.
            isPrepared = false;
            updatePlayUI(false);
            ToastUtil.shortToast(getContext(), getString(R.string.play_error));
            // Returning true marks the error as handled, so VideoView shows no error dialog of its
            // own and the completion listener is not called.
            return true;
        });
    }

    @Override
    public void initData() {
        if (mFilePath != null) {
            // Preparation runs asynchronously and ends in the prepared listener registered in
            // initListener.
            mBinding.videoView.setVideoPath(mFilePath);
        }
    }

    @Override
    public void initBackEvent() {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The pager keeps the neighbouring pages alive, so a page left behind is paused.
        if (mBinding == null) {
            // The hint can arrive before the view exists or after it is destroyed, when there is
            // nothing to play or pause.
            return;
        }
        if (isVisibleToUser) {
            // isResumed keeps a page that becomes current while the host is paused from starting
            // in the background.
            if (isPrepared && isResumed()) {
                startVideo();
            }
        } else {
            pauseVideo();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen always pauses; returning does not restart until the visibility hint
        // or a tap says so.
        pauseVideo();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateOrientationUI(newConfig.orientation);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The ticker reads mBinding, so it has to be stopped before the binding is nulled or its
        // next run would fail.
        mHandler.removeCallbacksAndMessages(null);
        mBinding.videoView.stopPlayback();
        mMediaPlayer = null;
        isPrepared = false;
        mBinding = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusManager.unRegister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusBean event) {
        // ConfirmDialog answers with id 0: intMsg 1 confirms, 0 cancels, 7 only says it showed.
        if (event == null || event.getId() != 0 || !isDeleting || event.getIntMsg() == 7) {
            return;
        }
        // Cleared before acting, so a second answer for the same dialog is ignored.
        isDeleting = false;
        if (event.getIntMsg() == 1) {
            deleteVideo();
        }
    }

    private void showDeleteDialog() {
        // Raised before show, so the dialog's answer is already accepted when it arrives.
        isDeleting = true;
        mConfirmDialog.show();
        mConfirmDialog.setTitle(getString(R.string.delete_video));
        mConfirmDialog.setBody(getString(R.string.confirm_delete_video));
    }

    private void deleteVideo() {
        // The bus answer can come after the view is gone; the file is then left in place.
        if (mBinding == null) {
            return;
        }
        mHandler.removeCallbacks(mProgressRunnable);
        // Playback stops before the delete so the player no longer holds the file; with isPrepared
        // false, a later play tap reloads the path.
        mBinding.videoView.stopPlayback();
        isPrepared = false;
        File file = new File(mFilePath);
        // A file that is already gone counts as a failure and posts no event.
        if (file.exists() && file.delete()) {
            ToastUtil.shortToast(getContext(), getString(R.string.delete_success));
            EventBusManager.post(new EventBusBean.Builder().id(4).intMsg(mPosition).build());
        } else {
            ToastUtil.shortToast(getContext(), getString(R.string.delete_failure));
        }
    }

    private void playPause() {
        // Three cases: a playing clip pauses, a prepared one starts, and an unloaded one is loaded
        // again.
        if (mBinding.videoView.isPlaying()) {
            pauseVideo();
        } else if (isPrepared) {
            startVideo();
        } else if (mFilePath != null) {
            // After an error or a delete that failed, the clip is loaded again.
            mBinding.videoView.setVideoPath(mFilePath);
        }
    }

    private void startVideo() {
        mBinding.videoView.start();
        updatePlayUI(true);
        // Removing first keeps a single ticker chain; without it, repeated starts would stack
        // chains that each update twice per second.
        mHandler.removeCallbacks(mProgressRunnable);
        mHandler.post(mProgressRunnable);
    }

    private void pauseVideo() {
        // Called from onPause and the visibility hint, which can run while no view exists.
        if (mBinding == null) {
            return;
        }
        mHandler.removeCallbacks(mProgressRunnable);
        if (mBinding.videoView.isPlaying()) {
            mBinding.videoView.pause();
        }
        updatePlayUI(false);
    }

    private void switchVoice() {
        isSilence = !isSilence;
        applyVolume();
        updateVoiceUI();
    }

    private void applyVolume() {
        if (mMediaPlayer != null) {
            // Mute is both channels at 0, sound is full volume at 1.
            float volume = isSilence ? 0f : 1f;
            try {
                mMediaPlayer.setVolume(volume, volume);
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }

    private void updateProgress() {
        if (!isSeeking) {
            // While dragging, the thumb and label show the drag position set in onProgressChanged
            // instead of the playback position.
            setProgress(mBinding.videoView.getCurrentPosition());
        }
    }

    private void setProgress(int position) {
        // setProgress also triggers onProgressChanged, but with fromUser false, so it causes no
        // seek.
        mBinding.seekProgress.setProgress(position);
        mBinding.landSeekProgress.setProgress(position);
        mBinding.startTime.setText(formatTime(position));
        mBinding.landStartTime.setText(formatTime(position));
    }

    private void updatePlayUI(boolean isPlaying) {
        int res = isPlaying ? R.drawable.icon_playback_pause : R.drawable.icon_playback_play;
        mBinding.playStop.setImageResource(res);
        mBinding.landPlayStop.setImageResource(res);
    }

    private void updateVoiceUI() {
        int res = isSilence ? R.drawable.icon_live_sound_land_close : R.drawable.icon_live_sound_land;
        mBinding.voice.setImageResource(res);
        mBinding.landVoice.setImageResource(res);
    }

    /**
     * Portrait shows the top bar and the bottom controls, landscape their land_ versions.
     */
    private void updateOrientationUI(int orientation) {
        // Any value other than landscape, including undefined, shows the portrait controls.
        boolean isLand = orientation == Configuration.ORIENTATION_LANDSCAPE;
        mBinding.toolbarLayout.setVisibility(isLand ? View.GONE : View.VISIBLE);
        mBinding.operatingLayout.setVisibility(isLand ? View.GONE : View.VISIBLE);
        mBinding.landToolLayout.setVisibility(isLand ? View.VISIBLE : View.GONE);
        mBinding.landSeekLayout.setVisibility(isLand ? View.VISIBLE : View.GONE);
    }

    /**
     * Milliseconds as "mm:ss"; minutes are not wrapped into hours.
     */
    @SuppressLint("DefaultLocale")
    private String formatTime(int milliseconds) {
        int[] minuteAndSecond = TimeUtil.getMinuteAndSecond(milliseconds);
        // %02d pads each part to two digits, so 5 prints as 05; values of 100 or more print in
        // full.
        return String.format("%02d:%02d", minuteAndSecond[0], minuteAndSecond[1]);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // User drags before preparation only move the thumb; nothing is seeked.
        if (fromUser && isPrepared) {
            // The progress value is in milliseconds, matching the duration set as the seek bar
            // max.
            mBinding.videoView.seekTo(progress);
            mBinding.startTime.setText(formatTime(progress));
            mBinding.landStartTime.setText(formatTime(progress));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Either bar sets the shared flag, since the same listener is registered on both.
        isSeeking = true;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        isSeeking = false;
    }
}
