/*
 * Lists cloud-storage plans for one device, lets the user pick a plan and accept the service
 * protocol, and starts payment through Alipay, WeChat (via PayManager), Google Play Billing or
 * PayPal. initData asks for plans by region, for the buyable device list and for the protocol
 * address; each plan result rebuilds the adapter's rows twice, first plain and then with the
 * storage-rights row. Tapping a plan row builds mCloudChinaPay, which the pay view's OK button
 * sends to the device or detail dialog once the protocol flag in SPManager is set. Payment
 * outcomes come back through mHandler, EventBus events with id 11, or the billing callbacks, and
 * end in PaySuccessKActivity. Listeners set in initData and initView are detached in onDestroy.
 */
package com.bravetra.qiot.camera.activitys.order;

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
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.google.gson.Gson;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.activitys.BaseActivity;
import com.bravetra.qiot.camera.activitys.ProtocolActivity;
import com.bravetra.qiot.camera.activitys.WebViewActivity;
import com.bravetra.qiot.camera.adapter.CloudStorageAdapter;
import com.bravetra.qiot.camera.alipay.AuthResult;
import com.bravetra.qiot.camera.alipay.PayResult;
import com.bravetra.qiot.camera.bean.CloudChinaAct;
import com.bravetra.qiot.camera.bean.CloudChinaPay;
import com.bravetra.qiot.camera.bean.CloudChinaPlan;
import com.bravetra.qiot.camera.bean.CloudPayDevice;
import com.bravetra.qiot.camera.bean.CloudStorageItem;
import com.bravetra.qiot.camera.bean.CloudStorageRights;
import com.bravetra.qiot.camera.bean.GoogleResponseBean;
import com.bravetra.qiot.camera.bean.OrdPayRequest;
import com.bravetra.qiot.camera.bean.OrderPayBean;
import com.bravetra.qiot.camera.bean.ProtocolBean;
import com.bravetra.qiot.camera.bean.PurchaseBean;
import com.bravetra.qiot.camera.bean.WXPayBean;
import com.bravetra.qiot.camera.fragments.cloud.CloudDescriotionDialog;
import com.bravetra.qiot.camera.fragments.cloud.CloudDetailDialog;
import com.bravetra.qiot.camera.fragments.cloud.CloudDeviceDialog;
import com.bravetra.qiot.camera.fragments.cloud.CloudPayDialog;
import com.bravetra.qiot.camera.fragments.cloud.CloudStorageDialog;
import com.bravetra.qiot.camera.listener.network.NetworkCallBack;
import com.bravetra.qiot.camera.manager.CloudManager;
import com.bravetra.qiot.camera.manager.PayManager;
import com.bravetra.qiot.camera.manager.SPManager;
import com.bravetra.qiot.camera.manager.UserManager;
import com.bravetra.qiot.camera.model.LoginModel;
import com.bravetra.qiot.camera.model.OrderModel;
import com.bravetra.qiot.camera.model.StorageModel;
import com.bravetra.qiot.camera.utils.GoogleBillingUtil;
import com.bravetra.qiot.camera.utils.LogUtil;
import com.bravetra.qiot.camera.utils.LoggerUtil;
import com.bravetra.qiot.camera.utils.ToastUtil;
import com.bravetra.qiot.camera.view.BaseLoadingDialog;
import com.bravetra.qiot.camera.view.CloudPayView;
import com.dortano.common.eventbus.EventBusBean;
import com.dortano.common.eventbus.EventBusManager;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the model and billing listener interfaces so that StorageModel, LoginModel,
 * OrderModel and GoogleBillingUtil call straight back into this activity.
 */
public class CloudStorageServiceActivity extends BaseActivity implements GoogleBillingUtil.OnPurchaseFinishedListener,
        GoogleBillingUtil.OnQueryFinishedListener,
        GoogleBillingUtil.OnStartSetupFinishedListener,
        GoogleBillingUtil.OnConsumeResponseListener,
        NetworkCallBack.GooglePayListener,
        NetworkCallBack.InternationalPlanListListener,
        NetworkCallBack.ChinaPlanListListener,
        NetworkCallBack.InternationalBasePlanListListener,
        NetworkCallBack.ChinaBasePlanListListener,
        NetworkCallBack.BuyDeviceListListener,
        NetworkCallBack.GetProtocolListener {
    public static final String TAG = "CloudStorageServiceActivity";
    public RecyclerView mRecyclerView;
    public ConstraintLayout mDetailLayout;
    public CloudPayView mCloudPayView;
    public ImageView mBackIv;
    public CloudStorageAdapter mCloudStorageAdapter;
    public TextView mCloudTitleTv, mServiceValueTv, mStorageValueTv, mRecordTv;
    public List<CloudChinaAct> mCloudStorageBeanList = new ArrayList<>();
    /**
     * Backing list of the adapter built in initView; initDataList clears and refills this same
     * instance, so the adapter never needs a new list reference.
     */
    public List<CloudStorageItem> mData = new ArrayList<>();
    /**
     * Order being assembled; null until a plan row is tapped. The OK button refuses to go on while
     * it is null, and onPaySuccessOrFailure reads its payPrice and currency.
     */
    public CloudChinaPay mCloudChinaPay = null;
    /**
     * Whether the pay detail panel should be open; flipped by the detail button and forced false
     * when the list starts being dragged.
     */
    public boolean showDetail = true;

    public static final String PID = "";
    public static final String TARGET_ID = "";
    public static final String APPID = "YOUR_ALIPAY_APP_ID";

    public static final String RSA_PRIVATE = "";
    public static final String RSA2_PRIVATE = "";
    /**
     * Message.what values that mHandler switches on; both pay2Ali variants post SDK_PAY_FLAG with
     * the Alipay result map.
     */
    public static final int SDK_PAY_FLAG = 1;

    public static final int SDK_AUTH_FLAG = 2;

    public BaseLoadingDialog loadingDialog;
    public CloudStorageDialog cloudStorageDialog;
    public CloudPayDialog mCloudPayDialog;
    /**
     * Filled from onQuerySuccess by appending, never replaced in this class; payGooglePay searches
     * it for the SKU whose numeric id matches the meal id.
     */
    public List<SkuDetails> skuDetailList = new ArrayList<>();
    public GoogleBillingUtil googleBillingUtil;
    /**
     * Set by payGooglePay from the server response and sent back as the "no" field in
     * onPurchaseSuccess, so payGooglePay must run before the purchase completes.
     */
    public String orderId;
    public StorageModel storageModel;
    public LoginModel mLoginModel;

    public OrdPayRequest mOrdPayRequest;
    /**
     * Null until onProtocolSuccess; until then the service-introduction row does nothing when
     * tapped.
     */
    public ProtocolBean mProtocolBean;

    @Override
    public int bindLayout() {
        return R.layout.activity_cloud_storage_service;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Subscribes for payment-result events for the activity's lifetime; paired with unRegister
        // at the end of onDestroy.
        EventBusManager.register(this);
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches this activity from the StorageModel callbacks set in initData, so late network
        // replies are not delivered to a destroyed screen.
        storageModel.setChinaPlanListListener(null);
        storageModel.setInternationalPlanListListener(null);
        storageModel.setChinaBasePlanListListener(null);
        storageModel.setInternationalBasePlanListListener(null);
        storageModel.setBuyDeviceListListener(null);
        // The billing helper comes from getInstance(), so its listeners are reset to null;
        // otherwise the shared helper would keep pointing at this activity.
        googleBillingUtil.setOnPurchaseFinishedListener(null)
                .setOnQueryFinishedListener(null)
                .setOnStartSetupFinishedListener(null)
                .setOnConsumeResponseListener(null)
                .build(this);
        EventBusManager.unRegister(this);
    }

    private String getStringUtil(int resId) {
        return getResources().getString(resId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEventBus(EventBusBean eventBusBean) {
        // Only id 11 is handled; an intMsg other than 0, -1 or -2 does nothing. Success and
        // failure both read mCloudChinaPay, so a plan must already be chosen.
        if (eventBusBean.getId() == 11) {
            switch (eventBusBean.getIntMsg()) {
                case 0: // 支付成功
                    onPaySuccessOrFailure(true);
                    break;
                case -1://支付失败
                    onPaySuccessOrFailure(false);
                    break;
                case -2: //取消
                    showToast(getStringUtil(R.string.cancelled));
                    break;
            }
        }
    }

    @Override
    public void initData() {
        // Device the screen was opened for; onBuyDeviceListSuccess uses it to preselect the
        // device, and it may be absent.
        iotId = getIntent().getStringExtra("iotId");
        storageModel = new StorageModel();
        storageModel.setChinaPlanListListener(this);
        storageModel.setInternationalPlanListListener(this);
        storageModel.setChinaBasePlanListListener(this);
        storageModel.setInternationalBasePlanListListener(this);
        storageModel.setBuyDeviceListListener(this);

        // loadingDialog is created in initView, so this needs initView to have run first; the plan
        // success and error callbacks dismiss it.
        showLoadingDiaLog();
        // The region "cn-shanghai" selects the China plan list; any other region selects the
        // international list, whose callback also registers Google SKUs.
        if (UserManager.getInstance().getRegionFromIoTSmart().equals("cn-shanghai")) {
            storageModel.onChinaPlanList();
        } else {
            storageModel.onInternationalPlanList();
        }

        // Requested in both regions; the matching device, if any, is stored in
        // mSelectCloudPayDevice.
        storageModel.onBuyDeviceList();

        mLoginModel = new LoginModel();
        mLoginModel.setGetProtocolListener(this);
        // Reply arrives in onProtocolSuccess and supplies the URL for the service-introduction
        // row.
        mLoginModel.getProtocolAddress(6);
    }

    @Override
    public void initView() {
        mDetailLayout = findViewById(R.id.layout_detail);
        mCloudPayView = findViewById(R.id.cloudpayview);
        // The adapter holds mData itself, which is why the list must stay the same instance.
        mCloudStorageAdapter = new CloudStorageAdapter(this, mData);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView = findViewById(R.id.rv_list);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mCloudStorageAdapter);
        // Pay view and detail panel stay hidden until a plan is tapped; both helpers use
        // mCloudPayView and mDetailLayout, which are looked up just above.
        showPayView(false);
        showPayDetailView(false);
        mCloudTitleTv = findViewById(R.id.tv_cloud_title);
        mServiceValueTv = findViewById(R.id.tv_service_value);
        mStorageValueTv = findViewById(R.id.tv_storage_value);
        mRecordTv = findViewById(R.id.tv_record_value);
        mBackIv = findViewById(R.id.iv_back);
        loadingDialog = new BaseLoadingDialog(this);
        // Registers this activity on the shared billing helper; purchase, query, setup and consume
        // results arrive in the on* callbacks further down.
        googleBillingUtil = GoogleBillingUtil.getInstance()
                .setOnPurchaseFinishedListener(this)
                .setOnQueryFinishedListener(this)
                .setOnStartSetupFinishedListener(this)
                .setOnConsumeResponseListener(this)
                .build(this);

    }

    /**
     * Builds a fresh dialog each time with the current plan and base-plan lists;
     * showCloudStorageDialog calls it only when both lists are non-empty.
     */
    private void onInitCloudStorageDialog() {
        cloudStorageDialog = CloudStorageDialog.newInstance();
        cloudStorageDialog.setCloudChinaActList(mCloudActList);
        cloudStorageDialog.setCloudChinaPlanList(mCloudPlanList);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initListener() {
        mBackIv.setOnClickListener(v -> {
            finish();
        });

        // Row taps clear every selection flag, mark the tapped row, then act on its itemType. With
        // three plans the rows are header, title, plans at positions 2 to 4, protocol at 5,
        // privileges title at 6 and rights at 7.
        mCloudStorageAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Guards against a position that is no longer valid after mData was rebuilt by a late
            // network reply.
            if (mData.size() > position) {
                int size = mData.size();
                for (int i = 0; i < size; i++) {
                    mData.get(i).isSelected = false;
                }
                CloudStorageItem item = mData.get(position);
                item.isSelected = true;
                switch (item.itemType) {
                    case 3: // 套餐
                        showPayView(true);
                        CloudChinaAct mCloudChinaAct = item.mCloudChinaAct;
                        // A new CloudChinaPay is made on every plan tap, so device fields filled
                        // for an earlier choice are dropped.
                        mCloudChinaPay = new CloudChinaPay(mCloudChinaAct);
                        mCloudChinaPay.type = true;
                        mCloudChinaPay.id = mCloudChinaAct.id;
                        // Each order starts as a single unit of the chosen plan.
                        mCloudChinaPay.num = 1;
                        mCloudChinaPay.mealName = mCloudChinaAct.name;
                        mCloudChinaPay.isRenewal = mCloudChinaAct.isRenewal;
                        mCloudChinaPay.currency = mCloudChinaAct.currency;
                        if (mCloudChinaAct != null) {
                            mCloudTitleTv.setText(mCloudChinaPay.mealName);
                            mCloudPayView.initData(mCloudChinaAct);
                            // Shows duration as the plan's month count followed by the localized
                            // month unit, and retention as its day count with the day unit.
                            mServiceValueTv.setText(mCloudChinaAct.vipMonth + getResources().getString(R.string.month_unit));
                            mStorageValueTv.setText(mCloudChinaAct.saveDay + getResources().getString(R.string.day_unit));
                            mRecordTv.setText(mCloudChinaAct.strType);
                        }
                        break;
                    case 2: // 套餐标题
                        LogUtil.i(TAG, "云存储套餐说明");
                        showCloudDescriotionDialog();
                        break;
                    // Opens the plan comparison dialog and closes the detail panel; the dialog
                    // only appears if both plan lists have loaded.
                    case 5:
                        showCloudStorageDialog();
                        showPayDetailView(false);
                        break;
                    case 9: // 协议
                        // Tapping the protocol row flips the stored agreement flag; the adapter
                        // redraw shows the new checkbox state.
                        SPManager.setCloudProtocol(!SPManager.getCloudProtocol());
                        mCloudStorageAdapter.notifyDataSetChanged();
                        break;
                    default:
                        showPayDetailView(false);
                        break;
                }
                // Redraws all rows so the selection flags set above become visible.
                mCloudStorageAdapter.notifyDataSetChanged();
            }

        });

        // Child clicks inside rows: the checkbox stores its own checked state rather than
        // toggling, while the protocol texts open the agreement page.
        mCloudStorageAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.cb_protocol) {
                if (view instanceof CheckBox) {
                    CheckBox mProtocolCb = (CheckBox) view;
                    LogUtil.i(TAG, "点击了协议:" + mProtocolCb.isChecked());
                    SPManager.setCloudProtocol(mProtocolCb.isChecked());
                }
            } else if (view.getId() == R.id.tv_protocol || view.getId() == R.id.tv_agree
                    || view.getId() == R.id.tv_en_protocol || view.getId() == R.id.tv_en_agree) {
                // All four protocol text views open the same ProtocolActivity page with type 3.
                startProtocol(3);
            } else if (view.getId() == R.id.layout_cloud_service_introduction) {//云服务介绍
                LogUtil.i(TAG, "云服务介绍跳转");
                if (mProtocolBean != null) {
                    Intent intent = new Intent(this, WebViewActivity.class);
                    intent.putExtra("webUrl", mProtocolBean.getUrl());
                    startActivity(intent);
                }
            }
        });

        // Agreement is checked before the plan: without it the user is told to agree and the list
        // scrolls to its last row, which with three plans is position 7, two rows below the
        // protocol row.
        mCloudPayView.setOKBtnOnClickListener(v -> {
            if (!SPManager.getCloudProtocol()) {
                ToastUtil.showShortToast(this, R.string.agree_cloud_storage_service_agreement_first);
                if (mRecyclerView != null) {
                    mRecyclerView.scrollToPosition(mData.size() - 1);
                }
                return;
            }
            if (mCloudChinaPay != null) {
                // Completes the order with the preselected device if there is one, then shows
                // either the device picker or the detail dialog.
                showCloudDeviceDialog(mCloudChinaPay);
            } else {
                ToastUtil.showLong(this, R.string.please_choose_cloud_storage_plan);
            }
        });


        // Each tap inverts the flag and updates both the pay view arrow and the panel, so two taps
        // return to the start state.
        mCloudPayView.setDetailOnClickListener(v -> {
            showDetail = !showDetail;
            mCloudPayView.updateDetailUI(showDetail);
            showPayDetailView(showDetail);
        });


        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LogUtil.i(TAG, "onScrollStateChanged--newState:" + newState);//NOSONAR
                // Dragging closes the panel and resets the flag, so the next detail tap (false to
                // true) opens it again instead of needing two taps.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    showDetail = false;
                    showPayDetailView(false);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * Device entry matching iotId; stays null when no iotId was passed or no entry matches.
     */
    public CloudPayDevice.ConvertDTO mSelectCloudPayDevice = null;

    @Override
    public void onBuyDeviceListSuccess(CloudPayDevice cloudPayDevice) {
        // Scans the list only when an iotId was supplied and keeps the first entry whose id
        // matches, returning at once.
        List<CloudPayDevice.ConvertDTO> convert = cloudPayDevice.getConvert();
        if (!TextUtils.isEmpty(iotId)) {
            for (CloudPayDevice.ConvertDTO convertDTO : convert) {
                LogUtil.i(TAG, "iotID:" + iotId + "--onBuyDeviceListSuccess:" + convertDTO.toString());
                if (iotId.equals(convertDTO.getIotId())) {
                    mSelectCloudPayDevice = convertDTO;
                    return;
                }
            }
        }
    }

    @Override
    public void onBuyDeviceListError(Throwable e) {
        showToast(e.getMessage());
    }

    /**
     * Base plan lists are only stored for CloudStorageDialog; the China and international
     * callbacks overwrite the same field.
     */
    @Override
    public void onChinaBasePlanSuccess(List<CloudChinaPlan> cloudChinaPlans) {
        mCloudPlanList = cloudChinaPlans;
    }

    @Override
    public void onChinaBasePlanError(Throwable e) {
        showToast(e.getMessage());
    }

    @Override
    public void onInternationalBasePlanSuccess(List<CloudChinaPlan> cloudChinaPlans) {
        mCloudPlanList = cloudChinaPlans;
    }

    @Override
    public void onInternationalBasePlanError(Throwable e) {
        showToast(e.getMessage());
    }

    public List<CloudChinaPlan> mCloudPlanList = new ArrayList<>();
    /**
     * Replaced wholesale on each plan success; showCloudStorageDialog and the SKU split read it.
     */
    public List<CloudChinaAct> mCloudActList = new ArrayList<>();

    @Override
    public void onChinaPlanSuccess(List<CloudChinaAct> cloudChinaActList) {
        // The China path skips SKU registration, since its payments do not go through Google
        // Billing in this class.
        LogUtil.i(TAG, "onChinaPlanSuccess-------" + new Gson().toJson(cloudChinaActList));
        hideLoadingDialog();
        mCloudActList = cloudChinaActList;
        onUpdateStorageView(mCloudActList);
        // First pass shows the rows at once; this second request rebuilds them with the rights
        // data when it arrives.
        getCloudStorageRights(mCloudActList);
    }

    /**
     * Fetches rights through the CloudManager singleton; on error nothing changes, so the list
     * keeps the plain type 7 last row from the first pass.
     */
    public void getCloudStorageRights(List<CloudChinaAct> cloudChinaActList) {
        CloudManager.getInstance().cloudStorageRights(new NetworkCallBack.CloudStorageRightsListener() {
            @Override
            public void onCloudStorageRightsSuccess(List<CloudStorageRights> cloudStorageRightsList) {
                // Rebuilds rows from the same plan list captured when the request was made, now
                // with the rights list as the last row.
                updateStorageView(CloudStorageServiceActivity.this, cloudChinaActList, cloudStorageRightsList);
            }

            @Override
            public void onCloudStorageRightsError(Throwable e) {

            }
        });
    }

    @Override
    public void onChinaPlanError(Throwable e) {
        hideLoadingDialog();
        showToast(e.getMessage());
    }

    /**
     * Plans with isRenewal 0 become one-time products and all others subscriptions. For plans 11
     * (isRenewal 0), 12 and 13 (isRenewal 1), productIds is ["11"] and subscriptionIds is
     * ["12","13"]; an empty group stays a null array.
     */
    @Override
    public void onInternationalPlanSuccess(List<CloudChinaAct> cloudChinaActList) {
        hideLoadingDialog();
        mCloudActList = cloudChinaActList;
        List<CloudChinaAct> subscriptionList = new ArrayList<>();
        List<CloudChinaAct> productList = new ArrayList<>();
        for (CloudChinaAct cloudChinaAct : cloudChinaActList) {
            if (cloudChinaAct.isRenewal == 0) {
                productList.add(cloudChinaAct);
            } else {
                subscriptionList.add(cloudChinaAct);
            }
        }

        String[] subscriptionIds = null;
        if (subscriptionList.size() > 0) {
            subscriptionIds = new String[subscriptionList.size()];
            for (int i = 0; i < subscriptionList.size(); i++) {
                subscriptionIds[i] = String.valueOf(subscriptionList.get(i).id);

            }
        }

        String[] productIds = null;
        if (productList.size() > 0) {
            productIds = new String[productList.size()];
            for (int i = 0; i < productList.size(); i++) {
                productIds[i] = String.valueOf(productList.get(i).id);
            }
        }

        // SKU ids are the plan ids as strings, which payGooglePay later parses back with
        // Integer.parseInt to match the server's meal id.
        GoogleBillingUtil.setSkus(subscriptionIds, productIds);

        onUpdateStorageView(mCloudActList);
        getCloudStorageRights(mCloudActList);
    }

    @Override
    public void onInternationalPlanError(Throwable e) {
        hideLoadingDialog();
        showToast(e.getMessage());
    }

    /**
     * Instance toast goes through ToastUtil as a short toast; the static overload below shows a
     * long Toast directly.
     */
    public void showToast(String msg) {
        ToastUtil.shortToast(this, msg);
    }

    public static void showToast(Context ctx, String msg) {
        Toast.makeText(ctx, msg, Toast.LENGTH_LONG).show();
    }

    /**
     * Passes status 0 for success and 1 for failure, plus the price and currency of the current
     * order, so mCloudChinaPay must be non-null here.
     */
    private void onPaySuccessOrFailure(boolean success) {
        Intent intent = new Intent(this, PaySuccessKActivity.class);
        if (success) {
            intent.putExtra("status", 0);
        } else {
            intent.putExtra("status", 1);
        }
        intent.putExtra("price", mCloudChinaPay.payPrice);
        intent.putExtra("unit", mCloudChinaPay.currency);
        startActivity(intent);
    }

    public void showCloudDescriotionDialog() {
        CloudDescriotionDialog mCloudDescriotionDialog = CloudDescriotionDialog.newInstance();
        mCloudDescriotionDialog.show(getSupportFragmentManager(), "CloudDescriotionDialog");

    }

    /**
     * Keeps the created pay dialog in mCloudPayDialog.
     */
    public void showCloudPayDialog(CloudChinaPay cloudChinaPay) {
        mCloudPayDialog = CloudPayDialog.newInstance();
        mCloudPayDialog.setData(cloudChinaPay);
        mCloudPayDialog.show(getSupportFragmentManager(), "CloudPayDialog");
    }

    public void showCloudDetailDialog(CloudChinaPay cloudChinaPay) {
        CloudDetailDialog mCloudDetailDialog = CloudDetailDialog.newInstance();
        mCloudDetailDialog.setData(cloudChinaPay);
        mCloudDetailDialog.show(getSupportFragmentManager(), "CloudDetailDialog");
    }

    /**
     * Both the plan list and the base-plan list must have loaded; if either request failed or
     * returned nothing, a network error toast is shown instead.
     */
    public void showCloudStorageDialog() {
        if (mCloudActList != null && mCloudActList.size() > 0
                && mCloudPlanList != null && mCloudPlanList.size() > 0) {
            onInitCloudStorageDialog();
            cloudStorageDialog.show(getSupportFragmentManager(), "CloudStorageDialog");
        } else {
            ToastUtil.shortToast(CloudStorageServiceActivity.this,
                    getResources().getString(R.string.network_error));
        }
    }

    /**
     * Fills device fields from the preselected device. If the order still has no iotId, the user
     * must pick a device; otherwise the detail dialog opens directly, as when the screen was
     * opened for a listed device.
     */
    public void showCloudDeviceDialog(CloudChinaPay cloudChinaPay) {
        if (mSelectCloudPayDevice != null) {
            cloudChinaPay.iotId = mSelectCloudPayDevice.getIotId();
            cloudChinaPay.deviceName = mSelectCloudPayDevice.getNickName();
            cloudChinaPay.tip = mSelectCloudPayDevice.getStrLabel();
        }

        if (TextUtils.isEmpty(cloudChinaPay.iotId)) {
            CloudDeviceDialog mCloudDeviceDialog = CloudDeviceDialog.newInstance();
            mCloudDeviceDialog.setData(cloudChinaPay);
            mCloudDeviceDialog.show(getSupportFragmentManager(), "CloudDeviceDialog");
        } else {
            showCloudDetailDialog(cloudChinaPay);
        }
    }

    /**
     * Only the first purchase is reported: its order id, package, first SKU and token plus the
     * stored orderId go to the server with type 0; the server reply lands in onPaySuccess or
     * onPayError.
     */
    @Override
    public void onPurchaseSuccess(List<Purchase> purchases) {
        LogUtil.e("onPurchaseSuccess" + new Gson().toJson(purchases));
        if (purchases != null && purchases.size() > 0) {
            Purchase purchase = purchases.get(0);
            PurchaseBean bean = new PurchaseBean();
            bean.setNo(orderId);
            bean.setOrderId(purchase.getOrderId());
            bean.setPackageName(purchase.getPackageName());
            ArrayList<String> skus = purchase.getSkus();
            if (skus.size() > 0) {
                bean.setProductId(skus.get(0));
            }
            bean.setType(0);
            bean.setPurchaseToken(purchase.getPurchaseToken());
            OrderModel orderModel = new OrderModel();
            orderModel.setGooglePayListener(this);
            orderModel.GooglePayCallBack(bean);
        }
    }

    @Override
    public void onPaySuccess(String s) {
    }

    @Override
    public void onPayError(Throwable e) {
    }

    @Override
    public void onPurchaseError() {
        LogUtil.e("onPurchaseError");
    }

    @Override
    public void onPurchaseFail(int code) {
        LogUtil.e("onPurchaseFail" + code);
    }

    /**
     * Appends each non-empty result, so separate subscription and product queries add up in one
     * list.
     */
    @Override
    public void onQuerySuccess(String type, List<SkuDetails> skuDetailsList) {
        if (skuDetailsList != null && skuDetailsList.size() > 0) {
            skuDetailList.addAll(skuDetailsList);
        }
        LogUtil.e("onQuerySuccess" + new Gson().toJson(skuDetailList));
    }

    @Override
    public void onQueryError() {
        LogUtil.e("onQueryError");
    }

    @Override
    public void onQueryFail(int code) {
        LogUtil.e("onQueryFail" + code);
    }

    @Override
    public void onSetupSuccess() {
        LogUtil.e("onSetupSuccess");
    }

    @Override
    public void onSetupError() {
        LogUtil.e("onSetupError");
    }

    @Override
    public void onSetupFail(int code) {
        LogUtil.e("onSetupFail" + code);
    }

    @Override
    public void onConsumeSuccess(String purchaseToken) {
        LogUtil.e("onConsumeSuccess" + purchaseToken);
    }

    @Override
    public void onConsumeFail(int code) {
        LogUtil.e("onConsumeFail" + code);
    }


    /**
     * payV2 blocks until the Alipay flow ends, so it runs on a new thread and hands the result map
     * to mHandler for the UI thread.
     */
    public void pay2Ali(String orderInfo) {
        Runnable payRunnable = () -> {
            // 通过构造AliPay操作类,将Activity实例传入
            PayTask alipay = new PayTask(CloudStorageServiceActivity.this);
            // 调用pay方法获取支付信息
            Map<String, String> result = alipay.payV2(orderInfo, true);
            Log.i("UserInfoManager", result.toString());

            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();

    }

    /**
     * A result type of "2" opens the Alipay app by deep link; any other type runs the SDK payment
     * on a background thread like the overload above.
     */
    public void pay2Ali(OrdPayRequest ordPayRequest, OrderPayBean bean) {
        this.mOrdPayRequest = ordPayRequest;
        LogUtil.e("pay2Ali---" + bean.getResult());
        if (!bean.getType().equals("2")) {
            Runnable runnable = () -> {
                PayTask alipay = new PayTask(CloudStorageServiceActivity.this);
                Map<String, String> map = alipay.payV2(bean.getResult().toString(), true);
                LogUtil.e("result------" + new Gson().toJson(map));
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = map;
                mHandler.sendMessage(msg);
            };
            Thread payThread = new Thread(runnable);
            payThread.start();
        } else {
            Uri uri = Uri.parse("alipays://platformapi/startApp");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // A null component means no installed app handles the alipays scheme, so the user is
            // asked to install Alipay.
            ComponentName componentName = intent.resolveActivity(getPackageManager());
            if (componentName != null) {
                // Takes the text after the first '?' of the result and URL-encodes it as
                // sign_params; for "path?a=1&b=2" that gives "a%3D1%26b%3D2".
                String str = bean.getResult().toString().split("\\?")[1];
                try {
                    str = URLEncoder.encode(str, "UTF-8");
                    Intent aliIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("alipays://platformapi/startapp?appId=60000157&appClearTop=false&startMultApp=YES&sign_params="
                                    + str));
                    startActivity(aliIntent);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            } else {
                ToastUtil.shortToast(this, getResources().getString(R.string.install_ali_pay));
            }
        }
    }


    public static void showAlert(Context ctx, String info) {
    }

    public static void showAlert(Context ctx, String info, DialogInterface.OnDismissListener onDismiss) {
        new AlertDialog.Builder(ctx)
                .setMessage(info)
                .setPositiveButton(R.string.confirm, null)
                .setOnDismissListener(onDismiss)
                .show();
    }

    /**
     * Returns "null" for a null bundle, otherwise one "key=>value" line per key; a bundle holding
     * a=1 gives "a=>1\n".
     */
    public static String bundleToString(Bundle b) {
        if (b == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder();
        for (String key : b.keySet()) {
            sb.append(key).append("=>")
                    .append(b.get(key)).append("\n");
        }
        return sb.toString();
    }

    //异步处理结果反馈
    @SuppressLint("HandlerLeak")
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    LogUtil.e("UserInfoManager", "resultInfo:" + resultInfo + "--resultStatus:" + resultStatus);
                    // The status is compared as a string; every other value, cancellation
                    // included, is reported as a failure.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        notifyPaySuccessOrFailure(CloudStorageServiceActivity.this, true);
                    } else {
                        notifyPaySuccessOrFailure(CloudStorageServiceActivity.this, false);
                        LogUtil.e("payResult++" + payResult);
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
                        ToastUtil.shortToast(CloudStorageServiceActivity.this,
                                getString(R.string.auth_success) + authResult);
                    } else {
                        // 其他状态值则为授权失败
                        ToastUtil.shortToast(CloudStorageServiceActivity.this,
                                getString(R.string.auth_failed) + authResult);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Serializes the untyped result back to JSON so Gson can turn it into a WXPayBean for
     * PayManager.
     */
    public void payWeChatPay(OrderPayBean weChatPayData) {
        Gson gson = new Gson();//NOSONAR
        String result = gson.toJson(weChatPayData.getResult());
        WXPayBean wxPayBean = gson.fromJson(result, WXPayBean.class);
        PayManager.getInstance().payToWx(wxPayBean);
    }

    /**
     * Parses the server's JSON, stores its order id for onPurchaseSuccess, then starts a
     * subscription purchase for each queried SKU whose number equals the meal id. No match does
     * nothing; a non-numeric SKU makes parseInt throw NumberFormatException.
     */
    public void payGooglePay(String google) {
        GoogleResponseBean googleResponseBean = new Gson().fromJson(google, GoogleResponseBean.class);
        orderId = googleResponseBean.getOrderId();
        int mealId = (int) googleResponseBean.getMealId();
        for (SkuDetails data : skuDetailList) {
            int i = Integer.parseInt(data.getSku());
            if (i == mealId) {
                googleBillingUtil.purchaseSubs(this, data);
            }
        }
    }

    /**
     * The order result is read as the PayPal page URL and passed with the display price and unit.
     */
    public void payPayPal(OrderPayBean orderId, String price, String unit) {
        Intent intent = new Intent(this, PayPalWebActivity.class);
        intent.putExtra("price", price);
        intent.putExtra("unit", unit);
        intent.putExtra("payPalUrl", (String) orderId.getResult());
        startActivity(intent);
    }

    public void showLoadingDiaLog() {
        loadingDialog.show();
    }

    public void hideLoadingDialog() {
        loadingDialog.dismiss();
    }

    /**
     * Static bridges that forward to the private instance methods.
     */
    public static void notifyPaySuccessOrFailure(CloudStorageServiceActivity cloudStorageServiceActivity, boolean isSuccess) {
        cloudStorageServiceActivity.onPaySuccessOrFailure(isSuccess);
    }

    public static void updateStorageView(CloudStorageServiceActivity cloudStorageServiceActivity,
                                         List<CloudChinaAct> cloudPlandDataList,
                                         List<CloudStorageRights> cloudStorageRightsList) {
        cloudStorageServiceActivity.onUpdateStorageView(cloudPlandDataList, cloudStorageRightsList);
    }

    /**
     * Rebuilds rows in fixed order: header (1), title (2), one type 3 row per plan, protocol (9),
     * privileges title (6), then type 7. Two plans give seven rows: 1, 2, 3, 3, 9, 6, 7.
     */
    public void initDataList(List<CloudChinaAct> cloudPlandDataList) {
        if (mData != null && cloudPlandDataList != null) {
            mData.clear();
            mData.add(new CloudStorageItem(1));
            mData.add(new CloudStorageItem(2, getResources().getString(R.string.recommended_package)));
            int size = cloudPlandDataList.size();
            for (int i = 0; i < size; i++) {
                mData.add(new CloudStorageItem(3, false, cloudPlandDataList.get(i)));
            }
            mData.add(new CloudStorageItem(9));
            mData.add(new CloudStorageItem(6,
                    getResources().getString(R.string.cloud_storage_privileges)));
            mData.add(new CloudStorageItem(7));
        }
    }

    /**
     * Same order as above, but the last row is built from the rights list.
     */
    public void initDataList(List<CloudChinaAct> cloudPlandDataList, List<CloudStorageRights> cloudStorageRightsList) {
        if (mData != null && cloudPlandDataList != null) {
            mData.clear();
            mData.add(new CloudStorageItem(1));
            mData.add(new CloudStorageItem(2, getResources().getString(R.string.recommended_package)));
            int size = cloudPlandDataList.size();
            for (int i = 0; i < size; i++) {
                mData.add(new CloudStorageItem(3, false, cloudPlandDataList.get(i)));
            }
            mData.add(new CloudStorageItem(9));
            mData.add(new CloudStorageItem(6,
                    getResources().getString(R.string.cloud_storage_privileges)));
            mData.add(new CloudStorageItem(cloudStorageRightsList));
        }
    }

    /**
     * A null or empty plan list leaves the existing rows untouched.
     */
    private void onUpdateStorageView(List<CloudChinaAct> cloudPlandDataList) {
        if (cloudPlandDataList != null && cloudPlandDataList.size() > 0) {
            initDataList(cloudPlandDataList);
            mCloudStorageAdapter.notifyDataSetChanged();
        }
    }

    private void onUpdateStorageView(List<CloudChinaAct> cloudPlandDataList, List<CloudStorageRights> cloudStorageRightsList) {
        if (cloudPlandDataList != null && cloudPlandDataList.size() > 0) {
            initDataList(cloudPlandDataList, cloudStorageRightsList);
            mCloudStorageAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Showing the pay view also puts its detail arrow into the closed state.
     */
    public void showPayView(boolean show) {
        if (show) {
            mCloudPayView.setVisibility(View.VISIBLE);
            mCloudPayView.updateDetailUI(false);
        } else {
            mCloudPayView.setVisibility(View.GONE);
        }
    }

    /**
     * Hiding the panel also resets the pay view's detail arrow, keeping the two in step.
     */
    public void showPayDetailView(boolean show) {
        if (show) {
            mDetailLayout.setVisibility(View.VISIBLE);
        } else {
            mCloudPayView.updateDetailUI(false);
            mDetailLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onProtocolSuccess(ProtocolBean protocol) {
        LoggerUtil.json(TAG, new Gson().toJson(protocol));
        this.mProtocolBean = protocol;
    }

    @Override
    public void onProtocolError(Throwable throwable) {

    }

    /**
     * Opens the agreement page; the type number tells ProtocolActivity which agreement to show.
     */
    private void startProtocol(int type) {
        Intent intent = new Intent(this, ProtocolActivity.class);
        intent.putExtra("protocolType", type);
        startActivity(intent);
    }
}
