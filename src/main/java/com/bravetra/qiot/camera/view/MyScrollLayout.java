package com.bravetra.qiot.camera.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Scroller;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A panel that slides up and down over the screen, dragged by the finger or moved in code. Its
 * content sits between two rest positions, measured from the layout's top:
 * <ul>
 * <li>CLOSED: the content at the top (offset 0), fully shown;</li>
 * <li>OPENED: the content pushed down to maxOffset, only its upper part showing.</li>
 * </ul>
 * maxOffset is half the layout's height until setMaxOffset gives another. A drag ends at the
 * rest position the fling points to, or the nearer one; the new state is then stored in
 * lastFlingStatus and reported through onScrollFinished. A drag that starts over a list that can
 * still scroll up is left to the list.
 */
public class MyScrollLayout extends FrameLayout {

    public enum Status {
        OPENED, CLOSED
    }

    public interface OnScrollChangedListener {
        /**
         * @param currentProgress 0 at CLOSED to 1 at OPENED
         */
        void onScrollProgressChanged(float currentProgress);

        void onScrollFinished(Status currentStatus);

        /**
         * @param top the content's current distance from the layout's top, in px
         */
        void onChildScroll(int top);
    }

    private static final int SCROLL_DURATION = 300;

    /**
     * The state the panel last came to rest in. Callers may also set it, e.g. when they move the
     * panel themselves.
     */
    public Status lastFlingStatus = Status.CLOSED;

    private final Scroller mScroller;
    private final int mTouchSlop;
    private final int mMinFlingVelocity;
    private VelocityTracker mVelocityTracker;
    private OnScrollChangedListener mListener;

    private int mMaxOffset;
    private boolean mMaxOffsetSet;
    private float mDownX, mDownY, mLastY;
    private boolean mDragging;
    private Status mTargetStatus;

    public MyScrollLayout(@NonNull Context context) {
        this(context, null);
    }

    public MyScrollLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyScrollLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mScroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();
        mMinFlingVelocity = configuration.getScaledMinimumFlingVelocity();
    }

    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
        this.mListener = listener;
    }

    /**
     * The OPENED position in px from the layout's top. Takes effect at the next move; a panel
     * already resting at OPENED is not moved by this call.
     */
    public void setMaxOffset(int maxOffset) {
        this.mMaxOffset = Math.max(0, maxOffset);
        this.mMaxOffsetSet = true;
    }

    /**
     * Slides the panel down to OPENED.
     */
    public void scrollToOpen() {
        smoothScrollToOffset(getMaxOffset(), Status.OPENED);
    }

    /**
     * Puts the panel at OPENED at once, without sliding, e.g. right after setMaxOffset when the
     * screen is first laid out. Listeners are told as after a slide.
     */
    public void scrollToOpenTest() {
        if (!mScroller.isFinished()) {
            mScroller.abortAnimation();
        }
        setOffset(getMaxOffset());
        onScrollEnd(Status.OPENED);
    }

    private int getMaxOffset() {
        if (!mMaxOffsetSet) {
            return getHeight() / 2;
        }
        return mMaxOffset;
    }

    /**
     * The content's distance from the layout's top; the content is moved by scrolling the layout
     * up into negative scrollY.
     */
    private int getOffset() {
        return -getScrollY();
    }

    private void setOffset(int offset) {
        int clamped = Math.max(0, Math.min(getMaxOffset(), offset));
        scrollTo(0, -clamped);
        if (mListener != null) {
            int max = getMaxOffset();
            mListener.onScrollProgressChanged(max == 0 ? 0f : (float) clamped / max);
            mListener.onChildScroll(clamped);
        }
    }

    private void smoothScrollToOffset(int offset, Status target) {
        if (!mScroller.isFinished()) {
            mScroller.abortAnimation();
        }
        int start = getOffset();
        if (start == offset) {
            onScrollEnd(target);
            return;
        }
        mTargetStatus = target;
        // The scroller runs on scrollY, so offsets are negated going in and coming out.
        mScroller.startScroll(0, -start, 0, start - offset, SCROLL_DURATION);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            setOffset(-mScroller.getCurrY());
            if (mScroller.isFinished()) {
                onScrollEnd(mTargetStatus);
            } else {
                postInvalidateOnAnimation();
            }
        }
    }

    private void onScrollEnd(Status status) {
        if (status == null) return;
        mTargetStatus = null;
        lastFlingStatus = status;
        if (mListener != null) {
            mListener.onScrollFinished(status);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mLastY = mDownY;
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mDownX;
                float dy = ev.getY() - mDownY;
                if (Math.abs(dy) > mTouchSlop && Math.abs(dy) > Math.abs(dx) && canDrag(ev, dy)) {
                    mDragging = true;
                    mLastY = ev.getY();
                    if (!mScroller.isFinished()) {
                        mScroller.abortAnimation();
                    }
                    ViewGroup parent = (ViewGroup) getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    /**
     * Up moves towards CLOSED, down towards OPENED; a drag past either end, or a pull down over
     * a list that can still scroll up, is not the panel's.
     */
    private boolean canDrag(MotionEvent ev, float dy) {
        int offset = getOffset();
        if (dy < 0) {
            return offset > 0;
        }
        if (offset >= getMaxOffset()) {
            return false;
        }
        View target = findScrollableChildUnder(this, ev.getX(), ev.getY() + getScrollY());
        return target == null || !target.canScrollVertically(-1);
    }

    private View findScrollableChildUnder(ViewGroup group, float x, float y) {
        for (int i = group.getChildCount() - 1; i >= 0; i--) {
            View child = group.getChildAt(i);
            if (child.getVisibility() != VISIBLE) continue;
            if (x < child.getLeft() || x >= child.getRight() || y < child.getTop() || y >= child.getBottom()) {
                continue;
            }
            if (child.canScrollVertically(-1) || child.canScrollVertically(1)) {
                return child;
            }
            if (child instanceof ViewGroup) {
                ViewGroup childGroup = (ViewGroup) child;
                View found = findScrollableChildUnder(childGroup,
                        x - child.getLeft() + childGroup.getScrollX(), y - child.getTop() + childGroup.getScrollY());
                if (found != null) return found;
            }
        }
        return null;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Only the content is touchable; the empty band above it lets touches through.
                if (ev.getY() < getOffset()) {
                    recycleVelocityTracker();
                    return false;
                }
                mDownX = ev.getX();
                mDownY = ev.getY();
                mLastY = mDownY;
                if (!mScroller.isFinished()) {
                    mScroller.abortAnimation();
                    mDragging = true;
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && Math.abs(ev.getY() - mDownY) > mTouchSlop) {
                    mDragging = true;
                    mLastY = ev.getY();
                }
                if (mDragging) {
                    float dy = ev.getY() - mLastY;
                    mLastY = ev.getY();
                    setOffset(getOffset() + Math.round(dy));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mVelocityTracker.computeCurrentVelocity(1000);
                    float velocityY = mVelocityTracker.getYVelocity();
                    settle(velocityY);
                }
                mDragging = false;
                recycleVelocityTracker();
                return true;
            default:
                return true;
        }
    }

    private void settle(float velocityY) {
        int max = getMaxOffset();
        boolean toOpened;
        if (Math.abs(velocityY) > mMinFlingVelocity) {
            toOpened = velocityY > 0;
        } else {
            toOpened = getOffset() > max / 2;
        }
        if (toOpened) {
            smoothScrollToOffset(max, Status.OPENED);
        } else {
            smoothScrollToOffset(0, Status.CLOSED);
        }
    }

    private void recycleVelocityTracker() {
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }
}
