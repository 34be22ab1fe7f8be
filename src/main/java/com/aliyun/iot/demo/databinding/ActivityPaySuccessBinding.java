/*
 * Binds the payment-success layout. inflate builds it from the demo layout resource, and bind
 * resolves six views by ID from the camera package's R, failing on the first one not found. The
 * result exposes the price row, the success image and text, and the return-home text as final
 * fields beside the LinearLayout root.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravetra.qiot.camera.R;

public final class ActivityPaySuccessBinding implements ViewBinding {
    @NonNull
    public final TextView moneySymbol;
    @NonNull
    public final ImageView payImage;
    @NonNull
    public final TextView paySuccess;
    @NonNull
    public final TextView price;
    @NonNull
    public final LinearLayout priceLayout;
    @NonNull
    public final TextView returnHome;
    @NonNull
    public final LinearLayout rootView;

    /**
     * The argument order differs from the field order: textView becomes moneySymbol and textView4
     * becomes returnHome, matching the positions bind passes them in.
     */
    public ActivityPaySuccessBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull ImageView imageView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull LinearLayout linearLayout2, @NonNull TextView textView4) {
        this.rootView = linearLayout;
        this.moneySymbol = textView;
        this.payImage = imageView;
        this.paySuccess = textView2;
        this.price = textView3;
        this.priceLayout = linearLayout2;
        this.returnHome = textView4;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // A null parent and false give a detached tree with no layout parameters from a parent.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The layout comes from com.aliyun.iot.demo.R, while the IDs looked up in bind come from
        // the imported com.bravetra.qiot.camera.R.
        View inflate = layoutInflater.inflate(com.aliyun.iot.demo.R.layout.activity_pay_success, viewGroup, false);
        // A true z needs a non-null parent, because the view is added to it here after inflating
        // with attachToRoot false.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ActivityPaySuccessBinding bind(@NonNull View view) {
        String str;
        // Checks run in the order moneySymbol, payImage, paySuccess, price, priceLayout,
        // returnHome. With the first four present and price_layout absent, the exception names
        // "priceLayout" and no later lookup runs.
        TextView textView = (TextView) view.findViewById(R.id.money_symbol);
        if (textView != null) {
            ImageView imageView = (ImageView) view.findViewById(R.id.pay_image);
            if (imageView != null) {
                TextView textView2 = (TextView) view.findViewById(R.id.pay_success);
                if (textView2 != null) {
                    TextView textView3 = (TextView) view.findViewById(R.id.price);
                    if (textView3 != null) {
                        // priceLayout is a LinearLayout nested inside the LinearLayout root and is
                        // found like any other child.
                        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.price_layout);
                        if (linearLayout != null) {
                            TextView textView4 = (TextView) view.findViewById(R.id.return_home);
                            if (textView4 != null) {
                                // Casting the root to LinearLayout throws ClassCastException if
                                // the layout's top element has another type.
                                return new ActivityPaySuccessBinding((LinearLayout) view, textView, imageView, textView2, textView3, linearLayout, textView4);
                            }
                            str = "returnHome";
                        } else {
                            str = "priceLayout";
                        }
                    } else {
                        str = "price";
                    }
                } else {
                    str = "paySuccess";
                }
            } else {
                str = "payImage";
            }
        } else {
            str = "moneySymbol";
        }
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
