/*
 * Builds a query frame for a set of point numbers and parses the matching reply.
 * AskArchivesDayHistoryInfo takes the point numbers in the order given by
 * FrameHelper.QueryArraySort and splits them into blocks of eight. It splits the fn list expanded
 * from 0x61 the same way, then writes one data unit for each pair of a pn block and an fn block,
 * each with 7-byte time tags. It then closes the frame and, if asked, wraps it for the server.
 * AnalysisSameMeterInfo uses the inherited header parser and framePre to walk the reply's data
 * units into a caller-supplied int array.
 */
package com.pelvodex.ele.protocol;

import com.pelvodex.ele.bean.unit.MarkUnit;
import com.pelvodex.ele.protocol.base.BaseParseFrame;
import com.pelvodex.ele.protocol.help.FrameHelper;
import com.pelvodex.ele.protocol.help.OutsideFrameHelp;
import com.pelvodex.ele.protocol.help.PnFnUtils;
import com.pelvodex.ele.utils.NumChange;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class NoPowerFrame extends BaseParseFrame {

    /**
     * Writes into caoData and returns the frame length. arr_map_array must not be empty.
     * QueryArraySort must yield at least serverlen entries, because the pn loop reads serverlen
     * keys. When sendFlg is set, caoData needs room for the frame plus 15 envelope bytes.
     */
    public static int AskArchivesDayHistoryInfo(long Indentifie, List<Map<String, String>> arr_map_array, int serverlen, byte[] caoData,
                                                boolean sendFlg,
                                                int form_time, int to_time,boolean isFude) throws UnsupportedEncodingException {
        int wpf_group = 0;

        int[] data_byte_key = new int[arr_map_array.size()];
        int[] last_index_list = new int[Math.max(8, serverlen)];

        // Each row is one pn group and its columns are that group's members; last_index_list[row]
        // counts the members. Both sides are sized max(8, serverlen), so serverlen single-member
        // groups still fit.
        int[][] pn_group_list = new int[Math.max(8, serverlen)][Math.max(8, serverlen)];
        int[] last_fn_index_list = new int[8];
        // Holds the fn groups the same way, with last_fn_index_list as the member counts, and is
        // limited to 8 groups.
        int[][] fn_group_list = new int[8][8];

        byte[] array = new byte[4];
        long ladd = 0;
        int wpf_group_max = 0, wpf_group_max_index = 0;
        int[] pnArray = new int[1];
        int[] data = new int[50];
        int index = 0, wpf_group_number = 0;
        byte[] pnByte = new byte[2];
        byte[] FnByte = new byte[2];

        Arrays.fill(last_fn_index_list, 0);
        Arrays.fill(last_index_list, 0);
        for (int i1 = 0; i1 < fn_group_list.length; i1++) {
            Arrays.fill(pn_group_list[i1], 0);
            Arrays.fill(fn_group_list[i1], 0);
        }
        data_byte_key = FrameHelper.QueryArraySort(arr_map_array);//排序后的索引序行数组
        // Only the first map's "add" value is used as the address. It is parsed as hex, so a
        // non-hex string throws NumberFormatException.
        String s = arr_map_array.get(0).get("add").toString();

        ladd = Long.parseLong(s, 16);
        // Reorders the low 32 bits as high half then low half, each low byte first. For example,
        // "12345678" gives array = {0x34, 0x12, 0x78, 0x56}.
        array[2] = (byte) (ladd & 0xff);
        array[3] = (byte) ((ladd & 0xff00) >> 8);
        array[0] = (byte) ((ladd & 0xff0000) >> 0x10);
        array[1] = (byte) ((ladd & 0xff000000) >> 0x18);

        //=========================================================pn处理

        //按每8个一组划分PN
        pn_group_list[wpf_group_max][last_index_list[wpf_group_max]] = data_byte_key[0];
        last_index_list[wpf_group_max]++;
        // A key's block is (key-1)/8, so points 1..8 share block 0 and 9..16 share block 1. For
        // example, keys 1, 3, 9 give group 0 = {1, 3} and group 1 = {9}, and wpf_group_max ends at
        // 2.
        wpf_group_max_index = (data_byte_key[0] - 1) / 8;
        // A new group opens only when the block differs from the previous key's block. Keys must
        // therefore arrive sorted, or one block would be split across groups.
        for (int i = 1; i < serverlen; i++) {
            wpf_group = (data_byte_key[i] - 1) / 8;
            if (wpf_group != wpf_group_max_index) {
                wpf_group_max++;
                wpf_group_max_index = wpf_group;
            }

            pn_group_list[wpf_group_max][last_index_list[wpf_group_max]] = data_byte_key[i];
            last_index_list[wpf_group_max]++;
        }
        wpf_group_max++;//pn最大组的个数=最大组号+1

        //=======================================================fn 处理
        pnArray[0] = 0x61;

        // FnItem2Ary expands the single item 0x61 into data and returns how many entries it wrote
        // as retf. data has room for at most 50.
        int retf = FrameHelper.FnItem2Ary(pnArray, data);
        //冒泡法排序
        int value = 0;
        // Sorts the fn values in ascending order so the grouping below sees equal blocks next to
        // each other, just as the pn keys do.
        for (int m = 1; m <= retf - 1; m++) {
            for (int n = 0; n < retf - m; n++) if (data[n] > data[n + 1]) {
                value = data[n];
                data[n] = data[n + 1];
                data[n + 1] = value;
            }
        }

        // Groups the fn values by (fn-1)/8 with the same rule as the pn keys; wpf_group_number
        // becomes the group count.
        fn_group_list[wpf_group_number][last_fn_index_list[wpf_group_number]] = data[0];
        last_fn_index_list[wpf_group_number]++;
        wpf_group_max_index = (data[0] - 1) / 8;
        for (int i = 1; i < retf; i++) {
            wpf_group = (data[i] - 1) / 8;
            if (wpf_group != wpf_group_max_index) {
                wpf_group_number++;
                wpf_group_max_index = wpf_group;
            }
            fn_group_list[wpf_group_number][last_fn_index_list[wpf_group_number]] = data[i];
            last_fn_index_list[wpf_group_number]++;

        }
        wpf_group_number++;//fn最大组的个数=最大组号+1

        //=====================================填充数据====================================================
        caoData[6] = (byte) 0x4A;
        // Offsets 0–5 and 7–11 are not written here; the frame-closing call at the end fills them.
        // Data units start at offset 14.
        caoData[12] = (byte) (0x0D);
        caoData[13] = 0x70;

        index = 14;
        // One data unit is written for every pn group and fn group pair. For example, 2 pn groups
        // and 1 fn group give 2 units, each starting with a 2-byte pn and a 2-byte fn identifier.
        for (int wpf_pn = 0; wpf_pn < wpf_group_max; wpf_pn++) {
            for (int wpf_fn = 0; wpf_fn < wpf_group_number; wpf_fn++) {

                int[] pnarr = new int[last_index_list[wpf_pn]];

                for (int i = 0; i < last_index_list[wpf_pn]; i++) pnarr[i] = pn_group_list[wpf_pn][i];
                // The 2-byte pn identifier is built from this group's members only.
                pnByte = PnFnUtils.setPnInt(pnarr, last_index_list[wpf_pn]);

                caoData[index++] = pnByte[0];
                caoData[index++] = pnByte[1];
                //获取fn值并计算值
                int[] setFnArr = new int[last_fn_index_list[wpf_fn]];
                for (int i = 0; i < last_fn_index_list[wpf_fn]; i++) {
                    setFnArr[i] = fn_group_list[wpf_fn][i];
                }
                FnByte = PnFnUtils.setFnInt(setFnArr, last_fn_index_list[wpf_fn]);
                caoData[index++] = FnByte[0];
                caoData[index++] = FnByte[1];
                //=================================================
                for (int k = 0; k < last_index_list[wpf_pn] * last_fn_index_list[wpf_fn]; k++) {
                    int[] tempArr = new int[5];

                    // isFude picks case 4, which calls getDate with true; otherwise case 2 calls
                    // it with false. Both cases write the same 7-byte layout from tempArr.
                    int si = 2;
                    if (isFude){
                        si = 4;
                    }
                    switch (si) {
                        case 4:
                            FrameHelper.getDate(true, tempArr, form_time, to_time);
                            // The first two bytes are 0x00 0x00 when form_time < to_time.
                            // Otherwise they are 0x00 followed by the BCD of tempArr[3].
                            if (form_time < to_time) {
                                caoData[index++] = (byte) 0x00;
                                caoData[index++] = (byte) 0x00;
                            } else {
                                caoData[index++] = (byte) 0x00;
                                caoData[index++] = NumChange.str2Bcd(String.valueOf(tempArr[3]));
                            }

                            // tempArr[0], [1] and [2] follow as BCD in that order, then the fixed
                            // bytes 0x03 and 0x01 close the block.
                            for (int i = 0; i < 3; i++) {
                                caoData[index++] = NumChange.str2Bcd(String.valueOf(tempArr[i]));

                            }
                            caoData[index++] = (byte) 0x03;
                            caoData[index++] = (byte) 0x01;
                            break;
                        case 3:
                            for (int k1 = 2; k1 < 5; k1++) {

                            }
                            break;
                        case 1:
                        case 2:
                            FrameHelper.getDate(false, tempArr, form_time, to_time);
                            if (form_time < to_time) {
                                caoData[index++] = (byte) 0x00;
                                caoData[index++] = (byte) 0x00;
                            } else {
                                caoData[index++] = (byte) 0x00;
                                caoData[index++] = NumChange.str2Bcd(String.valueOf(tempArr[3]));
                            }

                            for (int i = 0; i < 3; i++) {
                                caoData[index++] = NumChange.str2Bcd(String.valueOf(tempArr[i]));

                            }
                            caoData[index++] = (byte) 0x03;
                            caoData[index++] = (byte) 0x01;
                            break;
                        case 0:
                            //不做任何处理
                            break;
                        default:
                            return 0;
                    }

                }
            }

        }
        // Closes the frame around bytes 0..index-1 with the 4 address bytes and returns the full
        // frame length.
        int leng = OutsideFrameHelp.GW15_ADDFrameStartEnd1(array, caoData, index);
        // The envelope is built in a separate buffer of leng + 15 bytes, then copied back over
        // caoData, so leng becomes the wrapped length.
        if (sendFlg) {
            byte[] mybottomByte = new byte[15 + leng];
            leng = OutsideFrameHelp.ApptoServer(caoData, leng, Indentifie, mybottomByte, (byte) (3));
            System.arraycopy(mybottomByte, 0, caoData, 0, leng);
        }

        return leng;
    }

    /**
     * @return 返回实际解析出的数据个数（电表数量）
     */
    public int AnalysisSameMeterInfo(byte[] receData, int receLength, MarkUnit FrameCount, int[] pn) {
        // Returns how many 5-byte blocks were copied into pn. For every fn 0x61 unit, pn receives
        // the unit's 5 leading bytes and then 5 bytes per block, all as unsigned values. Blocks
        // that would overrun pn or receData are dropped from the count.
        int index = 0;
        int kount = 0;
        // The parsed data units start at the index returned by parseFrameHeader. A result of 0 or
        // less means the header was rejected, and kount stays 0.
        index = super.parseFrameHeader(receData, 13);
        if (index > 0) {
            int temp = 0;
            int limit = Math.min(receLength, receData.length);
            // Each pass consumes a 2-byte pn and a 2-byte fn. A unit whose first fn is not 0x61
            // advances only those 4 bytes.
            while (index < limit - 5) {
                framePre.getPn(receData, index);

                index += 2;
                framePre.getFn(receData, index);
                index += 2;
                if (framePre.fn.infor[0] == 0x61) {
                    // Stops unless 7 bytes remain (5 leading bytes plus a 2-byte count) and pn has
                    // room for 5 more values.
                    if (index + 7 > limit || temp + 5 > pn.length) {
                        break;
                    }
                    pn[temp++] = receData[index++] & 0xff;
                    pn[temp++] = receData[index++] & 0xff;
                    pn[temp++] = receData[index++] & 0xff;
                    pn[temp++] = receData[index++] & 0xff;
                    pn[temp++] = receData[index++] & 0xff;

                    // The block count is the second of the two count bytes. Index moves past both
                    // bytes before the blocks are read.
                    int blockCount = receData[index++ + 1] & 0xff;
                    index++;
                    for (int i = 0; i < blockCount; i++) {
                        // If a block would run past the data or past pn, blockCount is cut to the
                        // number already copied, so kount matches what pn holds.
                        if (index + 5 > limit || temp + 5 > pn.length) {
                            blockCount = i;
                            break;
                        }
                        pn[temp++] = receData[index++] & 0xff;
                        pn[temp++] = receData[index++] & 0xff;
                        pn[temp++] = receData[index++] & 0xff;
                        pn[temp++] = receData[index++] & 0xff;
                        pn[temp++] = receData[index++] & 0xff;
                    }
                    // kount counts only the blocks; the 5 leading values of each unit are not
                    // counted.
                    kount += blockCount;
                }
            }
        }
        return kount;
    }


}
