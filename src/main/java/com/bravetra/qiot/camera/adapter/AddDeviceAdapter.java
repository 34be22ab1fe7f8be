/*
 * Binds device beans into a list of rows, each showing a device name and home image, highlights
 * one chosen row, and shows a guide overlay over the first row while a stored flag is set. convert
 * fills a row and posts a check that calls showGuideView. That method keeps one guide at a time
 * through mShowingGuide, and the guide's dismiss callback clears both the field and the stored
 * flag. setDefaultPosition moves the highlight by redrawing every row, and setOnTipNextListener
 * supplies the callback for the guide's next button.
 */
package com.bravetra.qiot.camera.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.binioter.guideview.Guide;
import com.binioter.guideview.GuideBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.bean.QCYDeviceInfoBean;
import com.bravetra.qiot.camera.manager.SPManager;
import com.bravetra.qiot.camera.utils.DeviceUtil;
import com.bravetra.qiot.camera.utils.ImageUtil;
import com.bravetra.qiot.camera.utils.LogUtil;
import com.bravetra.qiot.camera.view.AddRightTipComponent;

import java.io.File;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class AddDeviceAdapter extends BaseQuickAdapter<QCYDeviceInfoBean, BaseViewHolder> {
    /**
     * Adapter position of the highlighted row; -1 matches no position, so no row is highlighted
     * until setDefaultPosition is called.
     */
    public int defaultPosition = -1;
    /**
     * Counts calls to showGuideView, including calls that return early because a guide is already
     * up.
     */
    public int showTimes = 0;
    public View.OnClickListener mOnClickListener;
    /**
     * Guide currently on screen, or null; a non-null value makes showGuideView return without
     * building another.
     */
    private Guide mShowingGuide;

    public AddDeviceAdapter(@Nullable List<QCYDeviceInfoBean> data) {
        super(R.layout.item_add_device_multi, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, QCYDeviceInfoBean item) {
        LinearLayout layoutItem = helper.getView(R.id.layout_item);
        TextView tvDeviceName = helper.getView(R.id.tv_device_name);
        tvDeviceName.setText(DeviceUtil.getHomePageName(item));
        ImageView ivAddDevice = helper.getView(R.id.iv_add_device);
        LinearLayout layoutOffline = helper.getView(R.id.layout_offline);
        // Status 1 hides the offline overlay and reloads the image, status 3 shows the overlay and
        // leaves the image alone, and any other status keeps both as the recycled view had them.
        if (item.getStatus() == 1) {
            layoutOffline.setVisibility(View.GONE);
            File file = ImageUtil.getImageToHomeFile(item.getIotId());
            // Using the current drawable as placeholder keeps the old picture visible while
            // loading, and the time-based signature gives each bind a fresh cache key, so Glide
            // reads the file again instead of reusing a cached copy.
            RequestOptions options = new RequestOptions()
                    .placeholder(ivAddDevice.getDrawable())
                    .error(R.drawable.icon_home_item_test)
                    .dontAnimate()
                    .signature(new ObjectKey(System.currentTimeMillis()));
            Glide.with(getContext()).load(file).apply(options).into(ivAddDevice);
        } else if (item.getStatus() == 3) {
            layoutOffline.setVisibility(View.VISIBLE);
        }
        FrameLayout layoutDeviceImg = helper.getView(R.id.layout_device_img);
        // Comparing against the adapter position means that after setDefaultPosition(2) only the
        // row at position 2 is drawn in orange.
        if (defaultPosition == helper.getAdapterPosition()) {
            layoutDeviceImg.setBackgroundResource(R.color.ipc_ffad00_orange);
            tvDeviceName.setTextColor(getContext().getResources().getColor(R.color.ipc_ffad00_orange));
        } else {
            layoutDeviceImg.setBackgroundResource(R.color.transparent);
            tvDeviceName.setTextColor(getContext().getResources().getColor(R.color.ipc_b6b6b6_text));
        }
        LogUtil.i("UserManager", "convert:" + helper.getAdapterPosition());
        // Posted so the guide measures the row after layout. It only appears for the row at
        // position 0 while the stored flag is still set and no guide is already showing.
        ivAddDevice.post(() -> {
            if (helper.getAdapterPosition() == 0 && SPManager.getAddMultiDeviceMask()) {
                showGuideView(layoutItem);
            }
        });
    }

    public void setDefaultPosition(int defaultPosition) {
        this.defaultPosition = defaultPosition;
        this.notifyDataSetChanged();
    }

    public void setOnTipNextListener(View.OnClickListener listener) {
        mOnClickListener = listener;
    }

    public void showGuideView(View view) {
        showTimes++;
        if (mShowingGuide != null) {
            return;
        }
        GuideBuilder guideBulider = new GuideBuilder();
        guideBulider.setTargetView(view).setAlpha(200).setHighTargetPadding(10).setOverlayTarget(false).setOutsideTouchable(false);
        guideBulider.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {

            }

            @Override
            public void onDismiss() {
                mShowingGuide = null;
                SPManager.setAddMultiDeviceMask(false);
            }
        });
        AddRightTipComponent addRightTipComponent = new AddRightTipComponent();
        guideBulider.addComponent(addRightTipComponent);
        Guide guide = guideBulider.createGuide();
        mShowingGuide = guide;
        guide.setShouldCheckLocInWindow(true);
        // The adapter's context must be an Activity; any other context type makes this cast throw
        // ClassCastException.
        guide.show((Activity) this.getContext());
        // Only the tv_next view forwards to the stored listener, but every click on the tip
        // dismisses the guide, which then clears mShowingGuide and the stored flag.
        addRightTipComponent.setOnClickListener(v -> {
            if (v.getId() == R.id.tv_next) {
                if (mOnClickListener != null) {
                    mOnClickListener.onClick(v);
                }
            }
            guide.dismiss();
        });
    }

}
