/*
 * Binds role entries to rows with a title, a body and a switch. Taps on the switch come back
 * through the child click listener registered in the constructor.
 */
package com.bravetra.qiot.camera.adapter;

import android.view.View;

import com.aliyun.iot.ilop.demo.page.channel.switchbutton.SwitchButton;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.bean.NewRolesBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class NewRolesAdapter extends BaseQuickAdapter<NewRolesBean, BaseViewHolder> {

    public NewRolesAdapter(@Nullable List<NewRolesBean> data) {
        super(R.layout.item_roles, data);
        addChildClickViewIds(R.id.control_switch);

    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, NewRolesBean item) {
        SwitchButton switchButton = helper.getView(R.id.control_switch);
        // The switch is shown only for roles that can be controlled. Its checked state is still
        // set from switchStatus while it is hidden.
        switchButton.setVisibility(item.isCanControl() ? View.VISIBLE : View.GONE);
        helper.setText(R.id.roles_title,item.getTitle());
        helper.setText(R.id.roles_body,item.getContent());
        switchButton.setChecked(item.isSwitchStatus());
    }
}
