/*
 * Handles a two-register value: unpackData reads four bytes from index len with byteToIntBe,
 * applies filters or rate, and packData writes four bytes back.
 */
package com.cydarex.protocol.actc;

import com.cydarex.kingapputils.utils.RegexUtils;
import com.cydarex.kingapputils.utils.str.StringUtils;
import com.cydarex.uitils.parse.ParseUtils;

public class Int32ModBusDataUnit extends BaseModBusDataUnit {

    public static final int LEN = 4;

    public Int32ModBusDataUnit(int dataId) {
        super(dataId);
    }

    @Override
    public int getRegisterCount() {
        return 2;
    }

    @Override
    public int unpackData(byte[] bytes, int len) {
        long value = ParseUtils.byteToIntBe(bytes, len);
        // The filter check uses the raw value, so with the read-only table's filters a raw -1000
        // or -2000 becomes text rather than a number.
        String s = checkFilter(value);
        if (s == null) {
            this.setValue(StringUtils.format(value / this.getRate(), this.getScale()));
        } else {
            this.setValue(s);
        }

        return LEN;
    }

    @Override
    public byte[] packData() {
        // Integer text must fit an int. The product with the float rate is a float, and Java
        // clamps a float cast to int at the int limits.
        if (RegexUtils.checkIntNumber(getValue())) {
            Integer value = Integer.valueOf(getValue());
            return ParseUtils.int32ToBytesBe((int) (value * getRate()));
        } else if (RegexUtils.checkNumber(getValue())) {
            Float v = Float.valueOf(getValue());
            return ParseUtils.int32ToBytesBe((int) (v * getRate()));
        }
        // Unlike the other units, non-numeric text still yields four zero bytes, so a write keeps
        // two registers for this unit.
        return new byte[4];
    }
}
