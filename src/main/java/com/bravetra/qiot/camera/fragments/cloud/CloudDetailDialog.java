/*
 * Shows a summary of one cloud storage order built from a CloudChinaPay, with rows for the
 * package, amount, device and payment type, optional original and discounted prices, and the
 * amount actually paid, plus a CloudPayView. The rows are built only once, in initView, so setData
 * must be called before the view is created for them to appear; a later setData refreshes only the
 * CloudPayView. Pressing OK closes the dialog and, when the host is CloudStorageServiceActivity,
 * asks it to show the pay dialog with the same CloudChinaPay object.
 */
package com.bravetra.qiot.camera.fragments.cloud;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.activitys.order.CloudStorageServiceActivity;
import com.bravetra.qiot.camera.adapter.CloudDeviceAdapter;
import com.bravetra.qiot.camera.bean.CloudChinaPay;
import com.bravetra.qiot.camera.bean.CloudDetailItem;
import com.bravetra.qiot.camera.bean.QCYMultipleItem;
import com.bravetra.qiot.camera.view.CloudPayView;

import java.util.ArrayList;
import java.util.List;

public class CloudDetailDialog extends DialogFragment {
    public RecyclerView mRecyclerView;
    public CloudDeviceAdapter mQCYItemQuickAdapter;
    public List<QCYMultipleItem> mData = new ArrayList<>();
    public TextView mOKBtn;
    public ImageView mCloseIv;
    public CloudPayView mCloudPayView;
    /**
     * Set through setData and shared with the host activity, which receives this same reference
     * when OK is pressed.
     */
    public CloudChinaPay mCloudChinaPay;
    public String iotId;

    private void initData() {
        // If setData was never called, the pay view keeps whatever it shows by default.
        if (mCloudChinaPay != null) {
            mCloudPayView.initData(mCloudChinaPay);
        }
    }

    private void initListener() {
        mCloseIv.setOnClickListener(view -> dismiss());
        mOKBtn.setOnClickListener(view -> {
            // The dialog is dismissed first; under any other host activity OK only closes it.
            dismiss();
            if (getActivity() != null && getActivity() instanceof CloudStorageServiceActivity) {
                ((CloudStorageServiceActivity) getActivity()).showCloudPayDialog(mCloudChinaPay);
            }
        });
    }

    public static CloudDetailDialog newInstance() {
        return new CloudDetailDialog();
    }

    /**
     * The order of calls is handled both ways: before view creation mCloudPayView is still null
     * and initData applies the data later, after creation it is applied here at once.
     */
    public void setData(CloudChinaPay mCloudChinaPay) {
        this.mCloudChinaPay = mCloudChinaPay;
        if (mCloudPayView != null) {
            mCloudPayView.initData(mCloudChinaPay);
        }
    }

    public void initView(View view) {
        // Without data the list stays empty, since rows are read from mCloudChinaPay only at this
        // point.
        if (mCloudChinaPay != null) {
            mData.add(new QCYMultipleItem(new CloudDetailItem(getString(R.string.set_meal), mCloudChinaPay.mealName)));
            // The numeric count is shown as text, for example num 2 becomes "2".
            mData.add(new QCYMultipleItem(new CloudDetailItem(getString(R.string.amount), String.valueOf(mCloudChinaPay.num))));
            mData.add(new QCYMultipleItem(new CloudDetailItem(getString(R.string.device), mCloudChinaPay.deviceName)));
            mData.add(new QCYMultipleItem(new CloudDetailItem(getString(R.string.payment_type), mCloudChinaPay.tip)));
            // TextUtils.isEmpty is true for both null and "", so either value leaves the price row
            // out; for example currency "$" and originalPrice "30" show "$30".
            if (!TextUtils.isEmpty(mCloudChinaPay.originalPrice)) {
                mData.add(new QCYMultipleItem(new CloudDetailItem(getString(R.string.package_price), mCloudChinaPay.currency + mCloudChinaPay.originalPrice)));
            }
            // The discount row follows the same rule, and is shown only when a discount string is
            // present.
            if (!TextUtils.isEmpty(mCloudChinaPay.discount)) {
                mData.add(new QCYMultipleItem(new CloudDetailItem(getString(R.string.discounted_prices), mCloudChinaPay.currency + mCloudChinaPay.discount)));
            }
            // Unlike the two price rows above, the paid amount row is always added whenever data
            // is present.
            mData.add(new QCYMultipleItem(new CloudDetailItem(getString(R.string.the_amount_actually_paid), mCloudChinaPay.currency + mCloudChinaPay.payPrice)));

        }
        mRecyclerView = view.findViewById(R.id.rv_list);
        mQCYItemQuickAdapter = new CloudDeviceAdapter(getContext(), mData);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mQCYItemQuickAdapter);
        mOKBtn = view.findViewById(R.id.btn_ok);
        mCloseIv = view.findViewById(R.id.iv_close);
        mCloudPayView = view.findViewById(R.id.cloudpayview);
        // The detail layout inside the pay view is switched off here.
        mCloudPayView.showDetailLayout(false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background leaves only the layout's own background visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The themed inflater makes the inflated views resolve attributes from AppTheme.
        LayoutInflater tempInflater = layoutInflater.cloneInContext(new ContextThemeWrapper(getActivity(), R.style.AppTheme));
        View view = tempInflater.inflate(R.layout.dialog_cloud_detail, viewGroup, false);
        // initView assigns the views that initListener and initData use, so it has to run first.
        initView(view);
        initListener();
        initData();
        return view;
    }

}
