/*
 * Shows a dialog with two cyclic wheels for an alarm start entry and end entry, taking labels from
 * the time_plan and time_end_plan string arrays. Wheel listeners keep the selected indices in
 * mStartSelected and mEndSelected. OK checks that the end index is larger and hands both indices
 * to the AlarmPlanListener that onAttach takes from the host context. It inflates the same
 * dialog_alarm_plan layout as the custom-plan dialog, but it has no weekday selection and attaches
 * no listener to the repeat image.
 */
package com.bravetra.qiot.camera.fragments.setting;

import android.content.Context;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.adapter.ArrayWheelAdapter;
import com.bravetra.qiot.camera.utils.LogUtil;
import com.bravetra.qiot.camera.utils.ToastUtil;

import java.util.Arrays;
import java.util.List;

public class AlarmPlanDialog extends DialogFragment {
    public TextView mCancelTv;
    public TextView mOkTv;
    public TextView mRepeatDataTv;
    public WheelView mStartWheelView;
    public WheelView mEndWheelView;
    public ImageView mRepeatIv;
    public List<String> mTimePlanList;
    /**
     * Feeds only the end wheel, so mEndSelected indexes this array while mStartSelected indexes
     * mTimePlanList.
     */
    public List<String> mEndTimePlanList;
    public int mStartSelected = 0;
    public int mEndSelected = 0;
    public String iotId = "";
    //声明接口
    public AlarmPlanListener mAlarmPlanListener;
    public View.OnClickListener mOnClickListener;

    private void initListener() {
        mCancelTv.setOnClickListener(view -> dismiss());
        mOkTv.setOnClickListener(view -> {
            LogUtil.i("IPCSettingsCtrl", "mStartSelected:" + mStartSelected + "--mEndSelected:" + mEndSelected);
            // The check compares positions in two different arrays. Start index 2 with end index 5
            // passes and reports (2, 5), while equal indices, including the initial 0 and 0, show
            // the toast.
            if (mEndSelected > mStartSelected) {
                if (mAlarmPlanListener != null) {
                    mAlarmPlanListener.onCallBack(mStartSelected, mEndSelected);
                }
                dismiss();
            } else {
                ToastUtil.showLong(getActivity(), R.string.end_time_greater_than_start_time);
            }
        });
    }

    public static AlarmPlanDialog newInstance() {
        return new AlarmPlanDialog();
    }

    public void initView(View view) {
        mCancelTv = view.findViewById(R.id.tv_cancel);
        mOkTv = view.findViewById(R.id.tv_ok);
        mRepeatDataTv = view.findViewById(R.id.iv_repeat_data);
        mTimePlanList = Arrays.asList(getContext().getResources().getStringArray(R.array.time_plan));
        mEndTimePlanList = Arrays.asList(getContext().getResources().getStringArray(R.array.time_end_plan));
        mStartWheelView = view.findViewById(R.id.wheelview_start);
        mStartWheelView.setCyclic(true);
        mStartWheelView.setAdapter(new ArrayWheelAdapter<String>(mTimePlanList));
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
        mEndWheelView.setAdapter(new ArrayWheelAdapter<String>(mEndTimePlanList));
        mEndWheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                mEndSelected = index;
                LogUtil.i("IPCSettingsCtrl", "mEndSelected:" + mEndSelected);
            }
        });
        // Both wheels open at index 0, which matches the field defaults.
        mEndWheelView.setCurrentItem(0);
        mRepeatIv = view.findViewById(R.id.iv_right);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            // Attaching to a context that does not implement this dialog's AlarmPlanListener
            // throws a ClassCastException naming the context. This interface differs from
            // AlarmCustomPlanDialog's, which also takes the weekday list.
            mAlarmPlanListener = (AlarmPlanDialog.AlarmPlanListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implementon " + AlarmPlanListener.class.getSimpleName());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate so the style applies when the dialog is created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The themed wrapper makes layout attributes resolve against AppTheme, whatever theme the
        // passed-in inflater carries.
        LayoutInflater localInflater = inflater.cloneInContext(new ContextThemeWrapper(getActivity(), R.style.AppTheme));
        View layout = localInflater.inflate(R.layout.dialog_alarm_plan, container, false);
        // initView must come before initListener, which uses the button views that initView finds.
        initView(layout);
        initListener();
        initData();
        return layout;
    }

    private void initData() {

    }

    public interface AlarmPlanListener {
        void onCallBack(int startSelected, int endSelected);
    }

    public void setIotId(String iotId, View.OnClickListener onClickListener) {
        this.iotId = iotId;
        this.mOnClickListener = onClickListener;
    }
}
