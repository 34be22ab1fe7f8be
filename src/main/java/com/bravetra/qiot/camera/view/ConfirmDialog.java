/*
 * A two-button dialog on dialog_confirm that reports choices through EventBusManager instead of a
 * callback. Each post is an EventBusBean with id 0: intMsg 0 for the left button, 1 for the right
 * button and 7 when the dialog is shown. Both buttons dismiss after posting. Views are bound only
 * in onCreate, so the setters must be called after the dialog has been created (for example after
 * show()), or the fields are still null. Touching outside does not cancel the dialog, but the back
 * key does.
 */
package com.bravetra.qiot.camera.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bravetra.qiot.camera.R;
import com.dortano.common.eventbus.EventBusBean;
import com.dortano.common.eventbus.EventBusManager;

public class ConfirmDialog extends Dialog {

    public TextView title;
    public TextView body;
    public TextView leftText;
    public TextView rightText;
    public Context context;

    public ConfirmDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public ConfirmDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }


    private void initView() {
        title = findViewById(R.id.title);
        body = findViewById(R.id.body);
        leftText = findViewById(R.id.left_text);
        rightText = findViewById(R.id.right_text);
        // Subscribers tell the buttons apart only by intMsg, since both posts share id 0.
        leftText.setOnClickListener(view -> {
            EventBusManager.post(new EventBusBean.Builder().id(0).intMsg(0).build());
            dismiss();
        });
        rightText.setOnClickListener(view -> {
            EventBusManager.post(new EventBusBean.Builder().id(0).intMsg(1).build());
            dismiss();
        });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_confirm);
        setCanceledOnTouchOutside(false);
        // Posts intMsg 7 every time the window is shown, not just the first time.
        setOnShowListener(d -> {
            EventBusManager.post(new EventBusBean.Builder().id(0).intMsg(7).build());
        });
        setCancelable(true);
        initView();
        // The window background becomes transparent so only the layout's own drawing shows.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * A null or empty body hides the body view, so the dialog then shows only the title and
     * buttons.
     */
    public void setBody(String bodyMsg) {
        if (TextUtils.isEmpty(bodyMsg)) {
            this.body.setVisibility(View.GONE);
        } else {
            this.body.setVisibility(View.VISIBLE);
            this.body.setText(bodyMsg);
        }
    }

    public void setLeftText(String leftText) {
        this.leftText.setText(leftText);
    }

    public void setRightText(String rightText) {
        this.rightText.setText(rightText);
    }

    public void setTitle(String title) {
        this.title.setText(title);
    }

}
