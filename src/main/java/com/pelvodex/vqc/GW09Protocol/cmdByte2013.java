/*
 * Builds GW09 request frames, and checks and unpacks reply frames, using CRCAlgorithm for the two
 * check bytes. makeFrame takes its control code and data identifier from a cmdName2013.sendFrame1
 * constant. anaysisPassThrough copies a device frame out of a forwarded reply into a buffer, which
 * FrameDataAnalysis then validates and decodes into ints. The class keeps no state between calls.
 */
package com.pelvodex.vqc.GW09Protocol;

import com.pelvodex.vqc.utils.CRCAlgorithm;

/**
 * GW09（2013）帧的组帧与解析。
 * 帧：68H | 地址 A | 控制码 C | 数据标识 DI（2 字节）| 数据长度 L（2 字节）| 数据 | CRC16（2 字节）| 16H。
 * 多字节均低字节在前；数据区每个值 4 字节有符号整数；CRC 覆盖 68H 到数据区末尾。
 * 应答控制码为请求控制码 | 0x80，装置否认时为请求控制码 | 0xC0。
 */
public class cmdByte2013 {

	public static final int HEAD = 0x68;
	public static final int END = 0x16;
	/** 除数据区以外的字节数 */
	public static final int FRAME_OVERHEAD = 10;

	/** 组请求帧；data 可为 null（无数据区）。 */
	public byte[] makeFrame(cmdName2013.sendFrame1 type, int address, int[] data) {
		// Each int takes 4 bytes, so three values give n = 12 and a 22-byte frame.
		int n = data == null ? 0 : data.length * 4;
		byte[] frame = new byte[n + FRAME_OVERHEAD];
		frame[0] = (byte) HEAD;
		frame[1] = (byte) address;
		frame[2] = (byte) type.getControl();
		frame[3] = (byte) type.getCode();
		frame[4] = (byte) (type.getCode() >> 8);
		frame[5] = (byte) n;
		frame[6] = (byte) (n >> 8);
		for (int i = 0; data != null && i < data.length; i++) {
			for (int b = 0; b < 4; b++) {
				// Written low byte first: 0x01020304 becomes 04 03 02 01.
				frame[7 + i * 4 + b] = (byte) (data[i] >> (8 * b));
			}
		}
		byte[] crc = new byte[2];
		// The CRC covers the 7 header bytes plus the data, so the check bytes land at 7+n and 8+n.
		new CRCAlgorithm().crc(frame, 0, 7 + n, crc);
		frame[7 + n] = crc[0];
		frame[8 + n] = crc[1];
		frame[9 + n] = (byte) END;
		return frame;
	}

	/**
	 * 解析应答帧 buf 的前 len 字节，把数据区的值依次放进 datas（放不下的丢弃）。
	 * 返回 1 成功；2 装置否认；0 帧不完整、头尾不对或校验错。
	 */
	public int FrameDataAnalysis(byte[] buf, int len, int[] datas) {
		if (buf == null || len < FRAME_OVERHEAD || len > buf.length || (buf[0] & 0xFF) != HEAD) {
			return 0;
		}
		int n = (buf[5] & 0xFF) | ((buf[6] & 0xFF) << 8);
		// n comes from the frame itself, and checking it against len before reading buf[9 + n]
		// keeps that index in range.
		if (n + FRAME_OVERHEAD > len || (buf[9 + n] & 0xFF) != END) {
			return 0;
		}
		byte[] crc = new byte[2];
		new CRCAlgorithm().crc(buf, 0, 7 + n, crc);
		if (crc[0] != buf[7 + n] || crc[1] != buf[8 + n]) {
			return 0;
		}
		// Both top bits set means a denial. A normal reply to 0x11 has 0x91 and passes, while 0xD1
		// returns 2.
		if ((buf[2] & 0xC0) == 0xC0) {
			return 2;
		}
		// Trailing bytes when n is not a multiple of 4 are skipped, and values beyond datas.length
		// are dropped.
		for (int i = 0; i < n / 4 && i < datas.length; i++) {
			int p = 7 + i * 4;
			// The top byte is not masked, so its sign carries into the int: bytes 00 00 00 FF give
			// -16777216.
			datas[i] = (buf[p] & 0xFF) | ((buf[p + 1] & 0xFF) << 8) | ((buf[p + 2] & 0xFF) << 16) | (buf[p + 3] << 24);
		}
		return 1;
	}

	/**
	 * 从服务器转发的应答中取出装置帧（找第一个头尾与长度相符的 68H 帧），拷进 buff；返回其长度，找不到或放不下时返回 0。
	 */
	public int anaysisPassThrough(byte[] buff, byte[] reply) {
		// Tries every offset where 68H appears. A candidate is confirmed only by its length and
		// trailing 16H; the CRC is left to FrameDataAnalysis.
		for (int s = 0; reply != null && s + FRAME_OVERHEAD <= reply.length; s++) {
			if ((reply[s] & 0xFF) != HEAD) {
				continue;
			}
			int n = (reply[s + 5] & 0xFF) | ((reply[s + 6] & 0xFF) << 8);
			int len = n + FRAME_OVERHEAD;
			// A candidate that fits the reply but not buff does not end the scan; later offsets
			// are still tried.
			if (s + len <= reply.length && (reply[s + len - 1] & 0xFF) == END && len <= buff.length) {
				System.arraycopy(reply, s, buff, 0, len);
				return len;
			}
		}
		return 0;
	}
}
