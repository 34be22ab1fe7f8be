/*
 * Binds the item_share_notice layout, a CardView with one ImageView and six TextViews, under ids
 * such as iv_share, tv_ok and tv_status. The inflate overloads inflate the card and hand it to
 * bind, and bind can also wrap a card inflated elsewhere. bind resolves the seven views one at a
 * time in a fixed order, recording each field name first so that a failure reports the first view
 * not found. Only when every lookup succeeds does it build the immutable holder.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;

public final class ItemShareNoticeBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TextView tvInitiatorAlias;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvReceiverAlias;

  @NonNull
  public final TextView tvReject;

  @NonNull
  public final TextView tvShareName;

  @NonNull
  public final TextView tvStatus;

  /**
   * Stores the root and all seven views as given, and the fields are final, so a holder never
   * changes which views it refers to.
   */
  public ItemShareNoticeBinding(@NonNull CardView rootView, @NonNull ImageView ivShare,
      @NonNull TextView tvInitiatorAlias, @NonNull TextView tvOk,
      @NonNull TextView tvReceiverAlias, @NonNull TextView tvReject, @NonNull TextView tvShareName,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivShare = ivShare;
    this.tvInitiatorAlias = tvInitiatorAlias;
    this.tvOk = tvOk;
    this.tvReceiverAlias = tvReceiverAlias;
    this.tvReject = tvReject;
    this.tvShareName = tvShareName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the card detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the card is attached only by the addView below, and the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.item_share_notice, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareNoticeBinding bind(@NonNull View rootView) {
    // The field name of each view is recorded before its lookup so the first missing one is reported.
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_share;
      missingId = "ivShare";
      // Assigning to ImageView casts the lookup result, so a different widget under iv_share
      // throws ClassCastException rather than being reported as missing.
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.tv_initiator_alias;
      missingId = "tvInitiatorAlias";
      TextView tvInitiatorAlias = rootView.findViewById(id);
      if (tvInitiatorAlias == null) {
        break missingId;
      }

      // This id comes from com.bravetra.qiot.camera.R rather than this package's R. The lookup succeeds
      // only if a view in this layout carries that same id value.
      id = com.bravetra.qiot.camera.R.id.tv_ok;
      missingId = "tvOk";
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      // From here on the ids come again from this package's R.
      id = R.id.tv_receiver_alias;
      missingId = "tvReceiverAlias";
      TextView tvReceiverAlias = rootView.findViewById(id);
      if (tvReceiverAlias == null) {
        break missingId;
      }

      id = R.id.tv_reject;
      missingId = "tvReject";
      TextView tvReject = rootView.findViewById(id);
      // A card without tv_reject breaks here with missingId "tvReject", and tv_share_name and
      // tv_status are not searched.
      if (tvReject == null) {
        break missingId;
      }

      id = R.id.tv_share_name;
      missingId = "tvShareName";
      TextView tvShareName = rootView.findViewById(id);
      if (tvShareName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      missingId = "tvStatus";
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root must be a CardView for this cast, and any other root type throws
      // ClassCastException.
      return new ItemShareNoticeBinding((CardView) rootView, ivShare, tvInitiatorAlias, tvOk,
          tvReceiverAlias, tvReject, tvShareName, tvStatus);
    }
    // missingId holds whichever of the seven field names was set just before the failing lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
