/*
 * Shows a dialog with two cyclic wheels that pick a start entry and an end entry from the
 * time_plan string array, plus a repeat button that opens AlarmWeekActivity to choose weekdays.
 * Wheel listeners store the chosen indices in mStartSelected and mEndSelected. The activity result
 * stores the weekday list in mWeekDataList and shows its text in the repeat label. On OK, the
 * indices and weekday list go to the AlarmPlanListener that onAttach takes from the host context,
 * and the dialog closes. onCreateView must run initView before initListener, because the listeners
 * are attached to views that initView looks up.
 */
package com.bravetra.qiot.camera.fragments.setting;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.activitys.setting.AlarmWeekActivity;
import com.bravetra.qiot.camera.adapter.ArrayWheelAdapter;
import com.bravetra.qiot.camera.utils.LogUtil;
import com.bravetra.qiot.camera.utils.SettingUtil;
import com.bravetra.qiot.camera.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AlarmCustomPlanDialog extends DialogFragment {
    public TextView mCancelTv;
    public TextView mOkTv;
    public TextView mRepeatDataTv;
    public WheelView mStartWheelView;
    public WheelView mEndWheelView;
    public ImageView mRepeatIv;
    /**
     * Fixed-size list backed by the resource array. Both wheels share it, so start and end indices
     * point into the same entries.
     */
    public List<String> mTimePlanLsit;
    /**
     * Both indices start at 0, matching setCurrentItem(0) on each wheel, so pressing OK without
     * scrolling fails the end-after-start check.
     */
    public int mStartSelected = 0;
    public int mEndSelected = 0;
    /**
     * Stays null until AlarmWeekActivity returns a list, and OK refuses to proceed while it is
     * null or empty.
     */
    public ArrayList<Integer> mWeekDataList;
    public String iotId = "";
    //声明接口
    public AlarmPlanListener mAlarmPlanListener;
    public View.OnClickListener mOnClickListener;

    private void initListener() {
        mCancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        mOkTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogUtil.i("IPCSettingsCtrl", "mStartSelected:" + mStartSelected + "--mEndSelected:" + mEndSelected);
                // Indices are compared, not times, and equality is rejected. Start 4 with end 4
                // shows the toast, while start 4 with end 9 moves on to the weekday check.
                if (mEndSelected > mStartSelected) {
                    if (mWeekDataList != null && mWeekDataList.size() > 0) {
                        if (mAlarmPlanListener != null) {
                            // Passes the field's own list object, so the listener gets the same
                            // instance the activity result stored.
                            mAlarmPlanListener.onCallBack(mWeekDataList, mStartSelected, mEndSelected);
                        }
                        dismiss();
                    } else {
                        ToastUtil.showLong(getActivity(), R.string.select_a_date_to_repeat);
                    }
                } else {
                    ToastUtil.showLong(getActivity(), R.string.end_time_greater_than_start_time);
                }
            }
        });
        mRepeatIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startWeekActivity();
            }
        });
    }

    public static AlarmCustomPlanDialog newInstance() {
        return new AlarmCustomPlanDialog();
    }

    public void initView(View view) {
        mCancelTv = view.findViewById(R.id.tv_cancel);
        mOkTv = view.findViewById(R.id.tv_ok);
        mRepeatDataTv = view.findViewById(R.id.iv_repeat_data);
        mTimePlanLsit = Arrays.asList(getContext().getResources().getStringArray(R.array.time_plan));
        mStartWheelView = view.findViewById(R.id.wheelview_start);
        // A cyclic wheel wraps from the last entry back to the first, but the reported index still
        // runs from 0 to the list size minus one.
        mStartWheelView.setCyclic(true);
        mStartWheelView.setAdapter(new ArrayWheelAdapter<String>(mTimePlanLsit));
        mStartWheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                mStartSelected = index;
                LogUtil.i("IPCSettingsCtrl", "mStartSelected:" + mStartSelected);
            }
        });
        mStartWheelView.setCurrentItem(0);
        mEndWheelView = view.findViewById(R.id.wheelview_end);
        mEndWheelView.setCyclic(true);
        mEndWheelView.setAdapter(new ArrayWheelAdapter<String>(mTimePlanLsit));
        mEndWheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                mEndSelected = index;
                LogUtil.i("IPCSettingsCtrl", "mEndSelected:" + mEndSelected);
            }
        });
        mEndWheelView.setCurrentItem(0);
        mRepeatIv = view.findViewById(R.id.iv_right);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            // The context this fragment attaches to must implement AlarmPlanListener. Otherwise
            // attaching fails with a ClassCastException that names the context.
            mAlarmPlanListener = (AlarmCustomPlanDialog.AlarmPlanListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implementon " + AlarmPlanListener.class.getSimpleName());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Called before super.onCreate so the style is already in place when the dialog is built
        // later in the lifecycle.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The no-title feature has to be requested before the dialog's content is installed, which
        // happens after this method returns the view.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Inflating through a context wrapped with AppTheme makes theme attributes in the layout
        // resolve against that theme.
        LayoutInflater localInflater = inflater.cloneInContext(new ContextThemeWrapper(getActivity(), R.style.AppTheme));
        View layout = localInflater.inflate(R.layout.dialog_alarm_plan, container, false);
        // Order matters here: initListener dereferences the views that initView finds, so swapping
        // the calls would throw a NullPointerException.
        initView(layout);
        initListener();
        initData();
        return layout;
    }

    private void initData() {

    }

    public interface AlarmPlanListener {
        void onCallBack(ArrayList<Integer> mWeekDataList, int startSelected, int endSelected);
    }

    public void setIotId(String iotId, View.OnClickListener onClickListener) {
        this.iotId = iotId;
        this.mOnClickListener = onClickListener;
    }

    // Registered while the fragment is constructed; registering after onCreate throws
    private final ActivityResultLauncher<Intent> mWeekDataLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // Any returned Intent is used. The weekday list is read from the "WeekData"
                    // extra and replaces the earlier selection; if the extra is absent, the field
                    // becomes null again.
                    Intent data = result.getData();
                    if (data != null) {
                        mWeekDataList = data.getIntegerArrayListExtra("WeekData");
                        if (mWeekDataList != null) {
                            int size = mWeekDataList.size();
                            for (int i = 0; i < size; i++) {
                                Integer index = mWeekDataList.get(i);
                                LogUtil.i("IPCSettingsCtrl", "index:" + index);
                            }
                            // The label text is built by SettingUtil.initWeekData. The null check
                            // skips the update when initView has not bound the label.
                            String weekDataStr = SettingUtil.initWeekData(getContext(), mWeekDataList);
                            if (mRepeatDataTv != null) {
                                mRepeatDataTv.setText(weekDataStr);
                            }
                        }
                    }
                }
            });

    public void startWeekActivity() {
        Intent intent = new Intent(getActivity(), AlarmWeekActivity.class);
        // Sends the iotId given to setIotId, which is the empty string if setIotId was never
        // called. The registered launcher's callback receives the reply.
        intent.putExtra("iotId", iotId);
        mWeekDataLauncher.launch(intent);
    }
}
