package com.bravetra.qiot.camera.utils;

import android.app.Dialog;

/**
 * Holds the one wait dialog that may be showing.
 */
public class WaitDialogUtils {
    private static Dialog waitDialog;

    /**
     * Closes the wait dialog if one is showing; safe to call when none is.
     */
    public static void dismissWaitDialog() {
        if (waitDialog != null) {
            try {
                if (waitDialog.isShowing()) {
                    waitDialog.dismiss();
                }
            } catch (Exception e) {
                // The dialog's window may already be gone with its activity.
                e.printStackTrace();
            }
            waitDialog = null;
        }
    }
}
