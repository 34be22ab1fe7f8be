/*
 * Supplies a guide-overlay tip to the guideview library. getView inflates the tip's layout with no
 * parent, and the fixed anchor, fit position and offset values tell the library where to place it.
 */
package com.bravetra.qiot.camera.view;

import android.view.LayoutInflater;
import android.view.View;

import com.binioter.guideview.Component;
import com.bravetra.qiot.camera.R;

public class AddLeftTipComponent implements Component {

    public View.OnClickListener mOnClickListener;

    @Override
    public View getView(LayoutInflater inflater) {
        // With a null root, the inflated view has no parent and is not attached here.
        View view = inflater.inflate(R.layout.layer_add_left, null);
        return view;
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
        return 280;
    }

    @Override
    public int getYOffset() {
        return -50;
    }


}
