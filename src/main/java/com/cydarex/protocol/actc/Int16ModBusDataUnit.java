/*
 * Handles a one-register value. unpackData reads two bytes from index len with byteToShortBe,
 * swaps a filtered raw value for its text or else divides it by rate, and packData turns the text
 * back into two bytes.
 */
package com.cydarex.protocol.actc;

import com.cydarex.kingapputils.utils.RegexUtils;
import com.cydarex.kingapputils.utils.str.StringUtils;
import com.cydarex.uitils.parse.ParseUtils;

public class Int16ModBusDataUnit extends BaseModBusDataUnit {

    public static final int LEN = 2;

    public Int16ModBusDataUnit(int dataId) {
        super(dataId);
    }

    @Override
    public int getRegisterCount() {
        return 1;
    }

    @Override
    public int unpackData(byte[] bytes, int len) {
        long value = ParseUtils.byteToShortBe(bytes, len);
        String s = checkFilter(value);
        if (s == null) {
            this.setValue(StringUtils.format(value / this.getRate(), this.getScale()));
        } else {
            this.setValue(s);
        }

        // The fixed return of 2 is how parseDataUnit knows where the next unit starts.
        return LEN;
    }

    @Override
    public byte[] packData() {
        // Integer text must fit a short for Short.valueOf. The scaled float is cast to short
        // through int, so 4000 at rate 10 becomes 40000 and packs with the bits of -25536.
        if (RegexUtils.checkIntNumber(getValue())) {
            Short value = Short.valueOf(getValue());
            return ParseUtils.wordToBytesBe((short) (value * getRate()));
        } else if (RegexUtils.checkNumber(getValue())) {
            Float v = Float.valueOf(getValue());
            return ParseUtils.wordToBytesBe((short) (v * getRate()));
        }
        // Non-numeric text packs to nothing, so this unit adds no register to a write.
        return new byte[0];
    }
}
