/*
 * Binds the popup_tips layout, whose root is a RelativeLayout, to fields for a close image, an
 * inner main view and a tips text. The inflate overloads create the tree and defer to bind. bind
 * looks up the three views in order and stores them through the constructor. The first view that
 * cannot be found ends bind with a NullPointerException naming it.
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

public final class PopupTipsBinding implements ViewBinding {
  /**
   * Outermost view, returned by getRoot. It is typed RelativeLayout, so bind requires the root it
   * receives to be one.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView closeImage;

  /**
   * A RelativeLayout nested under the root and found by id; it is not the root itself.
   */
  @NonNull
  public final RelativeLayout mainView;

  @NonNull
  public final TextView tips;

  public PopupTipsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeImage,
      @NonNull RelativeLayout mainView, @NonNull TextView tips) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.mainView = mainView;
    this.tips = tips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used to build layout parameters. Adding it to the parent is a separate,
    // optional step, so the parent must exist when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTipsBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // A labeled block lets every failed lookup jump to one throw, with missingId naming that
    // lookup. If close_image is absent, mainView and tips are never searched.
    missingId: {
      missingId = "closeImage";
      ImageView closeImage = rootView.findViewById(R.id.close_image);
      if (closeImage == null) {
        break missingId;
      }

      missingId = "mainView";
      RelativeLayout mainView = rootView.findViewById(R.id.main_view);
      if (mainView == null) {
        break missingId;
      }

      missingId = "tips";
      TextView tips = rootView.findViewById(R.id.tips);
      if (tips == null) {
        break missingId;
      }

      return new PopupTipsBinding((RelativeLayout) rootView, closeImage, mainView, tips);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
