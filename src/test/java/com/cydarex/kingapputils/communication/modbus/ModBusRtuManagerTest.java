/*
 * Tests Modbus RTU framing through ModBusRtuManager's static methods. createRtuFrame must encode a
 * read request as a byte-for-byte known frame. parseModbusFrame must throw
 * ModbusTransportException on four kinds of bad reply: a wrong CRC, a reply to a different
 * function, a byte count longer than the data, and a frame too short to hold a header. The helper
 * withCrc builds a reply that is correct except for the fault under test, so each assertion covers
 * a single fault.
 */
package com.cydarex.kingapputils.communication.modbus;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertThrows;

import com.cydarex.kingapputils.communication.modbus.exception.ModbusTransportException;
import com.cydarex.kingapputils.communication.modbus.request.ReadHoldingRegistersRequest;
import com.cydarex.kingapputils.communication.modbus.response.ReadHoldingRegistersResponse;
import com.cydarex.kingapputils.communication.modbus.response.WriteRegistersResponse;
import com.cydarex.kingapputils.utils.datastore.Crc16Utils;

import org.junit.Test;

import java.util.Arrays;

/**
 * RTU framing against a known frame, and the replies that must not decode (the ACTC screens' happy
 * paths are in ActcProtocolTest).
 */
public class ModBusRtuManagerTest {

    /**
     * Turns int literals into bytes and appends the two CRC bytes that Crc16Utils computes, in the
     * order it returns them. For example, withCrc(0x01, 0x03, 0x02, 0x00, 0x2A) gives a 7-byte
     * frame: station 1, function 3, byte count 2, data 00 2A, then the CRC.
     */
    private static byte[] withCrc(int... body) {
        byte[] frame = new byte[body.length];
        for (int i = 0; i < body.length; i++) {
            frame[i] = (byte) body[i];
        }
        // The CRC is taken over the body alone, before the array grows; computing it after copyOf
        // would include the two zero bytes copyOf pads in.
        byte[] crc = Crc16Utils.crc16(frame);
        frame = Arrays.copyOf(frame, body.length + 2);
        frame[body.length] = crc[0];
        frame[body.length + 1] = crc[1];
        return frame;
    }

    @Test
    public void readRequestMatchesTheKnownFrame() {
        // read one holding register at 0 from station 1: the well-known frame 01 03 00 00 00 01 84 0A
        byte[] read = ModBusRtuManager.createRtuFrame(new ReadHoldingRegistersRequest(1, 0, 1)).getMessage().getMessageData();
        assertArrayEquals(new byte[]{0x01, 0x03, 0x00, 0x00, 0x00, 0x01, (byte) 0x84, 0x0A}, read);
    }

    @Test
    public void brokenRepliesAreRejected() {
        byte[] corrupted = withCrc(0x01, 0x03, 0x02, 0x00, 0x2A);
        // Changes the last data byte from 0x2A to 0x2B after the CRC was computed, so only the CRC
        // check can reject this frame.
        corrupted[4] = 0x2B;
        assertThrows(ModbusTransportException.class,
                () -> ModBusRtuManager.parseModbusFrame(ReadHoldingRegistersResponse.class, corrupted));
        // a reply to another function, and a byte count longer than the data
        assertThrows(ModbusTransportException.class,
                () -> ModBusRtuManager.parseModbusFrame(WriteRegistersResponse.class, withCrc(0x01, 0x03, 0x02, 0x00, 0x2A)));
        // The byte count says 4, but only the two bytes 00 2A follow before the CRC.
        assertThrows(ModbusTransportException.class,
                () -> ModBusRtuManager.parseModbusFrame(ReadHoldingRegistersResponse.class, withCrc(0x01, 0x03, 0x04, 0x00, 0x2A)));
        // Keeps just station, function and byte count: three bytes, with no data and no CRC.
        assertThrows(ModbusTransportException.class,
                () -> ModBusRtuManager.parseModbusFrame(ReadHoldingRegistersResponse.class, Arrays.copyOf(corrupted, 3)));
    }
}
