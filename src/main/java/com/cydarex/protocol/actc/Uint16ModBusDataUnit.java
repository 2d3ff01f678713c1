/*
 * Handles a one-register value read with byteToUnsignedShortBe, filtered or divided by rate, and
 * packed back from integer or decimal text into two bytes.
 */
package com.cydarex.protocol.actc;

import com.cydarex.kingapputils.utils.RegexUtils;
import com.cydarex.kingapputils.utils.str.StringUtils;
import com.cydarex.uitils.parse.ParseUtils;

public class Uint16ModBusDataUnit extends BaseModBusDataUnit {

    public static final int LEN = 2;

    public Uint16ModBusDataUnit(int dataId) {
        super(dataId);
    }

    @Override
    public int getRegisterCount() {
        return 1;
    }

    @Override
    public int unpackData(byte[] bytes, int len) {
        long value = ParseUtils.byteToUnsignedShortBe(bytes, len);
        String s = checkFilter(value);
        if (s == null) {
            this.setValue(StringUtils.format(value / this.getRate(), this.getScale()));
        } else {
            this.setValue(s);
        }

        // Returning 2 keeps parseDataUnit's byte position aligned with one register per unit.
        return LEN;
    }

    @Override
    public byte[] packData() {
        // Integer text goes through Integer.valueOf, so the unsigned range 0..65535 packs
        // into the low 16 bits.
        if (RegexUtils.checkIntNumber(getValue())) {
            Integer value = Integer.valueOf(getValue());
            // Example: 50000 at rate 1 casts through int to short as 0xC350, the same two bytes
            // that an unsigned read turns back into 50000.
            return ParseUtils.wordToBytesBe((short) (value * getRate()));
        }else if (RegexUtils.checkNumber(getValue())) {
            Float v = Float.valueOf(getValue());
            return ParseUtils.wordToBytesBe((short) (v * getRate()));
        }
        // Non-numeric text yields no bytes, so this unit adds no register to a write.
        return new byte[0];
    }
}
