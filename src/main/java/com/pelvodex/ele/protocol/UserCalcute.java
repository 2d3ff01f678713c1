/*
 * Builds outgoing request frames for meter history reads, update notices and payment messages, and
 * parses the matching replies using the header parsing inherited from BaseParseFrame. Every
 * builder writes one fixed byte at offset 6 and two fixed bytes from offset 12, then appends Pn/Fn
 * blocks and payload, and passes the buffer to OutsideFrameHelp.GW15_ADDFrameStartEnd1 to complete
 * the frame. ApptoServer can add an outer layer afterwards. The two history builders group point
 * and item numbers into blocks of eight and add one time stamp for each point-item pair, taken
 * from the system clock by the private getnowDaydata and getnowMonthdata helpers. The parsers call
 * parseFrameHeader first, then read Pn and Fn through the inherited framePre at the offset it
 * returns.
 */
package com.pelvodex.ele.protocol;

import com.pelvodex.ele.bean.unit.MarkUnit;
import com.pelvodex.ele.protocol.base.BaseParseFrame;
import com.pelvodex.ele.protocol.help.FrameHelper;
import com.pelvodex.ele.protocol.help.OutsideFrameHelp;
import com.pelvodex.ele.protocol.help.PnFnUtils;
import com.pelvodex.ele.protocol.help.TypeConversion;
import com.pelvodex.ele.utils.MTimeUtils;
import com.pelvodex.ele.utils.NumChange;

import java.io.UnsupportedEncodingException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class UserCalcute extends BaseParseFrame {
    int timeTotal = 0;

    /**
     * Fills AppSendBuf with a history read request for every point in meterInfor and returns the
     * finished frame length. The point and item grouping arrays are sized 8 by 8, so at most eight
     * blocks of eight points are allowed; a ninth block throws ArrayIndexOutOfBoundsException.
     * meterTotal must not exceed the length of the sorted array and must be at least 1. When
     * wrapGW15 is set, the result is the length of the wrapped frame, and that frame overwrites
     * AppSendBuf from index 0.
     */
    public int AskArchivesDayHistoryInfo(long address, List<Map<String, String>> meterInfor, int meterTotal, byte[] AppSendBuf, boolean wrapGW15, int dayNow, int dayMax, boolean month)
            throws UnsupportedEncodingException {
        int pn_h = 0;
        final int EveryTime_365 = 8;

        int[] PnTotal = new int[meterInfor.size()];

        int[] PnLimit = new int[EveryTime_365];


        // Row g holds the point numbers of block g, and PnLimit[g] holds how many of them are
        // stored there.
        int[][] meterMessage = new int[EveryTime_365][EveryTime_365];


        // fn_h and fnLimit do the same job for item numbers that meterMessage and PnLimit do for
        // points.
        int[] fn_h = new int[EveryTime_365];
        int[][] fnLimit = new int[EveryTime_365][EveryTime_365];
        byte[] Pn = new byte[2];

        Arrays.fill(fn_h, 0);
        Arrays.fill(PnLimit, 0);
        for (int i = 0; i < meterMessage.length; i++) {
            Arrays.fill(meterMessage[i], 0);
            Arrays.fill(fnLimit[i], 0);
        }

        int[] outlast = FrameHelper.QueryArraySort(meterInfor);

        // Only the first entry's "add" value, read as hex, supplies the frame address, and the
        // other meters share it. A value that is not hex throws NumberFormatException.
        long meterAddressStart = Long.parseLong(meterInfor.get(0).get("add").toString(), 16);

        // The bytes are placed in the order 16-23, 24-31, 0-7, 8-15. For example, "12345678"
        // becomes {0x34, 0x12, 0x78, 0x56}.
        byte[] AddressBuf = new byte[4];
        AddressBuf[2] = (byte) (meterAddressStart & 0x00ff);
        AddressBuf[3] = (byte) ((meterAddressStart & 0x00ff00) >> 8);
        AddressBuf[0] = (byte) ((meterAddressStart & 0x00ff0000) >> 16);
        AddressBuf[1] = (byte) ((meterAddressStart & 0xff000000) >> 24);

        // The first point always opens block 0, so meterInfor and the sorted array must not be
        // empty.
        meterMessage[pn_h][PnLimit[pn_h]] = outlast[0];
        PnLimit[pn_h] += 1;

        int CurrentPn = outlast[0];
        // (n-1)/8 is the block of eight that a point falls in. Points 1-8 give 0 and 9-16 give 1.
        int div = ((CurrentPn - 1) / 8);

        for (int i = 1; i < meterTotal; i++) {

            CurrentPn = outlast[i];
            int div2 = ((CurrentPn - 1) / 8);


            // A new block starts only when the block number changes from the previous point, so
            // points of one block must already be adjacent. For example, 1,2,9,10 gives
            // {1,2},{9,10} and pn_h ends at 2; the order 1,9,2 would give three blocks.
            if (div2 != div) {
                div = div2;
                pn_h++;
            }
            meterMessage[pn_h][PnLimit[pn_h]] = outlast[i];
            PnLimit[pn_h] += 1;
        }

        // Turns the last block index into a block count.
        pn_h += 1;

        ///////////////fnInfo///////////////////////////////////////////////////


        int[] query = {97};
        int rank[] = new int[50];

        // FnItem2Ary writes the item numbers for the query into rank and returns how many it
        // wrote. rank has room for 50.
        int fntotal = FrameHelper.FnItem2Ary(query, rank);

        // Bubble sort puts the items in ascending order so that items of the same block of eight
        // end up next to each other.
        for (int i = 1; i <= fntotal - 1; i++) {
            for (int j = 0; j < fntotal - i; j++) {
                if (rank[j] > rank[j + 1]) {

                    int tmp = rank[j];
                    rank[j] = rank[j + 1];
                    rank[j + 1] = tmp;
                }
            }
        }

        int fn_b = 0;


        int fnA_h = 0;
        // Items are grouped by block of eight in the same way as the points above.
        fnLimit[fnA_h][fn_h[fnA_h]] = rank[0];
        fn_h[fnA_h] += 1;


        int CurrentFn = rank[fn_b];

        fn_b += 1;
        int div2 = ((CurrentFn - 1) / 8);

        while (fn_b < fntotal) {

            CurrentFn = rank[fn_b];

            int div3 = ((CurrentFn - 1) / 8);

            if (div3 != div2) {
                div2 = div3;
                fnA_h++;
            }

            fnLimit[fnA_h][fn_h[fnA_h]] = rank[fn_b];

            fn_h[fnA_h] += 1;

            fn_b += 1;
        }

        // Turns the last item block index into a count of item blocks.
        fnA_h += 1;
        //////////////myBuf///////////////////////////////////////
        int k = 6;

        // The fixed byte at offset 6 is written first. The index then jumps to 12, leaving 7-11
        // for the later framing call.
        AppSendBuf[k++] = 0x4A;

        k = 12;

        AppSendBuf[k++] = 0x0D;

        AppSendBuf[k++] = 0x70;

        // Writes one Pn/Fn pair for each combination of point block and item block, in point-major
        // order. For example, 2 point blocks and 1 item block give two pairs.
        for (int pir_temp = 0; pir_temp < pn_h; pir_temp++) {
            for (int fnTemp_P = 0; fnTemp_P < fnA_h; fnTemp_P++) {
                {
                    //pnStage
                    int[] pnBufCreate = new int[PnLimit[pir_temp]];
                    for (int k_main = 0; k_main < PnLimit[pir_temp]; k_main++) {
                        pnBufCreate[k_main] = meterMessage[pir_temp][k_main];
                    }
                    // SetpnInt packs the block's point list into the two bytes of Pn. The same
                    // scratch array is reused for Fn below, so it must be copied into AppSendBuf
                    // before SetFnInt runs.
                    PnFnUtils.SetpnInt(pnBufCreate, PnLimit[pir_temp], Pn);

                    AppSendBuf[k++] = Pn[0];
                    AppSendBuf[k++] = Pn[1];

                    //////fnStage
                    int[] fnTemp = new int[fn_h[fnTemp_P]];
                    for (int k1 = 0; k1 < fn_h[fnTemp_P]; k1++) {
                        fnTemp[k1] = fnLimit[fnTemp_P][k1];
                    }

                    ///////////////Fn//////////////////
                    PnFnUtils.SetFnInt(fnTemp, fn_h[fnTemp_P], Pn);

                    AppSendBuf[k++] = Pn[0];
                    AppSendBuf[k++] = Pn[1];

                    ////////timeStage//////////////////////
                    for (int Loop = 0; Loop < PnLimit[pir_temp] * fn_h[fnTemp_P]; Loop++) {

                        // monthly queries use the month time stamp, otherwise the daily one
                        int timeTotal;
                        // month selects the case 4 stamp and otherwise case 2 is chosen, so the
                        // other switch cases never run here.
                        if (month)
                            timeTotal = 4;
                        else
                            timeTotal = 2;
                        switch (timeTotal) {
                            case 0:
                                break;
                            case 1:
                            case 2: {
                                int[] dateTime = new int[5];
                                MTimeUtils.getDate(false, dateTime, dayNow, dayMax);
                                // While dayNow is below dayMax, the second stamp byte is zero.
                                // Otherwise it carries dateTime[3] as converted by str2Bcd.
                                if (dayNow < dayMax) {
                                    AppSendBuf[k++] = (byte) 0;
                                    AppSendBuf[k++] = (byte) 0;
                                } else {
                                    AppSendBuf[k++] = (byte) 0;
                                    AppSendBuf[k++] = NumChange.str2Bcd(String.valueOf(dateTime[3]));
                                }
                                // The next three bytes are dateTime[0..2], each turned into its
                                // decimal text and passed to NumChange.str2Bcd. The stamp ends
                                // with the fixed bytes 3 and 1.
                                for (int i = 0; i < 3; i++) {
                                    AppSendBuf[k++] = NumChange.str2Bcd(String.valueOf(dateTime[i]));
                                }
                                AppSendBuf[k++] = (byte) 3;
                                AppSendBuf[k++] = (byte) 1;
                            }
                            break;
                            case 3: {
                            }
                            break;
                            case 4: {
                                int[] NowCollect = new int[5];
                                // getnowMonthdata fills day, month, two-digit year and a fourth
                                // value, which are written in the same 7-byte layout as the daily
                                // stamp.
                                getnowMonthdata(NowCollect, dayNow);

                                if (dayNow < dayMax) {
                                    AppSendBuf[k++] = (byte) 0;
                                    AppSendBuf[k++] = (byte) 0;
                                } else {
                                    AppSendBuf[k++] = (byte) 0;
                                    AppSendBuf[k++] = NumChange.str2Bcd(String.valueOf(NowCollect[3]));
                                }
                                for (int i = 0; i < 3; i++) {
                                    AppSendBuf[k++] = NumChange.str2Bcd(String.valueOf(NowCollect[i]));
                                }
                                AppSendBuf[k++] = (byte) 3;
                                AppSendBuf[k++] = (byte) 1;
                            }
                            break;
                            default:
                                return 0;
                        }
                    }
                }
            }
        }

        // k is the payload end. The helper completes the frame around it in AppSendBuf and returns
        // the total length.
        int bufLen = OutsideFrameHelp.GW15_ADDFrameStartEnd1(AddressBuf, AppSendBuf, k);

        int lenUDP = bufLen;
        // The outer buffer holds 15 bytes more than the inner frame, and the wrapped result is
        // copied back over AppSendBuf. AppSendBuf therefore needs room for the wrapped length.
        if (wrapGW15) {
            byte[] currentByte = new byte[bufLen + 15];
            lenUDP = OutsideFrameHelp.ApptoServer(AppSendBuf, bufLen, address, currentByte, (byte) 3);
            System.arraycopy(currentByte, 0, AppSendBuf, 0, lenUDP);
        }
        return lenUDP;
    }


    //历史冻结捕获查询
    public int AskArchivesDayHistoryInfoSection(long address, List<Map<String, String>> meterInfor, final int meterTotal, byte[] AppSendBuf, boolean wrapGW15, int dayNow, int saveTotal, int dayMax, int daySection[], int dayLast) throws UnsupportedEncodingException {

        // Builds the same request as AskArchivesDayHistoryInfo, with the same grouping, header
        // bytes and limits. Each time stamp instead comes from getnowDaydata, which picks a point
        // in the configured daily sections using dayNow, saveTotal, daySection, dayMax and
        // dayLast. The second stamp byte is zero only when dayNow is negative.
        int pn_h = 0;
        final int EveryTime_365 = 8;

        int[] PnTotal = new int[meterInfor.size()];

        int[] PnLimit = new int[EveryTime_365];


        int[][] meterMessage = new int[EveryTime_365][EveryTime_365];


        int[] fn_h = new int[EveryTime_365];
        int[][] fnLimit = new int[EveryTime_365][EveryTime_365];
        byte[] Pn = new byte[2];

        Arrays.fill(fn_h, 0);
        Arrays.fill(PnLimit, 0);
        for (int i = 0; i < meterMessage.length; i++) {
            Arrays.fill(meterMessage[i], 0);
            Arrays.fill(fnLimit[i], 0);
        }

        // Points must arrive with each block of eight adjacent, the same as in the daily builder.
        int[] outlast = FrameHelper.QueryArraySort(meterInfor);

        long meterAddressStart = Long.parseLong(meterInfor.get(0).get("add").toString(), 16);

        byte[] AddressBuf = new byte[4];

        AddressBuf[2] = (byte) (meterAddressStart & 0x00ff);
        AddressBuf[3] = (byte) ((meterAddressStart & 0x00ff00) >> 8);
        AddressBuf[0] = (byte) ((meterAddressStart & 0x00ff0000) >> 16);
        AddressBuf[1] = (byte) ((meterAddressStart & 0xff000000) >> 24);

        meterMessage[pn_h][PnLimit[pn_h]] = outlast[0];
        PnLimit[pn_h] += 1;

        int CurrentPn = outlast[0];
        int div = ((CurrentPn - 1) / 8);

        for (int i = 1; i < meterTotal; i++) {

            CurrentPn = outlast[i];
            int div2 = ((CurrentPn - 1) / 8);


            if (div2 != div) {
                div = div2;
                pn_h++;
            }
            meterMessage[pn_h][PnLimit[pn_h]] = outlast[i];
            PnLimit[pn_h] += 1;
        }

        pn_h += 1;

        ///////////////fnInfo///////////////////////////////////////////////////


        int[] query = {97};
        int rank[] = new int[50];

        // Item grouping is the same as above, with 97 as the only queried item.
        int fntotal = FrameHelper.FnItem2Ary(query, rank);

        for (int i = 1; i <= fntotal - 1; i++) {
            for (int j = 0; j < fntotal - i; j++) {
                if (rank[j] > rank[j + 1]) {

                    int tmp = rank[j];
                    rank[j] = rank[j + 1];
                    rank[j + 1] = tmp;
                }
            }
        }

        int fn_b = 0;


        int fnA_h = 0;
        fnLimit[fnA_h][fn_h[fnA_h]] = rank[0];
        fn_h[fnA_h] += 1;


        int CurrentFn = rank[fn_b];

        fn_b += 1;
        int div2 = ((CurrentFn - 1) / 8);

        while (fn_b < fntotal) {

            CurrentFn = rank[fn_b];

            int div3 = ((CurrentFn - 1) / 8);

            if (div3 != div2) {
                div2 = div3;
                fnA_h++;
            }

            fnLimit[fnA_h][fn_h[fnA_h]] = rank[fn_b];

            fn_h[fnA_h] += 1;

            fn_b += 1;
        }

        fnA_h += 1;
        //////////////myBuf///////////////////////////////////////
        int k = 6;

        AppSendBuf[k++] = 0x4A;

        k = 12;

        AppSendBuf[k++] = 0x0D;


        AppSendBuf[k++] = 0x70;


        // Point-major loop over point blocks and item blocks, writing Pn, Fn and then one stamp
        // for each point-item pair.
        for (int pir_temp = 0; pir_temp < pn_h; pir_temp++) {
            for (int fnTemp_P = 0; fnTemp_P < fnA_h; fnTemp_P++) {
                {
                    //pnStage

                    int[] pnBufCreate = new int[PnLimit[pir_temp]];
                    for (int k_main = 0; k_main < PnLimit[pir_temp]; k_main++) {
                        pnBufCreate[k_main] = meterMessage[pir_temp][k_main];
                    }
                    PnFnUtils.SetpnInt(pnBufCreate, PnLimit[pir_temp], Pn);

                    AppSendBuf[k++] = Pn[0];
                    AppSendBuf[k++] = Pn[1];

                    //////fnStage
                    int[] fnTemp = new int[fn_h[fnTemp_P]];
                    for (int k1 = 0; k1 < fn_h[fnTemp_P]; k1++) {
                        fnTemp[k1] = fnLimit[fnTemp_P][k1];
                    }
                    PnFnUtils.SetFnInt(fnTemp, fn_h[fnTemp_P], Pn);

                    AppSendBuf[k++] = Pn[0];
                    AppSendBuf[k++] = Pn[1];

                    ////////timeStage//////////////////////
                    for (int Loop = 0; Loop < PnLimit[pir_temp] * fn_h[fnTemp_P]; Loop++) {

                        int[] dateTime = new int[5];

                        // item is always passed as 0 and is not read by the helper. Each call
                        // reads the clock again, so stamps within one frame can differ if midnight
                        // passes while the frame is being built.
                        getnowDaydata(dateTime, dayNow, 0, daySection, saveTotal, dayMax, dayLast);
                        if (dayNow < 0) {
                            AppSendBuf[k++] = (byte) 0;
                            AppSendBuf[k++] = (byte) 0;
                        } else {
                            AppSendBuf[k++] = (byte) 0;
                            AppSendBuf[k++] = NumChange.str2Bcd(String.valueOf(dateTime[3]));
                        }
                        // The order is day, month, two-digit year, matching how getnowDaydata
                        // fills dateTime[0..2].
                        for (int i = 0; i < 3; i++) {
                            AppSendBuf[k++] = NumChange.str2Bcd(String.valueOf(dateTime[i]));
                        }
                        AppSendBuf[k++] = (byte) 3;
                        AppSendBuf[k++] = (byte) 1;
                    }

                }
            }
        }

        int bufLen = OutsideFrameHelp.GW15_ADDFrameStartEnd1(AddressBuf, AppSendBuf, k);


        int lenUDP = bufLen;
        if (wrapGW15) {
            byte[] currentByte = new byte[bufLen + 15];
            lenUDP = OutsideFrameHelp.ApptoServer(AppSendBuf, bufLen, address, currentByte, (byte) 3);
            System.arraycopy(currentByte, 0, AppSendBuf, 0, lenUDP);
        }
        return lenUDP;
    }


    /**
     * Writes day, month, two-digit year and a section hour for slot dayNow into dateTime. The
     * slots run saveTotal*2 per day, alternating section start and end. saveTotal must be 1, 2 or
     * 3 for sections to be copied; larger values leave TimeInfo all zero. The final slot, given by
     * the formula below, is relative to the current hour, and every other slot counts forward from
     * dayMax-1 days ago.
     */
    private void getnowDaydata(int dateTime[], int dayNow, int item, int daySection[], int saveTotal, int dayMax, int dayLast) {
        int[] TimeInfo = new int[saveTotal * 2];

        // daySection stores the layouts for all three counts one after another: indices 0-1 for
        // one section, 2-5 for two and 6-11 for three.
        switch (saveTotal) {
            case 1:
                TimeInfo[0] = daySection[0];
                TimeInfo[1] = daySection[1];
                break;
            case 2:
                TimeInfo[0] = daySection[2];
                TimeInfo[1] = daySection[3];
                TimeInfo[2] = daySection[4];
                TimeInfo[3] = daySection[5];
                break;
            case 3:
                TimeInfo[0] = daySection[6];
                TimeInfo[1] = daySection[7];
                TimeInfo[2] = daySection[8];
                TimeInfo[3] = daySection[9];
                TimeInfo[4] = daySection[10];
                TimeInfo[5] = daySection[11];
                break;
        }
        // cutS adds 2 for each section that starts before dayLast. For example, sections
        // {8,12},{18,22} with dayLast 20 give cutS 4.
        int cutS = 0;
        for (int t = 0; t < saveTotal; t++) {
            if (dayLast > TimeInfo[t * 2]) cutS += 2;
        }
        // Index of the final slot. With saveTotal 2, dayMax 3 and cutS 4 it is (3-1)*4+4-1 = 11,
        // and any other dayNow takes this branch.
        if (dayNow != (dayMax - 1) * saveTotal * 2 + cutS - 1) {
            // Formatting and then parsing the current time drops the milliseconds before the date
            // arithmetic.
            SimpleDateFormat nowDay = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");
            String TimeNow = nowDay.format(new Date());

            Calendar timeCalendar = Calendar.getInstance();
            try {
                timeCalendar.setTime(nowDay.parse(TimeNow));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            long timeLongNow = timeCalendar.getTimeInMillis();
            // Moves back dayMax-1 whole days. The 24L forces long arithmetic so large dayMax
            // values do not overflow int.
            long myTime = timeLongNow - ((dayMax - 1) * 24L * 60 * 60 * 1000);
            Date Timemyus = new Date(myTime);
            int year = Timemyus.getYear() % 100;
            int month = Timemyus.getMonth() + 1;
            int day = Timemyus.getDate();

            SimpleDateFormat nowDayCut = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");
            // getYear()%100 gives the two-digit year, for example 2024 → 124 → 24. Rebuilding the
            // date as text at 00:00:00 gives that day's midnight in the default time zone.
            String TimeCut = "20" + String.valueOf(year) + "-" + String.valueOf(month) + "-" + String.valueOf(day) + "  00:00:00";
            Calendar timeCalendarCut = Calendar.getInstance();
            try {
                timeCalendarCut.setTime(nowDay.parse(TimeCut));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            long timeLongNowCut = timeCalendarCut.getTimeInMillis();

            // a last section that wraps past midnight moves its end point to the next day
            long addOne = 0;
            if (TimeInfo[saveTotal * 2 - 2] > TimeInfo[saveTotal * 2 - 1]) {
                if (saveTotal == 1 && dayNow % (saveTotal * 2) == 1) addOne = 24 * 60 * 60 * 1000;
                else if (saveTotal == 2 && dayNow % (saveTotal * 2) == 3) addOne = 24 * 60 * 60 * 1000;
                else if (saveTotal == 3 && dayNow % (saveTotal * 2) == 5) addOne = 24 * 60 * 60 * 1000;
            }

            // Day offset = dayNow/(slots per day). For example, with today the 10th, dayMax 3,
            // saveTotal 2 and dayNow 5, the base is the 8th and 5/4 = 1 gives the 9th; 5%4 = 1
            // then picks TimeInfo[1], the end of the first section.
            long myTimeCut = timeLongNowCut + (dayNow / (saveTotal * 2)) * 24L * 60 * 60 * 1000 + addOne;
            Date Timemyus2 = new Date(myTimeCut);
            year = Timemyus2.getYear() % 100;
            month = Timemyus2.getMonth() + 1;
            day = Timemyus2.getDate();
            int h = Timemyus2.getHours();

            dateTime[0] = day;
            dateTime[1] = month;
            dateTime[2] = year;

            // The hour comes from the section table, not the computed Date.
            dateTime[3] = TimeInfo[dayNow % (saveTotal * 2)];


        } else {
            // Final slot: the date is taken from one hour before now, and sometimes one day
            // earlier, depending on whether the last section wraps midnight and how it compares
            // with dayLast.
            int EveryDayS = saveTotal * 2;
            SimpleDateFormat nowDay = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");
            String TimeNow = nowDay.format(new Date());

            Calendar timeCalendar = Calendar.getInstance();
            try {
                timeCalendar.setTime(nowDay.parse(TimeNow));
            } catch (ParseException e) {
                e.printStackTrace();
            }


            // The last section does not cross midnight because its start is below its end.
            if (TimeInfo[EveryDayS - 2] < TimeInfo[EveryDayS - 1]) {

                // A day is subtracted only when no section starts before dayLast (cutS 0).
                int dayExt = 1;
                if (cutS > 0) dayExt = 0;
                // The last section has already ended by dayLast, so its end hour is used.
                if (TimeInfo[EveryDayS - 1] <= dayLast) {
                    long myTimeCut = timeCalendar.getTimeInMillis() - 60 * 60 * 1000 - dayExt * 24L * 60 * 60 * 1000;
                    Date Timemyus2 = new Date(myTimeCut);
                    int year = Timemyus2.getYear() % 100;
                    int month = Timemyus2.getMonth() + 1;
                    int day = Timemyus2.getDate();
                    int h = Timemyus2.getHours();
                    int m = Timemyus2.getMinutes();
                    dateTime[0] = day;
                    dateTime[1] = month;
                    dateTime[2] = year;
                    dateTime[3] = TimeInfo[EveryDayS - 1];
                } else {
                    // The last section is still open and some section has started, so the hour of
                    // one hour ago is used.
                    if (cutS > 0) {
                        long myTimeCut = timeCalendar.getTimeInMillis() - 60 * 60 * 1000;
                        Date Timemyus2 = new Date(myTimeCut);
                        int year = Timemyus2.getYear() % 100;
                        int month = Timemyus2.getMonth() + 1;
                        int day = Timemyus2.getDate();
                        int h = Timemyus2.getHours();
                        int m = Timemyus2.getMinutes();
                        dateTime[0] = day;
                        dateTime[1] = month;
                        dateTime[2] = year;
                        dateTime[3] = h;
                    } else {
                        long myTimeCut = timeCalendar.getTimeInMillis() - 60 * 60 * 1000 - dayExt * 24L * 60 * 60 * 1000;
                        Date Timemyus2 = new Date(myTimeCut);
                        int year = Timemyus2.getYear() % 100;
                        int month = Timemyus2.getMonth() + 1;
                        int day = Timemyus2.getDate();
                        int h = Timemyus2.getHours();
                        int m = Timemyus2.getMinutes();
                        dateTime[0] = day;
                        dateTime[1] = month;
                        dateTime[2] = year;
                        dateTime[3] = TimeInfo[EveryDayS - 1];
                    }
                }
            } else if (TimeInfo[EveryDayS - 1] < dayLast) {

                // The last section wraps midnight and its end is before dayLast, so it pairs the
                // date of one hour ago with the section's end hour.
                long myTimeCut = timeCalendar.getTimeInMillis() - 60 * 60 * 1000;
                Date Timemyus2 = new Date(myTimeCut);
                int year = Timemyus2.getYear() % 100;
                int month = Timemyus2.getMonth() + 1;
                int day = Timemyus2.getDate();
                int h = Timemyus2.getHours();
                int m = Timemyus2.getMinutes();
                dateTime[0] = day;
                dateTime[1] = month;
                dateTime[2] = year;
                dateTime[3] = TimeInfo[EveryDayS - 1];

            } else {

                // Wrapping section not yet ended: the date and hour are both taken from one hour
                // before now.
                long myTimeCut = timeCalendar.getTimeInMillis() - 60 * 60 * 1000;
                Date Timemyus2 = new Date(myTimeCut);
                int year = Timemyus2.getYear() % 100;
                int month = Timemyus2.getMonth() + 1;
                int day = Timemyus2.getDate();
                int h = Timemyus2.getHours();
                int m = Timemyus2.getMinutes();
                dateTime[0] = day;
                dateTime[1] = month;
                dateTime[2] = year;
                dateTime[3] = h;


            }

        }

    }

    /**
     * Fills dateTime with day, month, two-digit year and a fourth value for a monthly stamp.
     * dayNow 3 is handled as its own case, and every other value selects a month relative to the
     * current one.
     */
    private void getnowMonthdata(int dateTime[], int dayNow) {

        if (dayNow == 3) {
            SimpleDateFormat nowDay = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");
            String TimeNow = nowDay.format(new Date());

            Calendar timeCalendar = Calendar.getInstance();
            try {
                timeCalendar.setTime(nowDay.parse(TimeNow));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            long timeLongNow = timeCalendar.getTimeInMillis();
            // The stamp falls one hour before now, and dateTime[3] is that hour.
            long myTime = timeLongNow - 60 * 60 * 1000;
            Date Timemyus = new Date(myTime);
            int year = Timemyus.getYear() % 100;
            int month = Timemyus.getMonth() + 1;
            int day = Timemyus.getDate();
            int h = Timemyus.getHours();
            int m = Timemyus.getMinutes();

            dateTime[0] = day;
            dateTime[1] = month;
            dateTime[2] = year;
            dateTime[3] = h;
        } else {
            SimpleDateFormat nowDay = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");
            String TimeNow = nowDay.format(new Date());

            Calendar timeCalendar = Calendar.getInstance();
            try {
                timeCalendar.setTime(nowDay.parse(TimeNow));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            long timeLongNow = timeCalendar.getTimeInMillis();
            long myTime = timeLongNow - 0 * 24 * 60 * 60 * 1000;
            Date Timemyus = new Date(myTime);
            int year = Timemyus.getYear() % 100;
            // getMonth() is zero-based here, with no +1 as in the other branch.
            int month = Timemyus.getMonth();
            int day = Timemyus.getDate();
            int h = Timemyus.getHours();
            int m = Timemyus.getMinutes();

            dateTime[0] = 1;
            // Day and the fourth value are fixed at 1. The month is zero-based month - 1 + dayNow,
            // so in March (2) dayNow 1 gives 2 and dayNow 0 gives 1.
            dateTime[1] = month - 1 + dayNow;
            dateTime[2] = year;
            dateTime[3] = 1;
        }
    }

    /**
     * Scans the reply data for item 0x61 blocks, which is the 97 the history builders request, and
     * copies each block's bytes into buf as unsigned values. Returns the record count of the last
     * block read, after clamping, or 0 if none was read. markinfor and DayList are not read.
     */
    public int AnalysisSameMeterInfo(byte[] RD3Buf, int DataLen, MarkUnit markinfor, int[] buf, int DayList[]) {
        int arg = 0;
        // parseFrameHeader returns the offset where the Pn/Fn data begins. A value of 0 or below
        // skips the scan.
        int s_out = super.parseFrameHeader(RD3Buf, 13);

        if (s_out > 0) {
            int item = 0;
            arg = 0;
            // Each iteration consumes 4 Pn/Fn bytes, so non-matching items advance 4 bytes at a
            // time until fewer than 6 bytes are left.
            while (s_out < DataLen - 5) {
                framePre.getPn(RD3Buf, s_out);

                s_out += 2;
                framePre.getFn(RD3Buf, s_out);
                s_out += 2;
                if (framePre.fn.infor[0] == 0x61) {
                    int end = Math.min(DataLen, RD3Buf.length);
                    // A block needs 7 bytes: 5 leading bytes, 1 skipped byte and 1 count byte. buf
                    // needs room for the 5 leading bytes, otherwise scanning stops.
                    if (s_out + 7 > end || item + 5 > buf.length) break;
                    buf[item] = (RD3Buf[s_out++] & 0xff);
                    item++;
                    buf[item] = (RD3Buf[s_out++] & 0xff);
                    item++;
                    buf[item] = (RD3Buf[s_out++] & 0xff);
                    item++;
                    buf[item] = (RD3Buf[s_out++] & 0xff);
                    item++;
                    buf[item] = (RD3Buf[s_out++] & 0xff);
                    item++;

                    // skip one byte, then read the record count
                    s_out++;
                    arg = ((int) RD3Buf[s_out++] & 0xff);

                    // The record count is reduced to what both the remaining input and buf can
                    // hold at 5 bytes each. For example, 40 bytes left and 30 free slots give
                    // min(8, 6) = 6 records.
                    int fit = Math.min((end - s_out) / 5, (buf.length - item) / 5);
                    if (arg > fit) arg = fit;

                    // item is never reset, so records from later blocks are added after earlier
                    // ones in buf.
                    for (int l = 0; l < arg; l++) {
                        buf[item] = (RD3Buf[s_out++] & 0xff);
                        item++;
                        buf[item] = (RD3Buf[s_out++] & 0xff);
                        item++;
                        buf[item] = (RD3Buf[s_out++] & 0xff);
                        item++;
                        buf[item] = (RD3Buf[s_out++] & 0xff);
                        item++;
                        buf[item] = (RD3Buf[s_out++] & 0xff);
                        item++;
                    }
                }
            }

        }

        return arg;

    }

    /**
     * Writes an update notice with point 1 and item 0x33 into AppSendBuf and returns the frame
     * length, which is the wrapped length when wrapGW15 is set. FrashPack is passed as the address
     * block.
     */
    public int updatamessage(String FreashVesion, long address, long byteDatasize, long codecrc, long currentMs, byte[] AppSendBuf, boolean wrapGW15, String FreashVesionName) {
        byte[] FrashPack = {0, 0, 0, 0};

        byte[] Pn = new byte[2];
        byte[] pn = {1};
        byte[] fn = {0x33};
        int k = 6;

        AppSendBuf[k++] = 0x4B;
        k = 12;
        AppSendBuf[k++] = 0x13;
        AppSendBuf[k++] = 0x60;

        PnFnUtils.Setpn(pn, 1, Pn);

        AppSendBuf[k++] = Pn[0];
        AppSendBuf[k++] = Pn[1];

        PnFnUtils.SetFn(fn, 1, Pn);

        AppSendBuf[k++] = Pn[0];
        AppSendBuf[k++] = Pn[1];

        // Size, time and CRC are each written as 8 bytes, lowest byte first. For example, a size
        // of 0x0102 gives 02 01 00 00 00 00 00 00.
        for (int i = 0; i < 8; i++)
            AppSendBuf[k++] = (byte) ((byteDatasize >> i * 8) & 0xFF);
        for (int i = 0; i < 8; i++)
            AppSendBuf[k++] = (byte) ((currentMs >> i * 8) & 0xFF);
        for (int i = 0; i < 8; i++)
            AppSendBuf[k++] = (byte) ((codecrc >> i * 8) & 0xFF);

        byte[] gb_b = null;
        int gb_l = 0;
        try {
            // The version text uses the platform default charset and has no length prefix, so the
            // receiver must know its length.
            gb_b = FreashVesion.getBytes();
            gb_l = gb_b.length;
            for (int i = 0; i < gb_b.length; i++) {
                AppSendBuf[k++] = gb_b[i];
            }
            // The name is encoded in GB2312 and preceded by a single length byte. Lengths above
            // 255 keep only the low 8 bits, so 300 becomes 44.
            gb_b = FreashVesionName.getBytes("GB2312");
            AppSendBuf[k++] = (byte) (gb_b.length);
            for (int i = 0; i < gb_b.length; i++) {
                AppSendBuf[k++] = gb_b[i];
            }


        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // k marks the end of the payload written so far.
        int bufLen = OutsideFrameHelp.GW15_ADDFrameStartEnd1(FrashPack, AppSendBuf, k);

        int len2 = bufLen;
        if (wrapGW15) {
            byte[] currentByte = new byte[bufLen + 15];
            len2 = OutsideFrameHelp.ApptoServer(AppSendBuf, bufLen, address, currentByte, (byte) 3);
            System.arraycopy(currentByte, 0, AppSendBuf, 0, len2);
        }
        return len2;
    }

    /**
     * Builds a payment result frame with point 1 and item 0x31 in a new 1024-byte buffer and
     * returns exactly the wrapped bytes. ApptoServer wrapping is applied on every call.
     */
    public byte[] updataPayresult(String appVersion, long address, long doorNum, long checknum, long serialNumb, boolean wrapGW15, String charge, int state) {

        byte[] AppSendBuf = new byte[1024];
        int strLen = 0;
        byte[] FrashPack = {0, 0, 0, 0};

        byte[] Pn = new byte[2];
        byte[] pn = {1};
        byte[] fn = {0x31};
        int k = 6;

        AppSendBuf[k++] = 0x4B;
        k = 12;
        AppSendBuf[k++] = 0x13;
        AppSendBuf[k++] = 0x60;

        PnFnUtils.Setpn(pn, 1, Pn);

        AppSendBuf[k++] = Pn[0];
        AppSendBuf[k++] = Pn[1];

        PnFnUtils.SetFn(fn, 1, Pn);

        AppSendBuf[k++] = Pn[0];
        AppSendBuf[k++] = Pn[1];

        // Door number and serial number are each written as 8 bytes, lowest byte first.
        for (int i = 0; i < 8; i++)
            AppSendBuf[k++] = (byte) ((doorNum >> i * 8) & 0xFF);
        for (int i = 0; i < 8; i++)
            AppSendBuf[k++] = (byte) ((serialNumb >> i * 8) & 0xFF);

        // The version bytes use the default charset and have no length prefix.
        byte[] gb_b = appVersion.getBytes();
        strLen = gb_b.length;

        for (int i = 0; i < gb_b.length; i++) {
            AppSendBuf[k++] = gb_b[i];
        }

        for (int i = 0; i < 8; i++)
            AppSendBuf[k++] = (byte) ((checknum >> i * 8) & 0xFF);

        // An empty charge becomes "0". Text that does not parse as a number throws
        // NumberFormatException, and null throws NullPointerException inside getEditText.
        double my = Double.parseDouble(getEditText(charge));

        // Converts the amount to cents with rounding. For example, "12.34" gives 1234, written as
        // pairs 34, 12, 0, 0, 0.
        int moneyN = (int) Math.round(my * 100);

        // amount in cents, written as five BCD byte pairs, lowest first
        for (int i = 0; i < 5; i++) {
            AppSendBuf[k++] = (byte) NumChange.getHex((moneyN % 100));
            moneyN /= 100;
        }

        // Only the low 8 bits of state are kept.
        AppSendBuf[k++] = (byte) state;

        int bufLen = OutsideFrameHelp.GW15_ADDFrameStartEnd1(FrashPack, AppSendBuf, k);

        byte[] currentByte = new byte[bufLen + 15];

        int len2 = OutsideFrameHelp.ApptoServer(AppSendBuf, bufLen, address, currentByte, (byte) 3);

        byte[] sendData = new byte[len2];

        System.arraycopy(currentByte, 0, sendData, 0, len2);

        return sendData;
    }

    /**
     * Builds a device payment frame with point 1 and item 0x29: 8 bytes of timeCharge, lowest
     * first, followed by the same five-pair cents amount used in updataPayresult. It always wraps
     * with ApptoServer, using doorNum as the address argument.
     */
    public byte[] CreateDevicePayInfo(long doorNum, long timeNums, long timeCharge, long currentMs, boolean wrapGW15, String charge) {

        byte[] AppSendBuf = new byte[1024];
        byte[] FrashPack = {0, 0, 0, 0};

        byte[] Pn = new byte[2];
        byte[] pn = {1};
        byte[] fn = {0x29};
        int k = 6;

        AppSendBuf[k++] = 0x4B;
        k = 12;
        AppSendBuf[k++] = 0x13;
        AppSendBuf[k++] = 0x60;

        PnFnUtils.Setpn(pn, 1, Pn);

        AppSendBuf[k++] = Pn[0];
        AppSendBuf[k++] = Pn[1];

        PnFnUtils.SetFn(fn, 1, Pn);

        AppSendBuf[k++] = Pn[0];
        AppSendBuf[k++] = Pn[1];

        for (int i = 0; i < 8; i++)
            AppSendBuf[k++] = (byte) ((timeCharge >> i * 8) & 0xFF);

        double my = Double.parseDouble(getEditText(charge));

        int moneyN = (int) Math.round(my * 100);

        for (int i = 0; i < 5; i++) {
            AppSendBuf[k++] = (byte) NumChange.getHex((moneyN % 100));
            moneyN /= 100;
        }

        int bufLen = OutsideFrameHelp.GW15_ADDFrameStartEnd1(FrashPack, AppSendBuf, k);

        byte[] currentByte = new byte[bufLen + 15];

        int len2 = OutsideFrameHelp.ApptoServer(AppSendBuf, bufLen, doorNum, currentByte, (byte) 3);

        byte[] sendData = new byte[len2];

        System.arraycopy(currentByte, 0, sendData, 0, len2);

        return sendData;
    }


    /**
     * Only the empty string is replaced; whitespace or other text is passed through unchanged.
     */
    private String getEditText(String inputstr) {
        if (inputstr.compareTo("") == 0)
            return "0";
        return inputstr;
    }


    /**
     * Reads a reply to a submit. Item 0x01 gives 1, item 0x02 gives 2, and a header result of -404
     * also gives 2. Any other item or header failure gives -1.
     */
    public byte parseSumbitFrame(byte RD[], int rdLength) {

        int s_out = super.parseFrameHeader(RD, 0);

        if (s_out == -404) return 2;
        else if (s_out > 0) {
            framePre.getPn(RD, s_out);
            s_out += 2;
            framePre.getFn(RD, s_out);
            // Only the first byte of the decoded Fn is compared.
            if (framePre.fn.infor[0] == 0x01)
                return 1;
            else if (framePre.fn.infor[0] == 0x02)
                return 2;
        }
        return -1;
    }

    /**
     * Reads records from DataPack into strget[0..2]. Each pass overwrites strget, so only the last
     * record read remains. realLen is not read.
     */
    public void InfoACK(byte DataPack[], int MaxLen, int realLen, String[] strget) {
        int s_out = super.parseFrameHeader(DataPack, 19);
        int F_l = 0;
        if (s_out > 0) {
            // Loop bound is MaxLen rather than the array length. The record lengths read from the
            // data must keep every offset inside DataPack.
            while (s_out < MaxLen - 5) {
                // Each record starts with a fixed 32-byte text field. s_out then jumps 34 bytes,
                // to the high byte of the first length field.
                strget[0] = TypeConversion.byteArraysToString(DataPack, s_out, 32);

                s_out += 32 + 2;

                // Little-endian length from the bytes at record offsets 33 and 34, minus 1. For
                // example, 05 00 gives a 4-byte text starting at offset 35.
                F_l = (DataPack[s_out - 1] & 0xff) + (DataPack[s_out] & 0xff) * 256 - 1;

                strget[1] = TypeConversion.byteArraysToString(DataPack, s_out + 1, F_l);

                s_out += F_l + 2;

                // Java evaluates left to right, so the first increment reads the low byte and the
                // second the high byte of the 16-bit length.
                F_l = (DataPack[s_out++] & 0xff) + (DataPack[s_out++] & 0xff) * 256;

                TypeConversion.byteArraysToString(DataPack, s_out, F_l);

                // The third text skips the first 31 bytes of that block and leaves out 61 bytes
                // from the length.
                strget[2] = TypeConversion.byteArraysToString(DataPack, s_out + 31, F_l - 61);

                s_out += F_l;
            }
        }
    }

    /**
     * Reads an upgrade acknowledgement. Item 0x01 gives 1, item 0x02 gives 0, and anything else,
     * including header failure, gives -1.
     */
    public byte upmessageACK(byte RD[], int rdLength, int baseTime) {

        // A separate BaseParseFrame instance parses the header, so only its returned offset is
        // used. Pn and Fn are decoded with this object's framePre.
        BaseParseFrame baseParseFrame = new BaseParseFrame();

        int s_out = baseParseFrame.parseFrameHeader(RD, 0);

        if (s_out > 0) {
            framePre.getPn(RD, s_out);
            s_out += 2;
            framePre.getFn(RD, s_out);
            if (framePre.fn.infor[0] == 0x01)
                return 1;
            else if (framePre.fn.infor[0] == 0x02)
                return 0;
        }


        return -1;
    }
}
