/*
 * Decodes one fixed-layout record from a byte buffer, starting at offset: a time stamp, then
 * power, power factor, voltage, current and apparent power readings. ShowData reads the fields in
 * a set order and moves pos by each field's width, so reordering the reads changes which bytes
 * each field gets.
 */
package com.pelvodex.vqc.GW09Protocol;

public class DataF25 {
	byte[] dateTime;
	double WSum;
	double WA;
	double WB;
	double WC;
	double VARSum;
	double VARA;
	double VARB;
	double VARC;
	double PFSum;
	double PFA;
	double PFB;
	double PFC;
	double UA;
	double UB;
	double UC;
	double IA;
	double IB;
	double IC;
	double IN;
	double VASum;
	double VAA;
	double VAB;
	double VAC;

    public DataF25() {
        dateTime = new byte[5];
    }

	void ShowData(byte buf[], int offset) {
		int i;
		int pos = 0;

		// 读取日期，时间
		byte[] dateTimeBuf = TypeConversion.GetDataA15(buf, offset + pos);
		// Bytes are stored reversed: dateTime[0] takes dateTimeBuf[4].
		for (i = 0; i < 5; i++) {
			dateTime[i] = dateTimeBuf[4 - i];
		}
		pos += 5;
		// 读取总有功功率
		WSum = TypeConversion.GetDataA9(buf, offset + pos);
		pos += 3;
		// 读取A相有功功率
		WA = TypeConversion.GetDataA9(buf, offset + pos);
		pos += 3;
		// 读取B相有功功率
		WB = TypeConversion.GetDataA9(buf, offset + pos);
		pos += 3;
		// 读取C相有功功率
		WC = TypeConversion.GetDataA9(buf, offset + pos);
		pos += 3;
		// 读取总无功功率
		VARSum = TypeConversion.GetDataA9(buf, offset + pos);
		pos += 3;
		// 读取A相无功功率
		VARA = TypeConversion.GetDataA9(buf, offset + pos);
		pos += 3;
		// 读取B相无功功率
		VARB = TypeConversion.GetDataA9(buf, offset + pos);
		pos += 3;
		// 读取C相无功功率
		VARC = TypeConversion.GetDataA9(buf, offset + pos);
		pos += 3;
		// 读取总功率因素
		PFSum = TypeConversion.GetDataA5(buf, offset + pos);
		pos += 2;
		// 读取A相功率因素
		PFA = TypeConversion.GetDataA5(buf, offset + pos);
		pos += 2;
		// 读取B相功率因素
		PFB = TypeConversion.GetDataA5(buf, offset + pos);
		pos += 2;
		// 读取C相功率因素
		PFC = TypeConversion.GetDataA5(buf, offset + pos);
		pos += 2;
		// 读取A相电压
		UA = TypeConversion.GetDataA7(buf, offset + pos);
		pos += 2;
		// 读取B相电压
		UB = TypeConversion.GetDataA7(buf, offset + pos);
		pos += 2;
		// 读取C相电压
		UC = TypeConversion.GetDataA7(buf, offset + pos);
		pos += 2;
		// 读取A相电流
		IA = TypeConversion.GetDataA25(buf, offset + pos);
		pos += 3;
		// 读取B相电流
		IB = TypeConversion.GetDataA25(buf, offset + pos);
		pos += 3;
		// 读取C相电流
		IC = TypeConversion.GetDataA25(buf, offset + pos);
		pos += 3;
		// 读取N相电流
		IN = TypeConversion.GetDataA25(buf, offset + pos);
		pos += 3;
		// 读取总视在功率
		VASum = TypeConversion.GetDataA9(buf, offset + pos);
		pos += 3;
		// 读取A相视在功率
		VAA = TypeConversion.GetDataA9(buf, offset + pos);
		pos += 3;
		// 读取B相视在功率
		VAB = TypeConversion.GetDataA9(buf, offset + pos);
		pos += 3;
		// 读取C相视在功率
		VAC = TypeConversion.GetDataA9(buf, offset + pos);
	}
}
