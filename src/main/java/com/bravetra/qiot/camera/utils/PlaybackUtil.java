/*
 * Fetches one day's recordings for a camera, either from cloud storage or from the device's card,
 * merges them into videoList sorted by begin time, and groups them into 24 hourly lists for
 * mVideoCallBack. queryVideoList turns the calendar into a day start in seconds and picks a path.
 * Each path queries the device through IPCManager and keeps only entries that overlap the day
 * window. It then either asks for more (the next page for cloud, a narrowed time window for card)
 * or hands off to queryCloudCallback or queryCardCallback. Failed or malformed replies are retried
 * once through the reGet flag, after which a status is only logged. The device id, callback and
 * accumulated list live in fields that the asynchronous handlers share.
 */
package com.bravetra.qiot.camera.utils;

import android.util.Log;

import androidx.collection.ArrayMap;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.alink.linksdk.tmp.device.panel.listener.IPanelCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.demo.ipcview.beans.VideoInfo;
import com.aliyun.iot.demo.ipcview.utils.StringUtil;
import com.aliyun.iot.ilop.demo.QCYApplication;
import com.aliyun.iotx.linkvisual.IPCManager;
import com.bravetra.qiot.camera.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class PlaybackUtil {
    public static final String TAG = "PlaybackUtil";
    public static final int CARD_STREAM_TYPE = 0;

    /**
     * One hour in seconds; every timestamp compared in this class is in seconds, matching dayStart
     * = millis / 1000.
     */
    public static final int SECOND_HOUR = 1 * 60 * 60;
    /**
     * Exclusive upper edge of an hour bucket, two seconds short of the next hour: for the bucket
     * starting at 3600, a recording must end before 7198 to count as ending inside it.
     */
    public static final int SECOND_HOUR_END = 1 * 60 * 60 - 2;
    /**
     * Ten minutes in seconds; the cloud query starts three of these (1800 s) early so recordings
     * begun before the day start that run into the day are returned.
     */
    public static final int SECOND_MINUTE_10 = 10 * 60;
    /**
     * Cloud paging stops before this page index, so only pages 0, 1 and 2 are requested, up to 3 ×
     * VIDEO_PAGE_SIZE = 1500 entries per day.
     */
    public static final int MAX_PAGE_START = 3;
    /**
     * 完整性，Type=99表示本地和云端都查；Type=2表示只查云端；Type=1表示只查本地
     * <p>
     * recordType  0-计划录像  1-事件录像
     */
    public static final int RECORDTYPE_VIDEO_ALL = 99;
    public static final int RECORDTYPE_VIDEO_PLANNING = 0;
    public static final int RECORDTYPE_VIDEO_EVENT = 1;
    public static final int RECORDTYPE_VIDEO_DRIVING = 2;
    /**
     * Page size for cloud queries; a reply of exactly this length is taken to mean more pages may
     * exist.
     */
    public static final int VIDEO_PAGE_SIZE = 500;
    /**
     * Page size for card queries; it must be at least 2, because a full page compares its first
     * two entries to detect their ordering.
     */
    public static final int CARD_PAGE_SIZE = 10;
    /**
     * Device id used for every IPCManager lookup and stamped on each VideoInfo; it is set by the
     * four-argument queryVideoList.
     */
    public String iotId = "";
    public boolean isCloudPlayback;
    /**
     * Recordings collected so far, kept ascending by beginTime through addVideoInfos; nothing in
     * this class empties it, so all pages and narrowed card windows accumulate into the same list.
     */
    public List<VideoInfo> videoList = new LinkedList<>();
    /**
     * Receives the final result; when it is null the list and hour map are still built but go
     * nowhere.
     */
    public VideoCallBack mVideoCallBack;

    /**
     * Turns a per-day flag string into dates in the current month: character i equal to '1' means
     * day i+1 has video. Example: "0101" yields the 4th and then the 2nd, because the list is
     * sorted newest first. Hour, minute and second are zeroed, but the millisecond keeps its
     * current value.
     */
    public static List<Calendar> getCalendarList(char[] videoDay) {
        List<Calendar> calendars = new ArrayList<>();
        int i;
        for (i = 0; i < videoDay.length; i++) {
            // i+1表示日期  eg: 1 - 1号 2 - 2号
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.DAY_OF_MONTH, i + 1);
            // 这些参数不需要，设置为0
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            if (videoDay[i] == '1') {
                //说明这天有视频，需要显示
                calendars.add(calendar);
            }
        }
        // Descending by time, so the latest day comes first.
        Collections.sort(calendars, (o1, o2) -> {
            return Long.compare(o2.getTimeInMillis(), o1.getTimeInMillis());
        });
        for (i = 0; i < calendars.size(); i++) {
            LogUtil.e("BindManager", "addSimpleMonthInfo--i = " + i + "--date:" + TimeUtil.TimeStampDate(calendars.get(i).getTimeInMillis(), "yyyy.MM.dd"));
        }

        return calendars;
    }

    /**
     * Renders a timestamp string with TimeUtil's default pattern (null format); in this class it
     * only feeds log output.
     */
    public static String formatTime(String beginTime) {

        return TimeUtil.TimeStamp2Date(beginTime, null);
    }

    /**
     * 卡类型的云视频
     *
     * @param calendar
     * @param dayTime
     * @param startTime
     * @param endTime
     * @param pageSize
     * @param pageStart
     */
    private void getCardVideoList(Calendar calendar, long dayTime, long startTime, long endTime, int pageSize, int pageStart) {
        Log.d(TAG, "getCardVideoList" + "          startTime:" + startTime + "          endTime:" + endTime);

        TimeUtil.TimeStamp2Date("" + startTime, "HH:mm:ss");
        TimeUtil.TimeStamp2Date("" + endTime, "HH:mm:ss");

        // Starts with reGet true, so every new window requested while paging gets its own single
        // retry.
        getCardVideoListInter(calendar, dayTime, startTime, endTime, pageSize, pageStart, true);
    }

    /**
     * Asks the device for card recordings between startTime and endTime in seconds, with a page
     * size and page index. The asynchronous reply is passed on with the same arguments, so a retry
     * repeats the identical request.
     */
    private void getCardVideoListInter(Calendar calendar, final long dayTime, final long startTime, final long endTime, final int pageSize, final int pageStart, final boolean reGet) {
        IPCManager.getInstance().getDevice(iotId).queryCardTimeList(
                startTime,
                endTime,
                pageSize,
                pageStart,
                new IPanelCallback() {
                    @Override
                    public void onComplete(boolean success, Object response) {
                        processCardVideoListResponse(calendar, success, response, dayTime, startTime, endTime, pageSize, pageStart, reGet);
                    }
                }
        );
    }

    /**
     * Parses a card reply and decides whether to retry, page on, report or log an error. A
     * transport failure (success false) logs not-connected without retrying. Empty replies, a
     * missing code, a non-200 code or a missing data key retry once while reGet is true. A null
     * data object, absent lists and any exception, including a non-numeric BeginTime, only log a
     * data error.
     */
    private void processCardVideoListResponse(Calendar cal, boolean success, Object response, long dayStart, long beginStartTime, long beginEndTime, int pageSize, int pageStart, boolean reGet) {
        Log.d(TAG, "getCardVideoList" + "          startTime:" + beginStartTime + "          endTime:" + beginEndTime + "    " + success + "       response:" + (response != null ? String.valueOf(response) : "null"));

        if (success) {
            if (response == null || StringUtil.isNullOrEmpty(String.valueOf(response))) {
                if (reGet) {
                    getCardVideoListInter(cal, dayStart, beginStartTime, beginEndTime, pageSize, pageStart, false);
                } else {
                    showCoverDataError();
                }
                return;
            }
            String jsonStr = response.toString();
            if (jsonStr == null || "".equals(jsonStr)) {
                if (reGet) {
                    getCardVideoListInter(cal, dayStart, beginStartTime, beginEndTime, pageSize, pageStart, false);
                } else {
                    showCoverDataError();
                }
                return;
            }
            try {
                JSONObject jsonObject = JSON.parseObject(jsonStr);
                if (jsonObject.containsKey("code")) {
                    int code = jsonObject.getInteger("code");
                    if (code == 200) {
                        //请求成功
                        if (!jsonObject.containsKey("data")) {
                            if (reGet) {
                                getCardVideoListInter(cal, dayStart, beginStartTime, beginEndTime, pageSize, pageStart, false);
                            } else {
                                showCoverDataError();
                            }
                            return;
                        }
                        JSONObject dataObject = jsonObject.getJSONObject("data");
                        if (dataObject == null) {
                            showCoverDataError();
                            return;
                        }
                        // The recording array may arrive under RecordList or TimeList; RecordList
                        // wins when both exist.
                        JSONArray dataArray = dataObject.getJSONArray("RecordList");
                        if (dataArray == null) {
                            dataArray = dataObject.getJSONArray("TimeList");
                        }

                        if (dataArray != null) {
                            List<VideoInfo> newVideoInfos = new LinkedList<>();
                            final int returnDataSize = dataArray.size();
                            for (int i = 0; i < returnDataSize; i++) {
                                JSONObject videoData = dataArray.getJSONObject(i);
                                VideoInfo videoInfo = new VideoInfo();
                                videoInfo.iotId = iotId;
                                // FileName and Size are optional, while Type, BeginTime and
                                // EndTime are read unconditionally; the two times must be numeric
                                // second timestamps, because they are parsed with Long.parseLong
                                // below.
                                if (videoData.containsKey("FileName")) {
                                    videoInfo.fileName = videoData.getString("FileName");
                                }
                                if (videoData.containsKey("Size")) {
                                    videoInfo.fileSize = videoData.getInteger("Size");
                                }
                                videoInfo.recordType = videoData.getInteger("Type");
                                videoInfo.beginTime = videoData.getString("BeginTime");
                                videoInfo.endTime = videoData.getString("EndTime");
                                videoInfo.dayTime = dayStart;

                                //过滤无效录像
                                LogUtil.i(TAG, "videoInfo.beginTime:" + formatTime(videoInfo.beginTime) + "--videoInfo.endTime:" + formatTime(videoInfo.endTime) + "--videoInfo.dayTime:" + formatTime(videoInfo.dayTime + ""));
                                long beginTimeL = Long.parseLong(videoInfo.beginTime);
                                long endTimeL = Long.parseLong(videoInfo.endTime);
                                // Keeps entries that overlap the window: they begin before its end
                                // and end after its start. Example with window 5000..86399: an
                                // entry ending exactly at 5000 is dropped, so the last recording
                                // of the previous page is not added twice once the window is
                                // narrowed to start at its end.
                                if (beginTimeL < beginEndTime && endTimeL > beginStartTime) {
                                    newVideoInfos.add(videoInfo);
                                }
                            }
                            // addVideoInfos re-sorts the whole shared list, so videoList stays
                            // ascending whatever order the device used.
                            if (newVideoInfos.size() > 0) {
                                addVideoInfos(newVideoInfos);
                            }
                            //加载录像数据完毕 返回的录像数据小于每页录像最大数目
                            LogUtil.i(TAG, "videoList.size():" + videoList.size() + "--returnDataSize:" + returnDataSize + "--size:" + pageSize);
                            // Nothing collected and a short page: this path reports an empty
                            // result through mVideoCallBack.
                            if (videoList.size() == 0 && returnDataSize < pageSize) {
                                LogUtil.i(TAG, "showCoverNoneVideo1--加载完毕,且无录像");
                                queryCardCallback(dayStart);
                                return;
                            }
                            //否在 表示可能还有更多录像
                            if (returnDataSize > 0 && returnDataSize == pageSize) {
                                if (newVideoInfos.size() == 0) {
                                    showCoverSwipToPlay();
                                    return;
                                }

                                //判断录像是否为倒叙模式  或者是顺序模式
                                boolean isOrder = dataArray.getJSONObject(0).getLong("BeginTime") < dataArray.getJSONObject(1).getLong("BeginTime");
                                LogUtil.i(TAG, "-----isOrder:" + isOrder);

                                if (isOrder) {
                                    //顺序
                                    // 获取 最后一条录像的结束时间 到 beginEndTime 之间的数据
                                    long endTime = Long.parseLong(newVideoInfos.get(newVideoInfos.size() - 1).endTime);

                                    if (endTime >= beginEndTime) {
                                        queryCardCallback(dayStart);
                                    } else {
                                        getCardVideoList(cal, dayStart, endTime, beginEndTime, pageSize, pageStart);
                                    }

                                } else {
                                    //倒叙
                                    // 获取 beginStartTime 到 第一条录像的开始时间 之间的数据
                                    long startTime = Long.parseLong(newVideoInfos.get(0).beginTime);

                                    // Descending: the next query ends at the first kept
                                    // recording's begin. Once that reaches the window start, the
                                    // collected recordings are grouped and reported.
                                    if (startTime <= beginStartTime) {
                                        queryCardCallback(dayStart);
                                        return;
                                    }
                                    getCardVideoList(cal, dayStart, beginStartTime, startTime, pageSize, pageStart);
                                }
                            } else {
                                //加载完毕，且有录像
                                queryCardCallback(dayStart);
                            }
                        } else {
                            // Reached for a code-200 reply that has neither RecordList nor
                            // TimeList.
                            showCoverDataError();
                        }
                    } else {
                        if (reGet) {
                            getCardVideoListInter(cal, dayStart, beginStartTime, beginEndTime, pageSize, pageStart, false);
                        } else {
                            showCoverNotConnect();
                        }
                    }
                } else {
                    if (reGet) {
                        getCardVideoListInter(cal, dayStart, beginStartTime, beginEndTime, pageSize, pageStart, false);
                    } else {
                        showCoverDataError();
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
                Log.e(TAG, "processCardVideoListResponse json process error " + e.toString(), e);
                showCoverDataError();
            }

        } else {
            showCoverNotConnect();
        }

    }

    /**
     * Appends and then sorts the entire list ascending by numeric beginTime; a non-numeric
     * beginTime throws NumberFormatException, and both calls in this class sit inside try blocks
     * that log a data error.
     */
    public void addVideoInfos(List<VideoInfo> newVideoInfos) {
        videoList.addAll(newVideoInfos);
        Collections.sort(videoList, (o1, o2) -> {
            //升序
            return Long.compare(Long.parseLong(o1.beginTime), Long.parseLong(o2.beginTime));
        });

    }

    /**
     * Public entry for one cloud page; it starts with reGet true, so each page gets its own single
     * retry.
     */
    public void getVideoList(Calendar calendar,
                             long dayTime,
                             int startTime,
                             int endTime,
                             int pageStart,
                             int pageSize,
                             int recordType) {
        getVideoListInter(calendar, dayTime, startTime, endTime, pageStart, pageSize, recordType, true);
    }

    /**
     * Queries cloud recordings of recordType, with the start moved 1800 s earlier (day start S
     * becomes S − 1800). This lets recordings that began before the day start but run into it be
     * returned; the overlap filter later drops those that end before the real start.
     */
    public void getVideoListInter(Calendar calendar, final long dayTime, final int startTime, final int endTime, final int pageStart, final int pageSize, int recordType, final boolean reGet) {

        LogUtil.e(TAG, "getVideoListInter--startTime:" + TimeUtil.TimeStamp2Date(startTime + "", null) + "--endTime:" + TimeUtil.TimeStamp2Date(endTime + "", null));
        IPCManager.getInstance().getDevice(iotId).queryVideoLst(
                recordType,
                startTime - SECOND_MINUTE_10 * 3,
                endTime,
                0,
                pageStart,
                pageSize,
                new IoTCallback() {
                    @Override
                    public void onFailure(IoTRequest ioTRequest, Exception e) {
                        // Retries once, then reports that the device is not connected.
                        Log.d("PlaybackUtil", "onFailure");
                        if (reGet) {
                            getVideoListInter(calendar, dayTime, startTime, endTime, pageStart, pageSize, recordType, false);
                        } else {
                            showCoverNotConnect();
                        }
                    }

                    @Override
                    public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                        LogUtil.e(TAG, "getVideoListInter--startTime:" + TimeUtil.TimeStamp2Date(startTime + "", null) + "--endTime:" + TimeUtil.TimeStamp2Date(endTime + "", null));
                        Log.e("PlaybackUtil", "queryVideoLst--IoTResponse:" + String.valueOf(ioTResponse.getData()));
                        processRecordVideoResponse(calendar, ioTResponse, dayTime, startTime, endTime, pageStart, pageSize, recordType, reGet);
                    }
                }
        );
    }

    /**
     * Cloud response handling. A non-200 code, null data or non-JSONObject data triggers one retry
     * while reGet is true, then an error. A parse exception is logged and shows a data error
     * without retrying.
     */
    public void processRecordVideoResponse(Calendar calendar, IoTResponse ioTResponse, long dayStart, int beginStartTime, int beginEndTime, int pageStart, int pageSize, int recordType, boolean reGet) {
        int code = ioTResponse.getCode();

        if (code != 200) {
            if (reGet) {
                getVideoListInter(calendar, dayStart, beginStartTime, beginEndTime, pageStart, pageSize, recordType, false);
            } else {
                showCoverNotConnect();
            }
        } else {
            Object object = ioTResponse.getData();
            if (object == null) {
                if (reGet) {
                    getVideoListInter(calendar, dayStart, beginStartTime, beginEndTime, pageStart, pageSize, recordType, false);
                } else {
                    showCoverDataError();
                }
                return;
            }
            // Only org.json's JSONObject is accepted here, unlike the fastjson parsing of the card
            // path; any other data type is handled like a missing body.
            if (object instanceof org.json.JSONObject) {
                try {
                    // org.json's getJSONArray throws when recordFileList is absent, so a missing
                    // list ends in the catch below rather than at the null check.
                    org.json.JSONArray fileList = ((org.json.JSONObject) object).getJSONArray("recordFileList");//result json Array

                    if (fileList != null) {

                        List<VideoInfo> newVideoInfos = new LinkedList<>();
                        int length = fileList.length();

                        for (int i = 0; i < length; i++) {
                            org.json.JSONObject jsonObject = fileList.getJSONObject(i);
                            VideoInfo videoInfo = new VideoInfo();

                            videoInfo.iotId = iotId;
                            videoInfo.fileName = jsonObject.getString("fileName");
                            videoInfo.streamType = jsonObject.getInt("streamType");
                            videoInfo.fileSize = jsonObject.getInt("fileSize");
                            videoInfo.recordType = jsonObject.getInt("recordType");

                            String beginTime = jsonObject.getString("beginTime");
                            String endTime = jsonObject.getString("endTime");

                            // Cloud times arrive as date strings and are converted so they compare
                            // against the second-based window. Every field is read with the
                            // throwing org.json getters, so one malformed entry fails the whole
                            // page.
                            videoInfo.beginTime = TimeUtil.Date2TimeStamp(beginTime, "yyyy-MM-dd HH:mm:ss");
                            videoInfo.endTime = TimeUtil.Date2TimeStamp(endTime, "yyyy-MM-dd HH:mm:ss");
                            videoInfo.dayTime = dayStart;

                            long beginTimeL = Long.parseLong(videoInfo.beginTime);
                            long endTimeL = Long.parseLong(videoInfo.endTime);
                            // Same overlap test as the card path, against the real day window
                            // rather than the widened query start.
                            if (beginTimeL < beginEndTime && endTimeL > beginStartTime) {
                                newVideoInfos.add(videoInfo);
                            }
                        }

                        if (newVideoInfos.size() > 0) {
                            addVideoInfos(newVideoInfos);
                        }

                        //加载录像数据完毕 返回的录像数据小于每页录像最大数目
                        if (videoList.size() == 0 && fileList.length() < pageSize) {
                            // With nothing collected and a short page, the callback receives the
                            // empty list and an empty map, skipping the hour grouping.
                            Log.e("PlaybackUtil", QCYApplication.getContext().getString(R.string.ipc_video_no_video));
                            Map<Integer, List<VideoInfo>> videoMapInfo = new ArrayMap<>();
                            if (mVideoCallBack != null) {
                                mVideoCallBack.queryComplete(videoList, videoMapInfo);
                            }
                        } else {
                            //否在 表示可能还有更多录像
                            if (length > 0 && length == pageSize) {
                                // Example: pageStart 0 with 500 entries returned leads to page 1;
                                // a full page 2 would give page 3, which MAX_PAGE_START rejects,
                                // so grouping goes ahead with what was collected.
                                int page = pageStart + 1;
                                if (page < MAX_PAGE_START) {
                                    getVideoList(calendar, dayStart, beginStartTime, beginEndTime, page, pageSize, recordType);
                                    showCoverSwipToPlay();
                                    return;
                                }
                            }
                            //加载完毕，且有录像
                            showLoadedAndHasVideos();
                            // Cloud entries are grouped by queryCloudCallback's rule, which
                            // differs from the card rule for recordings longer than an hour.
                            queryCloudCallback(dayStart);
                        }
                    } else {
                        showCoverDataError();
                    }
                } catch (Exception e) {
                    LogUtil.e(TAG, "processRecordVideoResponse--Exception:" + e.toString());
                    e.printStackTrace();
                    showCoverDataError();
                }
            } else {
                if (reGet) {
                    getVideoListInter(calendar, dayStart, beginStartTime, beginEndTime, pageStart, pageSize, recordType, false);
                } else {
                    showCoverDataError();
                }
            }

        }

    }

    /**
     * Groups videoList into 24 hour buckets keyed 0 to 23 from dayStart and passes the list and
     * the map to the callback. An empty list yields an empty map with no keys. One recording can
     * land in several buckets.
     */
    public void queryCardCallback(long dayStart) {
        LoggerUtil.e(TAG, "queryCardCallback--videoInfo.dayTime:" + formatTime("" + dayStart));
        for (int i = 0; i < videoList.size(); i++) {
            VideoInfo videoInfo = videoList.get(i);
            LogUtil.e(TAG, "queryCardCallback--videoInfo.dayTime:" + formatTime("" + videoInfo.dayTime) + "--videoInfo.beginTime:" + formatTime(videoInfo.beginTime) + "--videoInfo.endTime:" + formatTime(videoInfo.endTime));
        }
        //将数据源按照小时进行分组
        Map<Integer, List<VideoInfo>> videoMapInfo = new ArrayMap<>();
        if (videoList.size() > 0) {
            for (int index = 0; index < 24; index++) {
                List<VideoInfo> infoList = new LinkedList<>();
                for (int i = 0; i < videoList.size(); i++) {
                    VideoInfo videoInfo = videoList.get(i);
                    long beginTime = Long.parseLong(videoInfo.beginTime);
                    long endTime = Long.parseLong(videoInfo.endTime);

                    long diff = endTime - beginTime;
                    // Recordings up to an hour join a bucket h when they begin in [h, h+3598) or
                    // begin before h and end inside (h, h+3598). Example with day start 0: a
                    // recording 3000..4200 is in bucket 0, because it begins there, and in bucket
                    // 1, because it starts before 3600 and ends at 4200 < 7198.
                    if (diff <= SECOND_HOUR) {
                        //录像时长不超过一小时
                        if (beginTime >= dayStart && endTime < dayStart + SECOND_HOUR_END) {
                            //录像开始时间大于等于dayStart， 且在本小时内结束
                            infoList.add(videoInfo);
                        } else if (beginTime < dayStart && endTime > dayStart && endTime < dayStart + SECOND_HOUR_END) {
                            // 录像开始时间早于本小时起点 算是从本小时起点开始
                            infoList.add(videoInfo);
                        } else if (beginTime >= dayStart && beginTime < dayStart + SECOND_HOUR_END) {
                            // 录像开始时间在dayStart到dayStart+59:58  结束时间可能到了下一个小时
                            infoList.add(videoInfo);
                        }
                    } else {
                        //录像时长超过一小时
                        if (beginTime <= dayStart && endTime >= dayStart) {
                            // Longer recordings join every bucket whose start they span (begin ≤ h
                            // ≤ end) plus the bucket they begin in; 1800..10800 falls in buckets
                            // 0, 1, 2 and 3, the last because it ends exactly at 10800.
                            infoList.add(videoInfo);
                        } else if (beginTime >= dayStart && beginTime < dayStart + SECOND_HOUR) {
                            infoList.add(videoInfo);
                        }
                    }

                }
                videoMapInfo.put(index, infoList);
                // dayStart is the parameter, so the caller's value is untouched; from here on it
                // holds the next bucket's start.
                dayStart = dayStart + 60 * 60;
            }
        }

        if (mVideoCallBack != null) {
            mVideoCallBack.queryComplete(videoList, videoMapInfo);
        }
    }

    /**
     * Same bucketing and callback as queryCardCallback, but every recording uses the sub-hour
     * rule. Example: 0..10800 lands only in bucket 0. For buckets 1 to 3 it neither begins inside
     * the hour nor ends before that hour's 3598 mark, and an end of 10800 is not greater than
     * bucket 3's start.
     */
    public void queryCloudCallback(long dayStart) {

        for (int i = 0; i < videoList.size(); i++) {
            VideoInfo videoInfo = videoList.get(i);
            LogUtil.e(TAG, "queryCloudCallback--videoInfo.dayTime:" + formatTime("" + videoInfo.dayTime) + "--videoInfo.beginTime:" + formatTime(videoInfo.beginTime) + "--videoInfo.endTime:" + formatTime(videoInfo.endTime));
        }
        //将数据源按照小时进行分组
        Map<Integer, List<VideoInfo>> videoMapInfo = new ArrayMap<>();
        if (videoList.size() > 0) {
            for (int index = 0; index < 24; index++) {
                List<VideoInfo> infoList = new LinkedList<>();
                for (int i = 0; i < videoList.size(); i++) {
                    VideoInfo videoInfo = videoList.get(i);
                    long beginTime = Long.parseLong(videoInfo.beginTime);
                    long endTime = Long.parseLong(videoInfo.endTime);
                    if (beginTime >= dayStart && endTime < dayStart + SECOND_HOUR_END) {
                        //录像开始时间大于等于dayStart， 且在本小时内结束
                        infoList.add(videoInfo);
                    } else if (beginTime < dayStart && endTime > dayStart && endTime < dayStart + SECOND_HOUR_END) {
                        // 录像开始时间早于本小时起点 算是从本小时起点开始
                        infoList.add(videoInfo);
                    } else if (beginTime >= dayStart && beginTime < dayStart + SECOND_HOUR_END) {
                        // 录像开始时间在dayStart到dayStart+59:58  结束时间可能到了下一个小时
                        infoList.add(videoInfo);
                    }
                }
                videoMapInfo.put(index, infoList);
                dayStart = dayStart + 60 * 60;
            }
        }

        if (mVideoCallBack != null) {
            mVideoCallBack.queryComplete(videoList, videoMapInfo);
        }
    }

    /**
     * Main entry: stores the device id, mode and callback in the fields that the asynchronous
     * handlers read, then starts the query. Results arrive later on mVideoCallBack; error paths
     * only log and never reach the callback.
     */
    public void queryVideoList(String iotId, boolean isCloudPlayback, Calendar calendar, VideoCallBack callBack) {
        this.iotId = iotId;
        this.isCloudPlayback = isCloudPlayback;
        this.mVideoCallBack = callBack;
        queryVideoList(iotId, isCloudPlayback, calendar);
    }

    /**
     * These status methods only log a message; they trigger no callback.
     */
    public void showCoverDataError() {
        Log.e(TAG, QCYApplication.getContext().getString(R.string.ipc_video_no_video));
    }

    public void showCoverNotConnect() {
        Log.e(TAG, QCYApplication.getContext().getString(R.string.ipc_video_not_connect));
    }

    public void showCoverSwipToPlay() {

        Log.e(TAG, "--继续加载");
    }

    public void showLoadedAndHasVideos() {
        Log.e(TAG, "--加载完毕，且有录像");
    }

    /**
     * Converts the calendar's instant to seconds and queries the window dayStart..dayStart+86399.
     * The calendar should already be at midnight, since its time of day shifts both the window and
     * the hour buckets. Cloud uses 500-entry pages and record type 0; card uses 10-entry pages.
     * The device is looked up from the iotId field set by the four-argument overload.
     */
    public void queryVideoList(String iotId, boolean isCloudPlayback, Calendar calendar) {
        long dayStart = calendar.getTimeInMillis() / 1000;

        if (isCloudPlayback) {
            getVideoList(calendar, dayStart, (int) dayStart, (int) (dayStart + 60 * 60 * 24 - 1), 0, VIDEO_PAGE_SIZE, 0);
        } else {
            //查询卡类型的云视频
            getCardVideoList(calendar, dayStart, dayStart, dayStart + 60 * 60 * 24 - 1, CARD_PAGE_SIZE, 0);
        }

    }

    /**
     * Receives the full sorted list and the hour map, whose keys are 0 to 23, or which is empty
     * when nothing was collected.
     */
    public interface VideoCallBack {
        /**
         * 查询录像数据完成了
         */
        void queryComplete(List<VideoInfo> videoList, Map<Integer, List<VideoInfo>> videoMapInfo);
    }
}
