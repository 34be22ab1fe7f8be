/*
 * Gives typed access to the views of the dialog_cloud_storage layout, including children typed as
 * CloudPayView and FuturaFontTextView. The inflate overloads build the view tree and pass its root
 * to bind. bind looks up every required child by id in a fixed order and hands them to the
 * constructor, which stores them in public final fields. getRoot returns the LinearLayout root. A
 * missing child makes bind throw rather than return a partial binding.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;
import com.bravetra.qiot.camera.view.CloudPayView;
import com.bravetra.qiot.camera.view.FuturaFontTextView;

public final class DialogCloudStorageBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the view it receives to LinearLayout, so binding a tree
   * whose top view is another class throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnOk;

  /**
   * Typed as CheckBox, so for bind to succeed the view with id cb_continuous_monthly must be a
   * CheckBox or a subclass.
   */
  @NonNull
  public final CheckBox cbContinuousMonthly;

  /**
   * The field keeps the id's spelling, cloudpayview, because the id has no underscores. The layout
   * must declare CloudPayView or a subclass for that id.
   */
  @NonNull
  public final CloudPayView cloudpayview;

  @NonNull
  public final ConstraintLayout constCloudValue;

  @NonNull
  public final ImageView ivBottomBuy;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivContinuous;

  @NonNull
  public final ImageView ivRecordingMethod;

  @NonNull
  public final ImageView ivServiceTime;

  @NonNull
  public final ImageView ivStoreTime;

  @NonNull
  public final ImageView ivView;

  @NonNull
  public final LinearLayout layoutAll;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutContinuousMonthly;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final ConstraintLayout layoutValue;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvBottomDiscountTitle;

  @NonNull
  public final TextView tvBottomDiscountValue;

  @NonNull
  public final TextView tvBottomTotal;

  @NonNull
  public final TextView tvBottomTotalUnit;

  @NonNull
  public final TextView tvContinuous;

  @NonNull
  public final TextView tvCountUnit;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvLess;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvNonstopRecording;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNumValue;

  @NonNull
  public final TextView tvRecordingMethod;

  @NonNull
  public final TextView tvRecordingValue;

  @NonNull
  public final TextView tvRecordingValue2;

  @NonNull
  public final TextView tvServiceTime;

  @NonNull
  public final TextView tvServiceValue;

  /**
   * Names like tvStore30 come from ids such as tv_store_30 with the underscores dropped. The
   * missingName strings in bind use the same form.
   */
  @NonNull
  public final TextView tvStore30;

  @NonNull
  public final TextView tvStore7;

  @NonNull
  public final TextView tvStoreTime;

  @NonNull
  public final TextView tvStoreValue;

  @NonNull
  public final TextView tvStoreValue2;

  /**
   * Unlike the other text fields, this one is typed FuturaFontTextView, so a plain TextView at
   * tv_total_real in the layout would fail the cast in bind.
   */
  @NonNull
  public final FuturaFontTextView tvTotalReal;

  @NonNull
  public final TextView tvWarningTriggerRecording;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final TextView tvYouAlmostSelected;

  /**
   * Bound to the id literally named view. Inside bind, a local of the same name holds it until the
   * constructor call.
   */
  @NonNull
  public final View view;

  /**
   * Assigns each argument to its field without checks. Callers other than bind must pass views
   * from one tree. Because most parameters share the TextView type, argument order is the only
   * thing keeping each view matched to its field.
   */
  public DialogCloudStorageBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOk,
      @NonNull CheckBox cbContinuousMonthly, @NonNull CloudPayView cloudpayview,
      @NonNull ConstraintLayout constCloudValue, @NonNull ImageView ivBottomBuy,
      @NonNull ImageView ivClose, @NonNull ImageView ivContinuous,
      @NonNull ImageView ivRecordingMethod, @NonNull ImageView ivServiceTime,
      @NonNull ImageView ivStoreTime, @NonNull ImageView ivView, @NonNull LinearLayout layoutAll,
      @NonNull ConstraintLayout layoutBottom, @NonNull LinearLayout layoutContinuousMonthly,
      @NonNull LinearLayout layoutTitle, @NonNull ConstraintLayout layoutValue,
      @NonNull TextView tvAdd, @NonNull TextView tvBottomDiscountTitle,
      @NonNull TextView tvBottomDiscountValue, @NonNull TextView tvBottomTotal,
      @NonNull TextView tvBottomTotalUnit, @NonNull TextView tvContinuous,
      @NonNull TextView tvCountUnit, @NonNull TextView tvDetail, @NonNull TextView tvLess,
      @NonNull TextView tvMonth, @NonNull TextView tvNonstopRecording, @NonNull TextView tvNum,
      @NonNull TextView tvNumValue, @NonNull TextView tvRecordingMethod,
      @NonNull TextView tvRecordingValue, @NonNull TextView tvRecordingValue2,
      @NonNull TextView tvServiceTime, @NonNull TextView tvServiceValue, @NonNull TextView tvStore30,
      @NonNull TextView tvStore7, @NonNull TextView tvStoreTime, @NonNull TextView tvStoreValue,
      @NonNull TextView tvStoreValue2, @NonNull FuturaFontTextView tvTotalReal,
      @NonNull TextView tvWarningTriggerRecording, @NonNull TextView tvYear,
      @NonNull TextView tvYouAlmostSelected, @NonNull View view) {
    // The fields are final, so these assignments are their only writes. The binding keeps
    // references to the views for as long as the binding itself is held.
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.cbContinuousMonthly = cbContinuousMonthly;
    this.cloudpayview = cloudpayview;
    this.constCloudValue = constCloudValue;
    this.ivBottomBuy = ivBottomBuy;
    this.ivClose = ivClose;
    this.ivContinuous = ivContinuous;
    this.ivRecordingMethod = ivRecordingMethod;
    this.ivServiceTime = ivServiceTime;
    this.ivStoreTime = ivStoreTime;
    this.ivView = ivView;
    this.layoutAll = layoutAll;
    this.layoutBottom = layoutBottom;
    this.layoutContinuousMonthly = layoutContinuousMonthly;
    this.layoutTitle = layoutTitle;
    this.layoutValue = layoutValue;
    this.tvAdd = tvAdd;
    this.tvBottomDiscountTitle = tvBottomDiscountTitle;
    this.tvBottomDiscountValue = tvBottomDiscountValue;
    this.tvBottomTotal = tvBottomTotal;
    this.tvBottomTotalUnit = tvBottomTotalUnit;
    this.tvContinuous = tvContinuous;
    this.tvCountUnit = tvCountUnit;
    this.tvDetail = tvDetail;
    this.tvLess = tvLess;
    this.tvMonth = tvMonth;
    this.tvNonstopRecording = tvNonstopRecording;
    this.tvNum = tvNum;
    this.tvNumValue = tvNumValue;
    this.tvRecordingMethod = tvRecordingMethod;
    this.tvRecordingValue = tvRecordingValue;
    this.tvRecordingValue2 = tvRecordingValue2;
    this.tvServiceTime = tvServiceTime;
    this.tvServiceValue = tvServiceValue;
    this.tvStore30 = tvStore30;
    this.tvStore7 = tvStore7;
    this.tvStoreTime = tvStoreTime;
    this.tvStoreValue = tvStoreValue;
    this.tvStoreValue2 = tvStoreValue2;
    this.tvTotalReal = tvTotalReal;
    this.tvWarningTriggerRecording = tvWarningTriggerRecording;
    this.tvYear = tvYear;
    this.tvYouAlmostSelected = tvYouAlmostSelected;
    this.view = view;
  }

  /**
   * Returns the same view object that bind received, already cast to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCloudStorageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no layout params from a container until
    // a caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCloudStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true, so the returned view is this
    // layout's root and not parent. parent still supplies the layout params for that root.
    View root = inflater.inflate(R.layout.dialog_cloud_storage, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true. The child is added before bind
      // runs, so if bind throws, the view stays attached to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree, not only one built by inflate, as long as its root is a LinearLayout
   * and every id below resolves to a view of the declared class.
   */
  @NonNull
  public static DialogCloudStorageBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is named in the exception.
    int id;
    String missingName;
    // The labeled block turns each failed lookup into a jump to the throw below. The return inside
    // the block is the only exit that skips the throw.
    missingId: {
      // Each step sets id and missingName first, then does the lookup. missingName always matches
      // the field name, so a message ending in tvNumValue points straight at that field.
      id = R.id.btn_ok;
      missingName = "btnOk";
      TextView btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.cb_continuous_monthly;
      missingName = "cbContinuousMonthly";
      CheckBox cbContinuousMonthly = rootView.findViewById(id);
      if (cbContinuousMonthly == null) {
        break missingId;
      }

      id = R.id.cloudpayview;
      missingName = "cloudpayview";
      // findViewById is generic here, so if the id belongs to a view of another class,
      // ClassCastException is thrown at this line rather than the missing-view exception.
      CloudPayView cloudpayview = rootView.findViewById(id);
      if (cloudpayview == null) {
        break missingId;
      }

      id = R.id.const_cloud_value;
      missingName = "constCloudValue";
      ConstraintLayout constCloudValue = rootView.findViewById(id);
      if (constCloudValue == null) {
        break missingId;
      }

      id = R.id.iv_bottom_buy;
      missingName = "ivBottomBuy";
      ImageView ivBottomBuy = rootView.findViewById(id);
      if (ivBottomBuy == null) {
        break missingId;
      }

      // Ids such as iv_close are shared constants in R.id. The search covers only rootView and its
      // descendants, so the same id in another layout's tree does not match here.
      id = R.id.iv_close;
      missingName = "ivClose";
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_continuous;
      missingName = "ivContinuous";
      ImageView ivContinuous = rootView.findViewById(id);
      if (ivContinuous == null) {
        break missingId;
      }

      id = R.id.iv_recording_method;
      missingName = "ivRecordingMethod";
      ImageView ivRecordingMethod = rootView.findViewById(id);
      if (ivRecordingMethod == null) {
        break missingId;
      }

      id = R.id.iv_service_time;
      missingName = "ivServiceTime";
      ImageView ivServiceTime = rootView.findViewById(id);
      if (ivServiceTime == null) {
        break missingId;
      }

      id = R.id.iv_store_time;
      missingName = "ivStoreTime";
      ImageView ivStoreTime = rootView.findViewById(id);
      if (ivStoreTime == null) {
        break missingId;
      }

      id = R.id.iv_view;
      missingName = "ivView";
      ImageView ivView = rootView.findViewById(id);
      if (ivView == null) {
        break missingId;
      }

      // If more than one descendant carries the same id, findViewById returns the first one it
      // reaches, and that view is the one bound.
      id = R.id.layout_all;
      missingName = "layoutAll";
      LinearLayout layoutAll = rootView.findViewById(id);
      if (layoutAll == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      missingName = "layoutBottom";
      ConstraintLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_continuous_monthly;
      missingName = "layoutContinuousMonthly";
      LinearLayout layoutContinuousMonthly = rootView.findViewById(id);
      if (layoutContinuousMonthly == null) {
        break missingId;
      }

      id = R.id.layout_title;
      missingName = "layoutTitle";
      LinearLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.layout_value;
      missingName = "layoutValue";
      ConstraintLayout layoutValue = rootView.findViewById(id);
      if (layoutValue == null) {
        break missingId;
      }

      id = R.id.tv_add;
      missingName = "tvAdd";
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_bottom_discount_title;
      missingName = "tvBottomDiscountTitle";
      TextView tvBottomDiscountTitle = rootView.findViewById(id);
      if (tvBottomDiscountTitle == null) {
        break missingId;
      }

      id = R.id.tv_bottom_discount_value;
      missingName = "tvBottomDiscountValue";
      TextView tvBottomDiscountValue = rootView.findViewById(id);
      if (tvBottomDiscountValue == null) {
        break missingId;
      }

      id = R.id.tv_bottom_total;
      missingName = "tvBottomTotal";
      TextView tvBottomTotal = rootView.findViewById(id);
      if (tvBottomTotal == null) {
        break missingId;
      }

      id = R.id.tv_bottom_total_unit;
      missingName = "tvBottomTotalUnit";
      TextView tvBottomTotalUnit = rootView.findViewById(id);
      if (tvBottomTotalUnit == null) {
        break missingId;
      }

      id = R.id.tv_continuous;
      missingName = "tvContinuous";
      TextView tvContinuous = rootView.findViewById(id);
      if (tvContinuous == null) {
        break missingId;
      }

      id = R.id.tv_count_unit;
      missingName = "tvCountUnit";
      TextView tvCountUnit = rootView.findViewById(id);
      if (tvCountUnit == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      missingName = "tvDetail";
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_less;
      missingName = "tvLess";
      TextView tvLess = rootView.findViewById(id);
      if (tvLess == null) {
        break missingId;
      }

      id = R.id.tv_month;
      missingName = "tvMonth";
      TextView tvMonth = rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of field name, the same order as the field declarations.
      // That order decides which view a message names when several are missing.
      id = R.id.tv_nonstop_recording;
      missingName = "tvNonstopRecording";
      TextView tvNonstopRecording = rootView.findViewById(id);
      if (tvNonstopRecording == null) {
        break missingId;
      }

      id = R.id.tv_num;
      missingName = "tvNum";
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_num_value;
      missingName = "tvNumValue";
      TextView tvNumValue = rootView.findViewById(id);
      if (tvNumValue == null) {
        break missingId;
      }

      id = R.id.tv_recording_method;
      missingName = "tvRecordingMethod";
      TextView tvRecordingMethod = rootView.findViewById(id);
      if (tvRecordingMethod == null) {
        break missingId;
      }

      id = R.id.tv_recording_value;
      missingName = "tvRecordingValue";
      TextView tvRecordingValue = rootView.findViewById(id);
      if (tvRecordingValue == null) {
        break missingId;
      }

      id = R.id.tv_recording_value2;
      missingName = "tvRecordingValue2";
      TextView tvRecordingValue2 = rootView.findViewById(id);
      if (tvRecordingValue2 == null) {
        break missingId;
      }

      id = R.id.tv_service_time;
      missingName = "tvServiceTime";
      TextView tvServiceTime = rootView.findViewById(id);
      if (tvServiceTime == null) {
        break missingId;
      }

      id = R.id.tv_service_value;
      missingName = "tvServiceValue";
      TextView tvServiceValue = rootView.findViewById(id);
      if (tvServiceValue == null) {
        break missingId;
      }

      // tv_store_30 is checked before tv_store_7, so if both are missing the message names
      // tvStore30.
      id = R.id.tv_store_30;
      missingName = "tvStore30";
      TextView tvStore30 = rootView.findViewById(id);
      if (tvStore30 == null) {
        break missingId;
      }

      id = R.id.tv_store_7;
      missingName = "tvStore7";
      TextView tvStore7 = rootView.findViewById(id);
      if (tvStore7 == null) {
        break missingId;
      }

      id = R.id.tv_store_time;
      missingName = "tvStoreTime";
      TextView tvStoreTime = rootView.findViewById(id);
      if (tvStoreTime == null) {
        break missingId;
      }

      id = R.id.tv_store_value;
      missingName = "tvStoreValue";
      TextView tvStoreValue = rootView.findViewById(id);
      if (tvStoreValue == null) {
        break missingId;
      }

      id = R.id.tv_store_value2;
      missingName = "tvStoreValue2";
      TextView tvStoreValue2 = rootView.findViewById(id);
      if (tvStoreValue2 == null) {
        break missingId;
      }

      // Reached only if every earlier lookup succeeded. A null here means the tree holds all views
      // up to tvStoreValue2 but has nothing with id tv_total_real.
      id = R.id.tv_total_real;
      missingName = "tvTotalReal";
      FuturaFontTextView tvTotalReal = rootView.findViewById(id);
      if (tvTotalReal == null) {
        break missingId;
      }

      id = R.id.tv_warning_trigger_recording;
      missingName = "tvWarningTriggerRecording";
      TextView tvWarningTriggerRecording = rootView.findViewById(id);
      if (tvWarningTriggerRecording == null) {
        break missingId;
      }

      id = R.id.tv_year;
      missingName = "tvYear";
      TextView tvYear = rootView.findViewById(id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.tv_you_almost_selected;
      missingName = "tvYouAlmostSelected";
      TextView tvYouAlmostSelected = rootView.findViewById(id);
      if (tvYouAlmostSelected == null) {
        break missingId;
      }

      // Typed only as View, so a view of any class carrying this id satisfies the lookup.
      id = R.id.view;
      missingName = "view";
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Runs only after every lookup returned non-null. The arguments follow the constructor's
      // parameter order exactly, and the root cast throws ClassCastException if rootView is not a
      // LinearLayout.
      return new DialogCloudStorageBinding((LinearLayout) rootView, btnOk, cbContinuousMonthly,
          cloudpayview, constCloudValue, ivBottomBuy, ivClose, ivContinuous, ivRecordingMethod,
          ivServiceTime, ivStoreTime, ivView, layoutAll, layoutBottom, layoutContinuousMonthly,
          layoutTitle, layoutValue, tvAdd, tvBottomDiscountTitle, tvBottomDiscountValue,
          tvBottomTotal, tvBottomTotalUnit, tvContinuous, tvCountUnit, tvDetail, tvLess, tvMonth,
          tvNonstopRecording, tvNum, tvNumValue, tvRecordingMethod, tvRecordingValue,
          tvRecordingValue2, tvServiceTime, tvServiceValue, tvStore30, tvStore7, tvStoreTime,
          tvStoreValue, tvStoreValue2, tvTotalReal, tvWarningTriggerRecording, tvYear,
          tvYouAlmostSelected, view);
    }
    // The message is built from missingName alone, for example "Missing required view with ID:
    // tvYear" when tv_year is the first view that is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
