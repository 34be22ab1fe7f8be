/*
 * Shows a full-screen dialog for picking a cloud-storage subscription: service period (month or
 * year), quantity, retention (30 or 7 days) and recording mode (continuous or alarm-triggered),
 * and prices that choice. The caller passes in plan and promotion lists. onCreateView then
 * inflates the layout, binds views in initView, wires listeners in initListener and runs updateUI.
 * Each click changes a selection field and runs updateUI again, which syncs the highlights, looks
 * for a matching promotion and then a plan, and feeds a CloudChinaPay to the pay view. The pay
 * view's OK button dismisses the dialog and hands that CloudChinaPay to the hosting
 * CloudStorageServiceActivity.
 */
package com.bravetra.qiot.camera.fragments.cloud;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.activitys.order.CloudStorageServiceActivity;
import com.bravetra.qiot.camera.bean.CloudChinaAct;
import com.bravetra.qiot.camera.bean.CloudChinaPay;
import com.bravetra.qiot.camera.bean.CloudChinaPlan;
import com.bravetra.qiot.camera.utils.DimenUtil;
import com.bravetra.qiot.camera.utils.LogUtil;
import com.bravetra.qiot.camera.view.CloudPayView;

import java.util.List;

@SuppressLint("NonConstantResourceId")
public class CloudStorageDialog extends DialogFragment implements View.OnClickListener {
    /**
     * These constants double as selection values: STORE_* are retention days compared with
     * mSaveDay, SERVICE_* are month counts compared with mVipMonth, and RECORDING_* are compared
     * with mType and with the type field of plans and promotions.
     */
    public static final int STORE_30 = 30;
    public static final int STORE_7 = 7;
    public static final int SERVICE_MONTH = 1;
    public static final int SERVICE_YEAR = 12;
    public static final int RECORDING_NONSTOP = 1;
    public static final int RECORDING_WARNING = 2;
    public PopupWindow mPopupWindow;


    public LinearLayout mAllLayout;
    public ImageView mCloseIv, serviceTimeImage, storeTimeImage, recordingMethodImage;
    public TextView mServiceMonthTv, mServiceYearTv, mAddTv, mNumTv, mLessTv,
            mStore30Tv, mStore7Tv, mRecordingNonstopTv, mRecordingWaringTv, mRecordingValueTv,
            mStoreValueTv, mServiceValueTv, mCountValueTv, mCountUnitTv;
    public LinearLayout mContinuousLayout;
    public CheckBox mContinuousMonthlyCb;
    public CloudPayView mCloudPayView;
    public CloudChinaAct mSelectAct;
    public CloudChinaPlan mSelectPlan;
    public CloudChinaPay mCloudChinaPay;
    /**
     * The defaults (1 unit, 1 month, 30 days, continuous) are the starting selection. mVipMonth,
     * mSaveDay and mType are matched field by field against the lists in updateUI. mNumValue is
     * kept at 1 or more.
     */
    public int mNumValue = 1, mVipMonth = 1, mSaveDay = 30, mType = 1, mServiceType;
    public int mStoreType, mRecordingType;
    public List<CloudChinaPlan> mCloudPlanList;
    public List<CloudChinaAct> mCloudActList;
    /**
     * initView replaces this default with the checkbox's layout state. It only changes the price
     * when the selection is a single month.
     */
    public boolean isContinuousMonthly = true;

    public CloudStorageDialog() {
    }

    /**
     * Must run after initView, because every line dereferences views it binds. The three update
     * calls at the end paint the default highlights, and updateUI repeats them from the fields.
     */
    private void initListener() {
        // An empty listener makes the root layout clickable, so taps on it are consumed instead of
        // reaching views behind it.
        mAllLayout.setOnClickListener(view -> {

        });
        mCloseIv.setOnClickListener(view -> dismiss());
        // Passes whatever updateUI last stored in mCloudChinaPay. If the current selection matches
        // nothing, that is the previous selection's payment, or null if nothing has matched yet.
        mCloudPayView.setOKBtnOnClickListener(view -> {
            dismiss();
            if (getActivity()!=null && getActivity() instanceof CloudStorageServiceActivity)
            {
                ((CloudStorageServiceActivity)getActivity()).showCloudDeviceDialog(mCloudChinaPay);
            }
        });
        mAddTv.setOnClickListener(this);
        mLessTv.setOnClickListener(this);
        mServiceMonthTv.setOnClickListener(this);
        mServiceYearTv.setOnClickListener(this);
        mStore30Tv.setOnClickListener(this);
        mStore7Tv.setOnClickListener(this);
        mRecordingNonstopTv.setOnClickListener(this);
        mRecordingWaringTv.setOnClickListener(this);
        // Toggling auto-renew only matters for the single-month price, but it always reruns
        // updateUI so the shown price follows the box.
        mContinuousMonthlyCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isContinuousMonthly = isChecked;
                updateUI();
            }
        });
        updateSercice(SERVICE_MONTH);
        updateStore(STORE_30);
        updateRecording(RECORDING_NONSTOP);
    }

    public static CloudStorageDialog newInstance() {
        return new CloudStorageDialog();
    }

    /*
     * popwindow
     * */
    private void showTips(View v, int mesId) {
        // Each call inflates a new popup and overwrites mPopupWindow. The close button inside it
        // dismisses only that latest window.
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        @SuppressWarnings("static-access") View contentView = layoutInflater.inflate(R.layout.popup_tips, null);

        // The popup is 250dp wide and takes its height from its content. Being focusable and
        // outside-touchable, a tap outside closes it.
        mPopupWindow = new PopupWindow(contentView, DimenUtil.dp2px(getContext(), 250), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setContentView(contentView);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);

        // 这里使用的是：showAtLocation，positon是按要显示在的屏幕坐标

        int[] loc = new int[2];
        RelativeLayout layout = contentView.findViewById(R.id.main_view);
        LogUtil.e("DimenUtil.dp2px(getContext(),78)" + loc[0]);
        LogUtil.e("DimenUtil.dp2px(getContext(),78)" + loc[1]);
        switch (v.getId()) {
            case R.id.iv_recording_method:
                layout.setBackgroundResource(R.mipmap.bg_record_tips);

                // Measuring with UNSPECIFIED gives the popup's natural height before it is shown,
                // and the y offset needs that height to place it above the icon.
                contentView.measure(View.MeasureSpec.UNSPECIFIED,
                        View.MeasureSpec.UNSPECIFIED);
                int infocontentView_w = contentView.getMeasuredWidth();
                int infocontentView_h = contentView.getMeasuredHeight();
                recordingMethodImage.getLocationOnScreen(loc);
                // x is the icon's left edge plus half its width minus 10dp, which lines the
                // background's pointer up near the icon centre. y is the icon top minus the popup
                // height minus 5dp, so the popup sits just above the icon.
                mPopupWindow.showAtLocation(v,
                        Gravity.NO_GRAVITY,
                        loc[0] + recordingMethodImage.getWidth() / 2 - DimenUtil.dp2px(getContext(), 10), loc[1] - infocontentView_h - DimenUtil.dp2px(getContext(), 5));
                break;
            case R.id.iv_service_time:
                layout.setBackgroundResource(R.mipmap.bg_tips);

                contentView.measure(View.MeasureSpec.UNSPECIFIED,
                        View.MeasureSpec.UNSPECIFIED);
                infocontentView_w = contentView.getMeasuredWidth();
                infocontentView_h = contentView.getMeasuredHeight();
                serviceTimeImage.getLocationOnScreen(loc);
                // Same placement as the recording tip, but with its own offsets (12dp left, 8dp
                // down) for this background.
                mPopupWindow.showAtLocation(v,
                        Gravity.NO_GRAVITY,
                        loc[0] + serviceTimeImage.getWidth() / 2 - DimenUtil.dp2px(getContext(), 12), loc[1] - infocontentView_h + DimenUtil.dp2px(getContext(), 8));
                break;
            case R.id.iv_store_time:
                layout.setBackgroundResource(R.mipmap.bg_save_tips);

                contentView.measure(View.MeasureSpec.UNSPECIFIED,
                        View.MeasureSpec.UNSPECIFIED);
                infocontentView_w = contentView.getMeasuredWidth();
                infocontentView_h = contentView.getMeasuredHeight();
                storeTimeImage.getLocationOnScreen(loc);
                mPopupWindow.showAtLocation(v,
                        Gravity.NO_GRAVITY,
                        loc[0] + storeTimeImage.getWidth() / 2 - DimenUtil.dp2px(getContext(), 11), loc[1] - infocontentView_h + DimenUtil.dp2px(getContext(), 2));
                break;

            // For any other view id no popup is shown, though the close handler and text below are
            // still set on the unshown window.
            default:
                break;
        }

        contentView.findViewById(R.id.close_image).setOnClickListener(v1 -> {
            mPopupWindow.dismiss();
        });
        TextView tipsTv = contentView.findViewById(R.id.tips);
        // mesId must be a string resource id; onClick passes one per tip icon.
        tipsTv.setText(getResources().getString(mesId));
    }

    /**
     * Must run before initListener and updateUI, which use every field bound here.
     */
    public void initView(View view) {
        mAllLayout = view.findViewById(R.id.layout_all);
        mCloseIv = view.findViewById(R.id.iv_close);
        mServiceMonthTv = view.findViewById(R.id.tv_month);
        mServiceYearTv = view.findViewById(R.id.tv_year);
        mAddTv = view.findViewById(R.id.tv_add);
        mNumTv = view.findViewById(R.id.tv_num);
        mLessTv = view.findViewById(R.id.tv_less);
        mStore30Tv = view.findViewById(R.id.tv_store_30);
        mStore7Tv = view.findViewById(R.id.tv_store_7);
        mRecordingNonstopTv = view.findViewById(R.id.tv_nonstop_recording);
        mRecordingWaringTv = view.findViewById(R.id.tv_warning_trigger_recording);
        mRecordingValueTv = view.findViewById(R.id.tv_recording_value);
        mStoreValueTv = view.findViewById(R.id.tv_store_value);
        mServiceValueTv = view.findViewById(R.id.tv_service_value);
        mCountValueTv = view.findViewById(R.id.tv_num_value);
        mCountUnitTv = view.findViewById(R.id.tv_count_unit);

        mContinuousMonthlyCb = view.findViewById(R.id.cb_continuous_monthly);
        // Takes the checkbox's initial state from the layout, so the layout, not the field
        // default, decides whether auto-renew starts on.
        isContinuousMonthly = mContinuousMonthlyCb.isChecked();
        mCloudPayView = view.findViewById(R.id.cloudpayview);
        mCloudPayView.showDetailLayout(false);
        mContinuousLayout = view.findViewById(R.id.layout_continuous_monthly);

        serviceTimeImage = view.findViewById(R.id.iv_service_time);
        serviceTimeImage.setOnClickListener(this);
        storeTimeImage = view.findViewById(R.id.iv_store_time);
        storeTimeImage.setOnClickListener(this);
        recordingMethodImage = view.findViewById(R.id.iv_recording_method);
        recordingMethodImage.setOnClickListener(this);

        // onClick has no case for this id, so tapping it only reruns updateUI.
        view.findViewById(R.id.iv_continuous).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each branch only changes selection state or opens a tip. The single updateUI call after
        // the switch redraws the view and recomputes the price.
        switch (v.getId()) {
            // Switching period resets the quantity to 1, so a month count never carries over as a
            // year count or the reverse.
            case R.id.tv_month:
                mVipMonth = SERVICE_MONTH;
                mNumValue = 1;

                break;
            case R.id.tv_year:
                mVipMonth = SERVICE_YEAR;
                mNumValue = 1;
                break;
            case R.id.tv_add:

                // This increments once. In month mode the count is capped at 11, so tapping add at
                // 11 gives 12, which is clamped back to 11. Year mode has no cap.
                mNumValue = ++mNumValue;
                if (mVipMonth == SERVICE_MONTH && mNumValue > 11) {
                    mNumValue = 11;
                }
                break;

            case R.id.tv_less:

                // Decrements with a floor of 1: from 1, the pre-decrement gives 0, which is below
                // 1, so the result is 1.
                mNumValue = --mNumValue < 1 ? 1 : mNumValue;
                break;
            case R.id.tv_store_30:

                mSaveDay = 30;
                break;
            case R.id.tv_store_7:

                mSaveDay = 7;
                break;
            case R.id.tv_nonstop_recording:

                mType = RECORDING_NONSTOP;
                break;
            case R.id.tv_warning_trigger_recording:

                mType = RECORDING_WARNING;
                break;
            // The tip icons change no field, but they still fall through to updateUI.
            case R.id.iv_service_time:
                showTips(v, R.string.server_time_tips);
                break;
            case R.id.iv_store_time:
                showTips(v, R.string.save_time_tips);
                break;
            case R.id.iv_recording_method:
                showTips(v, R.string.recording_method_tips);
                break;
        }
        updateUI();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // setStyle has to come before super.onCreate so the dialog is built with STYLE_NORMAL and
        // AppTheme instead of the default dialog style.
        setStyle(STYLE_NORMAL, R.style.AppTheme);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Removes the title bar and clears the window background, so only the layout's own
        // background is drawn.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Wraps the activity in AppTheme so views inflated here use that theme whatever context
        // the inflater came from.
        Context contextThemeWrapper = new ContextThemeWrapper(getActivity(), R.style.AppTheme);
        // clone the inflater using the ContextThemeWrapper
        LayoutInflater localInflater = inflater.cloneInContext(contextThemeWrapper);
        View view = localInflater.inflate(R.layout.dialog_cloud_storage, container, false);
        initView(view);
        initListener();
        // Runs after initListener, so it replaces the initial highlights with the field values and
        // prices against whatever lists were set before the view was created.
        updateUI();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Only stores the reference; nothing is redrawn. Set both lists before the dialog's view is
     * created, or the first price waits for the next click.
     */
    public void setCloudChinaPlanList(List<CloudChinaPlan> infoList) {
        this.mCloudPlanList = infoList;
    }
    public void setCloudChinaActList(List<CloudChinaAct> infoList) {
        this.mCloudActList = infoList;
    }

    /**
     * updateUI also sets these two views' visibility, so any later updateUI call replaces what
     * this method set.
     */
    public void showCountUI(boolean show) {
        if (show) {
            mCountValueTv.setVisibility(View.VISIBLE);
            mCountUnitTv.setVisibility(View.VISIBLE);
        } else {
            mCountValueTv.setVisibility(View.GONE);
            mCountUnitTv.setVisibility(View.GONE);
        }
    }

    /**
     * Any value other than RECORDING_WARNING is shown as continuous recording.
     */
    public void updateRecording(int type) {
        mRecordingType = type;
        if (type == RECORDING_WARNING) {
            mRecordingNonstopTv.setSelected(false);
            mRecordingWaringTv.setSelected(true);
            mRecordingValueTv.setText(getResources().getString(R.string.recording_warning));

        } else {
            mRecordingNonstopTv.setSelected(true);
            mRecordingWaringTv.setSelected(false);
            mRecordingValueTv.setText(getResources().getString(R.string.recording_nonstop));

        }
    }

    /**
     * Any value other than SERVICE_YEAR is shown as monthly.
     */
    public void updateSercice(int type) {
        mServiceType = type;
        if (type == SERVICE_YEAR) {
            mServiceMonthTv.setSelected(false);
            mServiceYearTv.setSelected(true);
            mServiceValueTv.setText(getResources().getString(R.string.service_year));

        } else {
            mServiceMonthTv.setSelected(true);
            mServiceYearTv.setSelected(false);
            mServiceValueTv.setText(getResources().getString(R.string.service_month));
        }
    }

    /**
     * Any value other than STORE_7 is shown as 30 days.
     */
    public void updateStore(int save) {
        mStoreType = save;
        if (save == STORE_7) {
            mStore30Tv.setSelected(false);
            mStore7Tv.setSelected(true);
            mStoreValueTv.setText(getResources().getString(R.string.store_7) + getResources().getString(R.string.storage));
        } else {
            mStore30Tv.setSelected(true);
            mStore7Tv.setSelected(false);
            mStoreValueTv.setText(getResources().getString(R.string.store_30) + getResources().getString(R.string.storage));
        }
    }

    /**
     * Redraws the selection, then picks what to charge. A promotion matching period, retention,
     * mode and quantity wins. Otherwise the first plan matching period, retention and mode is
     * used, and its unit price is multiplied by the quantity.
     */
    public void updateUI() {

        updateSercice(mVipMonth);
        updateStore(mSaveDay);
        updateRecording(mType);
        mNumTv.setText(String.valueOf(mNumValue));
        mCountValueTv.setText(String.valueOf(mNumValue));
        // A single month is the only case with an auto-renew option. It shows that row, hides the
        // count and replaces the service label that updateSercice just set.
        if (mVipMonth == SERVICE_MONTH && mNumValue == 1) {
            mContinuousLayout.setVisibility(View.VISIBLE);
            mCountUnitTv.setVisibility(View.GONE);
            mCountValueTv.setVisibility(View.GONE);
            mServiceValueTv.setText(getResources().getString(R.string.automatic_monthly));
        } else {
            // INVISIBLE rather than GONE keeps these views' space, so the layout does not shift
            // between the two cases.
            mContinuousLayout.setVisibility(View.INVISIBLE);
            mCountUnitTv.setVisibility(View.INVISIBLE);
            mCountValueTv.setVisibility(View.INVISIBLE);
        }
        // Cleared on every pass so a promotion from an earlier selection is never reused. The
        // first entry in list order that matches wins.
        mSelectAct=null;
        if (mCloudActList!=null && mCloudActList.size()>0){
            CloudChinaAct actInfo;
            int size = mCloudActList.size();
            for (int i = 0; i < size; i++) {
                actInfo = mCloudActList.get(i);
                if (actInfo!=null && actInfo.vipMonth==mVipMonth && actInfo.saveDay == mSaveDay && actInfo.type == mType && actInfo.num == mNumValue) {
                    mSelectAct = actInfo;
                    break;
                }
            }
        }
        mSelectPlan = null;
        // Plans are searched only when no promotion matched, and they ignore quantity because the
        // price is scaled by mNumValue below.
        if (mSelectAct == null && mCloudPlanList != null && mCloudPlanList.size() > 0) {
            CloudChinaPlan planInfo;
            int size = mCloudPlanList.size();
            for (int i = 0; i < size; i++) {
                planInfo = mCloudPlanList.get(i);
                if (planInfo!=null && planInfo.vipMonth == mVipMonth && planInfo.saveDay == mSaveDay && planInfo.type == mType) {
                    mSelectPlan = planInfo;
                    break;
                }
            }
        }
        if (mCloudPayView != null) {
            String price;
            if (mSelectAct!=null){
                LogUtil.i("IPCSettingsCtrl","mSelectAct.finalPrice:"+mSelectAct.finalPrice+"--mNumValue:"+mNumValue);
                // A promotion is bought as one unit at its own price, so num is 1 whatever the
                // count shows, and type true marks it as a promotion.
                mCloudChinaPay=new CloudChinaPay(mSelectAct);
                mCloudChinaPay.type = true;
                mCloudChinaPay.id = mSelectAct.id;
                mCloudChinaPay.num = 1;
                mCloudChinaPay.mealName = mSelectAct.name;

                mCloudPayView.initData(mCloudChinaPay);
            }else if (mSelectPlan != null) {
                // For example, a plan price of 10.0 with a quantity of 3 gives 30.0, formatted as
                // "30.00".
                double finalPrice=mSelectPlan.price*mNumValue;
                LogUtil.i("IPCSettingsCtrl","mSelectPlan.price1:"+mSelectPlan.price+"--mNumValue:"+mNumValue+"--finalPrice:"+finalPrice);
                //if continuous monthly service
                if (isContinuousMonthly && mVipMonth == SERVICE_MONTH && mNumValue == 1) {
                    finalPrice = mSelectPlan.contMonth;
                    LogUtil.i("IPCSettingsCtrl","finalPrice2:"+finalPrice);
                }
                // Formatted to two decimals in the default locale; the resulting string is what
                // CloudChinaPay receives.
                price=String.format("%.2f", finalPrice);
                LogUtil.i("IPCSettingsCtrl","mSelectPlan.price:"+mSelectPlan.price+"--mNumValue:"+mNumValue+"--finalPrice:"+finalPrice);
                // type false marks a regular plan, and num carries the real quantity.
                mCloudChinaPay=new CloudChinaPay(price, mSelectPlan);
                mCloudChinaPay.type = false;
                mCloudChinaPay.id = mSelectPlan.id;
                mCloudChinaPay.num = mNumValue;
                mCloudChinaPay.mealName = mSelectPlan.name;

                // When neither a promotion nor a plan matches, the pay view and mCloudChinaPay
                // keep their previous values.
                mCloudPayView.initData(mCloudChinaPay);
            }
        }

    }


}
