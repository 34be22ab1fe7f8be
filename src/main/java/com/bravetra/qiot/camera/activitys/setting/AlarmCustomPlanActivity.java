/*
 * Shows an alarm plan list that starts empty and ends in an "add" footer row. Tapping the footer
 * opens AlarmCustomPlanDialog for the device id taken from the launching intent. The dialog
 * reports back through onCallBack with the chosen weekday indexes and start/end time indexes,
 * which become one text row appended above the footer. initListener relies on the footer view
 * built in initView, so initView has to run first.
 */
package com.bravetra.qiot.camera.activitys.setting;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.activitys.BaseActivity;
import com.bravetra.qiot.camera.adapter.AlarmCustomPlanAdapter;
import com.bravetra.qiot.camera.bean.AlarmPlanItem;
import com.bravetra.qiot.camera.fragments.setting.AlarmCustomPlanDialog;
import com.bravetra.qiot.camera.utils.LogUtil;
import com.bravetra.qiot.camera.utils.SettingUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 报警-自定义计划
 */
public class AlarmCustomPlanActivity extends BaseActivity implements AlarmCustomPlanDialog.AlarmPlanListener {
    public TextView mTitleTv;

    public View mAddPlanView;

    public RecyclerView mRecyclerView;
    public AlarmCustomPlanAdapter mAlarmCustomPlanAdapter;

    @Override
    public int bindLayout() {
        return R.layout.activity_alarm_custom_plan;
    }

    @Override
    public void initView() {
        // Device id passed by the caller under the "iotId" extra, or null if the extra is missing;
        // it is handed on to every dialog opened from the footer.
        iotId = getIntent().getStringExtra("iotId");

        mTitleTv = findViewById(R.id.tv_title);
        mTitleTv.setText(R.string.custom_plan);

        // Raw list shared with the adapter; plan rows are added through the adapter, never
        // directly here.
        List mList = new ArrayList<>();
        mRecyclerView = findViewById(R.id.rv_list);

        mAlarmCustomPlanAdapter = new AlarmCustomPlanAdapter(this, mList);
        //设置布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        //设置适配器
        mRecyclerView.setAdapter(mAlarmCustomPlanAdapter);

        // The RecyclerView is passed as parent only for layout params (attachToRoot false),
        // because the adapter, not the RecyclerView, takes ownership of the view as its footer.
        mAddPlanView = getLayoutInflater().inflate(R.layout.item_alarm_plan_add, mRecyclerView, false);

        // As a footer the add row always stays after every plan row appended later by onCallBack.
        mAlarmCustomPlanAdapter.addFooterView(mAddPlanView);
    }

    @Override
    public void initListener() {
        mAddPlanView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.i("UserInfoManager", "AddPlanView.setOnClickListener");

                //显示添加自定义计划的弹窗
                showAlarmCustomPlanDialog(iotId, null);
            }
        });
    }

    @Override
    public void initData() {

    }

    /**
     * 显示自定义计划弹窗
     *
     * @param iotId
     * @param listener 回调
     */
    public void showAlarmCustomPlanDialog(String iotId, View.OnClickListener listener) {
        AlarmCustomPlanDialog dialog = AlarmCustomPlanDialog.newInstance();
        // The footer click passes a null listener, so only the AlarmPlanListener path (onCallBack)
        // delivers the result.
        dialog.setIotId(iotId, listener);
        dialog.show(getSupportFragmentManager(), "AlarmCustomPlanDialog");
    }

    /**
     * 自定义计划弹窗的回调：计划（重复日期、开始与结束时间）加入列表
     */
    @Override
    public void onCallBack(ArrayList<Integer> mWeekDataList, int startSelected, int endSelected) {
        // startSelected and endSelected are used as indexes into this array, so they must lie
        // within its bounds or the lookup throws.
        String[] timePlan = getResources().getStringArray(R.array.time_plan);
        // The row text is the weekday description, a space, then start and end labels joined by
        // "-"; for example indexes 2 and 5 give "<days> " + timePlan[2] + "-" + timePlan[5].
        mAlarmCustomPlanAdapter.addData(new AlarmPlanItem(SettingUtil.initWeekData(this, mWeekDataList)
                + " " + timePlan[startSelected] + "-" + timePlan[endSelected]));
    }
}
