/*
 * Holds one helper whose byte order is the reverse of the low-byte-first order cmdByte2013 uses in
 * frames.
 */
package com.pelvodex.vqc.GW09Protocol;

/**
 * 数值与字节互转
 */
public class numberTransfer {

	/** 高字节在前：intToBytes2(0x01020304) 得 {1, 2, 3, 4}，[3] 为最低字节。 */
	public static byte[] intToBytes2(int value) {
		return new byte[]{(byte) (value >> 24), (byte) (value >> 16), (byte) (value >> 8), (byte) value};
	}
}
