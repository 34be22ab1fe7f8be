/*
 * A price card for one cloud storage plan, built as a FrameLayout whose layout depends on
 * OKHttpManager.LANG: "zh_CN" inflates view_cloud_storage and any other value inflates
 * item_cloud_storage_en. The constructor reads three boolean XML attributes. initView then binds
 * the text views, strikes through the original price and its unit, and applies the selected state.
 * Two initData overloads fill the card from a CloudStorageBean or a CloudChinaAct and decide which
 * discount parts are shown. showCenterMsg and showLeftTv toggle single views afterwards.
 * isChinaStyle also keeps the discount block hidden on the non-Chinese layout.
 */
package com.bravetra.qiot.camera.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.bean.CloudChinaAct;
import com.bravetra.qiot.camera.bean.CloudStorageBean;
import com.bravetra.qiot.camera.manager.OKHttpManager;

public class CloudStorageView extends FrameLayout {

    public TextView mDayTypeTv;//购买的数量
    public TextView mStorageTypeTv;//购买的云存储类型
    public TextView mOriginalPriceUnitTv;//原价单位
    public TextView mOriginalPriceTv;//原价
    public TextView mCloudPriceTv;//卡片价格
    public TextView mDiscountMsgTv;//折扣信息
    public TextView mCloudPriceUnitTv;
    public TextView mDiscountTv;
    public TextView mDiscountLeftTv;
    public LinearLayout mDiscountLayout;//折扣
    public TextView wasTv;//was
    public ConstraintLayout mCloudLayout;
    public TextView currencyUnitTv;//卡片价格的单位
    /**
     * The true default is overwritten in the constructor before anything reads it.
     */
    public boolean isChinaStyle = true;

    public boolean mSelect;
    /**
     * This flag and the next are filled from XML attributes and by showLeftTv and showCenterMsg;
     * initView applies only mSelect.
     */
    public boolean mShowDiscountLeftTv;
    public boolean mShowOriginalPriceTv;
    public CloudStorageView(@NonNull Context context) {
        this(context, null);
    }

    public CloudStorageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CloudStorageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Decides both which layout is inflated and whether the discount block may ever become
        // visible.
        isChinaStyle = OKHttpManager.LANG.equals("zh_CN");
        if (isChinaStyle){
            inflate(context, R.layout.view_cloud_storage,this);
        }else {
            inflate(context,R.layout.item_cloud_storage_en,this);
        }
        // Attributes missing from the XML fall back to false. recycle() must follow the reads to
        // hand the TypedArray back.
        TypedArray attr = context.obtainStyledAttributes(attrs, com.aliyun.iot.demo.R.styleable.cloud_storage_view);
        mSelect = attr.getBoolean(com.aliyun.iot.demo.R.styleable.cloud_storage_view_isSelected,false);
        mShowDiscountLeftTv = attr.getBoolean(com.aliyun.iot.demo.R.styleable.cloud_storage_view_showTopLeftDiscount, false);
        mShowOriginalPriceTv = attr.getBoolean(com.aliyun.iot.demo.R.styleable.cloud_storage_view_showOriginalPrice, false);
        attr.recycle();
        initView();
    }
    public void initView(){
        mDayTypeTv = findViewById(R.id.tv_cloud_day_type);
        mStorageTypeTv = findViewById(R.id.tv_cloud_storage_type);
        mCloudLayout = findViewById(R.id.layout_cloud);
        mDiscountLeftTv = findViewById(R.id.tv_left_discount);
        mOriginalPriceUnitTv = findViewById(R.id.tv_original_price_unit);
        mOriginalPriceUnitTv.getPaint().setAntiAlias(true);
        // setFlags replaces the whole flag set, so anti-alias is listed again next to
        // strike-through; the same is done for the price below.
        mOriginalPriceUnitTv.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
        mOriginalPriceTv = findViewById(R.id.tv_original_price);
        mOriginalPriceTv.getPaint().setAntiAlias(true);
        mOriginalPriceTv.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
        mCloudPriceTv = findViewById(R.id.tv_cloud_price);
        mDiscountMsgTv = findViewById(R.id.tv_cloud_discount_msg);
        mDiscountTv = findViewById(R.id.tv_discount);
        mCloudPriceUnitTv = findViewById(R.id.tv_cloud_price_unit);
        mDiscountLayout = findViewById(R.id.layout_discount);
        // findViewById returns null when the inflated layout has no such id, which is why the
        // CloudChinaAct overload checks wasTv before using it.
        wasTv = findViewById(R.id.was);
        currencyUnitTv = findViewById(R.id.tv_cloud_price_currency_unit);

        // This runs the override below, which needs mCloudLayout, so it must stay after the
        // lookups.
        setSelected(mSelect);

    }

    /**
     * A null bean leaves the card exactly as it was.
     */
    public void initData(CloudStorageBean cloudStorageBean){
        if (cloudStorageBean != null) {
            mDayTypeTv.setText(cloudStorageBean.dayType);
            mStorageTypeTv.setText(cloudStorageBean.storageType);
            mOriginalPriceTv.setText(cloudStorageBean.originalPrice);
            mCloudPriceTv.setText(cloudStorageBean.price);
            mDiscountMsgTv.setText(cloudStorageBean.discountMsg);
            mCloudPriceUnitTv.setText(cloudStorageBean.priceUnit);
            mDiscountTv.setText(cloudStorageBean.discount);
            // An empty string, null or the literal text "null" all count as absent. Only
            // visibility is changed here; the left discount text itself is not set by this
            // overload.
            if (TextUtils.isEmpty(cloudStorageBean.showLeftDiscount) || cloudStorageBean.showLeftDiscount.equals("null")){
                mDiscountLeftTv.setVisibility(View.GONE);
            }else {
                mDiscountLeftTv.setVisibility(View.VISIBLE);
            }
            if (TextUtils.isEmpty(cloudStorageBean.discountMsg)|| cloudStorageBean.discountMsg.equals("null")){
                mDiscountMsgTv.setVisibility(View.GONE);
            }else {
                mDiscountMsgTv.setVisibility(View.VISIBLE);
            }
            // A null discount leaves every price and discount visibility as it was.
            if (cloudStorageBean.discount != null) {
                // The discount string is parsed as a float, so "0" and "0.0" both hide the
                // original price; text that is not a number makes Float.valueOf throw
                // NumberFormatException.
                if (Float.valueOf(cloudStorageBean.discount) == 0) {
                    mOriginalPriceUnitTv.setVisibility(View.GONE);
                    mOriginalPriceTv.setVisibility(View.GONE);
                    mDiscountLayout.setVisibility(View.GONE);
                } else {
                    mOriginalPriceUnitTv.setVisibility(View.VISIBLE);
                    mOriginalPriceTv.setVisibility(View.VISIBLE);
                    // On the non-Chinese layout the discount block stays hidden even when a
                    // discount exists.
                    mDiscountLayout.setVisibility(isChinaStyle ? VISIBLE : GONE);
                }
            }

        }
    }

    /**
     * Numeric fields are shown through String.valueOf. The same currency fills both the card price
     * unit and the struck-through original price unit.
     */
    public void initData(CloudChinaAct chinaAct){
        if (chinaAct != null) {
            mDayTypeTv.setText(chinaAct.name);
            mStorageTypeTv.setText(chinaAct.strType);
            mOriginalPriceTv.setText(String.valueOf(chinaAct.price));
            mCloudPriceTv.setText(String.valueOf(chinaAct.finalPrice));
            mDiscountTv.setText(String.valueOf(chinaAct.discount));//折扣率
            mDiscountLeftTv.setText(chinaAct.logo);//折扣商品的标题
            currencyUnitTv.setText(chinaAct.currency);//卡片价格的单位
            mOriginalPriceUnitTv.setText(chinaAct.currency);//折扣之前的价格单位
            // Same absent-value rule as the bean overload: empty, null or "null" hides the left
            // title.
            if (TextUtils.isEmpty(chinaAct.logo)|| chinaAct.logo.equals("null")){
                mDiscountLeftTv.setVisibility(View.GONE);
            }else {
                mDiscountLeftTv.setVisibility(View.VISIBLE);
            }
            // The gift text is set only when present, so an absent value keeps whatever text the
            // view already had.
            if (TextUtils.isEmpty(chinaAct.strGive)|| chinaAct.strGive.equals("null")){
                mDiscountMsgTv.setVisibility(View.GONE);
            }else {
                mDiscountMsgTv.setText(chinaAct.strGive);
                mDiscountMsgTv.setVisibility(View.VISIBLE);
            }
            // The literal 00 is zero, so any non-zero discount shows the original price and, if
            // the layout has it, the "was" label.
            if (chinaAct.discount == 00) {
                mOriginalPriceUnitTv.setVisibility(View.GONE);
                mOriginalPriceTv.setVisibility(View.GONE);
                mDiscountLayout.setVisibility(View.GONE);
                if (null != wasTv){
                    wasTv.setVisibility(View.GONE);
                }
            } else {
                mOriginalPriceUnitTv.setVisibility(View.VISIBLE);
                mOriginalPriceTv.setVisibility(View.VISIBLE);
                mDiscountLayout.setVisibility(isChinaStyle ? VISIBLE : GONE);
                if (null != wasTv){
                    wasTv.setVisibility(View.VISIBLE);
                }
            }

        }
    }

    @Override
    public void setSelected(boolean selected) {
        mSelect = selected;
        mCloudLayout.setSelected(selected);
    }

    /**
     * Toggles only the original price; its currency unit keeps its current visibility.
     */
    public void showCenterMsg(boolean show){
        mShowOriginalPriceTv = show;
        if (show){
            mOriginalPriceTv.setVisibility(VISIBLE);
        }else {
            mOriginalPriceTv.setVisibility(GONE);
        }
    }

    /**
     * Shows or hides the left discount title and records the choice in mShowDiscountLeftTv.
     */
    public void showLeftTv(boolean show){
        mShowDiscountLeftTv = show;
        if (show){
            mDiscountLeftTv.setVisibility(VISIBLE);
        }else {
            mDiscountLeftTv.setVisibility(GONE);
        }
    }
}
