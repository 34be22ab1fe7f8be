/*
 * Binds the dialog_room_choose layout, a LinearLayout root containing another LinearLayout and a
 * RecyclerView. inflate builds the tree and then calls bind. bind finds both children by ID and
 * then constructs the binding. The R imported at the top supplies the child IDs, while inflation
 * names the layout through a fully qualified R class.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bravetra.qiot.camera.R;

public final class DialogRoomChooseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public DialogRoomChooseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mainLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout ID comes from a different R class than the imported one used by bind for the
    // child IDs.
    View root = inflater.inflate(com.aliyun.iot.demo.R.layout.dialog_room_choose, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomChooseBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is not found.
    String missingId;
    // missingId is assigned before each lookup. If mainLayout is found but recyclerView is not,
    // the exception reads "Missing required view with ID: recyclerView".
    missing: {
      missingId = "mainLayout";
      LinearLayout mainLayout = rootView.findViewById(R.id.main_layout);
      if (mainLayout == null) {
        break missing;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missing;
      }

      // Reached only when both children exist; the root must be a LinearLayout, or the cast fails.
      return new DialogRoomChooseBinding((LinearLayout) rootView, mainLayout, recyclerView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
