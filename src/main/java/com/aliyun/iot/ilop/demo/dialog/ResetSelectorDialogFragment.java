package com.aliyun.iot.ilop.demo.dialog;

import androidx.fragment.app.DialogFragment;

/**
 * The dialog in which the Chinese login screen offers the ways to reset a password.
 */
public class ResetSelectorDialogFragment extends DialogFragment {
}
