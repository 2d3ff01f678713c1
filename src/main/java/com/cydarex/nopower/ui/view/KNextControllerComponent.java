/*
 * Guide-layer component that supplies the layer_next_controller_guide view to the guideview
 * framework, placed with anchor 4, fit position 32, no horizontal offset and a vertical offset of
 * 10.
 */
package com.cydarex.nopower.ui.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.cydarex.moudlepublic.widget.guideview.Component;
import com.pelvodex.ele_manager.R;

public class KNextControllerComponent implements Component {


    @Override
    public View getView(LayoutInflater inflater) {
        LinearLayout ll = (LinearLayout) inflater.inflate(R.layout.layer_next_controller_guide, null);
        // Any listener marks the root clickable, so taps stop at it; inflating with a null root
        // means the inflater does not apply the layout's own layout_ params.
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //返回值点击不做处理，是为了中断分发
            }
        });
        return ll;
    }

    @Override
    public int getAnchor() {
        return 4;
    }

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
