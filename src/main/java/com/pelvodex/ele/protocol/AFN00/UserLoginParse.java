/*
 * Parses the reply to a login request. The shared header check runs with AFN 0, and for an F9
 * reply the 8-byte ID, the 1-byte key number and the 8-byte random value are stored in the
 * caller's uuid array, which must hold at least three elements.
 */
package com.pelvodex.ele.protocol.AFN00;

import com.pelvodex.ele.bean.unit.CompanyUnit;
import com.pelvodex.ele.protocol.base.BaseParseFrame;
import com.pelvodex.ele.protocol.help.GetId;

public class UserLoginParse extends BaseParseFrame {

    /**
     * @return 登陆验证成功返回 1，登陆错误返回 0，其余情况返回帧解析位置
     */
    public  byte parseLoginFrame( CompanyUnit companyUnit,byte[] data,int datalen,int opType,long[] uuid)
    {
        int index = parseFrameHeader(data, 0);

        if (-404 == index){
            //登陆错误会返回 -404
            return 0;
        }

        if (index > 0) {

            framePre.getPn(data, index);// 取测量点号

            index += 2;

            framePre.getFn(data, index);// 取得F码
            index += 2;

            // Any F code other than 9 falls through, and the header position is returned cast to
            // byte.
            if (framePre.fn.infor[0] == 9) {

                GetId.getid(data, index, 2);// PN
                index += 2;

                uuid[0] = GetId.getid(data, index, 8);// ID
                // The key number is read as a signed byte, so values from 0x80 up are stored as
                // negative numbers.
                uuid[1] = data[index + 8];// 密钥号

                uuid[2] = GetId.getid(data, index + 9, 8);// 随机数

                if (companyUnit != null) {
                    companyUnit.setCompanyCheckId(uuid[2]);// 设置随机数
                    companyUnit.setUserID(uuid[0]);// 设置ID
                }
                return 1;
            }
        }
        return (byte) index;
    }
}
