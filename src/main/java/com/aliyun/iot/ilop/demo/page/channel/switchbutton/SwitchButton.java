package com.aliyun.iot.ilop.demo.page.channel.switchbutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;

import com.aliyun.iot.demo.R;

/**
 * On/off switch: a rounded track with a round white thumb, the track in the theme orange when on
 * and light grey when off. A click toggles it (CompoundButton's own behaviour), then the click
 * listener runs, so isChecked() in an OnClickListener already gives the new state.
 */
public class SwitchButton extends CompoundButton {
    private static final int DEFAULT_WIDTH_DP = 50;
    private static final int DEFAULT_HEIGHT_DP = 30;
    private static final int THUMB_MARGIN_DP = 2;

    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mThumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mTrackRect = new RectF();
    private int mOnColor;
    private int mOffColor;
    private float mDensity;

    /**
     * Kept so setCheckedNoEvent can detach it for one change and put it back.
     */
    private OnCheckedChangeListener mOnCheckedChangeListener;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mDensity = context.getResources().getDisplayMetrics().density;
        mOnColor = ContextCompat.getColor(context, R.color.theme_primary);
        mOffColor = Color.parseColor("#E5E5E5");
        mThumbPaint.setColor(Color.WHITE);
        setButtonDrawable(null);
        setBackground(null);
        setClickable(true);
        setFocusable(true);
    }

    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mOnCheckedChangeListener = listener;
        super.setOnCheckedChangeListener(listener);
    }

    /**
     * Changes the state without calling the OnCheckedChangeListener, e.g. to show a value loaded
     * from the server.
     */
    public void setCheckedNoEvent(boolean checked) {
        if (mOnCheckedChangeListener == null) {
            setChecked(checked);
        } else {
            super.setOnCheckedChangeListener(null);
            setChecked(checked);
            super.setOnCheckedChangeListener(mOnCheckedChangeListener);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = resolveSize(dp(DEFAULT_WIDTH_DP) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(dp(DEFAULT_HEIGHT_DP) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        if (right <= left || bottom <= top) return;
        // The track keeps the 5:3 shape and is centred in whatever space the layout gives.
        float trackHeight = Math.min(bottom - top, (right - left) * DEFAULT_HEIGHT_DP / DEFAULT_WIDTH_DP);
        float trackWidth = trackHeight * DEFAULT_WIDTH_DP / DEFAULT_HEIGHT_DP;
        float cx = (left + right) / 2f;
        float cy = (top + bottom) / 2f;
        mTrackRect.set(cx - trackWidth / 2f, cy - trackHeight / 2f, cx + trackWidth / 2f, cy + trackHeight / 2f);
        float radius = trackHeight / 2f;

        int alpha = isEnabled() ? 255 : 128;
        mTrackPaint.setColor(isChecked() ? mOnColor : mOffColor);
        mTrackPaint.setAlpha(alpha);
        mThumbPaint.setAlpha(alpha);
        canvas.drawRoundRect(mTrackRect, radius, radius, mTrackPaint);

        float thumbRadius = radius - dp(THUMB_MARGIN_DP);
        float thumbX = isChecked() ? mTrackRect.right - radius : mTrackRect.left + radius;
        canvas.drawCircle(thumbX, cy, thumbRadius, mThumbPaint);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        invalidate();
    }

    private int dp(float value) {
        return (int) (value * mDensity + 0.5f);
    }
}
