/*
 * Shows a protection-device switch by inflating s2v4_controllercapacity into itself and keeping
 * its breaker child. refreshBreakState reads the switch words from the model and turns the breaker
 * on or off for the chosen side.
 */
package com.pelvodex.vqc.elementView.S2V4ElementView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvodex.ele_manager.R;
import com.pelvodex.vqc.bean.S2V4.S2V4StateAnalogQuantityModel;
import com.pelvodex.vqc.elementView.CElemBreaker;

/*
S2V4保护装置控件
 */
public class S2V4ControllerCapccity  extends S2V4BaseLayout {
    private final Context context;
    CElemBreaker controllerBreaker; // 保护装置开关

    public S2V4ControllerCapccity(@NonNull Context context) {
        super(context);
        this.context = context;
        setView(context);
    }

    public S2V4ControllerCapccity(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setView(context);
    }

    public S2V4ControllerCapccity(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        setView(context);
    }
    private void setView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.s2v4_controllercapacity,this);
        this.controllerBreaker = this.findViewById(R.id.controller_breaker);
        // The id string is fixed at construction: the value from XML, or 0 with the one-argument
        // constructor.
        controllerBreaker.ID = "" + this.getElementID();
    }
    /*
    刷新双侧保护装置,闭合/分离
     */
    public void refreshBreakState(Boolean firstSide, S2V4StateAnalogQuantityModel stateAnalogQuantityModel) {
        // firstSide must not be null, since it is unboxed in the test below.
        int[] brestate = stateAnalogQuantityModel.getSwitchTop();
        // Any array whose length is not exactly 4 leaves the breaker unchanged.
        if (brestate.length != 4)
            return;
        if (firstSide) {
            // Only the lowest bit counts: with brestate {3, 0, 0, 0} the first side turns on (3 &
            // 1 = 1) and the second side turns off (0 & 1 = 0).
            if ((brestate[0] & 0x01) == 0x01) {
                this.controllerBreaker.setBreakerSate(CElemBreaker.CElemBreakerSate.TURN_ON);
            }else {
                this.controllerBreaker.setBreakerSate(CElemBreaker.CElemBreakerSate.TURN_OFF);
            }

        } else {
            if ((brestate[1] & 0x01) == 0x01) {
                this.controllerBreaker.setBreakerSate(CElemBreaker.CElemBreakerSate.TURN_ON);
            }else {
                this.controllerBreaker.setBreakerSate(CElemBreaker.CElemBreakerSate.TURN_OFF);
            }
        }
    }
}
