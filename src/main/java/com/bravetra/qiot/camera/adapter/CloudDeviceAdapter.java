/*
 * Renders one mixed list with three row kinds from QCYMultipleItem entries: type 8 shows a device,
 * type 9 a payment method, and type 10 a key/value detail. Each item carries one sub-object per
 * type, and convert reads only the one that matches the row's type, skipping binding when it is
 * null. Device and payment rows share the cb_device checkbox id, which is registered for child
 * clicks, so taps from both row kinds reach the same listener.
 */
package com.bravetra.qiot.camera.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.bean.CloudDetailItem;
import com.bravetra.qiot.camera.bean.CloudPayDevice;
import com.bravetra.qiot.camera.bean.QCYMultipleItem;
import com.bravetra.qiot.camera.utils.LogUtil;

import java.util.List;

public class CloudDeviceAdapter extends BaseMultiItemQuickAdapter<QCYMultipleItem, BaseViewHolder> {
    /**
     * Kept from the constructor, though convert uses the base adapter's getContext instead.
     */
    public Context mContext;

    public CloudDeviceAdapter(Context context, List<QCYMultipleItem> data) {
        super(data);
        mContext = context;
        //  绑定 layout 对应 ITEM_TYPE
        addItemType(8, R.layout.item_cloud_device);
        addItemType(9, R.layout.item_cloud_pay);
        addItemType(10, R.layout.item_cloud_detail);
        addChildClickViewIds(R.id.cb_device);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, QCYMultipleItem item) {
        switch (helper.getItemViewType()) {
            case 8:
                CloudPayDevice.ConvertDTO device = item.mCloudPayDevice;
                // A null device leaves the row with whatever text and image the recycled view
                // held.
                if (device != null) {
                    String nickName = device.getNickName();
                    LogUtil.i("IPCSettingsCtrl", "convert--nickName：" + nickName + "--deviceName:" + item.mCloudPayDevice.getName());
                    // A null or empty nickname falls back to the device name; for example,
                    // nickname "" with name "cam01" shows "cam01".
                    helper.setText(R.id.tv_name, TextUtils.isEmpty(nickName) ? item.mCloudPayDevice.getName() : nickName);
                    helper.setText(R.id.tv_tip, item.mCloudPayDevice.getStrLabel());
                    helper.setText(R.id.tv_msg, item.mCloudPayDevice.getStrFirstBuy());
                    CheckBox cb_device = helper.getView(R.id.cb_device);
                    // The checkbox mirrors the bean's selected flag; taps on it are not applied
                    // here but go to the child-click listener.
                    cb_device.setChecked(item.mCloudPayDevice.isSelected());

                    ImageView ivDevice = helper.getView(R.id.iv_device);

                    Glide.with(getContext())
                            .load(item.mCloudPayDevice.getCategoryImage())
                            .into(ivDevice);
                }
                break;
            case 9:
                if (item.mCloudPayBean != null) {
                    ImageView iv_pay = helper.findView(R.id.iv_pay);
                    // Type codes 0, 1, 4 and 5 each pick a fixed icon; any other code leaves the
                    // icon from the recycled view.
                    if (item.mCloudPayBean.type == 0) {
                        Glide.with(getContext()).load(R.drawable.icon_cloud_pay_weixin).into(iv_pay);
                    } else if (item.mCloudPayBean.type == 1) {
                        Glide.with(getContext()).load(R.drawable.icon_cloud_pay_alipay).into(iv_pay);
                    } else if (item.mCloudPayBean.type == 4) {
                        Glide.with(getContext()).load(R.mipmap.google_pay_icon).into(iv_pay);
                    } else if (item.mCloudPayBean.type == 5) {
                        Glide.with(getContext()).load(R.mipmap.pay_pal_icon).into(iv_pay);
                    }

                    helper.setText(R.id.tv_pay, item.mCloudPayBean.payname);
                    CheckBox cb_device = helper.getView(R.id.cb_device);
                    cb_device.setChecked(item.mCloudPayBean.isSelected);
                }
                break;
            case 10:
                CloudDetailItem detail = item.mCloudDetailItem;
                if (detail != null) {
                    helper.setText(R.id.tv_key, detail.key);
                    helper.setText(R.id.tv_vaule, item.mCloudDetailItem.value);
                }
                break;
        }
    }

}
