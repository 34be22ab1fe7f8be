/*
 * Gives typed, final access to the views of the layout_ptz_ipc layout: a LinearLayout root holding
 * eight direction Buttons, a reset TextView and an inner LinearLayout. Both inflate overloads
 * build the view tree and end in bind, which finds each child by ID under the root and passes the
 * set to the constructor in a fixed order. bind can also wrap a tree that was inflated elsewhere.
 * An instance holds only these view references, which are set once at construction and never
 * reassigned.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;

public final class LayoutPtzIpcBinding implements ViewBinding {
  /**
   * The same object handed to bind and returned unchanged by getRoot. bind casts it, so a layout
   * whose root is not a LinearLayout fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button downBtn;

  @NonNull
  public final Button downLeftBtn;

  @NonNull
  public final Button downRightBtn;

  @NonNull
  public final LinearLayout layoutPortPtz;

  @NonNull
  public final Button leftBtn;

  @NonNull
  public final Button rightBtn;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final Button upBtn;

  @NonNull
  public final Button upLeftBtn;

  @NonNull
  public final Button upRightBtn;

  public LayoutPtzIpcBinding(@NonNull LinearLayout rootView, @NonNull Button downBtn,
      @NonNull Button downLeftBtn, @NonNull Button downRightBtn,
      @NonNull LinearLayout layoutPortPtz, @NonNull Button leftBtn, @NonNull Button rightBtn,
      @NonNull TextView tvReset, @NonNull Button upBtn, @NonNull Button upLeftBtn,
      @NonNull Button upRightBtn) {
    this.rootView = rootView;
    this.downBtn = downBtn;
    this.downLeftBtn = downLeftBtn;
    this.downRightBtn = downRightBtn;
    this.layoutPortPtz = layoutPortPtz;
    this.leftBtn = leftBtn;
    this.rightBtn = rightBtn;
    this.tvReset = tvReset;
    this.upBtn = upBtn;
    this.upLeftBtn = upLeftBtn;
    this.upRightBtn = upRightBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPtzIpcBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root gets no layout params built from a parent,
    // so the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPtzIpcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own root instead of parent, while
    // parent still supplies the root's layout params. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.layout_ptz_ipc, parent, false);
    // A true flag requires a non-null parent; with null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPtzIpcBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its field name.
    int id;
    String missingId;
    // Every failed lookup breaks to the throw after this block, and a full set leaves through the
    // return inside it. The throw is therefore reached only by a break.
    missingId: {
      id = R.id.down_btn;
      // The cast throws ClassCastException if the view under this ID is not a Button. An ID absent
      // from the tree gives null instead, which the check below catches.
      Button downBtn = (Button) rootView.findViewById(id);
      if (downBtn == null) {
        missingId = "downBtn";
        break missingId;
      }

      id = R.id.down_left_btn;
      Button downLeftBtn = (Button) rootView.findViewById(id);
      if (downLeftBtn == null) {
        missingId = "downLeftBtn";
        break missingId;
      }

      id = R.id.down_right_btn;
      Button downRightBtn = (Button) rootView.findViewById(id);
      if (downRightBtn == null) {
        missingId = "downRightBtn";
        break missingId;
      }

      id = R.id.layout_port_ptz;
      LinearLayout layoutPortPtz = (LinearLayout) rootView.findViewById(id);
      if (layoutPortPtz == null) {
        missingId = "layoutPortPtz";
        break missingId;
      }

      id = R.id.left_btn;
      Button leftBtn = (Button) rootView.findViewById(id);
      if (leftBtn == null) {
        missingId = "leftBtn";
        break missingId;
      }

      id = R.id.right_btn;
      Button rightBtn = (Button) rootView.findViewById(id);
      if (rightBtn == null) {
        missingId = "rightBtn";
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = (TextView) rootView.findViewById(id);
      if (tvReset == null) {
        missingId = "tvReset";
        break missingId;
      }

      id = R.id.up_btn;
      Button upBtn = (Button) rootView.findViewById(id);
      if (upBtn == null) {
        missingId = "upBtn";
        break missingId;
      }

      id = R.id.up_left_btn;
      Button upLeftBtn = (Button) rootView.findViewById(id);
      if (upLeftBtn == null) {
        missingId = "upLeftBtn";
        break missingId;
      }

      id = R.id.up_right_btn;
      Button upRightBtn = (Button) rootView.findViewById(id);
      if (upRightBtn == null) {
        missingId = "upRightBtn";
        break missingId;
      }

      return new LayoutPtzIpcBinding((LinearLayout) rootView, downBtn, downLeftBtn, downRightBtn,
          layoutPortPtz, leftBtn, rightBtn, tvReset, upBtn, upLeftBtn, upRightBtn);
    }
    // Example: a tree lacking R.id.left_btn passes the first four checks and breaks with missingId
    // set to "leftBtn". The message then ends in that field name rather than the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
