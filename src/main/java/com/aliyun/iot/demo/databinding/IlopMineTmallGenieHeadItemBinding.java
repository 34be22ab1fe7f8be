/*
 * Binds the ilop_mine_tmall_genie_head_item layout, a RelativeLayout root with a TextView, a
 * LinearLayout and an ImageView below it. inflate produces the tree and passes it to bind, which
 * looks up the three IDs in turn. bind constructs the object only if none is missing and otherwise
 * throws NullPointerException carrying the missing field's name.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;

public final class IlopMineTmallGenieHeadItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView mineTmHeadItemBindingAccountTv;

  @NonNull
  public final LinearLayout mineTmHeadItemBindingStepLl;

  @NonNull
  public final ImageView mineTmHeadItemIv;

  /**
   * Plain field assignment. The non-null guarantee comes from bind, which calls this only after
   * all three lookups succeeded.
   */
  public IlopMineTmallGenieHeadItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView mineTmHeadItemBindingAccountTv,
      @NonNull LinearLayout mineTmHeadItemBindingStepLl, @NonNull ImageView mineTmHeadItemIv) {
    this.rootView = rootView;
    this.mineTmHeadItemBindingAccountTv = mineTmHeadItemBindingAccountTv;
    this.mineTmHeadItemBindingStepLl = mineTmHeadItemBindingStepLl;
    this.mineTmHeadItemIv = mineTmHeadItemIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IlopMineTmallGenieHeadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IlopMineTmallGenieHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the item's own RelativeLayout. Passing true would return
    // parent, and the cast in bind would then act on the wrong view.
    View root = inflater.inflate(R.layout.ilop_mine_tmall_genie_head_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IlopMineTmallGenieHeadItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with the name of its field.
    int id;
    String missingId;
    missingId: {
      // This is the first of three lookups, so its field name is reported whenever this view is
      // missing, whatever the state of the later ones.
      id = R.id.mine_tm_head_item_binding_account_tv;
      missingId = "mineTmHeadItemBindingAccountTv";
      TextView mineTmHeadItemBindingAccountTv = rootView.findViewById(id);
      if (mineTmHeadItemBindingAccountTv == null) {
        break missingId;
      }

      id = R.id.mine_tm_head_item_binding_step_ll;
      missingId = "mineTmHeadItemBindingStepLl";
      LinearLayout mineTmHeadItemBindingStepLl = rootView.findViewById(id);
      if (mineTmHeadItemBindingStepLl == null) {
        break missingId;
      }

      id = R.id.mine_tm_head_item_iv;
      missingId = "mineTmHeadItemIv";
      ImageView mineTmHeadItemIv = rootView.findViewById(id);
      if (mineTmHeadItemIv == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout passes the lookups but throws ClassCastException here.
      return new IlopMineTmallGenieHeadItemBinding((RelativeLayout) rootView,
          mineTmHeadItemBindingAccountTv, mineTmHeadItemBindingStepLl, mineTmHeadItemIv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
