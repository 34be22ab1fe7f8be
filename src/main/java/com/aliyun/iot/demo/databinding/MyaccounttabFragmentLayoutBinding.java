/*
 * Binds the views of the myaccounttab_fragment_layout resource to typed final fields so callers
 * can reach them without calling findViewById themselves. Either inflate overload builds the view
 * tree and passes its root to bind. Bind looks up nine child views by id and, only when all of
 * them are found, passes them with the root to the constructor. A binding keeps only view
 * references and no other state.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;

/**
 * 我的
 */
public final class MyaccounttabFragmentLayoutBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, which getRoot returns; bind casts it to LinearLayout, so the
   * layout's root element must be one.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout myAbout;

  @NonNull
  public final RelativeLayout myFeedback;

  @NonNull
  public final RelativeLayout myLanguage;

  @NonNull
  public final RelativeLayout myMessage;

  @NonNull
  public final RelativeLayout myOta;

  @NonNull
  public final RelativeLayout myThd;

  @NonNull
  public final RelativeLayout myUserinfo;

  @NonNull
  public final ImageView myUserlogoImageview;

  @NonNull
  public final TextView myUsernameTextview;

  /**
   * Stores the given references without checking them; bind is the path that proves each one
   * non-null before calling here.
   */
  public MyaccounttabFragmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout myAbout, @NonNull RelativeLayout myFeedback,
      @NonNull RelativeLayout myLanguage, @NonNull RelativeLayout myMessage,
      @NonNull RelativeLayout myOta, @NonNull RelativeLayout myThd,
      @NonNull RelativeLayout myUserinfo, @NonNull ImageView myUserlogoImageview,
      @NonNull TextView myUsernameTextview) {
    this.rootView = rootView;
    this.myAbout = myAbout;
    this.myFeedback = myFeedback;
    this.myLanguage = myLanguage;
    this.myMessage = myMessage;
    this.myOta = myOta;
    this.myThd = myThd;
    this.myUserinfo = myUserinfo;
    this.myUserlogoImageview = myUserlogoImageview;
    this.myUsernameTextview = myUsernameTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyaccounttabFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned root stays detached until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyaccounttabFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when a parent is given: the parent still supplies layout
    // params, and inflate then returns the layout's own root instead of the parent, which is the
    // view bind needs.
    View root = inflater.inflate(R.layout.myaccounttab_fragment_layout, parent, false);
    if (attachToParent) {
      // Attaching happens here by hand after inflation, so attachToParent set to true requires a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyaccounttabFragmentLayoutBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its field name.
    int id;
    String missingId;
    // A break from any check skips the return below and lands on the throw, with missingId still
    // holding the name set just before the lookup that failed.
    missingId: {
      id = R.id.my_about;
      missingId = "myAbout";
      RelativeLayout myAbout = rootView.findViewById(id);
      if (myAbout == null) {
        break missingId;
      }

      id = R.id.my_feedback;
      missingId = "myFeedback";
      RelativeLayout myFeedback = rootView.findViewById(id);
      if (myFeedback == null) {
        break missingId;
      }

      id = R.id.my_language;
      missingId = "myLanguage";
      RelativeLayout myLanguage = rootView.findViewById(id);
      if (myLanguage == null) {
        break missingId;
      }

      id = R.id.my_message;
      missingId = "myMessage";
      RelativeLayout myMessage = rootView.findViewById(id);
      if (myMessage == null) {
        break missingId;
      }

      id = R.id.my_ota;
      missingId = "myOta";
      RelativeLayout myOta = rootView.findViewById(id);
      if (myOta == null) {
        break missingId;
      }

      id = R.id.my_thd;
      missingId = "myThd";
      RelativeLayout myThd = rootView.findViewById(id);
      if (myThd == null) {
        break missingId;
      }

      id = R.id.my_userinfo;
      missingId = "myUserinfo";
      RelativeLayout myUserinfo = rootView.findViewById(id);
      if (myUserinfo == null) {
        break missingId;
      }

      id = R.id.my_userlogo_imageview;
      missingId = "myUserlogoImageview";
      ImageView myUserlogoImageview = rootView.findViewById(id);
      if (myUserlogoImageview == null) {
        break missingId;
      }

      id = R.id.my_username_textview;
      missingId = "myUsernameTextview";
      TextView myUsernameTextview = rootView.findViewById(id);
      if (myUsernameTextview == null) {
        break missingId;
      }

      return new MyaccounttabFragmentLayoutBinding((LinearLayout) rootView, myAbout, myFeedback,
          myLanguage, myMessage, myOta, myThd, myUserinfo, myUserlogoImageview, myUsernameTextview);
    }
    // Example: if my_language is absent, the lookups for my_about and my_feedback pass, missingId
    // is "myLanguage" and the message reads "Missing required view with ID: myLanguage".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
