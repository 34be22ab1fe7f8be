/*
 * Gives typed access to the LinearLayout root of R.layout.ilop_ota_dialog, its two Buttons and its
 * title TextView. bind resolves the negative button, then the positive button, then the title. It
 * builds the binding only when all three exist, and otherwise throws naming the first absent one.
 * inflate creates the tree and calls bind.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;

public final class IlopOtaDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button mineDialogNegativeButton;

  @NonNull
  public final Button mineDialogPositiveButton;

  @NonNull
  public final TextView mineDialogTitleTextview;

  public IlopOtaDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button mineDialogNegativeButton, @NonNull Button mineDialogPositiveButton,
      @NonNull TextView mineDialogTitleTextview) {
    this.rootView = rootView;
    this.mineDialogNegativeButton = mineDialogNegativeButton;
    this.mineDialogPositiveButton = mineDialogPositiveButton;
    this.mineDialogTitleTextview = mineDialogTitleTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IlopOtaDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps no layout params from a container until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IlopOtaDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the return value the dialog layout's root rather
    // than the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.ilop_ota_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IlopOtaDialogBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its field name for the error message.
    String missingId;
    missingId: {
      missingId = "mineDialogNegativeButton";
      Button mineDialogNegativeButton = rootView.findViewById(R.id.mine_dialog_negative_button);
      if (mineDialogNegativeButton == null) {
        break missingId;
      }

      // This check is reached only when the negative button exists, so a layout lacking both
      // buttons reports mineDialogNegativeButton.
      missingId = "mineDialogPositiveButton";
      Button mineDialogPositiveButton = rootView.findViewById(R.id.mine_dialog_positive_button);
      if (mineDialogPositiveButton == null) {
        break missingId;
      }

      missingId = "mineDialogTitleTextview";
      TextView mineDialogTitleTextview = rootView.findViewById(R.id.mine_dialog_title_textview);
      if (mineDialogTitleTextview == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, and the three children are passed in the
      // constructor's parameter order.
      return new IlopOtaDialogBinding((LinearLayout) rootView, mineDialogNegativeButton,
          mineDialogPositiveButton, mineDialogTitleTextview);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
