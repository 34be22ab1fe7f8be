/*
 * Gives typed access to eleven views of a log demo screen, all under a LinearLayout root: two
 * buttons, five radio buttons, a radio group, a keyword field, and a scroll view with a text view.
 * Construction goes through bind, which looks up every view by ID under the root before calling
 * the constructor. The two inflate overloads create the layout and then call bind. Each field is
 * final and set once, so a binding's references stay fixed for its lifetime.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;

public final class AlogDemoActivityBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Button alogClearBtn;

    @NonNull
    public final Button alogCopyBtn;

    @NonNull
    public final RadioButton alogDBtn;

    @NonNull
    public final RadioButton alogEBtn;

    @NonNull
    public final RadioButton alogIBtn;

    @NonNull
    public final EditText alogKeywordsEt;

    @NonNull
    public final RadioGroup alogRg;

    @NonNull
    public final ScrollView alogShowSv;

    @NonNull
    public final TextView alogShowTv;

    @NonNull
    public final RadioButton alogVBtn;

    @NonNull
    public final RadioButton alogWBtn;

    /**
     * Takes the views in the same alphabetical order in which bind looks them up, and assigns them
     * without null checks.
     */
    public AlogDemoActivityBinding(@NonNull LinearLayout rootView, @NonNull Button alogClearBtn,
            @NonNull Button alogCopyBtn, @NonNull RadioButton alogDBtn,
            @NonNull RadioButton alogEBtn, @NonNull RadioButton alogIBtn,
            @NonNull EditText alogKeywordsEt, @NonNull RadioGroup alogRg,
            @NonNull ScrollView alogShowSv, @NonNull TextView alogShowTv,
            @NonNull RadioButton alogVBtn, @NonNull RadioButton alogWBtn) {
        this.rootView = rootView;
        this.alogClearBtn = alogClearBtn;
        this.alogCopyBtn = alogCopyBtn;
        this.alogDBtn = alogDBtn;
        this.alogEBtn = alogEBtn;
        this.alogIBtn = alogIBtn;
        this.alogKeywordsEt = alogKeywordsEt;
        this.alogRg = alogRg;
        this.alogShowSv = alogShowSv;
        this.alogShowTv = alogShowTv;
        this.alogVBtn = alogVBtn;
        this.alogWBtn = alogWBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AlogDemoActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attachment, so the returned root is detached and must be
        // placed by the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlogDemoActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attach false lets the inflater build the root's layout
        // params from parent; attachment is done once by addView, which needs a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.alog_demo_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlogDemoActivityBinding bind(@NonNull View rootView) {
        // Required views are looked up in turn; the first missing one is reported by field name.
        String missingId;
        // missingId is reassigned just before each lookup, so on a break it holds the failing
        // field's name; because the eleven lookups run in a fixed sequence, a layout missing
        // alog_rg reports alogRg only after the six lookups before it have succeeded.
        missingId: {
            missingId = "alogClearBtn";
            Button alogClearBtn = rootView.findViewById(R.id.alog_clear_btn);
            if (alogClearBtn == null) {
                break missingId;
            }

            missingId = "alogCopyBtn";
            Button alogCopyBtn = rootView.findViewById(R.id.alog_copy_btn);
            if (alogCopyBtn == null) {
                break missingId;
            }

            missingId = "alogDBtn";
            RadioButton alogDBtn = rootView.findViewById(R.id.alog_d_btn);
            if (alogDBtn == null) {
                break missingId;
            }

            missingId = "alogEBtn";
            RadioButton alogEBtn = rootView.findViewById(R.id.alog_e_btn);
            if (alogEBtn == null) {
                break missingId;
            }

            missingId = "alogIBtn";
            RadioButton alogIBtn = rootView.findViewById(R.id.alog_i_btn);
            if (alogIBtn == null) {
                break missingId;
            }

            missingId = "alogKeywordsEt";
            EditText alogKeywordsEt = rootView.findViewById(R.id.alog_keywords_et);
            if (alogKeywordsEt == null) {
                break missingId;
            }

            missingId = "alogRg";
            RadioGroup alogRg = rootView.findViewById(R.id.alog_rg);
            if (alogRg == null) {
                break missingId;
            }

            missingId = "alogShowSv";
            ScrollView alogShowSv = rootView.findViewById(R.id.alog_show_sv);
            if (alogShowSv == null) {
                break missingId;
            }

            missingId = "alogShowTv";
            TextView alogShowTv = rootView.findViewById(R.id.alog_show_tv);
            if (alogShowTv == null) {
                break missingId;
            }

            missingId = "alogVBtn";
            RadioButton alogVBtn = rootView.findViewById(R.id.alog_v_btn);
            if (alogVBtn == null) {
                break missingId;
            }

            missingId = "alogWBtn";
            RadioButton alogWBtn = rootView.findViewById(R.id.alog_w_btn);
            if (alogWBtn == null) {
                break missingId;
            }

            // The cast is the last check: a root that is not a LinearLayout throws
            // ClassCastException only after all eleven lookups have passed.
            return new AlogDemoActivityBinding((LinearLayout) rootView, alogClearBtn, alogCopyBtn,
                    alogDBtn, alogEBtn, alogIBtn, alogKeywordsEt, alogRg, alogShowSv, alogShowTv,
                    alogVBtn, alogWBtn);
        }
        // Reached only through a break; concat appends the field name, giving for example "Missing
        // required view with ID: alogShowTv".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
