/*
 * Shows the price summary of a cloud payment sheet: final price, struck-through original price,
 * discount, currency, a confirm button and a detail toggle. The constructor inflates the layout,
 * and initView looks up the children and wires their clicks to forward to listener fields that the
 * two setters fill. The initData overloads fill the text from a CloudChinaPay, a CloudChinaAct or
 * three plain strings. Only the CloudChinaPay and string versions hide the original-price and
 * discount rows when their text is empty.
 */
package com.bravetra.qiot.camera.view;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.bean.CloudChinaAct;
import com.bravetra.qiot.camera.bean.CloudChinaPay;

public class CloudPayView extends ConstraintLayout {

    public TextView mBottomTotalUnitTv;
    public FuturaFontTextView mFinalPriceTv;
    public TextView mPriceTv;
    public TextView mPriceTvUnit;

    public TextView mDiscountTv;
    public TextView mDiscountTitleTv;

    public TextView mDetailTv;
    public ImageView mDetailIv;

    public TextView mOKBtn;

    public CloudPayView(@NonNull Context context) {
        this(context, null);
    }

    public CloudPayView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CloudPayView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout is inflated into this view itself, so the findViewById calls in initView find
        // its children.
        View.inflate(context, R.layout.view_cloud_pay, this);

        initView();
    }

    public void initView() {
        mFinalPriceTv = findViewById(R.id.tv_total_real);
        mPriceTv = findViewById(R.id.tv_original_price);
        mPriceTvUnit = findViewById(R.id.tv_original_price_unit);
        mBottomTotalUnitTv = findViewById(R.id.tv_bottom_total_unit);

        mPriceTv.getPaint().setAntiAlias(true);
        // setFlags replaces the whole flag set, leaving only strike-through and antialiasing on
        // the original price and its unit.
        mPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        mPriceTvUnit.getPaint().setAntiAlias(true);
        mPriceTvUnit.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        mDiscountTv = findViewById(R.id.tv_bottom_discount_value);
        mDiscountTitleTv = findViewById(R.id.tv_bottom_discount_title);

        mOKBtn = findViewById(R.id.btn_ok);

        mDetailTv = findViewById(R.id.tv_detail);
        mDetailIv = findViewById(R.id.iv_detail);

        // The inner listeners read the listener fields at click time, so the setters work whenever
        // they are called, and a null field makes the click do nothing.
        mOKBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOKBtnOnClickListener != null) {
                    mOKBtnOnClickListener.onClick(v);
                }
            }
        });

        // The text and the arrow both forward to the same detail listener, so a tap on either one
        // counts as a detail tap.
        mDetailTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDetailOnClickListener != null) {
                    mDetailOnClickListener.onClick(v);
                }
            }
        });
        mDetailIv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDetailOnClickListener != null) {
                    mDetailOnClickListener.onClick(v);
                }
            }
        });

    }

    /**
     * Both views are hidden with GONE, so they take no layout space.
     */
    public void showDetailLayout(boolean is_show) {
        if (is_show) {
            mDetailTv.setVisibility(VISIBLE);
            mDetailIv.setVisibility(VISIBLE);
        } else {
            mDetailTv.setVisibility(GONE);
            mDetailIv.setVisibility(GONE);
        }
    }

    /**
     * Open shows the down arrow and closed shows the up arrow. Only the icon changes here;
     * visibility is controlled by showDetailLayout.
     */
    public void updateDetailUI(boolean is_open) {
        if (is_open) {
            mDetailIv.setImageResource(R.drawable.icon_cloud_down);
        } else {
            mDetailIv.setImageResource(R.drawable.icon_cloud_up);
        }
    }

    public OnClickListener mOKBtnOnClickListener;
    public OnClickListener mDetailOnClickListener;

    public void setOKBtnOnClickListener(OnClickListener listener) {
        mOKBtnOnClickListener = listener;
    }

    public void setDetailOnClickListener(OnClickListener listener) {
        mDetailOnClickListener = listener;
    }

    /**
     * A null pay leaves every view as it was.
     */
    public void initData(CloudChinaPay pay) {
        if (pay != null) {
            mFinalPriceTv.setText(pay.payPrice);
            mPriceTvUnit.setText(pay.currency);
            mBottomTotalUnitTv.setText(pay.currency);

            // An empty or null original price hides the price and its unit together.
            if (TextUtils.isEmpty(pay.originalPrice)) {
                mPriceTv.setVisibility(GONE);
                mPriceTvUnit.setVisibility(GONE);
            } else {
                mPriceTv.setVisibility(VISIBLE);
                mPriceTvUnit.setVisibility(VISIBLE);
                mPriceTv.setText(pay.originalPrice);
            }

            // The discount title is shown or hidden together with the discount value.
            if (TextUtils.isEmpty(pay.discount)) {
                mDiscountTv.setVisibility(GONE);
                mDiscountTv.setVisibility(GONE);
                mDiscountTitleTv.setVisibility(GONE);
            } else {
                mDiscountTv.setVisibility(VISIBLE);
                mDiscountTv.setVisibility(VISIBLE);
                mDiscountTv.setText(pay.discount);
                mDiscountTitleTv.setVisibility(VISIBLE);
            }
        }
    }

    /**
     * Only texts are set, and visibility is left alone, so rows hidden by an earlier call stay
     * hidden. Each value becomes text through String.valueOf.
     */
    public void initData(CloudChinaAct act) {
        if (act != null) {
            mFinalPriceTv.setText(String.valueOf(act.finalPrice));
            mPriceTv.setText(String.valueOf(act.price));
            mDiscountTv.setText(String.valueOf(act.discount));

            mPriceTvUnit.setText(act.currency);
            mBottomTotalUnitTv.setText(act.currency);
        }
    }

    /**
     * Follows the same visibility rules as the CloudChinaPay version, but both currency labels
     * keep whatever text they already have.
     */
    public void initData(String finalPrice, String originalPrice, String discount) {
        mFinalPriceTv.setText(finalPrice);

        if (TextUtils.isEmpty(originalPrice)) {
            mPriceTv.setVisibility(GONE);
            mPriceTvUnit.setVisibility(GONE);
        } else {
            mPriceTv.setVisibility(VISIBLE);
            mPriceTvUnit.setVisibility(VISIBLE);
            mPriceTv.setText(originalPrice);
        }

        if (TextUtils.isEmpty(discount)) {
            mDiscountTv.setVisibility(GONE);
            mDiscountTv.setVisibility(GONE);
            mDiscountTitleTv.setVisibility(GONE);
        } else {
            mDiscountTv.setVisibility(VISIBLE);
            mDiscountTv.setVisibility(VISIBLE);
            mDiscountTv.setText(discount);
            mDiscountTitleTv.setVisibility(VISIBLE);
        }
    }
}
