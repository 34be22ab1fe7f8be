/*
 * Tip dialog built from dialog_service_tip, with one button that only closes it and two buttons
 * that each post an EventBusBean with id 17 and then close it. The right button posts intMsg 10
 * and the limited-time button posts intMsg 11. All listeners are wired in onCreate.
 */
package com.bravetra.qiot.camera.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bravetra.qiot.camera.R;
import com.dortano.common.eventbus.EventBusBean;
import com.dortano.common.eventbus.EventBusManager;

public class ServiceTipDialog extends Dialog {

    public Context context;

    public TextView title;
    public TextView body;
    public TextView leftText, rightText;
    public TextView limited_time_event;

    public ServiceTipDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public ServiceTipDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    /**
     * Views are looked up only here, from onCreate, so these fields stay null until onCreate has
     * run.
     */
    private void initView() {
        title = findViewById(R.id.title);
        body = findViewById(R.id.body);
        leftText = findViewById(R.id.left_text);
        rightText = findViewById(R.id.right_text);
        limited_time_event = findViewById(R.id.limited_time_event);

        leftText.setOnClickListener(v -> dismiss());
        rightText.setOnClickListener(v -> {
            EventBusManager.post(new EventBusBean.Builder()
                    .id(17)
                    .intMsg(10)
                    .build());

            dismiss();
        });

        limited_time_event.setOnClickListener(v -> {
            EventBusManager.post(new EventBusBean.Builder()
                    .id(17)
                    .intMsg(11)
                    .build());

            dismiss();
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_service_tip);
        // Taps outside the dialog are ignored, while the back key can still cancel it.
        setCanceledOnTouchOutside(false);
        setCancelable(true);
        initView();

        //设置背景透明
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * Requires onCreate to have run first, since limited_time_event is null before that.
     */
    public void setLimitedEvent(boolean isVisible) {
        limited_time_event.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }
}
