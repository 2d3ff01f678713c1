package com.cydarex.kingapputils.utils.datastore;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cydarex.protocol.vrf.data.VrfDataResult;
import com.cydarex.protocol.vrf.data.VrfResponseStatus;
import com.cydarex.protocol.vrf.frame.AirConditionReadFrame;

import org.junit.Test;

import java.util.Arrays;

/**
 * Modbus RTU CRC of the air-conditioner (VRF) frames.
 */
public class Crc16UtilsTest {

    @Test
    public void crcOfKnownFrame() {
        // read one holding register at 0 from station 1: the well-known frame 01 03 00 00 00 01 84 0A
        assertArrayEquals(new byte[]{(byte) 0x84, 0x0A}, Crc16Utils.crc16(new byte[]{0x01, 0x03, 0x00, 0x00, 0x00, 0x01}));
        assertTrue(Crc16Utils.crc16Check(new byte[]{0x01, 0x03, 0x00, 0x00, 0x00, 0x01, (byte) 0x84, 0x0A}));
        // swapped CRC bytes or a frame too short to hold one fail
        assertFalse(Crc16Utils.crc16Check(new byte[]{0x01, 0x03, 0x00, 0x00, 0x00, 0x01, 0x0A, (byte) 0x84}));
        assertFalse(Crc16Utils.crc16Check(new byte[]{0x01, 0x03}));
    }

    @Test
    public void readFrameSignsRequestAndChecksReply() {
        AirConditionReadFrame frame = new AirConditionReadFrame((byte) 1, (byte) 0, 1);
        byte[] request = frame.pack();
        // address, function 03, start 0, six registers, CRC
        assertArrayEquals(new byte[]{0x01, 0x03, 0x00, 0x00, 0x00, 0x06}, Arrays.copyOf(request, 6));
        assertTrue(Crc16Utils.crc16Check(request));

        byte[] body = {0x01, 0x03, 0x00, 0x00, 0x00, 0x00};
        byte[] reply = Arrays.copyOf(body, 8);
        System.arraycopy(Crc16Utils.crc16(body), 0, reply, 6, 2);
        VrfDataResult<?> ok = frame.unpack(reply);
        assertTrue(ok.getResponseStatus().isSuccess());

        reply[4] = 0x01;
        assertEquals(VrfResponseStatus.VRF_FRAME_CHECK_ERROR, frame.unpack(reply).getResponseStatus().getResponseCode());
    }
}
