/*
 * A two-button dialog on the same dialog_confirm layout as ConfirmDialog, reporting clicks through
 * an optional DialogCallBack instead of the event bus. Both buttons call their callback method
 * when one is set and then dismiss. Views are bound in onCreate, so the text setters only work
 * after the dialog has been created. The callback can be set at any time before a click, because
 * the click listeners read the field only when a button is pressed.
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

public class CustomDialog extends Dialog {

    public TextView title;
    public TextView body;
    public TextView leftText;
    public TextView rightText;
    /**
     * May stay null; the buttons then only dismiss.
     */
    public DialogCallBack mDialogCallBack;
    public Context context;

    public CustomDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public CustomDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }


    private void initView() {
        title = findViewById(R.id.title);
        body = findViewById(R.id.body);
        leftText = findViewById(R.id.left_text);
        rightText = findViewById(R.id.right_text);
        leftText.setOnClickListener(view -> {
            // The callback runs before dismiss, so it is called while the dialog is still showing.
            if (null!= mDialogCallBack){
                mDialogCallBack.onLeft();
            }
        dismiss();
    });
        rightText.setOnClickListener(view -> {
            if (null!= mDialogCallBack){
                mDialogCallBack.onRight();
            }
        dismiss();
    });
}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cancel behaviour is left at the Dialog defaults, unlike ConfirmDialog, which blocks
        // touches outside.
        setContentView(R.layout.dialog_confirm);
        initView();
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    public void setDialogCallBack(DialogCallBack dialogCallBack){
        this.mDialogCallBack = dialogCallBack;
    }

    /**
     * Null or empty text hides the body; otherwise the text is set before the view is made
     * visible.
     */
    public void setBody(String bodyMsg) {
        if (TextUtils.isEmpty(bodyMsg)) {
            this.body.setVisibility(View.GONE);
        } else {
            this.body.setText(bodyMsg);
            this.body.setVisibility(View.VISIBLE);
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

    /**
     * onLeft and onRight match the left and right buttons; each fires at most once per click and
     * is followed by dismiss.
     */
    public interface DialogCallBack{
        void onLeft();
        void onRight();
    }
}
