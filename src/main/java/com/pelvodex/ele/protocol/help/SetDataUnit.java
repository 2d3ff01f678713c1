/*
 * Builds a data unit at dataUnit[index]: a Pn pair from PnFnUtils.setPnInt, an Fn pair from
 * setFnInt, then one or two 64-bit amounts written least significant byte first. Each overload
 * returns the index just past what it wrote, so callers can chain further fields.
 */
package com.pelvodex.ele.protocol.help;

public class SetDataUnit {

    /**
     * Writes 20 bytes: four identifier bytes, eight bytes of curMoney, then eight bytes of
     * endMoney; dataUnit needs room for index+20.
     */
    public static int setDataUnit(int[] pn, int[] fn, byte[] dataUnit,
                                  int index, long curMoney, long endMoney) {
        byte[] pnbyte = PnFnUtils.setPnInt(pn, pn.length);
        dataUnit[index++] = pnbyte[0];// PN
        dataUnit[index++] = pnbyte[1];// PN
        byte[] fnbyte = PnFnUtils.setFnInt(fn, fn.length);
        dataUnit[index++] = fnbyte[0];// Fn
        dataUnit[index++] = fnbyte[1];// Fn

        for (int i = 0; i < 8; i++) {
            // The shift 8*i takes byte i, so curMoney 0x0102 is written as 02 01 00 00 00 00 00
            // 00.
            dataUnit[index++] = (byte) (0xff & (curMoney >> 8 * i));
        }

        for (int i = 0; i < 8; i++) {
            dataUnit[index++] = (byte) (0xff & (endMoney >> 8 * i));
        }
        return index;
    }

    /**
     * Single-amount form; it writes 12 bytes and returns index+12.
     */
    public static int setDataUnit(int[] pn, int[] fn, byte[] dataUnit,
                                  int index, long curMoney) {
        byte[] pnbyte = PnFnUtils.setPnInt(pn, pn.length);
        dataUnit[index++] = pnbyte[0];// PN
        dataUnit[index++] = pnbyte[1];// PN
        byte[] fnbyte = PnFnUtils.setFnInt(fn, fn.length);
        dataUnit[index++] = fnbyte[0];// Fn
        dataUnit[index++] = fnbyte[1];// Fn

        for (int i = 0; i < 8; i++) {
            dataUnit[index++] = (byte) (0xff & (curMoney >> 8 * i));
        }
        return index;
    }
}
