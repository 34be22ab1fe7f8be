/*
 * Binds the activity_share_invite layout to eleven typed view fields under a LinearLayout root:
 * accept and decline texts, a countdown row, minute and second texts, a product image, a receiver
 * row, name texts and tips. inflate builds the tree without attaching and passes it to bind. bind
 * looks up every child in a fixed order and either returns a binding with all fields set or throws
 * naming the first absent id. productImage resolves its id through a second R class, while the
 * others use the demo R.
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

public final class ActivityShareInviteBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView acceptInvitation;

  @NonNull
  public final TextView alreadyFailure;

  @NonNull
  public final LinearLayout countDownLayout;

  @NonNull
  public final TextView declineInvitation;

  /**
   * minute and second are bound as two separate TextViews; nothing in this class links their
   * values, so each is set on its own.
   */
  @NonNull
  public final TextView minute;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final RelativeLayout receiverLayout;

  @NonNull
  public final TextView second;

  @NonNull
  public final TextView shareName;

  @NonNull
  public final TextView shareProductName;

  @NonNull
  public final TextView tips;

  /**
   * Takes the root plus the eleven children in alphabetical field order, the same order bind
   * passes them; swapping two TextView arguments would still compile and bind the wrong views to
   * the fields.
   */
  public ActivityShareInviteBinding(@NonNull LinearLayout rootView,
      @NonNull TextView acceptInvitation, @NonNull TextView alreadyFailure,
      @NonNull LinearLayout countDownLayout, @NonNull TextView declineInvitation,
      @NonNull TextView minute, @NonNull ImageView productImage,
      @NonNull RelativeLayout receiverLayout, @NonNull TextView second,
      @NonNull TextView shareName, @NonNull TextView shareProductName, @NonNull TextView tips) {
    this.rootView = rootView;
    this.acceptInvitation = acceptInvitation;
    this.alreadyFailure = alreadyFailure;
    this.countDownLayout = countDownLayout;
    this.declineInvitation = declineInvitation;
    this.minute = minute;
    this.productImage = productImage;
    this.receiverLayout = receiverLayout;
    this.second = second;
    this.shareName = shareName;
    this.shareProductName = shareProductName;
    this.tips = tips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout captured at construction; the covariant return type spares callers
    // a cast.
    return rootView;
  }

  @NonNull
  public static ActivityShareInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root instead of the parent; addView then
    // attaches it when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_share_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareInviteBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing
    String missingId;
    missingId: {
      // missingId is overwritten just before each lookup, so at any break it names the view whose
      // lookup returned null; the block is left only by a break or by the return at its end.
      missingId = "acceptInvitation";
      TextView acceptInvitation = rootView.findViewById(R.id.accept_invitation);
      if (acceptInvitation == null) {
        break missingId;
      }

      missingId = "alreadyFailure";
      TextView alreadyFailure = rootView.findViewById(R.id.already_failure);
      if (alreadyFailure == null) {
        break missingId;
      }

      missingId = "countDownLayout";
      LinearLayout countDownLayout = rootView.findViewById(R.id.count_down_layout);
      if (countDownLayout == null) {
        break missingId;
      }

      missingId = "declineInvitation";
      TextView declineInvitation = rootView.findViewById(R.id.decline_invitation);
      if (declineInvitation == null) {
        break missingId;
      }

      missingId = "minute";
      TextView minute = rootView.findViewById(R.id.minute);
      if (minute == null) {
        break missingId;
      }

      missingId = "productImage";
      // This id is taken from com.bravetra.qiot.camera.R. It must equal the id set on the view in this
      // layout for the lookup to succeed.
      ImageView productImage = rootView.findViewById(com.bravetra.qiot.camera.R.id.product_image);
      if (productImage == null) {
        break missingId;
      }

      // receiverLayout is the only RelativeLayout looked up; findViewById's result type is
      // inferred from the variable, so a view with this id of another class throws
      // ClassCastException on assignment.
      missingId = "receiverLayout";
      RelativeLayout receiverLayout = rootView.findViewById(R.id.receiver_layout);
      if (receiverLayout == null) {
        break missingId;
      }

      missingId = "second";
      TextView second = rootView.findViewById(R.id.second);
      if (second == null) {
        break missingId;
      }

      missingId = "shareName";
      TextView shareName = rootView.findViewById(R.id.share_name);
      if (shareName == null) {
        break missingId;
      }

      missingId = "shareProductName";
      TextView shareProductName = rootView.findViewById(R.id.share_product_name);
      if (shareProductName == null) {
        break missingId;
      }

      missingId = "tips";
      TextView tips = rootView.findViewById(R.id.tips);
      if (tips == null) {
        break missingId;
      }

      // Reached only when all eleven lookups return non-null; the cast throws ClassCastException
      // if the layout root is not a LinearLayout.
      return new ActivityShareInviteBinding((LinearLayout) rootView, acceptInvitation, alreadyFailure,
          countDownLayout, declineInvitation, minute, productImage, receiverLayout, second,
          shareName, shareProductName, tips);
    }
    // For example, a layout lacking tips but having the other ten views gives "Missing required
    // view with ID: tips".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
