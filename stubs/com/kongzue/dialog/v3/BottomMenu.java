/*
 * Stand-in (stubs/) for DialogV3's BottomMenu: a list of choices at the bottom of the screen.
 * Not the maker's code. show() opens it at once with one row per item and a cancel row; a tapped
 * item closes it and is reported to the listener with its text and index. setCustomView adds the
 * app's layout above the items and calls onBind(menu, view).
 */
package com.kongzue.dialog.v3;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.kongzue.dialog.interfaces.OnMenuItemClickListener;

public class BottomMenu {
  public interface OnBindView {
    void onBind(BottomMenu dialog, View v);
  }

  private final Activity activity;
  private final String[] items;
  private final OnMenuItemClickListener listener;
  private Dialog dialog;
  private FrameLayout customBox;

  private BottomMenu(Activity activity, String[] items, OnMenuItemClickListener listener) {
    this.activity = activity;
    this.items = items != null ? items : new String[0];
    this.listener = listener;
  }

  public static BottomMenu show(Activity activity, String[] items,
      OnMenuItemClickListener listener) {
    BottomMenu menu = new BottomMenu(activity, items, listener);
    activity.runOnUiThread(menu::showNow);
    return menu;
  }

  public BottomMenu setCustomView(int layoutResId, OnBindView onBindView) {
    activity.runOnUiThread(() -> {
      if (customBox == null) {
        return;
      }
      customBox.removeAllViews();
      View view = LayoutInflater.from(activity).inflate(layoutResId, customBox, false);
      customBox.addView(view);
      customBox.setVisibility(View.VISIBLE);
      if (onBindView != null) {
        onBindView.onBind(this, view);
      }
    });
    return this;
  }

  private void showNow() {
    if (activity.isFinishing() || activity.isDestroyed()) {
      return;
    }
    float density = activity.getResources().getDisplayMetrics().density;
    int rowHeight = Math.round(52 * density);

    LinearLayout root = new LinearLayout(activity);
    root.setOrientation(LinearLayout.VERTICAL);
    root.setBackgroundColor(Color.WHITE);

    customBox = new FrameLayout(activity);
    customBox.setVisibility(View.GONE);
    root.addView(customBox, new LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

    LinearLayout list = new LinearLayout(activity);
    list.setOrientation(LinearLayout.VERTICAL);
    for (int i = 0; i < items.length; i++) {
      final int index = i;
      TextView row = row(items[i], rowHeight);
      row.setOnClickListener(v -> {
        dismiss();
        if (listener != null) {
          listener.onClick(items[index], index);
        }
      });
      list.addView(row);
    }
    ScrollView scroll = new ScrollView(activity);
    scroll.addView(list);
    root.addView(scroll, new LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));

    View gap = new View(activity);
    gap.setBackgroundColor(0xFFEEEEEE);
    root.addView(gap, new LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, Math.round(8 * density)));
    TextView cancel = row(activity.getString(android.R.string.cancel), rowHeight);
    cancel.setOnClickListener(v -> dismiss());
    root.addView(cancel);

    Dialog d = new Dialog(activity);
    d.requestWindowFeature(Window.FEATURE_NO_TITLE);
    d.setContentView(root);
    d.setCanceledOnTouchOutside(true);
    Window window = d.getWindow();
    if (window != null) {
      window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
      window.setGravity(Gravity.BOTTOM);
      window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
    dialog = d;
    d.show();
  }

  private TextView row(String text, int height) {
    TextView row = new TextView(activity);
    row.setText(text);
    row.setGravity(Gravity.CENTER);
    row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
    row.setTextColor(0xFF333333);
    row.setLayoutParams(new LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, height));
    return row;
  }

  private void dismiss() {
    if (dialog != null) {
      dialog.dismiss();
      dialog = null;
    }
  }
}
