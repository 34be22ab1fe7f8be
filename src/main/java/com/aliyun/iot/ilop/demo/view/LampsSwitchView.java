package com.aliyun.iot.ilop.demo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aliyun.iot.demo.R;

/**
 * One lamp switch of the lamps screen: the lamps_switch_view layout (a CircleView with a title
 * under it) inflated into this frame.
 */
public class LampsSwitchView extends FrameLayout {

    public LampsSwitchView(@NonNull Context context) {
        this(context, null);
    }

    public LampsSwitchView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LampsSwitchView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.lamps_switch_view, this, true);
    }
}
