/*
 * Lists the visible, non-blank texts of a screen and saves a picture of it as a PNG under
 * target/screens. show first drains the main looper, then picks the top view, prints the activity
 * class with the texts, and saves. When a dialog is on top, the picture is the activity under a
 * translucent black wash with the dialog drawn over it.
 */
package com.aliyun.iot.ilop.demo.page.main;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/** Prints what a screen shows (its visible texts) and saves a screenshot under target/screens/. */
final class Screens {
  private Screens() {}

  /**
   * Texts come in depth-first order, each parent before its children.
   */
  static List<String> texts(View view) {
    List<String> out = new ArrayList<>();
    collect(view, out);
    return out;
  }

  private static void collect(View view, List<String> out) {
    // A hidden view is skipped with its whole subtree, so texts under a gone container never
    // appear.
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    if (view instanceof TextView) {
      CharSequence text = ((TextView) view).getText();
      // Texts such as "  " are dropped; kept texts are trimmed.
      if (text != null && text.toString().trim().length() > 0) {
        out.add(text.toString().trim());
      }
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        collect(group.getChildAt(i), out);
      }
    }
  }

  /** The screen on top: the latest showing dialog over the activity, or the activity. */
  static View top(Activity activity) {
    // Only the latest dialog is checked; an older one still showing under a dismissed latest
    // dialog falls back to the activity.
    Dialog dialog = ShadowDialog.getLatestDialog();
    if (dialog != null && dialog.isShowing()) {
      return dialog.getWindow().getDecorView();
    }
    return activity.getWindow().getDecorView();
  }

  static List<String> show(Activity activity, String name) throws IOException {
    // Runs pending main-looper work so texts posted by callbacks are already shown.
    Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    View view = top(activity);
    List<String> texts = texts(view);
    System.out.println("[screen] " + name + ": " + activity.getClass().getName() + " " + texts);
    save(activity, view, name);
    return texts;
  }

  private static void save(Activity activity, View top, String name) throws IOException {
    DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
    Bitmap bitmap = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    canvas.drawColor(Color.WHITE);
    View decor = activity.getWindow().getDecorView();
    draw(decor, canvas, metrics);
    // Compared by reference: a dialog's decor view differs from the activity's.
    if (top != decor) {
      // Alpha 0x66 is 102 of 255, about a 40% black dim.
      canvas.drawColor(0x66000000);
      draw(top, canvas, metrics);
    }
    File dir = new File("target/screens");
    // Paths are relative to the working directory; the same name overwrites an earlier picture.
    dir.mkdirs();
    try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
  }

  private static void draw(View view, Canvas canvas, DisplayMetrics metrics) {
    // Measured exactly at display size and laid out at the origin, so any view, a dialog included,
    // fills the whole bitmap whatever its own window size.
    view.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY));
    view.layout(0, 0, metrics.widthPixels, metrics.heightPixels);
    view.draw(canvas);
  }
}
