/*
 * Binds item_account_card, whose CardView root holds an image view and a text view. inflate
 * creates the layout without attaching it, adds it to the parent if asked, then calls bind, which
 * looks up iv_acount and then tv by id. bind throws at the first missing child, naming its field,
 * so a returned binding holds all three views.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;

public final class ItemAccountCardBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final ImageView ivAcount;

    @NonNull
    public final TextView tv;

    public ItemAccountCardBinding(@NonNull CardView rootView,
            @NonNull ImageView ivAcount,
            @NonNull TextView tv) {
        this.rootView = rootView;
        this.ivAcount = ivAcount;
        this.tv = tv;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAccountCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAccountCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_account_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAccountCardBinding bind(@NonNull View rootView) {
        // Remembers the field name of each required view before looking it up.
        String missingId;
        // With iv_acount present but tv absent, missingId is "tv" when break runs, giving the
        // message "Missing required view with ID: tv".
        missing: {
            missingId = "ivAcount";
            ImageView ivAcount = rootView.findViewById(R.id.iv_acount);
            if (ivAcount == null) {
                break missing;
            }

            missingId = "tv";
            TextView tv = rootView.findViewById(R.id.tv);
            if (tv == null) {
                break missing;
            }

            // Casting the root to CardView means bind accepts only the card layout's own root, not
            // one of its children.
            return new ItemAccountCardBinding((CardView) rootView, ivAcount, tv);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
