/*
 * A pull-to-refresh header for SmartRefreshLayout: a LinearLayout with one image, inflated from
 * common_refresh_header by every constructor. The refresh layout calls the RefreshHeader
 * callbacks. Only onStateChanged changes what is drawn: it shows a still frame while idle or being
 * pulled, and an animated loading drawable while refreshing. onFinish makes the header stay
 * visible for 1500 ms after a refresh ends.
 */
package com.bravetra.qiot.camera.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravetra.qiot.camera.R;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

public class CommonRefreshHeader extends LinearLayout implements RefreshHeader {

    /**
     * Kept so initView can reach the inflater service after the super constructor returns.
     */
    public Context mContext;
    public ImageView imageView;
    public AnimationDrawable animation;

    public CommonRefreshHeader(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public CommonRefreshHeader(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    public CommonRefreshHeader(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }


    private void initView(){
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this as root attaches the layout, so view here is the header itself.
        View view = inflater.inflate(R.layout.common_refresh_header, this);
        imageView = view.findViewById(R.id.load_image);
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
        return 1500;//延迟1500毫秒之后再弹回
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;//是否开启在刷新时候的拖动
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {//当状态变化时被调用
        // Other states, such as ReleaseToRefresh, keep whatever image is already showing.
        switch (newState) {
            case None:
                // Replacing the background with the still frame also removes the running animation
                // from view.
                imageView.setBackgroundResource(R.drawable.refresh_00000);
                break;
            case PullDownToRefresh:
                imageView.setBackgroundResource(R.drawable.refresh_00000);//下拉刷新状态
                break;
            case Refreshing:
                // loading_anim is cast to AnimationDrawable, so it must stay an animation-list
                // drawable for the cast to succeed.
                imageView.setBackgroundResource(R.drawable.loading_anim);
                animation = (AnimationDrawable) imageView.getBackground();
                animation.start();
                break;

        }
    }


    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }
}
