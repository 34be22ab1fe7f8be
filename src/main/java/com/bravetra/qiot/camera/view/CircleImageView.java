/*
 * Draws an image clipped to a circle or to a rectangle with per-corner radii, with optional
 * stroked borders and a colour mask over the clipped area. The constructor and setters fill the
 * radius and border fields, and calculateRadii turns them into the two 8-entry radii arrays.
 * onSizeChanged, initBorderRectF and initSrcRectF turn the view size into the border and image
 * rectangles. onDraw draws the image into an offscreen layer, erases what lies outside the shape
 * with a Porter-Duff mode picked by API level, paints the mask, then strokes the borders on top.
 * Width and height stay 0 until onSizeChanged stores them.
 */
package com.bravetra.qiot.camera.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Xfermode;
import android.os.Build;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.aliyun.iot.demo.R;
import com.bravetra.qiot.camera.utils.DimenUtil;

/**
 * 圆角(可以设置任意4个角)、圆形ImageView，可以配置边框(可以是任意4个角的边框)以及遮罩层
 */
public class CircleImageView extends AppCompatImageView {

    /**
     * Kept so the dp setters can convert their arguments with DimenUtil.dp2px.
     */
    public Context context;

    /**
     * 控件宽
     */
    public int width;

    /**
     * 控件高
     */
    public int height;

    /**
     * 图片区域的四个角半径
     * 8个数值的意思是：
     * ① 四个角的x轴半径
     * ② 4个角的y轴半径
     */
    public float[] srcRadii;

    /**
     * 圆角矩形的四个角边框
     * 8个数值的意思是：
     * ① 四个角的x轴半径
     * ② 4个角的y轴半径
     */
    public float[] borderRadii;

    /**
     * 图片绘制区域的矩形边界
     */
    public RectF srcRectF;

    /**
     * 边框绘制的矩形区域
     */
    public RectF borderRectF;

    /**
     * The same paint and path are reused for clipping, mask and borders within one onDraw.
     * paint.reset at the start of onDraw and path.reset in initBorderPaint clear what the previous
     * step left behind.
     */
    public Paint paint;
    public Path path;
    public Xfermode xfermode;

    //API 28 以上用于取差集的路径
    public Path srcPath;

    /**
     * 控件是否强制绘制圆
     */
    public boolean isCircle;

    /**
     * 图片是否覆盖边框
     */
    public boolean isCoverSrc;

    /**
     * 圆形时的半径
     */
    public float radius;

    /**
     * 圆角边框背景cornerRadius
     */
    public int cornerRadius;

    /**
     * 圆角边框背景左边上(top,left)半径
     */
    public int cornerTopLeftRadius;

    /**
     * 圆角边框背景右边上(top,right)半径
     */
    public int cornerTopRightRadius;

    /**
     * 圆角边框背景左边下(left,bottom)半径
     */
    public int cornerBottomLeftRadius;

    /**
     * 圆角边框背景右边下(right,bottom)半径
     */
    public int cornerBottomRightRadius;

    /**
     * 边框宽&边框颜色
     */
    public int borderWidth;
    /**
     * Both border colours start as opaque white until an XML attribute or a setter replaces them.
     */
    public int borderColor = 0xFFFFFFFF;

    /**
     * 图片外第二个边框宽&图片外第二个边框颜色
     */
    public int innerBorderWidth;
    public int innerBorderColor = 0xFFFFFFFF;

    /**
     * 遮罩层的颜色
     */
    public int maskColor;

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Only the mask colour changes here; a value of 0 makes onDraw skip the mask entirely.
     */
    public void setMaskColor(@ColorInt int maskColor) {
        this.maskColor = maskColor;
        invalidate();
    }

    /**
     * Reads the XML attributes, creates the radii arrays, rectangles and drawing objects, then
     * computes the radii. The rectangles stay empty here and only get a size in onSizeChanged.
     */
    public CircleImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        //读取自定义属性
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CircleImageView, 0, 0);
        // Only the indices actually present in XML are visited, so each field's initializer stays
        // as the fallback for absent attributes.
        int countIndex = array.getIndexCount();

        for (int i = 0; i < countIndex; i++) {
            int index = array.getIndex(i);
            if (index == R.styleable.CircleImageView_isCoverSrc) {
                isCoverSrc = array.getBoolean(index, isCoverSrc);
            } else if (index == R.styleable.CircleImageView_isCircle) {
                isCircle = array.getBoolean(index, isCircle);
            } else if (index == R.styleable.CircleImageView_border_width) {
                // XML dimensions arrive already in pixels through getDimensionPixelSize, while the
                // matching setters take dp.
                borderWidth = array.getDimensionPixelSize(index, borderWidth);
            } else if (index == R.styleable.CircleImageView_border_color) {
                borderColor = array.getColor(index, borderColor);
            } else if (index == R.styleable.CircleImageView_inner_border_width) {
                innerBorderWidth = array.getDimensionPixelSize(index, innerBorderWidth);
            } else if (index == R.styleable.CircleImageView_inner_border_color) {
                innerBorderColor = array.getColor(index, innerBorderColor);
            } else if (index == R.styleable.CircleImageView_corner_radius) {
                cornerRadius = array.getDimensionPixelSize(index, cornerRadius);
            } else if (index == R.styleable.CircleImageView_corner_top_left_radius) {
                cornerTopLeftRadius = array.getDimensionPixelSize(index, cornerTopLeftRadius);
            } else if (index == R.styleable.CircleImageView_corner_top_right_radius) {
                cornerTopRightRadius = array.getDimensionPixelSize(index, cornerTopRightRadius);
            } else if (index == R.styleable.CircleImageView_corner_bottom_left_radius) {
                cornerBottomLeftRadius = array.getDimensionPixelSize(index, cornerBottomLeftRadius);
            } else if (index == R.styleable.CircleImageView_corner_bottom_right_radius) {
                cornerBottomRightRadius = array.getDimensionPixelSize(index, cornerBottomRightRadius);
            } else if (index == R.styleable.CircleImageView_mask_color) {
                maskColor = array.getColor(index, maskColor);
            }
        }
        // Every value has been copied into fields before the array is recycled.
        array.recycle();

        //初始化边框与图片区域的半径数组、矩形及画笔
        borderRadii = new float[8];
        srcRadii = new float[8];

        borderRectF = new RectF();
        srcRectF = new RectF();

        paint = new Paint();
        path = new Path();

        // Up to API 27 the shape itself is drawn with DST_IN, keeping only image pixels under it.
        // From API 28 the region outside the shape is drawn with DST_OUT instead, which needs
        // srcPath to hold that region.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
            //只保留路径内的图片内容
            xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);
        } else {
            //for API >= 28
            xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);
            srcPath = new Path();
        }

        // calculateRadii returns at once in circle mode. clearInnerBorderWidth zeroes the inner
        // border unless the view is a circle, matching drawBorders, which draws it only in the
        // circle branch.
        calculateRadii();
        clearInnerBorderWidth();
    }

    //切换圆形/圆角模式
    public void isCircle(boolean isCircle) {
        // Switching mode redoes everything that depends on it: the inner border is dropped when
        // the view is not a circle, the radii and both rectangles are rebuilt, and in circle mode
        // radius is recomputed by initSrcRectF.
        this.isCircle = isCircle;
        clearInnerBorderWidth();
        calculateRadii();
        initBorderRectF();
        initSrcRectF();
        invalidate();
    }

    //设置图片是否覆盖边框
    public void isCoverSrc(boolean isCoverSrc) {
        // Only the image rectangle depends on this flag; in rectangle mode with cover on, srcRectF
        // becomes the very same object as borderRectF.
        this.isCoverSrc = isCoverSrc;
        initSrcRectF();
        invalidate();
    }

    /**
     * The saveLayer call sends the image to an offscreen layer bounded by srcRectF, so the
     * Porter-Duff erase touches only image pixels and not whatever lies under the view.
     * canvas.restore then composites the result.
     */
    @Override
    public void onDraw(Canvas canvas) {
        /**
         *  如果图片没有覆盖边框，那就为：图片= 控件 - 2 *（边框+第二个边框）
         */
        canvas.saveLayer(srcRectF, null, Canvas.ALL_SAVE_FLAG);
        // Without cover, the image is scaled about the centre to leave room for both borders. For
        // example, width 100, borderWidth 4 and innerBorderWidth 2 give (100 - 8 - 4) / 100 =
        // 0.88.
        if (!isCoverSrc) {
            canvas.scale(
                    (width - borderWidth * 2 - innerBorderWidth * 2) * 1f / width,
                    (height - borderWidth * 2 - innerBorderWidth * 2) * 1f / height,
                    width / 2f, height / 2f);
        }

        // The image is drawn first so that the fill below can erase parts of it.
        super.onDraw(canvas);
        // Clears the stroke style, width and colour that drawBorders left on the previous frame.
        paint.reset();
        path.reset();

        // The clip shape is either a circle of radius centred in the view or the image rectangle
        // with srcRadii corners.
        if (isCircle) {
            path.addCircle(width / 2f, height / 2f, radius, Path.Direction.CCW);
        } else {
            path.addRoundRect(srcRectF, srcRadii, Path.Direction.CCW);
        }

        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setXfermode(xfermode);

        //用混合模式裁剪图片，API 28 以上擦除路径外的差集部分
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
            canvas.drawPath(path, paint);
        } else {
            // srcPath becomes the image rectangle minus the shape, which is the area DST_OUT must
            // erase. Swapping the operands would give the shape minus the rectangle instead.
            srcPath.reset();
            srcPath.addRect(srcRectF, Path.Direction.CCW);
            //注意执行顺序
            srcPath.op(path, Path.Op.DIFFERENCE);
            canvas.drawPath(srcPath, paint);
        }

        // The mask is drawn with normal blending and fills only the shape, so it tints the visible
        // image and leaves the erased corners clear.
        paint.setXfermode(null);
        if (maskColor != 0) {
            paint.setColor(maskColor);
            canvas.drawPath(path, paint);
        }

        // Borders are drawn after restore, so they are neither scaled with the image nor erased by
        // the blend.
        canvas.restore();

        drawBorders(canvas);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Stored for onDraw and the rectangle builders, which read these fields rather than
        // querying the view size.
        this.width = w;
        this.height = h;

        initBorderRectF();
        initSrcRectF();
    }

    public void setBorderColor(@ColorInt int borderColor) {
        this.borderColor = borderColor;
        invalidate();
    }

    public void setInnerBorderColor(@ColorInt int innerBorderColor) {
        this.innerBorderColor = innerBorderColor;
        invalidate();
    }

    public void setBorderWidth(int borderWidth) {
        // Converted from dp. The radii are recomputed because srcRadii subtract half the border
        // width, while cornerRadius is kept.
        this.borderWidth = DimenUtil.dp2px(context, borderWidth);
        calculateRadiiAndRectF(false);
    }

    public void setInnerBorderWidth(int innerBorderWidth) {
        this.innerBorderWidth = DimenUtil.dp2px(context, innerBorderWidth);
        // In rectangle mode this value is zeroed right away, so an inner border is only ever drawn
        // for circles.
        clearInnerBorderWidth();
        invalidate();
    }

    public void setCornerRadius(int cornerRadius) {
        // reSet is false, so cornerRadius stays set and takes priority over the four per-corner
        // radii.
        this.cornerRadius = DimenUtil.dp2px(context, cornerRadius);
        calculateRadiiAndRectF(false);
    }

    public void setCornerTopLeftRadius(int cornerTopLeftRadius) {
        this.cornerTopLeftRadius = DimenUtil.dp2px(context, cornerTopLeftRadius);
        // reSet is true so cornerRadius is cleared; a positive cornerRadius would otherwise
        // override this single corner in calculateRadii.
        calculateRadiiAndRectF(true);
    }

    public void setCornerTopRightRadius(int cornerTopRightRadius) {
        this.cornerTopRightRadius = DimenUtil.dp2px(context, cornerTopRightRadius);
        calculateRadiiAndRectF(true);
    }

    public void setCornerBottomLeftRadius(int cornerBottomLeftRadius) {
        this.cornerBottomLeftRadius = DimenUtil.dp2px(context, cornerBottomLeftRadius);
        calculateRadiiAndRectF(true);
    }

    public void setCornerBottomRightRadius(int cornerBottomRightRadius) {
        this.cornerBottomRightRadius = DimenUtil.dp2px(context, cornerBottomRightRadius);
        calculateRadiiAndRectF(true);
    }

    /**
     * 绘制布局边框
     *
     * @param canvas 画布
     */
    private void drawBorders(Canvas canvas) {
        // Circle strokes are centred half a stroke inside their edge. Radius 50 and borderWidth 4
        // put the outer ring at 48, covering 46 to 50. innerBorderWidth 2 then puts the inner ring
        // at 50 - 4 - 1 = 45, covering 44 to 46, just inside the outer ring.
        if (isCircle) {
            if (borderWidth > 0) {
                drawCircleBorder(canvas, borderWidth, borderColor, radius - borderWidth / 2f);
            }
            if (innerBorderWidth > 0) {
                drawCircleBorder(canvas, innerBorderWidth, innerBorderColor, radius - borderWidth - innerBorderWidth / 2f);
            }
        } else {
            // Rectangle mode strokes only the outer border, along borderRectF with borderRadii
            // corners.
            if (borderWidth > 0) {
                drawRectFBorder(canvas, borderWidth, borderColor, borderRectF, borderRadii);
            }
        }
    }

    /**
     * 绘制圆形边框
     *
     * @param canvas      画布
     * @param borderWidth 边框的宽度
     * @param borderColor 边框的颜色
     * @param radius      边框的半径
     */
    private void drawCircleBorder(Canvas canvas, int borderWidth, int borderColor, float radius) {
        initBorderPaint(borderWidth, borderColor);
        path.addCircle(width / 2f, height / 2f, radius, Path.Direction.CCW);
        canvas.drawPath(path, paint);
    }

    /**
     * 绘制任意4个角的边框
     *
     * @param canvas      画布
     * @param borderWidth 边框的宽度
     * @param borderColor 边框的颜色
     * @param borderRectF 边框的矩形范围
     * @param radii       边框路径的圆角半径数组
     */
    private void drawRectFBorder(Canvas canvas, int borderWidth, int borderColor, RectF borderRectF, float[] radii) {
        initBorderPaint(borderWidth, borderColor);
        path.addRoundRect(borderRectF, radii, Path.Direction.CCW);
        canvas.drawPath(path, paint);
    }

    /**
     * The shared path is reset so the border does not also trace the clip shape still in it. The
     * paint switches to stroke, and antialiasing set earlier in onDraw carries over.
     */
    private void initBorderPaint(int borderWidth, int borderColor) {
        //清除路径并设置描边画笔
        path.reset();
        paint.setStrokeWidth(borderWidth);
        paint.setColor(borderColor);
        paint.setStyle(Paint.Style.STROKE);
    }

    /**
     * 根据宽高，边框宽度初始化边框大小
     */
    private void initBorderRectF() {
        if (!isCircle) { //圆角
            // The rectangle is inset by half the stroke so the stroke lies fully inside the view.
            // Width 100 and borderWidth 4 give left 2 and right 98, so the stroke covers 0 to 100.
            // Circle mode leaves the rectangle unchanged.
            borderRectF.set(borderWidth / 2f, borderWidth / 2f, width - borderWidth / 2f, height - borderWidth / 2f);
        }
    }

    /**
     * 根据宽高，是否有图片覆盖边框 初始化源图片大小的矩形信息
     */
    private void initSrcRectF() {
        if (isCircle) {
            // Picks the largest centred circle. A 200 x 100 view gives radius 50 and srcRectF from
            // (50, 0) to (150, 100).
            radius = Math.min(width, height) / 2f;
            srcRectF.set(width / 2f - radius, height / 2f - radius, width / 2f + radius, height / 2f + radius);
        } else {
            // A new RectF is made on each call, so any earlier sharing with borderRectF ends
            // before cover is checked again.
            srcRectF = new RectF(0, 0, width, height);
            //图片覆盖边框时，图片区域与边框区域共用同一个矩形
            if (isCoverSrc) {
                // Because the object is shared, later initBorderRectF calls also move the image
                // area, keeping image and border aligned.
                srcRectF = borderRectF;
            }
        }
    }

    /**
     * 重新计算圆角半径与边框矩形，reSet 为 true 时清除统一圆角 cornerRadius
     */
    private void calculateRadiiAndRectF(boolean reSet) {
        if (reSet) {
            cornerRadius = 0;
        }
        calculateRadii();
        initBorderRectF();
        invalidate();
    }

    private void clearInnerBorderWidth() {
        if (!isCircle) {
            innerBorderWidth = 0;
        }
    }

    private void calculateRadii() {
        if (isCircle) {
            return;
        }

        // A positive cornerRadius wins over the four per-corner values and is applied to every
        // corner.
        if (cornerRadius > 0) {
            for (int i = 0; i < borderRadii.length; i++) {
                borderRadii[i] = cornerRadius;
                // Image corners are half a border width smaller than border corners: cornerRadius
                // 10 with borderWidth 4 gives 8.
                srcRadii[i] = borderRadii[i] - borderWidth / 2f;
            }
            return;
        }

        // Filled as one x,y pair per corner in the order top-left, top-right, bottom-right,
        // bottom-left, which is the order Path.addRoundRect reads. Each pair holds the same value,
        // so every corner is circular.
        borderRadii[0] = borderRadii[1] = cornerTopLeftRadius;
        borderRadii[2] = borderRadii[3] = cornerTopRightRadius;
        borderRadii[4] = borderRadii[5] = cornerBottomRightRadius;
        borderRadii[6] = borderRadii[7] = cornerBottomLeftRadius;

        srcRadii[0] = srcRadii[1] = cornerTopLeftRadius - borderWidth / 2f;
        srcRadii[2] = srcRadii[3] = cornerTopRightRadius - borderWidth / 2f;
        srcRadii[4] = srcRadii[5] = cornerBottomRightRadius - borderWidth / 2f;
        srcRadii[6] = srcRadii[7] = cornerBottomLeftRadius - borderWidth / 2f;
    }

}
