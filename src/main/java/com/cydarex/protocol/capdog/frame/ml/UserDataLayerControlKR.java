/*
 * Wraps a single KrControlDataUnit as the user-data layer of a control frame, and leaves packing
 * to UserDataLayer.
 */
package com.cydarex.protocol.capdog.frame.ml;

import com.cydarex.protocol.capdog.dataUnit.afn04.KrControlDataUnit;
import com.cydarex.protocol.capdog.frame.UserDataLayer;

public class UserDataLayerControlKR extends UserDataLayer {

    private int type;

    public UserDataLayerControlKR(int pn, int lanxi) {
        this.type = lanxi;
        // The data unit gets pn shifted up by 35, so pn 1 becomes 36, and lanxi unchanged.
        addDataUnit(new KrControlDataUnit(pn + 35, lanxi));
    }

    @Override
    public byte[] pack() {
        return super.pack();
    }
}
