/*
 * Stand-in (stubs/) for the PhotoView library's PhotoView: an ImageView whose picture fits the
 * view and can be zoomed (pinch, or double tap to toggle 2x) and, while zoomed, dragged. Not the
 * maker's code.
 */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
  /**
   * Pinch zoom here stops at 4x and never goes below the fitted size, whereas the library's
   * PhotoView defaults to a maximum scale of 3 and lets its minimum, medium and maximum scales be
   * set.
   */
  private static final float MAX_ZOOM = 4f;

  private Matrix fit;
  private Matrix zoom;
  private ScaleGestureDetector scaleDetector;
  private GestureDetector gestureDetector;

  public PhotoView(Context context, AttributeSet attrs) {
    super(context, attrs);
    fit = new Matrix();
    zoom = new Matrix();
    setScaleType(ScaleType.MATRIX);
    scaleDetector = new ScaleGestureDetector(context,
        new ScaleGestureDetector.SimpleOnScaleGestureListener() {
          @Override
          public boolean onScale(ScaleGestureDetector d) {
            zoomBy(d.getScaleFactor(), d.getFocusX(), d.getFocusY());
            return true;
          }
        });
    gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
      @Override
      public boolean onDown(MotionEvent e) {
        return true;
      }

      @Override
      public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
        if (zoomLevel() > 1f) {
          zoom.postTranslate(-dx, -dy);
          apply();
        }
        return true;
      }

      @Override
      public boolean onDoubleTap(MotionEvent e) {
        // A double tap here only toggles between the fitted size and 2x, while the library's
        // PhotoView steps through its minimum, medium (1.75 by default) and maximum scales.
        if (zoomLevel() > 1f) {
          zoom.reset();
          apply();
        } else {
          zoomBy(2f, e.getX(), e.getY());
        }
        return true;
      }

      @Override
      public boolean onSingleTapConfirmed(MotionEvent e) {
        return performClick();
      }
    });
    refit();
  }

  @Override
  public void setImageDrawable(Drawable drawable) {
    super.setImageDrawable(drawable);
    if (zoom != null) {
      zoom.reset();
      refit();
    }
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    refit();
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (getDrawable() == null) {
      return super.onTouchEvent(event);
    }
    scaleDetector.onTouchEvent(event);
    gestureDetector.onTouchEvent(event);
    if (zoomLevel() > 1f && getParent() != null) {
      getParent().requestDisallowInterceptTouchEvent(true);
    }
    return true;
  }

  private void zoomBy(float factor, float x, float y) {
    float level = zoomLevel();
    float target = Math.max(1f, Math.min(MAX_ZOOM, level * factor));
    zoom.postScale(target / level, target / level, x, y);
    apply();
  }

  private float zoomLevel() {
    float[] v = new float[9];
    zoom.getValues(v);
    return v[Matrix.MSCALE_X];
  }

  /** Scales the picture to fit the view, centred. */
  private void refit() {
    if (fit == null) {
      return;
    }
    Drawable d = getDrawable();
    fit.reset();
    int vw = getWidth() - getPaddingLeft() - getPaddingRight();
    int vh = getHeight() - getPaddingTop() - getPaddingBottom();
    if (d != null && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0 && vw > 0
        && vh > 0) {
      fit.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
          new RectF(0, 0, vw, vh), Matrix.ScaleToFit.CENTER);
    }
    apply();
  }

  /** Keeps the zoomed picture over the view (or centred where it is smaller) and shows it. */
  private void apply() {
    Drawable d = getDrawable();
    Matrix m = new Matrix(fit);
    m.postConcat(zoom);
    float vw = getWidth() - getPaddingLeft() - getPaddingRight();
    float vh = getHeight() - getPaddingTop() - getPaddingBottom();
    if (d != null && vw > 0 && vh > 0) {
      RectF r = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
      m.mapRect(r);
      float dx = r.width() <= vw ? (vw - r.width()) / 2 - r.left
          : r.left > 0 ? -r.left : r.right < vw ? vw - r.right : 0;
      float dy = r.height() <= vh ? (vh - r.height()) / 2 - r.top
          : r.top > 0 ? -r.top : r.bottom < vh ? vh - r.bottom : 0;
      zoom.postTranslate(dx, dy);
      m.postTranslate(dx, dy);
    }
    setImageMatrix(m);
  }
}
