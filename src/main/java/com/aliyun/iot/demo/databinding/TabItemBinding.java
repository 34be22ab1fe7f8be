/*
 * Binds the tab_item layout, a RelativeLayout root holding an ImageView with id img, a TextView
 * with id tab_text, and a plain View with id message_point_view. inflate creates the layout and
 * passes it to bind. bind resolves the three children by id in field order and builds the holder.
 * getRoot returns the RelativeLayout so callers can use it as the tab's view.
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

public final class TabItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final View messagePointView;

  @NonNull
  public final TextView tabText;

  public TabItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull View messagePointView, @NonNull TextView tabText) {
    this.rootView = rootView;
    this.img = img;
    this.messagePointView = messagePointView;
    this.tabText = tabText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is used only to supply layout params. The root is attached, if at all, by the check
    // that follows.
    View root = inflater.inflate(R.layout.tab_item, parent, false);
    // Attaching requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemBinding bind(@NonNull View rootView) {
    // On a missing view, the field name of the first one not found is reported.
    int id;
    String missingId;
    // Lookups run img, then message_point_view, then tab_text. If img exists but
    // message_point_view does not, the exception names messagePointView and tab_text is not
    // searched.
    missingId: {
      id = R.id.img;
      missingId = "img";
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.message_point_view;
      missingId = "messagePointView";
      // message_point_view is kept as a plain View, so any widget type with that id passes the
      // check.
      View messagePointView = rootView.findViewById(id);
      if (messagePointView == null) {
        break missingId;
      }

      id = R.id.tab_text;
      missingId = "tabText";
      TextView tabText = rootView.findViewById(id);
      if (tabText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new TabItemBinding((RelativeLayout) rootView, img, messagePointView, tabText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
