/*
 * Binds the item_dev_scan layout, whose root is an androidx CardView holding an ImageView and a
 * TextView. The inflate overloads build the tree and pass its root to bind. bind finds iv_url and
 * then tv_name, and either constructs the binding or throws a NullPointerException naming the
 * first missing field. ItemDevTypeCardBinding uses the same two ids, so the two layouts can share
 * code that fills those views.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;

public final class ItemDevScanBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView ivUrl;

  @NonNull
  public final TextView tvName;

  public ItemDevScanBinding(@NonNull CardView rootView, @NonNull ImageView ivUrl,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivUrl = ivUrl;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDevScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDevScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the CardView itself comes back for bind, with LayoutParams built
    // from parent when one is given.
    View root = inflater.inflate(R.layout.item_dev_scan, parent, false);
    // A true attachToParent needs a non-null parent; the view is added before bind can fail.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDevScanBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    String missingId;
    missingId: {
      missingId = "ivUrl";
      ImageView ivUrl = (ImageView) rootView.findViewById(R.id.iv_url);
      if (ivUrl == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = (TextView) rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to CardView only after both children were found, so another root type
      // fails here with a ClassCastException.
      return new ItemDevScanBinding((CardView) rootView, ivUrl, tvName);
    }
    // For example, if tv_name is absent, ivUrl has already been found and the message ends with
    // "tvName".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
