/*
 * Builds a guide-overlay tip with a next button and a skip button, both of which forward their
 * clicks to the listener stored by setOnClickListener. Before forwarding, skip turns off three
 * multi-device mask flags in SPManager. The anchor, fit position and offsets are fixed values read
 * by the guide library.
 */
package com.bravetra.qiot.camera.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.binioter.guideview.Component;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.manager.SPManager;

public class AddMultiTipComponent implements Component {

    public View.OnClickListener mOnClickListener;

    @Override
    public View getView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.layer_multi_device, null);
        TextView tvNext = view.findViewById(R.id.tv_next);
        tvNext.setOnClickListener(v -> {
            // The listener may be unset, and then a next tap does nothing.
            if (mOnClickListener != null) {
                mOnClickListener.onClick(v);
            }
        });
        TextView jumpOver = view.findViewById(R.id.tv_jump_over);
        jumpOver.setOnClickListener(v -> {
            // All three flags are cleared before the listener runs, so the listener already sees
            // them off.
            SPManager.setMultiDeviceMask(false);
            SPManager.setAddMultiDeviceMask(false);
            SPManager.setAddMultiDeviceGridMask(false);
            if (mOnClickListener != null) {
                mOnClickListener.onClick(v);
            }
        });
        return view;
    }

    /**
     * The lambdas read this field at click time, so setting it after getView still takes effect.
     */
    public void setOnClickListener(View.OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    @Override
    public int getAnchor() {
        return 4;
    }

    @Override
    public int getFitPosition() {
        return 48;
    }

    @Override
    public int getXOffset() {
        return -20;
    }

    @Override
    public int getYOffset() {
        return -10;
    }


}
