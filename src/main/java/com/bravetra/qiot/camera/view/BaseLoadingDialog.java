/*
 * Shows a loading dialog whose message can be changed while it is visible. onCreate inflates the
 * layout, finds the text view and makes the window transparent with no dimming. show swallows any
 * failure by dismissing, and clear drops the held context and views.
 */
package com.bravetra.qiot.camera.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravetra.qiot.camera.R;

public class BaseLoadingDialog extends Dialog {

    public Context mContext;

    public ImageView loadingProgress;
    public TextView loadingText;

    public BaseLoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
    }

    public BaseLoadingDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.mContext = context;
    }

    public BaseLoadingDialog(Context context) {
        super(context);
        this.mContext = context;
    }

    /**
     * After this, updateText does nothing, because loadingText is null.
     */
    public void clear() {
        mContext = null;
        loadingText = null;
        loadingProgress = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ld_dialog_base_loading);
        loadingText = findViewById(R.id.loading_text_dialog);
        // A zero dim amount together with clearing FLAG_DIM_BEHIND leaves the screen behind the
        // dialog undarkened, and the transparent background means only the layout's own drawing is
        // seen.
        getWindow().setDimAmount(0f);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }


    @Override
    public void show() {
        // If super.show throws, the exception does not propagate. The dialog is dismissed instead,
        // and the cancel settings below are skipped.
        try {
            super.show();
            // Back can cancel the dialog, but touches outside it cannot.
            setCanceledOnTouchOutside(false);
            setCancelable(true);
        } catch (Exception e) {
            dismiss();
        }
    }

    public void updateText(String text) {
        // loadingText is null before onCreate and after clear, and text passed in then is dropped,
        // not stored.
        if (loadingText != null)
            loadingText.setText(text);
    }
}
