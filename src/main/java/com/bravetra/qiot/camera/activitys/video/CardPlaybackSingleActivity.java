/*
 * Supplies PlaybackSingleActivity's player hooks using a VodPlayer that plays device recordings
 * chosen by record time. initPlayer creates the player and its listeners. Once preparation
 * finishes, the player starts and the superclass views are updated. When the state becomes ready,
 * the loading view is hidden, the seek bars and end-time labels are set from
 * mVideoInfo.timeDuration, and timeline updates begin. startPlayerFirst prepares a clip and seeks
 * to its position one second later. queryAndPlayVideo seeks directly when the player is already
 * prepared, and otherwise starts the clip that way. onDestroy releases the player.
 */
package com.bravetra.qiot.camera.activitys.video;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;

import com.aliyun.iot.demo.ipcview.beans.VideoInfo;
import com.aliyun.iotx.linkvisual.media.video.beans.PlayerStoppedDrawingMode;
import com.aliyun.iotx.linkvisual.media.video.player.VodPlayer;
import com.bravetra.qiot.camera.utils.LogUtil;
import com.bravetra.qiot.camera.utils.thread.ThreadPoolUtil;

public class CardPlaybackSingleActivity extends PlaybackSingleActivity {
    /**
     * Created in initPlayer and set to null in onDestroy; most methods below check it and fall
     * back to a default while it is null.
     */
    public VodPlayer vodPlayer;

    @Override
    public long getCurrentPosition() {
        if (vodPlayer != null) {
            return vodPlayer.getCurrentPosition();
        }
        return 0;
    }

    @Override
    public long getDuration() {
        if (vodPlayer != null) {
            return vodPlayer.getDuration();
        }
        return 0;
    }

    @Override
    public int getPlayState() {
        if (vodPlayer != null) {
            return vodPlayer.getPlayState();
        }
        // With no player, 1 is reported, which is the value the state listener below treats as
        // idle.
        return 1;
    }

    @Override
    public void initPlayer() {
        vodPlayer = new VodPlayer(getApplicationContext());
        vodPlayer.setTextureView(playerTextureView);
        vodPlayer.setOnErrorListener(exception -> {
            int code = exception.getCode();
            LogUtil.e("PlaybackTimeActivity", "exception---" + exception.getMessage() + "--code:" + code);
        });
        //播放停止后画面保持黑色
        vodPlayer.setPlayerStoppedDrawingMode(PlayerStoppedDrawingMode.ALWAYS_BLACK);
        //设置播放状态变化监听器
        vodPlayer.setOnPlayerStateChangedListener(state -> {
            LogUtil.e("PlaybackTimeActivity", "---PlayerState：" + state);
            switch (state) {
                //表示该播放器处于就绪(准备)状态
                case 3:
                    loadingView.setVisibility(View.GONE);
                    videoDuration = mVideoInfo.timeDuration;
                    // The seek bars work in milliseconds, so a 90-second clip gives a max of
                    // 90000.
                    bottomSeekProgress.setMax((int) videoDuration * 1000);
                    bottomLandSeekProgress.setMax((int) videoDuration * 1000);
                    // Minutes and seconds are each padded to two digits; 125 seconds shows as
                    // "02:05".
                    endTime.setText(String.format("%02d:%02d", (videoDuration / 60), (videoDuration % 60)));
                    endTimeLand.setText(String.format("%02d:%02d", (videoDuration / 60), (videoDuration % 60)));
                    //开始更新时间触发器
                    updateTimeline(true);
                    handler.sendEmptyMessage(3);
                    LogUtil.e("PlaybackTimeActivity", "---PlayerState.STATE_READY：");
                    break;
                //表示该播放器处于缓冲状态
                case 2:
                    loadingView.setVisibility(View.VISIBLE);
                    LogUtil.e("PlaybackTimeActivity", "---PlayerState.STATE_BUFFERING：");
                    break;
                //表示播放器处于初始状态
                case 1:
                    LogUtil.e("PlaybackTimeActivity", "---PlayerState.STATE_IDLE：");
                    break;
                //表示该播放器已经结束播放了
                case 4:
                    LogUtil.e("PlaybackTimeActivity", "---PlayerState.STATE_ENDED：");
                    // Both the ended state and the completion listener lead to onCompleteState.
                    onCompleteState();
                    break;
            }
        });
        vodPlayer.setOnPreparedListener(() -> {
            LogUtil.e("PlaybackTimeActivity", "--setOnPreparedListener--");
            // Playback starts as soon as preparation completes, so callers only need to prepare.
            vodPlayer.start();
            isPlaying = true;
            onHideReplayView();
            onPlayVideo();
        });
        //设置视频播放结束的事件监听器
        vodPlayer.setOnCompletionListener(() -> {
            //播放完成监听
            LogUtil.e("PlaybackTimeActivity", "--setOnCompletionListener--");
            onCompleteState();
        });
    }

    @Override
    public void pausePlayer() {
        if (vodPlayer != null) {
            vodPlayer.pause();
            isPlaying = false;
            LogUtil.i("PlaybackTimeActivity", "pausePlayer--" + isPlaying);
        }
    }

    @Override
    public void preparePlayer(int channel, int streamType, long time) {
        if (vodPlayer != null) {
            // The source is chosen by device id, channel, stream type and record time; playback
            // itself starts later in the prepared listener, although isPlaying is set here
            // already.
            vodPlayer.setDataSourceByIPCRecordTime(iotId, channel, streamType, time);
            vodPlayer.prepare();
            isPlaying = true;
            LogUtil.i("PlaybackTimeActivity", "---queryAndPlayVideoByTime--" + isPlaying);
        }
    }

    public void queryAndPlayVideo(VideoInfo videoInfo, int process) {
        Log.d("PlaybackTimeActivity", "queryAndPlayVideo select Time info : secondsFromFileStart = " + process);
        // A prepared player just seeks, and the seconds are turned into milliseconds (30 becomes
        // 30000); otherwise the clip is prepared from scratch.
        if (isPrepareState()) {
            // 控制播放进度
            vodPlayer.seekTo(process * 1000);
            Log.d("PlaybackTimeActivity", "Seek To..." + (process * 1000) + "," + formatDuration(process * 1000 / 1000));
        } else {
            startPlayerFirst(videoInfo);
            Log.d("PlaybackTimeActivity", "startPlayerFirst");
        }
    }

    @Override
    public void queryAndPlayVideoItem(VideoInfo videoItem) {
        if (videoItem != null) {
            // The position from getProcess is cut down to whole seconds by the int cast.
            queryAndPlayVideo(videoItem, (int) getProcess(videoItem));
        }
    }

    @Override
    public void seekTo(long process) {
        if (vodPlayer != null) {
            vodPlayer.seekTo(process);
        }
    }

    /**
     * 控制进度，传入秒数进行控制，单位：秒
     *
     * @param process 秒数
     */
    public void seekToProcess(long process) {
        Log.d("PlaybackTimeActivity", "queryAndPlayVideo select Time info : secondsFromFileStart = " + process);
        // Outside the prepared state the request is dropped and nothing is queued.
        if (isPrepareState()) {
            // 控制播放进度
            if (vodPlayer != null) {
                vodPlayer.seekTo(process * 1000);
            }
            Log.d("PlaybackTimeActivity", "Seek To..." + (process * 1000) + "," + formatDuration((int) (process * 1000) / 1000));
        }
    }

    @Override
    public void setPlaybackSpeed(float mSpeed) {
        if (vodPlayer != null) {
            if (isPrepareState()) {
                vodPlayer.setPlaybackSpeed(mSpeed);
            }
            // The requested speed is stored even when it is not yet applied to the player, but
            // only when a player exists.
            this.mSpeed = mSpeed;
        }
    }

    @Override
    public void setVolume(float value) {
        if (vodPlayer != null) {
            vodPlayer.setVolume(value);
        }
    }

    @Override
    public Bitmap snapShot() {
        if (vodPlayer != null) {
            return vodPlayer.snapShot();
        }
        return null;
    }

    @Override
    public void startPlayer() {
        if (vodPlayer != null) {
            vodPlayer.start();
            isPlaying = true;
        }
    }

    @Override
    public void stopPlayer() {
        if (vodPlayer != null) {
            vodPlayer.stop();
            isPlaying = false;
            LogUtil.i("PlaybackTimeActivity", "stopPlayer--" + isPlaying);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (vodPlayer != null) {
            // The field is set to null after release, so later calls get the fallback values
            // instead of touching a released player.
            vodPlayer.release();
            vodPlayer = null;
        }
    }

    @Override
    public void preparePlayer() {
        if (vodPlayer != null) {
            vodPlayer.prepare();
            isPlaying = true;
        }
    }

    /**
     * 初始化播放器并跳转到录像片段的播放进度
     *
     * @param currentVideoItem 要播放的录像片段
     */
    @Override
    public void startPlayerFirst(VideoInfo currentVideoItem) {
        if (currentVideoItem != null) {
            preparePlayer(currentVideoItem);
            // The seek is posted to the main thread 1000 ms later to give preparation time to
            // finish; if the player is still not prepared by then, seekToProcess does nothing.
            ThreadPoolUtil.MainThreadHandler.getInstance().post(() ->
                            seekToProcess(getProcess(currentVideoItem))
                    , 1000);
        }

    }
}
