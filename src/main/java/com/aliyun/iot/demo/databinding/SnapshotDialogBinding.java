/*
 * Binds the snapshot_dialog layout: a ConstraintLayout root with close and save Buttons, a
 * PhotoView from the chrisbanes photoview library, and a ConstraintLayout with id
 * image_dialog_root. inflate creates the layout and passes its root to bind. bind fills the four
 * fields by id lookups in field order and returns the holder, whose getRoot yields the root
 * ConstraintLayout.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;
import com.github.chrisbanes.photoview.PhotoView;

public final class SnapshotDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button closeBtn;

  @NonNull
  public final ConstraintLayout imageDialogRoot;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final Button saveBtn;

  public SnapshotDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button closeBtn,
      @NonNull ConstraintLayout imageDialogRoot, @NonNull PhotoView photoView,
      @NonNull Button saveBtn) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.imageDialogRoot = imageDialogRoot;
    this.photoView = photoView;
    this.saveBtn = saveBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnapshotDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnapshotDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params for the root. The optional attach below is the
    // single point where the root is added to parent.
    View root = inflater.inflate(R.layout.snapshot_dialog, parent, false);
    // When attaching, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnapshotDialogBinding bind(@NonNull View rootView) {
    // On a missing view, the field name of the first one not found is reported.
    int id;
    String missingId;
    missingId: {
      id = R.id.close_btn;
      missingId = "closeBtn";
      Button closeBtn = rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      // findViewById also matches the view it is called on, so image_dialog_root may be the root
      // itself or a descendant of it.
      id = R.id.image_dialog_root;
      missingId = "imageDialogRoot";
      ConstraintLayout imageDialogRoot = rootView.findViewById(id);
      if (imageDialogRoot == null) {
        break missingId;
      }

      id = R.id.photo_view;
      missingId = "photoView";
      // The PhotoView lookup is the third step, so if close_btn and image_dialog_root are present
      // but photo_view is not, the message ends in photoView and save_btn is never checked.
      PhotoView photoView = rootView.findViewById(id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.save_btn;
      missingId = "saveBtn";
      Button saveBtn = rootView.findViewById(id);
      if (saveBtn == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException.
      return new SnapshotDialogBinding((ConstraintLayout) rootView, closeBtn, imageDialogRoot,
          photoView, saveBtn);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
