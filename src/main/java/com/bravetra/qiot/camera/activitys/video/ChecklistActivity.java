/*
 * Builds a list of per-day hour grids for recorded video, one date label and one six-column
 * RecyclerView for each Calendar passed in the intent. After all views exist, each day's
 * recordings are queried on a pool thread, and that grid is filled with one cell per hour
 * returned, or with all 24 empty hours when nothing comes back. Four maps keyed by the day's
 * position in the calendar list connect the grid view, adapter, calendar and loaded hour list. The
 * click handlers read the hour list from mPlaybackTimeMap by that key, so a tap before the day has
 * loaded does nothing.
 */
package com.bravetra.qiot.camera.activitys.video;

import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.iot.demo.databinding.ActivityPlaybackChecklistBinding;
import com.aliyun.iot.demo.ipcview.beans.VideoInfo;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.activitys.BaseLanguageActivity;
import com.bravetra.qiot.camera.adapter.PlaybackTimeAdapter;
import com.bravetra.qiot.camera.bean.PlaybackTime;
import com.bravetra.qiot.camera.utils.DimenUtil;
import com.bravetra.qiot.camera.utils.LogUtil;
import com.bravetra.qiot.camera.utils.PlaybackUtil;
import com.bravetra.qiot.camera.utils.TimeUtil;
import com.bravetra.qiot.camera.utils.thread.ThreadPoolUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

public class ChecklistActivity extends BaseLanguageActivity {
    public static final String TAG = "PlaybackTimeActivity";
    public boolean isCloudPlayback;
    public String iotId;
    public ActivityPlaybackChecklistBinding mBinding;
    /**
     * Unchecked cast of the serializable extra; if the extra is absent this stays null, no grids
     * are built, and only the title and back button are set up.
     */
    public List<Calendar> mCalendarList;
    /**
     * All four maps use the day's index in mCalendarList as key, so entry i in each belongs to the
     * same day.
     */
    public Map<Integer, RecyclerView> mRecyclerViewMap = new ArrayMap<>();
    public Map<Integer, PlaybackTimeAdapter> mPlaybackTimeAdapterMap = new ArrayMap<>();
    public Map<Integer, Calendar> mCalendarMap = new ArrayMap<>();
    /**
     * Written from the query callback in initPlaybackTime and read by the item click listeners; a
     * key is missing until that day's query has answered.
     */
    public Map<Integer, List<PlaybackTime>> mPlaybackTimeMap = new ArrayMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityPlaybackChecklistBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        Intent intent = getIntent();
        iotId = intent.getStringExtra("iotId");
        isCloudPlayback = intent.getBooleanExtra("isCloudPlayback", false);
        mCalendarList = (List<Calendar>) intent.getSerializableExtra("CalendarList");
        // Margins are converted from dp to pixels once and reused for every label and grid.
        int dp10 = DimenUtil.dp2px(this, 10.0F);
        int dp20 = DimenUtil.dp2px(this, 20.0F);

        if (mCalendarList != null) {
            int size = mCalendarList.size();
            for (int i = 0; i < size; i++) {
                Calendar calendar = mCalendarList.get(i);
                mCalendarMap.put(i, calendar);
                // The formatted date is also captured by the click lambda below for its log line.
                String date = TimeUtil.TimeStampDate(calendar.getTimeInMillis(), "yyyy.MM.dd");
                // Position i is logged as a negative day offset, so the list's order decides which
                // day is called 0, -1 and so on.
                LogUtil.e(TAG, "initPlaybackTime--dateDiff = " + (-i) + "--date:" + date);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(dp10, dp20, 0, 0);
                TextView textView = new TextView(this);
                textView.setText(date);
                textView.setLayoutParams(layoutParams);
                mBinding.rvLayout.addView(textView);

                LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams2.setMargins(dp10, dp10, dp10, dp10);
                RecyclerView rv = new RecyclerView(this);
                rv.setLayoutParams(layoutParams2);
                // Six columns means the 24 placeholder hours show as four rows.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 6);
                rv.setLayoutManager(gridLayoutManager);
                mRecyclerViewMap.put(i, rv);

                PlaybackTimeAdapter playbackTimeAdapter = new PlaybackTimeAdapter();
                // Effectively final copy of i so the lambdas look up this day's list, not the
                // loop's final value.
                int index = i;
                playbackTimeAdapter.setOnItemClickListener((adapter, view, position) -> {
                    String msg = "";
                    List<PlaybackTime> playbackTimes = mPlaybackTimeMap.get(index);
                    // Guards against a tap before this day's list is stored, or a position past
                    // its end.
                    if (playbackTimes != null && playbackTimes.size() > position) {
                        PlaybackTime playbackTime = playbackTimes.get(position);
                        msg = playbackTime.getMsg();
                        LogUtil.i(TAG, "date:" + date + "--MSG:" + msg);
                        List<VideoInfo> videoInfoList = playbackTime.getVideoInfoList();
                        // Hours created by the 24-hour fallback have no video list, so tapping
                        // them opens nothing.
                        if (videoInfoList != null && videoInfoList.size() > 0) {
                            if (isCloudPlayback) {
                                Intent intent2 = new Intent(this, CloudPlaybackSingleActivity.class);
                                intent2.putExtra("PlaybackTime", playbackTime);
                                intent2.putExtra("iotId", iotId);
                                startActivity(intent2);
                            } else {
                                Intent intent2 = new Intent(this, CardPlaybackSingleActivity.class);
                                intent2.putExtra("PlaybackTime", playbackTime);
                                intent2.putExtra("iotId", iotId);
                                startActivity(intent2);
                            }
                        }
                    }
                });
                // A long press on a cloud hour lists that hour's clips (TimePeriodActivity, which
                // plays a clip through an HlsPlayer, so only cloud recordings).
                playbackTimeAdapter.setOnItemLongClickListener((adapter, view, position) -> {
                    List<PlaybackTime> playbackTimes = mPlaybackTimeMap.get(index);
                    if (isCloudPlayback && playbackTimes != null && playbackTimes.size() > position
                            && playbackTimes.get(position).getVideoInfoList() != null
                            && playbackTimes.get(position).getVideoInfoList().size() > 0) {
                        Intent intent2 = new Intent(this, TimePeriodActivity.class);
                        intent2.putExtra("PlaybackTime", playbackTimes.get(position));
                        intent2.putExtra("iotId", iotId);
                        startActivity(intent2);
                    }
                    // Returning true consumes the long press even when nothing was opened, so the
                    // plain click does not also fire.
                    return true;
                });
                rv.setAdapter(playbackTimeAdapter);
                mPlaybackTimeAdapterMap.put(i, playbackTimeAdapter);
                mBinding.rvLayout.addView(rv);
            }

            // Queries start only after every grid and adapter is in place, because the callback
            // needs the adapter for its day.
            for (int i = 0; i < size; i++) {
                PlaybackTimeAdapter playbackTimeAdapter = mPlaybackTimeAdapterMap.get(i);
                initPlaybackTime(i, mCalendarMap.get(i), playbackTimeAdapter);
            }
        }

        mBinding.titlelayout.tvTitle.setText(R.string.all_playback);
        mBinding.titlelayout.ivBack.setOnClickListener((v) -> {
            finish();
        });
    }

    /**
     * Submits the day's query to the shared pool; dateDiff is the map key, not a computed date
     * difference.
     */
    public void initPlaybackTime(int dateDiff, Calendar calendar, PlaybackTimeAdapter playbackTimeAdapter) {
        ThreadPoolUtil.DefaultThreadPool.getInstance().submit(() -> {
            LogUtil.e(TAG, "initPlaybackTime--calendar = " + TimeUtil.getFormatCalendar2(calendar));
            // The callback's result maps an hour to that hour's clips; one PlaybackTime is made
            // per entry, in whatever order the map yields.
            new PlaybackUtil().queryVideoList(iotId, isCloudPlayback, calendar, (parseVideosInfo, result) -> {
                LogUtil.e(TAG, "initPlaybackTime--calendar2 = " + TimeUtil.getFormatCalendar2(calendar) + "--size:" + result.size());
                List<PlaybackTime> playbackTimeList = new ArrayList<>();
                if (result.size() > 0) {
                    for (Map.Entry<Integer, List<VideoInfo>> entry : result.entrySet()) {
                        List<VideoInfo> value = entry.getValue();
                        int key = entry.getKey();
                        LogUtil.e(TAG, "calendar2:" + TimeUtil.getFormatCalendar2(calendar) + "--Key = " + key + ", Value = " + value.size());
                        PlaybackTime playbackTime = new PlaybackTime();
                        playbackTime.setHour(entry.getKey());
                        playbackTime.setMsg(initTime(entry.getKey()));
                        playbackTime.setVideoInfoList(value);
                        playbackTimeList.add(playbackTime);
                    }
                } else {
                    // With no recordings the grid still shows hours 0 to 23, each labelled but
                    // without a video list.
                    for (int j = 0; j < 24; j++) {
                        PlaybackTime playbackTime = new PlaybackTime();
                        playbackTime.setHour(j);
                        playbackTime.setMsg(initTime(j));
                        playbackTimeList.add(playbackTime);
                    }
                }

                // The list is stored before the adapter update is posted, so once cells are
                // visible a click can find its data.
                mPlaybackTimeMap.put(dateDiff, playbackTimeList);
                runOnUiThread(() -> playbackTimeAdapter.setList(playbackTimeList));
            });

            // Keeps this pool task occupied for 800 ms after the query has been issued.
            try {
                Thread.sleep(800L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Zero-pads the hour to two digits, for example 7 gives "07:00" and 15 gives "15:00".
     */
    public String initTime(int hour) {
        return hour < 10 ? "0" + hour + ":00" : hour + ":00";
    }
}
