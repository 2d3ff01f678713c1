/*
 * Logs the reply bytes, then reads one permission flag as a single bit of byte 0 or byte 1. Any
 * other byteIndex gives false.
 */
package com.cydarex.uitils.data;

import com.pelvodex.ele.protocol.help.TypeConversion;
import com.pelvodex.ele.utils.Mlog;

public class UserFunctionPermissionUtils {
    private static String TAG = "UserFunctionPermissionUtils";
    public static boolean getUserFunctionPermisison(byte[] rootReplyBytes, int byteIndex, int bitIndex) {
        Mlog.loge(TAG, rootReplyBytes);
        boolean result = false;
        if (byteIndex == 0) {
            int data1 = (int) rootReplyBytes[0];
            if (data1 < 0) {
                data1 = 256 + data1;
                // This writes back into the caller's array before the bit is read.
                rootReplyBytes[0] = (byte) data1;
            }
            result = TypeConversion.getByteBit(rootReplyBytes[0], bitIndex);
        } else if (byteIndex == 1) {
            // For byteIndex 1 the array needs at least two bytes.
            result = TypeConversion.getByteBit(rootReplyBytes[1], bitIndex);
        }

        return result;
    }
}
