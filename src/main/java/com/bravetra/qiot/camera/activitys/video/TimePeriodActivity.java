/*
 * Lists the clips of one hour, taken from the PlaybackTime extra, in a two-column grid under the
 * first clip's date. Tapping a clip opens PlaybackActivity with that clip, the whole hour and
 * iotId. onCreate reads the extras and creates the adapter before initListener runs, because the
 * listener is set on that adapter.
 */
package com.bravetra.qiot.camera.activitys.video;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.aliyun.iot.demo.databinding.ActivityTimePeriodBinding;
import com.aliyun.iot.demo.ipcview.beans.VideoInfo;
import com.bravetra.qiot.camera.adapter.TimePeriodAdapter;
import com.bravetra.qiot.camera.bean.PlaybackTime;
import com.bravetra.qiot.camera.utils.LogUtil;
import com.bravetra.qiot.camera.utils.TimeUtil;

import java.util.List;

public class TimePeriodActivity extends AppCompatActivity {
    public ActivityTimePeriodBinding mBinding;
    public TimePeriodAdapter mTimePeriodAdapter;
    public List<VideoInfo> mVideoInfoList;
    public PlaybackTime mPlaybackTime;
    public String iotId;

    private void initListener() {
        mBinding.titlelayout.ivBack.setOnClickListener((v) -> {
            finish();
        });

        // position indexes mVideoInfoList, the same list given to the adapter in onCreate.
        mTimePeriodAdapter.setOnItemClickListener((adapter, view, position) -> {
            String msg;
            VideoInfo videoInfo = mVideoInfoList.get(position);
            // Builds a begin-to-end "HH:mm:ss-HH:mm:ss" label that is only logged.
            String msg2 = TimeUtil.TimeStamp2Date(videoInfo.beginTime, "HH:mm:ss") + "-" + TimeUtil.TimeStamp2Date(videoInfo.endTime, "HH:mm:ss");
            msg = msg2;
            LogUtil.i("PlaybackTimeActivity", "msg:" + msg);

            Intent intent = new Intent(this, PlaybackActivity.class);
            intent.putExtra("VideoInfo", videoInfo);
            intent.putExtra("PlaybackTime", mPlaybackTime);
            intent.putExtra("iotId", iotId);
            startActivity(intent);
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityTimePeriodBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        Intent intent = getIntent();
        // Expects the PlaybackTime extra, which ChecklistActivity's long-press handler sends;
        // getVideoInfoList is called on it directly.
        mPlaybackTime = (PlaybackTime) intent.getSerializableExtra("PlaybackTime");
        iotId = intent.getStringExtra("iotId");
        mVideoInfoList = mPlaybackTime.getVideoInfoList();

        // The date header comes from the first clip and is set only when clips exist.
        if (mVideoInfoList != null && mVideoInfoList.size() > 0) {
            String startTime = TimeUtil.TimeStamp2Date(mVideoInfoList.get(0).beginTime, "yyyy-MM-dd");
            mBinding.tv1.setText(startTime);
        }

        mBinding.rv1.setLayoutManager(new GridLayoutManager(this, 2));
        mTimePeriodAdapter = new TimePeriodAdapter();
        mBinding.rv1.setAdapter(mTimePeriodAdapter);

        mTimePeriodAdapter.setList(mVideoInfoList);
        initListener();
    }
}
