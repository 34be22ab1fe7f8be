/*
 * Stand-in (stubs/) for the guideview library's Guide: shows the guide over an activity. Not the
 * maker's code. show() lays a mask over the activity's window with the target view cut out (or
 * covered, see GuideBuilder.setOverlayTarget) and the tips placed around it (see Component);
 * dismiss() takes it away. The listener hears onShown and onDismiss once each.
 */
package com.binioter.guideview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class Guide {
  private final GuideBuilder spec;
  private boolean checkLocInWindow;
  private Mask mask;
  private boolean dismissed;

  Guide(GuideBuilder spec) {
    this.spec = spec;
  }

  /** true: the target is located within its window; false: on the screen. */
  public void setShouldCheckLocInWindow(boolean check) {
    this.checkLocInWindow = check;
  }

  public void show(Activity activity) {
    if (mask != null || dismissed || activity.isFinishing()) {
      return;
    }
    ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
    mask = new Mask(activity);
    LayoutInflater inflater = LayoutInflater.from(activity);
    for (Component component : spec.components) {
      View tip = component.getView(inflater);
      mask.addView(tip, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
          ViewGroup.LayoutParams.WRAP_CONTENT));
      mask.tips.add(component);
    }
    decor.addView(mask, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT));
    if (spec.listener != null) {
      spec.listener.onShown();
    }
  }

  public void dismiss() {
    if (mask == null || dismissed) {
      return;
    }
    dismissed = true;
    ViewGroup parent = (ViewGroup) mask.getParent();
    if (parent != null) {
      parent.removeView(mask);
    }
    mask = null;
    if (spec.listener != null) {
      spec.listener.onDismiss();
    }
  }

  private final class Mask extends FrameLayout {
    final List<Component> tips = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    Mask(Context context) {
      super(context);
      setWillNotDraw(false);
      setClickable(!spec.outsideTouchable);
      paint.setColor(spec.alpha << 24);
    }

    /** The target's bounds in this view, padding included; null when there is no target. */
    RectF targetRect() {
      View target = spec.targetView;
      if (target == null || target.getWidth() == 0) {
        return null;
      }
      int[] t = new int[2];
      int[] me = new int[2];
      if (checkLocInWindow) {
        target.getLocationInWindow(t);
        getLocationInWindow(me);
      } else {
        target.getLocationOnScreen(t);
        getLocationOnScreen(me);
      }
      float left = t[0] - me[0];
      float top = t[1] - me[1];
      int pad = spec.highTargetPadding;
      return new RectF(left - pad, top - pad, left + target.getWidth() + pad,
          top + target.getHeight() + pad);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
      super.onLayout(changed, l, t, r, b);
      RectF target = targetRect();
      if (target == null) {
        target = new RectF(getWidth() / 2f, getHeight() / 2f, getWidth() / 2f, getHeight() / 2f);
      }
      for (int i = 0; i < getChildCount() && i < tips.size(); i++) {
        View tip = getChildAt(i);
        Component c = tips.get(i);
        int w = tip.getMeasuredWidth();
        int h = tip.getMeasuredHeight();
        float x;
        float y;
        switch (c.getAnchor()) {
          case 1:
            x = target.left - w;
            y = align(c.getFitPosition(), target.top, target.bottom, h);
            break;
          case 2:
            x = align(c.getFitPosition(), target.left, target.right, w);
            y = target.top - h;
            break;
          case 3:
            x = target.right;
            y = align(c.getFitPosition(), target.top, target.bottom, h);
            break;
          case 5:
            x = align(c.getFitPosition(), target.left, target.right, w);
            y = align(c.getFitPosition(), target.top, target.bottom, h);
            break;
          case 4:
          default:
            x = align(c.getFitPosition(), target.left, target.right, w);
            y = target.bottom;
            break;
        }
        int left = clamp(Math.round(x) + c.getXOffset(), getWidth() - w);
        int top = clamp(Math.round(y) + c.getYOffset(), getHeight() - h);
        tip.layout(left, top, left + w, top + h);
      }
    }

    private float align(int fit, float start, float end, int size) {
      if (fit == 16) {
        return start;
      }
      if (fit == 48) {
        return end - size;
      }
      return (start + end - size) / 2f;
    }

    private int clamp(int v, int max) {
      return Math.max(0, Math.min(v, Math.max(0, max)));
    }

    @Override
    protected void onDraw(Canvas canvas) {
      path.reset();
      path.setFillType(Path.FillType.EVEN_ODD);
      path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
      RectF target = spec.overlayTarget ? null : targetRect();
      if (target != null) {
        path.addRect(target, Path.Direction.CW);
      }
      canvas.drawPath(path, paint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
      if (spec.outsideTouchable) {
        return false;
      }
      if (event.getActionMasked() == MotionEvent.ACTION_UP) {
        dismiss();
      }
      return true;
    }
  }
}
