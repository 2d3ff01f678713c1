/*
 * Decodes eight consecutive blocks of a byte buffer into pW, pVAR, nW, nVAR, firstVAR, secondVAR,
 * thridVAR and forthVAR, in that order. ShowData moves one running offset through the buffer, so
 * each block starts where the previous one ended, and the blocks must be read in this order. Each
 * block has five bytes passed to GetDataA15, a count byte M, then M+1 values. pW and nW use 5-byte
 * GetDataA14 values, and the other six use 4-byte GetDataA11 values.
 */
package com.pelvodex.ele.bean.unit;

import com.pelvodex.ele.protocol.help.TypeConversion;

public class DataF129 {
    /**
     * Holds one decoded block. mBuf keeps at most four values, and slots past index M keep
     * whatever an earlier call stored.
     */
    class Unit{
        byte dateTime[] = new byte[5];
        double mBuf[] = new double[4];
        int M;
    }
    Unit pW = new Unit();
    Unit pVAR = new Unit();
    Unit nW = new Unit();
    Unit nVAR = new Unit();
    Unit firstVAR = new Unit();
    Unit secondVAR = new Unit();
    Unit thridVAR = new Unit();
    Unit forthVAR = new Unit();
    void ShowData(byte[] buf, int start) {
        int p = start;
        // The first five bytes returned by GetDataA15 are stored in reverse order, so dateTime[0]
        // gets abtTimes[4].
        byte[] abtTimes = TypeConversion.GetDataA15(buf, p);
        for (int j = 0; j < 5; j++) {
            pW.dateTime[j] = abtTimes[4 - j];
        }
        p = p + 5;

        // M is read as a signed byte, so a byte of 0x80 or above makes M negative; the loop then
        // runs zero times and no value bytes are consumed.
        pW.M = buf[p++];
        // Example: M = 2 reads three 5-byte values, so this block spans 5 + 1 + 15 = 21 bytes.
        for(int j = 0; j < (pW.M+1); j++)
        {
            if (j < pW.mBuf.length) {
                pW.mBuf[j] = TypeConversion.GetDataA14(buf, p);
            }
            // The offset advances even when j is past mBuf's four slots, so with M = 5 values five
            // and six are skipped and the next block still starts at the right place.
            p = p +5;
        }


        abtTimes = TypeConversion.GetDataA15(buf, p);
        for (int j = 0; j < 5; j++) {
            pVAR.dateTime[j] = abtTimes[4 - j];
        }
        p+=5;

        pVAR.M = buf[p++];
        for(int j = 0; j < (pVAR.M+1); j++)
        {
            if (j < pVAR.mBuf.length) {
                // Same layout as pW but with 4-byte values: M = 3 gives 5 + 1 + 4 * 4 = 22 bytes.
                pVAR.mBuf[j] = TypeConversion.GetDataA11(buf, p);
            }
            p += 4;
        }

        abtTimes = TypeConversion.GetDataA15(buf, p);
        for (int j = 0; j < 5; j++) {
            nW.dateTime[j] = abtTimes[4 - j];
        }
        p += 5;
        nW.M = buf[p++];
        for (int j = 0; j < (nW.M+1); j++)
        {
            if (j < nW.mBuf.length) {
                nW.mBuf[j] = TypeConversion.GetDataA14(buf, p);
            }
            p +=  5;
        }

        abtTimes = TypeConversion.GetDataA15(buf, p);
        for (int j = 0; j < 5; j++) {
            nVAR.dateTime[j] = abtTimes[4 - j];
        }
        p += 5;

        nVAR.M = buf[p++];
        for(int j = 0; j < (nVAR.M+1); j++)
        {
            if (j < nVAR.mBuf.length) {
                nVAR.mBuf[j] = TypeConversion.GetDataA11(buf, p);
            }
            p += 4;
        }

        abtTimes = TypeConversion.GetDataA15(buf, p);
        for (int j = 0; j < 5; j++) {
            firstVAR.dateTime[j] = abtTimes[4 - j];
        }
        p += 5;


        firstVAR.M = buf[p++];
        for (int j = 0; j < (firstVAR.M+1); j++)
        {
            if (j < firstVAR.mBuf.length) {
                firstVAR.mBuf[j] = TypeConversion.GetDataA11(buf, p);
            }
            p += 4;
        }

        abtTimes = TypeConversion.GetDataA15(buf, p);
        for (int j = 0; j < 5; j++) {
            secondVAR.dateTime[j] = abtTimes[4 - j];
        }
        p += 5;


        secondVAR.M = buf[p++];
        for(int j = 0; j < (secondVAR.M+1); j++)
        {
            if (j < secondVAR.mBuf.length) {
                secondVAR.mBuf[j] = TypeConversion.GetDataA11(buf, p);
            }
            p += 4;
        }

        abtTimes = TypeConversion.GetDataA15(buf, p);
        for (int j = 0; j < 5; j++) {
            thridVAR.dateTime[j] = abtTimes[4 - j];
        }
        p += 5;

        thridVAR.M = buf[p++];
        for(int j = 0; j < (thridVAR.M+1); j++)
        {
            if (j < thridVAR.mBuf.length) {
                thridVAR.mBuf[j] = TypeConversion.GetDataA11(buf, p);
            }
            p += 4;
        }

        abtTimes = TypeConversion.GetDataA15(buf, p);
        for (int j = 0; j < 5; j++) {
            forthVAR.dateTime[j] = abtTimes[4 - j];
        }
        p += 5;

        forthVAR.M = buf[p++];
        for(int j = 0; j < (forthVAR.M+1); j++)
        {
            if (j < forthVAR.mBuf.length) {
                forthVAR.mBuf[j] = TypeConversion.GetDataA11(buf, p);
            }
            p += 4;
        }

    }
}
