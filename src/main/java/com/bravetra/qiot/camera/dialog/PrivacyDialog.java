/*
 * A non-cancelable privacy consent dialog whose content view is inflated in the constructor, with
 * resources resolved by name through ResHelper. In onCreate it is sized to 70% of the screen's
 * short side. onCreate attaches the view, binds the text views and the clickable protocol text,
 * then wires the buttons; this order is needed because the listeners use views bound just before.
 * Accept initialises the application's SDK and reports onAgree, reject reports onDisagree, and a
 * tap on a protocol link forwards an index to the protocol callback.
 */
package com.bravetra.qiot.camera.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.smssdk.OnDialogListener;

import com.aliyun.iot.ilop.demo.QCYApplication;
import com.mob.tools.utils.ResHelper;
import com.bravetra.qiot.camera.listener.ProtocalCallBack;
import com.bravetra.qiot.camera.utils.DeviceUtil;

import java.lang.reflect.Method;

public class PrivacyDialog extends AlertDialog {
    public OnDialogListener mOnDialogListener;
    public final static String TAG = "PrivacyDialog";
    public int width;
    public Context context;
    public TextView titleTv;
    public TextView contentTv;
    public TextView acceptTv;
    public TextView rejectTv;
    public View view;
    public ProtocalCallBack mProtocalCallBack;


    public PrivacyDialog(Context context, OnDialogListener mOnDialogListener, ProtocalCallBack mProtocalCallBack) {
        super(context, ResHelper.getStyleRes(context, "privacy_DialogStyle"));
        this.context = context;
        this.mOnDialogListener = mOnDialogListener;
        this.mProtocalCallBack = mProtocalCallBack;
        // Using the height in landscape and the width in portrait picks the short side, so a
        // 1080x2340 screen gives 0.7*1080 = 756 px in either orientation.
        if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            width = (int) (0.7 * getScreenHeight(this.context));
        } else {
            width = (int) (0.7 * getScreenWidth(this.context));
        }
        // With both off, back presses and outside taps do nothing; only the two buttons close the
        // dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        view = LayoutInflater.from(this.context).inflate(ResHelper.getLayoutRes(context, "dialog_privacy"), null);
    }

    private int getScreenHeight(Context context) {
        int[] size = getScreenSize(context);
        return size[1];
    }

    @NonNull
    private int[] getScreenSize(Context context) {
        // The size stays {0, 0} when the WindowManager is unavailable or reflection fails, which
        // makes the dialog width 0.
        int[] size = new int[] { 0, 0 };
        WindowManager wm = null;

        try {
            wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        } catch (Throwable t) {
            Log.d(TAG, "get SCreenSize Exception", t);
        }
        if (wm == null) {
            return size;
        }

        Display display = wm.getDefaultDisplay();
        // Older releases read display metrics; newer ones call getRealSize through reflection to
        // get the full physical size in pixels.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB_MR2) {
            DisplayMetrics dm = new DisplayMetrics();
            display.getMetrics(dm);
            size[0] = dm.widthPixels;
            size[1] = dm.heightPixels;
        } else {
            try {
                Point point = new Point();
                Method method = display.getClass().getMethod("getRealSize", Point.class);
                method.setAccessible(true);
                method.invoke(display, point);
                size[0] = point.x;
                size[1] = point.y;
            } catch (Throwable t) {
                Log.d(TAG, "get SCreenSize Exception", t);
            }
        }

        return size;
    }

    private int getScreenWidth(Context context) {
        int[] size = getScreenSize(context);
        return size[0];
    }

    private void initEvents() {
        acceptTv.setOnClickListener(v -> {
            // Each button acts only when a dialog listener was given. Without one, taps leave the
            // dialog open, and since it is not cancelable nothing else closes it.
            if (null != mOnDialogListener) {
                ((QCYApplication) QCYApplication.getContext()).initSDK();
                mOnDialogListener.onAgree();
                dismiss();
            }
        });

        rejectTv.setOnClickListener(v -> {
            if (null != mOnDialogListener) {
                mOnDialogListener.onDisagree();
                dismiss();
            }
        });
    }

    private void initView() {
        titleTv = view.findViewById(ResHelper.getIdRes(context, "tv_title"));
        contentTv = view.findViewById(ResHelper.getIdRes(context, "tv_msg"));
        acceptTv = view.findViewById(ResHelper.getIdRes(context, "right_text"));
        rejectTv = view.findViewById(ResHelper.getIdRes(context, "left_text"));

        // A transparent highlight keeps a tapped link from being tinted.
        contentTv.setHighlightColor(context.getResources().getColor(android.R.color.transparent));

        // The span callback receives the tapped link's index and passes it on only when a protocol
        // callback was supplied.
        SpannableString spannable = DeviceUtil.getProtocolSpannable(context, index -> {
            if (null != mProtocalCallBack) {
                mProtocalCallBack.onNext(index);
            }
        });
        // LinkMovementMethod routes taps to the clickable spans; without it the links would render
        // but not respond.
        contentTv.setMovementMethod(LinkMovementMethod.getInstance());
        contentTv.setText(spannable);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The width is the value computed in the constructor, and the height wraps the content.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT, 0);
        setContentView(view, params);
        initView();
        initEvents();
    }

}
