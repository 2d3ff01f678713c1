/*
 * Builds an AFN 0x0D request addressed to the meter in the first list entry, asking for the
 * readings chosen by N across the first length Pn values. askStateInfo sorts the Fn chosen by
 * getDatePn, splits the Pn and the Fn into groups of eight by identifier, and writes the groups
 * with their query blocks before passing the buffer to addHaadFootPack. The Fn it can choose are
 * the ones ParseStateFrame.swichFn decodes.
 */
package com.pelvodex.ele.protocol.AFN0D;

import com.pelvodex.ele.protocol.base.BaseGroupFrame;
import com.pelvodex.ele.protocol.help.FrameHelper;
import com.pelvodex.ele.protocol.help.PnFnUtils;
import com.pelvodex.ele.protocol.help.QueryDate;
import com.pelvodex.ele.utils.NumChange;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class GroupUserState extends BaseGroupFrame {

    /**
     * meter_list must hold at least one entry, and QueryArraySort must return at least length
     * values with length of 1 or more, because entry 0 and pns_temp[0] are read without a check.
     */
    public byte[] askStateInfo(long sequence, List<Map<String, String>> meter_list, int length, boolean isNeedSeq,
                               int type, int id, int N) {
        byte[] sendFbb = new byte[1024];
        //这个数组存放的是要查询的全部表的序号
        int[] pns = new int[meter_list.size()];
        //这个数组是每次最多查询FN为8*8个
        int[] pn_max = new int[Math.max(8, length)];
        // Each of the `length` Pn can open a group of its own, so there is a row for every one of
        // them and never fewer than 8; fn_num has as many rows, as the loop below clears both.
        int[][] pn_num = new int[pn_max.length][8];
        int[] fn_max = new int[8];
        int[][] fn_num = new int[pn_max.length][8];
        //控制域
        sendFbb[6] = 0X4A;
        //AFN
        sendFbb[12] = (byte) 0X0D;
        //帧序列域
        sendFbb[13] = (byte) 0X70;
        Arrays.fill(fn_max, 0);
        Arrays.fill(pn_max, 0);

        for (int i = 0; i < pn_num.length; i++) {
            Arrays.fill(pn_num[i], 0);
            Arrays.fill(fn_num[i], 0);
        }
        //要查询的表号
        int[] pns_temp = FrameHelper.QueryArraySort(meter_list);
        byte[] meter_addr = new byte[4];
        long add = Long.parseLong(meter_list.get(0).get(
                "add").toString(), 16);
        // The address bytes are reordered, so hex "12345678" gives meter_addr {0x34, 0x12, 0x78,
        // 0x56}.
        meter_addr[2] = (byte) (add & 0X000000FF);
        meter_addr[3] = (byte) ((add & 0X0000FF00) >> 8);
        meter_addr[0] = (byte) ((add & 0X00FF0000) >> 16);
        meter_addr[1] = (byte) ((add & 0XFF000000) >> 24);
        /** 将pns根据8个为一组分组 **/
        int index = 0;
        // Pn fall into groups of eight by (pn-1)/8, and a new group starts whenever this key
        // differs from the previous value's key, so values with equal keys must be adjacent; Pn 3,
        // 5, 12 give groups [3, 5] and [12].
        int tmp = (pns_temp[0] - 1) / 8;
        pn_num[index][pn_max[index]] = pns_temp[0];
        pn_max[index]++;
        for (int i = 1; i < length; i++) {
            if ((pns_temp[i] - 1) / 8 != tmp) {
                index++;
                tmp = (pns_temp[i] - 1) / 8;
            }
            pn_num[index][pn_max[index]] = pns_temp[i];
            pn_max[index]++;
        }

        index = index + 1;
        int[] fnsTemp = new int[50];
        int[] ints = getDatePn(N, new int[]{
                81,
                85,
                249,
                89,
                90,
                91,
                92,
                93,
                94,
                82,
                83,
                84,
                86,
                87,
                88,});

        // The result of FnItem2Ary is used as the number of Fn in fnsTemp; the nested loops below
        // sort that many entries ascending so Fn of one group end up adjacent.
        int fn_length = FrameHelper.FnItem2Ary(ints, fnsTemp, N);
        /**
         * 将fn排序
         */
        for (int i = 1; i <= fn_length - 1; i++) {
            for (int j = 0; j < fn_length - i; j++) {
                if (fnsTemp[j] > fnsTemp[j + 1]) {
                    int tmp2 = fnsTemp[j];
                    fnsTemp[j] = fnsTemp[j + 1];
                    fnsTemp[j + 1] = tmp2;
                }
            }
        }

        /**
         * 将fn根据8个一组分组
         */
        int index_fn = 0;
        // Fn are grouped by (fn-1)/8 the same way, so for N 0 the sorted 81, 85, 249 give groups
        // [81, 85] and [249].
        int tmp_fn = (fnsTemp[0] - 1) / 8;
        fn_num[index_fn][fn_max[index_fn]] = fnsTemp[0];
        fn_max[index_fn]++;
        for (int i = 1; i < fn_length; i++) {
            if ((fnsTemp[i] - 1) / 8 != tmp_fn) {
                index_fn++;
                tmp_fn = (fnsTemp[i] - 1) / 8;

            }
            fn_num[index_fn][fn_max[index_fn]] = fnsTemp[i];
            fn_max[index_fn]++;
        }

        index_fn = index_fn + 1;
        int count = 14;
        // With Pn 3, 5, 12, N 0 and three Fn this is 14 + 2·2·4 + 3·3·7 + 2 = 95, so the 1024-byte
        // buffer is kept.
        sendFbb = Arrays.copyOf(sendFbb, Math.max(sendFbb.length,
                count + index * index_fn * 4 + length * fn_length * 7 + 2));
        // Each Pn group is paired with each Fn group. A pair writes 2 Pn bytes, 2 Fn bytes, then 7
        // bytes for each Pn×Fn combination; the buffer grows past 1024 bytes when needed, with 2 bytes
        // left for the checksum and end byte that addHaadFootPack writes.
        for (int i = 0; i < index; i++) {
            for (int j = 0; j < index_fn; j++) {
                int[] pn_temp = new int[pn_max[i]];
                for (int z = 0; z < pn_max[i]; z++) {
                    pn_temp[z] = pn_num[i][z];
                }
                byte[] pn_b = PnFnUtils.setPnInt(pn_temp, pn_max[i]);
                sendFbb[count++] = pn_b[0];
                sendFbb[count++] = pn_b[1];
                int[] fn_temp = new int[fn_max[j]];
                for (int z = 0; z < fn_max[j]; z++) {
                    fn_temp[z] = fn_num[j][z];
                }
                byte[] fn_b = PnFnUtils.setFnInt(fn_temp, fn_max[j]);
                sendFbb[count++] = fn_b[0];
                sendFbb[count++] = fn_b[1];
                for (int k = 0; k < pn_max[i] * fn_max[j]; k++) {
                    // getQueryDate is called again for every block; its first five values go out
                    // as BCD through str2Bcd, then 0x01, then the sixth value cast to a byte.
                    int[] temp = QueryDate.getQueryDate(type, id);
                    for (int y = 0; y < 5; y++) {
                        sendFbb[count++] = NumChange.str2Bcd(String
                                .valueOf(temp[y]));
                    }
                    sendFbb[count++] = (byte) 0X01;
                    sendFbb[count++] = (byte) temp[5];
                }

            }
        }
        // Only the first count bytes are framed, with the reordered meter address where
        // GroupFrameAFN0D passes a terminal address.
        byte[] result = BaseGroupFrame.addHaadFootPack(
                sendFbb, count, meter_addr, isNeedSeq, sequence);
        return result;
    }

    /**
     * Returns the entries at positions 3N to 3N+2 of the 15-entry table, so N 2 gives 92, 93, 94;
     * an N outside 0 to 4 matches no case and returns three zeros.
     */
    private int[] getDatePn(int N, int[] ints) {
        int[] ints1 = new int[3];
        switch (N) {
            case 0:
                ints1[0] = ints[0];
                ints1[1] = ints[1];
                ints1[2] = ints[2];
                break;
            case 1:
                ints1[0] = ints[3];
                ints1[1] = ints[4];
                ints1[2] = ints[5];
                break;
            case 2:
                ints1[0] = ints[6];
                ints1[1] = ints[7];
                ints1[2] = ints[8];
                break;
            case 3:
                ints1[0] = ints[9];
                ints1[1] = ints[10];
                ints1[2] = ints[11];
                break;
            case 4:
                ints1[0] = ints[12];
                ints1[1] = ints[13];
                ints1[2] = ints[14];
                break;
        }
        return ints1;
    }

}
