/*
 * Test screen for Google Play subscription billing through GoogleBillingUtil. initData registers
 * two test product ids and this activity as listener for purchase, query, setup and consume
 * callbacks. Product details arriving in onQuerySuccess are collected into skuDetailList, and
 * tapping pay_test starts a subscription purchase for the first collected entry. The other
 * callbacks only log their outcome.
 */
package com.bravetra.qiot.camera.activitys.order;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.google.gson.Gson;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.utils.GoogleBillingUtil;
import com.bravetra.qiot.camera.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class GooglePayActivity extends AppCompatActivity implements
        GoogleBillingUtil.OnPurchaseFinishedListener,
        GoogleBillingUtil.OnQueryFinishedListener,
        GoogleBillingUtil.OnStartSetupFinishedListener,
        GoogleBillingUtil.OnConsumeResponseListener{
    public TextView pay_test;

    /**
     * Filled only by onQuerySuccess and never cleared, so a repeated query appends duplicates
     * while index 0 stays the first entry received.
     */
    public List<SkuDetails> skuDetailList = new ArrayList<>();
    public GoogleBillingUtil googleBillingUtil;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_google_pay);

        pay_test = findViewById(R.id.pay_test);


        pay_test.setOnClickListener((v)->{

            // Taps before any query result has arrived do nothing, since the list is still empty.
            if (!skuDetailList.isEmpty()) {
                googleBillingUtil.purchaseSubs(GooglePayActivity.this,skuDetailList.get(0));
            }

        });
        initData();
    }

    private void initData(){
        //测试
        GoogleBillingUtil.setSkus(null, new String[]{"test","test_first"});

        // The chained setters register this activity for all four callback types before build is
        // called with this activity.
        googleBillingUtil = GoogleBillingUtil.getInstance()
                .setOnPurchaseFinishedListener(this).setOnQueryFinishedListener(this)
                .setOnStartSetupFinishedListener(this).setOnConsumeResponseListener(this).build(this);

    }





    @Override
    public void onPurchaseSuccess(List<Purchase> purchases) {
        // Only logs the purchases as JSON; the screen state does not change.
        LogUtil.e("onPurchaseSuccess"+new Gson().toJson(purchases));

    }

    @Override
    public void onPurchaseFail(int responseCode) {
        LogUtil.e("onPurchaseFail" + responseCode);

    }



    @Override
    public void onPurchaseError() {
        LogUtil.e("onPurchaseError");
    }



    @Override
    public void onQuerySuccess(String itemType, List<SkuDetails> skuDetailsList) {

        // Null or empty results are ignored; the log below prints the whole collected list, not
        // just this batch.
        if(skuDetailsList !=null && skuDetailsList.size() >0){
            skuDetailList.addAll(skuDetailsList);
        }

        LogUtil.e("onQuerySuccess"+new Gson().toJson(skuDetailList));

    }

    @Override
    public void onQueryFail(int responseCode) {
        LogUtil.e("onQueryFail" + responseCode);
    }



    @Override
    public void onQueryError() {
        LogUtil.e("onQueryError");
    }



    @Override
    public void onSetupSuccess() {
        //连接成功
        LogUtil.e("onSetupSuccess");
    }

    @Override
    public void onSetupFail(int responseCode) {
        LogUtil.e("onSetupFail" + responseCode);
    }

    @Override
    public void onSetupError() {
        //未连接成功
        LogUtil.e("onSetupError");
    }

    @Override
    public void onConsumeSuccess(String purchaseToken) {
        LogUtil.e("onConsumeSuccess" + purchaseToken);
    }

    @Override
    public void onConsumeFail(int responseCode) {
        LogUtil.e("onConsumeFail" + responseCode);
    }
}
