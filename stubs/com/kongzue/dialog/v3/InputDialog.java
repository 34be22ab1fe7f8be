/*
 * Stand-in (stubs/) for DialogV3's InputDialog: asks for one line of text. Not the maker's code.
 * show() opens an AlertDialog with the title, the message (when not empty), an EditText with the
 * hint, and the cancel and OK buttons. OK hands the typed text to its listener, which keeps the
 * dialog open by returning true; cancel just closes it. The style is recorded only.
 */
package com.kongzue.dialog.v3;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.kongzue.dialog.interfaces.OnInputDialogButtonClickListener;
import com.kongzue.dialog.util.DialogSettings;

public class InputDialog {
  private final Activity activity;
  private String title;
  private String message;
  private String hintText;
  private String okText;
  private String cancelText;
  private OnInputDialogButtonClickListener onOkClick;
  private boolean cancelable = true;
  private DialogSettings.STYLE style;

  private InputDialog(Activity activity) {
    this.activity = activity;
  }

  public static InputDialog build(Activity activity) {
    return new InputDialog(activity);
  }

  public InputDialog setTitle(String title) {
    this.title = title;
    return this;
  }

  public InputDialog setMessage(String message) {
    this.message = message;
    return this;
  }

  public InputDialog setHintText(String hintText) {
    this.hintText = hintText;
    return this;
  }

  public InputDialog setOkButton(String okText, OnInputDialogButtonClickListener onOkClick) {
    this.okText = okText;
    this.onOkClick = onOkClick;
    return this;
  }

  public InputDialog setCancelButton(String cancelText) {
    this.cancelText = cancelText;
    return this;
  }

  public InputDialog setCancelable(boolean cancelable) {
    this.cancelable = cancelable;
    return this;
  }

  public InputDialog setStyle(DialogSettings.STYLE style) {
    this.style = style;
    return this;
  }

  public InputDialog show() {
    activity.runOnUiThread(this::showNow);
    return this;
  }

  private void showNow() {
    if (activity.isFinishing() || activity.isDestroyed()) {
      return;
    }
    EditText input = new EditText(activity);
    input.setSingleLine(true);
    input.setInputType(InputType.TYPE_CLASS_TEXT);
    input.setHint(hintText);
    FrameLayout box = new FrameLayout(activity);
    int pad = Math.round(20 * activity.getResources().getDisplayMetrics().density);
    box.setPadding(pad, pad / 2, pad, 0);
    box.addView(input);

    AlertDialog.Builder builder = new AlertDialog.Builder(activity)
        .setView(box)
        .setCancelable(cancelable)
        .setPositiveButton(okText != null ? okText : activity.getString(android.R.string.ok), null)
        .setNegativeButton(
            cancelText != null ? cancelText : activity.getString(android.R.string.cancel), null);
    if (title != null) {
      builder.setTitle(title);
    }
    if (!TextUtils.isEmpty(message)) {
      builder.setMessage(message);
    }
    AlertDialog d = builder.create();
    d.setCanceledOnTouchOutside(cancelable);
    d.show();
    // Replaces the button's closing click, so the listener decides whether the dialog closes.
    d.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> {
      boolean keepOpen = onOkClick != null
          && onOkClick.onClick(this, v, input.getText().toString());
      if (!keepOpen) {
        d.dismiss();
      }
    });
  }
}
