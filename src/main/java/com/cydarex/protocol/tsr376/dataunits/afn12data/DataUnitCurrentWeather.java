/*
 * Packs a current-weather request with fixed Pn 0 and Fn 57, which puts it in group DA2 0, DT2 7.
 * Its body is the city code in the A40 form from ParseUtils, followed by dataId as a four-byte
 * little-endian int.
 */
package com.cydarex.protocol.tsr376.dataunits.afn12data;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;
import com.cydarex.uitils.netty.NettyByteBufUtil;
import com.cydarex.uitils.parse.ParseUtils;

public class DataUnitCurrentWeather extends DataUnit {
    private final String cityCode;
    private final int dataId;

    public DataUnitCurrentWeather(String cityCode, int dataId) {
        super(new PnFn((short) 0, (short) 57));

        this.cityCode = cityCode;
        this.dataId = dataId;
    }

    @Override
    public byte[] pack() {
        super.pack();

        dataBuff.writeBytes(ParseUtils.dataToByteA40(cityCode));
        dataBuff.writeIntLE(dataId);

        return NettyByteBufUtil.readByteBufDataOnce(dataBuff);
    }
}
