/*
 * Binds the activity_set_language layout, a LinearLayout root holding one RecyclerView, to final
 * fields. inflate builds the tree and calls bind. bind returns a binding when recycler_view is
 * found and otherwise throws a NullPointerException naming recyclerView.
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

public final class ActivitySetLanguageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The only child view this binding holds; nothing here gives it an adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  public ActivitySetLanguageBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root comes back unattached and without container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id comes from com.aliyun.iot.demo.R. The imported R is com.bravetra.qiot.camera.R, and
    // bind uses it for the recycler_view lookup.
    View root = inflater.inflate(com.aliyun.iot.demo.R.layout.activity_set_language, parent, false);
    // Attaching happens here after inflation, and only when asked. bind then runs on the same root
    // either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetLanguageBinding bind(@NonNull View rootView) {
    String missingId;
    // With a single lookup, a break can only leave missingId as "recyclerView".
    missingId: {
      missingId = "recyclerView";
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout root, or ClassCastException is thrown.
      return new ActivitySetLanguageBinding((LinearLayout) rootView, recyclerView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
