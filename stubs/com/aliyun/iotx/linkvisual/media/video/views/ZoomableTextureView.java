/*
 * Stand-in (stubs/) for the LinkVisual SDK's ZoomableTextureView: the TextureView a player draws
 * into, which the user can pinch to zoom (up to setMaxScale) and tap. Not the vendor's code.
 * Taps, double taps and long presses go to the OnZoomableTextureListener; a pinch scales the view's
 * content about the pinch point and reports the new scale; zoomOut puts it back to 1.
 */
package com.aliyun.iotx.linkvisual.media.video.views;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.TextureView;

public class ZoomableTextureView extends TextureView {
  /** What the user does on the view; each call gets the view it happened on. */
  public interface OnZoomableTextureListener {
    boolean onSingleTapConfirmed(ZoomableTextureView view, MotionEvent event);

    boolean onDoubleTap(ZoomableTextureView view, MotionEvent event);

    void onLongPress(ZoomableTextureView view, MotionEvent event);

    void onScaleChanged(ZoomableTextureView view, float scale);
  }

  private final GestureDetector gestures;
  private final ScaleGestureDetector pinch;
  private OnZoomableTextureListener listener;
  private float maxScale = 1f;
  private float scale = 1f;
  private float focusX;
  private float focusY;

  public ZoomableTextureView(Context context) {
    this(context, null);
  }

  public ZoomableTextureView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ZoomableTextureView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
      @Override
      public boolean onDown(MotionEvent event) {
        return true;
      }

      @Override
      public boolean onSingleTapConfirmed(MotionEvent event) {
        return listener != null && listener.onSingleTapConfirmed(ZoomableTextureView.this, event);
      }

      @Override
      public boolean onDoubleTap(MotionEvent event) {
        return listener != null && listener.onDoubleTap(ZoomableTextureView.this, event);
      }

      @Override
      public void onLongPress(MotionEvent event) {
        if (listener != null) {
          listener.onLongPress(ZoomableTextureView.this, event);
        }
      }
    });
    pinch = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
      @Override
      public boolean onScale(ScaleGestureDetector detector) {
        focusX = detector.getFocusX();
        focusY = detector.getFocusY();
        applyScale(scale * detector.getScaleFactor());
        return true;
      }
    });
  }

  public void setMaxScale(float maxScale) {
    this.maxScale = Math.max(1f, maxScale);
    if (scale > this.maxScale) {
      applyScale(this.maxScale);
    }
  }

  public void setOnZoomableTextureListener(OnZoomableTextureListener listener) {
    this.listener = listener;
  }

  /** Back to scale 1; there is no animation in the stand-in, whatever animate says. */
  public void zoomOut(boolean animate) {
    applyScale(1f);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    pinch.onTouchEvent(event);
    if (!pinch.isInProgress()) {
      gestures.onTouchEvent(event);
    }
    return true;
  }

  private void applyScale(float newScale) {
    newScale = Math.max(1f, Math.min(maxScale, newScale));
    if (newScale == scale) {
      return;
    }
    scale = newScale;
    Matrix matrix = new Matrix();
    matrix.setScale(scale, scale, focusX, focusY);
    setTransform(matrix);
    if (listener != null) {
      listener.onScaleChanged(this, scale);
    }
  }
}
