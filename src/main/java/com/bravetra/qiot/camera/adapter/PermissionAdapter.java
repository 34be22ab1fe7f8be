/*
 * Shows a list of plain strings, one per row.
 */
package com.bravetra.qiot.camera.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravetra.qiot.camera.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PermissionAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public PermissionAdapter(@Nullable List<String> data) {
        super(R.layout.item_permission, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, String item) {
        // The string is shown as given, with no lookup or formatting.
        helper.setText(R.id.permission_name,item);
    }

}
