/*
 * LinearLayout that paints a blurred rounded rectangle behind its own drawing, with color, blur,
 * corner radius and offsets read from the ShadowRelativeLayout attributes. The background is kept
 * in originBackground and shown wrapped in an InsetDrawable sized by the padding, so the padding
 * area is left free for the shadow. getBackground returns the unwrapped drawable and
 * getInsetBackground returns the wrapped one.
 */
package com.bravetra.qiot.camera.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aliyun.iot.demo.R;

public class ShadowLinearLayout extends LinearLayout {

    /**
     * Default shadow alpha on the 0 to 255 scale, which gives a faint black.
     */
    public static final int DEFAULT_ALPHA = 20;
    public static final int DEFAULT_BLUR = 90;

    /**
     * 阴影颜色
     */
    public int shadowColor = Color.argb(DEFAULT_ALPHA, 0, 0, 0);
    /**
     * 阴影宽度，值越大阴影会越大，值越小阴影越小
     */
    public float shadowBlur = DEFAULT_BLUR;
    /**
     * 阴影圆角
     */
    public float shadowRadius = 0;
    /**
     * 阴影位置X轴偏移
     */
    public float shadowDx = 0;
    /**
     * 阴影位置Y轴偏移
     */
    public float shadowDy = 0;
    /**
     * 是否再xml 中设置背景
     */
    public boolean xmlBackground = true;
    /**
     * 绘制阴影的画笔
     */
    public Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Drawable originBackground;

    public ShadowLinearLayout(@NonNull Context context) {
        this(context, null);
    }

    public ShadowLinearLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLinearLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Java runs field initializers only after super returns, so an XML background applied
        // during the superclass constructor was stored in originBackground, and the initializer
        // then set this flag true; clearing it lets the next line wrap that drawable again with
        // the current padding.
        xmlBackground = false;
        //背景预留空间，设置内边距，防止边缘阴影生硬
        setBackground(originBackground);
        dealAttrs(context, attrs);
        setPaint();
    }

    private void dealAttrs(Context context, AttributeSet attrs) {
        // Reuses the ShadowRelativeLayout styleable; any attribute that is not set keeps the field
        // default.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ShadowRelativeLayout);
        if (ta != null) {
            shadowColor = ta.getColor(R.styleable.ShadowRelativeLayout_shadowColor, shadowColor);
            shadowRadius =  ta.getDimension(R.styleable.ShadowRelativeLayout_shadowRadius, shadowRadius);
            shadowBlur = ta.getDimension(R.styleable.ShadowRelativeLayout_shadowBlur, shadowBlur);
            shadowDx = ta.getDimension(R.styleable.ShadowRelativeLayout_shadowDx, shadowDx);
            shadowDy = ta.getDimension(R.styleable.ShadowRelativeLayout_shadowDy, shadowDy);
            ta.recycle();
        }
    }

    /**
     * 返回阴影在画布上的矩形大小
     */
    private RectF getRectF() {
        // The rect spans the padded content area shifted by the offsets; for example, padding 20
        // on each side, a size of 200 by 100, dx 0 and dy 5 give left 20, top 25, right 180 and
        // bottom 85.
        return new RectF(getPaddingLeft() + shadowDx, getPaddingTop() + shadowDy, getWidth() - getPaddingRight() + shadowDx, getHeight() - getPaddingBottom() + shadowDy);
    }

    /**
     * 设置绘制阴影的画笔参数
     */
    private void setPaint() {
        //使用软件图层绘制
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        mPaint.setAntiAlias(true);
        mPaint.setColor(shadowColor);
        // Color and blur are copied into the paint here, once, from the fields as they stand after
        // dealAttrs.
        mPaint.setMaskFilter(new BlurMaskFilter(shadowBlur, BlurMaskFilter.Blur.NORMAL));
    }

    @Override
    public void draw(Canvas canvas) {
        //绘制阴影
        canvas.drawRoundRect(getRectF(), shadowRadius, shadowRadius, mPaint);
        //调用view的draw方法完成绘制
        super.draw(canvas);
    }

    @Override
    public Drawable getBackground() {
        return originBackground;
    }

    public Drawable getInsetBackground() {
        return super.getBackground();
    }

    public float getShadowBlur() {
        return shadowBlur;
    }

    public int getShadowColor() {
        return shadowColor;
    }

    public float getShadowDx() {
        return shadowDx;
    }

    public float getShadowDy() {
        return shadowDy;
    }

    public float getShadowRadius() {
        return shadowRadius;
    }

    @Override
    public void setBackground(Drawable background) {
        this.originBackground = background;
        // While this is true, only originBackground changes and the displayed background stays as
        // it was.
        if (xmlBackground) {
            return;
        }
        //设置内边距
        if (background != null && !(background instanceof InsetDrawable)) {
            background = new InsetDrawable(background, getPaddingLeft(), getPaddingTop(), getPaddingRight(), getPaddingBottom());
        }
        super.setBackground(background);
    }

    public void setShadowBlur(float shadowBlur) {
        this.shadowBlur = shadowBlur;
    }

    public void setShadowColor(int shadowColor) {
        this.shadowColor = shadowColor;
    }

    public void setShadowDx(float shadowDx) {
        this.shadowDx = shadowDx;
    }

    public void setShadowDy(float shadowDy) {
        this.shadowDy = shadowDy;
    }

    public void setShadowRadius(float shadowRadius) {
        this.shadowRadius = shadowRadius;
    }
}
