/*
 * Binds grid slots that may or may not hold a device. A filled slot shows the device name, home
 * image and offline state, and an empty slot hides its device area. convert posts a check that can
 * open a guide over the first slot. showGuideView sets guideShowing before showing the guide, and
 * the dismiss callback clears that field and the stored flag, so later binds do not show the guide
 * again while the flag stays cleared.
 */
package com.bravetra.qiot.camera.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.binioter.guideview.Guide;
import com.binioter.guideview.GuideBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.bean.MultiDeviceItem;
import com.bravetra.qiot.camera.bean.QCYDeviceInfoBean;
import com.bravetra.qiot.camera.manager.SPManager;
import com.bravetra.qiot.camera.utils.DeviceUtil;
import com.bravetra.qiot.camera.utils.ImageUtil;
import com.bravetra.qiot.camera.view.AddLeftTipComponent;

import java.io.File;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class AddDeviceGridAdapter extends BaseQuickAdapter<MultiDeviceItem, BaseViewHolder> {

    /**
     * Besides holding a row position, the value -2 is the one that enables the guide check in
     * convert; the default -1 does not.
     */
    public int defaultPosition = -1;
    public int showTimes = 0;
    /**
     * True from showGuideView until the guide is dismissed, which stops the posted check from
     * opening a second guide.
     */
    private boolean guideShowing = false;

    public AddDeviceGridAdapter(@Nullable List<MultiDeviceItem> data) {
        super(R.layout.item_add_device_multi_grid, data);
        // Taps on the close icon go to the child-click listener instead of the row click listener.
        addChildClickViewIds(R.id.iv_close);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, MultiDeviceItem item) {
        FrameLayout frameLayout = helper.getView(R.id.layout_item);
        RelativeLayout layoutDevice = helper.getView(R.id.layout_device);
        ImageView ivDevice = helper.getView(R.id.iv_device);
        QCYDeviceInfoBean deviceInfoBean = item.getDeviceInfoBean();
        // A slot without device info hides the whole device area, so only the empty slot frame
        // remains.
        if(deviceInfoBean==null){
            layoutDevice.setVisibility(View.GONE);
        }else{
            layoutDevice.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_name, DeviceUtil.getHomePageName(deviceInfoBean));
            LinearLayout layoutOffline = helper.getView(R.id.layout_offline);
            // Status 1 reloads the image without the offline overlay, status 3 shows the overlay,
            // and other values keep the recycled state.
            if (deviceInfoBean.getStatus() == 1) {
                layoutOffline.setVisibility(View.GONE);
                File file = ImageUtil.getImageToHomeFile(deviceInfoBean.getIotId());
                // The current drawable as placeholder avoids a blank frame, and the time-based
                // signature forces a fresh read of the file on every bind.
                RequestOptions options = new RequestOptions()
                        .placeholder(ivDevice.getDrawable())
                        .error(R.drawable.icon_home_item_test)
                        .dontAnimate()
                        .signature(new ObjectKey(System.currentTimeMillis()));
                Glide.with(getContext()).load(file).apply(options).into(ivDevice);
            } else if (deviceInfoBean.getStatus() == 3) {
                layoutOffline.setVisibility(View.VISIBLE);
            }
        }

        // Posted to run after layout. All four conditions must hold: no guide is showing,
        // defaultPosition is -2, the row is at position 0, and the stored flag is set.
        ivDevice.post(() -> {
            if (!guideShowing && defaultPosition == -2 && helper.getAdapterPosition() == 0 && SPManager.getAddMultiDeviceGridMask()) {
                showGuideView(frameLayout);
            }
        });
    }

    public void setDefaultPosition(int defaultPosition) {
        this.defaultPosition = defaultPosition;
        this.notifyDataSetChanged();
    }

    public void showGuideView(View view) {
        showTimes++;
        guideShowing = true;
        GuideBuilder guideBulider = new GuideBuilder();
        guideBulider.setTargetView(view).setAlpha(200).setHighTargetPadding(10).setOverlayTarget(false).setOutsideTouchable(false);
        guideBulider.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {

            }

            @Override
            public void onDismiss() {
                SPManager.setAddMultiDeviceGridMask(false);
                guideShowing = false;
            }
        });
        AddLeftTipComponent addleftTipComponent = new AddLeftTipComponent();
        guideBulider.addComponent(addleftTipComponent);
        Guide guide = guideBulider.createGuide();
        guide.setShouldCheckLocInWindow(true);
        // This cast succeeds only if the adapter's context is an Activity.
        guide.show((Activity) this.getContext());
    }

}
