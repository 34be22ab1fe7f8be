package com.bravetra.qiot.camera.utils.gesture;

import android.view.GestureDetector;

/**
 * The listener ScrollGestureManager takes. It is GestureDetector's own listener under the app's
 * name; the scroll callbacks are onScroll and onFling.
 */
public interface ScrollGestureListener extends GestureDetector.OnGestureListener {
}
