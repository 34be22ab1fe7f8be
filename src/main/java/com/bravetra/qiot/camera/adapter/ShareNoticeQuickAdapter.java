/*
 * Renders share-notice rows of item type 7. Each row shows the share name, the initiator and the
 * receiver after fixed label prefixes, plus an image loaded from imgUrl. A status of -1 shows the
 * accept and reject buttons, whose clicks go to the child click listener. Any other status hides
 * those buttons and shows the item's status description instead.
 */
package com.bravetra.qiot.camera.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.bean.ShareMultipleItem;

import java.util.List;

public class ShareNoticeQuickAdapter extends BaseMultiItemQuickAdapter<ShareMultipleItem, BaseViewHolder> {

    public ShareNoticeQuickAdapter(Context context, List<ShareMultipleItem> data) {
        super(data);
        // item type 7: share notice
        addItemType(7, R.layout.item_share_notice);
        // Both buttons report taps through the child click listener so the host can answer the
        // notice.
        addChildClickViewIds(R.id.tv_ok, R.id.tv_reject);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ShareMultipleItem item) {
        int itemViewType = helper.getItemViewType();
        switch (itemViewType) {
            case 7:
                int status = item.status;
                //-1待定, 其余显示状态描述
                TextView tv_reject = helper.getView(R.id.tv_reject);
                TextView tv_ok = helper.getView(R.id.tv_ok);
                TextView tv_status = helper.getView(R.id.tv_status);
                // Each branch sets all three views, so a recycled row that switches between
                // pending and decided shows the right controls.
                if (status == -1) {
                    tv_reject.setVisibility(View.VISIBLE);
                    tv_ok.setVisibility(View.VISIBLE);
                    tv_status.setVisibility(View.GONE);
                } else {
                    // The reject button becomes INVISIBLE and still takes its layout space, while
                    // tv_ok becomes GONE and collapses.
                    tv_reject.setVisibility(View.INVISIBLE);
                    tv_ok.setVisibility(View.GONE);
                    tv_status.setVisibility(View.VISIBLE);
                    tv_status.setText(item.getStatusDes());
                }
                helper.setText(R.id.tv_share_name, "名字:" + item.shareName);
                helper.setText(R.id.tv_initiator_alias, "分享人:" + item.initiatorAlias);
                helper.setText(R.id.tv_receiver_alias, "被分享人:" + item.receiverAlias);
                ImageView iv_share = helper.getView(R.id.iv_share);
                Glide.with(getContext()).load(item.imgUrl).into(iv_share);
                break;
            default:
                break;
        }
    }

}
