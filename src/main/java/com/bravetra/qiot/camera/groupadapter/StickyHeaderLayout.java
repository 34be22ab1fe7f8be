package com.bravetra.qiot.camera.groupadapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Wraps a grouped RecyclerView (its child, or a deeper descendant) and, while sticky, pins a copy
 * of the current group's header to its top. The copy is made with the list's own adapter, and the
 * next header pushes it up as it arrives. Headers are found as in GroupedGridLayoutManager: rows
 * of the same view type as row 0. Without a RecyclerView inside it, it is a plain FrameLayout.
 */
public class StickyHeaderLayout extends FrameLayout {
    private RecyclerView mRecyclerView;
    private FrameLayout mStickyLayout;
    private RecyclerView.Adapter<?> mAdapter;
    private RecyclerView.ViewHolder mStickyHolder;
    private int mStickyPosition = RecyclerView.NO_POSITION;
    private boolean isSticky = true;

    private final RecyclerView.AdapterDataObserver mDataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            refreshSticky();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            refreshSticky();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            refreshSticky();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            refreshSticky();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            refreshSticky();
        }
    };

    public StickyHeaderLayout(@NonNull Context context) {
        this(context, null);
    }

    public StickyHeaderLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StickyHeaderLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 设置是否吸顶。 On by default; turning it off removes the pinned header.
     */
    public void setSticky(boolean sticky) {
        if (isSticky != sticky) {
            isSticky = sticky;
            updateStickyView();
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        attachRecyclerView();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attachRecyclerView();
    }

    private void attachRecyclerView() {
        if (mRecyclerView != null) return;
        mRecyclerView = findRecyclerView(this);
        if (mRecyclerView == null) return;
        mStickyLayout = new FrameLayout(getContext());
        addView(mStickyLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                updateStickyView();
            }
        });
    }

    private static RecyclerView findRecyclerView(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof RecyclerView) {
                return (RecyclerView) child;
            }
            if (child instanceof ViewGroup) {
                RecyclerView found = findRecyclerView((ViewGroup) child);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Rebinds the pinned copy after the data changed, once the list has laid out again.
     */
    private void refreshSticky() {
        mStickyPosition = RecyclerView.NO_POSITION;
        if (mRecyclerView != null) {
            mRecyclerView.post(this::updateStickyView);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void updateStickyView() {
        if (mRecyclerView == null || mStickyLayout == null) return;
        RecyclerView.Adapter<?> adapter = mRecyclerView.getAdapter();
        if (adapter != mAdapter) {
            // A new adapter: drop the old copy and follow the new adapter's changes.
            if (mAdapter != null) mAdapter.unregisterAdapterDataObserver(mDataObserver);
            mAdapter = adapter;
            if (mAdapter != null) mAdapter.registerAdapterDataObserver(mDataObserver);
            mStickyHolder = null;
            mStickyPosition = RecyclerView.NO_POSITION;
            mStickyLayout.removeAllViews();
        }
        View firstChild = mRecyclerView.getChildCount() > 0 ? mRecyclerView.getChildAt(0) : null;
        int firstPosition = firstChild == null ? RecyclerView.NO_POSITION : mRecyclerView.getChildAdapterPosition(firstChild);
        if (!isSticky || adapter == null || firstPosition == RecyclerView.NO_POSITION) {
            mStickyLayout.setVisibility(GONE);
            return;
        }
        int headerPosition = firstPosition;
        while (headerPosition >= 0 && !GroupedGridLayoutManager.isGroupHeader(adapter, headerPosition)) {
            headerPosition--;
        }
        // Nothing to pin above the first header, nor while that header itself is fully in view.
        if (headerPosition < 0 || (headerPosition == firstPosition && firstChild.getTop() >= 0)) {
            mStickyLayout.setVisibility(GONE);
            return;
        }
        int headerType = adapter.getItemViewType(headerPosition);
        if (mStickyHolder == null || mStickyHolder.getItemViewType() != headerType) {
            mStickyHolder = adapter.createViewHolder(mStickyLayout, headerType);
            mStickyLayout.removeAllViews();
            mStickyLayout.addView(mStickyHolder.itemView);
            mStickyPosition = RecyclerView.NO_POSITION;
        }
        if (mStickyPosition != headerPosition) {
            ((RecyclerView.Adapter) adapter).bindViewHolder(mStickyHolder, headerPosition);
            mStickyPosition = headerPosition;
        }
        mStickyLayout.setVisibility(VISIBLE);
        mStickyLayout.setTranslationY(pushUpOffset(adapter, headerPosition));
    }

    /**
     * How far the next header, once it reaches the pinned copy, pushes the copy up (0 or less).
     */
    private float pushUpOffset(RecyclerView.Adapter<?> adapter, int headerPosition) {
        int stickyHeight = mStickyLayout.getHeight();
        for (int i = 0; i < mRecyclerView.getChildCount(); i++) {
            View child = mRecyclerView.getChildAt(i);
            int position = mRecyclerView.getChildAdapterPosition(child);
            if (position > headerPosition && GroupedGridLayoutManager.isGroupHeader(adapter, position)) {
                int top = child.getTop() + topInThisLayout(mRecyclerView);
                return Math.min(0, top - stickyHeight);
            }
        }
        return 0;
    }

    /**
     * The view's top edge in this layout's coordinates, the list being possibly nested deeper.
     */
    private int topInThisLayout(View view) {
        int top = 0;
        View current = view;
        while (current != null && current != this) {
            top += current.getTop() - (current == view ? 0 : current.getScrollY());
            current = current.getParent() instanceof View ? (View) current.getParent() : null;
        }
        return top;
    }
}
