/*
 * Supplies the guideview library with the layer_timevew overlay and fixed placement values: anchor
 * 4, fit position 32, no horizontal offset and a vertical offset of 10.
 */
package com.bravetra.qiot.camera.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.binioter.guideview.Component;
import com.bravetra.qiot.camera.R;

public class SimpleComponent implements Component {
    //设置引导布局
    @Override
    public View getView(LayoutInflater inflater) {
        // Inflated without a parent, so the layout params on the root of the layout file are not
        // applied.
        LinearLayout ll = (LinearLayout) inflater.inflate(R.layout.layer_timevew, null);
        return ll;
    }

    //高亮布局的位置
    @Override
    public int getAnchor() {
        return 4;
    }

    //引导布局相对于高亮布局的位置
    @Override
    public int getFitPosition() {
        return 32;
    }

    @Override
    public int getXOffset() {
        return 0;
    }

    @Override
    public int getYOffset() {
        return 10;
    }
}
