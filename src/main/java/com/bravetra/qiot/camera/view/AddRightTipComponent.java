/*
 * Builds the right-hand guide tip. Next forwards its click to the stored listener, and skip first
 * clears the three SPManager multi-device mask flags and then forwards too. Its placement comes
 * from fixed anchor, fit-position and offset values that the guide library reads.
 */
package com.bravetra.qiot.camera.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.binioter.guideview.Component;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.manager.SPManager;

public class AddRightTipComponent implements Component {

    public View.OnClickListener mOnClickListener;

    @Override
    public View getView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.layer_add_right, null);
        TextView tvNext = view.findViewById(R.id.tv_next);
        tvNext.setOnClickListener(v -> {
            // With no listener set, a next tap is ignored.
            if (mOnClickListener != null) {
                mOnClickListener.onClick(v);
            }
        });
        TextView jumpOver = view.findViewById(R.id.tv_jump_over);
        jumpOver.setOnClickListener(v -> {
            // The flags are cleared first, so even without a listener a skip still turns them off.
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
     * The field is read only when a button is tapped, so this can be called before or after
     * getView.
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
        return -60;
    }

    @Override
    public int getYOffset() {
        return -25;
    }


}
