/*
 * Checks the static ParseUtils codecs at edge values: little-endian integers, BCD digits, the A15
 * time, the terminal address, the unit marks and the signed A25 number. The plain Application in
 * the config keeps the app's own Application class from starting.
 */
package com.cydarex.uitils.parse;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.math.BigInteger;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;

/**
 * 376.1 字节、BCD 与时间编解码在边界值上的表现.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ParseUtilsTest {

    @Test
    public void littleEndianNumbersAtTheirLimits() {
        // Eight 0xFF bytes read as -1 when signed and as 65535 or 2^64 − 1 when unsigned;
        // multi-byte values are written low byte first.
        byte[] ff = {(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF};
        assertEquals(-1, ParseUtils.byteToShort(ff, 0));
        assertEquals(65535, ParseUtils.byteToUnsignedShort(ff, 0));
        assertArrayEquals(new byte[]{0x34, 0x12}, ParseUtils.wordToBytes((short) 0x1234));
        // ids are unsigned 64-bit on the wire
        assertArrayEquals(ff, ParseUtils.uint64ToBytes(-1L));
        assertEquals(-1L, ParseUtils.byteToLong(ff, 0));
        assertEquals(BigInteger.ONE.shiftLeft(64).subtract(BigInteger.ONE), ParseUtils.byteToUnsignedLong(ff, 0));
        assertEquals(0x1122334455667788L, ParseUtils.byteToLong(ParseUtils.uint64ToBytes(0x1122334455667788L), 0));
    }

    @Test
    public void bcdAndA15TimeRoundTripAndRejectMissingData() {
        assertEquals((byte) 0x99, ParseUtils.byteToBCD((byte) 99));
        assertEquals(0, ParseUtils.byteToBCD((byte) 0));
        // A15 holds minute, hour, day, month and the year's last two digits as BCD, lowest field
        // first.
        byte[] a15 = ParseUtils.timeToBCD_A15(2099, 12, 31, 23, 59);
        assertArrayEquals(new byte[]{0x59, 0x23, 0x31, 0x12, (byte) 0x99}, a15);
        Calendar expected = Calendar.getInstance();
        expected.clear();
        expected.set(2099, Calendar.DECEMBER, 31, 23, 59);
        assertEquals(expected.getTime(), ParseUtils.bcdToTime_A15(a15, 0));
        // a point the terminal has no data for is filled with EE
        Date none = ParseUtils.bcdToTime_A15(new byte[]{(byte) 0xEE, (byte) 0xEE, (byte) 0xEE, (byte) 0xEE, (byte) 0xEE}, 0);
        assertNull(none);
    }

    @Test
    public void terminalAddressAndUnitMarks() {
        byte[] address = ParseUtils.getTermAddr("0212345678");
        // The digits 1234 and 5678 become BCD pairs with the lower pair first, and the leading 02
        // goes last.
        assertArrayEquals(new byte[]{0x34, 0x12, 0x78, 0x56, 0x02}, address);
        assertEquals("0212345678", ParseUtils.byteToTermAddr(address, 0));
        // DA 00 00 is the terminal itself; DT 01 22 is F273, DT 80 00 is F8
        assertEquals(Collections.singletonList(0), ParseUtils.getPn(new byte[]{0, 0}, 0));
        // Worked from the expected values: a second byte of 2 selects points 9 to 16, and bits 0
        // and 2 of the first byte give 9 and 11.
        assertEquals(Arrays.asList(9, 11), ParseUtils.getPn(new byte[]{0x05, 0x02}, 0));
        assertEquals(Collections.singletonList(273), ParseUtils.getFn(new byte[]{0x01, 0x22}, 0));
        assertEquals(Collections.singletonList(8), ParseUtils.getFn(new byte[]{(byte) 0x80, 0x00}, 0));
    }

    @Test
    public void signedA25() {
        // The sign sits in the top bit of the last byte; "--" encodes as three zero bytes.
        assertArrayEquals(new byte[]{0x00, 0x15, (byte) 0x80}, ParseUtils.strToByteA25("-1.5"));
        assertArrayEquals(new byte[]{0x00, 0x00, 0x00}, ParseUtils.strToByteA25("--"));
        assertEquals(-1.5, Double.parseDouble(ParseUtils.bcdToStrA25(new byte[]{0x00, 0x15, (byte) 0x80}, 0)), 0);
    }
}
