/*
 * On ACTION_DOWN the intercept step picks the touched row as the slide candidate if it has a
 * hidden menu. A mostly horizontal move past the slop then takes over the gesture. onTouchEvent
 * scrolls that row's content between 0 and the menu width. On release, fling velocity or the
 * half-open point picks open or shut, and the shared Scroller animates there through
 * computeScroll. mFlingView and mMenuViewWidth carry the chosen row from interception to touch
 * handling, and one VelocityTracker is fed through the gesture and released when it ends.
 */
package com.dortano.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView whose rows slide left to show a menu (侧滑菜单). A row can slide when its root is a
 * ViewGroup whose last child (the menu) is laid out past the row's right edge, as in a
 * horizontal LinearLayout with a full-width content view followed by the menu. One row is open at
 * a time: touching another row closes it.
 */
public class SlideRecyclerView extends RecyclerView {

    /**
     * The constructor converts this to px/s by screen density; at density 3 a fling faster than
     * 1800 px/s decides open or shut whatever the row's position.
     */
    public static final int SNAP_VELOCITY = 600;// dp/s

    public final int mTouchSlop;
    public final int mSnapVelocity;
    public final Scroller mScroller;
    public VelocityTracker mVelocityTracker;
    /**
     * The row being slid or left open, and the width its menu can slide.
     */
    public ViewGroup mFlingView;
    public int mMenuViewWidth;
    public float mFirstX;
    public float mFirstY;
    public float mLastX;
    public boolean mIsSlide;

    public SlideRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public SlideRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mSnapVelocity = (int) (SNAP_VELOCITY * context.getResources().getDisplayMetrics().density);
        mScroller = new Scroller(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        float x = e.getX();
        float y = e.getY();
        obtainVelocity(e);
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A touch during the settle animation stops it and pins the row at its current
                // offset, so the new gesture starts from what is on screen.
                if (!mScroller.isFinished()) {
                    mScroller.abortAnimation();
                    if (mFlingView != null) {
                        mFlingView.scrollTo(mScroller.getCurrX(), 0);
                    }
                }
                mFirstX = mLastX = x;
                mFirstY = y;
                View child = findChildViewUnder(x, y);
                // Touching another row, or empty space where child is null, snaps the open row
                // shut without animation.
                if (mFlingView != null && mFlingView != child) {
                    closeMenu();
                }
                // A row without a slidable menu leaves mFlingView null, so its moves fall through
                // to normal list scrolling.
                mFlingView = null;
                mMenuViewWidth = 0;
                if (child instanceof ViewGroup) {
                    ViewGroup row = (ViewGroup) child;
                    if (row.getChildCount() > 1) {
                        View menu = row.getChildAt(row.getChildCount() - 1);
                        // The menu counts only when it reaches past the row's right edge, that is,
                        // when it is hidden at scroll 0.
                        if (menu.getRight() > row.getWidth()) {
                            mFlingView = row;
                            mMenuViewWidth = menu.getWidth();
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(x - mFirstX);
                float dy = Math.abs(y - mFirstY);
                // Only a mostly horizontal move beyond the touch slop starts a slide; vertical
                // drags keep the list's own scrolling.
                if (mFlingView != null && mMenuViewWidth > 0 && dx > mTouchSlop && dx > dy) {
                    mIsSlide = true;
                    mLastX = x;
                    // Keeps ancestors from taking over the horizontal drag once the slide has
                    // started.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                releaseVelocity();
                break;
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!mIsSlide || mFlingView == null) {
            return super.onTouchEvent(e);
        }
        float x = e.getX();
        obtainVelocity(e);
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Moving the finger left raises scrollX and exposes the menu. Example: width 200,
                // scrollX 150, finger 80 px left gives 230, clamped to 200.
                int scrollX = mFlingView.getScrollX() + (int) (mLastX - x);
                mFlingView.scrollTo(Math.max(0, Math.min(mMenuViewWidth, scrollX)), 0);
                mLastX = x;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mVelocityTracker.computeCurrentVelocity(1000);
                float velocityX = mVelocityTracker.getXVelocity();
                int current = mFlingView.getScrollX();
                boolean open;
                // A leftward fling past the threshold opens and a rightward one shuts. Otherwise,
                // with width 200, release at 100 opens and at 99 shuts.
                if (velocityX < -mSnapVelocity) {
                    open = true;
                } else if (velocityX > mSnapVelocity) {
                    open = false;
                } else {
                    open = current >= mMenuViewWidth / 2;
                }
                // Scroller only computes offsets; computeScroll applies them to the row each frame
                // after invalidate.
                mScroller.startScroll(current, 0, (open ? mMenuViewWidth : 0) - current, 0);
                invalidate();
                mIsSlide = false;
                releaseVelocity();
                break;
        }
        return true;
    }

    @Override
    public void computeScroll() {
        if (mFlingView != null && mScroller.computeScrollOffset()) {
            mFlingView.scrollTo(mScroller.getCurrX(), 0);
            invalidate();
        }
    }

    /**
     * Slides the open row, if any, back shut.
     */
    public void closeMenu() {
        if (mFlingView != null && mFlingView.getScrollX() != 0) {
            if (!mScroller.isFinished()) {
                mScroller.abortAnimation();
            }
            // mFlingView is kept here; the next ACTION_DOWN resets it.
            mFlingView.scrollTo(0, 0);
        }
    }

    public void obtainVelocity(MotionEvent e) {
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(e);
    }

    public void releaseVelocity() {
        if (mVelocityTracker != null) {
            mVelocityTracker.clear();
            // recycle returns the tracker to the pool, and the null lets obtainVelocity take a
            // fresh one for the next gesture.
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }
}
