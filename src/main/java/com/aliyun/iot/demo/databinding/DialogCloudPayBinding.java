/*
 * Gives typed access to the views of the dialog_cloud_pay layout. The inflate overloads build the
 * view tree and hand its root to bind, which finds each required child by id and passes them all
 * to the constructor, which stores them in public final fields. Callers either inflate a new tree
 * or bind an existing one, then read the fields or call getRoot for the RelativeLayout root. If
 * any required child cannot be found, bind throws instead of returning a partly filled binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;

public final class DialogCloudPayBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivView;

  @NonNull
  public final RelativeLayout layoutAll;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final ConstraintLayout layoutValue;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvPayDeviceTip;

  @NonNull
  public final TextView tvPaySymbol;

  @NonNull
  public final View viewLine;

  /**
   * Stores each view as given. bind passes them in parameter order, so swapping two TextView
   * arguments in that call would still compile but attach the wrong views to the fields.
   */
  public DialogCloudPayBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnOk,
      @NonNull ImageView ivClose, @NonNull ImageView ivView, @NonNull RelativeLayout layoutAll,
      @NonNull LinearLayout layoutTitle, @NonNull ConstraintLayout layoutValue,
      @NonNull LinearLayout priceLayout, @NonNull RecyclerView rvList,
      @NonNull TextView tvPayDeviceTip, @NonNull TextView tvPaySymbol, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.ivClose = ivClose;
    this.ivView = ivView;
    this.layoutAll = layoutAll;
    this.layoutTitle = layoutTitle;
    this.layoutValue = layoutValue;
    this.priceLayout = priceLayout;
    this.rvList = rvList;
    this.tvPayDeviceTip = tvPayDeviceTip;
    this.tvPaySymbol = tvPaySymbol;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCloudPayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build layout params from, so the root's
    // layout_* attributes from the XML are not applied until a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCloudPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated detached, and parent is used only to build the root's layout
    // params. Attaching is done by hand below so that bind always gets this layout's own root and
    // not the parent.
    View root = inflater.inflate(R.layout.dialog_cloud_pay, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCloudPayBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is named in the exception.
    int id;
    String missingName;
    // Each step records the id and field name before its lookup, so a break leaves missingName
    // naming the view that failed. For example, if btn_ok is found but iv_close is not, the
    // message ends in ivClose and no later lookup runs.
    missingId: {
      id = R.id.btn_ok;
      missingName = "btnOk";
      // findViewById checks rootView itself and then its descendants. If the found view is not a
      // TextView, the assignment throws ClassCastException instead of reaching the null check.
      TextView btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.iv_close;
      missingName = "ivClose";
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_view;
      missingName = "ivView";
      ImageView ivView = rootView.findViewById(id);
      if (ivView == null) {
        break missingId;
      }

      id = R.id.layout_all;
      missingName = "layoutAll";
      RelativeLayout layoutAll = rootView.findViewById(id);
      if (layoutAll == null) {
        break missingId;
      }

      id = R.id.layout_title;
      missingName = "layoutTitle";
      LinearLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.layout_value;
      missingName = "layoutValue";
      ConstraintLayout layoutValue = rootView.findViewById(id);
      if (layoutValue == null) {
        break missingId;
      }

      // This id comes from the com.bravetra.qiot.camera R class rather than this module's R. The view
      // carrying it must still be inside the inflated tree, or the lookup returns null.
      id = com.bravetra.qiot.camera.R.id.price_layout;
      missingName = "priceLayout";
      LinearLayout priceLayout = rootView.findViewById(id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      missingName = "rvList";
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_pay_device_tip;
      missingName = "tvPayDeviceTip";
      TextView tvPayDeviceTip = rootView.findViewById(id);
      if (tvPayDeviceTip == null) {
        break missingId;
      }

      id = R.id.tv_pay_symbol;
      missingName = "tvPaySymbol";
      TextView tvPaySymbol = rootView.findViewById(id);
      if (tvPaySymbol == null) {
        break missingId;
      }

      id = R.id.view_line;
      missingName = "viewLine";
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null. The cast needs the tree's top view to
      // be a RelativeLayout.
      return new DialogCloudPayBinding((RelativeLayout) rootView, btnOk, ivClose, ivView, layoutAll,
          layoutTitle, layoutValue, priceLayout, rvList, tvPayDeviceTip, tvPaySymbol, viewLine);
    }
    // Reached only through a break, so missingName is always the name set by the step that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
