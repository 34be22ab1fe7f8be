/*
 * Stand-in (stubs/) for BGAQRCode's ScanBoxView: the scan frame drawn over the camera picture.
 * Not the maker's code. It dims everything but a centred square, marks the square's corners and
 * shows the tip text under it.
 */
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.View;

public class ScanBoxView extends View {
  private final Paint dimPaint = new Paint();
  private final Paint cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final TextPaint tipPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
  private String tipText = "";

  ScanBoxView(Context context) {
    super(context);
    dimPaint.setColor(0x99000000);
    cornerPaint.setColor(0xFF2F80ED);
    cornerPaint.setStrokeWidth(dp(3));
    tipPaint.setColor(0xFFFFFFFF);
    tipPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
        getResources().getDisplayMetrics()));
  }

  public void setTipText(String tipText) {
    this.tipText = tipText != null ? tipText : "";
    invalidate();
  }

  public String getTipText() {
    return tipText;
  }

  private float dp(float v) {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v,
        getResources().getDisplayMetrics());
  }

  /** The scan square in this view's coordinates. */
  Rect box() {
    int side = Math.round(Math.min(getWidth(), getHeight()) * 0.65f);
    int left = (getWidth() - side) / 2;
    int top = Math.max(0, (getHeight() - side) / 2 - Math.round(dp(40)));
    return new Rect(left, top, left + side, top + side);
  }

  /**
   * No moving scan line is drawn, unlike BGAQRCode's ScanBoxView, which animates one inside the
   * box by default.
   */
  @Override
  protected void onDraw(Canvas canvas) {
    Rect b = box();
    int w = getWidth();
    int h = getHeight();
    canvas.drawRect(0, 0, w, b.top, dimPaint);
    canvas.drawRect(0, b.bottom, w, h, dimPaint);
    canvas.drawRect(0, b.top, b.left, b.bottom, dimPaint);
    canvas.drawRect(b.right, b.top, w, b.bottom, dimPaint);
    float len = dp(18);
    canvas.drawLine(b.left, b.top, b.left + len, b.top, cornerPaint);
    canvas.drawLine(b.left, b.top, b.left, b.top + len, cornerPaint);
    canvas.drawLine(b.right, b.top, b.right - len, b.top, cornerPaint);
    canvas.drawLine(b.right, b.top, b.right, b.top + len, cornerPaint);
    canvas.drawLine(b.left, b.bottom, b.left + len, b.bottom, cornerPaint);
    canvas.drawLine(b.left, b.bottom, b.left, b.bottom - len, cornerPaint);
    canvas.drawLine(b.right, b.bottom, b.right - len, b.bottom, cornerPaint);
    canvas.drawLine(b.right, b.bottom, b.right, b.bottom - len, cornerPaint);
    if (!tipText.isEmpty() && b.width() > 0) {
      StaticLayout tip = new StaticLayout(tipText, tipPaint, b.width(),
          Layout.Alignment.ALIGN_CENTER, 1f, 0f, false);
      canvas.save();
      canvas.translate(b.left, b.bottom + dp(16));
      tip.draw(canvas);
      canvas.restore();
    }
  }
}
