/*
 * Plays recordings stored on a camera device for one chosen day, and marks days that have
 * recordings in a month calendar. queryVideoForSomeday asks for the day's list through
 * getCardVideoList. processCardVideoListResponse parses each page, adds the records, moves the
 * request window and asks again until the day is covered. loadedAndHasVideos then starts playback
 * through startEndPlay or startFirstPlay, which call queryAndPlayVideo. Playback goes through
 * vodPlayer either by a time range or by file name. The methods share mBeginTime and mEndTime, the
 * file-name fields nowQueryFileName, nowPlayFileName and playFileName, seekToVal, onCompletioned
 * and mPlayerState, and initPlayer must create vodPlayer before any playback call.
 */
package com.bravetra.qiot.camera.activitys.video;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.alink.linksdk.tmp.device.panel.listener.IPanelCallback;
import com.aliyun.iot.demo.ipcview.activity.calendar.AnimationTools;
import com.aliyun.iot.demo.ipcview.activity.calendar.CustomeDayViewAdapter;
import com.aliyun.iot.demo.ipcview.activity.calendar.DateDecorator;
import com.aliyun.iot.demo.ipcview.beans.VideoInfo;
import com.aliyun.iot.demo.ipcview.utils.StringUtil;
import com.aliyun.iotx.linkvisual.IPCManager;
import com.aliyun.iotx.linkvisual.media.video.PlayerException;
import com.aliyun.iotx.linkvisual.media.video.beans.PlayerStoppedDrawingMode;
import com.aliyun.iotx.linkvisual.media.video.listener.OnCompletionListener;
import com.aliyun.iotx.linkvisual.media.video.listener.OnErrorListener;
import com.aliyun.iotx.linkvisual.media.video.listener.OnPreparedListener;
import com.aliyun.iotx.linkvisual.media.video.player.VodPlayer;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.api.Constant;
import com.bravetra.qiot.camera.utils.LogUtil;
import com.bravetra.qiot.camera.utils.LoggerUtil;
import com.bravetra.qiot.camera.utils.PlaybackUtil;
import com.bravetra.qiot.camera.utils.TimeUtil;
import com.bravetra.qiot.camera.utils.language.LanguageUtil;
import com.savvi.rangedatepicker.CalendarPickerView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * 卡回看
 */
public class CardPlaybackActivity extends BasePlaybackActivity {

    /**
     * Number of entries asked for per list request. A page that returns exactly this many raw
     * entries makes processCardVideoListResponse ask again with a narrower window; a shorter page
     * ends the paging.
     */
    public final int CARD_PAGE_SIZE = 10;
    public final int CARD_STREAM_TYPE = 0;
    /**
     * Created in initPlayer. getPlayState, playPauseEvent, queryAndPlayVideo and updateTimeline
     * use it without a null check, so initPlayer must have created it before they run.
     */
    public VodPlayer vodPlayer;

    /**
     * Entry point for every page request, with canRetry set to true. dayTime is in seconds and is
     * compared with the picker's selected date after dividing its milliseconds by 1000. A request
     * for a day the user has already left is dropped here without any UI change.
     */
    private void getCardVideoList(final Calendar calendar, final long dayTime, final long startTime, final long endTime, final int pageSize, final int pageNo) {
        LoggerUtil.d("BasePlaybackActivity", "getCardVideoList          calendarPickerView.getSelectedDate().getTime:" + calendarPickerView.getSelectedDate().getTime() / 1000 + "          dayTime:" + dayTime);
        if ((calendarPickerView.getSelectedDate().getTime() / 1000) == dayTime) {
            Log.d("BasePlaybackActivity", "getCardVideoList          startTime:" + startTime + "          endTime:" + endTime);
            Log.d("BasePlaybackActivity", "getCardVideoList          startTimeStr:" + TimeUtil.TimeStamp2Date(startTime + "", "HH:mm:ss") + "          endTimeStr:" + TimeUtil.TimeStamp2Date(endTime + "", "HH:mm:ss"));
            getCardVideoListInter(calendar, dayTime, startTime, endTime, pageSize, pageNo, true);
        }
    }

    /**
     * Chooses the device query by play order mode: the time list for by-time playback, the record
     * list for by-file-name playback. Both callbacks pass the same window to
     * processCardVideoListResponse together with canRetry, so an unusable reply can re-send this
     * exact request once, with canRetry false.
     */
    private void getCardVideoListInter(final Calendar calendar, final long dayTime, final long startTime, final long endTime, final int pageSize, final int pageNo, final boolean canRetry) {
        if (currentPlayOrderMode == EnumPlayOrderMode.PLAY_ORDER_MODE_BY_TIME) {
            //按时间播放
            IPCManager.getInstance().getDevice(iotId).queryCardTimeList(startTime, endTime, pageSize, pageNo, new IPanelCallback() {

                @Override
                public void onComplete(boolean success, Object result) {
                    processCardVideoListResponse(calendar, success, result, dayTime, startTime, endTime, pageSize, pageNo, canRetry);
                }

            });

        } else {
            //按文件名顺序播放
            IPCManager.getInstance().getDevice(iotId).queryCardRecordList(startTime, endTime, pageSize, pageNo, new IPanelCallback() {

                @Override
                public void onComplete(boolean success, Object result) {
                    processCardVideoListResponse(calendar, success, result, dayTime, startTime, endTime, pageSize, pageNo, canRetry);
                }

            });
        }
    }

    /**
     * True only in by-time mode. Every other mode takes the file-name path in queryAndPlayVideo
     * and updateTimeline.
     */
    private boolean isVodByTime() {
        return currentPlayOrderMode == EnumPlayOrderMode.PLAY_ORDER_MODE_BY_TIME;
    }

    /**
     * Outcomes for each kind of reply. A null or empty reply, a reply without "code", or a code
     * 200 reply without "data" is re-sent once and then shows a data error. A code other than 200
     * is re-sent once and then shows not-connected. A failed call shows not-connected with no
     * retry. Any parse exception shows a data error with no retry.
     */
    private void processCardVideoListResponse(final Calendar calendar, final boolean success, final Object result, final long dayTime, final long startTime, final long endTime, final int pageSize, final int pageNo, final boolean canRetry) {
        Log.d("BasePlaybackActivity", "getCardVideoList          startTime:" + startTime + "          endTime:" + endTime + "    " + success + "       response:" + (result != null ? (String.valueOf(result)) : "null"));
        // The device reply arrives in a callback and may come after the activity has closed, so
        // nothing is touched then.
        if (isActivityFinished()) {
            return;
        }
        if ((calendarPickerView.getSelectedDate().getTime() / 1000) != dayTime) {
            //说明已经滑动了日历,取消操作
            return;
        }
        if (success) {
            // First empty check, on the raw object. A null result never reaches result.toString()
            // below.
            if (result == null || StringUtil.isNullOrEmpty(String.valueOf(result))) {
                if (canRetry) {
                    getCardVideoListInter(calendar, dayTime, startTime, endTime, pageSize, pageNo, false);
                } else {
                    showCoverDataError();
                }
                return;
            }

            // Second check on the string form. Either empty case uses the same one-retry rule.
            String response = result.toString();
            if (response == null || "".equals(response)) {
                if (canRetry) {
                    getCardVideoListInter(calendar, dayTime, startTime, endTime, pageSize, pageNo, false);
                } else {
                    showCoverDataError();
                }
                return;
            }
            try {

                // Parse and field errors thrown anywhere in this try fall through to the catch,
                // which shows a data error without retry.
                JSONObject obj = JSON.parseObject(response);
                if (obj.containsKey("code")) {
                    int code = obj.getInteger("code");
                    switch (code) {
                        case 200: {
                            if (obj.containsKey("data")) {
                                // A "data" key with a null value is a data error at once, with no
                                // retry, unlike a missing "data" key.
                                JSONObject dataObj = obj.getJSONObject("data");
                                if (dataObj == null) {
                                    showCoverDataError();
                                    return;
                                }
                                // The record list is read first and the time list is the fallback,
                                // so this parsing serves both query kinds.
                                JSONArray videoList = dataObj.getJSONArray("RecordList");
                                if (videoList == null) {
                                    videoList = dataObj.getJSONArray("TimeList");
                                }
                                if (videoList != null) {
                                    //加载视频
                                    List<VideoInfo> returnVideos = new LinkedList<>();
                                    // The raw page size, counted before filtering. It decides
                                    // whether more pages exist, whatever number of entries is
                                    // kept.
                                    int videoListSize = videoList.size();
                                    int returnDataSize = videoListSize;
                                    // Both bounds are reset only for the first request of the
                                    // day, so they cover every page parsed, and startFirstPlay
                                    // and startEndPlay read them.
                                    if (startTime == dayTime && endTime == dayTime + 86400 - 1) {
                                        mBeginTime = 0;
                                        mEndTime = 0;
                                    }
                                    // Builds one VideoInfo per raw entry. BeginTime and EndTime
                                    // are read as strings and parsed with Long.parseLong below, so
                                    // a missing or non-numeric value throws and ends in
                                    // showCoverDataError.
                                    for (int i = 0; i < videoListSize; i++) {
                                        JSONObject videoObj = videoList.getJSONObject(i);
                                        VideoInfo videoInfo = new VideoInfo();
                                        videoInfo.iotId = iotId;
                                        if (videoObj.containsKey("FileName")) {
                                            videoInfo.fileName = videoObj.getString("FileName");
                                        }
                                        if (videoObj.containsKey("Size")) {
                                            videoInfo.fileSize = videoObj.getInteger("Size");
                                        }

                                        videoInfo.recordType = videoObj.getInteger("Type");
                                        videoInfo.beginTime = videoObj.getString("BeginTime");
                                        videoInfo.endTime = videoObj.getString("EndTime");
                                        videoInfo.dayTime = dayTime; //当前这天的0时0分0秒的时间戳

                                        // mBeginTime keeps the smallest begin seen across pages. A
                                        // value of 0 means not yet set, which is why the first
                                        // request of the day resets it.
                                        if (mBeginTime == 0) {
                                            mBeginTime = Long.parseLong(videoInfo.beginTime);
                                        } else {
                                            if (mBeginTime >= Long.parseLong(videoInfo.beginTime)) {
                                                mBeginTime = Long.parseLong(videoInfo.beginTime);
                                            }
                                        }
                                        // A record that starts before midnight is clamped to the
                                        // day start. For example, with dayTime D and a record
                                        // beginning at D-100, mBeginTime becomes D, so
                                        // startFirstPlay gets an offset of 0 rather than -100.
                                        if (mBeginTime <= dayTime) {
                                            mBeginTime = dayTime;
                                        }

                                        // mEndTime keeps the largest end seen and is not clamped,
                                        // so a record running past midnight can push it beyond
                                        // D+86399.
                                        if (mEndTime == 0) {
                                            mEndTime = Long.parseLong(videoInfo.endTime);
                                        } else if (mEndTime <= Long.parseLong(videoInfo.endTime)) {
                                            mEndTime = Long.parseLong(videoInfo.endTime);
                                        }
                                        LogUtil.i("BasePlaybackActivity", "videoInfo.beginTime:" + formatTime(videoInfo.beginTime) + "--videoInfo.endTime:" + formatTime(videoInfo.endTime) + "--videoInfo.dayTime:" + formatTime(videoInfo.dayTime + ""));
                                        LogUtil.e("BasePlaybackActivity", "mBeginTime:" + mBeginTime + "--/:" + formatTime(mBeginTime + "") + "--mEndTime:" + mEndTime + "--/:" + formatTime(mEndTime + "") + "--dayTime:" + dayTime + "--/:" + formatTime(dayTime + ""));

                                        //返回的视频时间范围与请求时间范围有交集视为有效数据
                                        if (Long.parseLong(videoInfo.beginTime) < endTime && Long.parseLong(videoInfo.endTime) > startTime) {
                                            // The comparisons are strict. With a window of [D,
                                            // D+86399], a record [D-100, D+50] is kept, while one
                                            // ending exactly at D or starting exactly at D+86399
                                            // is dropped.
                                            returnVideos.add(videoInfo);
                                        }
                                    }
                                    // The day is checked again after parsing, because the user may
                                    // have switched dates while the page was being processed.
                                    if ((this.calendarPickerView.getSelectedDate().getTime() / 1000) != dayTime) {
                                        //说明已经滑动了日历,取消操作
                                        LogUtil.i("BasePlaybackActivity", "calendarPickerView.getSelectedDate().getTime() / 1000:");
                                        return;
                                    }
                                    // Records are added and the timeline parts rebuilt only when
                                    // at least one entry overlaps the window.
                                    if (returnVideos.size() > 0) {
                                        addVideoInfos(returnVideos);
                                        updateTimeParts();
                                    }
                                    LogUtil.i("BasePlaybackActivity", "videoList.size():" + videoInfos.size() + "--returnDataSize:" + returnDataSize + "--size:" + pageSize);
                                    // videoInfos holds all pages collected so far. With nothing
                                    // collected and a short last page (for example 3 of 10), the
                                    // day has no recordings and the loading dialog is closed here.
                                    if (videoInfos.size() == 0 && returnDataSize < pageSize) {
                                        LogUtil.i("BasePlaybackActivity", "showCoverNoneVideo1--加载完毕,且无录像");
                                        showCoverNoneVideo();
                                        dismissLoadingDialog();
                                        return;
                                    }
                                    // A page holding fewer than pageSize entries is the last one.
                                    // With pageSize 10, 7 entries finish loading, while 10 entries
                                    // mean more may follow.
                                    if (returnDataSize == 0 || returnDataSize != pageSize) {
                                        //不等于size说明获取结束
                                        loadedAndHasVideos(calendar);
                                    } else {
                                        // A full page whose entries all fall outside the window
                                        // stops paging and shows the swipe-to-play cover.
                                        // loadedAndHasVideos is not called, so playback does not
                                        // start by itself.
                                        if (returnVideos.size() == 0) {
                                            //获取的数据都无效
                                            LogUtil.i("BasePlaybackActivity", "showCoverSwipToPlay--继续加载");
                                            showCoverSwipToPlay();
                                            return;
                                        }
                                        // The order is read from the first two raw entries. Index
                                        // 1 exists because this branch runs only on a full page.
                                        // Equal begin times count as descending.
                                        boolean isOrder = videoList.getJSONObject(0).getLong("BeginTime") < videoList.getJSONObject(1).getLong("BeginTime") ? true : false;
                                        LogUtil.i("BasePlaybackActivity", "-----isOrder:" + isOrder);
                                        if (isOrder) {
                                            // In ascending order the next window starts at the end
                                            // of the last kept record. For example, a window of
                                            // [D, D+86399] whose last kept record ends at D+3600
                                            // becomes [D+3600, D+86399]. pageNo is passed on
                                            // unchanged.
                                            long time = Long.parseLong(returnVideos.get(returnVideos.size() - 1).endTime);
                                            LogUtil.i("BasePlaybackActivity", "-----time:" + time + "--endTime:" + endTime);

                                            // Once the kept records reach the window end, the day
                                            // is complete and playback starts.
                                            if (time >= endTime) {
                                                loadedAndHasVideos(calendar);
                                            } else {
                                                getCardVideoList(calendar, dayTime, time, endTime, pageSize, pageNo);
                                            }
                                        } else {
                                            // In descending order the next request ends at the
                                            // begin of the first kept record. Once that begin is
                                            // at or before startTime, paging stops here and
                                            // calls loadedAndHasVideos.
                                            long time = Long.parseLong(returnVideos.get(0).beginTime);
                                            if (time <= startTime) {//说明0点以前无视频数据
                                                loadedAndHasVideos(calendar);
                                                return;
                                            }
                                            // For example, if the first kept record begins at
                                            // D+80000, the next window is [D, D+80000].
                                            getCardVideoList(calendar, dayTime, startTime, time, pageSize, pageNo);
                                        }
                                    }
                                } else {
                                    // "data" is present but holds neither list, so a data error is
                                    // shown with no retry.
                                    showCoverDataError();
                                }
                            } else {
                                // A code 200 reply without a "data" key is re-sent once.
                                if (canRetry) {
                                    getCardVideoListInter(calendar, dayTime, startTime, endTime, pageSize, pageNo, false);
                                } else {
                                    showCoverDataError();
                                }
                            }
                        }
                        break;
                        // Any code other than 200 is treated as a connection problem once the
                        // single retry is used up.
                        default: {
                            if (canRetry) {
                                getCardVideoListInter(calendar, dayTime, startTime, endTime, pageSize, pageNo, false);
                            } else {
                                showCoverNotConnect();
                            }
                        }
                    }

                } else {
                    // A reply without a "code" key is re-sent once and then treated as a data
                    // error.
                    if (canRetry) {
                        getCardVideoListInter(calendar, dayTime, startTime, endTime, pageSize, pageNo, false);
                    } else {
                        showCoverDataError();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                Log.e("BasePlaybackActivity", "processCardVideoListResponse json process error " + e.toString(), e);
                showCoverDataError();
            }
        } else {
            // The device call itself failed. No retry is made.
            showCoverNotConnect();
        }
    }

    /**
     * Called when paging ends with recordings. It shows the swipe-to-play cover and then starts
     * playback at once, so the cover is visible only until the player reports buffering.
     */
    public void loadedAndHasVideos(Calendar calendar) {
        LogUtil.i("BasePlaybackActivity", "showCoverSwipToPlay2--加载完毕，且有录像");
        showCoverSwipToPlay();

        // The comparison uses the network time in Constant rather than the device clock, so a
        // wrong phone clock does not change which start point is picked.
        Calendar nowCalendar = Calendar.getInstance();
        nowCalendar.setTimeInMillis(Constant.NETWORK_CURRENT_TIME_MILLIS);
        // The year, month and day of month are compared with the network time. On a match playback
        // starts near the latest recording, otherwise at the earliest one.
        if (nowCalendar.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)
                && nowCalendar.get(Calendar.MONTH) == calendar.get(Calendar.MONTH)
                && nowCalendar.get(Calendar.DAY_OF_MONTH) == calendar.get(Calendar.DAY_OF_MONTH)) {
            startEndPlay();
        } else {
            startFirstPlay();
        }

        // Only logs each loaded record's time range. It has no effect on playback.
        if (videoInfos != null) {
            for (int i = 0; i < videoInfos.size(); i++) {
                VideoInfo videoInfo = videoInfos.get(i);
                String timeMsg = TimeUtil.TimeStamp2Date(videoInfo.beginTime, null) + "--" + TimeUtil.TimeStamp2Date(videoInfo.endTime, null);
                LogUtil.i("BasePlaybackActivity", "loadedAndHasVideos--timeMsg:" + timeMsg);
            }
        }
    }

    /**
     * secondsFromToday is an offset from the day's midnight. Three cases apply when getFileName
     * returns a record. If that file is already playing, it seeks inside it. If that file is
     * already being requested, it stores a pending seek. Otherwise it loads the file. With no
     * record it stops playback and clears every file-name field.
     */
    private void queryAndPlayVideoByFileName(int secondsFromToday) {
        //查找是否有该时间区间内对应的视频.
        VideoInfo videoInfoNow = getFileName(secondsFromToday);
        if (videoInfoNow != null) {
            hideCoverStateView();

            // These fields drive the file-mode ruler in updateTimeline. For example, a record
            // [D+3600, D+3900] gives curTimeSpanStart (D+3600)*1000 ms, curTimeSpanTodayStart 3600
            // and curTimeSpanSpan 300.
            curTimeSpanStart = Long.parseLong(videoInfoNow.beginTime) * 1000;
            curTimeSpanTodayStart = (int) (curTimeSpanStart / 1000 - videoInfoNow.dayTime);
            curTimeSpanSpan = (int) (Long.parseLong(videoInfoNow.endTime) - Long.parseLong(videoInfoNow.beginTime));
            if (TextUtils.equals(BasePlaybackActivity.nowPlayFileName, videoInfoNow.fileName)) {
                // Seeks in proportion to the offset within the record, multiplying before dividing
                // in long arithmetic. For example, with duration 300000 ms, a record [D+3600,
                // D+3900] and secondsFromToday 3750, the offset is 150 and the seek is
                // 300000*150/300 = 150000 ms.
                vodPlayer.seekTo((vodPlayer.getDuration() * (secondsFromToday - Long.parseLong(videoInfoNow.beginTime) + videoInfoNow.dayTime)) / (Long.parseLong(videoInfoNow.endTime) - Long.parseLong(videoInfoNow.beginTime)));
            } else {
                if (TextUtils.equals(nowQueryFileName, videoInfoNow.fileName)) {
                    //当前已在请求该文件
                    seekToVal = secondsFromToday == 0 ? 0 : ((secondsFromToday - Long.parseLong(videoInfoNow.beginTime) + videoInfoNow.dayTime) * 1.0 / (Long.parseLong(videoInfoNow.endTime) - Long.parseLong(videoInfoNow.beginTime)));
                } else {
                    //切换视频
                    seekToVal = secondsFromToday == 0 ? 0 : ((secondsFromToday - Long.parseLong(videoInfoNow.beginTime) + videoInfoNow.dayTime) * 1.0 / (Long.parseLong(videoInfoNow.endTime) - Long.parseLong(videoInfoNow.beginTime)));
                    // Stops, shows loading, then opens the file. setFilenameToPlayer stops again
                    // and sets nowQueryFileName, which the ready handler later turns into the
                    // playing name.
                    stopVideo();
                    showLoadingDialog();
                    setFilenameToPlayer(videoInfoNow.fileName);
                }
            }
        } else {
            // All three names are cleared so that a later tap on any recorded time reloads its
            // file instead of seeking in a stopped player.
            BasePlaybackActivity.nowPlayFileName = null;
            nowQueryFileName = null;
            playFileName = null;
            stopVideo();

            // The cover depends on whether the day has any records at all: swipe-to-play when it
            // has some, no-video when it has none.
            if (videoInfos.size() > 0) {
                showCoverSwipToPlay();
            } else {
                showCoverNoneVideo();
            }
        }
    }

    /**
     * Delegates to the player with no null check, so initPlayer must have run first.
     */
    @Override
    public int getPlayState() {
        return vodPlayer.getPlayState();
    }

    @Override
    public float getVolumeValue() {
        if (vodPlayer != null) {
            return vodPlayer.getVolume();
        }
        return 0;
    }

    /**
     * Creates the player, binds it to the texture view and registers its listeners. Any exception
     * is printed and swallowed, which leaves vodPlayer null or partly set up.
     */
    @Override
    public void initPlayer() {
        try {
            vodPlayer = new VodPlayer(getApplicationContext());
            vodPlayer.setTextureView(playerTextureView);
            vodPlayer.setOnErrorListener(new OnErrorListener() {

                // A player error resets the video view. The code read from the exception is not
                // used.
                @Override
                public void onError(PlayerException e) {
                    resetVideoView(false);
                    e.getCode();
                }

            });
            // The logs name the states 1 idle, 2 buffering, 3 ready and 4 ended. Buffering hides
            // the cover, shows loading and keeps the screen on.
            vodPlayer.setOnPlayerStateChangedListener(mPlayerState -> {
                switch (mPlayerState) {
                    case 1:
                        Log.w("BasePlaybackActivity", "STATE_IDLE");
                        break;
                    case 2:
                        hideCoverStateView();
                        showLoadingDialog();
                        keepScreenLight();
                        Log.w("BasePlaybackActivity", "STATE_BUFFERING");
                        break;
                    case 3:
                        // On ready, a requested file becomes the playing file.
                        // queryAndPlayVideoByFileName compares against that name to choose between
                        // seeking and reloading.
                        isUpdateingDate = false;
                        if (nowQueryFileName != null) {
                            nowPlayFileName = nowQueryFileName;
                            playFileName = nowQueryFileName;
                            nowQueryFileName = null;
                        }
                        hideCoverStateView();
                        updateTimeline(true);
                        mPlayIv.setEnabled(true);
                        updatePlayBtnUI(true);
                        LogUtil.i("BasePlaybackActivity", "STATE_READY--mVodPlayer.getDuration():" + vodPlayer.getDuration() + "--seekToVal:" + seekToVal);

                        // A pending fraction larger than 0.0001 is applied once and then reset. In
                        // that case the loading dialog stays up until the next ready state, when
                        // seekToVal is 0 and the dialog is dismissed.
                        if (Math.abs(seekToVal) > 0.0001) {
                            vodPlayer.seekTo((long) (vodPlayer.getDuration() * seekToVal));
                            seekToVal = 0;
                        } else {
                            dismissLoadingDialog();
                        }
                        Log.w("BasePlaybackActivity", "STATE_READY");
                        break;
                    case 4:
                        Log.w("BasePlaybackActivity", "STATE_ENDED");
                        // On end, the dialog is kept while isUpdateingDate is set. The record file
                        // and the recording flag are cleared.
                        if (!isUpdateingDate) {
                            dismissLoadingDialog();
                        }
                        stopScreenLight();
                        file = null;
                        isRecordingMp4 = false;
                        break;
                    default:
                        break;
                }
                // The field is written after the switch, so code called inside it, such as
                // updateTimeline in case 3, still reads the previous state.
                CardPlaybackActivity.this.mPlayerState = mPlayerState;
            });
            // Every prepare() that succeeds ends in start() here, so callers only set a source and
            // prepare.
            vodPlayer.setOnPreparedListener(new OnPreparedListener() {

                @Override
                public void onPrepared() {
                    LogUtil.i("BasePlaybackActivity", "onPrepared");
                    vodPlayer.start();
                }
            });
            // Sets onCompletioned, which makes the next by-time seek in queryAndPlayVideo re-open
            // the day's source instead of stopping the player first.
            vodPlayer.setOnCompletionListener(new OnCompletionListener() {
                @Override
                public void onCompletion() {
                    LogUtil.i("BasePlaybackActivity", "onCompletion");
                    onCompletioned = true;
                    stopVideo();
                    dismissLoadingDialog();
                    hideCoverStateView();
                }
            });
            vodPlayer.setPlayerStoppedDrawingMode(PlayerStoppedDrawingMode.ALWAYS_BLACK);
            updateSoundUI(false);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Finds the views, sets up the picker from the first day of the month two months back through
     * tomorrow, by network time, and wires date selection and month loading. For example, on the
     * 15th of a month the range runs from the 1st two months earlier to the 16th, which is three
     * months.
     */
    @Override
    public void initCalendar() {
        calendarFrame = (FrameLayout) findViewAs(R.id.fl_calendar);
        calendarLayout = (LinearLayout) findViewAs(R.id.ll_calendar);
        selectedDateTv = (TextView) findViewAs(R.id.tv_title_date);
        pickerIv = (ImageView) findViewAs(R.id.iv_close);
        calendarPickerView = (CalendarPickerView) findViewAs(R.id.calendar_view);

        Calendar nextYear = Calendar.getInstance();
        nextYear.setTimeInMillis(Constant.NETWORK_CURRENT_TIME_MILLIS);
        //明天为最大时间
        nextYear.add(Calendar.DAY_OF_MONTH, 1);

        Calendar lastYear = Calendar.getInstance();
        lastYear.setTimeInMillis(Constant.NETWORK_CURRENT_TIME_MILLIS);
        // Subtracting two months before setting day 1 makes the start a whole month, whatever
        // today's day of month is.
        lastYear.add(Calendar.MONTH, -2); // 获取两个月的日历
        lastYear.set(Calendar.DAY_OF_MONTH, 1);

        // 设置适配器
        calendarPickerView.setCustomDayView(new CustomeDayViewAdapter());
        // One shared DateDecorator is installed. addSimpleMonthInfo later adds each month's flags
        // to it and re-applies the list.
        cellDecorators = new ArrayList<>(1);
        calendarDecorator = new DateDecorator();
        calendarDecorator.setDefaultClickable(false);
        cellDecorators.add(calendarDecorator);
        calendarPickerView.setDecorators(cellDecorators);

        Date today = new Date(Constant.NETWORK_CURRENT_TIME_MILLIS);
        currentSelectedDate = today;
        selectedDate = today;

        initDateList(today);

        Locale locale = LanguageUtil.getLocaleByLanguage();
        // Single-date selection, starting on the network-time today, with the locale from the
        // app's language setting.
        calendarInitializer = calendarPickerView.init(lastYear.getTime(), nextYear.getTime(), locale).inMode(CalendarPickerView.SelectionMode.SINGLE).withSelectedDate(new Date(Constant.NETWORK_CURRENT_TIME_MILLIS));
        selectedDateTv.setText(dateFormat.format(currentSelectedDate));
        calendarPickerView.setOnDateSelectedListener(new CalendarPickerView.OnDateSelectedListener() {

            @Override
            public void onDateSelected(Date date) {
                currentSelectedDate = date;
                selectedDateTv.setText(dateFormat.format(date));
                AnimationTools.with().moveToViewBottom(calendarLayout, calendarFrame, 400);
                LogUtil.i("BasePlaybackActivity", "btn_ok--curSelectedDate:" + TimeUtil.getFormatDayWithTime(currentSelectedDate));
                selectedDateEvent(currentSelectedDate);
                initDateListFromPickView(currentSelectedDate);
            }

            @Override
            public void onDateUnselected(Date date) {
            }
        });
        pickerIv.setOnClickListener(this);
        // Loads recording flags for each month as it first becomes the top visible row.
        // monthsRequired keeps a month from being queried again on later scrolls. It relies on the
        // maps that initMonths fills just below.
        calendarPickerView.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (visibleItemCount > 0 && !monthsRequired.get(firstVisibleItem)) {
                    monthsRequired.put(firstVisibleItem, true);
                    String yearMonth = mapIndexToMonthStr.get(firstVisibleItem);
                    loadMonthVideos(yearMonth);
                }
            }
        });
        // lastYear : 前两个月的一号 nextYear : 今天之后的第一天
        initMonths(lastYear, nextYear);
        // The latest month is queried straight away, because the list may not scroll before the
        // user needs the marks. Its index is not marked in monthsRequired here.
        if (!TextUtils.isEmpty(mMaxYearMonth)) {
            loadMonthVideos(mMaxYearMonth);
        }
    }

    /**
     * Maps a picker row index to a "yyyyMM" string, built in initMonths.
     */
    public SparseArray<String> mapIndexToMonthStr;

    /**
     * Row indexes whose month has already been queried.
     */
    public SparseBooleanArray monthsRequired;

    @Override
    public void initMonths(Calendar min, Calendar max) {
        clearTimeOfDay(min);
        clearTimeOfDay(max);

        int maxMonth = max.get(Calendar.MONTH) + 1;
        int maxYear = max.get(Calendar.YEAR);

        int minMonth = min.get(Calendar.MONTH) + 1;
        int minYear = min.get(Calendar.YEAR);

        int months = (maxYear - minYear) * 12 + (maxMonth - minMonth) + 1;
        monthsRequired = new SparseBooleanArray(months);
        mapIndexToMonthStr = new SparseArray<>(months);
        StringBuilder yearMonthBuilder = new StringBuilder();
        for (int i = 0; i < months; i++) {
            yearMonthBuilder.append(minYear);

            // Months below 10 are zero-padded, so month 3 of year Y becomes "Y03" and all labels
            // are six characters.
            if (minMonth < 10) {
                yearMonthBuilder.append("0");
            }
            yearMonthBuilder.append(minMonth);
            mapIndexToMonthStr.put(i, yearMonthBuilder.toString());
            if (i == months - 1) {
                // The last label is the newest month, which initCalendar then loads.
                mMaxYearMonth = yearMonthBuilder.toString();
            }
            yearMonthBuilder.delete(0, yearMonthBuilder.length());
            min.add(Calendar.MONTH, 1);
            minYear = min.get(Calendar.YEAR);
            minMonth = min.get(Calendar.MONTH) + 1;
        }
    }


    /**
     * Asks the device for one month's recording flags. Replies with a code other than 200, an
     * empty RecordFlags, or any character other than 0 or 1 are ignored. A null "data" object
     * throws inside the try and is only printed.
     */
    public void loadMonthVideos(String yearMonth) {
        IPCManager.getInstance().getDevice(iotId).queryCardMonthVideos(yearMonth, (success, result) -> {
            try {
                if (result != null && !"".equals(String.valueOf(result))) {
                    JSONObject obj = JSON.parseObject(String.valueOf(result));
                    LoggerUtil.json("BasePlaybackActivity", String.valueOf(result));
                    if (obj.containsKey("code") && obj.getInteger("code") != 200) {
                        return;
                    }
                    if (obj.containsKey("data")) {
                        JSONObject dataObj = obj.getJSONObject("data");
                        if (dataObj.containsKey("RecordFlags")) {
                            String recordFlags = dataObj.getString("RecordFlags");
                            if (StringUtil.isNullOrEmpty(recordFlags) || !recordFlags.matches("[0-1]+")) {
                                return;
                            }
                            LogUtil.i("BindManager", "queryMonthVideo--yearMonth:" + yearMonth + "--recordFlags:" + recordFlags);
                            addSimpleMonthInfo(yearMonth, recordFlags.toCharArray());
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Adds the month's flags to the decorator and re-applies the decorators on the UI thread.
     * mCalendarList is replaced, not merged, with what PlaybackUtil.getCalendarList returns for
     * this month.
     */
    public void addSimpleMonthInfo(String yearMonth, char[] recordFlags) {
        LogUtil.i("BasePlaybackActivity", "addSimpleMonthInfo--");
        calendarDecorator.add(yearMonth, recordFlags);
        runOnUiThread(() -> calendarPickerView.setDecorators(cellDecorators));
        mCalendarList = PlaybackUtil.getCalendarList(recordFlags);
    }

    @Override
    public String initTitle() {
        return getResources().getString(R.string.card_playback);
    }

    /**
     * Resumes only when the player is in state 3. Any other state leaves the paused UI as it is.
     */
    @Override
    public void onRestartEvent() {
        if (vodPlayer.getPlayState() == 3) {
            updatePlayBtnUI(true);
            updateTimeline(true);
            resumeVideo();
        }
    }

    /**
     * Pauses only after playback has advanced past position 0, so a player that has not started is
     * left alone.
     */
    @Override
    public void pauseVideo() {
        if (vodPlayer != null && vodPlayer.getCurrentPosition() > 0) {
            vodPlayer.pause();
            isPlaying = false;
            LogUtil.i("BasePlaybackActivity", "pauseVideo--" + isPlaying);
        }
    }

    /**
     * The selected state of the portrait or landscape button decides the action: selected means it
     * is playing, so it pauses; otherwise it starts.
     */
    @Override
    public void playPauseEvent() {
        if (mPlayIv.isSelected() || mPlayLandIv.isSelected()) {
            vodPlayer.pause();
            isPlaying = false;
            LogUtil.i("BasePlaybackActivity", "playPauseEvent--" + isPlaying);
            updatePlayBtnUI(false);
        } else {
            vodPlayer.start();
            isPlaying = true;
            LogUtil.i("BasePlaybackActivity", "playPauseEvent--" + isPlaying);
            updatePlayBtnUI(true);
        }
    }

    /**
     * In by-time mode, position equals seconds from the day start. A ready or buffering player is
     * simply seeked. Otherwise the whole day's source is opened again with that seek time. In file
     * mode the work goes to queryAndPlayVideoByFileName.
     */
    @Override
    public void queryAndPlayVideo(final int secondsFromToday) {
        //如果正在显示重播界面,则隐藏
        if (isReplayViewShowing()) {
            hideReplayView();
        }
        // Used only for logging. secondsFromToday*1000 stays within int for a day, since
        // 86399*1000 = 86399000.
        long realTimestamp = beginTimeOfThisDayInMS + secondsFromToday * 1000;
        Log.d("BasePlaybackActivity", "queryAndPlayVideo select Time info : secondsFromToday = " + secondsFromToday + "， realTimestamp = " + realTimestamp + ", realTimeStr= " + TimeUtil.TimeStamp2Date(realTimestamp / 1000 + "", "yyyy.MM.dd HH:mm:ss"));
        Log.d("BasePlaybackActivity", "curTimeSpanStart = " + curTimeSpanStart + "， curTimeSpanTodayStart = " + curTimeSpanTodayStart + ", curTimeSpanSpan= " + curTimeSpanSpan + ",dayTimeMS = " + beginTimeOfThisDayInMS);
        if (isVodByTime()) {
            if (mPlayerState == 3 || mPlayerState == 2) {
                vodPlayer.seekTo(secondsFromToday * 1000);
                Log.d("BasePlaybackActivity", "Seek To..." + (1000 * secondsFromToday) + "," + formatDuration(secondsFromToday));
            } else {
                if (onCompletioned) {
                    // After completion the day is opened again from midnight to midnight plus
                    // 86399 seconds. The seek is repeated after 1000 ms and the speed label is
                    // reset to 1.0. For example, an offset of 3600 passes a seek time of 3600000
                    // ms.
                    if (!isSelectTimeValidForQueryVodURL(secondsFromToday)) {
                        Log.d("BasePlaybackActivity", "SelectTime inValid " + secondsFromToday);
                        return;
                    }
                    queryAndPlayVideoByTime((int) (beginTimeOfThisDayInMS / 1000), ((int) (beginTimeOfThisDayInMS / 1000)) + 86400 - 1, secondsFromToday * 1000);
                    Log.d("BasePlaybackActivity", "queryAndPlayVideo:");
                    uiHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            vodPlayer.seekTo(secondsFromToday * 1000);
                            updateSpeedUI(1.0f);
                            Log.d("BasePlaybackActivity", "Seek To..." + (1000 * secondsFromToday) + "," + formatDuration(secondsFromToday));
                        }
                    }, 1000);
                    // Cleared so that the next seek outside ready or buffering stops the player
                    // before re-opening.
                    onCompletioned = false;
                } else {
                    if (!isSelectTimeValidForQueryVodURL(secondsFromToday)) {
                        Log.d("BasePlaybackActivity", "SelectTime inValid " + secondsFromToday);
                        return;
                    }
                    // The running player is stopped before a new time-range source is set.
                    vodPlayer.stop();
                    queryAndPlayVideoByTime((int) (beginTimeOfThisDayInMS / 1000), ((int) (beginTimeOfThisDayInMS / 1000)) + 86400 - 1, secondsFromToday * 1000);
                    Log.d("BasePlaybackActivity", "queryAndPlayVideoByTime begin");
                }
            }
        } else {
            queryAndPlayVideoByFileName(secondsFromToday);
        }
    }

    @Override
    public void queryAndPlayVideoByTime(int stsecond, int endsecond, long seektime) {
        vodPlayer.setDataSourceByIPCRecordTime(iotId, stsecond, endsecond, seektime);
        vodPlayer.prepare();
        isPlaying = true;
        LogUtil.i("BasePlaybackActivity", "---queryAndPlayVideoByTime--" + isPlaying);
    }

    @Override
    public void queryVideoForSomeday(Calendar calendar, long dayTime) {
        showLoadingDialog();
        getCardVideoList(calendar, dayTime, dayTime, dayTime + 86400 - 1, CARD_PAGE_SIZE, 0);
    }

    @Override
    public void resumeVideo() {
        LoggerUtil.i("BasePlaybackActivity", "resumeVideo");
        if (vodPlayer != null && vodPlayer.getCurrentPosition() > 0) {
            vodPlayer.start();
            isPlaying = true;
            LogUtil.i("BasePlaybackActivity", "resumeVideo--" + isPlaying);
        }
    }

    @Override
    public void seekToFirst() {
        if (mPlayerState == 3 || mPlayerState == 2) {
            vodPlayer.seekTo(1000 * mSecondsFromToday);
            LogUtil.e("BasePlaybackActivity", "seekToFirst--Seek To..." + (1000 * mSecondsFromToday) + "," + formatDuration(mSecondsFromToday));
            speedTv.setText("1X");
            speedLandTv.setText("1X");
        }
    }

    @Override
    public void setFilenameToPlayer(String filename) {
        stopVideo();
        nowQueryFileName = filename;
        BasePlaybackActivity.nowPlayFileName = null;
        playFileName = null;
        vodPlayer.setDataSourceByIPCRecordFileName(iotId, filename);
        vodPlayer.prepare();
        isPlaying = true;
        LogUtil.i("BasePlaybackActivity", "setFilenameToPlayer--" + isPlaying);
    }

    @Override
    public void setPlaybackSpeed(float speed) {
        if (vodPlayer != null) {
            int state = vodPlayer.getPlayState();
            if (state == 2 || state == 3) {
                vodPlayer.setPlaybackSpeed(speed);
                mSpeed = speed;
                LogUtil.i("BasePlaybackActivity", "setPlaybackSpeed:" + mSpeed);
            }
        }
        updateSpeedUI(speed);
    }

    @Override
    public void setVolume(boolean isOpen) {
        float volume;
        if (vodPlayer != null) {
            if (isOpen) {
                volume = 1;
            } else {
                volume = 0;
            }
            vodPlayer.setVolume(volume);
        }
    }

    @Override
    public Bitmap snapShot() {
        if (vodPlayer != null) {
            return vodPlayer.snapShot();
        }
        return null;
    }

    /**
     * Starts 90 seconds before the latest recording ends, with a minimum offset of 1. For example,
     * mEndTime = D+50000 gives 49910, and an end within the first 90 seconds gives 1. Message 21
     * is posted to uiHandler after 1000 ms.
     */
    public void startEndPlay() {
        mSecondsFromToday = (int) (mEndTime - beginTimeOfThisDayInMS / 1000) - 90;
        LogUtil.e("BasePlaybackActivity", "startFirstPlay--mEndTime:" + formatTime(mEndTime + "") + "--beginTimeOfThisDayInMS:" + formatTime(beginTimeOfThisDayInMS / 1000 + "") + "--mSecondsFromTodayformatTime:" + formatTime(mSecondsFromToday + "") + "--mSecondsFromToday:" + mSecondsFromToday);
        if (mSecondsFromToday < 1) {
            mSecondsFromToday = 1;
        }
        queryAndPlayVideo(mSecondsFromToday);
        uiHandler.sendEmptyMessageDelayed(21, 1000);
    }

    @Override
    public void startFirstPlay() {
        mSecondsFromToday = (int) (mBeginTime - beginTimeOfThisDayInMS / 1000);
        LogUtil.e("BasePlaybackActivity", "startFirstPlay--mBeginTime:" + formatTime(mBeginTime + "") + "--beginTimeOfThisDayInMS:" + formatTime(beginTimeOfThisDayInMS / 1000 + "") + "--mSecondsFromTodayformatTime:" + formatTime(mSecondsFromToday + "") + "--mSecondsFromToday:" + mSecondsFromToday);
        if (mSecondsFromToday < 1) {
            mSecondsFromToday = 1;
        }
        queryAndPlayVideo(mSecondsFromToday);
        uiHandler.sendEmptyMessageDelayed(21, 1000);
    }

    @Override
    public boolean startRecordingContent(File file) {
        try {
            if (vodPlayer != null) {
                return vodPlayer.startRecordingContent(file);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        return false;
    }

    @Override
    public boolean stopRecordingContent() {
        if (vodPlayer != null) {
            return vodPlayer.stopRecordingContent();
        }
        return false;
    }

    @Override
    public void stopVideo() {
        if (vodPlayer != null) {
            vodPlayer.stop();
            nowPlayFileName = "";
            isPlaying = false;
            LogUtil.i("BasePlaybackActivity", "stopVideo--" + isPlaying);
        }
    }

    @Override
    public void updateTimeline(boolean isServer) {
        if (isServer && timelineUpdateHandle == null) {
            timelineUpdateHandle = scheduledExecutorService.scheduleAtFixedRate(beeper, 100, 1000, TimeUnit.MILLISECONDS);
        } else if (!isServer && timelineUpdateHandle == null) {
            //不需要实时更新数据
            return;
        }
        Log.d("UserInfoManager", "updateTimeline--mVodPlayer.getDuration()：" + vodPlayer.getDuration());
        // A duration of 0 or less means nothing is open, so the beat is stopped.
        if (vodPlayer.getDuration() <= 0) {
            stopTimeBeat();
        } else {
            int mCurrentSeconds = (int) (vodPlayer.getCurrentPosition() / 1000);
            if (isVodByTime()) { //按时间播放控件显示
                if (mPlayerState == 3) {
                    timeRulerView.setCurrentTime(mCurrentSeconds);
                    timeRulerViewLand.setCurrentTime(mCurrentSeconds);
                    Log.i("UserInfoManager", "timeRuleView.setCurrentTime = " + mCurrentSeconds);
                    Log.i("UserInfoManager", "timeRuleView.setRealTime is  = " + formatDuration(mCurrentSeconds));
                    String timeStr = TimeUtil.TimeStamp2Date(beginTimeOfThisDayInMS / 1000 + mCurrentSeconds + "", "HH:mm:ss");
                    selectTimeLabelTv.setText(timeStr);
                    selectTimeLandTv.setText(timeStr);
                }
            } else { //按文件名播放控件显示
                if (mPlayerState == 3 || mPlayerState == 4) {
                    // File mode maps the player position onto the record's span. For example,
                    // position 150000 of 300000 with span 300 gives 150, so the ruler shows
                    // 3600+150 = 3750. The added seconds are capped at the span.
                    int newAddSec = (int) (curTimeSpanSpan * ((vodPlayer.getCurrentPosition() * 1.0) / vodPlayer.getDuration()));
                    mCurrentSeconds = curTimeSpanTodayStart + (newAddSec <= curTimeSpanSpan ? newAddSec : curTimeSpanSpan);
                    timeRulerView.setCurrentTime(mCurrentSeconds);
                    timeRulerViewLand.setCurrentTime(mCurrentSeconds);
                    Log.i("BasePlaybackActivity", "timeRuleView.setCurrentTime = " + mCurrentSeconds + "--newAddSec:" + newAddSec);
                    String timeStr = TimeUtil.TimeStamp2Date(beginTimeOfThisDayInMS / 1000 + mCurrentSeconds + "", "HH:mm:ss");
                    selectTimeLabelTv.setText(timeStr);
                    selectTimeLandTv.setText(timeStr);
                }
            }
            // At the end of the stream, playback stops, the play button is disabled and the beat
            // is stopped. The replay view appears only in file mode.
            if (vodPlayer.getCurrentPosition() >= vodPlayer.getDuration()) {
                Log.i("BasePlaybackActivity", "mVodPlayer.getCurrentPosition() >= mVodPlayer.getDuration()");
                stopVideo();
                updatePlayBtnUI(false);
                mPlayIv.setEnabled(false);
                if (!isVodByTime()) { //按文件名顺序回看,播放完成后显示重播
                    showReplayView();
                }
                stopTimeBeat();
            } else {
                if (isReplayViewShowing()) {
                    hideReplayView();
                }
            }
        }
    }

    /**
     * Sets the Calendar in place to midnight of its own day.
     */
    public void clearTimeOfDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    @Override
    public boolean checkCloudPlaybackPlan() {
        return true;
    }

    @Override
    public boolean isCloudPlayback() {
        return false;
    }
}
