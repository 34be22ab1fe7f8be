/*
 * Binds the item_cloud_protocol layout: a RelativeLayout root holding a CheckBox, two
 * LinearLayouts and four TextViews. The inflate overloads create the tree and hand its root to
 * bind. bind resolves all seven children by ID in field order and returns a binding that holds
 * every one of them, so callers reach both protocol layouts and all four texts through one object.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;

public final class ItemCloudProtocolBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbProtocol;

  @NonNull
  public final LinearLayout enProtocolLayout;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvEnAgree;

  @NonNull
  public final TextView tvEnProtocol;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final LinearLayout zhProtocolLayout;

  /**
   * The constructor only stores the views; callers using it directly must supply all eight
   * non-null, as the annotations require.
   */
  public ItemCloudProtocolBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbProtocol,
      @NonNull LinearLayout enProtocolLayout, @NonNull TextView tvAgree,
      @NonNull TextView tvEnAgree, @NonNull TextView tvEnProtocol, @NonNull TextView tvProtocol,
      @NonNull LinearLayout zhProtocolLayout) {
    this.rootView = rootView;
    this.cbProtocol = cbProtocol;
    this.enProtocolLayout = enProtocolLayout;
    this.tvAgree = tvAgree;
    this.tvEnAgree = tvEnAgree;
    this.tvEnProtocol = tvEnProtocol;
    this.tvProtocol = tvProtocol;
    this.zhProtocolLayout = zhProtocolLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCloudProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root has no container to derive layout
    // params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCloudProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params from it, but attachToRoot is false so
    // attaching is left to the flag below.
    View root = inflater.inflate(R.layout.item_cloud_protocol, parent, false);
    // A null parent with attachToParent true throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCloudProtocolBinding bind(@NonNull View rootView) {
    // Holds the field name of the first view that is not found.
    String missingId;
    // The lookups stop at the first null, so if both tv_en_agree and tv_protocol are absent the
    // message names only tvEnAgree, the earlier field.
    missingId: {
      missingId = "cbProtocol";
      CheckBox cbProtocol = rootView.findViewById(R.id.cb_protocol);
      if (cbProtocol == null) {
        break missingId;
      }

      missingId = "enProtocolLayout";
      LinearLayout enProtocolLayout = rootView.findViewById(R.id.en_protocol_layout);
      if (enProtocolLayout == null) {
        break missingId;
      }

      missingId = "tvAgree";
      TextView tvAgree = rootView.findViewById(R.id.tv_agree);
      if (tvAgree == null) {
        break missingId;
      }

      missingId = "tvEnAgree";
      TextView tvEnAgree = rootView.findViewById(R.id.tv_en_agree);
      if (tvEnAgree == null) {
        break missingId;
      }

      missingId = "tvEnProtocol";
      TextView tvEnProtocol = rootView.findViewById(R.id.tv_en_protocol);
      if (tvEnProtocol == null) {
        break missingId;
      }

      missingId = "tvProtocol";
      TextView tvProtocol = rootView.findViewById(R.id.tv_protocol);
      if (tvProtocol == null) {
        break missingId;
      }

      missingId = "zhProtocolLayout";
      LinearLayout zhProtocolLayout = rootView.findViewById(R.id.zh_protocol_layout);
      if (zhProtocolLayout == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; any other root class throws a ClassCastException
      // here.
      return new ItemCloudProtocolBinding((RelativeLayout) rootView, cbProtocol, enProtocolLayout,
          tvAgree, tvEnAgree, tvEnProtocol, tvProtocol, zhProtocolLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
