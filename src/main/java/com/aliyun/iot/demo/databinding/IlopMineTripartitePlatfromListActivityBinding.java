/*
 * Ties the LinearLayout root of R.layout.ilop_mine_tripartite_platfrom_list_activity to five child
 * views: four TPListItem views and a UINavigationBar. inflate creates the tree and passes it to
 * bind, which resolves each child by ID in a fixed order. bind then either builds the binding or
 * throws, naming the first missing child. The fields are final, so a binding stays tied to the one
 * view tree it was built from.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;
import com.aliyun.iot.ilop.page.mine.view.TPListItem;
import com.aliyun.iot.link.ui.component.nav.UINavigationBar;

public final class IlopMineTripartitePlatfromListActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TPListItem mineTpAmazon;

  @NonNull
  public final TPListItem mineTpGoogle;

  @NonNull
  public final TPListItem mineTpIfttt;

  @NonNull
  public final TPListItem mineTpTmallgenine;

  @NonNull
  public final UINavigationBar navigationBar;

  public IlopMineTripartitePlatfromListActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TPListItem mineTpAmazon, @NonNull TPListItem mineTpGoogle,
      @NonNull TPListItem mineTpIfttt, @NonNull TPListItem mineTpTmallgenine,
      @NonNull UINavigationBar navigationBar) {
    this.rootView = rootView;
    this.mineTpAmazon = mineTpAmazon;
    this.mineTpGoogle = mineTpGoogle;
    this.mineTpIfttt = mineTpIfttt;
    this.mineTpTmallgenine = mineTpTmallgenine;
    this.navigationBar = navigationBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IlopMineTripartitePlatfromListActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The single-argument form inflates without a parent, so the root gets no layout params from a
    // container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IlopMineTripartitePlatfromListActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ilop_mine_tripartite_platfrom_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IlopMineTripartitePlatfromListActivityBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its field name for the error message.
    String missingId;
    // Lookups run in field order and stop at the first miss. If mine_tp_google is absent,
    // mineTpAmazon is still found, the exception reads "Missing required view with ID:
    // mineTpGoogle", and no later ID is checked.
    missingId: {
      missingId = "mineTpAmazon";
      TPListItem mineTpAmazon = rootView.findViewById(R.id.mine_tp_amazon);
      if (mineTpAmazon == null) {
        break missingId;
      }

      missingId = "mineTpGoogle";
      TPListItem mineTpGoogle = rootView.findViewById(R.id.mine_tp_google);
      if (mineTpGoogle == null) {
        break missingId;
      }

      missingId = "mineTpIfttt";
      TPListItem mineTpIfttt = rootView.findViewById(R.id.mine_tp_ifttt);
      if (mineTpIfttt == null) {
        break missingId;
      }

      missingId = "mineTpTmallgenine";
      TPListItem mineTpTmallgenine = rootView.findViewById(R.id.mine_tp_tmallgenine);
      if (mineTpTmallgenine == null) {
        break missingId;
      }

      missingId = "navigationBar";
      UINavigationBar navigationBar = rootView.findViewById(R.id.navigation_bar);
      if (navigationBar == null) {
        break missingId;
      }

      // Reaching here means all five lookups returned non-null, which is what lets every field be
      // @NonNull. The root cast still needs a LinearLayout.
      return new IlopMineTripartitePlatfromListActivityBinding((LinearLayout) rootView,
          mineTpAmazon, mineTpGoogle, mineTpIfttt, mineTpTmallgenine, navigationBar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
