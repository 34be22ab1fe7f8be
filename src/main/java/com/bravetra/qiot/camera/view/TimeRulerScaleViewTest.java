/*
 * Draws a horizontal 24-hour time ruler. A centre line marks the current time, with tick marks,
 * time labels and shaded recorded segments around it. One pixel offset, mCurrentDistance, ties it
 * together: dragging and flinging change it, calculateTime clamps it and turns it into seconds for
 * the callback, and calculateDistance turns a time set from outside, or kept through a pinch, back
 * into pixels. Pinch zoom rescales the pixels-per-second gap between 1x and 8x, which also changes
 * which ticks and labels drawGraduation shows. isOnTouch is set on finger-down and cleared when a
 * selection is reported; in between, setCurrentTime ignores outside updates.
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

public class TimeRulerScaleViewTest extends View {
    public static final String TAG = "TimeRulerScaleView";
    public int mWidth, mHeight, mHalfWidth;
    public Paint mPaint;
    public TextPaint mTextPaint;

    //刻度文字大小，颜色
    public float gradationTextSize;
    public int gradationTextColor;
    //刻度宽度和颜色
    public int gradationWidth, gradationColor;

    //时、分、秒刻度长度
    public float mHourLength, mMinuteLength, mSecondLength;

    //中间时间指示的颜色和宽度
    public int indicatorColor, indicatorWidth;

    //片段的颜色
    public int partColor;

    //一秒的间距
    public float mOneSecondGap = dp2px(1) / 15f;
    /**
     * Pixels per 10-second step. At density 3, dp2px(1) is 3 px, so one second is 0.2 px and this
     * gap is 2 px. Field initialisers run after the View super call, so getResources() already
     * works inside dp2px here.
     */
    public float mUnitGap = mOneSecondGap * UNIT_SECOND;//每10秒的间距

    /**
     * Seconds from the start of the day that sit under the centre line, from 0 to MAX_TIME_VALUE.
     */
    public int mCurrentTime;
    public float mHourLen, mMinuteLen, mSecondLen;


    //时间文字的基线位置
    public float mTextCenterVerticalBaseLine;
    public float mTextHalfWidth;

    //Touch
    public final int TOUCH_SLOP;
    public final int MAX_VELOCITY;
    public final int MIN_VELOCITY;
    public VelocityTracker mVelocityTracker;
    public float mPointDownX;
    public boolean isMoving;
    /**
     * Pixel offset from time 0 to the point under the centre line; calculateTime keeps it within
     * 0..mMaxDiatance.
     */
    public float mCurrentDistance;
    public float mLastX;
    /**
     * Pixel length of the whole day: 8640 steps times mUnitGap, e.g. 17280 px at a 2 px gap. It
     * bounds dragging and flinging, and setScale recomputes it.
     */
    public float mMaxDiatance = mUnitGap * MAX_TIME_VALUE / UNIT_SECOND;

    public Bitmap mBitmap;
    public Scroller mScroller;
    public int mIgnoreLen;
    public boolean isOnTouch;


    public float minScale = 1f;//最小缩放比例
    public float maxScale = 8f;//最大缩放比例
    /**
     * Multiplies the base gap of 1 dp per 15 s; drawGraduation also reads it to pick minute ticks
     * and label spacing.
     */
    public float saveScale = 1f;//当前缩放比例

    // Scale
    public ScaleGestureDetector mScaleDetector;
    public float mLastX1, mLastY1, mLastX2, mLastY2;
    public float mFingerSpace;

    public List<TimePart> mTimeParts;

    /**
     * All times are seconds within one day; ticks are laid out every UNIT_SECOND seconds, and
     * PER_TEXT_VALUE is the 60-second minute-tick step.
     */
    public static final int MAX_TIME_VALUE = 24 * 60 * 60;
    public static final int UNIT_SECOND = 10;
    public static final int PER_TEXT_VALUE = 6 * 10;
    public static final int PER_TEXT_SECOND_COUNT = 60 * 10;
    public TimeCallBack mTimeCallBack;


    public TimeRulerScaleViewTest(Context context) {
        this(context, null);
    }

    public TimeRulerScaleViewTest(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimeRulerScaleViewTest(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // initAttr must run before init, because init copies the text size and colour into
        // mTextPaint; mTextHalfWidth then needs that paint and is used to centre each label on its
        // tick.
        initAttr(context, attrs);
        init(context);
        mTextHalfWidth = mTextPaint.measureText("00:00") * 0.5f;

        ViewConfiguration configuration = ViewConfiguration.get(context);
        TOUCH_SLOP = configuration.getScaledTouchSlop();
        MAX_VELOCITY = configuration.getScaledMaximumFlingVelocity();
        MIN_VELOCITY = configuration.getScaledMinimumFlingVelocity();
        // Decoded once; drawTimeIndicator stretches it to the view height on each draw.
        mBitmap = BitmapFactory.decodeResource(getResources(), com.bravetra.qiot.camera.R.drawable.icon_playback_center_land);

        //缩放
        mScaleDetector = new ScaleGestureDetector(context, new ScaleListener());
    }

    private static final int NONE = 0;
    private static final int ZOOM = 2;
    public int mode = NONE;

    private void drawGraduation(Canvas canvas) {
        mPaint.setColor(gradationColor);
        mPaint.setStrokeWidth(gradationWidth);
        // First time drawn: the time at the left edge, rounded down to a 10-second step, less 30 s
        // of margin, never below 0. Example: distance 1000 px, half width 540, gap 2 gives 230
        // steps, so 2300 - 30 = 2270 s.
        int start = Math.max(0, (((int) ((mCurrentDistance - mHalfWidth) / mUnitGap)) * UNIT_SECOND) - PER_TEXT_VALUE / 2);
        // Last time drawn: one view width of steps plus 60 s past start, capped at the day's end;
        // with width 1080 and gap 2 that is 2270 + 5400 + 60 = 7730 s.
        int end = Math.min(MAX_TIME_VALUE, start + (int) (mWidth / mUnitGap * UNIT_SECOND) + PER_TEXT_VALUE);

        // Screen x of start: the centre minus how far start's pixel offset lies behind
        // mCurrentDistance. In the example, 540 - (1000 - 227 * 2) = -6, just off the left edge.
        float beginX = mHalfWidth - (mCurrentDistance - (start / UNIT_SECOND * mUnitGap));

        for (int value = start; value <= end; value += UNIT_SECOND, beginX += mUnitGap) {
            //绘制刻度
            if (value % 3600 == 0) {//整点
                // The y values are insets from top and bottom, so hour ticks, with the smallest
                // inset, are the longest; only the first matching tick kind is drawn for a value.
                canvas.drawLine(beginX, mHourLength, beginX, mHeight - mHourLength, mPaint);
            } else if (value % (60 * UNIT_SECOND) == 0) {//每10分钟
                canvas.drawLine(beginX, mMinuteLength, beginX, mHeight - mMinuteLength, mPaint);
            } else if (value % PER_TEXT_VALUE == 0 && saveScale > 2) {
                canvas.drawLine(beginX, mSecondLength, beginX, mHeight - mSecondLength, mPaint);
            }

            //绘制文字
            if (saveScale >= 1 && saveScale < 1.4f) {
                if (value % (30 * 60) == 0) {
                    canvas.drawText(formatTime(value), beginX - mTextHalfWidth, mTextCenterVerticalBaseLine, mTextPaint);
                }
            } else if (saveScale >= 1.4f && saveScale < 2) {
                if (value % (10 * 60) == 0) {
                    canvas.drawText(formatTime(value), beginX - mTextHalfWidth, mTextCenterVerticalBaseLine, mTextPaint);
                }
            } else if (saveScale >= 2) {
                if (value % (5 * 60) == 0) {
                    canvas.drawText(formatTime(value), beginX - mTextHalfWidth, mTextCenterVerticalBaseLine, mTextPaint);
                }
            }
        }
    }

    /**
     * onScaleBegin returns true so the detector keeps reporting the pinch; each step goes to
     * handleScale.
     */
    public class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

        private ScaleListener() {
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            mode = ZOOM;
            return true;
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            LogUtil.i(TAG, "[" + TimeRulerScaleViewTest.this.hashCode() + "]" + "onScale " + detector.getScaleFactor() + " focusX=" + detector.getFocusX() + ", focusY=" + detector.getFocusY());
            // The zoom pivots on the centre line, not the fingers, because setScale rebuilds the
            // offset from mCurrentTime.
            handleScale(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
            return true;
        }
    }

    /**
     * Takes an absolute scale, not a factor, and does not clamp it. Rebuilding mCurrentDistance
     * from mCurrentTime keeps the same time under the centre line while the ruler stretches.
     */
    public void setScale(float scaleFactor) {
        saveScale = scaleFactor;
        // dp2px truncates to whole pixels, so the gap changes in steps: at density 3, scales 1.0
        // and 1.2 both give 3 px.
        mOneSecondGap = dp2px(1 * saveScale) / 15f;
        mUnitGap = mOneSecondGap * UNIT_SECOND;
        mMaxDiatance = mUnitGap * MAX_TIME_VALUE / UNIT_SECOND;
        calculateDistance();
        postInvalidate();
    }


    private void handleScale(float scaleFactor, float focusX, float focusY) {
        // getScaleFactor is relative to the previous event, so factors multiply up: 1.5 then 1.2
        // gives 1.8, while 7.5 then 1.2 would be 9 and is clamped to 8.
        saveScale *= scaleFactor;
        if (saveScale >= maxScale) {
            saveScale = maxScale;
        } else if (saveScale <= minScale) {
            saveScale = minScale;
        }
        LogUtil.i(TAG, "handleScale--this.saveScale" + saveScale);
        setScale(saveScale);
    }

    private void init(Context context) {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setTextSize(gradationTextSize);
        mTextPaint.setColor(gradationTextColor);
        mScroller = new Scroller(context);
        mIgnoreLen = dp2px(10);

    }

    private void initAttr(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TimeRulerView);
        gradationTextSize = typedArray.getDimension(R.styleable.TimeRulerView_gradationTextSize, sp2px(12));
        gradationTextColor = typedArray.getColor(R.styleable.TimeRulerView_gradationTextColor, Color.GRAY);
        gradationWidth = (int) typedArray.getDimension(R.styleable.TimeRulerView_gradationWidth, dp2px(1));
        gradationColor = typedArray.getColor(R.styleable.TimeRulerView_gradationColor, Color.GRAY);
        indicatorColor = typedArray.getColor(R.styleable.TimeRulerView_indicatorColor, Color.RED);
        indicatorWidth = (int) typedArray.getDimension(R.styleable.TimeRulerView_indicatorWidth, dp2px(1));
        partColor = typedArray.getColor(R.styleable.TimeRulerView_partColor, Color.parseColor("#70FFAD00"));

        //时、分、秒刻度高度控制
        mHourLen = typedArray.getDimension(R.styleable.TimeRulerView_hourGradationLength, dp2px(30));
        mMinuteLen = typedArray.getDimension(R.styleable.TimeRulerView_minuteGradationLength, dp2px(22));
        mSecondLen = typedArray.getDimension(R.styleable.TimeRulerView_secondGradationLength, dp2px(16));
        // Tick sizes are insets from both edges, all derived from the second length. With the
        // default 16 dp, hour ticks leave 19.2 dp, ten-minute 25.6 dp and minute 28.8 dp at each
        // end, so on an 80 dp view an hour tick is 41.6 dp tall.
        mSecondLength = mSecondLen * 1.8f;
        mMinuteLength = mSecondLen * 1.6f;
        mHourLength = mSecondLen * 1.2f;
        LogUtil.i(TAG, "initAttr--mHourLength:" + mHourLength
                + "--mMinuteLength:" + mMinuteLength
                + "--mSecondLength:" + mSecondLength);

        //设置初始时间
        mCurrentTime = typedArray.getInt(R.styleable.TimeRulerView_currentTime, 0);

        typedArray.recycle();
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mWidth = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        mHeight = MeasureSpec.getSize(heightMeasureSpec);
        // An AT_MOST height falls back to 80 dp, while width always takes the spec's size.
        if (heightMode == MeasureSpec.AT_MOST) {
            mHeight = dp2px(80);
        }
        mHalfWidth = mWidth >> 1;
        setMeasuredDimension(widthMeasureSpec, mHeight);
        // Runs here because the label baseline depends on mHeight.
        setTextYLocation();
    }


    @Override
    public void onDraw(Canvas canvas) {
        // Order matters: segments are painted last, so their colour lies over the ticks and the
        // indicator.
        super.onDraw(canvas);

        //刻度
        drawGraduation(canvas);

        //中间的时间指示
        drawTimeIndicator(canvas);

        //片段
        drawTimeParts(canvas);

    }

    private void drawTimeParts(Canvas canvas) {
        if (mTimeParts == null) {
            return;
        }
        // A stroke as thick as the view, drawn at mid-height, fills the full band between startX
        // and stopX; drawGraduation resets this shared paint before its ticks.
        mPaint.setStrokeWidth(mHeight);
        mPaint.setColor(partColor);
        float centerY = mHeight * 0.5f;
        int size = mTimeParts.size();
        for (int i = 0; i < size; i++) {
            TimePart part = mTimeParts.get(i);
            // Segment times map to x the same way as ticks, shifted so mCurrentDistance lands on
            // the centre; segments wholly past either edge are skipped.
            float startX = part.startTime * mOneSecondGap + mHalfWidth - mCurrentDistance;
            float stopX = part.endTime * mOneSecondGap + mHalfWidth - mCurrentDistance;
            if (startX >= mWidth || stopX <= 0) {
                continue;
            }
            canvas.drawLine(startX, centerY, stopX, centerY, mPaint);
        }
    }


    private void drawTimeIndicator(Canvas canvas) {
        // Stretched to the view height but kept at its own width, then centred on mHalfWidth; a
        // new bitmap is built on each draw.
        Bitmap drawBitmap = resizeBitmap(mBitmap, mBitmap.getWidth(), mHeight);
        canvas.drawBitmap(drawBitmap, mHalfWidth - mBitmap.getWidth() / 2, 0, mPaint);
    }

    @Override
    public void computeScroll() {
        boolean overScroll = false;
        // During a fling, each frame copies the scroller position in, and calculateTime's
        // invalidate asks for the next frame, where the view system calls computeScroll again. The
        // step that reaches the final x reports the time as selected.
        if (mScroller.computeScrollOffset()) {
            mCurrentDistance = mScroller.getCurrX();
            overScroll = mScroller.getCurrX() == mScroller.getFinalX();
            calculateTime(overScroll);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // The detector sees every event first, so pinches are tracked even when the code below
        // returns early.
        mScaleDetector.onTouchEvent(event);
        if (event.getPointerCount() == 2) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_POINTER_DOWN://次指点
                    mLastX1 = event.getX(0);
                    mLastY1 = event.getY(0);
                    mLastX2 = event.getX(1);
                    mLastY2 = event.getY(1);
                    LogUtil.i(TAG, "MotionEvent.ACTION_POINTER_DOWN");
                    break;
                case MotionEvent.ACTION_POINTER_UP://次指点抬起
                    mFingerSpace = 0;
                    mLastX1 = 0;
                    mLastY1 = 0;
                    mLastX2 = 0;
                    mLastY2 = 0;
                    // With exactly two pointers, 1 - actionIndex is the finger that stays, so a
                    // following drag starts from it without a jump; the zoomed time is then
                    // reported as selected.
                    mLastX = event.getX(1 - event.getActionIndex());
                    LogUtil.i(TAG, "MotionEvent.ACTION_POINTER_UP:" + saveScale);
                    calculateTime(true);
                    break;
                default:
                    break;
            }
            return true;
        }
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
        int action = event.getActionMasked();
        float x = event.getX();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                mPointDownX = x;
                // Touching during a fling stops it in place without reporting a selection.
                if (!mScroller.isFinished()) {
                    mScroller.forceFinished(true);
                }
                isMoving = false;
                isOnTouch = true;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!isMoving) {
                    // Until the finger passes the touch slop only mLastX follows it, so the first
                    // real move is measured from the last position inside the slop.
                    if (Math.abs(mPointDownX - x) > TOUCH_SLOP) {
                        isMoving = true;
                    } else {
                        mLastX = x;
                        return true;
                    }
                }
                // Dragging right lowers the offset, moving toward earlier times.
                mCurrentDistance -= (x - mLastX);
                calculateTime(false);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mVelocityTracker.computeCurrentVelocity(1000, MAX_VELOCITY);
                int velocityX = (int) mVelocityTracker.getXVelocity();
                if (Math.abs(velocityX) > MIN_VELOCITY) {
                    // The velocity sign is flipped to match the drag, and the end is bounded to
                    // the day; isOnTouch stays set until computeScroll reports the final position.
                    mScroller.fling((int) mCurrentDistance, 0, -velocityX, 0, 0, (int) mMaxDiatance, 0, 0);
                    invalidate();
                } else {
                    calculateTime(true);
                    isOnTouch = false;
                }
                break;
        }
        mLastX = x;
        return true;
    }

    /**
     * Clamps the offset into the day, then converts pixels to seconds: 1000 px at a 2 px gap is
     * 500 steps, 5000 s. onTimeChanged fires every call, but onTimeSelected fires only when
     * onFinally is true, which also clears isOnTouch.
     */
    private void calculateTime(boolean onFinally) {
        mCurrentDistance = Math.max(0, Math.min(mCurrentDistance, mMaxDiatance));
        int time = (int) (mCurrentDistance / mUnitGap * UNIT_SECOND);
        mCurrentTime = time;
        if (mTimeCallBack != null) {
            mTimeCallBack.onTimeChanged(time);
            if (onFinally) {
                mTimeCallBack.onTimeSelected(mCurrentTime);
            }
        }

        if (onFinally)
            isOnTouch = false;

        invalidate();
    }

    private void setTextYLocation() {
        Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
        // Puts the baseline half the text height above the bottom edge.
        mTextCenterVerticalBaseLine = mHeight - (fontMetrics.descent - fontMetrics.ascent) / 2;
    }

    /**
     * Zero-padded HH:mm that drops seconds and does not wrap hours: 3725 gives 01:02, 86400 gives
     * 24:00, and negatives count as 0.
     */
    public static String formatTime(int seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        int hour = seconds / 3600;
        int minute = seconds % 3600 / 60;
        StringBuilder builder = new StringBuilder();
        if (hour < 10) {
            builder.append('0');
        }
        builder.append(hour).append(':');
        if (minute < 10) {
            builder.append('0');
        }
        builder.append(minute);
        return builder.toString();
    }

    public void setCurrentTime(int currentTime) {
        // Outside updates are dropped while a touch has not yet reported a selection, so they do
        // not move the ruler under the finger.
        if (isOnTouch) {
            return;
        }
        // An unchanged time skips the redraw.
        int time = Math.min(MAX_TIME_VALUE, Math.max(currentTime, 0));
        if (mCurrentTime == time) {
            return;
        }
        mCurrentTime = time;
        // Only the offset is rebuilt; listeners are not notified.
        calculateDistance();
        postInvalidate();
    }

    /**
     * Scales bm to exactly newWidth by newHeight with filtering; a null bitmap gives null.
     */
    public Bitmap resizeBitmap(Bitmap bm, int newWidth, int newHeight) {
        Bitmap newBitmap = null;
        if (bm != null) {
            int width = bm.getWidth();
            int height = bm.getHeight();
            float scaleWidth = ((float) newWidth) / width;
            float scaleHeight = ((float) newHeight) / height;
            Matrix matrix = new Matrix();
            matrix.postScale(scaleWidth, scaleHeight);//固定缩放
            newBitmap = Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true);
        }
        return newBitmap;
    }

    /**
     * Both converters truncate to whole pixels.
     */
    private int dp2px(float dpVal) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dpVal, getResources().getDisplayMetrics());
    }

    private int sp2px(float spVal) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                spVal, getResources().getDisplayMetrics());
    }

    /**
     * 根据当前时间及距离算出View的当前位置
     */
    private void calculateDistance() {
        // Inverse of calculateTime: 43200 s at a 2 px gap gives 8640 px. It does not clamp, so
        // callers keep the time in range.
        mCurrentDistance = mCurrentTime * mUnitGap / UNIT_SECOND;
    }

    /**
     * 设置录制片段
     */
    public void setTimeParts(List<TimePart> timeParts) {
        // A null list is ignored and the old segments stay; a non-null list is kept by reference,
        // so later changes to it show on the next redraw.
        if (timeParts != null) {
            this.mTimeParts = timeParts;
            postInvalidate();
        }
    }

    //设置片段并回到中央
    public void setTimePartListAndBackCenter(List<TimePart> timeParts) {
        // Unlike setTimeParts, null is accepted here and clears the segments.
        this.mTimeParts = timeParts;
        resetToMiddle();
    }


    /**
     * 回到中央初始位置
     */
    private void resetToMiddle() {
        // 43200 s is half of MAX_TIME_VALUE, i.e. 12:00; this neither notifies listeners nor
        // checks isOnTouch.
        mCurrentTime = 43200;
        calculateDistance();
        postInvalidate();
    }

    /**
     * Set time callback
     */
    public void setTimeCallBack(TimeCallBack timeCallBack) {
        mTimeCallBack = timeCallBack;
    }
}
