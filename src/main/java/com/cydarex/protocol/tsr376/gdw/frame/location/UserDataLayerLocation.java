/*
 * Builds an AFN 0x12 layer, with TpV set to 1, that uploads one user's location. The constructor
 * stores the user id, upload time and location. pack wraps them in a single DataUnitUpLocation
 * before the inherited serialization.
 */
package com.cydarex.protocol.tsr376.gdw.frame.location;

import com.cydarex.location.entity.LocationModel;
import com.cydarex.protocol.tsr376.dataunits.dataunitlocation.DataUnitUpLocation;
import com.cydarex.protocol.tsr376.gdw.UserDataLayer;

import java.util.Date;

public class UserDataLayerLocation extends UserDataLayer {

    private LocationModel locationInfo;
    private long userId;
    private Date Uptime;

    public UserDataLayerLocation(long userId, Date Uptime, LocationModel locationInfo) {
        this.userId = userId;
        this.Uptime = Uptime;
        this.locationInfo = locationInfo;
        AFN = 0x12;
        FIR = 1;
        FIN = 1;
        TpV = 1;
        CON = 1;
    }

    @Override
    public byte[] pack() {
        // The unit is created only at pack time, from the stored references as they are then.
        DataUnitUpLocation dataUnit = new DataUnitUpLocation(userId, Uptime, locationInfo);
        addDataUnit(dataUnit);
        return super.pack();
    }
}
