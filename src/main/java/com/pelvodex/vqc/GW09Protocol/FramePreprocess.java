/*
 * Encodes and decodes the fields of a frame that opens with 0x68, a length field written twice,
 * and a second 0x68, and closes with a byte-sum checksum and 0x16. The set methods return bytes
 * for the caller to place. Each get method reads at a given offset, stores the decoded value in an
 * instance field and returns how many bytes it consumed, so a parser advances its offset by that
 * return value. Decoded fields are overwritten on every call, so an instance holds only the most
 * recently parsed values. MultipleFrameFlag reads the flags left by getSEQ.
 */
package com.pelvodex.vqc.GW09Protocol;

public class FramePreprocess {
    /**
     * 104 is 0x68, the byte CheckValidFrame looks for at the frame start and again five bytes
     * later.
     */
    byte frameStart = 104;
    /**
     * Data-field length in bytes, written by getDataLenth and by CheckValidFrame.
     */
    int dataLenth;
    int fStartOffset;
    byte ctrlBit_FUN;
    boolean ctrlBit7_DIR;
    boolean ctrlBit6_PRM;
    boolean ctrlBit5_FCB;
    boolean ctrlBit4_FCV;
    String cityNum;
    int teminalAddress;
    int groupAddress;
    byte funAFN;
    byte dataStart = 104;
    byte SEQ_Bit_PR;
    boolean SEQ_Bit7_TPV;
    boolean SEQ_Bit6_FIR;
    boolean SEQ_Bit5_FIN;
    boolean SEQ_Bit4_CON;
    int bufIndex;

    /**
     * Filled by getPn and getFn; each call writes only the first returned-count entries of infor.
     */
    DataUnitID pn = new DataUnitID();
    DataUnitID fn = new DataUnitID();

    byte checkSum;
    byte frameEnd = 0x16;


    /**
     * lenthData转换方法
     *
     * @param lenth 数据域长度
     * @return 两字节长度域
     */
    byte[] setDataLenth(int lenth) {
        // Shifts the length up two bits, sets the low bits to binary 10 and splits the result low
        // byte first, so length 20 gives 0x52 then 0x00. Lengths above 16383 lose their top bits.
        byte[] result = new byte[2];
        int a;
        a = lenth << 2;
        a |= 2;
        result[0] = (byte) (a & 0xff);
        result[1] = (byte) ((a >> 8) & 0xff);
        return result;
    }

    /**
     * dataLenth还原方法
     *
     * @return 占用字节数，结果存入dataLenth全局变量
     */
    int getDataLenth(byte[] bL, int offset) {
        // Inverse of setDataLenth: joins the bytes low byte first and drops the two low marker
        // bits, so 0x52, 0x00 gives 20.
        dataLenth = bL[offset + 1] & 0xff;
        dataLenth <<= 8;
        dataLenth += bL[offset] & 0xff;
        dataLenth >>= 2;
        return 2;

    }

    //控制域赋值
    byte setCtrlByte(boolean DIR, boolean PRM, boolean FCB, boolean FCV, byte FUN) {
        // Bits 7 to 4 carry DIR, PRM, FCB and FCV; the function code fills the low nibble.
        byte ctrBit = 0;
        ctrBit = TypeConversion.setByteBit(ctrBit, 7, DIR);
        ctrBit = TypeConversion.setByteBit(ctrBit, 6, PRM);
        ctrBit = TypeConversion.setByteBit(ctrBit, 5, FCB);
        ctrBit = TypeConversion.setByteBit(ctrBit, 4, FCV);

        // A function code above 0x0F is replaced by 0x0F so it stays within the low nibble.
        if (FUN > 0x0f) {
            return ctrBit |= 0x0f;
        } else {
            return ctrBit |= FUN;
        }
    }

    //控制域逆赋值，返回占用字节数，全局控制域参数赋值
    int getCtrlByte(byte[] bCtr, int offset) {

        // Splits one byte into four flag bits and the low-nibble function code, the reverse of
        // setCtrlByte.
        ctrlBit7_DIR = TypeConversion.getByteBit(bCtr[offset], 7);
        ctrlBit6_PRM = TypeConversion.getByteBit(bCtr[offset], 6);
        ctrlBit5_FCB = TypeConversion.getByteBit(bCtr[offset], 5);
        ctrlBit4_FCV = TypeConversion.getByteBit(bCtr[offset], 4);
        ctrlBit_FUN = (byte) (bCtr[offset] & 0x0f);
        return 1;

    }

    //地址域cityNum设置获取函数
    byte[] SetCityNum(String CityNum) {
        // Only a string of exactly four bytes is packed. Each character minus 0x30 becomes a
        // nibble, with the last two digits in the first byte, so "1234" gives 0x34, 0x12. Any
        // other length yields 0xFF, 0xFF. Characters are not checked to be digits.
        byte[] sCityNum = new byte[2];
        byte[] bNum = CityNum.getBytes();
        if (bNum.length == 4) {
            bNum[0] -= 0x30;
            bNum[1] -= 0x30;
            bNum[2] -= 0x30;
            bNum[3] -= 0x30;
            sCityNum[0] |= (bNum[2] << 4);
            sCityNum[0] |= bNum[3];

            sCityNum[1] |= (bNum[0] << 4);
            sCityNum[1] |= bNum[1];
            return sCityNum;
        } else {
            sCityNum[0] = -1;
            sCityNum[1] = -1;
            return sCityNum;
        }
    }

    //cityNum获取，返回字符个数，全局参数赋值
    int getCityNum(byte[] bCityNum, int offset) {
        // Reverses SetCityNum: the byte at offset+1 holds the first two digits and the byte at
        // offset holds the last two, and each nibble becomes a character by adding 0x30.
        byte tmp1 = bCityNum[offset + 1];;

        byte tmp2 = bCityNum[offset];
        byte B1 =(byte) ((tmp1 >> 4) & 0xf);
        byte B2 = (byte) (tmp1 & 0xf);
        byte B3 = (byte) ((tmp2 >>4) & 0xf);
        byte B4 = (byte) (tmp2&0xf);
        B1 +=0x30;
        B2 +=0x30;
        B3 +=0x30;
        B4 +=0x30;
        byte[] bNum = {B1,B2,B3,B4};
        cityNum = new String(bNum);

        return 2;
    }

    //终端地址码获取，返回占用字节数
    int getTeminalAddress(byte[] tAdr, int offset) {
        int temp;
        // Little-endian, so bytes 0x39, 0x30 give 0x3039 = 12345.
        temp = (tAdr[offset + 1] & 0xff) * 256 + (tAdr[offset] & 0xff);
        teminalAddress = temp;
        return 2;
    }

    //组地址获取
    int getGroupAddress(byte[] gAdr, int offset) {
        byte temp;
        temp = gAdr[offset];
        // Masked so the result reads as 0 to 255 rather than a signed byte.
        groupAddress = temp & 0xff;
        return 1;
    }

    // 获取应用功能码AFN,返回占用字节数量
    int getFunAFN(byte[] bFn, int offset) {

        funAFN = bFn[offset];
        return 1;
    }

    // SEQ配置函数，应用层功能码SEQ
    byte setSEQ(boolean TpV, boolean FIR, boolean FIN, boolean CON, byte PR) {
        // Same layout as the control byte: TpV, FIR, FIN and CON in bits 7 to 4, and PR, capped at
        // 15, in the low nibble.
        byte SEQ = 0;
        SEQ = TypeConversion.setByteBit(SEQ, 7, TpV);
        SEQ = TypeConversion.setByteBit(SEQ, 6, FIR);
        SEQ = TypeConversion.setByteBit(SEQ, 5, FIN);
        SEQ = TypeConversion.setByteBit(SEQ, 4, CON);
        if (PR > 15) {
            SEQ |= 15;
        } else {
            SEQ |= PR;
        }
        return SEQ;
    }

    //SEQ逆赋值，返回字节数，全局SEQ标志位赋值
    int getSEQ(byte[] b, int offset) {
        SEQ_Bit7_TPV = TypeConversion.getByteBit(b[offset], 7);
        SEQ_Bit6_FIR = TypeConversion.getByteBit(b[offset], 6);
        SEQ_Bit5_FIN = TypeConversion.getByteBit(b[offset], 5);
        SEQ_Bit4_CON = TypeConversion.getByteBit(b[offset], 4);
        SEQ_Bit_PR = (byte) (b[offset] & 0xf);
        return 1;
    }

    //多帧标志位判断函数
    int MultipleFrameFlag() {
        // Depends on the SEQ flags stored by the last getSEQ call; the codes match those kept in
        // MarkUnit.multipleFrameFlag.
        if (!SEQ_Bit6_FIR) {
            if (!SEQ_Bit5_FIN) {
                return 0; //中间帧
            } else {
                return 1;//结束帧
            }
        } else {
            if (!SEQ_Bit5_FIN) {
                return 2;//开始帧
            } else {
                return 3;//单帧上送
            }
        }
    }

    //Pn逆获取方法，返回解析出的数据单元个数，全局参数pn组赋值
    int getPn(byte[] bPn, int offset) {
        int num = 0;
        // The group byte is at offset+1 and the bit mask at offset. Group 0 clears all eight
        // entries and returns 0. Otherwise each set bit i yields point (group-1)*8+i+1, packed
        // from infor[0] on, so group 2 with bits 0 and 3 set gives 9 and 12 and returns 2.
        pn.group = bPn[offset + 1] & 0xFF;
        if (pn.group == 0) {
            for (int i = 0; i < 8; i++) {
                pn.infor[i] = 0;
            }
        } else {
            num = bPn[offset + 1] & 0xff;
            int this_num = 0;
            for (int i = 0; i < 8; i++) {
                if (TypeConversion.getByteBit(bPn[offset], i)) {
                    pn.infor[this_num++] = (num - 1) * 8 + i + 1;
                }
            }
            num = this_num;
        }
        return num;
    }

    //Fn逆获取方法，返回解析出的数据单元个数，全局参数fn组赋值
    int getFn(byte[] bFn, int offset) {
        int num = 0;
        // Unlike getPn there is no group-zero case and no minus one: each set bit i yields
        // group*8+i+1, so group 10 with bit 0 set gives 81.
        fn.group = bFn[offset + 1] & 0xFF;
        num = bFn[offset + 1] & 0xff;
        int this_num = 0;
        for (int i = 0; i < 8; i++) {
            if (TypeConversion.getByteBit(bFn[offset], i)) {
                fn.infor[this_num++] = num * 8 + i + 1;
            }
        }
        return this_num;
    }

    //pn正赋值，返回两字节数组，同时进行组赋值
    byte[] setPn(DataUnitID pnn) {
        // Each positive entry p sets bit (p-1)%8 and sets the group to (p-1)/8+1, so the last
        // positive entry decides the group; entry 9 sets bit 0 with group 2. With no positive
        // entry both bytes are 0. The group is also written back into pnn.
        byte[] bPn = new byte[2];
        bPn[0] = 0;
        pnn.group = 0;
        for (int i = 0; i < 8; i++) {
            if (pnn.infor[i] > 0) {
                bPn[0] = TypeConversion.setByteBit(bPn[0], (pnn.infor[i] - 1) % 8, true);
                pnn.group = (pnn.infor[i] - 1) / 8 + 1;
            }
        }
        bPn[1] = (byte) (pnn.group & 0xFF);
        return bPn;
    }

    //fn正赋值，返回两字节数组，同时进行组赋值
    byte[] setFn(DataUnitID fnn) {
        byte[] bFn = new byte[2];
        // The group starts as 0xFF, which is sent when no entry is positive. Otherwise the last
        // positive entry p sets the group to (p-1)/8, one lower than setPn, so 81 gives bit 0 with
        // group 10, matching getFn.
        fnn.group = (byte) 0xFF;
        bFn[0] = 0;
        for (int i = 0; i < 8; i++) {
            if (fnn.infor[i] > 0) {
                bFn[0] = TypeConversion.setByteBit(bFn[0], (fnn.infor[i] - 1) % 8, true);
                fnn.group = (fnn.infor[i] - 1) / 8;
            }
        }
        bFn[1] = (byte) (fnn.group & 0xFF);
        return bFn;
    }

    //校验和计算
    boolean getCheck(byte[] bSum, int offset, int lenth) {
        // Sums into a byte that wraps modulo 256 and compares the sum with the byte just after the
        // range, so offset+lenth must lie inside the array.
        byte sum = 0;
        for (int i = offset; i < offset + lenth; i++) {
            sum += bSum[i];
        }
        if (sum == bSum[offset + lenth]) return true;
        else return false;
    }

    //校验和设置
    byte setCheck(byte[] bSum, int offset, int lenth) {
        System.out.printf("offset");
        System.out.print(offset);
        System.out.printf("dataLenth");
        System.out.print(lenth);
        // Prints the offset, the length and each summed byte in hex to standard output while
        // computing the same wrapped sum that getCheck tests. The caller stores the result after
        // the range.
        byte sum = 0;
        for (int i = offset; i < offset + lenth; i++) {
            sum += bSum[i];
            System.out.printf("%x", bSum[i]);
            System.out.printf(" ");
        }

        return sum;
    }

    //有效帧验证，数据域长度赋值，返回帧首地址0x68（dataStart）位置；校验和错误返回-1，未找到返回-2
    int CheckValidFrame(byte[] bRec, int recIndex, int baseIndex) {
        // Candidate starts run from baseIndex to recIndex-17, so every header byte read below lies
        // before recIndex.
        if (recIndex > 16 + baseIndex) { //起码超过16个字节的数据才可能是一条合法数据帧
            for (int ii = 0; ii < recIndex - baseIndex - 16; ii++) {
                // A start needs 0x68 at positions 0 and 5 and the two length bytes repeated at 1-2
                // and 3-4.
                if (bRec[ii + baseIndex] == 0x68 && bRec[ii + baseIndex + 5] == 0x68) {
                    if (bRec[ii + 1 + baseIndex] == bRec[ii + 3 + baseIndex] && bRec[ii + 2 + baseIndex] == bRec[ii + 4 + baseIndex]) {
                        // Same decoding as getDataLenth. The checksum covers dataLenth bytes
                        // beginning just after the second 0x68 and sits at start+6+dataLenth.
                        dataLenth = bRec[baseIndex + ii + 2] & 0xFF;
                        dataLenth <<= 8;
                        dataLenth += bRec[baseIndex + ii + 1] & 0xFF;
                        dataLenth >>= 2;
                        int checkIndex = baseIndex + ii + 6 + dataLenth;
                        // The checksum index must fall inside both the received count and the
                        // array before getCheck reads it; the trailing 0x16 is not examined.
                        if (checkIndex < recIndex && checkIndex < bRec.length
                                && getCheck(bRec, baseIndex + ii + 6, dataLenth)) {
                            System.out.println("\ufffd\ufffd\u0427\u05a1\ufffd\ufffd\ufffd\ufffd\u02bc\u03bb\ufffd\ufffd==:" + (baseIndex + ii));
                            // The returned position is absolute within bRec, not relative to
                            // baseIndex.
                            ii = baseIndex + ii;
                            return ii;
                        }else
                        {
                            System.out.println("\ufffd\ufffd\ufffd\ufffd\u0423\ufffd\ufffd\ufffd\ufffd\ufffd:-1" );
                            // A matching header whose checksum fails or lies out of range ends the
                            // scan at once with -1; later starts are not tried.
                            return  -1;
                        }

                    }
                    // Reached only when both 0x68 bytes match but the length copies differ; the
                    // scan then moves on to the next start.
                    System.out.println("\u05a1\u0377\u0423\ufffd\ufffd\u0368\ufffd\ufffd:");
                }

            }
        }//if recIndex>16
        // Returned when recIndex is not past baseIndex+16, or when no start has both 0x68 bytes
        // and matching length copies.
        return -2;
    }

}
