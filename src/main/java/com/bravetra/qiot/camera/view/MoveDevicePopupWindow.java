package com.bravetra.qiot.camera.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.adapter.MoveDeviceAdapter;
import com.dortano.common.eventbus.EventBusBean;
import com.dortano.common.eventbus.EventBusManager;

/**
 * 移动设备到其他分组的底部弹窗。 It reports back only through the event bus, all with event id 2:
 * intMsg 6 with the picked row in longMsg when a group is tapped, intMsg 5 when confirmed, and
 * intMsg 4 whenever it closes (the screen then undims). A null adapter means there is no other
 * group: the list is replaced by the no-group hint and confirm only closes.
 */
public class MoveDevicePopupWindow extends PopupWindow {
    private static final int EVENT_ID = 2;
    private static final int MSG_DISMISSED = 4;
    private static final int MSG_CONFIRM = 5;
    private static final int MSG_SELECTED = 6;

    public MoveDevicePopupWindow(Context context, MoveDeviceAdapter adapter) {
        super(context);
        View contentView = LayoutInflater.from(context).inflate(R.layout.popup_move_device, null);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        RecyclerView recyclerView = contentView.findViewById(R.id.recycler_view);
        View noGroupLayout = contentView.findViewById(R.id.no_group_layout);
        if (adapter != null) {
            recyclerView.setVisibility(View.VISIBLE);
            noGroupLayout.setVisibility(View.GONE);
            recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
                adapter.setDefSelect(position);
                EventBusManager.post(new EventBusBean.Builder().id(EVENT_ID).intMsg(MSG_SELECTED).longMsg(position).build());
            });
        } else {
            recyclerView.setVisibility(View.GONE);
            noGroupLayout.setVisibility(View.VISIBLE);
        }

        contentView.findViewById(R.id.cancel).setOnClickListener(v -> dismiss());
        contentView.findViewById(R.id.confirm).setOnClickListener(v -> {
            if (adapter != null) {
                EventBusManager.post(new EventBusBean.Builder().id(EVENT_ID).intMsg(MSG_CONFIRM).build());
            }
            dismiss();
        });
        // Every way of closing (cancel, confirm, back, outside tap) restores the screen.
        setOnDismissListener(() -> EventBusManager.post(new EventBusBean.Builder().id(EVENT_ID).intMsg(MSG_DISMISSED).build()));
    }
}
