/*
 * Lets the user choose repeat weekdays from one checkbox row per week_name resource entry.
 * Checkbox clicks copy their state into the matching SettingItem in mData. Pressing system back or
 * the back icon both go through setResultEvent, which returns the indexes of selected rows under
 * "WeekData" with result code 100 and closes the screen. A row's position equals its index in
 * week_name, so that array's order defines what each returned number means.
 */
package com.bravetra.qiot.camera.activitys.setting;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.activitys.BaseActivity;
import com.bravetra.qiot.camera.adapter.SettingAdapter;
import com.bravetra.qiot.camera.bean.SettingItem;
import com.bravetra.qiot.camera.utils.CustomDecoration;
import com.yalantis.ucrop.util.ScreenUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 报警计划--重复周期
 */
public class AlarmWeekActivity extends BaseActivity {
    public ImageView mBackIv;

    /**
     * 报警周期描述
     */
    public List<String> mWeekNameList;

    public List<SettingItem> mData;

    public RecyclerView mRecyclerView;
    public SettingAdapter mSettingAdapter;

    @Override
    public int bindLayout() {
        return R.layout.activity_alarm_week;
    }

    @Override
    public void initView() {
        mBackIv = findViewById(R.id.iv_back);

        TextView mTitleTv = findViewById(R.id.tv_title);
        mTitleTv.setText(R.string.repeat);

        // Arrays.asList gives a fixed-size list backed by the resource array, keeping resource
        // order.
        mWeekNameList = Arrays.asList(getResources().getStringArray(R.array.week_name));

        mData = new ArrayList<>();
        if (mWeekNameList != null) {

            for (int i = 0, len = mWeekNameList.size(); i < len; i++) {
                String name = mWeekNameList.get(i);

                // One item per name, added in order, so mData position i is week_name index i.
                SettingItem mSettingItem = new SettingItem(name);
                mData.add(mSettingItem);
            }
        }

        mRecyclerView = findViewById(R.id.rv_list);

        mSettingAdapter = new SettingAdapter(this, mData);
        //设置布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);

        mRecyclerView.setLayoutManager(layoutManager);
        //设置分割线
        mRecyclerView.addItemDecoration(new CustomDecoration(this,
                1, R.drawable.divider_alarm, ScreenUtils.dip2px(this, 15)));
        //设置适配器
        mRecyclerView.setAdapter(mSettingAdapter);
    }

    @Override
    public void onBackPressed() {
        // super is not called; setResultEvent finishes the activity itself, so back always returns
        // a result instead of plain cancelling.
        setResultEvent();
    }

    @Override
    public void initListener() {
        mBackIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResultEvent();
            }
        });

        mSettingAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            }
        });

        mSettingAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Only CheckBox children update the data, and isChecked is read after the toggle,
                // so the item stores the new state.
                if (view instanceof CheckBox) {
                    CheckBox mCheckBox = (CheckBox) view;
                    // position indexes mData directly, which holds because the adapter shows mData
                    // in the same order.
                    mData.get(position).setSelected(mCheckBox.isChecked());
                }
            }
        });
    }

    @Override
    public void initData() {

    }

    public void setResultEvent() {
        // The launching intent is reused as the result data, so its original extras travel back
        // together with "WeekData".
        Intent mIntent = getIntent();

        // This local list shadows the field; the loop reads the field explicitly through
        // this.mData.
        ArrayList<Integer> mData = new ArrayList<>();

        // Indexes are collected in ascending order; for example rows 0 and 2 checked give [0, 2],
        // and nothing checked gives an empty list, not null.
        for (int i = 0, len = this.mData.size(); i < len; i++) {
            SettingItem mSettingItem = this.mData.get(i);

            if (mSettingItem.isSelected()) {
                if (!mData.contains(i)) {
                    mData.add(i);
                }
            }
        }

        mIntent.putIntegerArrayListExtra("WeekData", mData);
        // Callers must check for result code 100 to pick up the selection.
        setResult(100, mIntent);

        finish();
    }
}
