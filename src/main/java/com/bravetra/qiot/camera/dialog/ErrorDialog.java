/*
 * An error-message dialog built the same way as the loading dialog but from the error layout.
 * onCreate binds the text view and removes dimming and background. show opens it, cancelable, only
 * when it is hidden, and updateText sets the message once the view is bound. clear releases the
 * context and view references.
 */
package com.bravetra.qiot.camera.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.utils.DimenUtil;

public class ErrorDialog extends Dialog {
    public Context mContext;
    public ImageView loadingProgress;
    public TextView loadingText;

    public ErrorDialog(@NonNull Context context) {
        super(context);
        this.mContext = context;
    }

    public ErrorDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
    }

    public ErrorDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.mContext = context;
    }

    public void clear() {
        loadingText = null;
        loadingProgress = null;
        mContext = null;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The repeat call goes through this override again, and only on the main thread while the
        // dialog still reports showing. Off the main thread, a single super.dismiss is all that
        // runs.
        if (isShowing() && Looper.myLooper() == Looper.getMainLooper()) {
            dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_error);

        loadingText = findViewById(R.id.loading_text);

        Window window = getWindow();
        window.setDimAmount(0.0f);
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams paramss = window.getAttributes();
        // 60 dp becomes pixels for the screen density (120 px at density 2.0) and is used as the
        // window's offset from the centre.
        paramss.y = DimenUtil.dp2px(window.getContext(), 60);
        window.setAttributes(paramss);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    @Override
    public void show() {
        if (!isShowing()) {
            try {
                super.show();
                setCanceledOnTouchOutside(true);
                setCancelable(true);
            } catch (Exception e) {
                // Exceptions from showing are swallowed here and answered with this class's own
                // dismiss.
                dismiss();
            }
        }
    }

    public void updateText(String text) {
        // loadingText is null until onCreate runs and again after clear; in both cases the text is
        // dropped.
        if (loadingText != null) {
            loadingText.setVisibility(View.VISIBLE);
            loadingText.setText(text);
        }
    }
}
