/*
 * Packs point numbers (pn) and function numbers (fn) into two-byte pairs: byte 0 is a bitmask with
 * one bit per member inside a group of eight numbers, and byte 1 is the group number. The group
 * byte is always taken from the first element only, while the mask ORs the bits of every element
 * up to length. Pn encoders number groups from 1 (n/8+1 for n not a multiple of 8, n/8 for
 * multiples), and Fn encoders number them from 0 (n/8 and n/8-1). setPnFn then copies two finished
 * pairs into a frame.
 */
package com.pelvodex.ele.protocol.help;

public class PnFnUtils {
    /**
     * Returns a new pair; for example pn {10} gives group byte 10/8+1 = 2 and mask bit 10%8-1 = 1,
     * so {0x02, 0x02}.
     */
    public static byte[] setPnInt(int[] pn, int length) {
        byte[] pnByte = new byte[2];
        {
            // Point number 0 is the only input that yields the all-zero pair here.
            if (pn[0] == 0) {
                pnByte[0] = 0;
                pnByte[1] = 0;
            } else if (pn[0] % 8 == 0) {

                // A multiple of 8 sets only bit 7 and ignores the other elements; pn {16} gives
                // {0x80, 0x02}.
                pnByte[1] = (byte) (pn[0] / 8);
                pnByte[0] = (byte) (0x80);

            } else {
                pnByte[1] = (byte) (pn[0] / 8 + 1);
                int pni = 0;
                for (int i = 0; i < length; i++) {
                    // Remainders 1..7 map to bits 0..6 and remainder 0 maps to bit 7, so pn {9,
                    // 11} ORs 0x01 and 0x04 into mask 0x05 with group 2.
                    pni |= 1 << (pn[i] % 8 == 0 ? 7 : (pn[i] % 8 - 1));
                }
                pnByte[0] = (byte) (pni & 0xff);
            }
        }
        return pnByte;
    }

    /**
     * Same bit rule as setPnInt, but groups start at 0: fn {10} gives {0x02, 0x01} and fn {8}
     * gives {0x80, 0x00}. There is no zero case, so fn {0} takes the multiple-of-8 branch and
     * writes group byte -1 (0xFF).
     */
    public static byte[] setFnInt(int[] fn, int length) {
        byte[] fnByte = new byte[2];

        if (fn[0] % 8 == 0) {

            fnByte[1] = (byte) (fn[0] / 8 - 1);
            fnByte[0] = (byte) (0x80);

        } else {
            fnByte[1] = (byte) (fn[0] / 8);
            int fni = 0;
            for (int i = 0; i < length; i++) {
                fni |= 1 << (fn[i] % 8 == 0 ? 7 : (fn[i] % 8 - 1));
            }
            fnByte[0] = (byte) (fni & 0xff);
        }
        return fnByte;
    }

    /**
     * Same result as setFnInt, written into the caller's fnresult, which needs at least two bytes.
     */
    public static void SetFnInt(int[] fn, int length, byte[] fnresult) {

        if (fn[0] % 8 == 0) {

            fnresult[1] = (byte) (fn[0] / 8 - 1);
            fnresult[0] = (byte) (0x80);

        } else {
            fnresult[1] = (byte) (fn[0] / 8);
            int fni = 0;
            for (int i = 0; i < length; i++) {
                fni |= 1 << (fn[i] % 8 == 0 ? 7 : (fn[i] % 8 - 1));
            }
            fnresult[0] = (byte) (fni & 0xff);
        }
    }

    /**
     * Same encoding as setPnInt written into pnresult, except that pn {0} falls into the
     * multiple-of-8 branch and gives {0x80, 0x00} instead of the zero pair.
     */
    public static void SetpnInt(int[] pn, int length, byte[] pnresult) {

        if (pn[0] % 8 == 0) {

            pnresult[1] = (byte) (pn[0] / 8);
            pnresult[0] = (byte) (0x80);

        } else {
            pnresult[1] = (byte) (pn[0] / 8 + 1);
            int pni = 0;
            for (int i = 0; i < length; i++) {
                pni |= 1 << (pn[i] % 8 == 0 ? 7 : (pn[i] % 8 - 1));
            }
            pnresult[0] = (byte) (pni & 0xff);
        }
    }

    /**
     * Byte-array form of SetFnInt; each Fn element goes through the same remainder and group
     * arithmetic.
     */
    public static void SetFn(byte[] Fn, int length, byte[] fnresult) {

        if (Fn[0] % 8 == 0) {

            fnresult[1] = (byte) (Fn[0] / 8 - 1);
            fnresult[0] = (byte) (0x80);

        } else {
            fnresult[1] = (byte) (Fn[0] / 8);
            int fni = 0;
            for (int i = 0; i < length; i++) {
                fni |= 1 << (Fn[i] % 8 == 0 ? 7 : (Fn[i] % 8 - 1));
            }
            fnresult[0] = (byte) (fni & 0xff);
        }
    }

    /**
     * Byte-array form of SetpnInt, with the same group numbering that starts at 1.
     */
    public static void Setpn(byte[] Pn, int length, byte[] pnresult) {

        if (Pn[0] % 8 == 0) {

            pnresult[1] = (byte) (Pn[0] / 8);
            pnresult[0] = (byte) (0x80);

        } else {
            pnresult[1] = (byte) (Pn[0] / 8 + 1);
            int pni = 0;
            for (int i = 0; i < length; i++) {
                pni |= 1 << (Pn[i] % 8 == 0 ? 7 : (Pn[i] % 8 - 1));
            }
            pnresult[0] = (byte) (pni & 0xff);
        }
    }

    /**
     * Writes pnfn[0], pnfn[1], DL645PnByte[0] and DL645PnByte[1] in that order, and returns index
     * advanced by four for the next field.
     */
    public static int setPnFn(byte[] common, int index, byte[] pnfn,
                              byte[] DL645PnByte) {
        common[index++] = pnfn[0];
        common[index++] = pnfn[1];
        common[index++] = DL645PnByte[0];
        common[index++] = DL645PnByte[1];
        return index;
    }

}
