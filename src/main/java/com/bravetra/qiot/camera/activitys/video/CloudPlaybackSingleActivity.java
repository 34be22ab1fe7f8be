/*
 * Plays cloud recordings in the single-playback screen by driving an HlsPlayer from the inherited
 * PlaybackSingleActivity controls. initPlayer creates the player and connects its state, prepared
 * and completion listeners to the inherited loading view, seek bars, end-time labels and handler.
 * The control overrides pass calls to the player and keep the inherited isPlaying flag in step.
 * Playback begins in setFilenameToPlayer, which loads a recording file by name for iotId, prepares
 * it, and seeks inside the file when the clip starts after the file does. mFileName remembers the
 * loaded file, so a repeat request for the same file only seeks; initPlayer must run before either
 * entry point.
 */
package com.bravetra.qiot.camera.activitys.video;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.aliyun.iot.demo.ipcview.beans.VideoInfo;
import com.aliyun.iotx.linkvisual.media.video.beans.PlayerStoppedDrawingMode;
import com.aliyun.iotx.linkvisual.media.video.player.HlsPlayer;
import com.bravetra.qiot.camera.utils.LogUtil;
import com.bravetra.qiot.camera.utils.thread.ThreadPoolUtil;

public class CloudPlaybackSingleActivity extends PlaybackSingleActivity {
    /**
     * Name of the recording file currently loaded; empty means nothing has been loaded yet.
     */
    public String mFileName;
    public HlsPlayer hlsPlayer;

    @Override
    public void stopPlayer() {
        if (hlsPlayer != null) {
            hlsPlayer.stop();
            isPlaying = false;
            LogUtil.i("PlaybackTimeActivity", "stopPlayer--" + isPlaying);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released but not nulled: setFilenameToPlayer and queryAndPlayVideoItem use it unchecked.
        if (hlsPlayer != null) {
            hlsPlayer.release();
        }
    }

    /**
     * The HLS path ignores the size-and-duration variant; setFilenameToPlayer prepares the player
     * instead.
     */
    @Override
    public void preparePlayer(int width, int height, long mDuration) {

    }

    @Override
    public void preparePlayer() {
        if (hlsPlayer != null) {
            hlsPlayer.prepare();
            isPlaying = true;
        }
    }

    @Override
    public void pausePlayer() {
        if (hlsPlayer != null) {
            hlsPlayer.pause();
            isPlaying = false;
            LogUtil.i("PlaybackTimeActivity", "pausePlayer--" + isPlaying);
        }
    }

    @Override
    public void startPlayer() {
        if (hlsPlayer != null) {
            hlsPlayer.start();
            isPlaying = true;
        }
    }

    @Override
    public void setVolume(float volume) {
        if (hlsPlayer != null) {
            hlsPlayer.setVolume(volume);
        }
    }

    @Override
    public int getPlayState() {
        if (hlsPlayer != null) {
            return hlsPlayer.getPlayState();
        }
        // With no player this reports 1, the same code the state listener treats as idle.
        return 1;
    }

    @Override
    public void setPlaybackSpeed(float mSpeed) {
        if (hlsPlayer != null) {
            // Speed is applied at once only when prepared, but it is always stored, and state 3
            // below reapplies mSpeed, so a speed chosen earlier takes effect once ready.
            if (isPrepareState()) {
                hlsPlayer.setPlaybackSpeed(mSpeed);
            }
            this.mSpeed = mSpeed;
        }
    }

    /**
     * 初始化播放器
     */
    @Override
    public void initPlayer() {
        hlsPlayer = new HlsPlayer(getApplicationContext());
        hlsPlayer.setTextureView(playerTextureView);
        hlsPlayer.setOnErrorListener((e) -> {
            LogUtil.e("exception---" + e.getMessage());
            LogUtil.e("exception---" + e.getCode());
        });

        hlsPlayer.setPlayerStoppedDrawingMode(PlayerStoppedDrawingMode.ALWAYS_BLACK);
        hlsPlayer.setOnPlayerStateChangedListener((state) -> {
            LogUtil.e("playerState---" + state);
            // Only codes 1 to 4 are handled; any other state is just logged above.
            switch (state) {
                // idle
                case 1:
                    LogUtil.e("PlaybackTimeActivity", "---PlayerState.STATE_IDLE：");
                    break;
                // buffering
                case 2:
                    loadingView.setVisibility(View.VISIBLE);
                    LogUtil.e("PlaybackTimeActivity", "---PlayerState.STATE_BUFFERING：");
                    break;
                // ready
                case 3: {
                    loadingView.setVisibility(View.GONE);
                    hlsPlayer.setPlaybackSpeed(mSpeed);
                    // timeDuration is treated as seconds: the seek bars get milliseconds and the
                    // labels mm:ss, so 125 gives a maximum of 125000 and "02:05".
                    long duration = mVideoInfo.timeDuration;
                    videoDuration = duration;
                    bottomSeekProgress.setMax((int) duration * 1000);
                    bottomLandSeekProgress.setMax((int) duration * 1000);
                    endTime.setText(String.format("%02d:%02d", videoDuration / 60, videoDuration % 60));
                    endTimeLand.setText(String.format("%02d:%02d", videoDuration / 60, videoDuration % 60));
                    //通知时间轴刷新
                    updateTimeline(true);
                    handler.sendEmptyMessage(3);
                    LogUtil.e("PlaybackTimeActivity", "---PlayerState.STATE_READY：");
                    break;
                }
                // ended
                case 4:
                    LogUtil.e("PlaybackTimeActivity", "---PlayerState.STATE_ENDED：");
                    onCompleteState();
                    break;
            }
        });
        // Playback starts automatically once preparation finishes, so loading a file is enough to
        // start it.
        hlsPlayer.setOnPreparedListener(() -> {
            // 播放器准备完成后，回调这里
            hlsPlayer.start();
            isPlaying = true;
            onHideReplayView();
            onPlayVideo();
        });

        hlsPlayer.setOnCompletionListener(() -> {
            // 播放正常结束后，回调这里
            LogUtil.e("PlaybackTimeActivity", "--setOnCompletionListener--");
            // The ended state (4) in the state listener also calls onCompleteState.
            onCompleteState();
        });
    }

    /**
     * process is in seconds and becomes milliseconds, for example 90 seeks to 90000; the seek is
     * dropped unless the player is prepared.
     */
    public void seekToProcess(long process) {
        Log.d("PlaybackTimeActivity", "seekToProcess " + process);
        if (isPrepareState()) {
            long seekTime = process * 1000L;
            if (hlsPlayer != null) {
                hlsPlayer.seekTo(seekTime);
            }
            Log.d("PlaybackTimeActivity", "Seek To..." + seekTime + "," + formatDuration((int) seekTime / 1000));
        }
    }

    public void setFilenameToPlayer(VideoInfo videoInfo) {
        if (videoInfo != null) {
            String fileName = videoInfo.fileName;
            int playState = getPlayState();
            // reload when the file changed or playback has ended
            if (TextUtils.isEmpty(mFileName) || !mFileName.equals(fileName) || playState == 4) {
                LogUtil.i("PlaybackTimeActivity", "-----setFilenameToPlayer:");
                hlsPlayer.setDataSourceByIPCRecordFileName(iotId, fileName);
                hlsPlayer.prepare();
                LogUtil.i("PlaybackTimeActivity", "--setFilenameToPlayer:" +
                        "\n--beginTime:" + transformTime(videoInfo.beginTime) +
                        "\n--fileBeginTime:" + transformTime(videoInfo.fileBeginTime) +
                        "\n--dayTime:" + transformTime(videoInfo.dayTime + ""));
                // The clip starts partway into its file, so a seek to its offset is posted 1000 ms
                // later; if the player is not prepared by then, seekToProcess ignores it.
                if (!videoInfo.beginTime.equals(videoInfo.fileBeginTime)) {
                    ThreadPoolUtil.MainThreadHandler.getInstance().post(() -> {
                        seekToProcess(getProcess(videoInfo));
                    }, 1000L);
                }
            } else {
                if (!TextUtils.isEmpty(mFileName) && mFileName.equals(fileName)) {
                    seekToProcess(getProcess(videoInfo));
                }
            }
            // Updated in both branches, so the next call compares against the file just requested.
            mFileName = fileName;
        }
    }

    @Override
    public Bitmap snapShot() {
        if (hlsPlayer != null) {
            return hlsPlayer.snapShot();
        }

        return null;
    }

    @Override
    public long getDuration() {
        if (hlsPlayer != null) {
            return hlsPlayer.getDuration();
        }

        return 0;
    }

    @Override
    public long getCurrentPosition() {
        if (hlsPlayer != null) {
            return hlsPlayer.getCurrentPosition();
        }

        return 0;
    }

    @Override
    public void queryAndPlayVideoItem(VideoInfo videoInfo) {
        if (videoInfo != null) {
            // The player is reset only when switching files; for the same file,
            // setFilenameToPlayer just seeks unless playback has ended.
            if (TextUtils.isEmpty(mFileName) || !mFileName.equals(videoInfo.fileName)) {
                hlsPlayer.reset();
            }

            setFilenameToPlayer(videoInfo);
        }
    }

    /**
     * Same loading path as queryAndPlayVideoItem, but without the reset.
     */
    @Override
    public void startPlayerFirst(VideoInfo videoInfo) {
        setFilenameToPlayer(videoInfo);
    }

    /**
     * Passes the value straight through, whereas seekToProcess first multiplies seconds by 1000.
     */
    @Override
    public void seekTo(long l) {
        if (hlsPlayer != null) {
            hlsPlayer.seekTo(l);
        }
    }
}
