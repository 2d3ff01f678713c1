/*
 * Decodes an AFN 0x0D reply whose first Fn is 0x011B into value and unit pairs, reading each
 * 4-byte value with AppendixA.dataFormateA67 and its 1-byte unit code with Unit.getUnit. A frame
 * whose first Fn differs, or for which parseFrameHeader returns 0 or less, yields an empty list.
 */
package com.pelvodex.ele.protocol.AFN0D;

import android.content.Context;

import com.cydarex.uitils.AppendixA;
import com.pelvodex.ele.bean.StateNongDuBean;
import com.pelvodex.ele.protocol.base.BaseParseFrame;
import com.pelvodex.ele.protocol.help.Unit;
import com.pelvodex.ele.utils.Mlog;

import java.util.ArrayList;
import java.util.List;

public class ParseNH3Frame extends BaseParseFrame{
    public List<StateNongDuBean> parseNH3(Context mContext, byte[] mByte){
        Mlog.loge("nongdu",mByte);
        List<StateNongDuBean> list =new ArrayList<>();
        int netFlowIndex = super.parseFrameHeader(mByte, 13);
        int index;
        if (netFlowIndex > 0){
            index = netFlowIndex;
            super.framePre.getPn(mByte, index);
            index += 2;
            super.framePre.getFn(mByte, index);
            index += 2;
            if (super.framePre.fn.infor[0] == 0x011B){
                index += 6;//扣除 AA测量点号  测量数据个数
                if (index >= mByte.length) {
                    return list;
                }
                // The count is a signed byte, so 0x80 or more reads as negative and adds nothing;
                // each entry takes 5 bytes, so a count of 2 needs 10 bytes after it, and the loop
                // stops as soon as fewer than 5 remain.
                int count = mByte[index++];
                for (int i = 0; i < count; i++) {
                    if (index + 5 > mByte.length) {
                        break;
                    }
                    String data = AppendixA.dataFormateA67(mByte, index);
                    index +=4;
                    String unit = Unit.getUnit(mByte[index]);
                    StateNongDuBean netFlow = new StateNongDuBean(data,unit);
                    list.add(netFlow);
                    index ++;
                }
            }

        }
        return list;
    }


}
