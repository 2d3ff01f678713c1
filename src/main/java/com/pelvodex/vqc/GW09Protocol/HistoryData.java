/*
 * Builds hour, day and month data frames into a caller-supplied buffer and returns the number of
 * bytes written. All three methods use one header layout: 0x68, four length bytes filled in last,
 * 0x68 at index 5, a control byte with PRM set and function code 0x0A, the packed area code, the
 * little-endian terminal address, the constants 0x02 and 0x0D, and a SEQ byte with FIR and FIN
 * set. Data units begin at index 14. Each positive point number gets its own Pn block, followed by
 * a fixed Fn block and repeated data bytes. The length field and checksum are computed only after
 * the data units are in place.
 */
package com.pelvodex.vqc.GW09Protocol;

public class HistoryData {
    /**
     * 时值创建，返回创建后数组长度
     *
     * @param CityNum
     * @param TerminalAddress
     * @param GroupAddress
     * @param Pnn
     * @param pInputIndex
     * @param Data14
     * @param SEQPR
     * @param sendBuf
     * @return
     */
    public int CreateHourFrame(String CityNum, int TerminalAddress, int GroupAddress, int[] Pnn, int pInputIndex, byte[] Data14, int SEQPR, byte[] sendBuf) {
        FramePreprocess preprocess = new FramePreprocess();
        int bufIndex = 0;

        // The second 0x68 is written directly at index 5, while bufIndex steps over it and the
        // four length bytes.
        sendBuf[bufIndex++] = 0x68;

        sendBuf[5] = 0x68;
        bufIndex++;//长度字节暂时不赋值
        bufIndex++;//同上
        bufIndex++;//下同上
        bufIndex++;//下同上
        bufIndex++;//第二个0x68
        // PRM set, the other flags clear and function code 0x0A; the SEQ byte below marks the
        // frame as both first and final.
        sendBuf[bufIndex++] = preprocess.setCtrlByte(false, true, false, false, (byte) 0x0a);

        //地址域赋值
        byte[] temp = preprocess.SetCityNum(CityNum);
        // If CityNum is not four bytes long, SetCityNum returns 0xFF, 0xFF and those bytes are
        // sent.
        sendBuf[bufIndex++] = temp[0];
        sendBuf[bufIndex++] = temp[1];
        sendBuf[bufIndex++] = (byte) (TerminalAddress & 0xff);
        sendBuf[bufIndex++] = (byte) ((TerminalAddress >> 8) & 0xff);

        // Fixed bytes at indexes 11 and 12 that do not depend on any parameter.
        sendBuf[bufIndex++] = 0x02;
        sendBuf[bufIndex++] = 0x0d;
        sendBuf[bufIndex++] = preprocess.setSEQ(false, true, true, false, (byte) 0x00);

        /**登记相关**/
        byte[] D1 = new byte[7];
        DataUnitID[] Pnnlist = new DataUnitID[8];
        DataUnitID pnn = new DataUnitID();
        DataUnitID fnn = new DataUnitID();
        for (int i = 0; i < 8; i++) {
            Pnnlist[i] = new DataUnitID();
        }
        // setFn recomputes the group from infor, so this preset is replaced. infor[0..6] receive
        // 81 to 87 and infor[7] gets 88 below, so the result is bits 0 to 7 with group (88-1)/8 =
        // 10.
        fnn.group = 0x0A;
        for (int i = 0; i < 7; i++) {
            fnn.infor[(i + 80) % 8] = 1 + i + 80;
        }

        // pnn is passed to setFn, whose group for entries 89 to 95 in infor[0..6] becomes (95-1)/8
        // = 11.
        pnn.group = 0x0b;
        for (int i = 0; i < 7; i++) {
            pnn.infor[(i + 88) % 8] = 1 + i + 88;
        }
        fnn.infor[7] = 88;

        int tempInd = 0;
        int tp;
        // Only the first pInputIndex entries are read, and each positive one fills its own Pnnlist
        // slot, so at most eight positive point numbers fit; point 10 gets group 2 and infor[1] =
        // 10.
        for (int i = 0; i < pInputIndex; i++) {
            if (Pnn[i] > 0) {
                tp = Pnn[i] - 1;
                Pnnlist[tempInd].group = (tp / 8) + 1;
                Pnnlist[tempInd].infor[(Pnn[i] - 1) % 8] = Pnn[i];
                tempInd++;
            }
        }

        //D14数据单元：5字节时间，1字节常量，1字节SEQPR
        byte[] dataA15 = TypeConversion.SetDataA15(Data14[0], Data14[1], Data14[2], Data14[3], Data14[4]);
        for (int i = 0; i < 5; i++) {
            D1[i] = dataA15[i];
        }
        D1[5] = 0x01;
        D1[6] = (byte) (SEQPR & 0xff);

        // Each point adds 4+8*7 bytes for the Fn 81-88 block and 4+7*7 bytes for the second block,
        // 113 in all, so sendBuf needs 14+113*points+2 bytes.
        int offset = 14;
        for (int i = 0; i < tempInd; i++) {
            //每个数据单元包含8组一次数据单元
            temp = preprocess.setPn(Pnnlist[i]);
            sendBuf[offset++] = temp[0];
            sendBuf[offset++] = temp[1];
            temp = preprocess.setFn(fnn);
            sendBuf[offset++] = temp[0];
            sendBuf[offset++] = temp[1];

            //此处可以循环的赋值，先写一个固定大小的数据单元
            for (int j = 0; j < 8; j++) {
                for (int k = 0; k < 7; k++) {
                    sendBuf[offset++] = D1[k];
                }

            }
            //数据单元间插入一个地址域
            temp = preprocess.setPn(Pnnlist[i]);
            sendBuf[offset++] = temp[0];
            sendBuf[offset++] = temp[1];
            temp = preprocess.setFn(pnn);
            sendBuf[offset++] = temp[0];
            sendBuf[offset++] = temp[1];

            //此处可以循环的赋值，先写一个固定大小的数据单元
            for (int j = 0; j < 7; j++) {
                for (int k = 0; k < 7; k++) {
                    sendBuf[offset++] = D1[k];
                }

            }
        }

        // The length counts from the control byte at index 6 to the end of the data units. One
        // point gives offset 127, transSize 121 and a field value of 121<<2|2 = 486, with the
        // checksum at 127, 0x16 at 128 and a return of 129.
        int transSize = offset - 6;
        temp = TypeConversion.intToByte(transSize << 2 | 0x02);

        // Both copies of the length field are written so that CheckValidFrame's equality test
        // passes; the byte order is whatever intToByte puts in its first two entries.
        sendBuf[1] = sendBuf[3] = temp[0];
        sendBuf[2] = sendBuf[4] = temp[1];

        // The checksum covers exactly the transSize bytes that the length field reports.
        sendBuf[offset] = preprocess.setCheck(sendBuf, 6, transSize);
        sendBuf[offset + 1] = 0x16;
        return offset + 2;
    }

    /**
     * 日冻结数据组帧
     *
     * @param CityNum
     * @param TerminalAddress
     * @param GroupAddress
     * @param Pnn
     * @param pInputIndex
     * @param Data20
     * @param sendBuf
     * @return 字节数
     */
    public int CreateDayFrame(String CityNum, int TerminalAddress, int GroupAddress, int[] Pnn, int pInputIndex, byte[] Data20, byte[] sendBuf) {
        FramePreprocess preprocess = new FramePreprocess();
        int bufIndex = 0;
        sendBuf[bufIndex++] = 0x68;

        // The header is built exactly as in CreateHourFrame; only the Fn block and the data bytes
        // differ.
        sendBuf[5] = 0x68;
        bufIndex++;//长度字节暂时不赋值
        bufIndex++;//同上
        bufIndex++;//下同上
        bufIndex++;//下同上
        bufIndex++;//第二个0x68
        sendBuf[bufIndex++] = preprocess.setCtrlByte(false, true, false, false, (byte) 0x0a);

        //地址域赋值
        byte[] temp = preprocess.SetCityNum(CityNum);
        sendBuf[bufIndex++] = temp[0];
        sendBuf[bufIndex++] = temp[1];
        sendBuf[bufIndex++] = (byte) (TerminalAddress & 0xff);
        sendBuf[bufIndex++] = (byte) ((TerminalAddress >> 8) & 0xff);

        sendBuf[bufIndex++] = 0x02;
        sendBuf[bufIndex++] = 0x0d;
        sendBuf[bufIndex++] = preprocess.setSEQ(false, true, true, false, (byte) 0x00);


        /**登记相关**/
        byte[] D1 = new byte[3];
        DataUnitID[] Pnnlist = new DataUnitID[8];
        DataUnitID fnn = new DataUnitID();
        for (int i = 0; i < 8; i++) {
            Pnnlist[i] = new DataUnitID();
        }
        // Entries 161 to 168 fill infor[0..7], and setFn turns them into bits 0 to 7 with group
        // (168-1)/8 = 20, replacing the 0x14 preset.
        fnn.group = 0x14;
        for (int i = 0; i < 8; i++) {
            fnn.infor[(i + 160) % 8] = 1 + i + 160;
        }

        int tempInd = 0;
        int tp;
        for (int i = 0; i < pInputIndex; i++) {
            if (Pnn[i] > 0) {
                tp = Pnn[i] - 1;
                Pnnlist[tempInd].group = (tp / 8) + 1;
                Pnnlist[tempInd].infor[(Pnn[i] - 1) % 8] = Pnn[i];
                tempInd++;
            }
        }
        byte[] hour_2 = null;

        //D20数据单元
        D1 = TypeConversion.SetDataA20(Data20[0], Data20[1], Data20[2]);
        hour_2 = preprocess.setFn(fnn);

        // Each point adds 4+8*3 = 28 bytes, so one point gives offset 42, transSize 36 and a
        // 44-byte frame.
        int offset = 14;
        for (int i = 0; i < tempInd; i++) {
            //每个数据单元包含8组一次数据单元
            temp = preprocess.setPn(Pnnlist[i]);
            sendBuf[offset++] = temp[0];
            sendBuf[offset++] = temp[1];
            sendBuf[offset++] = hour_2[0];
            sendBuf[offset++] = hour_2[1];

            //此处可以循环的赋值，先写一个固定大小的数据单元
            for (int j = 0; j < 8; j++) {
                for (int k = 0; k < 3; k++) {
                    sendBuf[offset++] = D1[k];
                }

            }

        }
        int transSize = offset - 6;
        temp = TypeConversion.intToByte(transSize << 2 | 0x02);

        sendBuf[1] = sendBuf[3] = temp[0];
        sendBuf[2] = sendBuf[4] = temp[1];

        sendBuf[offset] = preprocess.setCheck(sendBuf, 6, transSize);
        sendBuf[offset + 1] = 0x16;
        return offset + 2;
    }

    /**
     * 月冻结数据组帧
     *
     * @param CityNum
     * @param TerminalAddress
     * @param GroupAddress
     * @param Pnn
     * @param pInputIndex
     * @param Data21
     * @param sendBuf
     * @return
     */
    public int CreateMonthFrame(String CityNum, int TerminalAddress, int GroupAddress, int[] Pnn, int pInputIndex, byte[] Data21, byte[] sendBuf) {
        FramePreprocess preprocess = new FramePreprocess();
        int bufIndex = 0;
        sendBuf[bufIndex++] = 0x68;

        sendBuf[5] = 0x68;
        bufIndex++;//长度字节暂时不赋值
        bufIndex++;//同上
        bufIndex++;//下同上
        bufIndex++;//下同上
        bufIndex++;//第二个0x68
        sendBuf[bufIndex++] = preprocess.setCtrlByte(false, true, false, false, (byte) 0x0a);

        //地址域赋值
        byte[] temp = preprocess.SetCityNum(CityNum);
        sendBuf[bufIndex++] = temp[0];
        sendBuf[bufIndex++] = temp[1];
        sendBuf[bufIndex++] = (byte) (TerminalAddress & 0xff);
        sendBuf[bufIndex++] = (byte) ((TerminalAddress >> 8) & 0xff);

        sendBuf[bufIndex++] = 0x02;
        sendBuf[bufIndex++] = 0x0d;
        sendBuf[bufIndex++] = preprocess.setSEQ(false, true, true, false, (byte) 0x00);


        /**登记相关**/
        byte[] D1 = new byte[2];
        DataUnitID[] Pnnlist = new DataUnitID[8];
        DataUnitID fnn = new DataUnitID();
        for (int i = 0; i < 8; i++) {
            Pnnlist[i] = new DataUnitID();
        }
        // Since 160 % 8 is 0, entries 177 to 184 land in infor[0..7], giving bits 0 to 7 with
        // group (184-1)/8 = 22 (0x16).
        fnn.group = 0x16;
        for (int i = 0; i < 8; i++) {
            fnn.infor[(i + 160) % 8] = 1 + i + 176;
        }

        int tempInd = 0;
        int tp;
        for (int i = 0; i < pInputIndex; i++) {
            if (Pnn[i] > 0) {
                tp = Pnn[i] - 1;
                Pnnlist[tempInd].group = (tp / 8) + 1;
                Pnnlist[tempInd].infor[(Pnn[i] - 1) % 8] = Pnn[i];
                tempInd++;
            }
        }
        byte[] hour_2 = null;

        //D21数据单元
        D1 = TypeConversion.SetDataA21(Data21[0], Data21[1]);
        hour_2 = preprocess.setFn(fnn);

        // Each point adds 4+8*2 = 20 bytes, so one point gives offset 34, transSize 28 and a
        // 36-byte frame.
        int offset = 14;
        for (int i = 0; i < tempInd; i++) {
            //每个数据单元包含8组一次数据单元
            temp = preprocess.setPn(Pnnlist[i]);
            sendBuf[offset++] = temp[0];
            sendBuf[offset++] = temp[1];
            sendBuf[offset++] = hour_2[0];
            sendBuf[offset++] = hour_2[1];

            //此处可以循环的赋值，先写一个固定大小的数据单元
            for (int j = 0; j < 8; j++) {
                for (int k = 0; k < 2; k++) {
                    sendBuf[offset++] = D1[k];
                }

            }

        }
        int transSize = offset - 6;
        temp = TypeConversion.intToByte(transSize << 2 | 0x02);

        sendBuf[1] = sendBuf[3] = temp[0];
        sendBuf[2] = sendBuf[4] = temp[1];

        sendBuf[offset] = preprocess.setCheck(sendBuf, 6, transSize);
        sendBuf[offset + 1] = 0x16;
        return offset + 2;
    }

}
