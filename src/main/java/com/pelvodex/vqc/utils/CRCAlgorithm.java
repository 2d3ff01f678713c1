/*
 * Computes a 16-bit CRC over len bytes starting at offset, bit by bit, with no lookup table.
 */
package com.pelvodex.vqc.utils;

/**
 * CRC16（多项式 0xA001，初值 0xFFFF），结果低字节在前写入 ret[0]、ret[1]。
 */
public class CRCAlgorithm {

	public void crc(byte[] buf, int offset, int len, byte[] ret) {
		int crc = 0xFFFF;
		for (int i = offset; i < offset + len; i++) {
			crc ^= buf[i] & 0xFF;
			for (int j = 0; j < 8; j++) {
				// Right-shift form, where the low bit decides whether the polynomial is XORed in
				// after the shift.
				crc = (crc & 1) != 0 ? (crc >> 1) ^ 0xA001 : crc >> 1;
			}
		}
		ret[0] = (byte) crc;
		ret[1] = (byte) (crc >> 8);
	}
}
