/*
 * Binds the item_palettes_dialog layout. inflate builds the layout and hands the root to bind,
 * which finds a CircleView, an inner LinearLayout and a title TextView by id. It then wraps them
 * with the root cast to LinearLayout. If any view is missing, the lookups stop and bind throws a
 * NullPointerException naming that view.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;
import com.aliyun.iot.ilop.demo.view.CircleView;

public final class ItemPalettesDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * CircleView comes from com.aliyun.iot.ilop.demo.view. The view with
   * R.id.item_palettes_circleview must be that class or a subclass, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final CircleView itemPalettesCircleview;

  /**
   * This is a LinearLayout inside the tree, separate from the root LinearLayout held in rootView.
   */
  @NonNull
  public final LinearLayout itemPalettesLl;

  @NonNull
  public final TextView itemPalettesTitle;

  public ItemPalettesDialogBinding(@NonNull LinearLayout rootView,
      @NonNull CircleView itemPalettesCircleview, @NonNull LinearLayout itemPalettesLl,
      @NonNull TextView itemPalettesTitle) {
    this.rootView = rootView;
    this.itemPalettesCircleview = itemPalettesCircleview;
    this.itemPalettesLl = itemPalettesLl;
    this.itemPalettesTitle = itemPalettesTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPalettesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPalettesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without being attached. It is added to parent only when attachToParent
    // is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_palettes_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPalettesDialogBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // The lookups run in field order. The first null breaks out with missingId still naming that
    // view, for example "itemPalettesLl" if the inner layout is absent.
    missingId: {
      missingId = "itemPalettesCircleview";
      CircleView itemPalettesCircleview = rootView.findViewById(R.id.item_palettes_circleview);
      if (itemPalettesCircleview == null) {
        break missingId;
      }

      missingId = "itemPalettesLl";
      LinearLayout itemPalettesLl = rootView.findViewById(R.id.item_palettes_ll);
      if (itemPalettesLl == null) {
        break missingId;
      }

      missingId = "itemPalettesTitle";
      TextView itemPalettesTitle = rootView.findViewById(R.id.item_palettes_title);
      if (itemPalettesTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; any other type throws
      // ClassCastException.
      return new ItemPalettesDialogBinding((LinearLayout) rootView, itemPalettesCircleview,
          itemPalettesLl, itemPalettesTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
