/*
 * Shows one order's details, fetched by order id, and lets an unpaid order be paid. initData reads
 * the "orderId" extra, registers this activity as the OrderModel listener, shows the loading
 * dialog and requests the order; onSuccess and onError hide the dialog, and onSuccess fills the
 * screen through setView, which also keeps the bean. The pay button turns that bean into a
 * CloudChinaPay for CloudPayDialog. pay2Ali, payWeChatPay and payPayPal each start payment from an
 * OrderPayBean. Alipay SDK results come back through mHandler and event-bus id 11 results through
 * onEventBus, and both end in onPaySuccessOrFailure.
 */
package com.bravetra.qiot.camera.activitys.order;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.activitys.BaseToolActivity;
import com.bravetra.qiot.camera.alipay.AuthResult;
import com.bravetra.qiot.camera.alipay.PayResult;
import com.bravetra.qiot.camera.bean.CloudChinaPay;
import com.bravetra.qiot.camera.bean.OrdPayRequest;
import com.bravetra.qiot.camera.bean.OrderInfoBean;
import com.bravetra.qiot.camera.bean.OrderPayBean;
import com.bravetra.qiot.camera.bean.WXPayBean;
import com.bravetra.qiot.camera.fragments.cloud.CloudPayDialog;
import com.bravetra.qiot.camera.listener.network.NetworkCallBack;
import com.bravetra.qiot.camera.manager.PayManager;
import com.bravetra.qiot.camera.model.OrderModel;
import com.bravetra.qiot.camera.utils.LogUtil;
import com.bravetra.qiot.camera.utils.TimeUtil;
import com.bravetra.qiot.camera.utils.ToastUtil;
import com.dortano.common.eventbus.EventBusBean;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

/**
 * Implements OrderInfoListener so OrderModel can hand the fetched order back through onSuccess or
 * onError.
 */
public class OrderDetailsActivity extends BaseToolActivity implements NetworkCallBack.OrderInfoListener {
    /**
     * Message codes that tell mHandler whether msg.obj holds a payment result or an authorization
     * result.
     */
    public static final int SDK_PAY_FLAG = 1;
    public static final int SDK_AUTH_FLAG = 2;
    /**
     * Created in initData; onDestroy clears its listener.
     */
    public OrderModel orderModel;
    /**
     * Falls back to -1 when the starting intent has no "orderId" extra, and that value is still
     * sent to the request.
     */
    public int orderId;
    public TextView set_meal, bind_device, product_name, device_nick_name, server_time, set_meal_price,
            set_meal_quantity, pay_money_type, discount_price, actual_price, order_number, order_time,
            pay_time, pay_type, pay_amount, pay_status, to_pay;
    public RelativeLayout pay_time_layout, pay_type_layout, pay_amount_layout;
    /**
     * Null until the first onSuccess; the pay button's listener reads it.
     */
    public OrderInfoBean orderInfoBean;
    /**
     * Rebuilt on every pay click; onPaySuccessOrFailure reads payPrice and currency from it, so a
     * result must not arrive before a click.
     */
    public CloudChinaPay cloudChinaPay;
    /**
     * Replaced on every pay click, and dismissed when a result screen opens.
     */
    public CloudPayDialog mCloudPayDialog;

    /**
     * Created with no explicit Looper while the activity is constructed, so handleMessage runs on
     * the main thread; pay2Ali's worker thread posts here so that UI work stays off that thread.
     */
    @SuppressLint("HandlerLeak")
    public Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    LogUtil.e("UserInfoManager", "resultInfo:" + resultInfo + "--resultStatus:" + resultStatus);
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        if (getCloudPayDialog(OrderDetailsActivity.this) != null) {
                            getCloudPayDialog(OrderDetailsActivity.this).dismiss();
                        }
                        // Any other status, including a cancelled payment, leads to the failure
                        // screen.
                        notifyPayResult(OrderDetailsActivity.this, true);
                    } else {
                        notifyPayResult(OrderDetailsActivity.this, false);
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // resultStatus 为“9000”且result_code 为“200”时视为授权成功，当前不做处理
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Opens PaySuccessKActivity with "status" 0 for success or 1 for failure, plus "price" and
     * "unit". For example, a successful payment with payPrice "10" and currency "¥" sends status
     * 0, price "10" and unit "¥".
     */
    private void onPaySuccessOrFailure(boolean isSuccess) {
        Intent intent = new Intent(this, PaySuccessKActivity.class);
        if (isSuccess) {
            intent.putExtra("status", 0);
        } else {
            intent.putExtra("status", 1);
        }
        intent.putExtra("price", cloudChinaPay.payPrice);
        intent.putExtra("unit", cloudChinaPay.currency);
        if (mCloudPayDialog != null) {
            mCloudPayDialog.dismiss();
        }
        startActivity(intent);
    }

    private String getStringUtil(int id) {
        return getResources().getString(id);
    }

    @Override
    public void initCenterText() {
        centerText.setText(getStringUtil(R.string.order_detail));
    }

    /**
     * loadingDialog comes from the base activity; initData shows it and both network callbacks
     * hide it.
     */
    public void showLoadingDiaLog() {
        loadingDialog.show();
    }

    public void hideLoadingDialog() {
        loadingDialog.dismiss();
    }

    public void showToast(String msg) {
        ToastUtil.shortToast(this, msg);
    }

    @Override
    public void initView() {
        set_meal = findViewById(R.id.set_meal);
        bind_device = findViewById(R.id.bind_device);
        product_name = findViewById(R.id.product_name);
        device_nick_name = findViewById(R.id.device_nick_name);
        server_time = findViewById(R.id.server_time);
        set_meal_price = findViewById(R.id.set_meal_price);
        set_meal_quantity = findViewById(R.id.set_meal_quantity);
        pay_money_type = findViewById(R.id.pay_money_type);
        discount_price = findViewById(R.id.discount_price);
        actual_price = findViewById(R.id.actual_price);
        order_number = findViewById(R.id.order_number);
        order_time = findViewById(R.id.order_time);
        pay_time = findViewById(R.id.pay_time);
        pay_time_layout = findViewById(R.id.pay_time_layout);
        pay_type = findViewById(R.id.pay_type);
        pay_type_layout = findViewById(R.id.pay_type_layout);
        pay_amount = findViewById(R.id.pay_amount);
        pay_amount_layout = findViewById(R.id.pay_amount_layout);
        pay_status = findViewById(R.id.pay_status);
        to_pay = findViewById(R.id.to_pay);

        // The button is visible only for orders with status 0 (see setView). Each click copies the
        // loaded order's plan, device, copies, price, currency and renewal flag into a fresh
        // CloudChinaPay, then shows a new payment dialog for it.
        to_pay.setOnClickListener(v -> {
            cloudChinaPay = new CloudChinaPay();
            cloudChinaPay.id = orderInfoBean.getMealId();
            cloudChinaPay.iotId = orderInfoBean.getIotId();
            cloudChinaPay.num = orderInfoBean.getCopies();
            cloudChinaPay.type = orderInfoBean.isIsActivity();
            cloudChinaPay.payPrice = String.valueOf(orderInfoBean.getPrice());
            cloudChinaPay.currency = orderInfoBean.getCurrency();
            cloudChinaPay.isRenewal = orderInfoBean.getIsRenewal();
            mCloudPayDialog = CloudPayDialog.newInstance();
            mCloudPayDialog.setData(cloudChinaPay);
            mCloudPayDialog.show(getSupportFragmentManager(), "CloudPayDialog");

        });

    }

    @SuppressLint("SetTextI18n")
    private void setView(OrderInfoBean bean) {
        LogUtil.e("--bean--" + new Gson().toJson(bean));
        orderInfoBean = bean;
        if (bean.getStatus() == 0) {
            pay_status.setText(getStringUtil(R.string.to_be_paid));
            to_pay.setVisibility(View.VISIBLE);
        } else if (bean.getStatus() == 1) {
            pay_status.setText(getStringUtil(R.string.already_complete));
            to_pay.setVisibility(View.GONE);
        } else {
            pay_status.setText(getStringUtil(R.string.already_close));
            to_pay.setVisibility(View.GONE);
        }
        set_meal.setText(bean.getName());
        bind_device.setText(bean.getDeviceName());
        product_name.setText(bean.getProductName());
        device_nick_name.setText(bean.getNickName());
        // Service period shows as start date, the "to" text, then end date.
        server_time.setText(TimeUtil.TimeStampDateYear(bean.getStartTime()) + getStringUtil(R.string.to) + TimeUtil.TimeStampDateYear(bean.getEndTime()));
        String unit = bean.getCurrency();
        String meal;
        // A mealType of 0 is monthly and every other value is yearly. For example, currency "¥"
        // with a plan price (mealPrice; price is the order's total) of 10 gives "¥10" followed by
        // the month unit text.
        if (bean.getMealType() == 0) {//月
            meal = unit + bean.getMealPrice() + getStringUtil(R.string.unit_month);
        } else {//年
            meal = unit + bean.getMealPrice() + getStringUtil(R.string.unit_year);
        }
        set_meal_price.setText(meal);
        // For example, 3 copies show as "X3".
        set_meal_quantity.setText("X" + bean.getCopies());
        // A buyType outside 0 to 2 leaves this text as the layout set it.
        switch (bean.getBuyType()) {//0首次购买，1续费，2系统赠送
            case 0:
                pay_money_type.setText(getStringUtil(R.string.first_purchase));
                break;
            case 1:
                pay_money_type.setText(getStringUtil(R.string.renew));
                break;
            case 2:
                pay_money_type.setText(getStringUtil(R.string.system_gift));
                break;
        }
        // The currency is prefixed directly, so currency "¥" with discount 2 shows "¥2"; the
        // amount below follows the same pattern.
        discount_price.setText(bean.getCurrency() + bean.getDiscount());
        actual_price.setText(bean.getCurrency() + bean.getAmount());
        order_number.setText(bean.getOrderId());
        order_time.setText(TimeUtil.TimeStampDateTime(bean.getCreateTime()));
        // A pay time of 0 means the order has no payment yet, so the row is hidden.
        if (bean.getPayTime() != 0) {
            pay_time.setText(TimeUtil.TimeStampDateTime(bean.getPayTime()));
            pay_time_layout.setVisibility(View.VISIBLE);
        } else {
            pay_time_layout.setVisibility(View.GONE);
        }
        if (bean.getPayWay() != null) {
            // A payWay of 1 shows Alipay; any other non-null value shows WeChat Pay.
            pay_type.setText(getStringUtil(bean.getPayWay() == 1 ? R.string.ali_pay : R.string.wechat_pay));
            pay_type_layout.setVisibility(View.VISIBLE);
        } else {
            pay_type_layout.setVisibility(View.GONE);
        }
        if (bean.getPayAccount() != null && !TextUtils.isEmpty(bean.getPayAccount())) {
            pay_amount.setText(bean.getPayAccount());
            pay_amount_layout.setVisibility(View.VISIBLE);
        } else {
            pay_amount_layout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the listener so that a late response does not call back into this destroyed
        // activity.
        orderModel.setOrderInfoListener(null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_details;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        orderId = getIntent().getIntExtra("orderId", -1);
        orderModel = new OrderModel();
        orderModel.setOrderInfoListener(this);
        // The dialog is shown before the request; onSuccess and onError each hide it.
        showLoadingDiaLog();
        orderModel.onGetOrderInfo(orderId);
    }

    @Override
    public void onSuccess(OrderInfoBean orderInfoBean) {
        hideLoadingDialog();
        setView(orderInfoBean);
    }

    @Override
    public void onError(Throwable throwable) {
        hideLoadingDialog();
        // With a null throwable the dialog is hidden and no toast is shown.
        if (throwable != null) {
            ToastUtil.shortToast(this, throwable.getMessage());
        }
    }


    /**
     * 拉支付宝
     */
    public void pay2Ali(OrdPayRequest ordPayRequest, OrderPayBean bean) {
        // A type other than "2" pays through the Alipay SDK on a worker thread; type "2" instead
        // opens the installed Alipay app by URL scheme with the signed parameters. getType() must
        // not be null here.
        LogUtil.e("pay2Ali---" + bean.getResult());
        if (!bean.getType().equals("2")) {
            // payV2 is called on a separate thread and its result map is handed to mHandler as
            // SDK_PAY_FLAG.
            Runnable payRunnable = () -> {
                PayTask alipay = new PayTask(OrderDetailsActivity.this);
                Map<String, String> result = alipay.payV2(bean.getResult().toString(), true);
                LogUtil.e("result------" + new Gson().toJson(result));
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            };
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        } else {
            String alipaysUrl = "alipays://platformapi/startApp";
            final Uri alipayUri = Uri.parse(alipaysUrl);
            Intent intent = new Intent(Intent.ACTION_VIEW, alipayUri);
            // The scheme intent is only used to check whether any app can handle it.
            if (intent.resolveActivity(getPackageManager()) != null) {//已安装支付宝才能拉起支付宝客户端
                String imp_url = bean.getResult().toString();
                String sign_params = imp_url.split("\\?")[1];
                try {
                    // Encoding lets the whole parameter string travel as one query value:
                    // "a=1&b=2" becomes "a%3D1%26b%3D2".
                    sign_params = URLEncoder.encode(sign_params, "UTF-8");
                    String open_alipays = "alipays://platformapi/startapp?appId=60000157&appClearTop=false&startMultApp=YES&sign_params=" + sign_params;
                    Intent open_intent = new Intent(Intent.ACTION_VIEW, Uri.parse(open_alipays));
                    startActivity(open_intent);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            } else {
                ToastUtil.shortToast(this, getResources().getString(R.string.install_ali_pay));
            }
        }
    }

    public void payWeChatPay(OrderPayBean bean) {
        Gson gson = new Gson();
        // getResult() is a generic object, so it goes back to JSON and is parsed as a WXPayBean
        // before PayManager hands it to WeChat.
        String json = gson.toJson(bean.getResult());
        WXPayBean wxPayBean = gson.fromJson(json, WXPayBean.class);
        PayManager.getInstance().payToWx(wxPayBean);
    }

    /**
     * Paypal支付
     */
    public void payPayPal(OrderPayBean bean, String payPrice, String unit) {
        // Hands price, unit and the checkout URL to PayPalWebActivity; getResult() must be a
        // String here.
        Intent intent = new Intent(OrderDetailsActivity.this, PayPalWebActivity.class);
        intent.putExtra("price", payPrice);
        intent.putExtra("unit", unit);
        intent.putExtra("payPalUrl", (String) bean.getResult());
        startActivity(intent);
    }

    /**
     * Static helpers through which mHandler reaches the activity's result method and dialog.
     */
    public static void notifyPayResult(OrderDetailsActivity activity, boolean result) {
        activity.onPaySuccessOrFailure(result);
    }

    public static CloudPayDialog getCloudPayDialog(OrderDetailsActivity activity) {
        return activity.mCloudPayDialog;
    }

    @Override
    public void onEventBus(EventBusBean eventBean) {
        super.onEventBus(eventBean);
        int id = eventBean.getId();
        // Event id 11 carries an int result: 0 opens the success screen, -1 the failure screen, -2
        // only shows a cancelled toast, and any other value is ignored.
        if (id == 11) {
            int result = eventBean.getIntMsg();
            switch (result) {
                case 0:// 成功
                    onPaySuccessOrFailure(true);
                    break;
                case -1:// 失败
                    onPaySuccessOrFailure(false);
                    break;
                case -2:// 取消
                    ToastUtil.shortToast(this, getStringUtil(R.string.cancelled));
                    break;
            }
        }
    }
}
