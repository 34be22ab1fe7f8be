/*
 * Holds a scroll-view layout and the three buttons inside it, which are found by id. Inflation
 * reads the layout detached, optionally adds it to a parent and passes the root to bind, which
 * must succeed for the holder to exist.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;

public final class PayExternalBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final Button authV2;

  @NonNull
  public final Button h5pay;

  @NonNull
  public final Button payV2;

  public PayExternalBinding(@NonNull ScrollView rootView, @NonNull Button authV2,
      @NonNull Button h5pay, @NonNull Button payV2) {
    this.rootView = rootView;
    this.authV2 = authV2;
    this.h5pay = h5pay;
    this.payV2 = payV2;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PayExternalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayExternalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation uses parent only for layout parameters; attachToParent true with a null
    // parent fails in addView.
    View root = inflater.inflate(R.layout.pay_external, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayExternalBinding bind(@NonNull View rootView) {
    // Holds the name of the first required view that could not be found.
    String missingView;
    // The labelled block exits normally only through the return, so reaching the throw means a
    // lookup came back null. For example, if authV2 is present but h5pay is not, missingView is
    // h5pay, payV2 is never searched, and the message ends in that name.
    missingId: {
      missingView = "authV2";
      Button authV2 = (Button) rootView.findViewById(R.id.authV2);
      if (authV2 == null) {
        break missingId;
      }

      missingView = "h5pay";
      Button h5pay = (Button) rootView.findViewById(R.id.h5pay);
      if (h5pay == null) {
        break missingId;
      }

      missingView = "payV2";
      Button payV2 = (Button) rootView.findViewById(R.id.payV2);
      if (payV2 == null) {
        break missingId;
      }

      return new PayExternalBinding((ScrollView) rootView, authV2, h5pay, payV2);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
