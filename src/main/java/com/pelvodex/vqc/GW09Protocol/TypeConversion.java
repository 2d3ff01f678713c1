/*
 * Converts between protocol byte encodings and Java values: hex text, packed BCD (two decimal
 * digits per byte), little-endian integers and single bits. The GetDataA* readers decode a run of
 * BCD bytes starting at index pst, lowest-order byte first, into a scaled number or a digit array,
 * passing each byte through bcdToByte. The SetDataA* writers go the other way through byteToBCD
 * and place the first argument at the highest index. Where a top bit is a sign, it is read with
 * getByteBit.
 */
package com.pelvodex.vqc.GW09Protocol;

import java.io.UnsupportedEncodingException;

public class TypeConversion {
	/**
	 * Returns the value 0–15 for an uppercase hex digit; any other character gives -1 from
	 * indexOf.
	 */
	private static byte HexToIndex(char ch) {
		String index = "0123456789ABCDEF";
		return (byte) index.indexOf(ch);
	}

	/**
	 * Packs each pair of hex digits into one byte, high digit first, so "1A2B" fills destByte with
	 * 0x1A, 0x2B and returns 2; integer division drops an odd trailing digit, and destByte needs
	 * length/2 slots.
	 */
	public static int hexToByte(String hexString, byte[] destByte) {
		int byteIndex = 0;
		int byteLen = hexString.length() / 2;
		char[] hexChar = hexString.toCharArray();
		for (int i = 0; byteIndex < byteLen; i += 2) {
			destByte[byteIndex] = (byte) ((HexToIndex(hexChar[i]) << 4) | HexToIndex(hexChar[i + 1]));
			byteIndex++;
		}
		return byteLen;
	}

	/**
	 * Each byte is masked to 0–255 and written as two lowercase hex digits, zero-padded, so {0x0A,
	 * (byte)0xFF} gives "0aff".
	 */
	public static String byteToHex(byte[] byteData) {
		StringBuffer sb = new StringBuffer(byteData.length);
		String sTemp;
		for (int i = 0; i < byteData.length; i++) {
			sTemp = Integer.toHexString(0xFF & byteData[i]);
			if (sTemp.length() < 2)
				sb.append(0);
			sb.append(sTemp);
		}
		return sb.toString();
	}


	/**
	 * Reads four BCD digits with the high pair in bcdBytes[1]: {0x34, 0x12} gives 1234.
	 */
	public static int bcdTo4Digit(byte[] bcdBytes) {
		int b0 = bcdBytes[0] & 0xff;
		int b1 = bcdBytes[1] & 0xff;
		return (b1 >>> 4 & 0x0f) * 1000 + (b1 & 0x0f) * 100 +
		(b0 >>> 4 & 0x0f) * 10 + (b0 & 0x0f);	
	}


	
	/**
	 * Valid for 0–99, where 45 becomes 0x45; addition binds before the mask, so the mask applies
	 * to the whole sum.
	 */
	public static byte byteToBCD(byte value){
		return (byte)((value / 10 << 4) + value % 10 & 0xff);
	}
	
	/**
	 * Inverse of bcdTo4Digit for 0–9999: 1234 stores 0x12 in bcdBytes[1] and 0x34 in bcdBytes[0].
	 */
	public static void intTo4BCD(int dec, byte[] bcdBytes) {
		bcdBytes[1] = (byte) ((dec / 1000 << 4) | (dec % 1000 / 100));
		bcdBytes[0] = (byte) ((dec % 100 / 10 << 4) | (dec % 10));
	}

	
	/**
	 * Little-endian: 0x12345678 gives {0x78, 0x56, 0x34, 0x12}.
	 */
	public static byte[] intToByte(int dec) {
		byte[] recBytes = new byte[4];
		recBytes[3] = (byte) (dec >> 24 & 0xff);
		recBytes[2] = (byte) (dec >> 16 & 0xff);
		recBytes[1] = (byte) (dec >> 8 & 0xff);
		recBytes[0] = (byte) (dec & 0xff);
		return recBytes;
	}

	/**
	 * Five BCD bytes with four decimals: {0x78,0x56,0x34,0x12,0x00} gives 0.0078 + 0.56 + 34 +
	 * 1200 = 1234.5678.
	 */
	public static double GetDataA14(byte[] RecBytes, int pst) {
		final byte data[] = new byte[5];
		data[0] = bcdToByte(RecBytes[pst]);
		data[1] = bcdToByte(RecBytes[pst + 1]);
		data[2] = bcdToByte(RecBytes[pst + 2]);
		data[3] = bcdToByte(RecBytes[pst + 3]);
		data[4] = bcdToByte(RecBytes[pst + 4]);
		return 10000.0d * data[4] + 100.0d * data[3] + 1.0d * data[2]
				+ 0.01d * data[1] + 0.0001d * data[0];
	}
	
	/**
	 * Four BCD bytes with two decimals: {0x56,0x34,0x12,0x00} gives 1234.56.
	 */
	public static double GetDataA11(byte[] RecBytes, int pst) {
		final byte b[] = new byte[4];
		b[0] = bcdToByte(RecBytes[pst]);
		b[1] = bcdToByte(RecBytes[pst + 1]);
		b[2] = bcdToByte(RecBytes[pst + 2]);
		b[3] = bcdToByte(RecBytes[pst + 3]);
		return 10000.0d * b[3] + 100.0d * b[2] + 1.0d * b[1] + 0.01d * b[0];
	}

	/**
	 * Returns the five decoded bytes unscaled, in buffer order.
	 */
	public static byte[] GetDataA15(byte[] RecBytes, int pst) {
		final byte b[] = new byte[5];
		b[0] = bcdToByte(RecBytes[pst]);
		b[1] = bcdToByte(RecBytes[pst + 1]);
		b[2] = bcdToByte(RecBytes[pst + 2]);
		b[3] = bcdToByte(RecBytes[pst + 3]);
		b[4] = bcdToByte(RecBytes[pst + 4]);
		return b;
	}

	public static byte[] GetDataA16(byte[] RecBytes, int pst) {
		final byte b[] = new byte[4];
		b[0] = bcdToByte(RecBytes[pst]);
		b[1] = bcdToByte(RecBytes[pst + 1]);
		b[2] = bcdToByte(RecBytes[pst + 2]);
		b[3] = bcdToByte(RecBytes[pst + 3]);
		return b;
	}

	/**
	 * The sign bit is masked off before decoding, so {0x56,0x34,0x92} decodes to 12 + 0.34 +
	 * 0.0056; bit 7 is set, so the result is -12.3456.
	 */
	public static double GetDataA9(byte[] RecBytes, int pst) {
		final byte data[] = new byte[3];
		data[0] = bcdToByte(RecBytes[pst]);
		data[1] = bcdToByte(RecBytes[pst + 1]);
		data[2] = bcdToByte((byte) (RecBytes[pst + 2] & 0x7f));
		final double dResult = data[2] * 1.0d + data[1] * 0.01d + data[0]
				* 0.0001d;
		// the highest bit of the last byte is the sign
		if (getByteBit(RecBytes[pst + 2], 7))
			return -dResult;
		else
			return dResult;
	}

	/**
	 * {0x45, 0x23} gives 4.5 + 230 = 234.5.
	 */
	public static double GetDataA7(byte[] RecBytes, int pst) {
		final byte data[] = new byte[2];
		data[0] = bcdToByte(RecBytes[pst]);
		data[1] = bcdToByte(RecBytes[pst + 1]);
		final double dResult = data[0] * 0.1d + data[1] * 10d;
		return dResult;
	}

	/**
	 * Same scaling as GetDataA7, with bit 7 of the second byte as the sign.
	 */
	public static double GetDataA5(byte[] RecBytes, int pst) {
		final byte data[] = new byte[2];
		data[0] = bcdToByte(RecBytes[pst]);
		data[1] = bcdToByte((byte) (RecBytes[pst + 1] & 0x7f));
		final double dResult = data[0] * 0.1d + data[1] * 10d;
		if (getByteBit(RecBytes[pst + 1], 7))
			return -dResult;
		else
			return dResult;
	}

	/**
	 * {0x56,0x34,0x12} gives 120 + 3.4 + 0.056 = 123.456; bit 7 of the third byte is the sign.
	 */
	public static double GetDataA25(byte[] RecBytes, int pst) {
		final byte data[] = new byte[3];
		data[0] = bcdToByte(RecBytes[pst]);
		data[1] = bcdToByte(RecBytes[pst + 1]);
		data[2] = bcdToByte((byte) (RecBytes[pst + 2] & 0x7f));
		final double dResult = data[2] * 10d + data[1] * 0.1d + data[0]
				* 0.001d;
		if (getByteBit(RecBytes[pst + 2], 7))
			return -dResult;
		else
			return dResult;
	}

	/**
	 * Argument a lands at index 4 and e at index 0, each converted to BCD.
	 */
	public static byte[] SetDataA15(byte a, byte b, byte c, byte d, byte e) {
		final byte data[] = new byte[5];
		data[0] = byteToBCD(e);
		data[1] = byteToBCD(d);
		data[2] = byteToBCD(c);
		data[3] = byteToBCD(b);
		data[4] = byteToBCD(a);
		return data;
	}

	public static byte[] SetDataA20(byte a, byte b, byte c) {
		final byte data[] = new byte[3];
		data[0] = byteToBCD(c);
		data[1] = byteToBCD(b);
		data[2] = byteToBCD(a);
		return data;
	}

	public static byte[] SetDataA21(byte a, byte b) {
		final byte data[] = new byte[2];
		data[0] = byteToBCD(b);
		data[1] = byteToBCD(a);
		return data;
	}

	/**
	 * Decodes length bytes from position as GBK and echoes them to standard output; on an encoding
	 * failure it prints the stack trace and returns an empty string.
	 */
	public static String byteArraysToString(byte[] bytes, int position,
			int length) {
		String str = "";
		try {
			str = new String(bytes, position, length, "gbk");
			System.out.print(str);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return str;
	}
	
	/**
	 * Six BCD bytes form a twelve-digit integer, each byte worth 100 times the one before it: 0x01
	 * at pst gives 1, and 0x12 at pst+5 adds 1200000000000.
	 */
	public static long GetDataA12(byte[] RecBytes, int pst) {
        return (0xFFL & bcdToByte(RecBytes[pst])) + 100L * (0xFFL & bcdToByte(RecBytes[pst + 1]))
                + 10000L * (0xFFL & bcdToByte(RecBytes[pst + 2]))
                + 1000000L * (0xFFL & bcdToByte(RecBytes[pst + 3]))
                + 100000000L * (0xFFL & bcdToByte(RecBytes[pst + 4]))
                + 10000000000L * (0xFFL & bcdToByte(RecBytes[pst + 5]));
    }

	public static char asciiToChar(byte ascii) {
		return (char) ascii;
	}

	/**
	 * Adds the low nibble to ten times the high nibble, so 0x99 gives 99, which still fits a
	 * signed byte.
	 */
	public static byte bcdToByte(byte bcd) {
		return (byte) ((bcd & 0x0f) | (((bcd & 0xff) >>> 4 & 0x0f) * 10));
	}

	public static byte charToAscii(char ch) {
		return (byte) ch;
	}

	/**
	 * Bit positions above 7 are clamped to 7.
	 */
	public static boolean getByteBit(byte data, int pst) {
		final int shift = (data & 0xff) >>> (pst > 7 ? 7 : pst);
		final boolean result = (shift & 1) > 0;
		return result;
	}

	/**
	 * Uses the same clamp as getByteBit and returns data with that one bit set or cleared, so 0x00
	 * with pst 3 and true gives 0x08.
	 */
	public static byte setByteBit(byte data, int pst, boolean isTrue) {
		final int iData = data & 0xff;
		int mask = 1;
		if (pst > 7) {
			mask <<= 7;
		} else {
			mask <<= pst;
		}

		if (isTrue) {
			mask = (byte) (iData | mask);
		} else {
			mask = (byte) (iData & (~mask));
		}

		return (byte) (mask & 0xff);
	}
}
