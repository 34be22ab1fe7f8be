/*
 * Binds the activity_invoice_detail layout, a LinearLayout root with twenty-one children, to typed
 * fields. The children are three EditTexts with their title TextViews, two groups named ali and
 * weChat (each a title, an authorize TextView and two ImageViews), a RecyclerView, total-amount
 * labels and more. inflate creates the tree and passes its root to bind, which resolves every ID
 * in field order and builds the object only if all are present. A missing ID throws
 * NullPointerException naming the first absent field, so no partly bound instance is ever
 * returned.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;

public final class ActivityInvoiceDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; mainView is a separate LinearLayout found inside
   * it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView aliAuthorize;

  @NonNull
  public final ImageView aliImage;

  @NonNull
  public final ImageView aliNext;

  @NonNull
  public final TextView aliTitle;

  @NonNull
  public final RecyclerView businessRecyclerView;

  @NonNull
  public final TextView commit;

  /**
   * The three EditText fields hold live widgets, not values. Reading them gives whatever the user
   * has typed at that moment, and this class neither copies nor checks that text.
   */
  @NonNull
  public final EditText companyNameEdit;

  @NonNull
  public final TextView companyNameTitle;

  @NonNull
  public final EditText companyTaxNumberEdit;

  @NonNull
  public final TextView companyTaxNumberTitle;

  @NonNull
  public final EditText emailEdit;

  @NonNull
  public final TextView emailTitle;

  @NonNull
  public final ImageView invoiceCompanyList;

  @NonNull
  public final TextView invoiceTypeTitle;

  /**
   * Found by the ID main_view under the root; it is the root itself only if the layout gives the
   * root that ID.
   */
  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final TextView totalAmountTitle;

  @NonNull
  public final TextView totalAmountTv;

  @NonNull
  public final TextView weChatAuthorize;

  @NonNull
  public final ImageView weChatImage;

  @NonNull
  public final ImageView weChatNext;

  @NonNull
  public final TextView weChatTitle;

  public ActivityInvoiceDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView aliAuthorize, @NonNull ImageView aliImage, @NonNull ImageView aliNext,
      @NonNull TextView aliTitle, @NonNull RecyclerView businessRecyclerView,
      @NonNull TextView commit, @NonNull EditText companyNameEdit,
      @NonNull TextView companyNameTitle, @NonNull EditText companyTaxNumberEdit,
      @NonNull TextView companyTaxNumberTitle, @NonNull EditText emailEdit,
      @NonNull TextView emailTitle, @NonNull ImageView invoiceCompanyList,
      @NonNull TextView invoiceTypeTitle, @NonNull LinearLayout mainView,
      @NonNull TextView totalAmountTitle, @NonNull TextView totalAmountTv,
      @NonNull TextView weChatAuthorize, @NonNull ImageView weChatImage,
      @NonNull ImageView weChatNext, @NonNull TextView weChatTitle) {
    this.rootView = rootView;
    this.aliAuthorize = aliAuthorize;
    this.aliImage = aliImage;
    this.aliNext = aliNext;
    this.aliTitle = aliTitle;
    this.businessRecyclerView = businessRecyclerView;
    this.commit = commit;
    this.companyNameEdit = companyNameEdit;
    this.companyNameTitle = companyNameTitle;
    this.companyTaxNumberEdit = companyTaxNumberEdit;
    this.companyTaxNumberTitle = companyTaxNumberTitle;
    this.emailEdit = emailEdit;
    this.emailTitle = emailTitle;
    this.invoiceCompanyList = invoiceCompanyList;
    this.invoiceTypeTitle = invoiceTypeTitle;
    this.mainView = mainView;
    this.totalAmountTitle = totalAmountTitle;
    this.totalAmountTv = totalAmountTv;
    this.weChatAuthorize = weChatAuthorize;
    this.weChatImage = weChatImage;
    this.weChatNext = weChatNext;
    this.weChatTitle = weChatTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root carries no container layout
    // parameters until the caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches here; the parent still supplies layout parameters.
    // Attaching happens below only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_invoice_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceDetailBinding bind(@NonNull View rootView) {
    // Stays unassigned on the success path, which returns from inside the block. It gets a value
    // right before each break, so the throw after the block always has a field name to report.
    String missingId;
    missingId: {
      TextView aliAuthorize = rootView.findViewById(R.id.ali_authorize);
      if (aliAuthorize == null) {
        missingId = "aliAuthorize";
        break missingId;
      }
      ImageView aliImage = rootView.findViewById(R.id.ali_image);
      if (aliImage == null) {
        missingId = "aliImage";
        break missingId;
      }
      ImageView aliNext = rootView.findViewById(R.id.ali_next);
      if (aliNext == null) {
        missingId = "aliNext";
        break missingId;
      }
      TextView aliTitle = rootView.findViewById(R.id.ali_title);
      if (aliTitle == null) {
        missingId = "aliTitle";
        break missingId;
      }
      // Lookups follow the field order, and a null at any step jumps past the rest. For example, a
      // layout lacking business_recycler_view never looks up commit or anything after it.
      RecyclerView businessRecyclerView = rootView.findViewById(R.id.business_recycler_view);
      if (businessRecyclerView == null) {
        missingId = "businessRecyclerView";
        break missingId;
      }
      TextView commit = rootView.findViewById(R.id.commit);
      if (commit == null) {
        missingId = "commit";
        break missingId;
      }
      EditText companyNameEdit = rootView.findViewById(R.id.company_name_edit);
      if (companyNameEdit == null) {
        missingId = "companyNameEdit";
        break missingId;
      }
      TextView companyNameTitle = rootView.findViewById(R.id.company_name_title);
      if (companyNameTitle == null) {
        missingId = "companyNameTitle";
        break missingId;
      }
      EditText companyTaxNumberEdit = rootView.findViewById(R.id.company_tax_number_edit);
      if (companyTaxNumberEdit == null) {
        missingId = "companyTaxNumberEdit";
        break missingId;
      }
      TextView companyTaxNumberTitle = rootView.findViewById(R.id.company_tax_number_title);
      if (companyTaxNumberTitle == null) {
        missingId = "companyTaxNumberTitle";
        break missingId;
      }
      EditText emailEdit = rootView.findViewById(R.id.email_edit);
      if (emailEdit == null) {
        missingId = "emailEdit";
        break missingId;
      }
      TextView emailTitle = rootView.findViewById(R.id.email_title);
      if (emailTitle == null) {
        missingId = "emailTitle";
        break missingId;
      }
      ImageView invoiceCompanyList = rootView.findViewById(R.id.invoice_company_list);
      if (invoiceCompanyList == null) {
        missingId = "invoiceCompanyList";
        break missingId;
      }
      TextView invoiceTypeTitle = rootView.findViewById(R.id.invoice_type_title);
      if (invoiceTypeTitle == null) {
        missingId = "invoiceTypeTitle";
        break missingId;
      }
      // Typed as LinearLayout, so if the view with this ID were another type, the implicit cast
      // would throw ClassCastException rather than yield null.
      LinearLayout mainView = rootView.findViewById(R.id.main_view);
      if (mainView == null) {
        missingId = "mainView";
        break missingId;
      }
      TextView totalAmountTitle = rootView.findViewById(R.id.total_amount_title);
      if (totalAmountTitle == null) {
        missingId = "totalAmountTitle";
        break missingId;
      }
      TextView totalAmountTv = rootView.findViewById(R.id.total_amount_tv);
      if (totalAmountTv == null) {
        missingId = "totalAmountTv";
        break missingId;
      }
      TextView weChatAuthorize = rootView.findViewById(R.id.we_chat_authorize);
      if (weChatAuthorize == null) {
        missingId = "weChatAuthorize";
        break missingId;
      }
      ImageView weChatImage = rootView.findViewById(R.id.we_chat_image);
      if (weChatImage == null) {
        missingId = "weChatImage";
        break missingId;
      }
      ImageView weChatNext = rootView.findViewById(R.id.we_chat_next);
      if (weChatNext == null) {
        missingId = "weChatNext";
        break missingId;
      }
      TextView weChatTitle = rootView.findViewById(R.id.we_chat_title);
      if (weChatTitle == null) {
        missingId = "weChatTitle";
        break missingId;
      }
      // Reached only after all twenty-one lookups returned non-null. The argument order must match
      // the constructor's parameter order exactly, because neighbours such as aliImage and aliNext
      // share a type and a swap would still compile.
      return new ActivityInvoiceDetailBinding((LinearLayout) rootView, aliAuthorize, aliImage,
          aliNext, aliTitle, businessRecyclerView, commit, companyNameEdit, companyNameTitle,
          companyTaxNumberEdit, companyTaxNumberTitle, emailEdit, emailTitle, invoiceCompanyList,
          invoiceTypeTitle, mainView, totalAmountTitle, totalAmountTv, weChatAuthorize, weChatImage,
          weChatNext, weChatTitle);
    }
    // The message joins the fixed prefix with the field name, e.g. "Missing required view with ID:
    // emailEdit" when email_edit is absent but every earlier lookup succeeded.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
