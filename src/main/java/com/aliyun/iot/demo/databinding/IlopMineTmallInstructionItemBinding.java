/*
 * Wraps the inflated layout R.layout.ilop_mine_tmall_instruction_item so callers reach its
 * LinearLayout root and its single TextView through typed fields instead of repeated lookups. Both
 * inflate overloads lead to bind, which looks the TextView up by ID and either builds the binding
 * or throws when it is absent.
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

public final class IlopMineTmallInstructionItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView mineTmInstructionCt1Tv;

  public IlopMineTmallInstructionItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mineTmInstructionCt1Tv) {
    this.rootView = rootView;
    this.mineTmInstructionCt1Tv = mineTmInstructionCt1Tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IlopMineTmallInstructionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IlopMineTmallInstructionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it. Passing false keeps
    // the returned view the layout's own root rather than the parent, so bind always receives the
    // LinearLayout.
    View root = inflater.inflate(R.layout.ilop_mine_tmall_instruction_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IlopMineTmallInstructionItemBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its field name for the error message.
    String missingId;
    missingId: {
      missingId = "mineTmInstructionCt1Tv";
      TextView mineTmInstructionCt1Tv = rootView.findViewById(R.id.mine_tm_instruction_ct1_tv);
      if (mineTmInstructionCt1Tv == null) {
        break missingId;
      }

      // The cast assumes the view handed to bind is a LinearLayout, and any other root type throws
      // ClassCastException here.
      return new IlopMineTmallInstructionItemBinding((LinearLayout) rootView,
          mineTmInstructionCt1Tv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
