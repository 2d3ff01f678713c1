package com.cydarex.kingapputils.communication.modbus;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.cydarex.kingapputils.communication.modbus.exception.ModbusTransportException;
import com.cydarex.kingapputils.communication.modbus.request.ReadHoldingRegistersRequest;
import com.cydarex.kingapputils.communication.modbus.request.WriteRegistersRequest;
import com.cydarex.kingapputils.communication.modbus.response.ReadHoldingRegistersResponse;
import com.cydarex.kingapputils.communication.modbus.response.WriteRegistersResponse;

import org.junit.Test;

import java.util.Arrays;

/**
 * RTU framing of the ACTC air-conditioner requests and parsing of the device's replies.
 */
public class ModBusRtuManagerTest {

    private static byte[] withCrc(int... body) {
        byte[] frame = new byte[body.length + 2];
        for (int i = 0; i < body.length; i++) {
            frame[i] = (byte) body[i];
        }
        int crc = ModBusRtuManager.crc16(frame, 0, body.length);
        frame[body.length] = (byte) crc;
        frame[body.length + 1] = (byte) (crc >> 8);
        return frame;
    }

    @Test
    public void requestFrames() {
        // read one holding register at 0 from station 1: the well-known frame 01 03 00 00 00 01 84 0A
        byte[] read = ModBusRtuManager.createRtuFrame(new ReadHoldingRegistersRequest(1, 0, 1)).getMessage().getMessageData();
        assertArrayEquals(new byte[]{0x01, 0x03, 0x00, 0x00, 0x00, 0x01, (byte) 0x84, 0x0A}, read);

        // write 8 to register 0x1B of station 2: address, count 1, 2 data bytes, then the CRC
        byte[] write = ModBusRtuManager.createRtuFrame(new WriteRegistersRequest(2, 0x1B, new byte[]{0x00, 0x08})).getMessage().getMessageData();
        assertArrayEquals(withCrc(0x02, 0x10, 0x00, 0x1B, 0x00, 0x01, 0x02, 0x00, 0x08), write);
    }

    @Test
    public void repliesAndBrokenFrames() {
        ReadHoldingRegistersResponse read = ModBusRtuManager.parseModbusFrame(ReadHoldingRegistersResponse.class,
                withCrc(0x01, 0x03, 0x04, 0x00, 0x2A, 0x01, 0x02));
        assertFalse(read.isException());
        assertArrayEquals(new byte[]{0x00, 0x2A, 0x01, 0x02}, read.getData());

        WriteRegistersResponse written = ModBusRtuManager.parseModbusFrame(WriteRegistersResponse.class,
                withCrc(0x01, 0x10, 0x00, 0x1B, 0x00, 0x01));
        assertFalse(written.isException());

        // function code with the high bit set: the device refused (exception code 2, illegal address)
        WriteRegistersResponse refused = ModBusRtuManager.parseModbusFrame(WriteRegistersResponse.class,
                withCrc(0x01, 0x90, 0x02));
        assertTrue(refused.isException());
        assertEquals(2, refused.getExceptionCode());

        byte[] corrupted = withCrc(0x01, 0x03, 0x02, 0x00, 0x2A);
        corrupted[4] = 0x2B;
        assertThrows(ModbusTransportException.class,
                () -> ModBusRtuManager.parseModbusFrame(ReadHoldingRegistersResponse.class, corrupted));
        // a reply to another function, and a byte count longer than the data
        assertThrows(ModbusTransportException.class,
                () -> ModBusRtuManager.parseModbusFrame(WriteRegistersResponse.class, withCrc(0x01, 0x03, 0x02, 0x00, 0x2A)));
        assertThrows(ModbusTransportException.class,
                () -> ModBusRtuManager.parseModbusFrame(ReadHoldingRegistersResponse.class, withCrc(0x01, 0x03, 0x04, 0x00, 0x2A)));
        assertThrows(ModbusTransportException.class,
                () -> ModBusRtuManager.parseModbusFrame(ReadHoldingRegistersResponse.class, Arrays.copyOf(corrupted, 3)));
    }
}
