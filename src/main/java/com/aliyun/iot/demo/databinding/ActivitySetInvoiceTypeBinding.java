/*
 * Binds the activity_set_invoice_type layout to typed final fields. The layout is a form with
 * company name, tax number, registered address, registered phone, bank account and account number
 * entries, plus a business RecyclerView, a SwitchButton, a default-type text and a commit text.
 * inflate creates the tree and passes its root to bind. bind checks for every view in a fixed
 * order and either returns a binding holding all of them or throws a NullPointerException naming
 * the first one absent. No field changes after construction, so one binding always points at one
 * tree.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;
import com.aliyun.iot.ilop.demo.page.channel.switchbutton.SwitchButton;

public final class ActivitySetInvoiceTypeBinding implements ViewBinding {
  /**
   * Set by casting the view given to bind, so the layout root has to be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Each form entry is a pair: an EditText such as this one for input and a TextView title such as
   * bankAccountTitle. bind requires both halves of every pair.
   */
  @NonNull
  public final EditText bankAccountEdit;

  @NonNull
  public final EditText bankAccountNumberEdit;

  @NonNull
  public final TextView bankAccountNumberTitle;

  @NonNull
  public final TextView bankAccountTitle;

  /**
   * bind only finds this list view; no adapter or layout manager is attached to it here.
   */
  @NonNull
  public final RecyclerView businessRecyclerView;

  @NonNull
  public final TextView commit;

  @NonNull
  public final EditText companyNameEdit;

  @NonNull
  public final TextView companyNameTitle;

  @NonNull
  public final EditText companyTaxNumberEdit;

  @NonNull
  public final TextView companyTaxNumberTitle;

  @NonNull
  public final TextView invoiceTypeTitle;

  @NonNull
  public final EditText registeredAddressEdit;

  @NonNull
  public final TextView registeredAddressTitle;

  @NonNull
  public final EditText registeredPhoneEdit;

  @NonNull
  public final TextView registeredPhoneTitle;

  @NonNull
  public final TextView setDefaultInvoiceType;

  /**
   * Typed as the project's own SwitchButton class, so the view with id switch_button must be an
   * instance of it for bind's cast to pass.
   */
  @NonNull
  public final SwitchButton switchButton;

  /**
   * Assigns each argument to its field as given. Only bind checks the views for null before
   * calling it, so direct callers carry that duty.
   */
  public ActivitySetInvoiceTypeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText bankAccountEdit, @NonNull EditText bankAccountNumberEdit,
      @NonNull TextView bankAccountNumberTitle, @NonNull TextView bankAccountTitle,
      @NonNull RecyclerView businessRecyclerView, @NonNull TextView commit,
      @NonNull EditText companyNameEdit, @NonNull TextView companyNameTitle,
      @NonNull EditText companyTaxNumberEdit, @NonNull TextView companyTaxNumberTitle,
      @NonNull TextView invoiceTypeTitle, @NonNull EditText registeredAddressEdit,
      @NonNull TextView registeredAddressTitle, @NonNull EditText registeredPhoneEdit,
      @NonNull TextView registeredPhoneTitle, @NonNull TextView setDefaultInvoiceType,
      @NonNull SwitchButton switchButton) {
    this.rootView = rootView;
    this.bankAccountEdit = bankAccountEdit;
    this.bankAccountNumberEdit = bankAccountNumberEdit;
    this.bankAccountNumberTitle = bankAccountNumberTitle;
    this.bankAccountTitle = bankAccountTitle;
    this.businessRecyclerView = businessRecyclerView;
    this.commit = commit;
    this.companyNameEdit = companyNameEdit;
    this.companyNameTitle = companyNameTitle;
    this.companyTaxNumberEdit = companyTaxNumberEdit;
    this.companyTaxNumberTitle = companyTaxNumberTitle;
    this.invoiceTypeTitle = invoiceTypeTitle;
    this.registeredAddressEdit = registeredAddressEdit;
    this.registeredAddressTitle = registeredAddressTitle;
    this.registeredPhoneEdit = registeredPhoneEdit;
    this.registeredPhoneTitle = registeredPhoneTitle;
    this.setDefaultInvoiceType = setDefaultInvoiceType;
    this.switchButton = switchButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetInvoiceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout parameters, and false means the root is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetInvoiceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; whether it receives the root is decided
    // by the check below.
    View root = inflater.inflate(R.layout.activity_set_invoice_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root whether or not it was attached, so a missing view fails the same way
    // in both cases.
    return bind(root);
  }

  @NonNull
  public static ActivitySetInvoiceTypeBinding bind(@NonNull View rootView) {
    // Tracks the field name of the lookup in progress, so that after a break it still names the
    // view that was not found.
    String missingId;
    // Every null check breaks out of this labeled block past the return, so the constructor runs
    // only when all lookups succeeded.
    missingId: {
      missingId = "bankAccountEdit";
      // findViewById searches rootView and its descendants. A view with this id that is not an
      // EditText would make the cast throw ClassCastException.
      EditText bankAccountEdit = (EditText) rootView.findViewById(R.id.bank_account_edit);
      if (bankAccountEdit == null) {
        break missingId;
      }

      missingId = "bankAccountNumberEdit";
      EditText bankAccountNumberEdit = (EditText) rootView.findViewById(R.id.bank_account_number_edit);
      if (bankAccountNumberEdit == null) {
        break missingId;
      }

      missingId = "bankAccountNumberTitle";
      TextView bankAccountNumberTitle = (TextView) rootView.findViewById(R.id.bank_account_number_title);
      if (bankAccountNumberTitle == null) {
        break missingId;
      }

      missingId = "bankAccountTitle";
      TextView bankAccountTitle = (TextView) rootView.findViewById(R.id.bank_account_title);
      if (bankAccountTitle == null) {
        break missingId;
      }

      missingId = "businessRecyclerView";
      // The cast requires the business_recycler_view id to belong to a RecyclerView or a subclass.
      RecyclerView businessRecyclerView = (RecyclerView) rootView.findViewById(R.id.business_recycler_view);
      if (businessRecyclerView == null) {
        break missingId;
      }

      missingId = "commit";
      TextView commit = (TextView) rootView.findViewById(R.id.commit);
      if (commit == null) {
        break missingId;
      }

      missingId = "companyNameEdit";
      EditText companyNameEdit = (EditText) rootView.findViewById(R.id.company_name_edit);
      if (companyNameEdit == null) {
        break missingId;
      }

      missingId = "companyNameTitle";
      TextView companyNameTitle = (TextView) rootView.findViewById(R.id.company_name_title);
      if (companyNameTitle == null) {
        break missingId;
      }

      // Order decides the message. If both company_tax_number_edit and registered_phone_edit were
      // absent, the exception would name companyTaxNumberEdit and the later lookups would not run.
      missingId = "companyTaxNumberEdit";
      EditText companyTaxNumberEdit = (EditText) rootView.findViewById(R.id.company_tax_number_edit);
      if (companyTaxNumberEdit == null) {
        break missingId;
      }

      missingId = "companyTaxNumberTitle";
      TextView companyTaxNumberTitle = (TextView) rootView.findViewById(R.id.company_tax_number_title);
      if (companyTaxNumberTitle == null) {
        break missingId;
      }

      missingId = "invoiceTypeTitle";
      TextView invoiceTypeTitle = (TextView) rootView.findViewById(R.id.invoice_type_title);
      if (invoiceTypeTitle == null) {
        break missingId;
      }

      missingId = "registeredAddressEdit";
      EditText registeredAddressEdit = (EditText) rootView.findViewById(R.id.registered_address_edit);
      if (registeredAddressEdit == null) {
        break missingId;
      }

      missingId = "registeredAddressTitle";
      TextView registeredAddressTitle = (TextView) rootView.findViewById(R.id.registered_address_title);
      if (registeredAddressTitle == null) {
        break missingId;
      }

      missingId = "registeredPhoneEdit";
      EditText registeredPhoneEdit = (EditText) rootView.findViewById(R.id.registered_phone_edit);
      if (registeredPhoneEdit == null) {
        break missingId;
      }

      missingId = "registeredPhoneTitle";
      TextView registeredPhoneTitle = (TextView) rootView.findViewById(R.id.registered_phone_title);
      if (registeredPhoneTitle == null) {
        break missingId;
      }

      missingId = "setDefaultInvoiceType";
      TextView setDefaultInvoiceType = (TextView) rootView.findViewById(R.id.set_default_invoice_type);
      if (setDefaultInvoiceType == null) {
        break missingId;
      }

      missingId = "switchButton";
      SwitchButton switchButton = (SwitchButton) rootView.findViewById(R.id.switch_button);
      if (switchButton == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the bound view is not a LinearLayout, even
      // after every child was found.
      return new ActivitySetInvoiceTypeBinding((LinearLayout) rootView, bankAccountEdit,
          bankAccountNumberEdit, bankAccountNumberTitle, bankAccountTitle, businessRecyclerView,
          commit, companyNameEdit, companyNameTitle, companyTaxNumberEdit, companyTaxNumberTitle,
          invoiceTypeTitle, registeredAddressEdit, registeredAddressTitle, registeredPhoneEdit,
          registeredPhoneTitle, setDefaultInvoiceType, switchButton);
    }
    // Only a break reaches here, so the message always ends with the one field name set just
    // before the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
