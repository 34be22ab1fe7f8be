/*
 * Binds the item_setting_imageflip layout: a LinearLayout root with two ImageViews, one under
 * cb_option and one image, plus a tip TextView and an option TextView. Both inflate overloads
 * delegate to bind. bind resolves the four children in a fixed order and constructs the binding
 * only when all are found. Otherwise it throws a NullPointerException naming the first absent
 * field, so every field is non-null once an instance exists.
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

public final class ItemSettingImageflipBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Declared as ImageView, so the view under cb_option must be an ImageView or a subclass, or the
   * assignment in bind raises ClassCastException.
   */
  @NonNull
  public final ImageView cbOption;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvImageflipTip;

  @NonNull
  public final TextView tvOption;

  public ItemSettingImageflipBinding(@NonNull LinearLayout rootView, @NonNull ImageView cbOption,
      @NonNull ImageView ivImage, @NonNull TextView tvImageflipTip, @NonNull TextView tvOption) {
    this.rootView = rootView;
    this.cbOption = cbOption;
    this.ivImage = ivImage;
    this.tvImageflipTip = tvImageflipTip;
    this.tvOption = tvOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingImageflipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root stays detached and its layout params are not generated for a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingImageflipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView below attaches when requested and needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_setting_imageflip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingImageflipBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // The lookups run in the order cbOption, ivImage, tvImageflipTip, tvOption. For example, if
      // ivImage and tvOption are both absent, the message ends in "ivImage".
      ImageView cbOption = rootView.findViewById(R.id.cb_option);
      if (cbOption == null) {
        missingId = "cbOption";
        break missingId;
      }
      ImageView ivImage = rootView.findViewById(R.id.iv_image);
      if (ivImage == null) {
        missingId = "ivImage";
        break missingId;
      }
      TextView tvImageflipTip = rootView.findViewById(R.id.tv_imageflip_tip);
      if (tvImageflipTip == null) {
        missingId = "tvImageflipTip";
        break missingId;
      }
      TextView tvOption = rootView.findViewById(R.id.tv_option);
      if (tvOption == null) {
        missingId = "tvOption";
        break missingId;
      }
      // The cast requires a LinearLayout root; any other root type throws ClassCastException after
      // all lookups pass.
      return new ItemSettingImageflipBinding((LinearLayout) rootView, cbOption, ivImage,
          tvImageflipTip, tvOption);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
