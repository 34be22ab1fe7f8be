/*
 * Stand-in (stubs/) for DialogV3's CustomDialog: shows a layout of the app in a dialog. Not the
 * maker's code. Each show() inflates the layout into a new android Dialog (transparent window,
 * whole screen when setFullScreen(true), otherwise wrapped and centred), calls
 * onBind(dialog, view) and shows it; doDismiss() closes it. The same CustomDialog can be shown
 * again after it was dismissed.
 */
package com.kongzue.dialog.v3;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

public class CustomDialog {
  public interface OnBindView {
    void onBind(CustomDialog dialog, View v);
  }

  private final Activity activity;
  private final int layoutResId;
  private final OnBindView onBindView;
  private boolean fullScreen;
  private boolean cancelable = true;
  private Dialog dialog;

  private CustomDialog(Activity activity, int layoutResId, OnBindView onBindView) {
    this.activity = activity;
    this.layoutResId = layoutResId;
    this.onBindView = onBindView;
  }

  public static CustomDialog build(Activity activity, int layoutResId, OnBindView onBindView) {
    return new CustomDialog(activity, layoutResId, onBindView);
  }

  public CustomDialog setFullScreen(boolean fullScreen) {
    this.fullScreen = fullScreen;
    return this;
  }

  public CustomDialog setCancelable(boolean cancelable) {
    this.cancelable = cancelable;
    if (dialog != null) {
      dialog.setCancelable(cancelable);
    }
    return this;
  }

  public CustomDialog show() {
    activity.runOnUiThread(this::showNow);
    return this;
  }

  public void doDismiss() {
    activity.runOnUiThread(() -> {
      if (dialog != null) {
        dialog.dismiss();
        dialog = null;
      }
    });
  }

  private void showNow() {
    if (activity.isFinishing() || activity.isDestroyed()) {
      return;
    }
    if (dialog != null && dialog.isShowing()) {
      return;
    }
    Dialog d = new Dialog(activity);
    d.requestWindowFeature(Window.FEATURE_NO_TITLE);
    View view = LayoutInflater.from(activity).inflate(layoutResId, null);
    d.setContentView(view);
    d.setCancelable(cancelable);
    d.setCanceledOnTouchOutside(cancelable);
    Window window = d.getWindow();
    if (window != null) {
      window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
      int size = fullScreen ? ViewGroup.LayoutParams.MATCH_PARENT
          : ViewGroup.LayoutParams.WRAP_CONTENT;
      window.setLayout(size, size);
    }
    d.setOnDismissListener(di -> {
      if (dialog == di) {
        dialog = null;
      }
    });
    dialog = d;
    if (onBindView != null) {
      onBindView.onBind(this, view);
    }
    if (dialog == d) {
      d.show();
    }
  }
}
