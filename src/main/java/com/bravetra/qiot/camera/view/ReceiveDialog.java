/*
 * Shows a three-button choice dialog: cancel only closes it, while the other two each post an
 * event with id 15 on the shared event bus, with message 8 or 9, and then close, leaving the
 * action to whoever listens.
 */
package com.bravetra.qiot.camera.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.utils.LogUtil;
import com.dortano.common.eventbus.EventBusBean;
import com.dortano.common.eventbus.EventBusManager;

public class ReceiveDialog extends Dialog {
    /**
     * These stay null until onCreate runs initView, so callers must not touch them before the
     * dialog is shown.
     */
    public TextView cancelTv,receiveTv,receiveAndActiveTv;
    public ReceiveDialog(@NonNull Context context) {
        super(context);
    }

    public ReceiveDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_receive);
        // The back key can still dismiss the dialog, but a tap outside it cannot.
        setCanceledOnTouchOutside(false);
        setCancelable(true);
        initView();
        // The clear window background lets the layout's own background show without the default
        // dialog frame.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    private void initView() {
        cancelTv = findViewById(R.id.cancel);
        receiveTv = findViewById(R.id.receive);
        receiveAndActiveTv = findViewById(R.id.receive_and_active);
        // Cancelling posts no event.
        cancelTv.setOnClickListener(v -> dismiss());
        receiveTv.setOnClickListener(v -> {

            LogUtil.e("-----receiveTv-----");
            // event 15 with message 8: receive without activating
            EventBusManager.post(new EventBusBean.Builder().id(15).intMsg(
                    8).build());
            dismiss();
        });
        receiveAndActiveTv.setOnClickListener(v->{
            // event 15 with message 9: receive and activate
            EventBusManager.post(new EventBusBean.Builder().id(15).intMsg(
                    9).build());
            dismiss();
        });
    }
}
