/*
 * Checks ActcProtocol's Modbus framing. withCrc appends the two bytes returned by Crc16Utils.crc16
 * to a frame body. The tests build write and read requests and compare their message bytes with
 * such frames, then feed reply frames to the parsers.
 */
package com.cydarex.protocol.actc;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cydarex.kingapputils.utils.datastore.Crc16Utils;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

/**
 * The chiller (ACTC) frames that the remote-control screens send through the terminal, and the
 * device replies they decode.
 */
public class ActcProtocolTest {

    private static byte[] withCrc(int... body) {
        byte[] frame = new byte[body.length];
        // Each int is narrowed to a byte, so only its low eight bits are kept.
        for (int i = 0; i < body.length; i++) {
            frame[i] = (byte) body[i];
        }
        byte[] crc = Crc16Utils.crc16(frame);
        frame = Arrays.copyOf(frame, body.length + 2);
        // The two CRC bytes are appended in the order crc16 returns them.
        frame[body.length] = crc[0];
        frame[body.length + 1] = crc[1];
        return frame;
    }

    @Test
    public void groupControlWritesOneRegister() {
        // as RemoteControlAirGroupRepo does for "on": unit 93 shifted by the device's data attributes
        ActcProtocol protocol = new ActcProtocol();
        BaseModBusDataUnit unit = ActcModBusDataUnitProxy.getDataUnit(93);
        // Data id 193 is 0xC1, which becomes the register address in the frame. The request is
        // function 0x10 for one register of two bytes holding the value 2.
        unit.setDataId(100 + 93);
        unit.setValue("2");
        protocol.createModbusWriteRequest(5, unit.getDataId(), List.of(unit));

        assertArrayEquals(withCrc(0x05, 0x10, 0x00, 0xC1, 0x00, 0x01, 0x02, 0x00, 0x02),
                protocol.getModbusRequestEntity().getMessage().getMessageData());
        // A reply echoing function 0x10, the address and the count is a success. 0x90 is 0x10 with
        // its high bit set, the Modbus exception form, here with code 0x02.
        assertFalse(protocol.parseWriteRegistersData(withCrc(0x05, 0x10, 0x00, 0xC1, 0x00, 0x01)).isException());
        assertTrue(protocol.parseWriteRegistersData(withCrc(0x05, 0x90, 0x02)).isException());
    }

    @Test
    public void readsHoldingRegistersBackIntoUnits() {
        ActcProtocol protocol = new ActcProtocol();
        // ADDRESS is register 0 and the two-item list gives a count of 2, as the expected frame
        // shows.
        protocol.createModbusRequest(5, ActcConstant.ADDRESS, List.of(ActcConstant.ADDRESS, ActcConstant.BPS));
        assertArrayEquals(withCrc(0x05, 0x03, 0x00, 0x00, 0x00, 0x02),
                protocol.getModbusRequestEntity().getMessage().getMessageData());

        // Byte count 0x04 covers two registers, 0x0005 and 0x0003, decoded into one unit each.
        List<BaseModBusDataUnit> units = protocol.parseReadHoldingRegistersData(withCrc(0x05, 0x03, 0x04, 0x00, 0x05, 0x00, 0x03));
        assertEquals(2, units.size());
        assertEquals(5.0, Double.parseDouble(units.get(0).getValue()), 0.0);
        assertEquals(3.0, Double.parseDouble(units.get(1).getValue()), 0.0);

        // a reply with a broken CRC decodes to nothing
        byte[] broken = withCrc(0x05, 0x03, 0x04, 0x00, 0x05, 0x00, 0x03);
        // Changing a data byte after the CRC was computed makes the check fail, and the parser
        // returns an empty list rather than throwing.
        broken[4] = 0x06;
        assertTrue(protocol.parseReadHoldingRegistersData(broken).isEmpty());
    }
}
