/*
 * Holds the four RadioButtons of the simple_playback_list_item layout, with ids btn_05x, btn_1x,
 * btn_2x and btn_4x, under a FrameLayout root. inflate creates the layout and delegates to bind.
 * bind can also be used on a root inflated elsewhere. bind resolves the buttons by id in field
 * order and stops at the first one that is absent, so a binding exists only when all four were
 * found.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;

public final class SimplePlaybackListItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RadioButton btn05x;

  @NonNull
  public final RadioButton btn1x;

  @NonNull
  public final RadioButton btn2x;

  @NonNull
  public final RadioButton btn4x;

  public SimplePlaybackListItemBinding(@NonNull FrameLayout rootView,
      @NonNull RadioButton btn05x, @NonNull RadioButton btn1x, @NonNull RadioButton btn2x,
      @NonNull RadioButton btn4x) {
    this.rootView = rootView;
    this.btn05x = btn05x;
    this.btn1x = btn1x;
    this.btn2x = btn2x;
    this.btn4x = btn4x;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimplePlaybackListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimplePlaybackListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is left to the check below so that
    // addView runs at most once.
    View root = inflater.inflate(R.layout.simple_playback_list_item, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimplePlaybackListItemBinding bind(@NonNull View rootView) {
    // On a missing view, the field name of the first one not found is reported.
    int id;
    String missingId;
    // Each step sets id and missingId before its lookup, so a break carries the name of the lookup
    // that failed. For example, if btn_05x and btn_1x are found but btn_2x is not, the exception
    // message ends in btn2x, and btn_4x is never searched.
    missingId: {
      id = R.id.btn_05x;
      missingId = "btn05x";
      RadioButton btn05x = rootView.findViewById(id);
      if (btn05x == null) {
        break missingId;
      }

      id = R.id.btn_1x;
      missingId = "btn1x";
      RadioButton btn1x = rootView.findViewById(id);
      if (btn1x == null) {
        break missingId;
      }

      id = R.id.btn_2x;
      missingId = "btn2x";
      RadioButton btn2x = rootView.findViewById(id);
      if (btn2x == null) {
        break missingId;
      }

      id = R.id.btn_4x;
      missingId = "btn4x";
      RadioButton btn4x = rootView.findViewById(id);
      if (btn4x == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type fails this cast with
      // ClassCastException.
      return new SimplePlaybackListItemBinding((FrameLayout) rootView, btn05x, btn1x, btn2x, btn4x);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
