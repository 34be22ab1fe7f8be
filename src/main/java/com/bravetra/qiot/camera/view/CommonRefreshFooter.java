/*
 * A load-more footer for SmartRefreshLayout: a LinearLayout holding a loading image and a "no more
 * data" text, inflated from common_refresh_footer by every constructor. The refresh layout drives
 * it through the RefreshFooter callbacks, and most of them are left empty. onStateChanged swaps
 * the image between a still frame and an animated loading drawable. setNoMoreData swaps the image
 * for the text and stops onStateChanged from touching the image until it is cleared.
 */
package com.bravetra.qiot.camera.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravetra.qiot.camera.R;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

public class CommonRefreshFooter extends LinearLayout implements RefreshFooter {

    /**
     * Stored before initView, which needs it to obtain the inflater.
     */
    public Context mContext;
    public AnimationDrawable animation;
    public ImageView loadingImage;
    public TextView noMoreDataText;
    /**
     * Set only by setNoMoreData; while true, state changes leave the image alone.
     */
    public boolean mNoMoreData;


    public CommonRefreshFooter(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public CommonRefreshFooter(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    public CommonRefreshFooter(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }


    private void initView(){
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Passing this as root attaches the layout and returns this view, so the lookups below
        // search the footer's own children.
        View view = inflater.inflate(R.layout.common_refresh_footer, this);
        loadingImage = view.findViewById(R.id.load_image);
        noMoreDataText = view.findViewById(R.id.no_more_data_text);
    }


    @NonNull
    @Override
    public View getView() {
        return this;//真实的视图就是自己，不能返回null
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;//指定为平移，不能null
    }

    @Override
    public void setPrimaryColors(int... colors) {//颜色改变的回调
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {//初始化的时候被调用
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {//高度发生移动的时候被调用
    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {//拖动Refresh结束时（恢复到初始状态 或 进入Loading状态）后被调用
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {//动画结束时被调用
        // The refresh layout waits this long before retracting the footer, whether or not loading
        // succeeded.
        return 1500;//延迟1500毫秒之后再弹回
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;//是否开启在刷新时候的拖动
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {//当状态变化时被调用
        // Once the end of the data is flagged the image is hidden anyway, so no drawable is loaded
        // or started.
        if (!mNoMoreData){
            // States not listed leave the image as it was; for example, ReleaseToLoad keeps the
            // still frame.
            switch (newState) {
                case None:
                    loadingImage.setBackgroundResource(R.drawable.refresh_00000);
                    break;
                case PullUpToLoad:
                    loadingImage.setBackgroundResource(R.drawable.refresh_00000);//上拉加载
                    break;
                case Refreshing:
                case Loading:
                    // The background is set anew on each loading state and then cast, so
                    // loading_anim must be an AnimationDrawable or the cast throws
                    // ClassCastException.
                    loadingImage.setBackgroundResource(R.drawable.loading_anim);
                    animation = (AnimationDrawable) loadingImage.getBackground();
                    animation.start();
                    break;
            }
        }
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        if (noMoreData){
            loadingImage.setVisibility(View.GONE);
            noMoreDataText.setVisibility(View.VISIBLE);
        }else {
            loadingImage.setVisibility(View.VISIBLE);
            noMoreDataText.setVisibility(View.GONE);
        }
        return true;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }


}
