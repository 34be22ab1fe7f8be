/*
 * Shows a titled list of custom alarm plans in a RecyclerView whose adapter starts from an empty
 * list, with an add-plan card attached as the list footer.
 */
package com.bravetra.qiot.camera.fragments.setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.adapter.AlarmCustomPlanAdapter;
import com.bravetra.qiot.camera.fragments.BaseSettingFragment;

import java.util.ArrayList;

public class AlarmWeekFragment extends BaseSettingFragment {

    public CardView mAddPlanView;
    public AlarmCustomPlanAdapter mAlarmCustomPlanAdapter;

    public TextView mTitleTv;

    @Override
    public void initListener() {

    }

    @Override
    public void initView(View view) {
        mTitleTv = view.findViewById(R.id.tv_title);
        mTitleTv.setText(R.string.custom_plan);
        // Raw empty list: the adapter starts with no plan rows, so only the footer card is
        // visible.
        ArrayList alarmPlanList = new ArrayList<>();
        mRecyclerView = view.findViewById(R.id.rv_list);
        mAlarmCustomPlanAdapter = new AlarmCustomPlanAdapter(getContext(), alarmPlanList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAlarmCustomPlanAdapter);
        // Inflated with the RecyclerView as parent but not attached, so its layout parameters suit
        // the list; the adapter then holds it as its footer.
        mAddPlanView = (CardView) getLayoutInflater().inflate(R.layout.item_alarm_plan_add, mRecyclerView, false);
        mAlarmCustomPlanAdapter.addFooterView(mAddPlanView);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // Reuses the fragment_timezone layout, which initView expects to contain tv_title and
        // rv_list.
        View view = inflater.inflate(R.layout.fragment_timezone, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void initData() {
        initIotIDFromFragment();
    }

    public void setIotId(String iotId) {
        // Writes the iotId field inherited from BaseSettingFragment.
        this.iotId = iotId;
    }
}
