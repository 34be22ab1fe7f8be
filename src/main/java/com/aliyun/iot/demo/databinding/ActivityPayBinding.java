/*
 * Wraps the views of the pay layout in one object. inflate builds the view tree from
 * R.layout.activity_pay and hands it to bind, which looks up six child views by ID and stores
 * them, with the root, in final fields. Callers either go through inflate or call bind on a tree
 * they already inflated. getRoot returns the root LinearLayout for the caller to display.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;

/**
 * Every field is non-null once built, because bind calls the constructor only after every lookup
 * has succeeded.
 */
public final class ActivityPayBinding implements ViewBinding {
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final RelativeLayout myUserinfo;
    @NonNull
    public final Button payV2;
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView tvResult;
    @NonNull
    public final TextView tvSetmeal;
    @NonNull
    public final TextView tvUsername;

    public ActivityPayBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull RelativeLayout relativeLayout, @NonNull Button button, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.rootView = linearLayout;
        this.ivAvatar = imageView;
        this.myUserinfo = relativeLayout;
        this.payV2 = button;
        this.tvResult = textView;
        this.tvSetmeal = textView2;
        this.tvUsername = textView3;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityPayBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passes a null parent and false, so the tree stays detached and gets no layout parameters
        // from a parent.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityPayBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so that bind always receives the layout's own root. When a parent
        // is given, it only supplies layout parameters.
        View inflate = layoutInflater.inflate(R.layout.activity_pay, viewGroup, false);
        // When z is true the parent must be non-null, since addView is called on it directly.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ActivityPayBinding bind(@NonNull View view) {
        String str;
        // Lookups run in a fixed order and stop at the first missing view. For example, if
        // iv_avatar, my_userinfo and payV2 are found but tv_result is not, the exception reads
        // "Missing required view with ID: tvResult".
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_avatar);
        if (imageView != null) {
            RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.my_userinfo);
            if (relativeLayout != null) {
                Button button = (Button) view.findViewById(R.id.payV2);
                if (button != null) {
                    TextView textView = (TextView) view.findViewById(R.id.tv_result);
                    if (textView != null) {
                        TextView textView2 = (TextView) view.findViewById(R.id.tv_setmeal);
                        if (textView2 != null) {
                            TextView textView3 = (TextView) view.findViewById(R.id.tv_username);
                            if (textView3 != null) {
                                // The root is cast to LinearLayout, so a tree whose root has
                                // another type fails here with a ClassCastException.
                                return new ActivityPayBinding((LinearLayout) view, imageView, relativeLayout, button, textView, textView2, textView3);
                            }
                            str = "tvUsername";
                        } else {
                            str = "tvSetmeal";
                        }
                    } else {
                        str = "tvResult";
                    }
                } else {
                    str = "payV2";
                }
            } else {
                str = "myUserinfo";
            }
        } else {
            str = "ivAvatar";
        }
        // The message names the field, not the resource ID.
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
