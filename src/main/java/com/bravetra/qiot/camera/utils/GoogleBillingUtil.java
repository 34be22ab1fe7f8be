package com.bravetra.qiot.camera.utils;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Singleton over the Play Billing client. Screens attach their listeners, call build to connect,
 * and get the SkuDetails of the ids given to setSkus once the client is connected. A purchase is
 * only reported through OnPurchaseFinishedListener.onPurchaseSuccess when Play reports it as
 * PURCHASED; every other outcome (cancel, pending, no connection) goes to onPurchaseFail or
 * onPurchaseError.
 */
public class GoogleBillingUtil {

    public static final String TAG = "GoogleBillingUtil";
    public static volatile GoogleBillingUtil instance;

    /**
     * Product ids to query, per type. A null array skips that type.
     */
    private static String[] subsSkus;
    private static String[] inAppSkus;

    private BillingClient mBillingClient;
    private OnPurchaseFinishedListener mOnPurchaseFinishedListener;
    private OnQueryFinishedListener mOnQueryFinishedListener;
    private OnStartSetupFinishedListener mOnStartSetupFinishedListener;
    /**
     * Kept for the consume step. Nothing in the app consumes a purchase, so it is never called.
     */
    private OnConsumeResponseListener mOnConsumeResponseListener;

    private GoogleBillingUtil() {
    }

    public static GoogleBillingUtil getInstance() {
        if (instance == null) {
            synchronized (GoogleBillingUtil.class) {
                if (instance == null) {
                    instance = new GoogleBillingUtil();
                }
            }
        }
        return instance;
    }

    /**
     * Sets the product ids to query. When the client is already connected the query runs at once,
     * otherwise it runs when the connection is set up.
     *
     * @param subs  subscription ids, or null
     * @param inApp one-time product ids, or null
     */
    public static void setSkus(String[] subs, String[] inApp) {
        subsSkus = subs;
        inAppSkus = inApp;
        if (instance != null && instance.isReady()) {
            instance.querySkuDetails();
        }
    }

    public GoogleBillingUtil setOnPurchaseFinishedListener(OnPurchaseFinishedListener listener) {
        mOnPurchaseFinishedListener = listener;
        return this;
    }

    public GoogleBillingUtil setOnQueryFinishedListener(OnQueryFinishedListener listener) {
        mOnQueryFinishedListener = listener;
        return this;
    }

    public GoogleBillingUtil setOnStartSetupFinishedListener(OnStartSetupFinishedListener listener) {
        mOnStartSetupFinishedListener = listener;
        return this;
    }

    public GoogleBillingUtil setOnConsumeResponseListener(OnConsumeResponseListener listener) {
        mOnConsumeResponseListener = listener;
        return this;
    }

    /**
     * Creates the client on first use (with the application context, since this object outlives
     * the screen) and connects it. If it is already connected the product query runs again.
     */
    public GoogleBillingUtil build(Context context) {
        if (mBillingClient == null) {
            mBillingClient = BillingClient.newBuilder(context.getApplicationContext())
                    .setListener(mPurchasesUpdatedListener)
                    .enablePendingPurchases()
                    .build();
        }
        if (mBillingClient.isReady()) {
            querySkuDetails();
        } else if (mBillingClient.getConnectionState() != BillingClient.ConnectionState.CONNECTING) {
            startConnection();
        }
        return this;
    }

    /**
     * Opens the Play purchase screen for skuDetails. The outcome arrives in
     * OnPurchaseFinishedListener.
     */
    public void purchaseSubs(Activity activity, SkuDetails skuDetails) {
        if (!isReady() || activity == null || skuDetails == null) {
            LogUtil.e(TAG, "purchaseSubs: billing client not ready or no product");
            if (mOnPurchaseFinishedListener != null) {
                mOnPurchaseFinishedListener.onPurchaseError();
            }
            return;
        }
        BillingFlowParams params = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build();
        BillingResult result = mBillingClient.launchBillingFlow(activity, params);
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            LogUtil.e(TAG, "launchBillingFlow: " + result.getResponseCode() + " " + result.getDebugMessage());
            if (mOnPurchaseFinishedListener != null) {
                mOnPurchaseFinishedListener.onPurchaseFail(result.getResponseCode());
            }
        }
    }

    private boolean isReady() {
        return mBillingClient != null && mBillingClient.isReady();
    }

    private void startConnection() {
        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    if (mOnStartSetupFinishedListener != null) {
                        mOnStartSetupFinishedListener.onSetupSuccess();
                    }
                    querySkuDetails();
                } else {
                    LogUtil.e(TAG, "onBillingSetupFinished: " + billingResult.getResponseCode() + " " + billingResult.getDebugMessage());
                    if (mOnStartSetupFinishedListener != null) {
                        mOnStartSetupFinishedListener.onSetupFail(billingResult.getResponseCode());
                    }
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                LogUtil.e(TAG, "onBillingServiceDisconnected");
                if (mOnStartSetupFinishedListener != null) {
                    mOnStartSetupFinishedListener.onSetupError();
                }
            }
        });
    }

    /**
     * Queries each type that has ids. Skipped while no screen listens for the result.
     */
    private void querySkuDetails() {
        if (mOnQueryFinishedListener == null) {
            return;
        }
        if (!isReady()) {
            mOnQueryFinishedListener.onQueryError();
            return;
        }
        querySkuDetails(BillingClient.SkuType.SUBS, subsSkus);
        querySkuDetails(BillingClient.SkuType.INAPP, inAppSkus);
    }

    private void querySkuDetails(final String skuType, String[] skus) {
        if (skus == null || skus.length == 0) {
            return;
        }
        SkuDetailsParams params = SkuDetailsParams.newBuilder()
                .setSkusList(new ArrayList<>(Arrays.asList(skus)))
                .setType(skuType)
                .build();
        mBillingClient.querySkuDetailsAsync(params, (billingResult, skuDetailsList) -> {
            if (mOnQueryFinishedListener == null) {
                return;
            }
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                mOnQueryFinishedListener.onQuerySuccess(skuType, skuDetailsList);
            } else {
                LogUtil.e(TAG, "querySkuDetailsAsync: " + billingResult.getResponseCode() + " " + billingResult.getDebugMessage());
                mOnQueryFinishedListener.onQueryFail(billingResult.getResponseCode());
            }
        });
    }

    /**
     * Only purchases in the PURCHASED state count as success. A pending purchase (for example a
     * cash payment not yet made) is not paid, so it is reported as onPurchaseError.
     */
    private final PurchasesUpdatedListener mPurchasesUpdatedListener = (billingResult, purchases) -> {
        if (mOnPurchaseFinishedListener == null) {
            return;
        }
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            LogUtil.e(TAG, "onPurchasesUpdated: " + billingResult.getResponseCode() + " " + billingResult.getDebugMessage());
            mOnPurchaseFinishedListener.onPurchaseFail(billingResult.getResponseCode());
            return;
        }
        List<Purchase> purchased = new ArrayList<>();
        if (purchases != null) {
            for (Purchase purchase : purchases) {
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    purchased.add(purchase);
                }
            }
        }
        if (purchased.isEmpty()) {
            mOnPurchaseFinishedListener.onPurchaseError();
        } else {
            mOnPurchaseFinishedListener.onPurchaseSuccess(purchased);
        }
    };

    public interface OnPurchaseFinishedListener {
        void onPurchaseSuccess(List<Purchase> purchases);

        void onPurchaseFail(int responseCode);

        void onPurchaseError();
    }

    public interface OnQueryFinishedListener {
        /**
         * @param itemType BillingClient.SkuType.SUBS or INAPP
         */
        void onQuerySuccess(String itemType, List<SkuDetails> skuDetailsList);

        void onQueryFail(int responseCode);

        void onQueryError();
    }

    public interface OnStartSetupFinishedListener {
        void onSetupSuccess();

        void onSetupFail(int responseCode);

        void onSetupError();
    }

    public interface OnConsumeResponseListener {
        void onConsumeSuccess(String purchaseToken);

        void onConsumeFail(int responseCode);
    }
}
