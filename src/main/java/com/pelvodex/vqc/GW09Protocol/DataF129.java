/*
 * Decodes a block of eight time-stamped value series from a byte buffer into eight Unit records,
 * in a fixed order. ShowData walks the buffer with one running position, so each series starts
 * where the previous one ended, and a wrong count M shifts every later series. Each series is a
 * 5-byte time stamp, a 1-byte count M and M+1 values. For pW and nW the values are read as A14, 5
 * bytes each; for the other six they are read as A11, 4 bytes each.
 */
package com.pelvodex.vqc.GW09Protocol;

public class DataF129 {
	class Unit {
		byte[] dateTime;// 日期时间
		/**
		 * Copied from one signed byte, so a byte at or above 0x80 makes M negative and the value
		 * loop runs zero times.
		 */
		int M;// 数据序列个数为 M+1
		/**
		 * Fixed at four slots; values past index 3 are stepped over but not stored.
		 */
		double mBuf[];// 数据序列

        Unit() {
            dateTime = new byte[5];
            mBuf = new double[4];
        }
	}

	Unit pW;// 总有功
	Unit pVAR;// 总无功
	Unit nW;// 负向总有功
	Unit nVAR;// 负向总无功
	Unit firstVAR;// 第一象限无功
	Unit secondVAR;// 第二象限无功
	Unit thridVAR;// 第三象限无功
	Unit forthVAR;// 第四象限无功

    public DataF129() {
        pW = new Unit();
        pVAR = new Unit();
        nW = new Unit();
        nVAR = new Unit();
        firstVAR = new Unit();
        secondVAR = new Unit();
        thridVAR = new Unit();
        forthVAR = new Unit();
    }

	void ShowData(byte buf[], int offset) {
		int pos = 0;
		int i, j;
		byte tempBuf[];
		// 总有功
		tempBuf = TypeConversion.GetDataA15(buf, offset + pos);
		// The five time-stamp bytes are stored in reverse: dateTime[0] gets tempBuf[4] and
		// dateTime[4] gets tempBuf[0].
		for (i = 0; i < 5; i++)
			pW.dateTime[i] = tempBuf[4 - i];
		pos += 5;
		pW.M = buf[offset + pos];
		pos += 1;
		// pos advances for every value even when the value is not stored, so later series stay
		// aligned. With M = 3 this series uses 5 + 1 + 4 × 5 = 26 bytes.
		for (i = 0; i < pW.M + 1; i++) {
			if (i < pW.mBuf.length)
				pW.mBuf[i] = TypeConversion.GetDataA14(buf, offset + pos);
			pos += 5;
		}
		// 总无功
		tempBuf = TypeConversion.GetDataA15(buf, offset + pos);
		for (i = 0; i < 5; i++)
			pVAR.dateTime[i] = tempBuf[4 - i];
		pos += 5;
		pVAR.M = buf[offset + pos];
		pos += 1;
		// Values here are four bytes wide. With M = 3 this series takes 5 + 1 + 4 × 4 = 22 bytes,
		// so eight series with M = 3 span 2 × 26 + 6 × 22 = 184 bytes.
		for (i = 0; i < pVAR.M + 1; i++) {
			if (i < pVAR.mBuf.length)
				pVAR.mBuf[i] = TypeConversion.GetDataA11(buf, offset + pos);
			pos += 4;
		}
		// 负向总有功
		tempBuf = TypeConversion.GetDataA15(buf, offset + pos);
		for (i = 0; i < 5; i++)
			nW.dateTime[i] = tempBuf[4 - i];
		pos += 5;
		nW.M = buf[offset + pos];
		pos += 1;
		for (i = 0; i < nW.M + 1; i++) {
			if (i < nW.mBuf.length)
				nW.mBuf[i] = TypeConversion.GetDataA14(buf, offset + pos);
			pos += 5;
		}
		// 负向总无功
		tempBuf = TypeConversion.GetDataA15(buf, offset + pos);
		for (i = 0; i < 5; i++)
			nVAR.dateTime[i] = tempBuf[4 - i];
		pos += 5;
		nVAR.M = buf[offset + pos];
		pos += 1;
		for (i = 0; i < nVAR.M + 1; i++) {
			if (i < nVAR.mBuf.length)
				nVAR.mBuf[i] = TypeConversion.GetDataA11(buf, offset + pos);
			pos += 4;
		}
		// 第一象限无功
		tempBuf = TypeConversion.GetDataA15(buf, offset + pos);
		for (i = 0; i < 5; i++)
			firstVAR.dateTime[i] = tempBuf[4 - i];
		pos += 5;
		firstVAR.M = buf[offset + pos];
		pos += 1;
		for (i = 0; i < firstVAR.M + 1; i++) {
			if (i < firstVAR.mBuf.length)
				firstVAR.mBuf[i] = TypeConversion.GetDataA11(buf, offset + pos);
			pos += 4;
		}
		// 第二象限无功
		tempBuf = TypeConversion.GetDataA15(buf, offset + pos);
		for (i = 0; i < 5; i++)
			secondVAR.dateTime[i] = tempBuf[4 - i];
		pos += 5;
		secondVAR.M = buf[offset + pos];
		pos += 1;
		for (i = 0; i < secondVAR.M + 1; i++) {
			if (i < secondVAR.mBuf.length)
				secondVAR.mBuf[i] = TypeConversion.GetDataA11(buf, offset + pos);
			pos += 4;
		}

		// 第三象限无功
		tempBuf = TypeConversion.GetDataA15(buf, offset + pos);
		for (i = 0; i < 5; i++)
			thridVAR.dateTime[i] = tempBuf[4 - i];
		pos += 5;
		thridVAR.M = buf[offset + pos];
		pos += 1;
		for (i = 0; i < thridVAR.M + 1; i++) {
			if (i < thridVAR.mBuf.length)
				thridVAR.mBuf[i] = TypeConversion.GetDataA11(buf, offset + pos);
			pos += 4;
		}

		// 第四象限无功
		tempBuf = TypeConversion.GetDataA15(buf, offset + pos);
		for (i = 0; i < 5; i++)
			forthVAR.dateTime[i] = tempBuf[4 - i];
		pos += 5;
		forthVAR.M = buf[offset + pos];
		pos += 1;
		for (i = 0; i < forthVAR.M + 1; i++) {
			if (i < forthVAR.mBuf.length)
				forthVAR.mBuf[i] = TypeConversion.GetDataA11(buf, offset + pos);
			pos += 4;
		}

	}
}
