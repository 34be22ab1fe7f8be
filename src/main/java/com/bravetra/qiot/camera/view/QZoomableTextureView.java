package com.bravetra.qiot.camera.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.aliyun.iot.demo.ipcview.enums.ActionTypeEnum;
import com.aliyun.iotx.linkvisual.media.video.views.ZoomableTextureView;

/**
 * The live-view surface: LinkVisual's pinch-to-zoom TextureView plus a one-finger drag that
 * steers the camera head. While the picture is not zoomed in, a drag past the touch slop reports
 * one direction code (ActionTypeEnum LEFT/RIGHT/UP/DOWN, the way the finger moves) and lifting
 * the finger reports STOP. A pinch reports nothing, and a zoomed-in picture reports nothing
 * either, so zoom and steering do not mix.
 */
public class QZoomableTextureView extends ZoomableTextureView {

    /**
     * The gesture callbacks of ZoomableTextureView, handed this view's own type.
     */
    public interface OnZoomableTextureListener {
        boolean onSingleTapConfirmed(QZoomableTextureView view, MotionEvent event);

        boolean onDoubleTap(QZoomableTextureView view, MotionEvent event);

        void onLongPress(QZoomableTextureView view, MotionEvent event);

        void onScaleChanged(QZoomableTextureView view, float scale);
    }

    public interface ActionListener {
        /**
         * @param action an ActionTypeEnum code
         */
        void onAction(int action);
    }

    private final int mTouchSlop;
    private OnZoomableTextureListener mZoomListener;
    private ActionListener mActionListener;
    private float mScale = 1f;
    private float mDownX, mDownY;
    private boolean mMultiTouch;
    /**
     * The direction reported for the current drag, or -1 while none has been.
     */
    private int mCurrentAction = -1;

    public QZoomableTextureView(Context context) {
        this(context, null);
    }

    public QZoomableTextureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QZoomableTextureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // The parent's listener is always set, so the scale is tracked even without a listener of
        // ours.
        super.setOnZoomableTextureListener(new ZoomableTextureView.OnZoomableTextureListener() {
            @Override
            public boolean onSingleTapConfirmed(ZoomableTextureView view, MotionEvent event) {
                return mZoomListener != null && mZoomListener.onSingleTapConfirmed(QZoomableTextureView.this, event);
            }

            @Override
            public boolean onDoubleTap(ZoomableTextureView view, MotionEvent event) {
                return mZoomListener != null && mZoomListener.onDoubleTap(QZoomableTextureView.this, event);
            }

            @Override
            public void onLongPress(ZoomableTextureView view, MotionEvent event) {
                if (mZoomListener != null) {
                    mZoomListener.onLongPress(QZoomableTextureView.this, event);
                }
            }

            @Override
            public void onScaleChanged(ZoomableTextureView view, float scale) {
                mScale = scale;
                if (mZoomListener != null) {
                    mZoomListener.onScaleChanged(QZoomableTextureView.this, scale);
                }
            }
        });
    }

    public void setOnZoomableTextureListener(OnZoomableTextureListener listener) {
        this.mZoomListener = listener;
    }

    public void setActionListener(ActionListener listener) {
        this.mActionListener = listener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                mMultiTouch = false;
                mCurrentAction = -1;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                mMultiTouch = true;
                stopAction();
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mMultiTouch && mScale <= 1f && mCurrentAction == -1) {
                    int action = directionOf(event.getX() - mDownX, event.getY() - mDownY);
                    if (action != -1) {
                        mCurrentAction = action;
                        if (mActionListener != null) {
                            mActionListener.onAction(action);
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                stopAction();
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * The dominant axis decides; -1 while the finger is still within the touch slop.
     */
    private int directionOf(float dx, float dy) {
        if (Math.abs(dx) < mTouchSlop && Math.abs(dy) < mTouchSlop) {
            return -1;
        }
        if (Math.abs(dx) >= Math.abs(dy)) {
            return dx < 0 ? ActionTypeEnum.LEFT.getCode() : ActionTypeEnum.RIGHT.getCode();
        }
        return dy < 0 ? ActionTypeEnum.UP.getCode() : ActionTypeEnum.DOWN.getCode();
    }

    /**
     * Reports STOP once for a drag that reported a direction.
     */
    private void stopAction() {
        if (mCurrentAction != -1) {
            mCurrentAction = -1;
            if (mActionListener != null) {
                mActionListener.onAction(ActionTypeEnum.STOP.getCode());
            }
        }
    }
}
