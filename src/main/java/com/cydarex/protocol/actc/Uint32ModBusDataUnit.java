/*
 * Handles a two-register value read with byteToUnsignedIntBe into a long, then filtered or divided
 * by rate. packData writes it back as four bytes from integer or decimal text.
 */
package com.cydarex.protocol.actc;

import com.cydarex.kingapputils.utils.RegexUtils;
import com.cydarex.kingapputils.utils.str.StringUtils;
import com.cydarex.uitils.parse.ParseUtils;

public class Uint32ModBusDataUnit extends BaseModBusDataUnit {

    public static final int LEN = 4;

    public Uint32ModBusDataUnit(int dataId) {
        super(dataId);
    }

    @Override
    public int getRegisterCount() {
        return 2;
    }

    @Override
    public int unpackData(byte[] bytes, int len) {
        long value = ParseUtils.byteToUnsignedIntBe(bytes, len);
        // Filter keys are compared as longs, so a key must match the long value the read produced.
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
        if (RegexUtils.checkIntNumber(getValue())) {
            // The value is parsed as a long so unsigned 32-bit text fits, and the cast after
            // scaling truncates toward zero.
            Long value = Long.valueOf(getValue());
            // Example: 4294967295 at rate 1 gives 4294967295.0. The long cast keeps it whole and
            // the int cast keeps the low 32 bits (-1), so the bytes are FF FF FF FF.
            return ParseUtils.int32ToBytesBe((int) (long) (value * (double) getRate()));
        } else if (RegexUtils.checkNumber(getValue())) {
            Double v = Double.valueOf(getValue());
            // Decimal text follows the same path in double precision, so 12.5 at rate 10 packs as
            // 125.
            return ParseUtils.int32ToBytesBe((int) (long) (v * getRate()));
        }
        // Non-numeric text yields no bytes, so this unit adds no register to a write.
        return new byte[0];
    }
}
