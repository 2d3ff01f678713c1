/*
 * Builds a login request frame from a user name, password and IMEI, and parses the server's login
 * reply. createLoginFrame fills a fixed header and appends the three strings, then fills in the
 * length fields and adds a byte-sum checksum and a 0x16 end marker. It can also wrap the frame
 * through TSRApp_Protocol. LoginACK walks the reply with FramePreprocess and maps it to a result
 * code.
 */
package com.pelvodex.vqc.GW09Protocol;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

public class UserLogin {
	public String userName;
	public String password;
	public String IMEI;

	public UserLogin() {

	}

	public int createLoginFrame(byte[] TXBuf, String userName,
			String passWord, String IMEI, boolean sec, int SEQ) {
		int recLen = 0;
		TXBuf[0] = 0x68;
		TXBuf[1] = 0x0f;
		TXBuf[2] = 0x0f;
		TXBuf[3] = 0x0f;
		TXBuf[4] = 0x0f;
		TXBuf[5] = 0x68;

		TXBuf[6] = (byte) 0xC9;

		TXBuf[7] = 0x01;
		TXBuf[8] = 0x01;
		TXBuf[9] = 0x00;
		TXBuf[10] = 0x00;
		TXBuf[11] = 0x02;
		TXBuf[12] = 0x02;
		TXBuf[13] = 0x70;
		TXBuf[14] = 0x00;
		TXBuf[15] = 0x00;
		TXBuf[16] = 0x01;
		TXBuf[17] = 0x01;

		TXBuf[18] = 0x0f;
		TXBuf[19] = 0x0f;
		// Each string is encoded as GB2312 and its bytes are held as ISO-8859-1 characters, so
		// getBytes below yields exactly those bytes, one per character.
		try {
			this.userName = new String(userName.getBytes("GB2312"),"ISO-8859-1");
			this.password = new String(passWord.getBytes("GB2312"),"ISO-8859-1");
			this.IMEI = new String(IMEI.getBytes("GB2312"),"ISO-8859-1");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		byte[] buf = this.userName.getBytes(Charset.forName("ISO-8859-1"));
		// Each string is stored as a length byte that counts its bytes plus a 0x00 terminator,
		// then the bytes, then the terminator.
		TXBuf[20] = (byte) (buf.length + 1);
		for (int i = 0; i < buf.length; i++) {
			TXBuf[21 + i] = buf[i];
		}
		int j = buf.length + 1;
		TXBuf[21 + j - 1] = 0x00;

		buf = password.getBytes(Charset.forName("ISO-8859-1"));
		TXBuf[21 + j - 1 + 1] = (byte) (buf.length + 1);
		for (int k = 0; k < buf.length; k++) {
			TXBuf[21 + j + 1 + k] = buf[k];
		}

		j += buf.length + 2;
		TXBuf[21 + j - 1] = 0x00;

		buf = this.IMEI.getBytes(Charset.forName("ISO-8859-1"));
		TXBuf[21 + (j - 1) + 1] = (byte) (buf.length + 1);
		for (int k = 0; k < buf.length; k++) {
			TXBuf[21 + (j + 1) + k] = buf[k];
		}
		j += buf.length + 2;
		TXBuf[21 + (j - 1)] = 0x00;
		// With three one-byte strings j ends at 7: the fields fill indexes 20–28 and the last
		// terminator sits at 21 + j.
		j--;
		// data length of the user data area
		byte[] t = TypeConversion.intToByte(j + 2);
		// j + 2 counts the user data bytes from index 20 to the last terminator (9 in the
		// example), stored little-endian.
		TXBuf[18] = t[0];
		TXBuf[19] = t[1];
		// frame length field, written twice in the header
		t = TypeConversion.intToByte(((j + 16) << 2) + 2);
		// Counts bytes from the control byte at index 6 to the last terminator (j + 16, 23 in the
		// example), shifts that left two bits and puts 2 in the low bits: 94.
		TXBuf[1] = t[0];
		TXBuf[2] = t[1];
		TXBuf[3] = t[0];
		TXBuf[4] = t[1];

		// checksum over everything from the control byte on
		TXBuf[22 + j] = 0x00;
		// Byte addition wraps, so the checksum is the sum modulo 256.
		for (int k = 6; k < (22 + j); k++) {
			TXBuf[22 + j] += TXBuf[k];
		}
		TXBuf[23 + j] = 0x16;
		// The frame totals 24 + j bytes (31 in the example), and TXBuf must hold that.
		recLen = 24 + j;

		// ApptoServer builds the wrapped frame in a separate buffer, which is copied back over
		// TXBuf; its length becomes the return value.
		if (sec) {
			byte[] headZero = new byte[35 + j];
			recLen = TSRApp_Protocol.ApptoServer(TXBuf, recLen, SEQ,
					headZero, (byte) 0);
			for (int i = 0; i < recLen; i++) {
				TXBuf[i] = headZero[i];
			}
		}
		return recLen;
	}

	/**
	 * Returns -1 when CheckValidFrame rejects the frame or Fn is not recognized, 2 when AFN is
	 * nonzero, 0 for Fn 0x02 and 1 for Fn 0x09; data needs room for two entries.
	 */
	public byte LoginACK(byte[] RecBuf, int len, int LocLen, int[] data) {

		FramePreprocess FrameAnalyse = new FramePreprocess();

		int FrameLen = FrameAnalyse.CheckValidFrame(RecBuf, len, LocLen);
		if (FrameLen > -1) {
			// Each getter returns the width of the field it read, so len advances one field at a
			// time.
			len = FrameLen + 6;
			int dataLen = FrameAnalyse.getCtrlByte(RecBuf, len);
			len += dataLen;

			dataLen = FrameAnalyse.getCityNum(RecBuf, len);
			len += dataLen;

			dataLen = FrameAnalyse.getTeminalAddress(RecBuf, len);
			len += dataLen;

			dataLen = FrameAnalyse.getGroupAddress(RecBuf, len);
			len += dataLen;

			dataLen = FrameAnalyse.getFunAFN(RecBuf, len);
			len += dataLen;

			dataLen = FrameAnalyse.getSEQ(RecBuf, len);
			len += dataLen;
			if (FrameAnalyse.funAFN != 0) {
				return 2;
			}
			FrameAnalyse.getPn(RecBuf, len);
			FrameAnalyse.getFn(RecBuf, len + 2);
			len += 4;

			if (FrameAnalyse.fn.infor[0] == 0x09) {
				// Reads four bytes little-endian into data[0], then one byte into data[1].
				data[0] = (RecBuf[len] & 0xFF) | (RecBuf[len + 1] & 0xFF) << 8
						| (RecBuf[len + 2] & 0xFF) << 16
						| (RecBuf[len + 3] & 0xFF) << 24;
				data[1] = (RecBuf[len + 4] & 0xFF);
				return 1;
			} else if (FrameAnalyse.fn.infor[0] == 0x02) {
				return 0;
			}

		}
		return -1;
	}

}
