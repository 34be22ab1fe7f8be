/*
 * Cloud playback screen for one camera: for a chosen day it asks the device for its cloud
 * recording list page by page, keeps the files that overlap that day, and plays them one at a time
 * through an HLS player while mapping the player position onto the day's time ruler. A
 * single-selection calendar runs from the first day of last month to tomorrow, by network time.
 * Each month's record flags load when that month scrolls into view, and the days are then
 * decorated. A file is requested by name in setFilenameToPlayer, and the player's READY state
 * confirms it and applies any pending seek fraction held in seekToVal. On completion the next file
 * after the last shown position is looked up and played.
 */
package com.bravetra.qiot.camera.activitys.video;

import android.content.Intent;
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
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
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
import com.aliyun.iotx.linkvisual.media.video.listener.OnPlayerStateChangedListener;
import com.aliyun.iotx.linkvisual.media.video.listener.OnPreparedListener;
import com.aliyun.iotx.linkvisual.media.video.player.HlsPlayer;
import com.kongzue.dialog.v3.CustomDialog;
import com.bravetra.qiot.camera.activitys.setting.CloudRecordPlanActivity;
import com.bravetra.qiot.camera.api.Constant;
import com.bravetra.qiot.camera.listener.network.NetworkCallBack;
import com.bravetra.qiot.camera.manager.CloudManager;
import com.bravetra.qiot.camera.utils.LogUtil;
import com.bravetra.qiot.camera.utils.LoggerUtil;
import com.bravetra.qiot.camera.utils.PlaybackUtil;
import com.bravetra.qiot.camera.utils.TimeUtil;
import com.bravetra.qiot.camera.utils.language.LanguageUtil;
import com.bravetra.qiot.camera.utils.thread.ThreadPoolUtil;
import com.savvi.rangedatepicker.CalendarCellDecorator;
import com.savvi.rangedatepicker.CalendarPickerView;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

public class CloudPlaybackActivity extends BasePlaybackActivity {

    /**
     * Record type codes passed to queryVideoLst; queryVideoForSomeday only ever asks for
     * RECORDTYPE_VIDEO_PLANNING.
     */
    public final static int RECORDTYPE_VIDEO_PLANNING = 0;
    public final static int RECORDTYPE_VIDEO_EVENT = 1;
    public final static int RECORDTYPE_VIDEO_DRIVING = 2;
    public final static int RECORDTYPE_VIDEO_ALL = 99;

    /**
     * Page size for queryVideoLst. A page that comes back with exactly this many entries is taken
     * to mean more may follow, and the next page is requested, up to the MAX_PAGE_START cap.
     */
    public final static int VIDEO_PAGE_SIZE = 500;

    /**
     * Created in initPlayer. updateTimeline, playPauseEvent, getPlayState and onRestartEvent call
     * it without a null check, so they rely on initPlayer having succeeded.
     */
    public HlsPlayer hlsPlayer;

    /**
     * Filled asynchronously by the plan query in initData. It stays false until a success callback
     * arrives and is left unchanged on error, so checkCloudPlaybackPlan shows the plan dialog
     * until then.
     */
    public boolean hasCloudRecordPlan;

    /**
     * Keyed by the calendar list position. A month is set true as soon as its flags are requested,
     * which stops repeated onScroll calls from querying it again. It is reset to false if the
     * request fails, so scrolling back to that month retries.
     */
    public SparseBooleanArray monthsRequired;

    /**
     * Maps a month's index from the calendar's first month to its key: the four-digit year
     * followed by the two-digit, zero-padded month. loadMonthVideos sends this key to the device.
     */
    public SparseArray<String> mapIndexToMonthStr;

    /**
     * The calendar of initCalendar. It hands the same objects on to the base class's calendarFrame,
     * calendarLayout, selectedDateTv, calendarPickerView, calendarInitializer, currentSelectedDate
     * and selectedDate, through which BasePlaybackActivity works the calendar.
     */
    public FrameLayout mCalendarFrame;
    public LinearLayout mCalendarLayout;
    public TextView mSelectedDateTv;
    public ImageView mPickerIv;
    public CalendarPickerView mCalendarPickerView;
    public List<CalendarCellDecorator> mCellDecorators;
    /**
     * mCurSelectedDate follows each pick in the date listener; mSelectedDate keeps the
     * network-time today it was given in initCalendar.
     */
    public Date mCurSelectedDate, mSelectedDate;
    public CalendarPickerView.FluentInitializer mCalendarInitializer;
    /**
     * Same formatter as the base dateFormat; used only for the title date text.
     */
    public SimpleDateFormat mDateFormat;

    /**
     * Cap on page requests per day. pageIndex is incremented before it is compared, so pages 0, 1
     * and 2 can be fetched and page 3 never is.
     */
    public final int MAX_PAGE_START;

    public CloudPlaybackActivity() {
        MAX_PAGE_START = 3;
    }

    @Override
    public boolean isCloudPlayback() {
        return true;
    }

    /**
     * Drops the request if the user has meanwhile picked another day: dayTime is in seconds, and
     * the selected date in milliseconds is divided by 1000 to compare. Each call starts a fresh
     * attempt with one retry allowed (isFirst true).
     */
    private void getVideoList(Calendar curSelectCalendar, long dayTime, int beginTime, int endTime, int pageIndex, int pageSize, int recordType) {
        if (mCalendarPickerView.getSelectedDate().getTime() / 1000 != dayTime) {
            return;
        }
        getVideoListInter(curSelectCalendar, dayTime, beginTime, endTime, pageIndex, pageSize, recordType, true);
    }

    /**
     * One-retry scheme: the first attempt runs with isFirst true, and any failure re-issues the
     * identical query with isFirst false. Only the second failure reaches the user, and only if
     * the same day is still selected.
     */
    private void getVideoListInter(Calendar curSelectCalendar, long dayTime, int beginTime, int endTime, int pageIndex, int pageSize, int recordType, boolean isFirst) {
        LogUtil.e("BasePlaybackActivity", "getEventVideoListInter--dayTime:" + dayTime + "--startTime:" + beginTime + "--endTime:" + endTime);
        // The query window starts one hour before the day so that a file begun shortly before
        // midnight and running into the day is returned; processRecordVideoResponse keeps it
        // through its overlap test.
        IPCManager.getInstance().getDevice(iotId).queryVideoLst(recordType, beginTime - (60 * 60), endTime, 0, pageIndex, pageSize, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                android.util.Log.d("BasePlaybackActivity", "onFailure");
                if (isFirst) {
                    getVideoListInter(curSelectCalendar, dayTime, beginTime, endTime, pageIndex, pageSize, recordType, false);
                } else if (mCalendarPickerView.getSelectedDate().getTime() / 1000 == dayTime) {
                    showCoverNotConnect();
                }
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, final IoTResponse api) {
                LogUtil.e("BasePlaybackActivity", "queryVideoLst--IoTResponse:" + String.valueOf(api.getData()));

                processRecordVideoResponse(curSelectCalendar, api, dayTime, beginTime, endTime, pageIndex, pageSize, recordType, isFirst);
            }
        });
    }

    /**
     * 获取月份列表
     *
     * @param startCalendar 小日历开始时间
     * @param endCalendar 小日历结束时间
     */
    @Override
    public void initMonths(Calendar startCalendar, Calendar endCalendar){
        //小日历的开始和结束时间,时分秒全部清零
        clearTimeOfDay(startCalendar);
        clearTimeOfDay(endCalendar);

        int yearE = endCalendar.get(Calendar.YEAR);
        int monthE = endCalendar.get(Calendar.MONTH) + 1;

        int yearS = startCalendar.get(Calendar.YEAR);
        int monthS = startCalendar.get(Calendar.MONTH) + 1;

        // Months are counted inclusively. Example: start in November of one year and end in
        // January of the next gives 1*12 + (1 - 11 + 1) = 3 months: November, December and
        // January.
        int monthCount = (yearE - yearS) * 12 + (monthE - monthS +1);

        // Both structures are rebuilt on every call, discarding earlier month flags and request
        // marks.
        monthsRequired = new SparseBooleanArray(monthCount);
        mapIndexToMonthStr = new SparseArray<>(monthCount);

        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < monthCount; i++) {
            sb.append(yearS);
            // Pads single-digit months so every key has six characters.
            if (monthS < 10) {
                sb.append("0");
            }
            sb.append(monthS);

            // onScroll looks months up by firstVisiblePosition, so index i must line up with the
            // calendar's i-th month row.
            mapIndexToMonthStr.put(i,sb.toString());

            //保存当前月，根据月份查询卡片录像月份
            if(i == monthCount -1){
                // The last month, which holds maxDate (tomorrow), is kept in mMaxYearMonth so
                // initCalendar can load its flags at once without waiting for a scroll.
                mMaxYearMonth = sb.toString();
            }

            sb.delete(0, sb.length());

            // This advances the caller's Calendar itself. After the loop, startCalendar sits one
            // month past the last month, so callers must not reuse it as the range start.
            startCalendar.add(Calendar.MONTH,1);
            yearS = startCalendar.get(Calendar.YEAR);
            monthS = startCalendar.get(Calendar.MONTH) + 1;
        }
    }

    /**
     * Returns the cached plan flag and, when it is false, also opens the plan dialog. Callers get
     * false immediately while the dialog is showing.
     */
    @Override
    public boolean checkCloudPlaybackPlan() {
        LogUtil.i("BasePlaybackActivity", "checkCloudPlaybackPlan--hasCloudRecordPlan：" + hasCloudRecordPlan);
        if (!hasCloudRecordPlan) {
            showCloudRecordDialog();
        }

        return hasCloudRecordPlan;
    }

    /**
     * Finds the calendar views, bounds the picker, and installs the decorator and the date and
     * scroll listeners. It then hands the views to the base fields and builds the month table. The
     * month table must exist before the first onScroll lookup.
     */
    @Override
    public void initCalendar() {
        mDateFormat = dateFormat;
        mCalendarFrame = (FrameLayout) findViewAs(com.bravetra.qiot.camera.R.id.fl_calendar);
        mCalendarLayout = (LinearLayout) findViewAs(com.bravetra.qiot.camera.R.id.ll_calendar);
        mSelectedDateTv = (TextView) findViewAs(com.bravetra.qiot.camera.R.id.tv_title_date);
        mPickerIv = (ImageView) findViewAs(com.bravetra.qiot.camera.R.id.iv_close);
        mCalendarPickerView = (CalendarPickerView) findViewAs(com.bravetra.qiot.camera.R.id.calendar_view);
        
        // Upper bound is tomorrow, computed from the network time rather than the phone clock,
        // like every "now" on this screen.
        Calendar maxDate = Calendar.getInstance();
        maxDate.setTimeInMillis(Constant.NETWORK_CURRENT_TIME_MILLIS);
        // 最大日期为当前日的后一天
        maxDate.add(Calendar.DATE, 1);

        Calendar minDate = Calendar.getInstance();
        minDate.setTimeInMillis(Constant.NETWORK_CURRENT_TIME_MILLIS);
        //最小日期为当前日的上个月的第一天
        minDate.add(Calendar.MONTH, -1);
        minDate.set(Calendar.DAY_OF_MONTH, 1);

        mCalendarPickerView.setCustomDayView(new CustomeDayViewAdapter());
        // The one decorator is also stored in the base calendarDecorator. addSimpleMonthInfo adds
        // month flags to it and re-sets this list so the picker redraws.
        mCellDecorators = new ArrayList<>(1);
        calendarDecorator = new DateDecorator();
        calendarDecorator.setDefaultClickable(false);
        mCellDecorators.add(calendarDecorator);
        mCalendarPickerView.setDecorators(mCellDecorators);

        // The initial selection is today by network time; the same instant seeds the picker's
        // withSelectedDate and the title text.
        Date today = new Date(Constant.NETWORK_CURRENT_TIME_MILLIS);
        mCurSelectedDate = today;
        mSelectedDate = today;
        initDateList(mCurSelectedDate);
        Locale locale = LanguageUtil.getLocaleByLanguage();
        mCalendarInitializer = mCalendarPickerView.init(minDate.getTime(), maxDate.getTime(), locale).inMode(CalendarPickerView.SelectionMode.SINGLE)
                .withSelectedDate(new Date(Constant.NETWORK_CURRENT_TIME_MILLIS));
        // Publishes the same view and date objects to the base fields. The listener below
        // afterwards updates only mCurSelectedDate and passes it on through selectedDateEvent and
        // initDateListFromPickView.
        calendarFrame = mCalendarFrame;
        calendarLayout = mCalendarLayout;
        selectedDateTv = mSelectedDateTv;
        calendarPickerView = mCalendarPickerView;
        calendarInitializer = mCalendarInitializer;
        currentSelectedDate = mCurSelectedDate;
        selectedDate = mSelectedDate;
        mSelectedDateTv.setText(mDateFormat.format(mCurSelectedDate));
        // On a pick the title is updated and the calendar slides out over 400 ms.
        // selectedDateEvent then starts loading that day, and initDateListFromPickView keeps the
        // time axis and scroll timer in step.
        mCalendarPickerView.setOnDateSelectedListener(new CalendarPickerView.OnDateSelectedListener() {
            @Override
            public void onDateSelected(Date date) {
                mCurSelectedDate = date;
                mSelectedDateTv.setText(mDateFormat.format(date));

                //隐藏日历控件
                AnimationTools.with().moveToViewBottom(mCalendarLayout, mCalendarFrame, 400L);

                LogUtil.i("BasePlaybackActivity", "btn_ok--curSelectedDate:" + TimeUtil.getFormatDayWithTime(mCurSelectedDate));

                //日期选择
                selectedDateEvent(mCurSelectedDate);
                //同步时间轴和滚动定时器
                initDateListFromPickView(mCurSelectedDate);
            }

            @Override
            public void onDateUnselected(Date date) {
            }
        });


        // The close icon is routed to this activity's own click handler.
        mPickerIv.setOnClickListener(this);

        mCalendarPickerView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisiblePosition, int visibleItemCount, int totalItemCount) {
                // we have to be sure that at least one item is visible. This is needed only when a month contains less items.
                // in this case, if we don't check visibleItemCount > 0, this block of code will be invoked multiple times
                if (visibleItemCount > 0 && !monthsRequired.get(firstVisiblePosition)) {
                    // The month is marked before it is queried, so further scroll callbacks on the
                    // same month do not request it again while the answer is pending.
                    monthsRequired.put(firstVisiblePosition, true);
                    String yearMonth = mapIndexToMonthStr.get(firstVisiblePosition);

                    loadMonthVideos(yearMonth);
                }
            }
        });

        // Runs after the picker is initialised, because it clears the time fields of minDate and
        // maxDate and advances minDate month by month. Until it runs, monthsRequired and
        // mapIndexToMonthStr do not exist.
        initMonths(minDate, maxDate);

        // mMaxYearMonth is empty only if initMonths produced no months.
        if(!TextUtils.isEmpty(mMaxYearMonth)){
            loadMonthVideos(mMaxYearMonth);
        }
    }

    /**
     * Fetches the month's record flags from the device. Success adds them to the calendar
     * decorator; failure clears the month's requested mark so a later scroll can retry.
     */
    public void loadMonthVideos(String yearMonth){
        IPCManager.getInstance().getDevice(iotId).queryMonthVideos(yearMonth, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {
                // SparseArray.indexOfValue compares values with ==. It therefore finds the month
                // only when yearMonth is the very String taken from mapIndexToMonthStr, as
                // onScroll passes it. For the eager mMaxYearMonth request the string is a separate
                // instance, so nothing is reset.
                int index = mapIndexToMonthStr.indexOfValue(yearMonth);
                if (index >= 0) {
                    monthsRequired.put(mapIndexToMonthStr.keyAt(index), false);
                }
            }

            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {
                if (response.getCode() == 200) {
                    // The data may arrive either as an org.json JSONObject or as text, which is
                    // then parsed with fastjson. Both paths read the recordFlags field.
                    if (response.getData() != null && !StringUtil.isNullOrEmpty(response.getData().toString())) {
                        LogUtil.i("BasePlaybackActivity", "queryMonthVideo:" + response.getData().toString());
                        String localStr = null;
                        if (response.getData() instanceof JSONObject) {
                            localStr = ((JSONObject) response.getData()).optString("recordFlags");
                        } else {
                            localStr = JSON.parseObject(String.valueOf(response.getData())).getString("recordFlags");
                        }

                        // Only a non-empty string made entirely of '0' and '1' characters is
                        // accepted; anything else leaves the calendar as it is.
                        if (!StringUtil.isNullOrEmpty(localStr) && localStr.matches("[0-1]+")) {
                            LogUtil.i("BindManager", "queryMonthVideo--yearMonth:" + yearMonth + "--recordFlags:" + localStr);
                            addSimpleMonthInfo(yearMonth, localStr.toCharArray());
                        }
                    }
                }
            }
        });
    }

    /**
     * May run on the network callback thread. The decorator is changed directly, and only
     * re-setting the decorators, which redraws the picker, is moved to the UI thread.
     */
    public void addSimpleMonthInfo(String yearMonth, char[] recordFlags) {
        calendarDecorator.add(yearMonth, recordFlags);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mCalendarPickerView.setDecorators(mCellDecorators);
            }
        });

        // Overwritten on each month response, so mCalendarList holds whichever month answered
        // last.
        mCalendarList = PlaybackUtil.getCalendarList(recordFlags);
    }

    /**
     * start true schedules the beeper once, every 1000 ms after a 100 ms delay; the null handle
     * check prevents a second schedule. start false with no schedule returns at once. Each call
     * then maps the player position onto the ruler, and stops playback at the end of the file or
     * the day.
     */
    @Override
    public void updateTimeline(boolean start) {
        if (start && timelineUpdateHandle == null) {
            timelineUpdateHandle = scheduledExecutorService.scheduleAtFixedRate(
                    beeper, 100, 1000, TimeUnit.MILLISECONDS);
        } else if (!start && timelineUpdateHandle == null) {
            return;
        }

        // A duration of 0 or less means no media is loaded yet, so the beat is stopped instead of
        // dividing by it.
        if (hlsPlayer.getDuration() <= 0) {
            stopTimeBeat();
        } else {
            long mCurTimeSpanConv = hlsPlayer.getCurrentPosition() / 1000;
            // 3: STATE_READY, 4: STATE_ENDED
            if (mPlayerState == 3 || mPlayerState == 4) {
                // Position as a fraction of duration, scaled to the file's length in seconds
                // (curTimeSpanSpan) and capped at that length, then offset by the file's start
                // within the day. Example: a file starting 3600 s into the day, 600 s long, with
                // the player at 150000 of 300000 ms gives 300, so mLastPositionTime is 3900 and
                // the label reads 01:05:00 after a midnight day start.
                int tempMSecondsFromToday = (int) (curTimeSpanSpan * ((1.0 * hlsPlayer.getCurrentPosition()) / (hlsPlayer.getDuration() * 1.0)));
                mLastPositionTime = curTimeSpanTodayStart + (tempMSecondsFromToday > curTimeSpanSpan ? curTimeSpanSpan : tempMSecondsFromToday);
                timeRulerView.setCurrentTime(mLastPositionTime);
                timeRulerViewLand.setCurrentTime(mLastPositionTime);

                String timeStr = TimeUtil.TimeStamp2Date("" + (beginTimeOfThisDayInMS / 1000 + mLastPositionTime), "HH:mm:ss");
                selectTimeLabelTv.setText(timeStr);
                selectTimeLandTv.setText(timeStr);
            }

            //播放结束或到达当天末尾时停止定时器
            if (hlsPlayer.getCurrentPosition() >= hlsPlayer.getDuration() || mLastPositionTime >= (60 * 60 * 24 - 1)) {
                Log.e("BasePlaybackActivity", "updateTimeline--mLastPositionTime : " + mLastPositionTime + "--mHlsPlayer.getCurrentPosition():" + hlsPlayer.getCurrentPosition() + "--mHlsPlayer.getDuration():" + hlsPlayer.getDuration());
                stopVideo();
                updatePlayBtnUI(false);
                stopTimeBeat();
                return;
            }

            // Once a position update has run, any replay overlay is removed.
            if(isReplayViewShowing()){
                hideReplayView();
            }
        }
    }

    private boolean isVodByTime() {
        return currentPlayOrderMode == EnumPlayOrderMode.PLAY_ORDER_MODE_BY_TIME;
    }

    @Override
    public void queryAndPlayVideoByTime(int secondsFromToday, int seconds, long dayTime) {

    }

    /**
     * Mutates the given Calendar in place, leaving midnight of the same day.
     */
    public void clearTimeOfDay(Calendar cl) {
        cl.set(Calendar.HOUR_OF_DAY, 0);
        cl.set(Calendar.MINUTE, 0);
        cl.set(Calendar.SECOND, 0);
        cl.set(Calendar.MILLISECOND, 0);
    }



    @Override
    public String initTitle() {
        return getResources().getString(com.bravetra.qiot.camera.R.string.cloud_playback);
    }

    /**
     * Resumes only when the player is already READY (3). In any other state the UI stays paused
     * and the beat is not restarted.
     */
    @Override
    public void onRestartEvent() {
        // 3: STATE_READY
        if (hlsPlayer.getPlayState() == 3) {
            updatePlayBtnUI(true);
            updateTimeline(true);
            resumeVideo();
        }
    }

    /**
     * Besides the base data, asks for the device's cloud recording plan. The answer only sets
     * hasCloudRecordPlan; errors are ignored.
     */
    @Override
    public void initData() {
        super.initData();
        //查询云录回放计划
        CloudManager.getInstance().getCloudRecordPlan(iotId, new NetworkCallBack.CloudRecordPlanListener() {
            @Override
            public void onCloudRecordPlanSuccess(IoTResponse response, boolean hasCloudRecordPlan) {
                android.util.Log.e("BasePlaybackActivity", "getCloudRecordPlan--:" + CloudPlaybackActivity.this.hasCloudRecordPlan + "--iotId:" + iotId);
                CloudPlaybackActivity.this.hasCloudRecordPlan = hasCloudRecordPlan;
            }

            @Override
            public void onCloudRecordPlanError(Exception e) {

            }
        });
    }

    /**
     * Builds the HLS player, attaches it to the texture view and wires state, prepare, completion
     * and error callbacks. Any exception is printed and swallowed, so hlsPlayer may stay null.
     */
    @Override
    public void initPlayer() {

        try {
            hlsPlayer = new HlsPlayer(getApplicationContext());
            hlsPlayer.setTextureView(playerTextureView);
            hlsPlayer.setOnErrorListener(new OnErrorListener() {
                @Override
                public void onError(PlayerException e) {
                    // Any player error resets the video view; the error code is read but not used
                    // further.
                    resetVideoView(false);
                    int errorCode = e.getCode();
                }
            });
            hlsPlayer.setOnPlayerStateChangedListener(new OnPlayerStateChangedListener() {
                @Override
                public void onPlayerStateChange(int mPlayerState) {
                    // Codes follow the labels in the comments: 1 idle, 2 buffering, 3 ready, 4
                    // ended. Buffering shows the loading dialog; ready hides the cover, starts the
                    // beat, and either seeks or dismisses the dialog.
                    switch (mPlayerState) {
                        case 4: // STATE_ENDED
                            Log.w("BasePlaybackActivity", "STATE_ENDED");
                            dismissLoadingDialog();
                            stopScreenLight();
                            break;
                        case 2: // STATE_BUFFERING
                            hideCoverStateView();
                            showLoadingDialog();
                            keepScreenLight();
                            Log.w("BasePlaybackActivity", "STATE_BUFFERING");
                            break;
                        case 1: // STATE_IDLE
                            Log.w("BasePlaybackActivity", "STATE_IDLE");
                            break;
                        case 3: // STATE_READY
                            // Completes the naming handshake: setFilenameToPlayer stores the
                            // requested file in nowQueryFileName. READY promotes it to
                            // nowPlayFileName and playFileName and clears the query name, which
                            // queryAndPlayVideo later uses to tell a playing file from a loading
                            // one.
                            if (nowQueryFileName != null) {
                                nowPlayFileName = nowQueryFileName;
                                playFileName = nowQueryFileName;
                                LogUtil.i("BasePlaybackActivity", "STATE_READY--nowPlayFileName:" + nowPlayFileName + "\n------prePlayFileName:" + playFileName);
                                nowQueryFileName = null;
                            }
                            hideCoverStateView();
                            updateTimeline(true);
                            updatePlayBtnUI(true);
                            LogUtil.e("BasePlaybackActivity", "STATE_READY:" + seekToVal + "--mHlsPlayer.getDuration():" + hlsPlayer.getDuration());
                            // A pending fraction is applied once the duration is known. Example:
                            // duration 600000 ms and seekToVal 0.25 seek to 150000 ms. Resetting
                            // it to 0 means the next READY, after the seek, takes the else branch
                            // and dismisses the loading dialog.
                            if (Math.abs(seekToVal) > 0.0001) {
                                hlsPlayer.seekTo((long) (hlsPlayer.getDuration() * seekToVal));
                                LogUtil.e("IPCSettingsCtrl", "STATE_READY--Seek To..." + (hlsPlayer.getDuration() * seekToVal));
                                seekToVal = 0;
                            } else {
                                dismissLoadingDialog();
                            }
                            break;
                    }

                    // Stored after the switch, so updateTimeline called from the READY case still
                    // sees the previous state; the ticks that follow see 3.
                    CloudPlaybackActivity.this.mPlayerState = mPlayerState;
                }
            });

            // Playback starts as soon as the source is prepared; no separate start call is needed
            // after setFilenameToPlayer.
            hlsPlayer.setOnPreparedListener(new OnPreparedListener() {
                @Override
                public void onPrepared() {
                    hlsPlayer.start();
                }
            });

            // Marks completion so that a later request for the same file reloads it instead of
            // seeking. It then chains to the first file found after the last ruler position.
            hlsPlayer.setOnCompletionListener(new OnCompletionListener() {
                @Override
                public void onCompletion() {
                    onCompletioned = true;
                    Log.d("BasePlaybackActivity", "onCompletion");
                    VideoInfo videoInfo = getNextFileName(mLastPositionTime);
                    if (videoInfo != null) {
                        Log.d("BasePlaybackActivity", "onCompletion--:--videoInfo:" + videoInfo.fileName);
                        long mBeginTime = Long.parseLong(videoInfo.beginTime);
                        // Converts the next file's start (epoch seconds) to seconds from the day's
                        // start, the unit queryAndPlayVideo expects.
                        int temp = (int) (mBeginTime - beginTimeOfThisDayInMS / 1000);
                        LogUtil.e("BasePlaybackActivity", "startFirstPlay--mBeginTime:" + formatTime("" + mBeginTime) + "--beginTimeOfThisDayInMS:" + formatTime("" + beginTimeOfThisDayInMS / 1000) + "--temp:" + formatTime("" + temp) + "--mSecondsFromToday:" + temp);
                        if (!isActivityFinished()) {
                            queryAndPlayVideo(temp);
                        }
                        // 下一个视频播放的时候，调回正常倍速
                        updateSpeedUI(1f);
                        // The new file starts at normal speed. A faster chosen speed is re-applied
                        // 2 s later, because setPlaybackSpeed only takes effect once the player is
                        // buffering or ready.
                        if (mSpeed > 1f) {
                            uiHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    setPlaybackSpeed(mSpeed);
                                }
                            }, 2000);
                        }
                    }
                    dismissLoadingDialog();
                    hideCoverStateView();
                }
            });

            // When stopped, the surface is drawn black rather than holding the last frame.
            hlsPlayer.setPlayerStoppedDrawingMode(PlayerStoppedDrawingMode.ALWAYS_BLACK);
            updateSoundUI(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void seekToFirst() {

    }

    /**
     * dayTime is the day's start in epoch seconds, and the window covers its last second too.
     * Example: dayTime D queries D through D + 86399, with page 0 of the planning records.
     */
    @Override
    public void queryVideoForSomeday(Calendar curSelectCalendar, long dayTime) {
        showLoadingDialog();

        int startTime = (int) dayTime;
        int endTime = (int) (dayTime + (60 * 60 * 24) - 1);

        getVideoList(curSelectCalendar, dayTime, startTime, endTime, 0, VIDEO_PAGE_SIZE, RECORDTYPE_VIDEO_PLANNING);
    }

    /**
     * Every step first checks that the requested day is still the selected one, because answers
     * arrive asynchronously and a stale list must not reach the timeline. Missing data, non-JSON
     * data and non-200 codes each get one retry before an error cover is shown.
     */
    private void processRecordVideoResponse(Calendar curSelectCalendar, IoTResponse api, long dayTime, int startStamp, int endStamp, int pageIndex, int pageSize, int recordType, boolean isFirst) {
        if (mCalendarPickerView.getSelectedDate().getTime() / 1000 != dayTime) {
            return;
        }

        // Only a 200 code is parsed; any other code ends in the not-connected cover after the
        // retry.
        if (api.getCode() == 200) {
            Object obj = api.getData();
            if (obj == null) {
                if (isFirst) {
                    getVideoListInter(curSelectCalendar, dayTime, startStamp, endStamp, pageIndex, pageSize, recordType, false);
                } else {
                    showCoverDataError();
                }
                return;
            }
            // Only an org.json JSONObject is parsed here; any other type is treated like missing
            // data.
            if (obj instanceof JSONObject) {
                try {
                    if (mCalendarPickerView.getSelectedDate().getTime() / 1000 != dayTime) {
                        return;
                    }

                    JSONObject jsonObject = (JSONObject) obj;
                    JSONArray videos = jsonObject.getJSONArray("recordFileList");
                    if (videos != null) {
                        List<VideoInfo> list = new LinkedList<>();
                        int nVediosLen = videos.length();

                        // The day's begin/end range is reset only on the first page, so later
                        // pages widen the range found so far instead of replacing it.
                        if (pageIndex == 0) {
                            mBeginTime = 0;
                            mEndTime = 0;
                        }

                        for (int i = 0; i < nVediosLen; ++i) {
                            JSONObject file = videos.getJSONObject(i);

                            VideoInfo info = new VideoInfo();
                            info.iotId = iotId;
                            info.fileName = file.getString("fileName");
                            info.streamType = file.getInt("streamType");
                            info.fileSize = file.getInt("fileSize");
                            info.recordType = file.getInt("recordType");
                            info.beginTime = TimeUtil.Date2TimeStamp(file.getString("beginTime"), "yyyy-MM-dd HH:mm:ss");
                            info.endTime = TimeUtil.Date2TimeStamp(file.getString("endTime"), "yyyy-MM-dd HH:mm:ss");
                            info.dayTime = dayTime;
                            if (mCalendarPickerView.getSelectedDate().getTime() / 1000 != dayTime) {
                                return;
                            }

                            // The first file sets mBeginTime outright, even if it started before
                            // the day (the query reaches back one hour). Later files replace it
                            // only if they start within the day and earlier. mEndTime always
                            // becomes the latest end seen.
                            if (mBeginTime == 0) {
                                mBeginTime = Long.parseLong(info.beginTime);
                            } else if (Long.parseLong(info.beginTime) >= dayTime) {
                                if (mBeginTime >= Long.parseLong(info.beginTime)) {
                                    mBeginTime = Long.parseLong(info.beginTime);
                                }
                            }

                            if (mEndTime == 0) {
                                mEndTime = Long.parseLong(info.endTime);
                            } else if (mEndTime <= Long.parseLong(info.endTime)) {
                                mEndTime = Long.parseLong(info.endTime);
                            }

                            LogUtil.i("BasePlaybackActivity", "videoInfo.beginTime:" + formatTime(info.beginTime) +
                                    "--videoInfo.endTime:" + formatTime(info.endTime) +
                                    "--videoInfo.dayTime:" + formatTime("" + info.dayTime));

                            LogUtil.e("BasePlaybackActivity", "mBeginTime:" + mBeginTime + "--/:" + formatTime("" + mBeginTime) +
                                    "--mEndTime:" + mEndTime + "--/:" + formatTime("" + mEndTime) +
                                    "--dayTime:" + dayTime + "--/:" + formatTime("" + dayTime));

                            // 只保留与查询时间段有交集的录像
                            if (Long.parseLong(info.beginTime) >= endStamp || Long.parseLong(info.endTime) <= startStamp) {
                                // A file is kept when it starts before endStamp and ends after
                                // startStamp. Example: a file from 23:30 of the previous day to
                                // 00:10 ends after startStamp and is kept.
                                continue;
                            }

                            list.add(info);
                        }

                        if (mCalendarPickerView.getSelectedDate().getTime() / 1000 != dayTime) {
                            return;
                        }

                        // Nothing reaches the timeline if every file on this page fell outside the
                        // day.
                        if (list.size() > 0) {
                            addVideoInfos(list);
                            updateTimeParts();
                        }

                        // The none-video cover appears only when nothing has been collected and
                        // this page was not full. A full page whose files were all filtered out
                        // still goes on to the next page, or to playback if the page cap is
                        // reached.
                        if (videoInfos.size() == 0 && nVediosLen < pageSize) {
                            showCoverNoneVideo();
                        } else {
                            // Example: page 0 returns 500 files, so pageIndex becomes 1 and page 1
                            // is fetched. When page 2 is also full, the increment gives 3, which
                            // is not below MAX_PAGE_START, so no further page is fetched and
                            // playback starts instead.
                            if (nVediosLen > 0 && nVediosLen == pageSize && ++pageIndex < MAX_PAGE_START) {
                                getVideoList(curSelectCalendar, dayTime, startStamp, endStamp, pageIndex, pageSize, recordType);
                                return;
                            }
                            //查到有录像后，显示滑动播放提示并开始播放
                            showCoverSwipToPlay();

                            //判断当前时间
                            Calendar ca = Calendar.getInstance();//得到一个Calendar的实例
                            ca.setTimeInMillis(Constant.NETWORK_CURRENT_TIME_MILLIS); //设置时间为最新时间
                            // The selected day is compared field by field with today by network
                            // time. Today starts near the latest recording; any other day starts
                            // at its first one.
                            int offNowDay = ca.get(Calendar.DAY_OF_MONTH);

                            //如果是当前日，则从最晚的录像进行播放
                            if (offNowDay == curSelectCalendar.get(Calendar.DAY_OF_MONTH)
                                    && ca.get(Calendar.MONTH) == curSelectCalendar.get(Calendar.MONTH)
                                    && ca.get(Calendar.YEAR) == curSelectCalendar.get(Calendar.YEAR)) {
                                startEndPlay();
                            } else {
                                startFirstPlay();
                            }
                        }
                    } else {
                        showCoverDataError();
                    }
                } catch (Exception e) {
                    LogUtil.e("BasePlaybackActivity", "processRecordVideoResponse--Exception:" + e.toString());
                    e.printStackTrace();
                    Log.e("BasePlaybackActivity", e.toString());
                    showCoverDataError();
                }
            } else {
                if (isFirst) {
                    getVideoListInter(curSelectCalendar, dayTime, startStamp, endStamp, pageIndex, pageSize, recordType, false);
                } else {
                    showCoverDataError();
                }
            }
        } else {
            if (isFirst) {
                getVideoListInter(curSelectCalendar, dayTime, startStamp, endStamp, pageIndex, pageSize, recordType, false);
            } else {
                showCoverNotConnect();
            }
        }
    }

    /**
     * 开始于最晚的录像
     */
    public void startEndPlay(){
        // Starts 90 s before the latest file end, measured from the day's start. Example: an end
        // 36000 s into the day gives 35910; a result below 1 is raised to 1.
        mSecondsFromToday = (int) (mEndTime - (beginTimeOfThisDayInMS / 1000)) - 90;

        LogUtil.e("BasePlaybackActivity", "startFirstPlay--mEndTime:" + formatTime("" + mEndTime) +
                "--beginTimeOfThisDayInMS:" + formatTime("" + beginTimeOfThisDayInMS / 1000) +
                "--temp:" + formatTime("" + mSecondsFromToday) +
                "--mSecondsFromToday:" + mSecondsFromToday);
        if (mSecondsFromToday < 1) {
            mSecondsFromToday = 1;
        }
        queryAndPlayVideoEvent(mSecondsFromToday);
    }

    /**
     * 默认播放，从当日第一个录像的开始时间播放
     */
    @Override
    public void startFirstPlay() {
        // mBeginTime can lie before the day's start when the first file began the previous
        // evening. The difference is then negative and is raised to 1 below.
        mSecondsFromToday = (int) (mBeginTime - beginTimeOfThisDayInMS / 1000);

        LogUtil.e("BasePlaybackActivity", "startFirstPlay--mBeginTime:" + formatTime("" + mBeginTime) +
                "--beginTimeOfThisDayInMS:" + formatTime("" + beginTimeOfThisDayInMS / 1000) +
                "--temp:" + formatTime("" + mSecondsFromToday) +
                "--mSecondsFromToday:" + mSecondsFromToday);
        if (mSecondsFromToday < 1) {
            mSecondsFromToday = 1;
        }
        queryAndPlayVideoEvent(mSecondsFromToday);
    }

    /**
     * Requests playback at once. It then posts a second request, with 1000 as its delay argument,
     * which resets the speed, stops the beat and asks again one second later.
     */
    public void queryAndPlayVideoEvent(int secondsFromToday) {
        if (!isActivityFinished()) {
            queryAndPlayVideo(secondsFromToday);
        }

        ThreadPoolUtil.MainThreadHandler.getInstance().post(new Runnable() {
            @Override
            public void run() {
                updateSpeedUI(1f);
                stopTimeBeat();
                if (!isActivityFinished()) {
                    // The repeat asks for one second further on.
                    int ii = secondsFromToday + 1;
                    queryAndPlayVideo(ii);
                }
            }
        }, 1000);
    }

    /**
     * Finds the file covering the given second of the day and either seeks within it, updates the
     * pending fraction for a file still loading, or loads a new file. If no file covers it,
     * playback stops and a cover is shown.
     */
    @Override
    public void queryAndPlayVideo(int secondsFromToday) {
        if(isReplayViewShowing()){
            hideReplayView();
        }

        // 0 is raised to 1, so the secondsFromToday == 0 checks below never see 0 through this
        // path.
        if (secondsFromToday == 0) {
            secondsFromToday = 1;
        }

        // realTimestamp is only logged; file lookup uses secondsFromToday directly.
        long realTimestamp = beginTimeOfThisDayInMS + secondsFromToday * 1000;
        Log.d("BasePlaybackActivity", "--queryAndPlayVideo select Time info : secondsFromToday = " + secondsFromToday + "， realTimestamp = " + realTimestamp + ", realTimeStr= " + TimeUtil.TimeStamp2Date("" + realTimestamp / 1000, "yyyy.MM.dd HH:mm:ss"));
        Log.d("BasePlaybackActivity", "--curTimeSpanStart = " + curTimeSpanStart + "， curTimeSpanTodayStart = " + curTimeSpanTodayStart + ", curTimeSpanSpan= " + curTimeSpanSpan + ",dayTimeMS = " + beginTimeOfThisDayInMS);
        // Before choosing a branch, the file's absolute start in ms, its offset from the day's
        // start and its length in seconds are stored. updateTimeline uses these to place the
        // ruler.
        final VideoInfo videoInfo = getFileName(secondsFromToday);
        if (videoInfo != null) {
            hideCoverStateView();
            curTimeSpanStart = Long.parseLong(videoInfo.beginTime) * 1000;
            curTimeSpanTodayStart = (int) (curTimeSpanStart / 1000 - videoInfo.dayTime);
            curTimeSpanSpan = (int) (Long.parseLong(videoInfo.endTime) - Long.parseLong(videoInfo.beginTime));
            LogUtil.e("BasePlaybackActivity", "--queryAndPlayVideo--nowPlayFileName:" + nowPlayFileName + "--nowQueryFileName:\n" + nowQueryFileName + "--videoInfo.fileName:" + videoInfo.fileName);
            // Same file already playing: a finished file is reloaded and a pending fraction set; a
            // running file is seeked directly.
            if (TextUtils.equals(nowPlayFileName, videoInfo.fileName)) {
                if (onCompletioned) {
                    // Fraction into the file: (seconds - (begin - dayTime)) / length. Example: a
                    // file starting 3600 s into the day, 600 s long, with target 3900 gives (3900
                    // - 3600) / 600 = 0.5.
                    seekToVal = secondsFromToday == 0 ? 0 : ((secondsFromToday - Long.parseLong(videoInfo.beginTime) + videoInfo.dayTime) * 1.0) / (Long.parseLong(videoInfo.endTime) - Long.parseLong(videoInfo.beginTime));
                    stopVideo();
                    showLoadingDialog();
                    setFilenameToPlayer(videoInfo.fileName);
                    updateSpeedUI(1f);
                    LogUtil.e("BasePlaybackActivity", "--queryAndPlayVideo--seekToVal:" + seekToVal);

                    final int seconds = secondsFromToday;
                    // Sets the same fraction again after one second, so a READY that arrives after
                    // that still has a value to apply.
                    uiHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            seekToVal = seconds == 0 ? 0 : ((seconds - Long.parseLong(videoInfo.beginTime) + videoInfo.dayTime) * 1.0) / (Long.parseLong(videoInfo.endTime) - Long.parseLong(videoInfo.beginTime));
                            LogUtil.e("BasePlaybackActivity", "--queryAndPlayVideo--seekToVal2:" + seekToVal);
                        }
                    }, 1000);

                    onCompletioned = false;
                } else {
                    // Multiplies before dividing, so the long arithmetic keeps precision. Example:
                    // duration 600000 ms, offset 300 s and length 600 s give 600000 * 300 / 600 =
                    // 300000 ms.
                    long seekToTime = (hlsPlayer.getDuration() * (secondsFromToday - Long.parseLong(videoInfo.beginTime) + videoInfo.dayTime)) / (Long.parseLong(videoInfo.endTime) - Long.parseLong(videoInfo.beginTime));
                    hlsPlayer.seekTo(secondsFromToday == 0 ? 0 : seekToTime);
                    if (!isPlaying) {
                        hlsPlayer.start();
                        updatePlayBtnUI(true);
                    }
                    LogUtil.e("BasePlaybackActivity", "--queryAndPlayVideo--Seek To..." + seekToTime + "," + formatDuration((int) (seekToTime / 1000)));
                }
            } else if (TextUtils.equals(nowQueryFileName, videoInfo.fileName)) {
                // The file is still loading, so only the fraction is updated; READY applies it.
                seekToVal = secondsFromToday == 0 ? 0 : ((secondsFromToday - Long.parseLong(videoInfo.beginTime) + videoInfo.dayTime) * 1.0) / (Long.parseLong(videoInfo.endTime) - Long.parseLong(videoInfo.beginTime));
                LogUtil.e("BasePlaybackActivity", "--queryAndPlayVideo--seekToVal--1..." + seekToVal);
            } else {
                // A different file: the fraction is stored, the player stopped, and the new file
                // requested. Playback then continues through the READY handler.
                seekToVal = secondsFromToday == 0 ? 0 : ((secondsFromToday - Long.parseLong(videoInfo.beginTime) + videoInfo.dayTime) * 1.0) / (Long.parseLong(videoInfo.endTime) - Long.parseLong(videoInfo.beginTime));
                stopVideo();
                showLoadingDialog();
                setFilenameToPlayer(videoInfo.fileName);
                updateSpeedUI(1f);
                LoggerUtil.e("BasePlaybackActivity", "--queryAndPlayVideo--seekToVal--2..." + seekToVal);
            }
        } else {
            // No file covers that second. The file names are cleared so the next request loads
            // from scratch, and the cover depends on whether the day has any files at all.
            LogUtil.e("BasePlaybackActivity", "--queryAndPlayVideo--未找到录像处理...");
            nowPlayFileName = null;
            nowQueryFileName = null;
            playFileName = null;
            stopVideo();
            if (videoInfos.size() > 0) {
                showCoverSwipToPlay();
            } else {
                showCoverNoneVideo();
            }
        }
    }

    /**
     * Starts the request/confirm handshake: the name goes to nowQueryFileName and the playing
     * names are cleared until READY. isPlaying is set true before the player has actually started.
     */
    @Override
    public void setFilenameToPlayer(String fileName) {
        nowQueryFileName = fileName;
        LogUtil.i("BasePlaybackActivity", "setFilenameToPlayer:" + nowQueryFileName);
        nowPlayFileName = null;
        playFileName = null;
        hlsPlayer.setDataSourceByIPCRecordFileName(iotId, fileName);
        hlsPlayer.prepare();
        isPlaying = true;
    }

    @Override
    public void stopVideo() {
        if (hlsPlayer != null) {
            hlsPlayer.stop();
            isPlaying = false;
            // An empty name never equals a real file name, so the next queryAndPlayVideo reloads
            // the file instead of seeking in it.
            nowPlayFileName = "";
        }
    }

    /**
     * Acts only once playback has advanced past position 0; before that, pause and resume do
     * nothing.
     */
    @Override
    public void pauseVideo() {
        if (hlsPlayer != null && hlsPlayer.getCurrentPosition() > 0) {
            hlsPlayer.pause();
            isPlaying = false;
        }
    }

    @Override
    public void resumeVideo() {
        LogUtil.i("BasePlaybackActivity", "resumeVideo");
        if (hlsPlayer != null && hlsPlayer.getCurrentPosition() > 0) {
            hlsPlayer.start();
            isPlaying = true;
        }
    }

    @Override
    public int getPlayState() {
        return hlsPlayer.getPlayState();
    }

    /**
     * The selected state of either play icon means playing, so it decides between pause and start
     * regardless of isPlaying.
     */
    @Override
    public void playPauseEvent() {
        if (mPlayIv.isSelected() || mPlayLandIv.isSelected()) {
            hlsPlayer.pause();
            isPlaying = false;
            updatePlayBtnUI(false);
        } else {
            hlsPlayer.start();
            isPlaying = true;
            updatePlayBtnUI(true);
        }
    }

    @Override
    public float getVolumeValue() {
        if (hlsPlayer != null) {
            return hlsPlayer.getVolume();
        }

        return 0.0F;
    }

    /**
     * Volume is either full (1.0) or muted (0.0); there is no level in between.
     */
    @Override
    public void setVolume(boolean isOpen) {
        if (hlsPlayer != null) {
            float volume = isOpen ? 1.0F : 0.0F;
            hlsPlayer.setVolume(volume);
        }
    }

    @Override
    public Bitmap snapShot() {
        if (hlsPlayer != null) {
            return hlsPlayer.snapShot();
        }

        return null;
    }

    /**
     * An IOException from the player is printed and reported as false, the same as having no
     * player.
     */
    @Override
    public boolean startRecordingContent(File file) {
        try {
            if (hlsPlayer != null) {
                return hlsPlayer.startRecordingContent(file);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return false;
    }

    @Override
    public boolean stopRecordingContent() {
        if (hlsPlayer != null) {
            return hlsPlayer.stopRecordingContent();
        }

        return false;
    }

    /**
     * The speed reaches the player and mSpeed only while it is buffering (2) or ready (3). The
     * speed UI shows the requested value in every case, even when the player did not take it.
     */
    @Override
    public void setPlaybackSpeed(float speed) {
        if (hlsPlayer != null) {
            int playerState = hlsPlayer.getPlayState();
            // 2: STATE_BUFFERING, 3: STATE_READY
            if (playerState == 2 || playerState == 3) {
                hlsPlayer.setPlaybackSpeed(speed);
                mSpeed = speed;
                LogUtil.i("BasePlaybackActivity", "setPlaybackSpeed:" + mSpeed);
            }
        }

        updateSpeedUI(speed);
    }

    /**
     * Dialog offering to set an all-day recording plan. Confirm opens the plan screen with the
     * device's iotId when deviceInfo is known; both buttons dismiss the dialog.
     */
    public void showCloudRecordDialog() {
        CustomDialog.build(this,
                //弹窗样式Id
                com.bravetra.qiot.camera.R.layout.dialog_custom_notitle,
                //自定义界面控制方法
                (dialog, v) -> {
                    TextView tv_message = v.findViewById(com.bravetra.qiot.camera.R.id.tv_msg);
                    TextView tv_cancel = v.findViewById(com.bravetra.qiot.camera.R.id.left_text);
                    TextView tv_sure = v.findViewById(com.bravetra.qiot.camera.R.id.right_text);
                    tv_message.setText(com.bravetra.qiot.camera.R.string.whether_to_set_to_record_all_day);

                    tv_cancel.setOnClickListener(v1 -> {
                        dialog.doDismiss();
                    });
                    tv_sure.setOnClickListener(v1 -> {
                        if (deviceInfo != null) {
                            Intent intent = new Intent(CloudPlaybackActivity.this, CloudRecordPlanActivity.class);
                            intent.putExtra("iotId", deviceInfo.getIotId());
                            startActivity(intent);
                        }

                        dialog.doDismiss();
                    });
                })
                .setFullScreen(true)
                .setCancelable(true)
                .show();
    }
}
