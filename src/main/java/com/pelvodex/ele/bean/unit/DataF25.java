/*
 * Decodes one fixed 67-byte record, starting at offset s, into the time stamp and the power, power
 * factor, voltage and current fields. ShowData reads the fields in declaration order, using a
 * running offset p relative to s. The first five bytes go through GetDataA15 and are stored
 * reversed. After that, W, VAR and VA values take 3 bytes each, power factors and voltages take 2
 * bytes, and currents take 3 bytes.
 */
package com.pelvodex.ele.bean.unit;

import com.pelvodex.ele.protocol.help.TypeConversion;

public class DataF25 {
    byte dateTime[]  = new byte[5];			//数据时标
    double WSum;			//计量点1当前组合有功功率
    double WA;				//计量点1当前A相有功功率
    double WB;				//计量点1当前B相有功功率
    double WC;				//计量点1当前C相有功功率
    double VARSum;			//计量点1当前三相无功功率(代数和)
    double VARA;			//计量点1当前A相无功功率
    double VARB;			//计量点1当前B相无功功率
    double VARC;			//计量点1当前C相无功功率
    double PFSum;			//计量点1功率因数
    double PFA;				//计量点1A相功率因数
    double PFB;				//计量点1B相功率因数
    double PFC;				//计量点1C相功率因数
    double UA;				//计量点1A相电压
    double UB;				//计量点1B相电压
    double UC;				//计量点1C相电压
    double IA;				//计量点1A相电流
    double IB;				//计量点1B相电流
    double IC;				//计量点1C相电流
    double IN;				//计量点1 N相电流
    double VASum;			//计量点1当前三相视在功率(代数和) //计量点1视在功率
    double VAA;				//计量点1当前A相视在功率
    double VAB;				//计量点1当前B相视在功率
    double VAC;				//计量点1当前C相视在功率

    void ShowData(byte data[], int s) {
        byte[] dateTimeStr = TypeConversion.GetDataA15(data, s + 0);
        for (int j = 0; j < 5; j++) {
            dateTime[j] = dateTimeStr[4 - j];
        }
        // p counts from s, skipping the five time-stamp bytes; each later read uses s + p.
        int p = 5;
        WSum = TypeConversion.GetDataA9(data, s + p);
        p = p + 3;
        WA = TypeConversion.GetDataA9(data, s + p);
        p = p + 3;
        WB = TypeConversion.GetDataA9(data, s + p);
        p = p + 3;
        WC = TypeConversion.GetDataA9(data, s + p);
        p = p + 3;

        VARSum = TypeConversion.GetDataA9(data, s + p);
        p = p + 3;
        VARA = TypeConversion.GetDataA9(data, s + p);
        p = p + 3;
        VARB = TypeConversion.GetDataA9(data, s + p);
        p = p + 3;
        VARC = TypeConversion.GetDataA9(data, s + p);
        p = p + 3;

        // Power factors start at s + 29, after eight 3-byte power values.
        PFSum = TypeConversion.GetDataA5(data, s + p);
        p = p + 2;
        PFA = TypeConversion.GetDataA5(data, s + p);
        p = p + 2;
        PFB = TypeConversion.GetDataA5(data, s + p);
        p = p + 2;
        PFC = TypeConversion.GetDataA5(data, s + p);
        p = p + 2;

        // Voltages start at s + 37 and currents at s + 43; the VA group starts at s + 55 and ends
        // at s + 67.
        UA = TypeConversion.GetDataA7(data, s + p);
        p = p + 2;
        UB = TypeConversion.GetDataA7(data, s + p);
        p = p + 2;
        UC = TypeConversion.GetDataA7(data, s + p);
        p = p + 2;
        IA = TypeConversion.GetDataA25(data, s + p);
        p = p + 3;
        IB = TypeConversion.GetDataA25(data, s + p);
        p = p + 3;
        IC = TypeConversion.GetDataA25(data, s + p);
        p = p + 3;
        IN = TypeConversion.GetDataA25(data, s + p);
        p = p + 3;

        VASum = TypeConversion.GetDataA9(data, s + p);
        p = p + 3;
        VAA = TypeConversion.GetDataA9(data, s + p);
        p = p + 3;
        VAB = TypeConversion.GetDataA9(data, s + p);
        p = p + 3;
        VAC = TypeConversion.GetDataA9(data, s + p);
        p = p + 3;

    }
}
