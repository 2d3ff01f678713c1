/*
 * Builds the weather user data layer with AFN 0x12, FIR and FIN both 1, no time label and CON 1.
 * It creates the weather data unit from the city code and data id at pack time.
 */
package com.cydarex.protocol.tsr376.gdw.frame.afn12data.weather;

import com.cydarex.protocol.tsr376.dataunits.afn12data.DataUnitCurrentWeather;
import com.cydarex.protocol.tsr376.gdw.UserDataLayer;

public class UserDataLayerCurrentWeather extends UserDataLayer {
    /**
     * Both fields are final, so the values packed are always the ones given to the constructor.
     */
    private final String cityCode;
    private final int dataId;

    public UserDataLayerCurrentWeather(String cityCode, int dataId) {
        super.AFN = 0x12;
        super.FIR = 1;
        super.FIN = 1;
        super.TpV = 0;
        super.CON = 1;

        this.cityCode = cityCode;
        this.dataId = dataId;

    }

    @Override
    public byte[] pack() {
        addDataUnit(new DataUnitCurrentWeather(cityCode, dataId));
        return super.pack();
    }
}
