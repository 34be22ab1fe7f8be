/*
 * Binds the fragment_setting_card layout, a LinearLayout root holding a RecyclerView and one
 * TextView. inflate builds the tree, attaches it only when asked, and delegates to bind, which
 * resolves both children and constructs the binding. bind fails with a NullPointerException that
 * names the first missing child rather than returning null.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;

public final class FragmentSettingCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvStorageFormat;

  public FragmentSettingCardBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvList,
      @NonNull TextView tvStorageFormat) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.tvStorageFormat = tvStorageFormat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at this point; when attachToParent is true, the
    // following addView needs it to be non-null.
    View root = inflater.inflate(R.layout.fragment_setting_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingCardBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported when its view is missing.
    int id;
    String missingName;
    // With rv_list missing, the block exits before tv_storage_format is searched, and the message
    // names "rvList".
    missingId: {
      id = R.id.rv_list;
      missingName = "rvList";
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_storage_format;
      missingName = "tvStorageFormat";
      TextView tvStorageFormat = rootView.findViewById(id);
      if (tvStorageFormat == null) {
        break missingId;
      }

      // Requires a LinearLayout at the root of the layout, or the cast throws ClassCastException.
      return new FragmentSettingCardBinding((LinearLayout) rootView, rvList, tvStorageFormat);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
