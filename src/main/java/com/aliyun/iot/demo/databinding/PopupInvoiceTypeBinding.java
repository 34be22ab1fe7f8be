/*
 * Holds a linear-layout popup with a close image, a title row and a recycler view, each looked up
 * by id in bind. Both inflate overloads read the layout without attaching it, add it to parent on
 * request and delegate to bind. bind returns a holder only after all three lookups succeed and
 * otherwise throws, naming the first view absent.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;

public final class PopupInvoiceTypeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final RecyclerView recyclerView;

  public PopupInvoiceTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout layoutTitle, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.layoutTitle = layoutTitle;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupInvoiceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupInvoiceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the view is attached only by the addView below; a true
    // attachToParent with a null parent throws there.
    View root = inflater.inflate(R.layout.popup_invoice_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupInvoiceTypeBinding bind(@NonNull View rootView) {
    // Holds the name of the first required view that could not be found.
    String missingView;
    // The order is ivClose, layoutTitle, recyclerView; for example, a layout with ivClose but no
    // layout_title stops at the second step and reports layoutTitle without searching for the
    // list.
    missingId: {
      missingView = "ivClose";
      ImageView ivClose = (ImageView) rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      missingView = "layoutTitle";
      LinearLayout layoutTitle = (LinearLayout) rootView.findViewById(R.id.layout_title);
      if (layoutTitle == null) {
        break missingId;
      }

      missingView = "recyclerView";
      // This id comes from com.bravetra.qiot.camera.R, not the app's R. The lookup only succeeds if
      // that class's recycler_view value matches the id used in the layout.
      RecyclerView recyclerView =
          (RecyclerView) rootView.findViewById(com.bravetra.qiot.camera.R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      // Each cast, including this one on the root, throws ClassCastException if the view found has
      // a different class.
      return new PopupInvoiceTypeBinding((LinearLayout) rootView, ivClose, layoutTitle,
          recyclerView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
