/*
 * Binds item_alarm_plan, a RelativeLayout row holding a date text, a start-end time text and a
 * SwitchButton from the app's channel page package. Both inflate overloads end in bind, which
 * looks up the three children by id in that order and throws a NullPointerException naming the
 * first missing one. Otherwise it returns a binding whose fields are all non-null.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;
import com.aliyun.iot.ilop.demo.page.channel.switchbutton.SwitchButton;

public final class ItemAlarmPlanBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView date;

    @NonNull
    public final TextView startEndTime;

    /**
     * The view with id switch_button must be a SwitchButton or a subclass, since the result of
     * findViewById is cast to that type on assignment in bind.
     */
    @NonNull
    public final SwitchButton switchButton;

    public ItemAlarmPlanBinding(@NonNull RelativeLayout rootView, @NonNull TextView date,
            @NonNull TextView startEndTime, @NonNull SwitchButton switchButton) {
        this.rootView = rootView;
        this.date = date;
        this.startEndTime = startEndTime;
        this.switchButton = switchButton;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAlarmPlanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAlarmPlanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_alarm_plan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAlarmPlanBinding bind(@NonNull View rootView) {
        // Remembers the field name of each required view before looking it up.
        String missingId;
        // With date and start_end_time found but switch_button absent, the exception reads
        // "Missing required view with ID: switchButton".
        missing: {
            missingId = "date";
            TextView date = rootView.findViewById(R.id.date);
            if (date == null) {
                break missing;
            }

            missingId = "startEndTime";
            TextView startEndTime = rootView.findViewById(R.id.start_end_time);
            if (startEndTime == null) {
                break missing;
            }

            missingId = "switchButton";
            SwitchButton switchButton = rootView.findViewById(R.id.switch_button);
            if (switchButton == null) {
                break missing;
            }

            return new ItemAlarmPlanBinding((RelativeLayout) rootView, date, startEndTime,
                    switchButton);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
