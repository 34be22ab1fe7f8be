/*
 * Lists the users who accepted a shared device. Each row shows a circle-cropped avatar, the user
 * name, a nested grid of the permissions granted and a visit summary. Each bind turns the item's
 * role codes into localized labels and builds a new PermissionAdapter for them. It also sets a
 * grid layout whose column count depends on OKHttpManager.LANG.
 */
package com.bravetra.qiot.camera.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.bean.DeviceShareListBean;
import com.bravetra.qiot.camera.manager.OKHttpManager;
import com.bravetra.qiot.camera.utils.TimeUtil;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ShareDeviceRecordAdapter extends BaseQuickAdapter<DeviceShareListBean.QcyuserAcceptDevicesDTO, BaseViewHolder> {

    public ShareDeviceRecordAdapter(@Nullable List<DeviceShareListBean.QcyuserAcceptDevicesDTO> data) {
        super(R.layout.item_share_record_list, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, DeviceShareListBean.QcyuserAcceptDevicesDTO item) {
        ImageView avatar = (ImageView) helper.getView(R.id.avatar);
        Glide.with(getContext()).load(item.getRecipientrAvatar())
                .placeholder(R.mipmap.share_default_avatar)
                .apply(RequestOptions.bitmapTransform(new CircleCrop())).into(avatar);
        helper.setText(R.id.share_name, item.getRecipientUserName());
        RecyclerView recyclerView = helper.getView(R.id.recycler_view);
        // Labels are added in the fixed order live, cloud control, history video, AI detection,
        // whatever order the codes have; codes containing 3 and 1 give live, then history video.
        List<String> roleList = new ArrayList<>();
        //角色 1 实况 2云控 3历史视频 4 AI检测
        if (item.getNewroles().contains("1")) {
            roleList.add(getString(R.string.live));
        }
        if (item.getNewroles().contains("2")) {
            roleList.add(getString(R.string.cloud_control));
        }
        if (item.getNewroles().contains("3")) {
            roleList.add(getString(R.string.history_video));
        }
        if (item.getNewroles().contains("4")) {
            roleList.add(getString(R.string.ai_detection));
        }
        // A new nested adapter and layout manager are set on every bind, because the recycled
        // inner list may still hold another row's roles.
        PermissionAdapter permissionAdapter = new PermissionAdapter(roleList);
        // With zh_CN the grid has three permission labels per row; any other language gets two.
        if (OKHttpManager.LANG.equals("zh_CN")) {
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        } else {
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        }
        recyclerView.setAdapter(permissionAdapter);
        // A null visit count or a last visit time of 0 shows the placeholder text instead of the
        // summary.
        if (item.getNumberOfVisits() == null || item.getLastVisitTime() == 0) {
            helper.setText(R.id.view_time_count, getString(R.string.temporary_future_visit));
        } else {
            // For 5 visits this builds the visiting label, " 5 ", the numbers label, a comma, the
            // last-time label and the formatted timestamp.
            helper.setText(R.id.view_time_count, getString(R.string.visiting) + " " + item.getNumberOfVisits() + " " + getString(R.string.numbers) + "," + getString(R.string.last_time) + " " + TimeUtil.TimeStampDateTime(item.getLastVisitTime()));
        }
    }

    /**
     * Resolves a string resource through the adapter's context.
     */
    private String getString(int id) {
        return getContext().getResources().getString(id);
    }


}
