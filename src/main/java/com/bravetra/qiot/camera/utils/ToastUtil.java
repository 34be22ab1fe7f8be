/*
 * Shows Android toasts through one static Toast that all methods share and reuse. The first call
 * creates it from the application context with that call's duration and, for the Center variants,
 * centered gravity; every later call only swaps the text and shows it again, so duration and
 * position stay whatever the first call chose. The int overloads resolve a string resource and
 * delegate to the String versions, and a null context does nothing.
 */
package com.bravetra.qiot.camera.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

public class ToastUtil {
    /**
     * Shared by all callers; built from the application context so holding it does not keep an
     * activity alive.
     */
    public static Toast toast;

    /**
     * These four aliases forward unchanged to the show methods.
     */
    public static void shortToast(Context context, String message) {
        showShortToast(context, message);
    }

    public static void longToast(Context context, String message) {
        showLongToast(context, message);
    }

    public static void showLong(Context context, String message) {
        showLongToast(context, message);
    }

    public static void showLong(Context context, int message) {
        showLongToast(context, message);
    }

    public static void showShortToast(Context context, String message) {
        if (context != null) {
            if (toast == null) {
                toast = Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT);
            } else {
                // Reusing the existing toast replaces the message of one already on screen instead
                // of queuing another.
                toast.setText(message);
            }
            toast.show();
        }

    }

    public static void showLongToast(Context context, String message) {
        if (context != null) {
            if (toast == null) {
                toast = Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_LONG);
            } else {
                toast.setText(message);
            }
            toast.show();
        }
    }

    public static void showShortToastCenter(Context context, String message) {
        if (context != null) {
            if (toast == null) {
                toast = Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT);
                // Gravity is set only at creation; a toast first made by showShortToast stays at
                // the default position when later shown through a Center method.
                toast.setGravity(Gravity.CENTER, 0, 0);
            } else {
                toast.setText(message);
            }
            toast.show();
        }

    }

    public static void showLongToastCenter(Context context, String message) {
        if (context != null) {
            if (toast == null) {
                toast = Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);
            } else {
                toast.setText(message);
            }
            toast.show();
        }
    }

    /**
     * Resource lookup failures, such as an unknown id, are caught and printed, so no toast
     * appears.
     */
    public static void showShortToast(Context context, int message) {
        if (context != null) {
            try {
                showShortToast(context, context.getResources().getString(message));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void showLongToast(Context context, int message) {
        if (context != null) {
            try {
                showLongToast(context, context.getResources().getString(message));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void showShortToastCenter(Context context, int message) {
        if (context != null) {
            try {
                showShortToastCenter(context, context.getResources().getString(message));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void showLongToastCenter(Context context, int message) {
        if (context != null) {
            try {
                showLongToastCenter(context, context.getResources().getString(message));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
