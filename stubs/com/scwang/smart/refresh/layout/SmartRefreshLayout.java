/*
 * Stand-in (stubs/) for SmartRefreshLayout: a pull-to-refresh container. Not the maker's code.
 *
 * Children: the first RefreshHeader child is the header (resting above the top edge), the first
 * RefreshFooter child the footer (resting below the bottom edge), the first other child the
 * content. Pulling down where the content cannot scroll further up moves the content and header
 * down (half the finger's travel); released past the header's height it refreshes: the header
 * stays shown, states go Refreshing and the refresh listener is called. Pulling up at the bottom
 * loads more the same way (Loading, load-more listener), unless there is no more data.
 * finishRefresh / finishLoadMore wait the milliseconds the header's / footer's onFinish returns
 * and then slide back (state None). Without a listener for that direction the content can still
 * be dragged when setEnableOverScrollDrag(true), but nothing is triggered. Headers and footers
 * hear every state change and the drag progress (onMoving).
 */
package com.scwang.smart.refresh.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
  private static final float DRAG_RATE = 0.5f;
  private static final float MAX_DRAG_RATE = 2.5f;
  private static final int ANIMATION_MS = 250;
  private static final int DEFAULT_HEIGHT_DP = 60;

  /**
   * The kernel handed to onInitialized adds nothing of its own here; the library's kernel lets a
   * header or footer move the layout and request state changes.
   */
  private final RefreshKernel kernel = new RefreshKernel() {};
  private final int touchSlop;

  private RefreshHeader header;
  private RefreshFooter footer;
  private View content;
  private boolean headerInitialized;
  private boolean footerInitialized;

  private OnRefreshListener refreshListener;
  private OnLoadMoreListener loadMoreListener;
  private boolean overScrollDrag;
  private boolean noMoreData;

  private RefreshState state = RefreshState.None;
  /** finishRefresh/finishLoadMore was called and the content is about to slide back. */
  private boolean finishing;
  /** How far the content is moved from its place: positive down, negative up. */
  private int offset;
  private ValueAnimator animator;

  private float downX;
  private float downY;
  private boolean dragging;
  private float dragStartY;
  private int dragStartOffset;

  public SmartRefreshLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
  }

  @Override
  public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
    refreshListener = listener;
    return this;
  }

  @Override
  public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
    refreshListener = listener;
    loadMoreListener = listener;
    return this;
  }

  @Override
  public RefreshLayout setEnableOverScrollDrag(boolean enabled) {
    overScrollDrag = enabled;
    return this;
  }

  /** Starts a refresh as if the user had pulled (on the next frame); false if one is running. */
  @Override
  public boolean autoRefresh() {
    if (state != RefreshState.None || finishing) {
      return false;
    }
    post(() -> {
      if (state != RefreshState.None || finishing) {
        return;
      }
      setState(RefreshState.Refreshing);
      startRefreshing();
    });
    return true;
  }

  @Override
  public RefreshLayout finishRefresh() {
    if (state == RefreshState.Refreshing && !finishing) {
      finishing = true;
      // Only the header's onFinish delay is waited here; the library's no-argument finishRefresh
      // also keeps the refreshing header shown for a minimum time counted from when the refresh
      // began.
      int delay = header != null ? header.onFinish(this, true) : 0;
      postDelayed(this::slideBack, Math.max(0, delay));
    }
    return this;
  }

  @Override
  public RefreshLayout finishLoadMore() {
    if (state == RefreshState.Loading && !finishing) {
      finishing = true;
      int delay = footer != null ? footer.onFinish(this, true) : 0;
      postDelayed(this::slideBack, Math.max(0, delay));
    }
    return this;
  }

  @Override
  public RefreshLayout finishLoadMoreWithNoMoreData() {
    finishLoadMore();
    setNoMoreData(true);
    return this;
  }

  @Override
  public RefreshLayout resetNoMoreData() {
    setNoMoreData(false);
    return this;
  }

  @Override
  public boolean isRefreshing() {
    return state == RefreshState.Refreshing && !finishing;
  }

  @Override
  public boolean isLoading() {
    return state == RefreshState.Loading && !finishing;
  }

  private void setNoMoreData(boolean value) {
    noMoreData = value;
    if (footer != null) {
      footer.setNoMoreData(value);
    }
  }

  private void setState(RefreshState newState) {
    if (newState == state) {
      return;
    }
    RefreshState old = state;
    state = newState;
    if (header != null) {
      header.onStateChanged(this, old, newState);
    }
    if (footer != null) {
      footer.onStateChanged(this, old, newState);
    }
  }

  private int headerHeight() {
    View v = header == null ? null : header.getView();
    return v != null && v.getMeasuredHeight() > 0 ? v.getMeasuredHeight() : defaultHeight();
  }

  private int footerHeight() {
    View v = footer == null ? null : footer.getView();
    return v != null && v.getMeasuredHeight() > 0 ? v.getMeasuredHeight() : defaultHeight();
  }

  private int defaultHeight() {
    return Math.round(DEFAULT_HEIGHT_DP * getResources().getDisplayMetrics().density);
  }

  private void startRefreshing() {
    int h = headerHeight();
    int max = Math.round(h * MAX_DRAG_RATE);
    if (header != null) {
      header.onReleased(this, h, max);
      header.onStartAnimator(this, h, max);
    }
    animateTo(h, () -> {
      if (state == RefreshState.Refreshing && !finishing && refreshListener != null) {
        refreshListener.onRefresh(this);
      }
    });
  }

  private void startLoading() {
    int h = footerHeight();
    int max = Math.round(h * MAX_DRAG_RATE);
    if (footer != null) {
      footer.onReleased(this, h, max);
      footer.onStartAnimator(this, h, max);
    }
    animateTo(-h, () -> {
      if (state == RefreshState.Loading && !finishing && loadMoreListener != null) {
        loadMoreListener.onLoadMore(this);
      }
    });
  }

  private void slideBack() {
    animateTo(0, () -> {
      finishing = false;
      setState(RefreshState.None);
    });
  }

  private void animateTo(int target, Runnable then) {
    if (animator != null) {
      animator.cancel();
    }
    ValueAnimator a = ValueAnimator.ofInt(offset, target);
    a.setDuration(ANIMATION_MS);
    a.setInterpolator(new DecelerateInterpolator());
    a.addUpdateListener(v -> moveTo((int) v.getAnimatedValue(), false));
    a.addListener(new AnimatorListenerAdapter() {
      private boolean canceled;

      @Override
      public void onAnimationCancel(Animator animation) {
        canceled = true;
      }

      @Override
      public void onAnimationEnd(Animator animation) {
        if (animator == animation) {
          animator = null;
        }
        if (!canceled) {
          moveTo(target, false);
          then.run();
        }
      }
    });
    animator = a;
    a.start();
  }

  private void moveTo(int newOffset, boolean isDragging) {
    offset = newOffset;
    if (content != null) {
      content.setTranslationY(offset);
    }
    if (header != null) {
      // Header and footer always slide along with the content here; the library also honours each
      // one's SpinnerStyle, such as staying fixed behind the content or scaling.
      header.getView().setTranslationY(Math.max(0, offset));
      int h = headerHeight();
      if (offset >= 0) {
        header.onMoving(isDragging, offset / (float) h, offset, h, Math.round(h * MAX_DRAG_RATE));
      }
    }
    if (footer != null) {
      footer.getView().setTranslationY(Math.min(0, offset));
      int h = footerHeight();
      if (offset <= 0) {
        footer.onMoving(isDragging, -offset / (float) h, -offset, h,
            Math.round(h * MAX_DRAG_RATE));
      }
    }
  }

  private void findChildren() {
    header = null;
    footer = null;
    content = null;
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      if (child instanceof RefreshHeader && header == null) {
        header = (RefreshHeader) child;
      } else if (child instanceof RefreshFooter && footer == null) {
        footer = (RefreshFooter) child;
      } else if (content == null) {
        content = child;
      }
    }
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    findChildren();
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    if (header != null && !headerInitialized && header.getView().getMeasuredHeight() > 0) {
      headerInitialized = true;
      int h = headerHeight();
      header.onInitialized(kernel, h, Math.round(h * MAX_DRAG_RATE));
    }
    if (footer != null && !footerInitialized && footer.getView().getMeasuredHeight() > 0) {
      footerInitialized = true;
      int h = footerHeight();
      footer.onInitialized(kernel, h, Math.round(h * MAX_DRAG_RATE));
    }
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    int l = getPaddingLeft();
    int t = getPaddingTop();
    int r = right - left - getPaddingRight();
    int b = bottom - top - getPaddingBottom();
    if (content != null) {
      content.layout(l, t, l + content.getMeasuredWidth(), t + content.getMeasuredHeight());
    }
    if (header != null) {
      View v = header.getView();
      v.layout(l, t - v.getMeasuredHeight(), r, t);
    }
    if (footer != null) {
      View v = footer.getView();
      v.layout(l, b, r, b + v.getMeasuredHeight());
    }
    moveTo(offset, dragging);
  }

  private boolean busy() {
    return finishing || state == RefreshState.Refreshing || state == RefreshState.Loading;
  }

  /** Whether a drag of dy (from the touch at x, y) should move the content. */
  private boolean canPull(float dy, float x, float y) {
    if (busy() || content == null) {
      return false;
    }
    float cx = x - content.getLeft() - content.getTranslationX();
    float cy = y - content.getTop() - content.getTranslationY();
    if (dy > 0) {
      return (refreshListener != null || overScrollDrag) && !canScroll(content, -1, cx, cy);
    }
    // Loading more starts only from a pull-up drag here; with the library's default settings it
    // can also start by itself once the content is scrolled to its bottom.
    return (loadMoreListener != null || overScrollDrag) && !canScroll(content, 1, cx, cy);
  }

  private static boolean canScroll(View v, int direction, float x, float y) {
    if (v.getVisibility() != VISIBLE) {
      return false;
    }
    if (v.canScrollVertically(direction)) {
      return true;
    }
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      for (int i = g.getChildCount() - 1; i >= 0; i--) {
        View c = g.getChildAt(i);
        float cx = x + g.getScrollX() - c.getLeft() - c.getTranslationX();
        float cy = y + g.getScrollY() - c.getTop() - c.getTranslationY();
        if (cx >= 0 && cy >= 0 && cx < c.getWidth() && cy < c.getHeight()
            && canScroll(c, direction, cx, cy)) {
          return true;
        }
      }
    }
    return false;
  }

  private boolean maybeStartDrag(MotionEvent ev) {
    float dx = ev.getX() - downX;
    float dy = ev.getY() - downY;
    if (Math.abs(dy) > touchSlop && Math.abs(dy) > Math.abs(dx)
        && canPull(dy, ev.getX(), ev.getY())) {
      dragging = true;
      dragStartY = ev.getY();
      dragStartOffset = offset;
      if (animator != null) {
        animator.cancel();
        animator = null;
      }
      if (getParent() != null) {
        getParent().requestDisallowInterceptTouchEvent(true);
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    switch (ev.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        downX = ev.getX();
        downY = ev.getY();
        dragging = false;
        return false;
      case MotionEvent.ACTION_MOVE:
        return dragging || maybeStartDrag(ev);
      default:
        return dragging;
    }
  }

  @SuppressLint("ClickableViewAccessibility")
  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    switch (ev.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        downX = ev.getX();
        downY = ev.getY();
        dragging = false;
        return !busy();
      case MotionEvent.ACTION_MOVE:
        if (!dragging && !maybeStartDrag(ev)) {
          return true;
        }
        drag(ev.getY());
        return true;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        if (dragging) {
          dragging = false;
          release();
        }
        return true;
      default:
        return true;
    }
  }

  private void drag(float y) {
    int target = Math.round(dragStartOffset + (y - dragStartY) * DRAG_RATE);
    if (dragStartOffset > 0 || (dragStartOffset == 0 && y >= dragStartY)) {
      target = Math.max(0, Math.min(target, Math.round(headerHeight() * MAX_DRAG_RATE)));
    } else {
      target = Math.min(0, Math.max(target, -Math.round(footerHeight() * MAX_DRAG_RATE)));
    }
    moveTo(target, true);
    if (offset > 0) {
      setState(refreshListener != null && offset >= headerHeight()
          ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
    } else if (offset < 0) {
      setState(loadMoreListener != null && !noMoreData && -offset >= footerHeight()
          ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
    } else {
      setState(RefreshState.None);
    }
  }

  private void release() {
    if (state == RefreshState.ReleaseToRefresh) {
      setState(RefreshState.Refreshing);
      startRefreshing();
    } else if (state == RefreshState.ReleaseToLoad) {
      setState(RefreshState.Loading);
      startLoading();
    } else {
      animateTo(0, () -> setState(RefreshState.None));
    }
  }
}
