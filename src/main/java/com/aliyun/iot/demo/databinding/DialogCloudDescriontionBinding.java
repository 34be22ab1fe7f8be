/*
 * Binds the cloud description dialog layout: a RelativeLayout root holding a RecyclerView, a
 * nested RelativeLayout and two TextViews. inflate passes the inflated root to bind. bind resolves
 * the four children in order and returns a binding holding them, or throws with the name of the
 * first one missing.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;

public final class DialogCloudDescriontionBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final RelativeLayout layoutAll;

  @NonNull
  public final TextView protocol;

  @NonNull
  public final RecyclerView rvList;

  public DialogCloudDescriontionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnOk, @NonNull RelativeLayout layoutAll, @NonNull TextView protocol,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.layoutAll = layoutAll;
    this.protocol = protocol;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCloudDescriontionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCloudDescriontionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the children parent's layout params while
    // returning the layout root for bind.
    View root = inflater.inflate(R.layout.dialog_cloud_descriontion, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCloudDescriontionBinding bind(@NonNull View rootView) {
    // The field name is recorded before each lookup so a missing view is reported by that name.
    String missingId;
    missingId: {
      missingId = "btnOk";
      // btnOk is a TextView, so the view with ID btn_ok must be a TextView or subclass, otherwise
      // this assignment throws ClassCastException.
      TextView btnOk = rootView.findViewById(R.id.btn_ok);
      if (btnOk == null) {
        break missingId;
      }

      missingId = "layoutAll";
      RelativeLayout layoutAll = rootView.findViewById(R.id.layout_all);
      if (layoutAll == null) {
        break missingId;
      }

      missingId = "protocol";
      TextView protocol = rootView.findViewById(R.id.protocol);
      if (protocol == null) {
        break missingId;
      }

      missingId = "rvList";
      RecyclerView rvList = rootView.findViewById(R.id.rv_list);
      if (rvList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new DialogCloudDescriontionBinding((RelativeLayout) rootView, btnOk, layoutAll,
          protocol, rvList);
    }
    // If btn_ok and layout_all are found but protocol is not, the message ends in "protocol" and
    // rv_list is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
