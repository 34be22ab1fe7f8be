package com.bravetra.qiot.camera.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A spinner with an optional line of text under it, shown over the video while it loads. The
 * text starts hidden; updateLoadingText shows it, showLoadingText(false) hides it again.
 */
public class LoadingView extends LinearLayout {
    public ProgressBar mProgressBar;
    public TextView mLoadingText;

    public LoadingView(@NonNull Context context) {
        this(context, null);
    }

    public LoadingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);

        mProgressBar = new ProgressBar(context);
        mProgressBar.setIndeterminate(true);
        addView(mProgressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        mLoadingText = new TextView(context);
        mLoadingText.setTextColor(Color.WHITE);
        mLoadingText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        mLoadingText.setGravity(Gravity.CENTER);
        mLoadingText.setVisibility(View.GONE);
        LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textParams.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                context.getResources().getDisplayMetrics());
        addView(mLoadingText, textParams);
    }

    /**
     * Shows or hides the text line; the spinner stays as it is.
     */
    public void showLoadingText(boolean isShow) {
        mLoadingText.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Sets the text and shows it.
     */
    public void updateLoadingText(String text) {
        mLoadingText.setText(text);
        showLoadingText(true);
    }
}
