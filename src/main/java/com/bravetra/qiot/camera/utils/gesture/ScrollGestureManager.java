/*
 * Wraps Android's GestureDetector so that scroll gestures are detected and delivered to a
 * ScrollGestureListener.
 */
package com.bravetra.qiot.camera.utils.gesture;

import android.content.Context;
import android.view.GestureDetector;

public class ScrollGestureManager extends GestureDetector {

    public ScrollGestureManager(Context context, ScrollGestureListener listener) {
        super(context, listener);
    }

}
