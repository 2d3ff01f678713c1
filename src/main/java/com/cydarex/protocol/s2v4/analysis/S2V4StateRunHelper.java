/*
 * Decodes the body of S2V4 run-state and device-info replies into model objects. Each item starts
 * with two little-endian type bytes and a length byte that counts itself and the rest of the item.
 * Fixed-size values then carry three header bytes (terminal, phase, N) before the value.
 * anaysisiRunState reads the first item's type to choose a parser. Each parser moves past the type
 * bytes, then by the length, and gets each value as text from S2V4ASDUAnalysis.analysisASDU.
 */
package com.cydarex.protocol.s2v4.analysis;

import com.cydarex.protocol.s2v4.S2V4Tools;
import com.pelvodex.ele.utils.Mlog;
import com.pelvodex.vqc.bean.S2V4.S2V4StateAnalogQuantityModel;
import com.pelvodex.vqc.bean.S2V4.S2V4StateDeviceInfoModel;

public class S2V4StateRunHelper {

    public static Object anaysisiRunState(byte[] data, int offset) {
        Object _val = null;
        // Little-endian type code: bytes 10 21 give 0x2110.
        int _asdu_type = (data[offset] | (data[offset + 1] << 8));
        switch (_asdu_type) {
            case 0x1013: //设备信息
                _val = anaysisS2V4StateDeviceInfo(data, offset);
                break;
            case 0x6911: //地址
                _val = anausisS2V4SateAddress(data, offset);
                break;
            case 0x2110: //实时数据
                Mlog.loge("runData","IIIIIIIIIIIIIIII");
                _val = anaysisS2V4StateRunData(data, offset);
                break;
            // Type 0x5110 is only logged, so the method returns null for it.
            case 0x5110:
                Mlog.loge("runData","uuuuuuuuuuuuuuuuuuu");
                break;
        }
        return _val;
    }


    public static S2V4StateDeviceInfoModel anaysisS2V4StateDeviceInfo(byte[] datas, int offset){

        int len;
        //工作状态
        S2V4StateDeviceInfoModel result = new S2V4StateDeviceInfoModel();
        //产品型号

        int _asdu_type = (datas[offset] | (datas[offset + 1] << 8));
        // Skip the two type bytes; offset now sits on the length byte that analysisASDU expects.
        offset += 2;
        len = datas[offset];
        result.setProduct_kind(S2V4ASDUAnalysis.analysisASDU(datas, offset, _asdu_type));
        // The length counts its own byte, so adding it moves from the length byte to the next
        // item's type.
        offset += len;

        int current, rated_voltage, rated_reactive_power;

        // Three single bytes follow the product item and are read as signed values; together with
        // the five skipped below, they take eight bytes before the group-count item.
        current = (int)datas[offset++] ;
        rated_voltage = datas[offset++] ;
        rated_reactive_power = datas[offset++] ;
        //额定容量
        offset+=5;
        //额定补偿组容量组数
        _asdu_type = (datas[offset] | (datas[offset + 1] << 8));
        offset += 2;
        len = datas[offset];
        // analysisASDU returns decimal text for numeric types, so it is parsed back to int here;
        // an empty result makes parseInt throw NumberFormatException.
        result.setCapcityGroups(Integer.parseInt(S2V4ASDUAnalysis.analysisASDU(datas, offset, _asdu_type)));

        offset += len;

        //UT端子方向
        _asdu_type = (datas[offset] | (datas[offset + 1] << 8));
        offset += 2;
        len = datas[offset];
        // Any nonzero value means true.
        result.setUtcTurn(Integer.parseInt(S2V4ASDUAnalysis.analysisASDU(datas, offset, _asdu_type)) != 0);
        offset += len;
        //IT端子方向
        _asdu_type = (datas[offset] | (datas[offset + 1] << 8));
        offset += 2;
        // Last field, so offset is not moved past it.
        result.setItTurn(Integer.parseInt(S2V4ASDUAnalysis.analysisASDU(datas, offset, _asdu_type)) != 0);
        return result;
    }

    public static int anausisS2V4SateAddress(byte[] datas, int offset) {
        int val = 0;
        // Skip the two type bytes, then the length byte and three header bytes, and read a 16-bit
        // unsigned value; 34 12 gives 4660.
        val += S2V4Tools.byte2UToInt(datas, offset+2 + 4);
        return val;
    }

    public static S2V4StateAnalogQuantityModel anaysisS2V4StateRunData(byte[] datas, int offset) {

        //开始解析
        int len;
        S2V4StateAnalogQuantityModel result = new S2V4StateAnalogQuantityModel();
        // Stops two bytes before the end, so the frame's trailing checksum and last byte are never
        // read as an item.
        while (offset < datas.length - 2) {

            //获取ASDU类型
            int _asdu_type = (datas[offset] | (datas[offset + 1] << 8));
            offset += 2;
            len = datas[offset];
            // Stops on a length of zero or below, on an item that runs past the array, or when too
            // few bytes remain for the header; a length byte of 0x80 or more is negative as a
            // signed byte and ends the loop.
            if (len <= 0 || offset + len > datas.length || offset + 3 >= datas.length) {
                break;
            }
            int uTerminal = datas[offset + 1];
            int phase = datas[offset + 2];
            // Example: 10 21 08 00 08 01 followed by four value bytes means type 0x2110, length 8,
            // terminal 0, phase 8 and N 1, so the value goes to uL and offset moves 8 bytes to the
            // next type.
            int N = datas[offset + 3];

            switch (_asdu_type) {
                //电压
                case 0x2110:
                case 0x2120:
                    if(1 == N)
                    {
                        result.setuL(S2V4ASDUAnalysis.analysisASDU(datas, offset, _asdu_type));
                    }else if(2 == N)
                    {
                        result.setuH(S2V4ASDUAnalysis.analysisASDU(datas, offset, _asdu_type));
                    }else if(uTerminal>=1 && uTerminal <= 8 && 8 == phase)
                    {
                        // Terminals 1 to 8 fill slots 0 to 7, and for voltage only phase code 8 is
                        // stored.
                        result.UtGroup[uTerminal - 1] = (S2V4ASDUAnalysis.analysisASDU(datas, offset, _asdu_type));
                    }
                    break;
                //电流
                case 0x2210:
                case 0x2220:
                    if(1 == N)
                    {
                        result.setiL(S2V4ASDUAnalysis.analysisASDU(datas, offset, _asdu_type));
                    }else if(2 == N)
                    {
                        result.setiH(S2V4ASDUAnalysis.analysisASDU(datas, offset, _asdu_type));
                    }else if(uTerminal>=1 && uTerminal <= 8)
                    {

                        // Phase codes 1, 2, 4 and 32 pick the four current arrays; any other code
                        // drops the item.
                        if(1 == phase)
                        {
                            result.IaGroup[uTerminal-1] = (S2V4ASDUAnalysis.analysisASDU(datas, offset, _asdu_type));
                        }else
                        if(2 == phase)
                        {
                            result.IbGroup[uTerminal-1] = (S2V4ASDUAnalysis.analysisASDU(datas, offset, _asdu_type));
                        }else
                        if(4 == phase)
                        {
                            result.IcGroup[uTerminal-1] = (S2V4ASDUAnalysis.analysisASDU(datas, offset, _asdu_type));
                        }else
                        if(32 == phase)
                        {
                            result.IdGroup[uTerminal-1] = (S2V4ASDUAnalysis.analysisASDU(datas, offset, _asdu_type));
                        }
                    }
                    break;
                //功率因数
                case 0x2310:
                    if(1 == N)
                    {
                        result.setPfL(S2V4ASDUAnalysis.analysisASDU(datas, offset, _asdu_type));
                    }else if(2 == N)
                    {
                        result.setPfH(S2V4ASDUAnalysis.analysisASDU(datas, offset, _asdu_type));
                    }
                    break;
                //有功功率
                case 0x2410:
                case 0x2420:
                    if(1 == N)
                    {
                        result.setpL(S2V4ASDUAnalysis.analysisASDU(datas, offset, _asdu_type));
                    }else if(2 == N)
                    {
                        result.setpH(S2V4ASDUAnalysis.analysisASDU(datas, offset, _asdu_type));
                    }
                    break;
                //无功功率
                case 0x2510:
                case 0x2520:
                    if(1 == N)
                    {
                        result.setqL(S2V4ASDUAnalysis.analysisASDU(datas, offset, _asdu_type));
                    }else if(2 == N)
                    {
                        result.setqH(S2V4ASDUAnalysis.analysisASDU(datas, offset, _asdu_type));
                    }
                    break;
                //电容器状态 / 开关拓扑
                case 0x3110:
                    if(uTerminal >= 1 && uTerminal <= 8) {
                        try {
                            // A failure here is printed and the item skipped, and the loop goes on
                            // to the next item.
                            result.capcitorState[uTerminal - 1] = (S2V4ASDUAnalysis.analysisASDU(datas, offset, _asdu_type));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }else
                    if(uTerminal == 0 && N > 0 && N <= result.switchTop.length) {
                        // With terminal 0, an N from 1 up to switchTop.length picks slot N-1 for
                        // the unsigned byte value.
                        result.switchTop[N - 1] = (Integer.parseInt(S2V4ASDUAnalysis.analysisASDU(datas, offset, _asdu_type)));
                    }
                    break;
                //保护状态
                case 0x3120:
                    if(uTerminal >= 1 && uTerminal <= 8) {
                        try {
                            result.protectedState[uTerminal - 1] = Integer.parseInt(S2V4ASDUAnalysis.analysisASDU(datas, offset, _asdu_type));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }else if(4 == N)
                    {
                        // Outside terminals 1 to 8, only N 4 is stored; other items of this type
                        // are dropped.
                        result.setHsgnProtectedState(Integer.parseInt(S2V4ASDUAnalysis.analysisASDU(datas, offset, _asdu_type)));
                    }
                    break;
                //控制器状态
                case 0x5110:
                    // The controller state is one unsigned byte, 0 to 255.
                    result.setControllerState(Integer.parseInt(S2V4ASDUAnalysis.analysisASDU(datas, offset, _asdu_type)));
                    break;

                default:
                    break;
            }
            // Moves from the length byte by the item length to the next type, or past the end so
            // the loop stops.
            offset += len;

        }

        return result;
    }

}
