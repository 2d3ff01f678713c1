package com.cydarex.protocol.tsr376.dataunits;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.cydarex.protocol.tsr376.gdw.Header;

import org.junit.Test;

/**
 * 数据单元标识 DA1 DA2 DT1 DT2 与帧头长度域的打包（expected bytes worked out from the 376.1 rules）
 */
public class DataGroupPackTest {

    private static DataUnit unit(int pn, int fn, int payload) {
        return new DataUnit(new PnFn((short) pn, (short) fn)) {
            @Override
            public byte[] pack() {
                return new byte[]{(byte) payload};
            }
        };
    }

    @Test
    public void pnAndFnGiveTheirGroup() {
        // Pn 9..16 is the second group of eight points; Fn 41..48 is DT2 5
        GroupID id = new PnFn((short) 9, (short) 47).getGrpId();
        assertEquals(2, id.getDA2());
        assertEquals(5, id.getDT2());
        // Pn 0 (the terminal itself) has DA2 0
        assertEquals(new GroupID((byte) 0, (byte) 0), new PnFn((short) 0, (short) 8).getGrpId());
    }

    @Test
    public void groupPacksMarksThenUnitsSortedByPnThenFn() {
        DataGroup group = new DataGroup(new GroupID((byte) 1, (byte) 0));
        group.addDataUnit(unit(2, 1, 0x21));
        group.addDataUnit(unit(1, 3, 0x13));
        group.addDataUnit(unit(1, 1, 0x11));
        // DA1 = bits of Pn 1 and 2, DT1 = bits of Fn 1 and 3
        assertArrayEquals(new byte[]{0x03, 0x01, 0x05, 0x00, 0x11, 0x13, 0x21}, group.pack());
    }

    @Test
    public void headerWritesLengthTwiceWithProtocolMark() throws Exception {
        Header header = new Header();
        header.setLength((short) 300);
        // L = 300 << 2 | 2 = 0x4B2, low byte first
        assertArrayEquals(new byte[]{0x68, (byte) 0xB2, 0x04, (byte) 0xB2, 0x04, 0x68}, header.pack());
        assertThrows(Exception.class, () -> header.setLength((short) 16384));
    }
}
