package com.cydarex.protocol.tsr376.gdw.frame.login;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/**
 * 登录帧(主站附加帧头 + 376.1 帧, AFN 0x02 F1)的字节, 时标的 4 个时间字节与校验和除外.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FrameLoginTest {

    private static byte[] hex(String s) {
        String[] parts = s.trim().split("\\s+");
        byte[] out = new byte[parts.length];
        for (int i = 0; i < parts.length; i++) {
            out[i] = (byte) Integer.parseInt(parts[i], 16);
        }
        return out;
    }

    @Test
    public void loginFramePacksHeadersUnitTimeTagAndChecksum() {
        FrameLogin frame = new FrameLogin("ab", "xyz", (byte) 0, 0L);
        byte[] bytes = frame.pack();

        assertEquals(53, bytes.length);
        // AA header, 376 header, link, AFN/SEQ, P0/F1, name/password unit, Tp PFC
        assertArrayEquals(hex("AA 26 00 00 00 00 00 00 00 00 00 00 26 AA"
                + " 68 7A 00 7A 00 68 4D 00 00 00 00 00 02 F0 00 00 01 00"
                + " 0A 00 03 61 62 00 04 78 79 7A 00 00 00"), Arrays.copyOfRange(bytes, 0, 45));
        // Tp ends with the transmission delay, the frame with CS 16 and the extra 16
        assertEquals((byte) 0xFF, bytes[49]);
        byte cs = 0;
        for (int i = 20; i < 50; i++) {
            cs += bytes[i];
        }
        assertEquals(cs, bytes[50]);
        assertArrayEquals(hex("16 16"), Arrays.copyOfRange(bytes, 51, 53));
        // the request is waited for under its sequence number
        assertEquals(frame.getFrameId(), new FrameLogin("c", "d", (byte) 0x10, 0L).getFrameId());
    }

    @Test
    public void setFrameAsksForThePvCapacityWithTheIds() {
        byte[] bytes = new FrameSet(0x0102L, 0x0304L, (byte) 0, 0L).pack();
        // Pn 27..30 (DA1 0x3C, DA2 4) of F7, the capacity unit first: company id, set id
        byte[] unit = hex("3C 04 40 00 02 01 00 00 00 00 00 00 04 03 00 00 00 00 00 00");
        boolean found = false;
        for (int i = 0; i + unit.length <= bytes.length && !found; i++) {
            found = Arrays.equals(unit, Arrays.copyOfRange(bytes, i, i + unit.length));
        }
        assertTrue(found);
    }
}
