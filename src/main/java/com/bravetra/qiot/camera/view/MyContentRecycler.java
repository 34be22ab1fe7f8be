package com.bravetra.qiot.camera.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortano.common.view.SlideRecyclerView;

/**
 * The download list inside MyScrollLayout. Rows slide open to show their delete button as in
 * SlideRecyclerView (closeMenu shuts an open row). MyScrollLayout takes a drag over this list for
 * itself only while the list is scrolled to its top.
 */
public class MyContentRecycler extends SlideRecyclerView {

    public MyContentRecycler(@NonNull Context context) {
        this(context, null);
    }

    public MyContentRecycler(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyContentRecycler(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
