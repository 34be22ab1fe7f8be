/*
 * Holds four CloudStorageView plan cards from its layout, keeps one of them selected, and fills
 * them from a list of StoragePlan. initView collects the cards into mViewList, and initListener
 * makes a tap on a card select it and clear the others. initData builds one CloudStorageBean per
 * plan from keywords in its remark, then hands the first four beans to the cards.
 */
package com.bravetra.qiot.camera.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.bean.CloudStorageBean;
import com.bravetra.qiot.camera.bean.StoragePlan;

import java.util.ArrayList;
import java.util.List;

public class CloudStorageGroupView extends LinearLayout {
    public static final String TAG = "CloudStorageGroupView";

    public List<CloudStorageView> mViewList;

    public CloudStorageView mCloudStorageAView;
    public CloudStorageView mCloudStorageBView;
    public CloudStorageView mCloudStorageCView;
    public CloudStorageView mCloudStorageDView;

    public CloudStorageGroupView(@NonNull Context context) {
        this(context, null);
    }

    public CloudStorageGroupView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CloudStorageGroupView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        View.inflate(context, R.layout.view_cloud_storage_group, this);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, com.aliyun.iot.demo.R.styleable.cloud_storage_view);
        typedArray.recycle();

        initView();
        initListener();
    }

    public void initView() {
        mCloudStorageAView = findViewById(R.id.cloudview_a);
        mCloudStorageBView = findViewById(R.id.cloudview_b);
        mCloudStorageCView = findViewById(R.id.cloudview_c);
        mCloudStorageDView = findViewById(R.id.cloudview_d);

        // The list runs from card A to D, which is the same order initData uses to hand out beans.
        mViewList = new ArrayList<>();
        mViewList.add(mCloudStorageAView);
        mViewList.add(mCloudStorageBView);
        mViewList.add(mCloudStorageCView);
        mViewList.add(mCloudStorageDView);
    }

    public void initListener() {
        mCloudStorageAView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelected(mCloudStorageAView);
            }
        });

        mCloudStorageBView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelected(mCloudStorageBView);
            }
        });

        mCloudStorageCView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelected(mCloudStorageCView);
            }
        });

        mCloudStorageDView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelected(mCloudStorageDView);
            }
        });
    }

    /**
     * This overload takes a card and is separate from View.setSelected(boolean). Every listed card
     * is cleared before the given one is set, so at most one listed card stays selected.
     */
    public void setSelected(CloudStorageView cloudStorageView) {
        if (mViewList != null) {
            int count = mViewList.size();
            for (int i = 0; i < count; i++) {
                CloudStorageView view = mViewList.get(i);
                view.setSelected(false);
            }
            cloudStorageView.setSelected(true);
        }
    }

    public void initData(List<StoragePlan> list) {
        List<CloudStorageBean> beanList = new ArrayList<>();

        if (list != null) {
            int count = list.size();
            for (int i=0; i<count; i++) {
                StoragePlan plan = list.get(i);

                CloudStorageBean bean = new CloudStorageBean();

                String remark = plan.remark;

                // Keywords in remark choose the labels. A remark containing 7天, 连续 and 月套餐 gives
                // day type 7天存储, storage type 不间断录制 and unit 月. With neither 7天 nor 30天 the day
                // type is not set, and without 月套餐 the unit falls back to 年.
                if (remark.contains("7天")) {
                    bean.setDayType("7天存储");
                } else if (remark.contains("30天")) {
                    bean.setDayType("30天存储");
                }

                if (remark.contains("连续")) {
                    bean.setStorageType("不间断录制");
                } else {
                    bean.setStorageType("事件录制");
                }

                if (remark.contains("月套餐")) {
                    bean.setPriceUnit("月");
                } else  {
                    bean.setPriceUnit("年");
                }

                // Price and discount come from the plan, while the original price and the discount
                // message are the same fixed text for every plan.
                bean.setPrice("" + plan.chinaPrice);
                bean.setOriginalPrice("999");
                bean.setDiscountMsg("买12个月送2个月");
                bean.setDiscount("" + plan.discount);

                beanList.add(bean);
            }
        }

        // With fewer than four plans no card is updated, and any plans after the fourth are
        // ignored.
        if (beanList.size() >= 4) {
            mCloudStorageAView.initData(beanList.get(0));
            mCloudStorageBView.initData(beanList.get(1));
            mCloudStorageCView.initData(beanList.get(2));
            mCloudStorageDView.initData(beanList.get(3));
        }
    }
}
