package com.bravetra.qiot.camera.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ui.PlayerView;

/**
 * ExoPlayer's PlayerView without its built-in controller: the screens that use it draw their own
 * play, seek and voice controls and toggle them from a touch listener. With no controller the
 * view does not consume touches, so that listener sees one ACTION_DOWN per tap.
 */
public class MyPlayerView extends PlayerView {

    public MyPlayerView(@NonNull Context context) {
        this(context, null);
    }

    public MyPlayerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyPlayerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setUseController(false);
    }
}
