/*
 * Binds the ilop_mine_tmall_genie_foot_item layout, whose root is a ScrollView, and exposes two
 * TextViews, an InstructionView and a LinearLayout as final fields. inflate turns the resource
 * into a tree and calls bind. bind resolves the four IDs in order and either builds the object or
 * throws NullPointerException naming the first field not found. getRoot returns the ScrollView.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;
import com.aliyun.iot.ilop.page.mine.view.InstructionView;

public final class IlopMineTmallGenieFootItemBinding implements ViewBinding {
  /**
   * The ScrollView at the top of the item. bind casts the given view to this type.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final TextView mineTmFootItemControlledDeviceTv;

  @NonNull
  public final InstructionView mineTmFootItemCt1;

  @NonNull
  public final LinearLayout mineTmFootItemLl;

  @NonNull
  public final TextView mineTmFootItemTitleTv;

  public IlopMineTmallGenieFootItemBinding(@NonNull ScrollView rootView,
      @NonNull TextView mineTmFootItemControlledDeviceTv,
      @NonNull InstructionView mineTmFootItemCt1, @NonNull LinearLayout mineTmFootItemLl,
      @NonNull TextView mineTmFootItemTitleTv) {
    this.rootView = rootView;
    this.mineTmFootItemControlledDeviceTv = mineTmFootItemControlledDeviceTv;
    this.mineTmFootItemCt1 = mineTmFootItemCt1;
    this.mineTmFootItemLl = mineTmFootItemLl;
    this.mineTmFootItemTitleTv = mineTmFootItemTitleTv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Single-argument form: with no parent and no attaching, the root's layout parameters from the
   * XML are not applied against any container.
   */
  @NonNull
  public static IlopMineTmallGenieFootItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IlopMineTmallGenieFootItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater's return value equal to the item's own ScrollView. When a parent is
    // supplied, the inflater still creates matching layout parameters for the root.
    View root = inflater.inflate(R.layout.ilop_mine_tmall_genie_foot_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IlopMineTmallGenieFootItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with the name of its field.
    int id;
    String missingId;
    // The four lookups run top to bottom. If the first TextView and the InstructionView are
    // present but the LinearLayout is absent, missingId holds "mineTmFootItemLl" when the block is
    // left.
    missingId: {
      id = R.id.mine_tm_foot_item_controlled_device_tv;
      missingId = "mineTmFootItemControlledDeviceTv";
      TextView mineTmFootItemControlledDeviceTv = rootView.findViewById(id);
      if (mineTmFootItemControlledDeviceTv == null) {
        break missingId;
      }

      id = R.id.mine_tm_foot_item_ct1;
      missingId = "mineTmFootItemCt1";
      // No type check happens before the assignment, so a view of another class under this ID
      // raises ClassCastException rather than the missing-view error.
      InstructionView mineTmFootItemCt1 = rootView.findViewById(id);
      if (mineTmFootItemCt1 == null) {
        break missingId;
      }

      id = R.id.mine_tm_foot_item_ll;
      missingId = "mineTmFootItemLl";
      LinearLayout mineTmFootItemLl = rootView.findViewById(id);
      if (mineTmFootItemLl == null) {
        break missingId;
      }

      id = R.id.mine_tm_foot_item_title_tv;
      missingId = "mineTmFootItemTitleTv";
      TextView mineTmFootItemTitleTv = rootView.findViewById(id);
      if (mineTmFootItemTitleTv == null) {
        break missingId;
      }

      return new IlopMineTmallGenieFootItemBinding((ScrollView) rootView,
          mineTmFootItemControlledDeviceTv, mineTmFootItemCt1, mineTmFootItemLl,
          mineTmFootItemTitleTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
