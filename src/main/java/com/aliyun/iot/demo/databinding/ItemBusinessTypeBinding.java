/*
 * Binds the business-type list item: a name label and a choice image inside a LinearLayout root.
 * The no-parent inflate delegates with null and false, so the returned view is detached. Bind then
 * resolves the two children by id in order and, if either lookup fails, throws naming the first
 * missing one.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;

public final class ItemBusinessTypeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView businessTypeName;

  @NonNull
  public final ImageView chooseImage;

  public ItemBusinessTypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView businessTypeName, @NonNull ImageView chooseImage) {
    this.rootView = rootView;
    this.businessTypeName = businessTypeName;
    this.chooseImage = chooseImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBusinessTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBusinessTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached; attaching is a separate addView call below, so the
    // same path serves both cases.
    View root = inflater.inflate(R.layout.item_business_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBusinessTypeBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      missingId = "businessTypeName";
      // The name is checked before the image, so when both are absent the message reports
      // businessTypeName.
      TextView businessTypeName = (TextView) rootView.findViewById(R.id.business_type_name);
      if (businessTypeName == null) {
        break missingId;
      }

      missingId = "chooseImage";
      ImageView chooseImage = (ImageView) rootView.findViewById(R.id.choose_image);
      if (chooseImage == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the root must be a LinearLayout for the cast to
      // hold.
      return new ItemBusinessTypeBinding((LinearLayout) rootView, businessTypeName, chooseImage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
