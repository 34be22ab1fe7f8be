/*
 * Binds item_invoice_type, a RelativeLayout root with two TextViews and one ImageView. The inflate
 * overloads build the tree from that layout and pass it to bind. bind resolves the three children
 * by id in order and throws on the first one missing. It then wraps them with the cast root in an
 * instance whose fields never change.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;

public final class ItemInvoiceTypeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView companyTaxNumber;

  @NonNull
  public final ImageView invoiceImage;

  /**
   * Stores the views as given without checks; only bind ensures that each one was actually found.
   */
  public ItemInvoiceTypeBinding(@NonNull RelativeLayout rootView, @NonNull TextView companyName,
      @NonNull TextView companyTaxNumber, @NonNull ImageView invoiceImage) {
    this.rootView = rootView;
    this.companyName = companyName;
    this.companyTaxNumber = companyTaxNumber;
    this.invoiceImage = invoiceImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached item with no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's root; when attachToParent is true, parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_invoice_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceTypeBinding bind(@NonNull View rootView) {
    // missingId holds the field name of the lookup in progress. If company_tax_number is absent,
    // the thrown message ends with "companyTaxNumber", and invoice_image is never searched.
    String missingId;
    missingId: {
      missingId = "companyName";
      TextView companyName = rootView.findViewById(R.id.company_name);
      if (companyName == null) {
        break missingId;
      }

      missingId = "companyTaxNumber";
      TextView companyTaxNumber = rootView.findViewById(R.id.company_tax_number);
      if (companyTaxNumber == null) {
        break missingId;
      }

      missingId = "invoiceImage";
      ImageView invoiceImage = rootView.findViewById(R.id.invoice_image);
      if (invoiceImage == null) {
        break missingId;
      }

      // Casting to RelativeLayout throws ClassCastException if the root is another type.
      return new ItemInvoiceTypeBinding((RelativeLayout) rootView, companyName, companyTaxNumber,
          invoiceImage);
    }
    // Reached only through a break, so missingId always names a view whose lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
