/*
 * Wraps the common_refresh_footer layout so callers reach its root RelativeLayout, the load_image
 * ImageView and the no_more_data_text TextView as fields. Both inflate overloads end in bind,
 * which resolves each child by id and builds the holder, failing fast when a child is absent.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;

public final class CommonRefreshFooterBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView loadImage;

  @NonNull
  public final TextView noMoreDataText;

  public CommonRefreshFooterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView loadImage, @NonNull TextView noMoreDataText) {
    this.rootView = rootView;
    this.loadImage = loadImage;
    this.noMoreDataText = noMoreDataText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonRefreshFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonRefreshFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take parent's layout params without attaching it; attaching
    // happens only through addView below, so the view is added at most once. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.common_refresh_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonRefreshFooterBinding bind(@NonNull View rootView) {
    String missingId;
    // The labeled block lets each failed lookup break out with missingId naming its field, so the
    // exception below reports "noMoreDataText" when only the text view is absent.
    missingId: {
      missingId = "loadImage";
      ImageView loadImage = rootView.findViewById(R.id.load_image);
      if (loadImage == null) {
        break missingId;
      }
      missingId = "noMoreDataText";
      TextView noMoreDataText = rootView.findViewById(R.id.no_more_data_text);
      if (noMoreDataText == null) {
        break missingId;
      }
      return new CommonRefreshFooterBinding((RelativeLayout) rootView, loadImage, noMoreDataText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
