/*
 * Builds the F57 weather data frame for a city code and data id. It sets AFN 0x03 and the validate
 * id in the add header and creates a fresh header and link layer. It then passes both values to a
 * user data layer that packs them into a weather data unit.
 */
package com.cydarex.protocol.tsr376.gdw.frame.afn12data.weather;

import com.cydarex.protocol.tsr376.gdw.AddHeader;
import com.cydarex.protocol.tsr376.gdw.DataFrame;
import com.cydarex.protocol.tsr376.gdw.Header;
import com.cydarex.protocol.tsr376.gdw.LinkLayer;

public class FrameCurrentWeatherData extends DataFrame {

    public FrameCurrentWeatherData(String cityCode, int dataId, byte PFC, long validateId) {
        super(validateId, PFC);
        super.frameName = "F57：气象数据";

        this.addHeader = new AddHeader();
        this.addHeader.setAFN((byte) 0x03);
        this.addHeader.setValidateId(validateId);
        this.header = new Header();
        this.linkLayer = new LinkLayer();
        // Both the city code and the data id are passed through unchanged.
        this.userDataLayer = new UserDataLayerCurrentWeather(cityCode, dataId);
        this.userDataLayer.setPFC(PFC);

    }
}
