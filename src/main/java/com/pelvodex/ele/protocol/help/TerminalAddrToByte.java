/*
 * Parses a hexadecimal terminal address and keeps its low 32 bits in swapped byte order, so
 * "12345678" gives 34 12 78 56.
 */
package com.pelvodex.ele.protocol.help;

public class TerminalAddrToByte {
	//十六进制终端地址转为4字节，字节顺序为 [2][3][0][1]
	public static byte[] getByteByTerminal(String TerminalAddr) {

		long x = Long.parseLong(TerminalAddr, 16);
		byte[] b = new byte[4];
		b[2] = (byte) (x & 0x00000000000000FFL);
		b[3] = (byte) ((x & 0x000000000000FF00L) >> 8);
		b[0] = (byte) ((x & 0x0000000000FF0000L) >> 16);
		b[1] = (byte) ((x & 0x00000000FF000000L) >> 24);
		return b;
	}

}
