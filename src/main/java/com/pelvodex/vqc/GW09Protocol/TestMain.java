/*
 * Runs a manual round trip for real-time data frames and prints the results to standard output. It
 * first builds a request frame with CreateRealTimeFrame into a 512-byte buffer and prints it as
 * spaced hex pairs. It then turns a fixed hex reply into bytes and feeds them to
 * AnalysisRealTimeF129, which fills framebuf and sets the multi-frame flag on a MarkUnit. The
 * method is an instance method named main, so it has to be called on a TestMain object rather than
 * started as a program.
 */
package com.pelvodex.vqc.GW09Protocol;

import java.util.Arrays;

public class TestMain {
	static final int teminalAddr = 1;
	static final int groupAddr = 2;
	static final int f25Flag = 1;
	static final int f129Flag = 2;

	public void main() {
		// tmpBufFrame receives the built request, tmpBuf the decoded reply bytes, and framebuf the
		// parsed output.
		byte[] tmpBufFrame = new byte[512];
			byte[] tmpBuf = new byte[9600];
			byte[] framebuf = new byte[4096];
		UserArchives arch = new UserArchives();
		UserLogin logininfo = new UserLogin();
		MarkUnit mark = new MarkUnit();

		RealTimeData rtd=new RealTimeData();
		int[] type=new int[8];
		// Fills the codes 5 through 12, so the count of 8 passed next matches the array length.
		for(int i=0;i<8;i++) type[i]=i+5;
		rtd.CreateRealTimeFrame("0531", 1, 2, type, 8, 2, tmpBufFrame);
		// The 512-byte buffer gives 1024 hex characters, and every run of eight '0' characters is
		// removed so the zero-filled tail is not printed.
		StringBuffer sb=new StringBuffer(TypeConversion.byteToHex(tmpBufFrame).replaceAll("00000000",""));
		// Steps two characters at a time so each byte prints as a pair followed by a space; an odd
		// length would make substring throw on the last step.
		for(int i=0;i<sb.length();i+=2) {
			System.out.print(sb.substring(i, i+2));
			System.out.print(" ");
		}
		System.out.println();
		// Removing the spaces leaves contiguous hex pairs for hexToByte.
		String temp="68 8A 0D 8A 0D 68 88 31 05 01 00 02 0C 40 F0 01 FF 10 EE EE EE EE EE 04 EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE 04 EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE 04 EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE 04 EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE 04 EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE 00 EE EE EE EE EE EE EE EE EE 00 EE EE EE EE EE EE EE EE EE 00 EE EE EE EE EE EE EE EE EE 04 EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE 04 EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE 04 EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE 04 EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE 04 EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE 00 EE EE EE EE EE EE EE EE EE 00 EE EE EE EE EE EE EE EE EE 00 EE EE EE EE EE EE EE EE EE 04 EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE 04 EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE 04 EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE 04 EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE 04 EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE 00 EE EE EE EE EE EE EE EE EE 00 EE EE EE EE EE EE EE EE EE 00 EE EE EE EE EE EE EE EE EE 04 EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE 04 EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE 04 EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE 04 EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE 04 EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE 00 EE EE EE EE EE EE EE EE EE 00 EE EE EE EE EE EE EE EE EE 00 EE EE EE EE 01 02 FF 10 EE EE EE EE EE 04 EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE 04 EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE 04 EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE 04 EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE 04 EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE EE 00 EE EE EE EE EE EE EE EE EE 00 EE EE EE EE EE EE EE EE EE 00 EE EE EE EE 8F 16 "
			.replaceAll(" ", "");
		// The character count is twice the number of bytes the string encodes.
		System.out.println(temp.length());
		// The returned value is printed and then passed as the frame length to the parser.
		int lenth=TypeConversion.hexToByte(temp, tmpBuf);
		System.out.println("lenth="+lenth);
		// Only the first lenth bytes of tmpBuf are parsed; the result goes into framebuf and
		// mark.multipleFrameFlag, which the next lines print.
		rtd.AnalysisRealTimeF129(tmpBuf, lenth, 2, framebuf, mark);
		System.out.println(Arrays.toString(framebuf));
		System.out.println("falg=="+mark.multipleFrameFlag);
		int multipleFrameFlag=mark.multipleFrameFlag;
	}

}
