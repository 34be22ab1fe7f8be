/*
 * Binds the item_share_message layout, a RelativeLayout row with an ImageView under avatar and
 * TextViews under account, delete and status. The inflate methods inflate the row, optionally
 * attach it, and delegate to bind. bind looks the four views up in the order account, avatar,
 * delete, status, and stops at the first one missing.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;

public final class ItemShareMessageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView account;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView status;

  public ItemShareMessageBinding(@NonNull RelativeLayout rootView, @NonNull TextView account,
      @NonNull ImageView avatar, @NonNull TextView delete, @NonNull TextView status) {
    this.rootView = rootView;
    this.account = account;
    this.avatar = avatar;
    this.delete = delete;
    this.status = status;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so layout params and placement are left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the parent only informs layout params, so attaching
    // happens once, below.
    View root = inflater.inflate(R.layout.item_share_message, parent, false);
    // Attaching requires a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareMessageBinding bind(@NonNull View rootView) {
    // The field name of each view is recorded before its lookup so the first missing one is reported.
    int id;
    String missingId;
    missingId: {
      id = R.id.account;
      missingId = "account";
      TextView account = rootView.findViewById(id);
      if (account == null) {
        break missingId;
      }

      id = R.id.avatar;
      missingId = "avatar";
      // The avatar view must be an ImageView or a subclass, since the generic lookup casts on
      // assignment and another type throws ClassCastException.
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.delete;
      missingId = "delete";
      // For example, a row with account and avatar but no delete breaks here with missingId
      // "delete", and status is never looked up.
      TextView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.status;
      missingId = "status";
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      // Reached only with all four views found. The root must be a RelativeLayout for the cast to
      // succeed.
      return new ItemShareMessageBinding((RelativeLayout) rootView, account, avatar, delete,
          status);
    }
    // Names the first of account, avatar, delete or status whose lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
