/*
 * Renders a cloud storage page as one mixed list. The constructor maps view-type codes to layouts
 * and registers the clickable child views, and convert fills only the types whose content varies.
 * Types 1, 5 and 7 reach default in convert, so they show their layouts as inflated. The protocol
 * row reads the stored agreement flag and the current language on each bind rather than from the
 * item, so a change to either shows once the row is bound again.
 */
package com.bravetra.qiot.camera.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.bean.CloudStorageItem;
import com.bravetra.qiot.camera.manager.OKHttpManager;
import com.bravetra.qiot.camera.manager.SPManager;
import com.bravetra.qiot.camera.view.CloudStorageRightsView;
import com.bravetra.qiot.camera.view.CloudStorageView;

import java.util.List;

public class CloudStorageAdapter extends BaseMultiItemQuickAdapter<CloudStorageItem, BaseViewHolder> {

    public Context mContext;

    public CloudStorageAdapter(Context context, List list) {
        super(list);
        mContext = context;
        addItemType(1, R.layout.item_cloud_top);
        addItemType(2, R.layout.item_cloud_text);
        addItemType(3, R.layout.item_cloud_storage);
        addItemType(9, R.layout.item_cloud_protocol);
        addItemType(5, R.layout.item_cloud_custom);
        addItemType(6, R.layout.item_cloud_rights);
        addItemType(7, R.layout.item_cloud_bottom);
        addItemType(8, R.layout.item_cloud_bottom_server);
        // Taps on any of these ids, in whichever row layout contains them, go to the adapter's
        // child click listener with that row's position.
        addChildClickViewIds(R.id.switch_setting, R.id.item_click, R.id.cb_protocol, R.id.tv_protocol, R.id.tv_en_protocol, R.id.tv_agree, R.id.tv_en_agree, R.id.layout_cloud_service_introduction);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CloudStorageItem item) {
        switch (helper.getItemViewType()) {
            case 3: {
                CloudStorageView cloudview = helper.getView(R.id.cloudview);
                // Both calls sit inside this check, so without a plan object the view keeps
                // whatever a recycled row bound, including its selected state.
                if (item.mCloudChinaAct != null) {
                    cloudview.initData(item.mCloudChinaAct);
                    cloudview.setSelected(item.isSelected);
                }
            }
            break;
            // Types 2 and 6 both put mValue into a view with the id tv_cloud_title, each in its
            // own layout.
            case 2: {
                helper.setText(R.id.tv_cloud_title, item.mValue);
            }
            break;
            case 6: {
                helper.setText(R.id.tv_cloud_title, item.mValue);
                break;
            }
            case 8: {
                // Type 8 passes the rights data to its custom view only when it is present;
                // otherwise the recycled view keeps its old data.
                if (item.mCloudStorageRights != null) {
                    CloudStorageRightsView view_cloudstorageright = helper.getView(R.id.view_cloudstorageright);
                    view_cloudstorageright.initData(item.mCloudStorageRights);
                }
            }
            break;
            case 9: {
                // The checkbox mirrors the flag kept by SPManager, not a field of the item. On
                // rebind it therefore shows the stored value, discarding any toggle that was not
                // written back there.
                boolean select = SPManager.getCloudProtocol();
                CheckBox cbProtocol = helper.getView(R.id.cb_protocol);
                cbProtocol.setChecked(select);
                LinearLayout zh_protocol_layout = helper.getView(R.id.zh_protocol_layout);
                LinearLayout en_protocol_layout = helper.getView(R.id.en_protocol_layout);
                // Only an exact match on "zh_CN" shows the Chinese agreement layout. Every other
                // language value, including other Chinese locales, gets the English one.
                if (OKHttpManager.LANG.equals("zh_CN")) {
                    en_protocol_layout.setVisibility(View.GONE);
                    zh_protocol_layout.setVisibility(View.VISIBLE);
                } else {
                    zh_protocol_layout.setVisibility(View.GONE);
                    en_protocol_layout.setVisibility(View.VISIBLE);
                }
            }
            break;
            default:
                break;
        }
    }
}
