/*
 * Draws a horizontally scrolling 24-hour time ruler with three layers: tick marks and labels
 * around the current time, a bitmap marking that time at the centre, and bands for recorded time
 * parts. Position is held twice, as mCurrentTime in seconds and mCurrentDistance in pixels from
 * 00:00, with mOneSecondGap pixels per second linking them. calculateDistance derives the pixels
 * from the time for external updates, and calculateTime derives the time from the pixels after
 * drags and flings. One-finger drags move the distance directly, a fling hands it to the Scroller,
 * which computeScroll reads back each frame, and two-finger pinches change mScale, which rescales
 * the gaps while keeping the centred time. TimeCallBack gets onTimeChanged during movement and
 * onTimeSelected when a touch, pinch or fling ends.
 */
package com.bravetra.qiot.camera.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import androidx.annotation.Nullable;

import com.aliyun.iot.demo.ipcview.R;
import com.bravetra.qiot.camera.bean.TimePart;
import com.bravetra.qiot.camera.listener.TimeCallBack;
import com.bravetra.qiot.camera.utils.LogUtil;

import java.util.List;

/**
 * 时间刻度尺
 * <p>
 * 1小时是大刻度，10分钟是中间刻度，1分钟是小刻度
 */
public class TimeRulerScaleView extends View {

    public static final String TAG = "TimeRulerScaleView";

    /**
     * 每个文字之间所占的时间
     */
    public static final int PER_TEXT_VALUE = 60;
    /**
     * Ten minutes in seconds (600). It is the period of the middle ticks and of the labels in the
     * middle zoom band; half of it, 300, is the label period at the highest zoom.
     */
    public static final int PER_TEXT_SECOND_COUNT = PER_TEXT_VALUE * 10;
    /**
     * Ticks are laid out every 10 seconds, so mUnitGap is the pixel width of one loop step in
     * drawGraduation.
     */
    public static final int UNIT_SECOND = 10;
    /**
     * Seconds in a day; the current time and the drawn tick range are clamped to 0..86400
     * inclusive.
     */
    public static final int MAX_TIME_VALUE = 86400;

    // 控件宽度，高度
    public int mWidth;
    public int mHeight;
    public int mHalfWidth;
    // 时间刻度尺画笔,用来绘画刻度，指示器等
    public Paint mPaint;
    // 画笔颜色
    public int gradationColor;
    public int indicatorColor;
    public int partColor;
    // 画笔宽度
    public int gradationWidth;
    public int indicatorWidth;

    // 绘制文本的画笔
    public TextPaint mTextPaint;
    // 画笔颜色
    public int gradationTextColor;
    // 字体大小
    public float gradationTextSize;

    // 竖线大刻度的长度，小时
    public float mHourLen;
    // 竖线中刻度的长度，分钟
    public float mMinuteLen;
    // 竖线小刻度的长度，秒
    public float mSecondLen;

    // 距离中心线的距离，居中显示，到顶部
    public float mSecondLength;
    /**
     * With mSecondLength, these are vertical insets rather than lengths: a tick runs from this y
     * down to mHeight minus it, so the hour inset (1.2x) gives the longest line and the second
     * inset (1.8x) the shortest.
     */
    public float mMinuteLength;
    public float mHourLength;

    // 滚动支持
    public Scroller mScroller;

    // 每秒长度，单位：像素
    public float mOneSecondGap = dp2px(1) / 15f;
    // 单位距离 - 表示10秒
    public float mUnitGap = mOneSecondGap * UNIT_SECOND;

    /**
     * Recorded ranges drawn as bands; startTime and endTime are multiplied by mOneSecondGap, so
     * they are seconds on the same 0..86400 axis.
     */
    public List<TimePart> mTimeParts;

    public VelocityTracker mVelocityTracker;
    public int mIgnoreLen;
    // use mCurrentTime to calculate mCurrentDistance in real time,
    // use mCurrentDistance to calculate mCurrentTime in scroll listening.
    // current time of the ruler
    public int mCurrentTime;
    // left distance from 00:00==0, unit:pixel
    public float mCurrentDistance;
    // max distance of current style setting.
    public float mMaxDiatance = MAX_TIME_VALUE * mUnitGap / UNIT_SECOND;
    /**
     * Becomes true only once a single-finger move passes TOUCH_SLOP from mPointDownX; until then,
     * moves do not scroll.
     */
    public boolean isMoving;
    public float mLastX;
    public float mPointDownX;
    public float mTextCenterVerticalBaseLine;
    // half width of the text which shows 00:00 with specified font size.
    public float mTextHalfWidth;

    public final int TOUCH_SLOP;
    public final int MAX_VELOCITY;
    public final int MIN_VELOCITY;
    // 是否正在触摸
    public boolean isOnTouch;

    public TimeCallBack mTimeCallBack;

    // 定义外观缩放的分子
    public float mScale = 1f;

    public ScaleGestureDetector mScaleDetector;

    // 两个手指之间的距离
    public float mFingerSpace;
    // 上次记录的两个手指的坐标
    public float mLastX1;
    public float mLastY1;
    public float mLastX2;
    public float mLastY2;

    /**
     * Decoded once in the constructor; drawTimeIndicator stretches a copy of it to the view height
     * on each draw.
     */
    public Bitmap mBitmap;


    public TimeRulerScaleView(Context context) {
        this(context, null);
    }

    public TimeRulerScaleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Order matters here: initAttr fills in the text size and colour before init builds the text
     * paint, and mTextHalfWidth can only be measured once that paint exists.
     */
    public TimeRulerScaleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // 读取自定义属性
        initAttr(context, attrs);

        // 初始化
        init(context);

        // 文字 00:00 宽度的一半
        mTextHalfWidth = mTextPaint.measureText("00:00") * 0.5f;

        ViewConfiguration configuration = ViewConfiguration.get(context);
        // 允许滑动事件的最小距离
        TOUCH_SLOP = configuration.getScaledTouchSlop();
        // 获取最大速度
        MAX_VELOCITY = configuration.getScaledMaximumFlingVelocity();
        // 获取最小速度
        MIN_VELOCITY = configuration.getScaledMinimumFlingVelocity();
        mBitmap = BitmapFactory.decodeResource(getResources(), com.bravetra.qiot.camera.R.drawable.icon_playback_center_land);
    }


    /**
     * Reads the TimeRulerView styleable with dp and sp defaults. The three tick insets all come
     * from mSecondLen alone; at density 3, the default 48 px gives insets of 57.6, 76.8 and 86.4
     * px.
     */
    private void initAttr(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TimeRulerView);
        gradationTextSize = a.getDimension(R.styleable.TimeRulerView_gradationTextSize, sp2px(12));
        gradationTextColor = a.getColor(R.styleable.TimeRulerView_gradationTextColor, Color.GRAY);
        gradationWidth = (int) a.getDimension(R.styleable.TimeRulerView_gradationWidth, dp2px(1));
        gradationColor = a.getColor(R.styleable.TimeRulerView_gradationColor, Color.GRAY);
        indicatorColor = a.getColor(R.styleable.TimeRulerView_indicatorColor, Color.RED);
        indicatorWidth = (int) a.getDimension(R.styleable.TimeRulerView_indicatorWidth, dp2px(1));
        partColor = a.getColor(R.styleable.TimeRulerView_partColor, Color.parseColor("#70FFAD00"));
        mHourLen = a.getDimension(R.styleable.TimeRulerView_hourLen, dp2px(30));
        mMinuteLen = a.getDimension(R.styleable.TimeRulerView_minuteLen, dp2px(22));
        mSecondLen = a.getDimension(R.styleable.TimeRulerView_secondLen, dp2px(16));
        mSecondLength = 1.8f * mSecondLen;
        mMinuteLength = 1.6f * mSecondLen;
        mHourLength = 1.2f * mSecondLen;
        LogUtil.i(TAG, "initAttr--mHourLength:" + mHourLength + "--mMinuteLength:" + mMinuteLength + "--mSecondLength:" + mSecondLength);
        mCurrentTime = a.getInt(R.styleable.TimeRulerView_currentTime, 0);

        a.recycle();
    }

    /**
     * 初始化画笔，文本画笔
     */
    private void init(Context context) {
        // 时间刻度画笔
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        // 刻度文本画笔
        mTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setTextSize(gradationTextSize);
        mTextPaint.setColor(gradationTextColor);

        mScroller = new Scroller(context);
        mIgnoreLen = dp2px(10);
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            mCurrentDistance = mScroller.getCurrX();
            // Reaching the fling's final x counts as the touch ending, so only then is
            // onTimeSelected reported and isOnTouch cleared. calculateTime also invalidates, which
            // leads to the next computeScroll until the fling stops.
            calculateTime(mScroller.getCurrX() == mScroller.getFinalX());
        }
    }

    /**
     * 依次绘制刻度、中心指示器和录像片段
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawGraduation(canvas);
        drawTimeIndicator(canvas);
        // Parts are drawn last, so their bands lie over both the ticks and the indicator.
        drawTimeParts(canvas);
    }

    /**
     * Scales x and y by separate factors to reach exactly the target size, with filtering; a null
     * source gives null.
     */
    public Bitmap resizeBitmap(Bitmap bitmap, int targetWidth, int targetHeight) {
        if (bitmap != null) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            Matrix matrix = new Matrix();
            matrix.postScale((float) targetWidth / width, (float) targetHeight / height);
            return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        } else {
            return null;
        }

    }

    /**
     * Only the visible stretch of seconds plus a margin is walked, one slot per 10 seconds. Colour
     * and stroke width are set on every call because drawTimeParts leaves mPaint at full-height
     * width and the part colour.
     */
    private void drawGraduation(Canvas canvas) {
        mPaint.setColor(gradationColor);
        mPaint.setStrokeWidth(gradationWidth);
        // Example: width 1080, mUnitGap 2 px, time 12:00, so distance 8640. That gives (8640 -
        // 540) / 2 = 4050 units at the left edge, secondStart 40470, and secondEnd 40470 + 5400 +
        // 60 = 45930. A negative offset near 00:00 is clamped to 0 on the next line.
        int offsetUnit = (int) ((mCurrentDistance - mHalfWidth) / mUnitGap); //当前位置所处单位
        int secondStart = Math.max(0, offsetUnit * UNIT_SECOND - 30); //左侧多画30秒
        int secondEnd = Math.min(MAX_TIME_VALUE, secondStart + (int) (mWidth / mUnitGap * UNIT_SECOND) + PER_TEXT_VALUE); // 右侧多画60秒

        // secondStart is always a multiple of 10 or zero, so the integer division is exact; in the
        // example, startX = 540 - (8640 - 4047 * 2) = -6, just left of the edge.
        float startX = mHalfWidth - (mCurrentDistance - secondStart / UNIT_SECOND * mUnitGap);
        for (int i = secondStart; i <= secondEnd; i += 10) {

            // The checks run from coarse to fine, so each slot gets at most one tick; minute ticks
            // appear only above scale 2.
            if (i % 3600 == 0) {
                // 1小时大刻度
                canvas.drawLine(startX, mHourLength, startX, mHeight - mHourLength, mPaint);
            } else if (i % PER_TEXT_SECOND_COUNT == 0) {
                // 10分钟中刻度
                canvas.drawLine(startX, mMinuteLength, startX, mHeight - mMinuteLength, mPaint);
            } else if (i % PER_TEXT_VALUE == 0 && mScale > 2.0f) {
                // 1分钟小刻度
                canvas.drawLine(startX, mSecondLength, startX, mHeight - mSecondLength, mPaint);
            }

            // 画指示文本，分钟
            if (mScale >= 1.0f && mScale < 1.4f) {
                // 30分钟一个刻度
                if (i % 1800 == 0) {
                    // Shifting left by half the width of 00:00 centres the label on its tick.
                    canvas.drawText(formatTime(i), startX - mTextHalfWidth, mTextCenterVerticalBaseLine, mTextPaint);
                }
            } else if (mScale >= 1.4f && mScale < 2.0f) {
                // 10分钟一个刻度
                if (i % PER_TEXT_SECOND_COUNT == 0) {
                    canvas.drawText(formatTime(i), startX - mTextHalfWidth, mTextCenterVerticalBaseLine, mTextPaint);
                }
            } else if (mScale >= 2.0f) {
                // 5分钟一个刻度
                if (i % (PER_TEXT_SECOND_COUNT / 2) == 0) {
                    // A scale below 1 matches none of the three bands and draws no labels.
                    // Pinching never goes below 1, but setScale accepts any value.
                    canvas.drawText(formatTime(i), startX - mTextHalfWidth, mTextCenterVerticalBaseLine, mTextPaint);
                }
            }

            // Each step of 10 seconds advances exactly one mUnitGap, keeping the ticks aligned
            // with the time mapping.
            startX += mUnitGap;
        }
    }

    /**
     * The bitmap keeps its own width, is stretched to the view height, and is centred on
     * mHalfWidth, the x that mCurrentTime maps to.
     */
    private void drawTimeIndicator(Canvas canvas) {
        Bitmap b = resizeBitmap(mBitmap, mBitmap.getWidth(), mHeight);
        canvas.drawBitmap(b, mHalfWidth - mBitmap.getWidth() / 2, 0, mPaint);
    }

    /**
     * Each part becomes a line with stroke width mHeight through the vertical centre, which is a
     * full-height band.
     */
    private void drawTimeParts(Canvas canvas) {
        if (mTimeParts == null) {
            return;
        }

        mPaint.setStrokeWidth(mHeight);
        mPaint.setColor(partColor);

        float centerY = mHeight * 0.5f;
        int size = mTimeParts.size();

        for (int i = 0; i < size; ++i) {
            TimePart timePart = mTimeParts.get(i);
            // mCurrentDistance equals mCurrentTime times mOneSecondGap, so the current second
            // lands on mHalfWidth. Example: gap 0.2, distance 8640, half width 540; a part
            // starting at 43000 s begins at 8600 + 540 - 8640 = 500 px.
            float startX = timePart.startTime * mOneSecondGap + mHalfWidth - mCurrentDistance;
            float endX = timePart.endTime * mOneSecondGap + mHalfWidth - mCurrentDistance;
            // Parts wholly off either side are skipped; partly visible ones are drawn and clipped
            // by the canvas.
            if (startX >= mWidth || endX <= 0) {
                continue;
            }
            canvas.drawLine(startX, centerY, endX, centerY, mPaint);
        }
    }

    /**
     * Replaces the list and jumps to 12:00; a null list hides the bands.
     */
    public void setTimePartListAndBackCenter(List<TimePart> timePartList) {
        mTimeParts = timePartList;
        resetToMiddle();
    }

    public void setTimeCallBack(TimeCallBack callBack) {
        mTimeCallBack = callBack;
    }

    /**
     * 重新绘制,显示时间为中间,12:00,居中时间尺
     */
    private void resetToMiddle() {
        // 43200 seconds, the middle of the 0..86400 range.
        mCurrentTime = 12 * 60 * 60;

        // calculate distance form current time,distance=totalMaxDistance/totalSecond*time.
        calculateDistance();
        postInvalidate();
    }

    public void setCurrentTime(int secondTime) {
        // External time updates are ignored while a drag or fling is in progress, so they do not
        // fight the finger. isOnTouch clears only on touch up or fling end.
        if (isOnTouch) {
            return;
        }
        // Out-of-range input is clamped, and an unchanged value skips the redraw.
        secondTime = Math.min(MAX_TIME_VALUE, Math.max(secondTime, 0));
        if (mCurrentTime == secondTime) {
            return;
        }
        mCurrentTime = secondTime;
        calculateDistance();
        postInvalidate();
    }

    /**
     * 设置外观的缩放比例
     *
     * @param scale 缩放比例
     */
    public void setScale(float scale) {
        // 给缩放画布的比例赋值
        mScale = scale;
        // dp2px truncates to whole pixels, so the gap grows in steps: at density 3, scale 1.5
        // gives 4 (4.5 truncated) and 4/15 px per second. mCurrentTime is kept and the distance is
        // derived again, so the centred time survives the zoom.
        mOneSecondGap = dp2px(1 * mScale) / (float) 15;
        mUnitGap = mOneSecondGap * UNIT_SECOND;
        // A full day at the new scale; calculateTime clamps the distance to this.
        mMaxDiatance = (float) MAX_TIME_VALUE * mUnitGap / UNIT_SECOND;
        calculateDistance();
        postInvalidate();
    }

    private void calculateDistance() {
        // Example: 12:00 with mUnitGap 2 gives 43200 * 2 / 10 = 8640 px.
        mCurrentDistance = mCurrentTime * mUnitGap / UNIT_SECOND;
    }

    /**
     * calculate time form current distance,time=currentTotalMaxTime/totalMaxDistance*distance
     *
     * @param isTouchUp is touch event up?
     */
    private void calculateTime(boolean isTouchUp) {
        // Keeps drags and flings inside 00:00..24:00 before the time is derived; the cast
        // truncates the time to whole seconds.
        mCurrentDistance = Math.max(0, Math.min(mCurrentDistance, mMaxDiatance));
        mCurrentTime = (int) (mCurrentDistance / mUnitGap * UNIT_SECOND);
        if (mTimeCallBack != null) {
            mTimeCallBack.onTimeChanged(mCurrentTime);
            if (isTouchUp) {
                mTimeCallBack.onTimeSelected(mCurrentTime);
            }
        }
        // isOnTouch is cleared only on a final call, which lets setCurrentTime take effect again.
        if (isTouchUp) {
            isOnTouch = false;
        }
        invalidate();
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Two-pointer events are treated as a pinch and never reach the drag logic or the velocity
        // tracker.
        if (event.getPointerCount() == 2) {
            // 获取事件类型
            switch (event.getActionMasked()) {

                case MotionEvent.ACTION_POINTER_DOWN: // 界面有两个触碰点,层叠的按下
                    mLastX1 = event.getX(0);
                    mLastY1 = event.getY(0);
                    mLastX2 = event.getX(1);
                    mLastY2 = event.getY(1);
                    LogUtil.i(TAG, "MotionEvent.ACTION_POINTER_DOWN");

                    break;
                case MotionEvent.ACTION_POINTER_UP: // 层叠松开离开界面
                    // 只需要将上次两个手指之间的距离赋值为0
                    mFingerSpace = 0;
                    mLastX1 = 0;
                    mLastY1 = 0;
                    mLastX2 = 0;
                    mLastY2 = 0;
                    LogUtil.i(TAG, "MotionEvent.ACTION_POINTER_UP:" + mScale);
                    // Releasing a pinch reports the selected time. One finger is still down, so
                    // isOnTouch stays set and the drag continues from the remaining finger.
                    calculateTime(true);
                    isOnTouch = true;
                    // getActionIndex is the lifting pointer, 0 or 1, so 1 minus it is the
                    // remaining finger, whose x becomes the base for the next drag step.
                    mLastX = event.getX(1 - event.getActionIndex());
                    break;

                case MotionEvent.ACTION_MOVE:
                    // 每次移动计算两个手指的距离
                    // 调整缩放画布的比例
                    // 一个函数,输入两个手指间的距离,输出一个画布的缩放比例
                    float x1 = event.getX(0) - event.getX(1);
                    float y1 = event.getY(0) - event.getY(1);
                    float x2 = mLastX1 - mLastX2;
                    float y2 = mLastY1 - mLastY2;
                    float value = (float) Math.sqrt(x1 * x1 + y1 * y1);
                    float lastvalue = (float) Math.sqrt(x2 * x2 + y2 * y2);
                    // Ratio of the current finger spacing to the previous one; a spacing of 150
                    // after 100 multiplies mScale by 1.5.
                    float scale = value / lastvalue;
                    LogUtil.i(TAG, "ACTION_MOVE--value:" + value + "--lastvalue:" + lastvalue + "--scale:" + scale);
                    mScale *= scale;
                    // 缩放比例限制在 1 ~ 8 之间
                    if (mScale >= 8f) {
                        mScale = 8.0f;
                    } else if (mScale <= 1.0f) {
                        mScale = 1.0f;
                    }
                    setScale(mScale);
                    // Storing the positions makes each move's ratio relative to the previous move,
                    // so the steps compound.
                    mLastX1 = event.getX(0);
                    mLastY1 = event.getY(0);
                    mLastX2 = event.getX(1);
                    mLastY2 = event.getY(1);
                    break;
            }
            return true;
        }
        // Obtained on the first single-finger event and reused afterwards.
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }

        mVelocityTracker.addMovement(event);

        int action = event.getActionMasked();
        float x = event.getX();

        switch (action) {

            case MotionEvent.ACTION_DOWN:
                mPointDownX = x;
                // Stopping a running fling lets a new touch take hold of the ruler where it
                // currently is.
                if (!mScroller.isFinished()) {
                    mScroller.forceFinished(true);
                }
                isMoving = false;
                isOnTouch = true;
                break;

            case MotionEvent.ACTION_MOVE:
                if (!isMoving) {
                    if (Math.abs(mPointDownX - x) > TOUCH_SLOP) {
                        isMoving = true;
                    } else {
                        // While still within the slop, the base x follows the finger, so the first
                        // real scroll step has no jump.
                        mLastX = x;
                        break;
                    }
                }
                // Moving the finger right lowers the distance, so the ruler follows the finger and
                // earlier times reach the centre.
                mCurrentDistance -= (x - mLastX);
                calculateTime(false);
                mLastX = x;
                break;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:

                // Velocity in pixels per second, capped at MAX_VELOCITY.
                mVelocityTracker.computeCurrentVelocity(1000, MAX_VELOCITY);
                int xVelocity = (int) mVelocityTracker.getXVelocity();
                if (Math.abs(xVelocity) > MIN_VELOCITY) {
                    // The fling runs on the distance axis, with the velocity negated to match the
                    // drag direction and bounded to 0..mMaxDiatance. isOnTouch stays set until
                    // computeScroll sees the fling finish.
                    mScroller.fling((int) mCurrentDistance, 0, -xVelocity, 0, 0,
                            (int) mMaxDiatance, 0, 0);
                    invalidate();
                } else {
                    // process click event
                    calculateTime(true);
                    isOnTouch = false;
                }
                break;

            default:
                break;
        }

        // Every single-finger event, including a tap, updates the base x for the next move.
        mLastX = x;

        return true;
    }

    /**
     * Unlike setTimePartListAndBackCenter, this ignores null and keeps the current position.
     */
    public void setTimeParts(List<TimePart> timeParts) {
        if (timeParts != null) {
            mTimeParts = timeParts;
            this.postInvalidate();
        }
    }

    /**
     * The cast truncates, so fractional pixel results round down.
     */
    private int dp2px(float dpVal) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dpVal, getResources().getDisplayMetrics());
    }

    private int sp2px(float spVal) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                spVal, getResources().getDisplayMetrics());
    }

    private void setTextYLocation() {
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // Puts the baseline half a text height above the bottom edge, so labels sit near the
        // bottom of the view.
        mTextCenterVerticalBaseLine = mHeight - (fm.descent - fm.ascent) / 2.0f;
    }

    /**
     * 获取具体控件宽高
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        mWidth = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        mHeight = MeasureSpec.getSize(heightMeasureSpec);
        // wrap_content height falls back to 80 dp.
        if (heightMode == MeasureSpec.AT_MOST) {
            mHeight = dp2px(80);
        }
        mHalfWidth = mWidth >> 1;
        setMeasuredDimension(widthMeasureSpec, mHeight);
        // The label baseline depends on mHeight, so it is recomputed on every measure.
        setTextYLocation();
    }

    /**
     * 格式化时间，把秒转为 时:分 形式。例如，1200 --> 00:20
     */
    public static String formatTime(int totalSec) {
        // Seconds are dropped and hours do not wrap: 3725 gives 01:02 and 86400 gives 24:00, while
        // negative values become 00:00.
        if (totalSec < 0) {
            totalSec = 0;
        }
        int hours = totalSec / 3600;
        int mins = (totalSec % 3600) / 60;

        StringBuilder sb = new StringBuilder();
        if (hours < 10) {
            sb.append('0');
        }
        sb.append(hours);
        sb.append(':');
        if (mins < 10) {
            sb.append('0');
        }
        sb.append(mins);

        return sb.toString();
    }
}
