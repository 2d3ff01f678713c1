/*
 * Converts DataDevCollect query results into LineChartDataBean series for charts. Each method
 * walks device id, then DataTimeCollect, then date, then DataRecord, and turns every record into
 * one KChartsDateData point. A numeric value is multiplied by getCtPt when the record's device is
 * a power device, and is replaced with a single space for any other device type. dealDemandData
 * builds two demand series from the first two collections, and dealPoweData builds four series
 * from the first four. Null input returns null.
 */
package com.cydarex.homepage.services;

import android.content.Context;

import com.cydarex.homepage.model.normalpage.LineChartDataBean;
import com.cydarex.moudlepublic.utils.data.RegularUtils;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Power;
import com.cydarex.protocol.tsr376.protocoldata.data.DataDevCollect;
import com.cydarex.protocol.tsr376.protocoldata.data.DataRecord;
import com.cydarex.protocol.tsr376.protocoldata.data.DataTimeCollect;
import com.cydarex.protocol.tsr376.protocoldata.data.demand.DataDemandData;
import com.cydarex.protocol.tsr376.protocoldata.data.state.DataRecordStatePower;
import com.cydarex.uitils.charts.data.KChartsDateData;
import com.pelvodex.ele_manager.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class HomePageServices {
	
	/**
	 * 需量数据格式化
	 * @param devColls
	 * @param context
	 */
	public static List<LineChartDataBean> dealDemandData(List<DataDevCollect> devColls,Context context){
		// These are the legend texts for series 0 and 1.
		String[] keys = new String[2];
		keys[0] = "上月日需量";
		keys[1] = "本月日需量";
		int color = context.getResources().getColor(R.color.xml_default_line_color);
		// context is used before this check, so it must be non-null even when devColls is null.
		if (devColls == null) {
			return null;
		}
		List<LineChartDataBean> list = new ArrayList<>();
		int size = devColls.size();
		// Always reads indices 0 and 1, and ignores any later entries. A list with fewer than two
		// entries throws IndexOutOfBoundsException.
		for (int i = 0; i < 2; i++) {
			DataDevCollect devColl = devColls.get(i);
			LineChartDataBean eAngleLineStringBean = new LineChartDataBean();
			eAngleLineStringBean.setHidden(false);
			if (i == 0) {
				eAngleLineStringBean.setLineColor(context.getResources().getColor(R.color.xml_default_line_color));
			}else {
				eAngleLineStringBean.setLineColor(context.getResources().getColor(R.color.reactive_yellow_color));
			}
			
			eAngleLineStringBean.setDescription(keys[i]);
			eAngleLineStringBean.setFirstPoint(0);
			List<KChartsDateData> arrandc = new ArrayList<>();
			List<String> arr2 = new ArrayList<>();
			// Points follow the iteration order of getDevColl() and getDataMap(). With several
			// devices, each device's points come one after another.
			for (Map.Entry<Long, DataTimeCollect> entry : devColl.getDevColl().entrySet()) {
				for (Map.Entry<Date, DataRecord> entry2 : entry.getValue().getDataMap().entrySet()) {
					// Every record must be a DataDemandData; any other type throws
					// ClassCastException.
					DataDemandData data2 = (DataDemandData) entry2.getValue();
					String utilScoreZ = data2.getCodeZ();
					// Text that is not numeric passes through unchanged, and so does a number
					// whose device is null. For a power device, "1.5" with a CtPt of 200 becomes
					// "300.000000", since %f gives six decimals.
					if (RegularUtils.checkFloat(utilScoreZ)) {
						if (data2.getDevice() != null) {
							if (data2.getDevice().getDevType() == Device.dev_type.t_power) {
								utilScoreZ = String.format(Locale.CHINA, "%f", Double.valueOf(Float.parseFloat(utilScoreZ)*((Power)data2.getDevice()).getCtPt()));	
							} else {
								utilScoreZ = " ";
							}
						}
					}
					// The same string goes into both lists, keeping them index-aligned.
					arrandc.add(new KChartsDateData(data2.getTime(), utilScoreZ));
					arr2.add(utilScoreZ);
				}
			}
			eAngleLineStringBean.setValueArray(arrandc);
			eAngleLineStringBean.setValueLists(arr2);
			list.add(eAngleLineStringBean);
		}
		return list;
	}
	
	
	/**
	 * 用于处理返回的功率因数数据，将其转成易于使用的数据类型
	 * @param devColls
	 * @param context
	 */
	public static List<LineChartDataBean> dealPoweData(List<DataDevCollect> devColls,Context context) {
		int color = context.getResources().getColor(R.color.xml_default_line_color);
		if (devColls == null) {
			return null;
		}
		List<LineChartDataBean> list = new ArrayList<>();
		int size = devColls.size();
//		设置每条线的颜色
		int[] color_s = {context.getResources().getColor(R.color.xml_default_line_color),
				context.getResources().getColor(R.color.reactive_yellow_color),
				context.getResources().getColor(R.color.reactive_green_color),
				context.getResources().getColor(R.color.reactive_red_color)};
		// Colors and labels line up by index with collections 0 to 3. That matches the first four
		// entries of HomePagePowerFactorTask.query: last month, last week, yesterday, and today.
		String[] key = {context.getResources().getString(R.string.atten_pf_monthday),
				context.getResources().getString(R.string.atten_pf_weekday),
				context.getResources().getString(R.string.atten_pf_yesterday),
				context.getResources().getString(R.string.atten_pf_now)};
		// Needs at least four entries. The demand results at indices 4 and 5 are not read.
		for (int i = 0; i < 4; i++) {
			DataDevCollect devColl = devColls.get(i);
			LineChartDataBean eAngleLineStringBean = new LineChartDataBean();
			eAngleLineStringBean.setHidden(false);
			eAngleLineStringBean.setLineColor(color_s[i]);
			eAngleLineStringBean.setDescription(key[i]);
			eAngleLineStringBean.setFirstPoint(0);
			List<KChartsDateData> arrandc = new ArrayList<>();

//			开始处理数据类型
			for (Map.Entry<Long, DataTimeCollect> entry : devColl.getDevColl().entrySet()) {
				for (Map.Entry<Date, DataRecord> entry2 : entry.getValue().getDataMap().entrySet()) {
					// Every record must be a DataRecordStatePower, or the cast throws.
					DataRecordStatePower data2 = (DataRecordStatePower) entry2.getValue();
					// Scaled the same way as in dealDemandData: "0.5" with a CtPt of 10 becomes
					// "5.000000".
					String utilScoreZ = data2.getPowerActiveZ();
					if (RegularUtils.checkFloat(utilScoreZ)) {
						if (data2.getDevice() != null) {
							if (data2.getDevice().getDevType() == Device.dev_type.t_power) {
								utilScoreZ = String.format(Locale.CHINA,"%f", Double.valueOf(Float.parseFloat(utilScoreZ)*((Power)data2.getDevice()).getCtPt()));
							} else {
								utilScoreZ = " ";
							}
						}
					}
					arrandc.add(new KChartsDateData(data2.getTime(), (utilScoreZ)));
				}
			}
			// Only valueArray is set, so valueLists stays null for these series.
			eAngleLineStringBean.setValueArray(arrandc);
			list.add(eAngleLineStringBean);
		}

		return list;
	}
}
