/*
 * Binds the fragment_config_update_name layout: a root LinearLayout holding two TextViews, an
 * XEditText and a RecyclerView, each reached through a final field. inflate creates the tree and
 * passes it to bind, which looks up the four ids in order. bind calls the constructor only when
 * all four are present, so a returned instance never has a null field.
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
import com.xw.repo.XEditText;

public final class FragmentConfigUpdateNameBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final XEditText etIpcName;

  @NonNull
  public final RecyclerView rvGroup;

  /**
   * Stores the references without any lookup or null check; only instances from bind are
   * guaranteed to match the layout.
   */
  public FragmentConfigUpdateNameBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnOk, @NonNull XEditText etIpcName,
      @NonNull RecyclerView rvGroup) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.etIpcName = etIpcName;
    this.rvGroup = rvGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfigUpdateNameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfigUpdateNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params because attachToRoot is false; attachToParent true
    // requires a non-null parent or parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_config_update_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfigUpdateNameBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The first id that is not found breaks out with its field name and later ids go unchecked.
    // For example, missing both et_ipc_name and rv_group yields "Missing required view with ID:
    // etIpcName".
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        missingId = "btnCancel";
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        missingId = "btnOk";
        break missingId;
      }

      id = R.id.et_ipc_name;
      // The inferred return type means a view under et_ipc_name that is not an XEditText throws
      // ClassCastException rather than the missing-id message.
      XEditText etIpcName = rootView.findViewById(id);
      if (etIpcName == null) {
        missingId = "etIpcName";
        break missingId;
      }

      id = R.id.rv_group;
      RecyclerView rvGroup = rootView.findViewById(id);
      if (rvGroup == null) {
        missingId = "rvGroup";
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here.
      return new FragmentConfigUpdateNameBinding((LinearLayout) rootView, btnCancel, btnOk,
          etIpcName, rvGroup);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
