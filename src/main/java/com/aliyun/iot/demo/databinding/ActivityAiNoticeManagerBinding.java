/*
 * Wraps the activity_ai_notice_manager layout: a LinearLayout root with a SwitchButton, a
 * RelativeLayout and a RecyclerView. Both inflate overloads inflate the layout and call bind,
 * which looks up the three children by id, throws for the first one missing, and otherwise returns
 * a binding holding them.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.ilop.demo.page.channel.switchbutton.SwitchButton;
import com.bravetra.qiot.camera.R;

public final class ActivityAiNoticeManagerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SwitchButton allowSwitch;

  @NonNull
  public final RelativeLayout productInformationMessage;

  @NonNull
  public final RecyclerView recyclerView;

  public ActivityAiNoticeManagerBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchButton allowSwitch, @NonNull RelativeLayout productInformationMessage,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.allowSwitch = allowSwitch;
    this.productInformationMessage = productInformationMessage;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiNoticeManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiNoticeManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id comes from com.aliyun.iot.demo.R rather than the imported R. addView handles
    // attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(com.aliyun.iot.demo.R.layout.activity_ai_notice_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiNoticeManagerBinding bind(@NonNull View rootView) {
    // The first view that is not found is reported by its field name.
    int id;
    String missingId;
    missingId: {
      // allow_switch and recycler_view are read from the imported R, while
      // product_information_message comes from com.aliyun.iot.demo.R. If allow_switch and
      // recycler_view are both absent, the message names allowSwitch.
      id = R.id.allow_switch;
      SwitchButton allowSwitch = rootView.findViewById(id);
      if (allowSwitch == null) {
        missingId = "allowSwitch";
        break missingId;
      }

      id = com.aliyun.iot.demo.R.id.product_information_message;
      RelativeLayout productInformationMessage = rootView.findViewById(id);
      if (productInformationMessage == null) {
        missingId = "productInformationMessage";
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        missingId = "recyclerView";
        break missingId;
      }

      // A root that is not a LinearLayout throws a ClassCastException.
      return new ActivityAiNoticeManagerBinding((LinearLayout) rootView, allowSwitch,
          productInformationMessage, recyclerView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
