/*
 * Stand-in (stubs/) for the WheelView library's WheelView: a vertical picker wheel. Not the
 * maker's code. It shows its adapter's items, the current one centred between two lines and in
 * darker, larger text. Dragging or flinging turns it; it settles on the nearest item and reports
 * that index to the listener. Cyclic wheels wrap around. setCurrentItem moves it without
 * reporting.
 */
package com.contrarywind.view;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {
  private static final int VISIBLE_ITEMS = 5;

  private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final float itemHeight;

  private WheelAdapter<?> adapter;
  private OnItemSelectedListener listener;
  private boolean cyclic;
  private int current;
  /** How far the items are dragged down from their resting place, in pixels. */
  private float offset;
  private float lastY;
  private VelocityTracker velocity;
  private ValueAnimator settle;

  /**
   * Any XML attributes in attrs are ignored here, and the text sizes, colours, divider colour and
   * item spacing are fixed, whereas the library's WheelView reads these from its styled
   * attributes.
   */
  public WheelView(Context context, AttributeSet attrs) {
    super(context, attrs);
    float sp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 1,
        getResources().getDisplayMetrics());
    centerPaint.setTextSize(18 * sp);
    centerPaint.setColor(0xFF2A2A2A);
    centerPaint.setTextAlign(Paint.Align.CENTER);
    outerPaint.setTextSize(16 * sp);
    outerPaint.setColor(0xFFA8A8A8);
    outerPaint.setTextAlign(Paint.Align.CENTER);
    linePaint.setColor(0xFFD5D5D5);
    linePaint.setStrokeWidth(Math.max(1f, sp));
    itemHeight = 18 * sp * 2.2f;
  }

  public void setCyclic(boolean cyclic) {
    this.cyclic = cyclic;
    invalidate();
  }

  public void setAdapter(WheelAdapter<?> adapter) {
    this.adapter = adapter;
    current = normalize(current);
    requestLayout();
    invalidate();
  }

  public void setOnItemSelectedListener(OnItemSelectedListener listener) {
    this.listener = listener;
  }

  public void setCurrentItem(int index) {
    stopSettling();
    offset = 0;
    current = normalize(index);
    invalidate();
  }

  public int getCurrentItem() {
    return current;
  }

  private int count() {
    return adapter == null ? 0 : adapter.getItemsCount();
  }

  private int normalize(int index) {
    int n = count();
    if (n == 0) {
      return 0;
    }
    return cyclic ? ((index % n) + n) % n : Math.max(0, Math.min(n - 1, index));
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    float widest = 0;
    for (int i = 0; i < count(); i++) {
      widest = Math.max(widest, centerPaint.measureText(String.valueOf(adapter.getItem(i))));
    }
    int w = Math.round(widest + itemHeight) + getPaddingLeft() + getPaddingRight();
    int h = Math.round(itemHeight * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
    setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
  }

  @Override
  protected void onDraw(Canvas canvas) {
    float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
    float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
    canvas.drawLine(0, cy - itemHeight / 2, getWidth(), cy - itemHeight / 2, linePaint);
    canvas.drawLine(0, cy + itemHeight / 2, getWidth(), cy + itemHeight / 2, linePaint);
    int n = count();
    if (n == 0) {
      return;
    }
    int shift = Math.round(offset / itemHeight);
    int reach = VISIBLE_ITEMS / 2 + 1;
    for (int k = -reach - shift; k <= reach - shift; k++) {
      int index = current + k;
      if (!cyclic && (index < 0 || index >= n)) {
        continue;
      }
      float y = cy + k * itemHeight + offset;
      float distance = Math.abs(y - cy) / itemHeight;
      if (distance > VISIBLE_ITEMS / 2f + 0.5f) {
        continue;
      }
      Paint paint = distance < 0.5f ? centerPaint : outerPaint;
      int alpha = Math.round(255 * Math.max(0.25f, 1f - distance / (VISIBLE_ITEMS / 2f + 1)));
      paint.setAlpha(alpha);
      // Every item is drawn as String.valueOf here, whereas the library's WheelView shows an
      // IPickerViewData item's picker text and pads an Integer item to two digits.
      String text = String.valueOf(adapter.getItem(normalize(index)));
      Paint.FontMetrics fm = paint.getFontMetrics();
      canvas.drawText(text, cx, y - (fm.ascent + fm.descent) / 2, paint);
    }
  }

  @SuppressLint("ClickableViewAccessibility")
  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (count() == 0) {
      return false;
    }
    if (velocity == null) {
      velocity = VelocityTracker.obtain();
    }
    velocity.addMovement(event);
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        stopSettling();
        lastY = event.getY();
        if (getParent() != null) {
          getParent().requestDisallowInterceptTouchEvent(true);
        }
        return true;
      case MotionEvent.ACTION_MOVE:
        offset += event.getY() - lastY;
        lastY = event.getY();
        invalidate();
        return true;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        velocity.computeCurrentVelocity(1000);
        float fling = velocity.getYVelocity() * 0.25f;
        velocity.recycle();
        velocity = null;
        int target = Math.round(current - (offset + fling) / itemHeight);
        if (!cyclic) {
          target = Math.max(0, Math.min(count() - 1, target));
        }
        settleOn(target);
        return true;
      default:
        return true;
    }
  }

  private void settleOn(int target) {
    float end = (current - target) * itemHeight;
    settle = ValueAnimator.ofFloat(offset, end);
    settle.setDuration((long) Math.min(600, 150 + Math.abs(end - offset) / itemHeight * 60));
    settle.setInterpolator(new DecelerateInterpolator());
    settle.addUpdateListener(a -> {
      offset = (float) a.getAnimatedValue();
      invalidate();
      if (a.getAnimatedFraction() >= 1f && settle == a) {
        settle = null;
        offset = 0;
        current = normalize(target);
        if (listener != null) {
          listener.onItemSelected(current);
        }
      }
    });
    settle.start();
  }

  private void stopSettling() {
    if (settle != null) {
      ValueAnimator a = settle;
      settle = null;
      a.cancel();
      // Keep what was shown: fold the whole items of the offset into the current index.
      int moved = Math.round(offset / itemHeight);
      current = normalize(current - moved);
      offset -= moved * itemHeight;
    }
  }
}
