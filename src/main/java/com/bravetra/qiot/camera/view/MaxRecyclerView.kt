/*
 * Caps the height of a RecyclerView at a maximum read from the maxHeight attribute. The
 * constructors that take attributes read it once into mMaxHeight, and onMeasure trims any taller
 * measured height to that value.
 */
package com.bravetra.qiot.camera.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.aliyun.iot.demo.R

class MaxRecyclerView : RecyclerView {
    @JvmField
    var mMaxHeight = 0

    /**
     * No attributes are read here, so mMaxHeight stays 0 unless the field is set directly.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.MaxRecyclerView)
        mMaxHeight = a.getLayoutDimension(R.styleable.MaxRecyclerView_maxHeight, mMaxHeight)
        a.recycle()
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        // The normal measure runs first so measuredHeight holds the content height. For example,
        // 800 px of rows with mMaxHeight 500 is cut to 500, and the width is kept.
        super.onMeasure(widthSpec, heightSpec)
        if (measuredHeight > mMaxHeight) {
            setMeasuredDimension(measuredWidth, mMaxHeight)
        }
    }

}
