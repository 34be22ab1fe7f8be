/*
 * Binds the invoicing screen's layout to typed fields: inflate builds the view tree from the
 * activity_invoicing layout, optionally attaches it to a parent, and hands it to bind. bind looks
 * up eight child views by id and either returns a binding that holds them along with the root, or
 * throws naming the first one it could not find. Callers use getRoot as the screen's content and
 * reach the text views, list and refresh layout through the public fields.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityInvoicingBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView nextStep;

  @NonNull
  public final TextView order;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView rmbSymbol;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView totalAccount;

  @NonNull
  public final TextView totalOrders;

  public ActivityInvoicingBinding(@NonNull RelativeLayout rootView, @NonNull TextView nextStep,
      @NonNull TextView order, @NonNull RecyclerView recyclerView, @NonNull TextView rmbSymbol,
      @NonNull SmartRefreshLayout smartLayout, @NonNull TextView total,
      @NonNull TextView totalAccount, @NonNull TextView totalOrders) {
    this.rootView = rootView;
    this.nextStep = nextStep;
    this.order = order;
    this.recyclerView = recyclerView;
    this.rmbSymbol = rmbSymbol;
    this.smartLayout = smartLayout;
    this.total = total;
    this.totalAccount = totalAccount;
    this.totalOrders = totalOrders;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoicingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout params are not generated from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoicingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so attaching is done separately below; when
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_invoicing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoicingBinding bind(@NonNull View rootView) {
    int id;
    // Name of the binding field whose view was not found
    String missingId;
    // Each lookup sets id and missingId before its null check, so a break leaves missingId naming
    // the view that failed and the lookups after it are skipped; e.g. if total is absent the break
    // comes at that check and the message ends in "total".
    missingId: {
      id = R.id.next_step;
      missingId = "nextStep";
      TextView nextStep = rootView.findViewById(id);
      if (nextStep == null) {
        break missingId;
      }

      id = R.id.order;
      missingId = "order";
      TextView order = rootView.findViewById(id);
      if (order == null) {
        break missingId;
      }

      // This id comes from com.bravetra.qiot.camera.R, not this module's R, so the layout's list must
      // carry that id.
      id = com.bravetra.qiot.camera.R.id.recycler_view;
      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rmb_symbol;
      missingId = "rmbSymbol";
      TextView rmbSymbol = rootView.findViewById(id);
      if (rmbSymbol == null) {
        break missingId;
      }

      id = R.id.smart_layout;
      missingId = "smartLayout";
      SmartRefreshLayout smartLayout = rootView.findViewById(id);
      if (smartLayout == null) {
        break missingId;
      }

      id = R.id.total;
      missingId = "total";
      TextView total = rootView.findViewById(id);
      if (total == null) {
        break missingId;
      }

      id = R.id.total_account;
      missingId = "totalAccount";
      TextView totalAccount = rootView.findViewById(id);
      if (totalAccount == null) {
        break missingId;
      }

      id = R.id.total_orders;
      missingId = "totalOrders";
      TextView totalOrders = rootView.findViewById(id);
      if (totalOrders == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast requires the layout's root to be a
      // RelativeLayout, otherwise a ClassCastException is thrown here.
      return new ActivityInvoicingBinding((RelativeLayout) rootView, nextStep, order, recyclerView,
          rmbSymbol, smartLayout, total, totalAccount, totalOrders);
    }
    // Thrown only after a break, so missingId is always set by the time it is used here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
