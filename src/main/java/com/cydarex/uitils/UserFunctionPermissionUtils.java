/*
 * Reads one permission flag from a byte array: permisionBit picks byte 0 or 1, and
 * TypeConversion.getByteBit tests bit permissiondata in that byte.
 */
package com.cydarex.uitils;

import com.pelvodex.ele.protocol.help.TypeConversion;
import com.pelvodex.ele.utils.Mlog;

public class UserFunctionPermissionUtils {
    private static String TAG = "UserFunctionPermissionUtils";

    public static  boolean getUserFunctionPermisison(byte[] permisss,int permisionBit,int permissiondata){
        Mlog.loge(TAG,permisss);

        if(permisionBit == 0){
            if(permisss[0]<0){
                permisss[0]+=256;
            }
            return TypeConversion.getByteBit(permisss[0],permissiondata);
        }
        else if(permisionBit == 1){
            return TypeConversion.getByteBit(permisss[1],permissiondata);
        }
        // Any other byte index gives false, so unknown positions read as no permission.
        return false;
    }

}
