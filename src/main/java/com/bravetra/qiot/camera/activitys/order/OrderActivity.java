/*
 * Shows the user's paged order list and starts payment, deletion, copying or detail viewing for
 * each order. initData wires an OrderModel and the Google billing helper to this activity as
 * listener. onResume reloads page one, onSuccess appends each page to orderEntities, and load-more
 * asks for the next page while fewer rows than totalOrder are held. A delete stores the row in
 * indexPosition and waits for a confirming event-bus message before calling the model; its success
 * fades and removes that row. The public pay methods start Alipay, WeChat, PayPal or Google Play;
 * Alipay and event-bus results lead to onPaySuccessOrFailure, which reads the cloudChinaPay built
 * when a row's pay button was tapped.
 */
package com.bravetra.qiot.camera.activitys.order;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.google.gson.Gson;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.activitys.BaseToolActivity;
import com.bravetra.qiot.camera.activitys.mine.InvoicingActivity;
import com.bravetra.qiot.camera.adapter.OrderListAdapter;
import com.bravetra.qiot.camera.alipay.AuthResult;
import com.bravetra.qiot.camera.alipay.PayResult;
import com.bravetra.qiot.camera.bean.CloudChinaPay;
import com.bravetra.qiot.camera.bean.GoogleResponseBean;
import com.bravetra.qiot.camera.bean.OrdPayRequest;
import com.bravetra.qiot.camera.bean.OrderListBean;
import com.bravetra.qiot.camera.bean.OrderPayBean;
import com.bravetra.qiot.camera.bean.PurchaseBean;
import com.bravetra.qiot.camera.bean.WXPayBean;
import com.bravetra.qiot.camera.fragments.cloud.CloudPayDialog;
import com.bravetra.qiot.camera.listener.network.NetworkCallBack;
import com.bravetra.qiot.camera.manager.PayManager;
import com.bravetra.qiot.camera.model.OrderModel;
import com.bravetra.qiot.camera.utils.GoogleBillingUtil;
import com.bravetra.qiot.camera.utils.LogUtil;
import com.bravetra.qiot.camera.utils.ToastUtil;
import com.bravetra.qiot.camera.view.ConfirmDialog;
import com.dortano.common.eventbus.EventBusBean;
import com.dortano.common.utils.CommonUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class OrderActivity extends BaseToolActivity implements NetworkCallBack.GetOrderListListener, NetworkCallBack.DeleteOrderListener, GoogleBillingUtil.OnPurchaseFinishedListener, GoogleBillingUtil.OnQueryFinishedListener, GoogleBillingUtil.OnStartSetupFinishedListener, GoogleBillingUtil.OnConsumeResponseListener, NetworkCallBack.GooglePayListener {
    /**
     * Value of Message.what for an Alipay pay result map that pay2Ali's worker thread posts to
     * mHandler.
     */
    public static final int SDK_PAY_FLAG = 1;


    /**
     * Value of Message.what that mHandler reads as an Alipay auth result map and reports in an
     * alert.
     */
    public static final int SDK_AUTH_FLAG = 2;

    /**
     * Built from the tapped row when its pay button is pressed. It must be set before any pay
     * result arrives, because onPaySuccessOrFailure reads its payPrice and currency.
     */
    public CloudChinaPay cloudChinaPay;
    public RecyclerView orderRecycler;
    public SmartRefreshLayout smartRefreshLayout;
    public LinearLayout noOrderLayout;
    public OrderModel orderModel;
    /**
     * The same list instance is handed to the adapter, so every page is appended here and
     * refreshOrderList clears it in place.
     */
    public final List<OrderListBean.RecordsDTO> orderEntities = new ArrayList<>();
    /**
     * Adapter position of the row waiting for delete confirmation; it stays -1 until a delete
     * button is tapped.
     */
    public int indexPosition = -1;
    /**
     * Total count reported by the server. Load-more compares the number of loaded rows against it,
     * and each animated delete lowers it by one.
     */
    public int totalOrder;
    /**
     * One-based page index, reset to 1 on refresh and raised only by load-more.
     */
    public int pageNum = 1;
    public OrderListAdapter adapter;
    public ConfirmDialog confirmDialog;
    public CloudPayDialog mCloudPayDialog;

    @SuppressLint("HandlerLeak")
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the map returned by PayTask.payV2 in pay2Ali.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    LogUtil.e("UserInfoManager", "resultInfo:" + resultInfo + "--resultStatus:" + resultStatus);
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        if (mCloudPayDialog != null) mCloudPayDialog.dismiss();
                        onPaySuccessOrFailure(true);

                    } else {
                        // Any other status, including a user cancel, opens the result screen in
                        // its failure state.
                        onPaySuccessOrFailure(false);
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        showAlert(OrderActivity.this, getString(R.string.auth_success) + authResult);
                    } else {
                        // 其他状态值则为授权失败
                        showAlert(OrderActivity.this, getString(R.string.auth_failed) + authResult);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };
    /**
     * Set by payGooglePay from the server response and sent as the "no" field in
     * onPurchaseSuccess, so the server can link the Play purchase to its own order.
     */
    public String orderId;//内部订单id

    @SuppressLint("NonConstantResourceId")
    @Override
    public void initView() {
        confirmDialog = new ConfirmDialog(this);
        orderRecycler = findViewById(R.id.order_recycler);
        smartRefreshLayout = findViewById(R.id.smart_layout);
        noOrderLayout = findViewById(R.id.no_order_layout);

        orderRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new OrderListAdapter(orderEntities);
        orderRecycler.setAdapter(adapter);

        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: totalOrder 25 with 10 rows loaded requests page 2. With all 25 loaded,
                // the footer switches to no-more-data and no request is made.
                if (orderEntities.size() < totalOrder) {
                    pageNum++;
                    orderModel.onGetOrderList(pageNum);
                } else {
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshOrderList();
            }
        });

        //item点击事件
        adapter.setOnItemClickListener((adapter, view, position) -> {
            //订单详情
            Intent intent = new Intent(this, OrderDetailsActivity.class);
            // The details screen receives the record id (getId), not the orderId string that the
            // copy button uses.
            intent.putExtra("orderId", orderEntities.get(position).getId());
            startActivity(intent);
        });

        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.to_pay: {//去充值
                    // A fresh pay object is built from this row, so both the pay dialog and the
                    // later result screen show this order's price and currency.
                    cloudChinaPay = new CloudChinaPay();
                    OrderListBean.RecordsDTO recordsDTO = orderEntities.get(position);
                    cloudChinaPay.id = recordsDTO.getMealId();
                    cloudChinaPay.iotId = recordsDTO.getIotId();
                    cloudChinaPay.num = recordsDTO.getCopies();
                    cloudChinaPay.type = recordsDTO.isIsActivity();
                    cloudChinaPay.payPrice = String.valueOf(recordsDTO.getPrice());
                    cloudChinaPay.currency = recordsDTO.getCurrency();
                    cloudChinaPay.isRenewal = recordsDTO.getIsRenewal();
                    mCloudPayDialog = CloudPayDialog.newInstance();
                    mCloudPayDialog.setData(cloudChinaPay);
                    mCloudPayDialog.show(getSupportFragmentManager(), "CloudPayDialog");
                    break;
                }
                case R.id.delete_order: {//删除订单
                    // The delete runs only after confirmation, which comes back through onEventBus
                    // with id 0. The position is kept until then.
                    indexPosition = position;
                    confirmDialog.show();
                    confirmDialog.setTitle(getResources().getString(R.string.delete_order));
                    confirmDialog.setBody(getResources().getString(R.string.confirm_delete_order));
                    break;
                }
                case R.id.copy_image: {
                    //复制订单
                    CommonUtils.copyData(this, orderEntities.get(position).getOrderId());
                    ToastUtil.shortToast(this, getResources().getString(R.string.copy_successfully));
                    break;
                }
            }
        });

    }


    private String getStringUtil(int id) {
        return getResources().getString(id);
    }

    @Override
    public void onEventBus(EventBusBean messageEvent) {
        super.onEventBus(messageEvent);
        // Event id 0 with intMsg 1 acts as the delete confirmation. The row removed is the one
        // stored in indexPosition.
        if (messageEvent.getId() == 0) {
            if (messageEvent.getIntMsg() == 1) {
                //删除订单
                orderModel.onDeleteOrder(orderEntities.get(indexPosition).getId());
            }
        } else if (messageEvent.getId() == 11) {
            // Event id 11 carries a pay result code: 0 opens the success screen, -1 the failure
            // screen, and -2 only shows a cancelled toast.
            switch (messageEvent.getIntMsg()) {
                case 0:
                    onPaySuccessOrFailure(true);
                    break;
                case -1:
                    onPaySuccessOrFailure(false);
                    break;
                case -2://取消
                    ToastUtil.shortToast(this, getStringUtil(R.string.cancelled));
                    break;
            }
        }
    }


    /**
     * The result screen gets status 0 for success or 1 for failure, plus price and unit taken from
     * cloudChinaPay. The pay dialog is closed either way.
     */
    private void onPaySuccessOrFailure(boolean value) {
        Intent intent = new Intent(this, PaySuccessKActivity.class);
        if (value)
            intent.putExtra("status", 0);
        else intent.putExtra("status", 1);
        intent.putExtra("price", cloudChinaPay.payPrice);
        intent.putExtra("unit", cloudChinaPay.currency);
        if (mCloudPayDialog != null) mCloudPayDialog.dismiss();
        startActivity(intent);
    }

    private void onDeleteAnimation(int position) {
        // Fades the on-screen view of the deleted row from opaque to transparent before the data
        // is removed.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(orderRecycler.getLayoutManager().findViewByPosition(position), "alpha", 1, 0);
        objectAnimator.setDuration(500);//动画时间
        objectAnimator.setInterpolator(new AccelerateInterpolator());
        objectAnimator.start();//动画开始
        // The position is fixed at the moment the animation starts, so a later change to
        // indexPosition does not affect which row is removed.
        final int finalPosition = position;
        objectAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                //删除成功，删除adapter数据
                orderEntities.remove(finalPosition);
                // After notifyItemRemoved, notifyItemChanged on the same index rebinds the row
                // that has shifted into that slot.
                adapter.notifyItemRemoved(finalPosition);
                adapter.notifyItemChanged(finalPosition);
                // Keeps load-more in step. Example: 25 total with 10 loaded becomes 24 total with
                // 9 loaded, so the next page is still requested.
                totalOrder--;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                //删除成功，删除adapter数据
                orderEntities.remove(finalPosition);
                adapter.notifyItemRemoved(finalPosition);
                adapter.notifyItemChanged(finalPosition);
                totalOrder--;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * Empties the shared list and shows it empty right away, then requests page 1. onSuccess
     * refills the list by appending.
     */
    private void refreshOrderList() {
        orderEntities.clear();
        adapter.setList(orderEntities);
        pageNum = 1;
        orderModel.onGetOrderList(pageNum);
    }

    /**
     * 获取订单列表成功
     *
     * @param orderListBean
     */
    @Override
    public void onSuccess(OrderListBean orderListBean) {
        // Ends the loading dialog and both refresh spinners first, whether or not the response
        // holds records.
        initOrderListView();
        // A null or empty response hides the whole list and shows the empty-state layout. This
        // also applies when a later page comes back empty.
        if (orderListBean == null || orderListBean.getRecords() == null || orderListBean.getRecords().size() <= 0) {
            smartRefreshLayout.setVisibility(View.GONE);
            noOrderLayout.setVisibility(View.VISIBLE);
            return;
        }
        // The total is overwritten on every page, so the load-more limit follows the server's
        // latest count.
        totalOrder = orderListBean.getTotal();
        orderEntities.addAll(orderListBean.getRecords());
        adapter.setList(orderEntities);

        smartRefreshLayout.setVisibility(View.VISIBLE);
        noOrderLayout.setVisibility(View.GONE);
    }

    /**
     * 获取订单列表失败
     *
     * @param msg
     */
    @Override
    public void onError(Throwable msg) {
        // On a failed load only the spinners stop and a toast appears. Rows that were already
        // loaded stay in place.
        initOrderListView();
        showToast(msg.getMessage());
    }

    /**
     * 删除订单成功
     *
     * @param aBoolean
     */
    @Override
    public void onSuccess(Boolean aBoolean) {
        // On delete success the row fades first. onDeleteAnimation then drops it from the list and
        // lowers totalOrder.
        loadingDialog.dismiss();
        onDeleteAnimation(indexPosition);
        Toast.makeText(this, getResources().getString(R.string.delete_success), Toast.LENGTH_SHORT).show();
    }

    /**
     * 删除订单失败
     *
     * @param msg
     */
    @Override
    public void onDelError(Throwable msg) {
        // On a failed delete the list and indexPosition are left unchanged.
        loadingDialog.dismiss();
        ToastUtil.shortToast(this, msg.getMessage());
    }

    private void initOrderListView() {
        loadingDialog.dismiss();
        smartRefreshLayout.finishLoadMore();
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order;
    }

    @Override
    public void initCenterText() {
        centerText.setText(getResources().getString(R.string.my_order));
        rightTextView.setText(getResources().getString(R.string.invoicing));
        // The invoicing button gets its text and click handler but stays hidden.
        rightTextView.setVisibility(View.GONE);
        rightTextView.setTextColor(getResources().getColor(R.color.color_4A4A49));
        rightTextView.setOnClickListener(view -> {
            startActivityByClass(InvoicingActivity.class);
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        //获取订单列表
        orderModel = new OrderModel();
        // The same OrderModel serves both list and delete callbacks. onDestroy clears both
        // listeners.
        orderModel.setGetOrderListListener(this);
        orderModel.setDeleteOrderListener(this);
        // Registers the SKU ids to query. payGooglePay later matches them numerically against a
        // meal id.
        GoogleBillingUtil.setSkus(new String[]{"8", "9"},null);
        // Builds the billing helper with this activity as every listener. Query results arrive in
        // onQuerySuccess and fill skuDetailList.
        googleBillingUtil = GoogleBillingUtil.getInstance().setOnPurchaseFinishedListener(this)
                .setOnQueryFinishedListener(this)
                .setOnStartSetupFinishedListener(this)
                .setOnConsumeResponseListener(this)
                .build(this);
    }

    /**
     * Shows a plain message dialog with a confirm button and no dismiss callback.
     */
    public static void showAlert(Context ctx, String msg) {
        showAlert(ctx, msg, null);
    }

    public static void showAlert(Context ctx, String msg, DialogInterface.OnDismissListener onDismiss) {
        new AlertDialog.Builder(ctx).setMessage(msg).setPositiveButton(R.string.confirm,
                        null).setOnDismissListener(onDismiss)
                .show();
    }

    /**
     * Filled only by onQuerySuccess. If it is empty when payGooglePay runs, no purchase flow
     * starts.
     */
    public List<SkuDetails> skuDetailList = new ArrayList<>();
    public GoogleBillingUtil googleBillingUtil;

    @Override
    public void onPurchaseError() {
        LogUtil.e("onPurchaseError");
    }

    @Override
    public void onPurchaseFail(int i) {
        LogUtil.e("onPurchaseFail" + i);
    }

    @Override
    public void onPurchaseSuccess(List<Purchase> list) {
        LogUtil.e("onPurchaseSuccess" + new Gson().toJson(list));
        if (list != null && list.size() > 0) {
            // Only the first purchase in the callback is reported to the server.
            Purchase purchase = list.get(0);
            /**
             * 调用服务接口
             */
            PurchaseBean purchaseBean = new PurchaseBean();
            purchaseBean.setNo(orderId);
            purchaseBean.setOrderId(purchase.getOrderId());
            purchaseBean.setPackageName(purchase.getPackageName());
            // The first SKU of the purchase is sent as the product id. With no SKUs, the product
            // id is left unset.
            ArrayList<String> skus = purchase.getSkus();
            if (skus.size() > 0) {
                purchaseBean.setProductId(skus.get(0));
            }
            // Type 0 is sent with every purchase reported from this activity.
            purchaseBean.setType(0);
            purchaseBean.setPurchaseToken(purchase.getPurchaseToken());

            /**
             * 进行谷歌支付回调
             */
            OrderModel orderModel = new OrderModel();
            // A separate OrderModel is created just for this report. Its result reaches
            // onPaySuccess or onPayError here, and both take no action.
            orderModel.setGooglePayListener(this);
            orderModel.GooglePayCallBack(purchaseBean);
        }
    }

    @Override
    public void onQueryError() {
        LogUtil.e("onQueryError");
    }

    @Override
    public void onQueryFail(int i) {
        LogUtil.e("onQueryFail" + i);
    }

    @Override
    public void onQuerySuccess(String s, List<SkuDetails> list) {
        if (list != null && list.size() > 0) {
            // Each successful query appends to the list and never replaces it, so repeated queries
            // can add the same SKU more than once.
            skuDetailList.addAll(list);
        }
    }

    @Override
    public void onSetupError() {
        LogUtil.e("onSetupSuccess");
    }

    @Override
    public void onSetupFail(int i) {
        LogUtil.e("onSetupFail" + i);
    }

    @Override
    public void onSetupSuccess() {
        LogUtil.e("onSetupSuccess");
    }

    @Override
    public void onConsumeFail(int i) {
        LogUtil.e("onConsumeFail" + i);
    }

    @Override
    public void onConsumeSuccess(String s) {
        LogUtil.e("onConsumeSuccess" + s);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        orderModel.setDeleteOrderListener(null);
        // Detaches this activity from the OrderModel list and delete callbacks when it is
        // destroyed.
        orderModel.setGetOrderListListener(null);
        // and unregister the listeners.
        googleBillingUtil.setOnPurchaseFinishedListener(null)
                .setOnQueryFinishedListener(null)
                .setOnStartSetupFinishedListener(null)
                .setOnConsumeResponseListener(null)
                .build(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume, including a return from the detail or pay result screens, reloads the list
        // from page 1 behind the loading dialog.
        showLoadingDiaLog();
        refreshOrderList();
    }

    public void pay2Ali(OrdPayRequest ordPayRequest, OrderPayBean orderPayBean) {
        // Type "2" hands payment to the installed Alipay app through its URI scheme. Any other
        // type runs the SDK PayTask in the background.
        if (orderPayBean.getType().equals("2")) {
            String webUrl = "alipays://platformapi/startApp";
            Uri uri = Uri.parse(webUrl);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // resolveActivity returns null when no installed app handles the alipays scheme, and
            // that case leads to the install prompt.
            ComponentName componentName = intent.resolveActivity(getPackageManager());
            if (componentName != null) {//说明手机上安装了支付宝
                String payInfo = orderPayBean.getResult().toString();
                String[] split = payInfo.split("\\?");
                String payStr = split[1];
                try {
                    String encode = URLEncoder.encode(payStr, "UTF-8");
                    Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startapp" + "?appId=" + "60000157" + "&appClearTop=false" + "&startMultApp=YES" + "&sign_params=" + encode));
                    startActivity(intent1);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            } else {//说明未安装支付宝
                ToastUtil.shortToast(this, getResources().getString(R.string.install_ali_pay));
            }
        } else {
            // PayTask.payV2 blocks until the user finishes, so it runs on a new thread. Its result
            // map goes to mHandler as SDK_PAY_FLAG.
            Runnable payRunnable = () -> {
                PayTask alipay = new PayTask(this);
                Map<String, String> result = alipay.payV2(orderPayBean.getResult().toString(), true);
                LogUtil.e("result------" + new Gson().toJson(result));
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            };
            // 必须异步调用
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        }
    }

    @Override
    public void onPayError(Throwable msg) {

    }

    @Override
    public void onPaySuccess(String msg) {

    }

    public void payGooglePay(String msg) {
        // The server response JSON gives the internal order id, which is stored for
        // onPurchaseSuccess, and the meal id used to choose the SKU.
        GoogleResponseBean googleResponseBean = new Gson().fromJson(msg, GoogleResponseBean.class);
        orderId = googleResponseBean.getOrderId();
        for (SkuDetails skuDetails : skuDetailList) {
            // Each SKU string is parsed as an int. A non-numeric SKU throws NumberFormatException,
            // and every matching SKU starts a subscription purchase.
            if (Integer.parseInt(skuDetails.getSku()) == googleResponseBean.getMealId()) {

                /**
                 * 唤起谷歌支付
                 */
                googleBillingUtil.purchaseSubs(this, skuDetails);
            }
        }

    }

    public void payPayPal(OrderPayBean orderPayBean, String amount, String currency) {
        Intent intent = new Intent(this, PayPalWebActivity.class);
        intent.putExtra("price", amount);
        intent.putExtra("unit", currency);
        // The pay result is cast straight to String and passed on as the URL that
        // PayPalWebActivity opens.
        intent.putExtra("payPalUrl", (String) orderPayBean.getResult());
        startActivity(intent);

    }

    public void payWeChatPay(OrderPayBean orderPayBean) {
        Gson gson = new Gson();
        // Serializing the untyped result to JSON and parsing it again turns a generic map into a
        // typed WXPayBean.
        WXPayBean wxPayBean = gson.fromJson(gson.toJson(orderPayBean.getResult()), WXPayBean.class);
        PayManager.getInstance().payToWx(wxPayBean);
    }

    public void showLoadingDiaLog() {
        loadingDialog.show();
    }

    public void hideLoadingDialog() {
        loadingDialog.dismiss();
    }

    public void showToast(String msg) {
        ToastUtil.shortToast(this, msg);
    }

}
