/*
 * Reports whether bit bitPosition is set in data[0] (limitIndex 0) or data[1] (limitIndex 1); any
 * other limitIndex returns false. The bit test itself is left to TypeConversion.getByteBit.
 */
package com.pelvodex.ele.utils;

import com.pelvodex.ele.protocol.help.TypeConversion;

public class UserFunctionPermissionUtils {

    private static String TAG="UserFunctionPermissionUtils";
    public static boolean getUserFunctionPermisison(byte data[],int limitIndex,int bitPosition){
        Mlog.loge(TAG,data);
        if (limitIndex==0){
            if (data[0]<0){
                data[0]=(byte)(data[0]+256);
            }
            // The answer is passed through unchanged from getByteBit.
            if (TypeConversion.getByteBit(data[0],bitPosition)){
                return true;
            }else {
                return false;
            }
        }else if (limitIndex==1){
            if (TypeConversion.getByteBit(data[1],bitPosition)){
                return true;
            }else {
                return false;
            }
        }
        return false;
    }

}
