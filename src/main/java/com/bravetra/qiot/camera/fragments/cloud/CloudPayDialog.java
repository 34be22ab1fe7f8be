/*
 * A bottom-of-flow payment dialog that lets the user choose a payment method for a cloud storage
 * order, submits the order and hands the server's answer back to the hosting screen. The caller
 * passes the order through setData before showing. onCreateView then builds the method list from
 * the account region, and taps on the list set payType. OK records which of three host activities
 * owns the dialog, shows its loading dialog and sends an OrdPayRequest through OrderModel. The
 * error or success callback then calls back into that same host, picked by activityType.
 */
package com.bravetra.qiot.camera.fragments.cloud;

import android.annotation.SuppressLint;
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
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.activitys.order.CloudStorageServiceActivity;
import com.bravetra.qiot.camera.activitys.order.OrderActivity;
import com.bravetra.qiot.camera.activitys.order.OrderDetailsActivity;
import com.bravetra.qiot.camera.adapter.CloudDeviceAdapter;
import com.bravetra.qiot.camera.bean.CloudChinaPay;
import com.bravetra.qiot.camera.bean.CloudPayBean;
import com.bravetra.qiot.camera.bean.OrdPayRequest;
import com.bravetra.qiot.camera.bean.OrderPayBean;
import com.bravetra.qiot.camera.bean.QCYMultipleItem;
import com.bravetra.qiot.camera.listener.network.NetworkCallBack;
import com.bravetra.qiot.camera.manager.UserManager;
import com.bravetra.qiot.camera.model.OrderModel;
import com.bravetra.qiot.camera.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class CloudPayDialog extends DialogFragment implements NetworkCallBack.OnOrderPayListener {

    public RecyclerView mRecyclerView;

    public TextView mOKBtn;

    public ImageView mCloseIv;

    public TextView mPayPriceTv , priceUnitTv;

    public CloudDeviceAdapter mQCYItemQuickAdapter;

    /**
     * Backs the adapter, so the list and this field share the same items; updateUI changes their
     * selection flags in place and then refreshes the adapter.
     */
    public List<QCYMultipleItem> mData = new ArrayList<>();

    /**
     * Holds the chosen method as the type of a CloudPayBean: 1 for the Alipay entry, 2 for WeChat
     * and 5 for PayPal. initView and updateUI overwrite it, and onOrderPaySuccess reads it.
     */
    public int payType = 1;

    public CloudChinaPay mCloudChinaPay;

    public OrderModel orderModel;//订单model

    public int activityType; //1 orderActivity 2 cloudStorageServiceActivity 3 OrderDetailsActivity

    public OrderActivity orderActivity;

    public CloudStorageServiceActivity cloudStorageServiceActivity;

    public OrderDetailsActivity orderDetailsActivity;

    public OrdPayRequest ordPayRequest;


    private void initListener() {
        mCloseIv.setOnClickListener(view -> {
            dismiss();
        });
        mQCYItemQuickAdapter.setOnItemClickListener((adapter, view, position) -> {
            updateUI(position);
        });
        mQCYItemQuickAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            updateUI(position);
        });
        mOKBtn.setOnClickListener(view -> {
            // The host is tested in this order, and the matching field and activityType are kept
            // so the asynchronous callbacks can reach the same host later. When none of the three
            // activities matches, the tap does nothing.
            if (getActivity() != null &&getActivity() instanceof CloudStorageServiceActivity){
                cloudStorageServiceActivity = (CloudStorageServiceActivity) getActivity();
                cloudStorageServiceActivity.showLoadingDiaLog();
                activityType = 2;
            }else if (getActivity() instanceof OrderActivity){
                orderActivity = (OrderActivity) getActivity();
                orderActivity.showLoadingDiaLog();
                activityType = 1;
            }else if (getActivity() instanceof  OrderDetailsActivity){
                orderDetailsActivity = (OrderDetailsActivity) getActivity();
                orderDetailsActivity.showLoadingDiaLog();
                activityType = 3;
            }else{
                return;
            }

           if (mCloudChinaPay != null){
               // The chosen method is copied onto the pay object so the request carries it, not
               // the value 1 that setData stored.
               mCloudChinaPay.payType = payType;
               ordPayRequest = new OrdPayRequest(mCloudChinaPay.iotId, mCloudChinaPay.payType, mCloudChinaPay.num, mCloudChinaPay.id, mCloudChinaPay.type);
               orderModel.onOrderPay(ordPayRequest);
           }
        });
    }

    public static CloudPayDialog newInstance() {
        return new CloudPayDialog();
    }

    @SuppressLint("SetTextI18n")
    public void initView(View view) {
        String region = UserManager.getInstance().getRegionFromIoTSmart();
        LogUtil.e("SPManager.getAccountArea()----"+region);

        // Mainland-region accounts get Alipay, and WeChat as well when isRenewal is nonzero. Every
        // other region gets PayPal only. In each case the first item is created already selected.
        if (region.equals("cn-shanghai")){
            CloudPayBean cloudPayBean = new CloudPayBean(1, getResources().getString(R.string.ali_pay), true);
            mData.add(new QCYMultipleItem(cloudPayBean));
            // A dialog the system restores (after rotation or process death) has had no setData
            // call and so no pay object; it then offers Alipay only.
            if (mCloudChinaPay != null && mCloudChinaPay.isRenewal!=0){
                CloudPayBean cloudPayBean2 = new CloudPayBean(2, getResources().getString(R.string.wechat_pay), false);
                mData.add(new QCYMultipleItem(cloudPayBean2));
            }

        }else {
            CloudPayBean cloudPayBean2 = new CloudPayBean(5, getResources().getString(R.string.pay_pal), true);
            mData.add(new QCYMultipleItem(cloudPayBean2));
        }
        // Starts payType at the first item, the one created selected. For example, a cn-shanghai
        // account starts at 1, and any other region starts at 5.
        payType = mData.get(0).mCloudPayBean.type;
        mRecyclerView = view.findViewById(R.id.rv_list);
        mQCYItemQuickAdapter = new CloudDeviceAdapter(getContext(), mData);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(linearLayoutManager);

        mRecyclerView.setAdapter(mQCYItemQuickAdapter);

        priceUnitTv = view.findViewById(R.id.tv_pay_symbol);
        mOKBtn = view.findViewById(R.id.btn_ok);
        mPayPriceTv = view.findViewById(R.id.tv_pay_device_tip);
        if (mCloudChinaPay != null){
            mPayPriceTv.setText(mCloudChinaPay.payPrice);
            priceUnitTv.setText(mCloudChinaPay.currency);
        }
        mCloseIv = view.findViewById(R.id.iv_close);

        // The model is created here and set to report back to this dialog. The OK handler and
        // onDestroyView both depend on it existing.
        orderModel = new OrderModel();
        orderModel.setOrderPayListener(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        int style = DialogFragment.STYLE_NORMAL;
        // The style has to be set before super.onCreate, because the dialog is built from it
        // later.
        setStyle(style, R.style.AppTheme);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Removes the title bar and makes the window background transparent, so only the inflated
        // layout shows.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        View localView = inflater.cloneInContext(new ContextThemeWrapper(getActivity(), R.style.AppTheme)).inflate(R.layout.dialog_cloud_pay, container, false);

        // initView must run first, because initListener attaches listeners to the views and the
        // adapter that initView assigns.
        initView(localView);

        initListener();

        return localView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the listener registered in initView, so the model no longer holds a reference
        // back to this dialog once its view is gone.
        orderModel.setOrderPayListener(null);
    }

    @Override
    public void onOrderPayError(Throwable throwable) {
            // activityType names the host that showed the loading dialog in the OK handler. The
            // same host hides it and shows the error message as a toast.
            switch (activityType) {
                case 1:
                    orderActivity.hideLoadingDialog();
                    orderActivity.showToast(throwable.getMessage());
                    break;
                case 2:
                    cloudStorageServiceActivity.hideLoadingDialog();
                    cloudStorageServiceActivity.showToast(throwable.getMessage());

                    break;
                case 3:

                    orderDetailsActivity.hideLoadingDialog();
                    orderDetailsActivity.showToast(throwable.getMessage());

                    break;
            }
    }

    @Override
    public void onOrderPaySuccess(OrderPayBean response) {
        // The dialog closes first, and then the host starts the payment flow that matches the
        // selected payType. Alipay also needs the original request, and PayPal needs the price and
        // currency. The answer may come after the host saved its state (the user switched apps),
        // so the dismissal allows state loss.
        dismissAllowingStateLoss();
            // The same three-way host choice as in onOrderPayError. Within each host, payType
            // chooses the payment method, and a payType other than 1, 2 or 5 only hides the
            // loading dialog.
            switch (activityType) {
                case 1:
                    orderActivity.hideLoadingDialog();
                    if (payType == 1) {
                        orderActivity.pay2Ali(ordPayRequest, response);
                    } else if (payType == 2) {
                        orderActivity.payWeChatPay(response);
                    }else if (payType == 5) {
                        orderActivity.payPayPal(response, mCloudChinaPay.payPrice,mCloudChinaPay.currency);
                    }
                    break;
                case 2:
                    cloudStorageServiceActivity.hideLoadingDialog();
                    if (payType == 1) {
                        cloudStorageServiceActivity.pay2Ali(ordPayRequest, response);
                    } else if (payType == 2) {
                        cloudStorageServiceActivity.payWeChatPay(response);
                    } else if (payType == 5) {
                        cloudStorageServiceActivity.payPayPal(response, mCloudChinaPay.payPrice,mCloudChinaPay.currency);
                    }


                    break;
                case 3:

                    orderDetailsActivity.hideLoadingDialog();
                    if (payType == 1) {
                        orderDetailsActivity.pay2Ali(ordPayRequest, response);
                    } else if (payType == 2) {
                        orderDetailsActivity.payWeChatPay(response);
                    }else if (payType == 5) {
                        orderDetailsActivity.payPayPal(response, mCloudChinaPay.payPrice,mCloudChinaPay.currency);
                    }

                    break;
            }
    }


    /**
     * A null argument leaves any earlier pay object in place. A non-null one is stored as is, so
     * the caller and the dialog share the same object, and its payType starts at 1. Call this
     * before show, because initView reads the price, the currency and isRenewal from it.
     */
    public void setData(CloudChinaPay cloudChinaPay) {
        if (cloudChinaPay != null){
            mCloudChinaPay = cloudChinaPay;
            mCloudChinaPay.payType = 1;
        }
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // Committing with state loss allowed means showing the dialog after the host has saved its
        // state does not throw, as a plain commit would.
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, tag);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Clears every item's selected flag, then selects only the tapped item and takes its type. For
     * example, with Alipay and WeChat listed, tapping position 1 leaves only WeChat selected and
     * sets payType to 2. A position at or beyond the list size changes nothing.
     */
    public void updateUI(int position) {
        int size = mData.size();
        if (size > position) {
            for (int i = 0; i < size; ++i) {
                CloudPayBean data = mData.get(i).mCloudPayBean;
                // Items without a CloudPayBean are skipped while flags are cleared.
                if (data != null) {
                    data.isSelected = false;
                }
            }
            mData.get(position).mCloudPayBean.isSelected = true;
            payType = mData.get(position).mCloudPayBean.type;
            mQCYItemQuickAdapter.notifyDataSetChanged();
        }
    }

}
