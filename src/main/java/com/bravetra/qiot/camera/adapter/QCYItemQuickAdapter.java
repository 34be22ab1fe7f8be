/*
 * Builds a settings list with several view types. Each QCYMultipleItem's type picks a layout: 1 is
 * a parent header, 5 a switch card, 6 an account card with an avatar, and 7 a message row. Taps on
 * switch_setting are reported through the adapter's child-click listener.
 */
package com.bravetra.qiot.camera.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.bean.QCYMultipleItem;

import java.util.List;

public class QCYItemQuickAdapter extends BaseMultiItemQuickAdapter<QCYMultipleItem, BaseViewHolder> {
    /**
     * Glide requests in convert are started with this context rather than the adapter's own.
     */
    public Context mContext;

    /**
     * The raw list should hold QCYMultipleItem objects whose type is one of the four registered
     * here, since each type needs a registered layout to create its view.
     */
    public QCYItemQuickAdapter(Context context,List data) {
        super(data);
        this.mContext = context;
        addItemType(1, R.layout.item_setting_parent);
        addItemType(5, R.layout.item_setting_swtich_card);
        addItemType(6,R.layout.item_account_card);
        addItemType(7,R.layout.item_setting_msg);
        // Makes switch_setting clicks reach the child-click listener, which receives the adapter
        // and the position.
        addChildClickViewIds(R.id.switch_setting);


    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, QCYMultipleItem item) {
        // Types 1 and 5 put the value in tv. Type 7 puts the key in tv and the value in tv_msg.
        // Type 6 puts the key in tv and loads the value as the avatar image.
        switch (helper.getItemViewType()) {
            case 1:
                helper.setText(R.id.tv, item.getValue());
                break;
            case 5:
                helper.setText(R.id.tv, item.getValue());
                break;
            case 7:
                helper.setText(R.id.tv, item.getKey());
                helper.setText(R.id.tv_msg,item.getValue());
                break;
            case 6:
                helper.setText(R.id.tv, item.getKey());
                ImageView imageView = helper.getView(R.id.iv_acount);

                // user_logo shows while the avatar loads, and the CircleCrop transform applied
                // next crops it to a circle.
                RequestBuilder request = Glide.with(mContext).load(item.getValue()).placeholder(R.drawable.user_logo);
                RequestOptions requestOptions = RequestOptions.bitmapTransform(new CircleCrop());
                request.apply(requestOptions).into(imageView);
                break;
            // Other types have no fields to bind.
            default:
                break;
        }

    }

}
