/*
 * Encodes the ASDU part of a frame for the creator above. It writes the acd and fun bytes, then
 * for each user-data item its 16-bit ID low byte first, its four tp bytes when the item carries
 * them, and a value byte only for write requests with ID 0x5120. Whether values are written
 * depends on the inherited isRead flag, which makeFrame sets before calling makeASDU.
 */
package com.cydarex.protocol.s2v4.make;

import com.cydarex.protocol.s2v4.make.model.S2V4UserData;

import java.util.List;

public class S2V4VQCCreator extends S2V4ProtocolCreator{

    /**
     * Returns the bytes written from srartPosi. For example, a write with one item 0x5120 that has
     * tp and data "7" gives 2 + 2 + 4 + 1 = 9. A null list throws NullPointerException, and items
     * that are not S2V4UserData throw ClassCastException.
     */
    @Override
    protected int makeASDU(byte[] data, int srartPosi,List userData,int acd,int fun) {
        int point = srartPosi;
        data[point++] = (byte) acd;
        data[point++] = (byte) fun;
        for (int i=0;i<userData.size();i++){
            S2V4UserData item = (S2V4UserData) userData.get(i);
            data[point++] = (byte) (item.getDataID()&0xff);
            data[point++] = (byte) ((item.getDataID()>>8)&0xff);
            point += makeData(data,point,item,isRead);
        }
        return point - srartPosi;
    }

    /**
     * Writes one item's payload after its ID and returns its length; if isRead is still null, as
     * when makeASDU runs before any makeFrame, unboxing throws NullPointerException.
     */
    private int makeData(byte[] data,int start,S2V4UserData userData,Boolean isReadRequest){
        int dataID = userData.getDataID();
        int point = start;
        if (userData.getHaveTp()){
            data[point++] = userData.getTp0();
            data[point++] = userData.getTp1();
            data[point++] = userData.getTp2();
            data[point++] = userData.getTp3();
        }
        // Read requests carry only the optional tp bytes, never a value.
        if (isReadRequest){
            return point-start;
        }
        Object Data = userData.getData();
        // Every listed ID, and default, writes nothing; only 0x5120 adds a byte, so a new
        // value-bearing ID needs its own writing branch.
        switch (dataID){
            case 0X1011:
            case 0X1012:
            case 0X1013:
            case 0X1014:
                break;
            case 0X4110:
            case 0X4111:
                break;
            case 0X4210:
            case 0X4211:
                break;
            case 0X4310:
            case 0X4311:
                break;
            case 0X5150:
            case 0X5151:
            case 0X5152:
                break;
            case 0X6100:
            case 0X6101:
            case 0X6102:
            case 0X6103:
            case 0X6104:
            case 0X6105:
            case 0X6106:
            case 0X6107:
            case 0X6108:
            case 0X6109:
            case 0X610A:
            case 0X610B:
            case 0X610C:
            case 0X610D:
            case 0X610E:
            case 0X610F:
                break;
            case 0X6111:
            case 0X6112:
            case 0X6113:
            case 0X6114:
            case 0X6115:
            case 0X6116:
            case 0X6117:
            case 0X6118:
            case 0X6119:
            case 0X611A:
            case 0X611B:
            case 0X611C:
            case 0X611D:
            case 0X611E:
            case 0X611F:
                break;
            case 0X6200:
            case 0X6201:
            case 0X6202:
            case 0X6203:
            case 0X6204:
            case 0X6205:
            case 0X6206:
            case 0X6207:
            case 0X6208:
            case 0X6209:
            case 0X620A:
            case 0X620B:
            case 0X620C:
            case 0X620D:
            case 0X620E:
            case 0X620F:
            case 0X6210:
            case 0X6211:
            case 0X6212:
            case 0X6213:
            case 0X6214:
            case 0X6215:
            case 0X6216:
            case 0X6217:
                break;
            case 0X6220:
            case 0X6221:
            case 0X6222:
            case 0X6223:
            case 0X6224:
            case 0X6225:
            case 0X6226:
            case 0X6227:
                break;
            case 0X6301:
            case 0X6302:
            case 0X6303:
            case 0X6304:
            case 0X6305:
            case 0X6306:
                break;
            case 0X6401:
            case 0X6402:
            case 0X6403:
            case 0X6404:
            case 0X6405:
                break;
            case 0X6501:
            case 0X6502:
            case 0X6503:
                break;
            case 0X6911:
            case 0X6912:
            case 0X6913:
            case 0X6914:
            case 0X6915:
            case 0X6916:
            case 0X6917:
                break;
            default:break;
            case 0X5120:    //唯一写入数据的项：字符串转成一个字节
                // The data must be a decimal String; the cast keeps the low 8 bits, so "300"
                // becomes 44, while a non-String throws ClassCastException and non-numeric text
                // throws NumberFormatException.
                data[point++] = (byte) Integer.parseInt(((String) Data));
                break;
        }
        return point-start;
    }
}
