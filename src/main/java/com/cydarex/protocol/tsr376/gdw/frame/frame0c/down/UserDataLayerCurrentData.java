/*
 * Abstract base whose constructor presets AFN 0x0c and the frame flags before any subclass
 * constructor adds its data units.
 */
package com.cydarex.protocol.tsr376.gdw.frame.frame0c.down;

import com.cydarex.protocol.tsr376.gdw.UserDataLayer;

public abstract class UserDataLayerCurrentData extends UserDataLayer{

    public UserDataLayerCurrentData() {
        AFN = 0x0c;
        FIR = 1;
        FIN = 1;
        TpV = 0;
        CON = 1;
    }

}
