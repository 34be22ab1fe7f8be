/*
 * Binds the views of the account_activity layout: a top bar included as its own binding, an
 * ALoadView2 loading view, and login and logout text views. inflate builds the tree and hands its
 * root to bind, which checks each child in field order and throws on the first one absent.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;
import com.aliyun.iot.ilop.demo.view.ALoadView2;

public final class AccountActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Named aboutTopbarView and looked up under R.id.about_topbar_view, the same field name and id
   * that AboutActivityBinding uses for its top bar.
   */
  @NonNull
  public final TopbarLayoutViewBinding aboutTopbarView;

  @NonNull
  public final ALoadView2 accountLoadingLoadview;

  @NonNull
  public final TextView accountLoginTextview;

  @NonNull
  public final TextView accountLogoutTextview;

  public AccountActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TopbarLayoutViewBinding aboutTopbarView,
      @NonNull ALoadView2 accountLoadingLoadview, @NonNull TextView accountLoginTextview,
      @NonNull TextView accountLogoutTextview) {
    this.rootView = rootView;
    this.aboutTopbarView = aboutTopbarView;
    this.accountLoadingLoadview = accountLoadingLoadview;
    this.accountLoginTextview = accountLoginTextview;
    this.accountLogoutTextview = accountLogoutTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the binding always wraps the layout root; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.account_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountActivityBinding bind(@NonNull View rootView) {
    // A missing view is reported by the name of its field.
    String missingId;
    // Lookups run top bar, loading view, login, then logout; the first null breaks out with
    // missingId naming that field, and the success path returns before the throw.
    missingId: {
      missingId = "aboutTopbarView";
      View aboutTopbarView = rootView.findViewById(R.id.about_topbar_view);
      if (aboutTopbarView == null) {
        break missingId;
      }
      // The nested binding is made only after aboutTopbarView has proved non-null.
      TopbarLayoutViewBinding binding_aboutTopbarView = TopbarLayoutViewBinding.bind(aboutTopbarView);

      missingId = "accountLoadingLoadview";
      ALoadView2 accountLoadingLoadview = rootView.findViewById(R.id.account_loading_loadview);
      if (accountLoadingLoadview == null) {
        break missingId;
      }

      missingId = "accountLoginTextview";
      TextView accountLoginTextview = rootView.findViewById(R.id.account_login_textview);
      if (accountLoginTextview == null) {
        break missingId;
      }

      missingId = "accountLogoutTextview";
      TextView accountLogoutTextview = rootView.findViewById(R.id.account_logout_textview);
      if (accountLogoutTextview == null) {
        break missingId;
      }

      // Casting requires the account_activity root to be a LinearLayout, or ClassCastException is
      // thrown.
      return new AccountActivityBinding((LinearLayout) rootView, binding_aboutTopbarView,
          accountLoadingLoadview, accountLoginTextview, accountLogoutTextview);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
