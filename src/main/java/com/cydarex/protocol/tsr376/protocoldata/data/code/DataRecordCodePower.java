/*
 * Holds one electric meter reading as strings: forward and reverse active and reactive codes in
 * several tiers, four quadrant values and two groups of prepaid balances. From these it derives
 * usage between two readings. calcUsage takes the earlier reading and fetches the device's change
 * records inside the interval. It then subtracts codes directly or sums per-segment differences
 * through calcQuantity, fills a DataRecordQuantityPower, computes its power factor and prices it
 * by the device's charge standard. The device field must hold a Power, because several methods
 * cast it without checking; other methods scale codes by the device CtPt, cache derived remaining
 * energy and spread list values into tier fields by reflection.
 */
package com.cydarex.protocol.tsr376.protocoldata.data.code;

import com.cydarex.kingapputils.utils.ReflectUtils;
import com.cydarex.kingapputils.utils.RegexUtils;
import com.cydarex.kingapputils.utils.date.DateUtils;
import com.cydarex.kingapputils.utils.str.StringUtils;
import com.cydarex.moudlepublic.utils.data.RegularUtils;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.ChangeRecordBase;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.ChangeRecordPower;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Power;
import com.cydarex.protocol.tsr376.protocoldata.data.DataRecord;
import com.pelvodex.app.App;
import com.pelvodex.ele.utils.Mlog;

import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;

public class DataRecordCodePower extends DataRecordCode {

	private static final long serialVersionUID = 4049154059731147309L;
	/**
	 * Every reading is kept as the raw string, so a field can be null, empty or a non-numeric
	 * marker, and each consumer checks or parses it itself. The MP group mirrors the prepaid
	 * group. restRealElect and restRealElectMP start empty and are filled lazily as caches by
	 * getRealElect and getRealElectMP.
	 */
	private String codeZ,codeJ,codeF,codeP,codeG,codeDG,//正向有功
			codeRevZ, codeRevJ, codeRevF, codeRevP, codeRevG,codeRevDG,//反向有功
			codeReactiveZ,codeReactiveJ,codeReactiveF,codeReactiveP,codeReactiveG,codeReactiveDG,//正向无功
			codeReactiveRevZ,codeReactiveRevJ,codeReactiveRevF,codeReactiveRevP,codeReactiveRevG,codeReactiveRevDG,//反向无功

			quadrant1,quadrant2,quadrant3,quadrant4,//四象限
			buyNum, restMoney, totalMoney, restElect, overElect, totalElect, tickElect, alarmElect, faultElect,//预付费
			buyNumMP, restMoneyMP, totalMoneyMP, restElectMP, overElectMP, totalElectMP, tickElectMP, alarmElectMP, faultElectMP,
			restRealElect,restRealElectMP;//实际剩余电量
	/**
	 * Log tag passed to Mlog when calcQuantity cannot parse a segment or a total.
	 */
	private final String TAG = "DataRecordCodePower";

	/**
	 * Quick manual check of isValidData. "0.44e0" has an exponent part, which the
	 * digits-and-optional-fraction pattern rejects, so this prints false.
	 */
	public static void main(String[] args) {
		DataRecordCodePower codePower =new DataRecordCodePower();
		codePower.setCodeZ("0.44e0");
		System.out.println(codePower.isValidData());
	}

	/**
	 * Returns the remaining energy minus the overdraft, scaled by the device CtPt, and caches it.
	 * Once restRealElectMP is non-empty, later changes to restElectMP or overElectMP are not
	 * reflected. If either input is not numeric, nothing is cached and the current empty value is
	 * returned, so the next call tries again. Example: restElectMP "120.5", overElectMP "0.5" and
	 * CtPt 40 give (120.5 - 0.5) * 40 = "4800.00".
	 */
	public String getRealElectMP() {
		Power power =(Power)device;
		if(StringUtils.isEmpty(restRealElectMP)){
			if(RegexUtils.checkNumber(restElectMP)&&RegexUtils.checkNumber(overElectMP)){
				// Locale.CHINA uses '.' as the decimal separator, so the cached string can be
				// parsed back with Double.parseDouble.
				restRealElectMP=String.format(Locale.CHINA,"%.2f",(Double.parseDouble(restElectMP)-Double.parseDouble(overElectMP))*power.getCtPt());
			}
		}
		return restRealElectMP;
	}

	/**
	 * Same lazy cache as getRealElectMP, but only restElect is scaled and overElect is not
	 * subtracted. Example: restElect "25" with CtPt 80 caches "2000.00".
	 */
	public String getRealElect() {
		Power power =(Power)device;
		if(StringUtils.isEmpty(restRealElect)){
			if(RegexUtils.checkNumber(restElect)){
				restRealElect=String.format(Locale.CHINA,"%.2f",Double.parseDouble(restElect)*power.getCtPt());
			}
		}
		return restRealElect;
	}

	/**
	 * Sums usage across meter changes in three parts. The first runs from codeBegin up to the
	 * first record's old reading, the middle ones from each record's new reading to the next
	 * record's old reading, and the last from the last record's new reading up to codeEnd. Each
	 * part goes to the inherited subCode with the later reading first. Note the parameter order:
	 * the end code comes first and the begin code third. changeRecords must be non-empty because
	 * elements 0 and size-1 are read; calcUsage only calls this when it is.
	 */
	protected String calcQuantity(String codeEnd, Date timeBegin, String codeBegin, Date timeEnd, List<ChangeRecordBase> changeRecords, ChangeRecordPower.DataType dataType) {
		String result1, result2, result3;
		// Each segment is formatted to four decimals. The final sum below is built with
		// String.valueOf, so the result is not reformatted: for example "80.0" rather than
		// "80.0000".
		String format = "%.4f";

		// The first segment is scaled with record0's old max code and CtPt rather than the
		// device's current values.
		ChangeRecordPower record0 = (ChangeRecordPower) changeRecords.get(0); //起始变更记录
		String timeEndStr = DateUtils.dateToString(timeEnd, "yyyyMMddHHmm");
		String timeBeginStr = DateUtils.dateToString(timeBegin, "yyyyMMddHHmm");
		// The first segment counts as zero when the first record's change time equals the begin
		// time. Both are compared as minute-precision yyyyMMddHHmm strings, so seconds are
		// ignored.
		if (!timeBeginStr.equals(record0.getChangeTime()))
			result1 = subCode(record0.getOldData(dataType),
					codeBegin,
					record0.getOldMaxCode(),
					record0.getCtPt(),
					format);
		else result1 = "0";

		int size = changeRecords.size();
		result2 = "0";
		// Pairs each record with the one after it in list order, passing rec's getOldMaxCode and
		// getCtPt. With a single record the body never runs and result2 stays "0".
		for (int i = 0; i < size - 1; i++) {
			ChangeRecordPower rec = (ChangeRecordPower) changeRecords.get(i),
					recNext = (ChangeRecordPower) changeRecords.get(i + 1);
			String quantity = subCode(recNext.getOldData(dataType),
					rec.getNewData(dataType),
					rec.getOldMaxCode(),
					rec.getCtPt(),
					format);
			// A non-numeric segment ends the whole calculation at once with "EEE", and the end
			// segment is never computed.
			try {
				result2 = String.valueOf(Double.parseDouble(result2) + Double.parseDouble(quantity));
			} catch (NumberFormatException ex) {
				Mlog.loge(TAG, "用量计算错误，quantity2=" + quantity);

				return "EEE";
			}
		}

		Power power = (Power) device;

		// Element size-1 is the last in list order. With one record it is the same object as
		// record0, so the first and last segments both read from it.
		ChangeRecordPower recordn = (ChangeRecordPower) changeRecords.get(size - 1); //结束变更记录
		// The last segment is zero when the last record's change time equals the end time. It is
		// the only segment that uses the device's current max code and CtPt.
		if (!timeEndStr.equals(recordn.getChangeTime()))
			result3 = subCode(codeEnd,
					recordn.getNewData(dataType),
					power.getMaxCode(),
					power.getCtPt(),
					format);
		else result3 = "0";

		// Worked example: if the three parts come back as "50.0000", "0" and "30.0000", the total
		// is "80.0". A non-numeric first or last part, such as "EEE", lands in the catch and
		// yields "EEE".
		try {
			result1 = String.valueOf(Double.parseDouble(result1) + Double.parseDouble(result2) + Double.parseDouble(result3));
		} catch (NumberFormatException ex) {
			Mlog.loge(TAG, "用量计算错误，quantity1=" + result1 + ", quantity3=" + result3);
			result1 = "EEE";
		}

		return result1;
	}

	/**
	 * Always returns the forward total code, regardless of the reverse setting that getTableCode
	 * honours.
	 */
	public String getCode() {
		return getCodeZ();
	}

	/**
	 * Treats the argument as the earlier reading and this record as the later one. The result
	 * spans dataRecord.getTime() to this.time and takes id, name and device from this record. The
	 * argument must be a DataRecordCodePower and the device a Power, or the casts throw
	 * ClassCastException. Usage fields are filled first; calcPowerFactor runs only after all of
	 * them are set, and the cost step reads the usage values already stored on the result.
	 */
	@Override
	public DataRecord calcUsage(DataRecord dataRecord) {
		DataRecordCodePower dataRecordCodePower = (DataRecordCodePower) dataRecord;
		DataRecordQuantityPower dataRecordQuantityPower = new DataRecordQuantityPower();
		dataRecordQuantityPower.setId(id);
		dataRecordQuantityPower.setName(name);
		dataRecordQuantityPower.setTime(dataRecord.getTime());
		dataRecordQuantityPower.setEndTime(time);
		dataRecordQuantityPower.setDevice(device);

		Power power = (Power) device;
		// Change records are fetched once for the whole interval and shared by every calcQuantity
		// call below.
		List<ChangeRecordBase> changeRecords = device.getChangeRecords(dataRecord.getTime(), time);

		// Start and end codes are stored as convertCp of the raw strings with the current CtPt.
		// The usage values below are computed from the raw codes, not from these converted ones.
		dataRecordQuantityPower.setStartCodeZ(convertCp(dataRecordCodePower.getCodeZ(), power.getCtPt()));//正向有功
		dataRecordQuantityPower.setEndCodeZ(convertCp(getCodeZ(), power.getCtPt()));
		dataRecordQuantityPower.setStartCodeJ(convertCp(dataRecordCodePower.getCodeJ(), power.getCtPt()));
		dataRecordQuantityPower.setEndCodeJ(convertCp(getCodeJ(), power.getCtPt()));
		dataRecordQuantityPower.setStartCodeF(convertCp(dataRecordCodePower.getCodeF(), power.getCtPt()));
		dataRecordQuantityPower.setEndCodeF(convertCp(getCodeF(), power.getCtPt()));
		dataRecordQuantityPower.setStartCodeP(convertCp(dataRecordCodePower.getCodeP(), power.getCtPt()));
		dataRecordQuantityPower.setEndCodeP(convertCp(getCodeP(), power.getCtPt()));
		dataRecordQuantityPower.setStartCodeG(convertCp(dataRecordCodePower.getCodeG(), power.getCtPt()));
		dataRecordQuantityPower.setEndCodeG(convertCp(getCodeG(), power.getCtPt()));
		dataRecordQuantityPower.setStartCodeDG(convertCp(dataRecordCodePower.getCodeDG(), power.getCtPt()));
		dataRecordQuantityPower.setEndCodeDG(convertCp(getCodeDG(), power.getCtPt()));

		dataRecordQuantityPower.setCodeReactiveZStartCode(convertCp(dataRecordCodePower.getCodeReactiveZ(), power.getCtPt()));//正向无功
		dataRecordQuantityPower.setCodeReactiveZEndCode(convertCp(getCodeReactiveZ(), power.getCtPt()));
		dataRecordQuantityPower.setCodeReactiveRevZStartCode(convertCp(dataRecordCodePower.getCodeReactiveRevZ(), power.getCtPt()));//反向无功
		dataRecordQuantityPower.setCodeReactiveRevZEndCode(convertCp(getCodeReactiveRevZ(), power.getCtPt()));
		dataRecordQuantityPower.setCodeRevZStartCode(convertCp(dataRecordCodePower.getCodeRevZ(), power.getCtPt()));//反向有功
		dataRecordQuantityPower.setCodeRevZEndCode(convertCp(getCodeRevZ(), power.getCtPt()));
		dataRecordQuantityPower.setCodeRevJStartCode(convertCp(dataRecordCodePower.getCodeRevJ(), power.getCtPt()));
		dataRecordQuantityPower.setCodeRevJEndCode(convertCp(getCodeRevJ(), power.getCtPt()));
		dataRecordQuantityPower.setCodeRevFStartCode(convertCp(dataRecordCodePower.getCodeRevF(), power.getCtPt()));
		dataRecordQuantityPower.setCodeRevFEndCode(convertCp(getCodeRevF(), power.getCtPt()));
		dataRecordQuantityPower.setCodeRevPStartCode(convertCp(dataRecordCodePower.getCodeRevP(), power.getCtPt()));
		dataRecordQuantityPower.setCodeRevPEndCode(convertCp(getCodeRevP(), power.getCtPt()));
		dataRecordQuantityPower.setCodeRevGStartCode(convertCp(dataRecordCodePower.getCodeRevG(), power.getCtPt()));
		dataRecordQuantityPower.setCodeRevGEndCode(convertCp(getCodeRevG(), power.getCtPt()));
		dataRecordQuantityPower.setCodeRevDgStartCode(convertCp(dataRecordCodePower.getCodeRevDG(), power.getCtPt()));
		dataRecordQuantityPower.setCodeRevDgEndCode(convertCp(getCodeRevDG(), power.getCtPt()));

		// 无表计变更记录时直接相减，否则按变更记录分段累加
		if(changeRecords.isEmpty()){
			// With no change record, the device's current max code and CtPt apply over the whole
			// interval. Each usage is then a single subCode of this reading against the earlier
			// one.
			dataRecordQuantityPower.setCodeZ(subCode(codeZ, dataRecordCodePower.getCodeZ(), power.getMaxCode(), power.getCtPt(), "%.4f"));
			dataRecordQuantityPower.setCodeJ(subCode(codeJ, dataRecordCodePower.getCodeJ(), power.getMaxCode(), power.getCtPt(), "%.4f"));
			dataRecordQuantityPower.setCodeF(subCode(codeF, dataRecordCodePower.getCodeF(), power.getMaxCode(), power.getCtPt(), "%.4f"));
			dataRecordQuantityPower.setCodeP(subCode(codeP, dataRecordCodePower.getCodeP(), power.getMaxCode(), power.getCtPt(), "%.4f"));
			dataRecordQuantityPower.setCodeG(subCode(codeG, dataRecordCodePower.getCodeG(), power.getMaxCode(), power.getCtPt(), "%.4f"));
			dataRecordQuantityPower.setCodeDG(subCode(codeDG, dataRecordCodePower.getCodeDG(), power.getMaxCode(), power.getCtPt(), "%.4f"));

			dataRecordQuantityPower.setCodeRevZ(subCode(codeRevZ, dataRecordCodePower.getCodeRevZ(), power.getMaxCode(), power.getCtPt(), "%.4f"));


			dataRecordQuantityPower.setCodeReactiveZ(subCode(codeReactiveZ, dataRecordCodePower.getCodeReactiveZ(), power.getMaxCode(), power.getCtPt(), "%.4f"));
			dataRecordQuantityPower.setCodeReactiveRevZ(subCode(codeReactiveRevZ, dataRecordCodePower.getCodeReactiveRevZ(), power.getMaxCode(), power.getCtPt(), "%.4f"));
		}
		else{
			// With change records, only nine codes are split by segment: forward active Z through
			// DG, reverse active Z and the two reactive totals. calcQuantity walks the same record
			// list again for each one.
			dataRecordQuantityPower.setCodeZ(calcQuantity(codeZ, dataRecord.getTime(), dataRecordCodePower.getCodeZ(), time, changeRecords, ChangeRecordPower.DataType.ActivePowerZ));
			dataRecordQuantityPower.setCodeJ(calcQuantity(codeJ, dataRecord.getTime(), dataRecordCodePower.getCodeJ(), time, changeRecords, ChangeRecordPower.DataType.ActivePowerJ));
			dataRecordQuantityPower.setCodeF(calcQuantity(codeF, dataRecord.getTime(), dataRecordCodePower.getCodeF(), time, changeRecords, ChangeRecordPower.DataType.ActivePowerF));
			dataRecordQuantityPower.setCodeP(calcQuantity(codeP, dataRecord.getTime(), dataRecordCodePower.getCodeP(), time, changeRecords, ChangeRecordPower.DataType.ActivePowerP));
			dataRecordQuantityPower.setCodeG(calcQuantity(codeG, dataRecord.getTime(), dataRecordCodePower.getCodeG(), time, changeRecords, ChangeRecordPower.DataType.ActivePowerG));
			dataRecordQuantityPower.setCodeDG(calcQuantity(codeDG, dataRecord.getTime(), dataRecordCodePower.getCodeDG(), time, changeRecords, ChangeRecordPower.DataType.ActivePowerDG));

			dataRecordQuantityPower.setCodeRevZ(calcQuantity(codeRevZ, dataRecord.getTime(), dataRecordCodePower.getCodeRevZ(), time, changeRecords, ChangeRecordPower.DataType.ActivePowerNegZ));


			dataRecordQuantityPower.setCodeReactiveZ(calcQuantity(codeReactiveZ, dataRecord.getTime(), dataRecordCodePower.getCodeReactiveZ(), time, changeRecords, ChangeRecordPower.DataType.ReactivePowerZ));
			dataRecordQuantityPower.setCodeReactiveRevZ(calcQuantity(codeReactiveRevZ, dataRecord.getTime(), dataRecordCodePower.getCodeReactiveRevZ(), time, changeRecords, ChangeRecordPower.DataType.ReactivePowerNegZ));
		}


		// The reverse active tier codes are computed by direct subtraction with the current max
		// code and CtPt in both branches above. They ignore change records.
		dataRecordQuantityPower.setCodeRevJ(subCode(codeRevJ, dataRecordCodePower.getCodeRevJ(), power.getMaxCode(), power.getCtPt(), "%.4f"));
		dataRecordQuantityPower.setCodeRevF(subCode(codeRevF, dataRecordCodePower.getCodeRevF(), power.getMaxCode(), power.getCtPt(), "%.4f"));
		dataRecordQuantityPower.setCodeRevP(subCode(codeRevP, dataRecordCodePower.getCodeRevP(), power.getMaxCode(), power.getCtPt(), "%.4f"));
		dataRecordQuantityPower.setCodeRevG(subCode(codeRevG, dataRecordCodePower.getCodeRevG(), power.getMaxCode(), power.getCtPt(), "%.4f"));
		dataRecordQuantityPower.setCodeRevDG(subCode(codeRevDG, dataRecordCodePower.getCodeRevDG(), power.getMaxCode(), power.getCtPt(), "%.4f"));



		//功率因素计算
		dataRecordQuantityPower.calcPowerFactor();

		// Cost depends on getChargeStd. Standard 0 multiplies total usage by a single rate.
		// Standard 1 and any other value price each tier with its own price plus the service price
		// and then add the tiers. setCost and setPowerUseCost receive the same value in every
		// branch.
		if(device instanceof Power){
			// This local variable shadows the device field for the rest of the block.
			Power device=(Power) getDevice();
			// 0是标准费率，1是阶梯费率，其他是分时费率
			if(device.getChargeStd()==0){
				// Only the total is priced here, and the tier cost fields stay unset on the
				// result.
				dataRecordQuantityPower.setCost(multiplyCode(dataRecordQuantityPower.getUsage(),device.getRateKW(),"%.4f"));
				dataRecordQuantityPower.setPowerUseCost(multiplyCode(dataRecordQuantityPower.getUsage(),device.getRateKW(),"%.4f"));
			}else if(device.getChargeStd()==1){
				// 第一档 费用
				dataRecordQuantityPower.setUsageJCost(multiplyCode(dataRecordQuantityPower.getUsageJ(),device.getPriceAddJ(),device.getServicePrice(),"%.4f"));
				// 第二挡 费用
				dataRecordQuantityPower.setUsageFCost(multiplyCode(dataRecordQuantityPower.getUsageF(),device.getPriceAddF(),device.getServicePrice(),"%.4f"));
				// 第3挡 费用
				dataRecordQuantityPower.setUsagePCost(multiplyCode(dataRecordQuantityPower.getUsageP(),device.getPriceAddP(),device.getServicePrice(),"%.4f"));
				// 第4挡 费用
				dataRecordQuantityPower.setUsageGCost(multiplyCode(dataRecordQuantityPower.getUsageG(),device.getPriceAddG(),device.getServicePrice(),"%.4f"));
				// 第5挡 费用
				dataRecordQuantityPower.setUsageDGCost(multiplyCode(dataRecordQuantityPower.getUsageDG(),device.getPriceAddDG(),device.getServicePrice(),"%.4f"));
				// 总费用
				dataRecordQuantityPower.setCost(getMergeCost(dataRecordQuantityPower.getUsageJCost(),dataRecordQuantityPower.getUsageFCost(),dataRecordQuantityPower.getUsagePCost(),dataRecordQuantityPower.getUsageGCost(),dataRecordQuantityPower.getUsageDGCost()));
				// getMergeCost skips tiers whose cost is not numeric. The total is the sum of the
				// tiers that could be priced and is "EEE" only when none could.
				dataRecordQuantityPower.setPowerUseCost(getMergeCost(dataRecordQuantityPower.getUsageJCost(),dataRecordQuantityPower.getUsageFCost(),dataRecordQuantityPower.getUsagePCost(),dataRecordQuantityPower.getUsageGCost(),dataRecordQuantityPower.getUsageDGCost()));

			}else {
				// 分时计费
				//尖费用
				dataRecordQuantityPower.setUsageJCost(multiplyCode(dataRecordQuantityPower.getUsageJ(),device.getSharpPrice(),device.getServicePrice(),"%.4f"));
				//峰费用
				dataRecordQuantityPower.setUsageFCost(multiplyCode(dataRecordQuantityPower.getCodeF(),device.getPeakPrice(),device.getServicePrice(),"%.4f"));
				//平费用
				dataRecordQuantityPower.setUsagePCost(multiplyCode(dataRecordQuantityPower.getUsageP(),device.getShoulderPrice(),device.getServicePrice(),"%.4f"));
				//谷费用
				dataRecordQuantityPower.setUsageGCost(multiplyCode(dataRecordQuantityPower.getUsageG(),device.getOffPeakPrice(),device.getServicePrice(),"%.4f"));
				//深谷费用
				dataRecordQuantityPower.setUsageDGCost(multiplyCode(dataRecordQuantityPower.getUsageDG(),device.getOffDeepPeakPrice(),device.getServicePrice(),"%.4f"));
				// 总费用
				dataRecordQuantityPower.setCost(getMergeCost(dataRecordQuantityPower.getUsageJCost(),dataRecordQuantityPower.getUsageFCost(),dataRecordQuantityPower.getUsagePCost(),dataRecordQuantityPower.getUsageGCost(),dataRecordQuantityPower.getUsageDGCost()));
				dataRecordQuantityPower.setPowerUseCost(getMergeCost(dataRecordQuantityPower.getUsageJCost(),dataRecordQuantityPower.getUsageFCost(),dataRecordQuantityPower.getUsagePCost(),dataRecordQuantityPower.getUsageGCost(),dataRecordQuantityPower.getUsageDGCost()));

			}


		}

		return dataRecordQuantityPower;
	}


	//合并费用
	private String getMergeCost(String...args){
		double mergeCost=0.0d;
		boolean isNaN=true;
		for(String s:args){
			if(RegularUtils.checkNumber(s)){
				mergeCost+=Double.parseDouble(s);
				isNaN=false;
			}
		}
		if(isNaN){
			return "EEE";
		}else {
			return String.format(Locale.CHINA,"%.4f",mergeCost);
		}
	}

	/**
	 * Only codeZ decides validity: digits with an optional fraction, with no sign, exponent or
	 * spaces. "12.5" passes, while "-1", "1e3" and "" do not. codeZ must be non-null, because
	 * matches is called on it directly.
	 */
	@Override
	public boolean isValidData() {
		if (codeZ.matches("^[0-9]+(\\.[0-9]+)?$")) return true;
		return false;
	}



	/**
	 * Scales a numeric string by mult and formats it. A null input gives "", and a non-numeric one
	 * such as "EEE" is returned unchanged, so error markers pass through. Example: "12.3456" with
	 * mult 40 and "%.3f" gives "493.824". String.format here uses the default locale, unlike the
	 * Locale.CHINA calls above.
	 */
	public String getSecondValue(double mult, String oldValue, String format) {
		if (oldValue == null) {
			return "";
		}
		try {
			double value = Double.parseDouble(oldValue);

			return String.format(format, value * mult);
		}
		catch (NumberFormatException nfe) {
			return oldValue;
		}
	}

	/**
	 * Builds a new record whose code fields are this record's codes multiplied by the device CtPt
	 * at three decimals, sharing the same device instance and time. Of the prepaid fields, only
	 * remaining money, remaining energy and overdraft for both groups are copied, unscaled. The
	 * other prepaid fields, the quadrants, id and name stay unset.
	 */
	public DataRecordCodePower getSecondBean() {
		DataRecordCodePower record = new DataRecordCodePower();

		Power power = (Power)getDevice();
		record.setDevice(power);
		record.setTime(time);
		record.setCodeZ(getSecondValue(power.getCtPt(), getCodeZ(), "%.3f"));
		record.setCodeJ(getSecondValue(power.getCtPt(), getCodeJ(), "%.3f"));
		record.setCodeF(getSecondValue(power.getCtPt(), getCodeF(), "%.3f"));
		record.setCodeP(getSecondValue(power.getCtPt(), getCodeP(), "%.3f"));
		record.setCodeG(getSecondValue(power.getCtPt(), getCodeG(), "%.3f"));
		record.setCodeDG(getSecondValue(power.getCtPt(), getCodeDG(), "%.3f"));

		record.setCodeRevZ(getSecondValue(power.getCtPt(), getCodeRevZ(), "%.3f"));
		record.setCodeRevJ(getSecondValue(power.getCtPt(), getCodeRevJ(), "%.3f"));
		record.setCodeRevF(getSecondValue(power.getCtPt(), getCodeRevF(), "%.3f"));
		record.setCodeRevP(getSecondValue(power.getCtPt(), getCodeRevP(), "%.3f"));
		record.setCodeRevG(getSecondValue(power.getCtPt(), getCodeRevG(), "%.3f"));
		record.setCodeRevDG(getSecondValue(power.getCtPt(), getCodeRevDG(), "%.3f"));

		record.setCodeReactiveZ(getSecondValue(power.getCtPt(), getCodeReactiveZ(), "%.3f"));
		record.setCodeReactiveJ(getSecondValue(power.getCtPt(), getCodeReactiveJ(), "%.3f"));
		record.setCodeReactiveF(getSecondValue(power.getCtPt(), getCodeReactiveF(), "%.3f"));
		record.setCodeReactiveP(getSecondValue(power.getCtPt(), getCodeReactiveP(), "%.3f"));
		record.setCodeReactiveG(getSecondValue(power.getCtPt(), getCodeReactiveG(), "%.3f"));
		record.setCodeReactiveDG(getSecondValue(power.getCtPt(), getCodeReactiveDG(), "%.3f"));

		record.setCodeReactiveRevZ(getSecondValue(power.getCtPt(), getCodeReactiveRevZ(), "%.3f"));
		record.setCodeReactiveRevJ(getSecondValue(power.getCtPt(), getCodeReactiveRevJ(), "%.3f"));
		record.setCodeReactiveRevF(getSecondValue(power.getCtPt(), getCodeReactiveRevF(), "%.3f"));
		record.setCodeReactiveRevP(getSecondValue(power.getCtPt(), getCodeReactiveRevP(), "%.3f"));
		record.setCodeReactiveRevG(getSecondValue(power.getCtPt(), getCodeReactiveRevG(), "%.3f"));
		record.setCodeReactiveRevDG(getSecondValue(power.getCtPt(), getCodeReactiveRevDG(), "%.3f"));

		record.setRestMoney(restMoney);

		record.setRestElect(restElect);
		record.setOverElect(overElect);

		record.setRestMoneyMP(restMoneyMP);

		record.setRestElectMP(restElectMP);
		record.setOverElectMP(overElectMP);

		return record;
	}

	/**
	 * Adds nothing of its own; the superclass builds the JSON entries.
	 */
	@Override
	public void createJson(JSONArray jsonArray) {
		super.createJson(jsonArray);
	}


	/******************************************************************************************

		setter，getter

	 ******************************************************************************************/
	public String getCodeZ() {
		return codeZ;
	}
	public void setCodeZ(String codeZ) {
		this.codeZ = codeZ;
	}

	public String getCodeJ() {
		return codeJ;
	}
	public void setCodeJ(String codeJ) {
		this.codeJ = codeJ;
	}

	public String getCodeF() {
		return codeF;
	}
	public void setCodeF(String codeF) {
		this.codeF = codeF;
	}

	public String getCodeP() {
		return codeP;
	}
	public void setCodeP(String codeP) {
		this.codeP = codeP;
	}

	public String getCodeG() {
		return codeG;
	}
	public void setCodeG(String codeG) {
		this.codeG = codeG;
	}


	public String getCodeRevZ() {
		return codeRevZ;
	}
	public void setCodeRevZ(String codeRevZ) {
		this.codeRevZ = codeRevZ;
	}

	public String getCodeRevJ() {
		return codeRevJ;
	}
	public void setCodeRevJ(String codeRevJ) {
		this.codeRevJ = codeRevJ;
	}

	public String getCodeRevF() {
		return codeRevF;
	}
	public void setCodeRevF(String codeRevF) {
		this.codeRevF = codeRevF;
	}

	public String getCodeRevP() {
		return codeRevP;
	}
	public void setCodeRevP(String codeRevP) {
		this.codeRevP = codeRevP;
	}

	public String getCodeRevG() {
		return codeRevG;
	}
	public void setCodeRevG(String codeRevG) {
		this.codeRevG = codeRevG;
	}

	public String getCodeReactiveZ() {
		return codeReactiveZ;
	}
	public void setCodeReactiveZ(String codeReactiveZ) {
		this.codeReactiveZ = codeReactiveZ;
	}

	public String getCodeReactiveJ() {
		return codeReactiveJ;
	}
	public void setCodeReactiveJ(String codeReactiveJ) {
		this.codeReactiveJ = codeReactiveJ;
	}

	public String getCodeReactiveF() {
		return codeReactiveF;
	}
	public void setCodeReactiveF(String codeReactiveF) {
		this.codeReactiveF = codeReactiveF;
	}

	public String getCodeReactiveP() {
		return codeReactiveP;
	}
	public void setCodeReactiveP(String codeReactiveP) {
		this.codeReactiveP = codeReactiveP;
	}

	public String getCodeReactiveG() {
		return codeReactiveG;
	}
	public void setCodeReactiveG(String codeReactiveG) {
		this.codeReactiveG = codeReactiveG;
	}

	public String getCodeReactiveRevZ() {
		return codeReactiveRevZ;
	}
	public void setCodeReactiveRevZ(String codeReactiveRevZ) {
		this.codeReactiveRevZ = codeReactiveRevZ;
	}

	public String getCodeReactiveRevJ() {
		return codeReactiveRevJ;
	}
	public void setCodeReactiveRevJ(String codeReactiveRevJ) {
		this.codeReactiveRevJ = codeReactiveRevJ;
	}

	public String getCodeReactiveRevF() {
		return codeReactiveRevF;
	}
	public void setCodeReactiveRevF(String codeReactiveRevF) {
		this.codeReactiveRevF = codeReactiveRevF;
	}

	public String getCodeReactiveRevP() {
		return codeReactiveRevP;
	}
	public void setCodeReactiveRevP(String codeReactiveRevP) {
		this.codeReactiveRevP = codeReactiveRevP;
	}

	public String getCodeReactiveRevG() {
		return codeReactiveRevG;
	}
	public void setCodeReactiveRevG(String codeReactiveRevG) {
		this.codeReactiveRevG = codeReactiveRevG;
	}

	public String getQuadrant1() {
		return quadrant1;
	}
	public void setQuadrant1(String quadrant1) {
		this.quadrant1 = quadrant1;
	}

	public String getQuadrant2() {
		return quadrant2;
	}
	public void setQuadrant2(String quadrant2) {
		this.quadrant2 = quadrant2;
	}

	public String getQuadrant3() {
		return quadrant3;
	}
	public void setQuadrant3(String quadrant3) {
		this.quadrant3 = quadrant3;
	}

	public String getQuadrant4() {
		return quadrant4;
	}
	public void setQuadrant4(String quadrant4) {
		this.quadrant4 = quadrant4;
	}

	public String getBuyNum() {
		return buyNum;
	}
	public void setBuyNum(String buyNum) {
		this.buyNum = buyNum;
	}

	public String getRestMoney() {
		return restMoney;
	}
	public void setRestMoney(String restMoney) {
		this.restMoney = restMoney;
	}

	public String getTotalMoney() {
		return totalMoney;
	}
	public void setTotalMoney(String totalMoney) {
		this.totalMoney = totalMoney;
	}

	public String getRestElect() {
		return restElect;
	}
	public void setRestElect(String restElect) {
		this.restElect = restElect;
	}

	public String getOverElect() {
		return overElect;
	}
	public void setOverElect(String overElect) {
		this.overElect = overElect;
	}

	public String getTotalElect() {
		return totalElect;
	}
	public void setTotalElect(String totalElect) {
		this.totalElect = totalElect;
	}

	public String getTickElect() {
		return tickElect;
	}
	public void setTickElect(String tickElect) {
		this.tickElect = tickElect;
	}

	public String getAlarmElect() {
		return alarmElect;
	}
	public void setAlarmElect(String alarmElect) {
		this.alarmElect = alarmElect;
	}

	public String getFaultElect() {
		return faultElect;
	}
	public void setFaultElect(String faultElect) {
		this.faultElect = faultElect;
	}

	public String getBuyNumMP() {
		return buyNumMP;
	}
	public void setBuyNumMP(String buyNumMP) {
		this.buyNumMP = buyNumMP;
	}

	public String getRestMoneyMP() {
		return restMoneyMP;
	}
	public void setRestMoneyMP(String restMoneyMP) {
		this.restMoneyMP = restMoneyMP;
	}

	public String getTotalMoneyMP() {
		return totalMoneyMP;
	}
	public void setTotalMoneyMP(String totalMoneyMP) {
		this.totalMoneyMP = totalMoneyMP;
	}

	public String getRestElectMP() {
		return restElectMP;
	}
	public void setRestElectMP(String restElectMP) {
		this.restElectMP = restElectMP;
	}

	public String getOverElectMP() {
		return overElectMP;
	}
	public void setOverElectMP(String overElectMP) {
		this.overElectMP = overElectMP;
	}

	public String getTotalElectMP() {
		return totalElectMP;
	}
	public void setTotalElectMP(String totalElectMP) {
		this.totalElectMP = totalElectMP;
	}

	public String getTickElectMP() {
		return tickElectMP;
	}
	public void setTickElectMP(String tickElectMP) {
		this.tickElectMP = tickElectMP;
	}

	public String getAlarmElectMP() {
		return alarmElectMP;
	}
	public void setAlarmElectMP(String alarmElectMP) {
		this.alarmElectMP = alarmElectMP;
	}

	public String getFaultElectMP() {
		return faultElectMP;
	}
	public void setFaultElectMP(String faultElectMP) {
		this.faultElectMP = faultElectMP;
	}



	public void setCodeDG(String codeDG) {
		this.codeDG = codeDG;
	}

	public void setCodeRevDG(String codeRevDG) {
		this.codeRevDG = codeRevDG;
	}

	public void setCodeReactiveDG(String codeReactiveDG) {
		this.codeReactiveDG = codeReactiveDG;
	}

	public void setCodeReactiveRevDG(String codeReactiveRevDG) {
		this.codeReactiveRevDG = codeReactiveRevDG;
	}

	public String getCodeDG() {
		return codeDG;
	}

	public String getCodeRevDG() {
		return codeRevDG;
	}

	public String getCodeReactiveDG() {
		return codeReactiveDG;
	}

	public String getCodeReactiveRevDG() {
		return codeReactiveRevDG;
	}

	/**
	 * One app-wide user setting switches the shown code between the reverse and forward active
	 * totals. getCodeTitle reads the same flag, so the title and value agree as long as the
	 * setting does not change between the two calls.
	 */
	@Override
	public String getTableCode() {
		if (App.getInstance().getUserSetInfo().isOpenReverse()){
			return codeRevZ;
		}else {
			return codeZ;
		}
	}

	@Override
	public String getCodeTitle() {
		if (App.getInstance().getUserSetInfo().isOpenReverse()){
			  return "反向有功表码";

		}else {
			return "正向有功表码";	
		}
	}

	/**
	 * The DG fields and the two cached remaining-energy values are left out of this text.
	 */
	@Override
	public String toString() {
		return "DataRecordCodePower [codeZ=" + codeZ + ", codeJ=" + codeJ
				+ ", codeF=" + codeF + ", codeP=" + codeP + ", codeG=" + codeG
				+ ", codeRevZ=" + codeRevZ + ", codeRevJ=" + codeRevJ
				+ ", codeRevF=" + codeRevF + ", codeRevP=" + codeRevP
				+ ", codeRevG=" + codeRevG + ", codeReactiveZ=" + codeReactiveZ
				+ ", codeReactiveJ=" + codeReactiveJ + ", codeReactiveF="
				+ codeReactiveF + ", codeReactiveP=" + codeReactiveP
				+ ", codeReactiveG=" + codeReactiveG + ", codeReactiveRevZ="
				+ codeReactiveRevZ + ", codeReactiveRevJ=" + codeReactiveRevJ
				+ ", codeReactiveRevF=" + codeReactiveRevF
				+ ", codeReactiveRevP=" + codeReactiveRevP
				+ ", codeReactiveRevG=" + codeReactiveRevG + ", quadrant1="
				+ quadrant1 + ", quadrant2=" + quadrant2 + ", quadrant3="
				+ quadrant3 + ", quadrant4=" + quadrant4 + ", buyNum=" + buyNum
				+ ", restMoney=" + restMoney + ", totalMoney=" + totalMoney
				+ ", restElect=" + restElect + ", overElect=" + overElect
				+ ", totalElect=" + totalElect + ", tickElect=" + tickElect
				+ ", alarmElect=" + alarmElect + ", faultElect=" + faultElect
				+ ", buyNumMP=" + buyNumMP + ", restMoneyMP=" + restMoneyMP
				+ ", totalMoneyMP=" + totalMoneyMP + ", restElectMP="
				+ restElectMP + ", overElectMP=" + overElectMP
				+ ", totalElectMP=" + totalElectMP + ", tickElectMP="
				+ tickElectMP + ", alarmElectMP=" + alarmElectMP
				+ ", faultElectMP=" + faultElectMP + "]";
	}

	/**
	 * Assigns list values by position to codeJ, codeF, codeP, codeG and codeDG through reflection,
	 * so these strings must match the field names exactly. codeZ is never touched. Entries past
	 * the fifth are ignored, and a shorter list leaves the remaining fields as they were: ["10",
	 * "4"] sets only codeJ to "10" and codeF to "4". Inside the check, i always equals j.
	 */
	public void setZCodeList(List<String> values) {

		String[] zroleValue=new String[]{"codeJ","codeF","codeP","codeG","codeDG"};
		int i=0;
		for (int j = 0; j < values.size(); j++) {
			String value=values.get(j);
			if(j<zroleValue.length){
				ReflectUtils.setStringValue(this,zroleValue[i],value);
				i++;
			}
		}
	}


	/**
	 * Same positional, reflection-based mapping as setZCodeList, for the reverse active tiers;
	 * codeRevZ is not set.
	 */
	public void setRevCodeList(List<String> values) {

		String[] codeRevValue=new String[]{"codeRevJ","codeRevF","codeRevP","codeRevG","codeRevDG"};
		int i=0;
		for (int j = 0; j < values.size(); j++) {
			String value=values.get(j);
			if(j<codeRevValue.length){
				ReflectUtils.setStringValue(this,codeRevValue[i],value);
				i++;
			}
		}
	}


	/**
	 * Same positional mapping for the forward reactive tiers; codeReactiveZ is not set, and extra
	 * list entries are ignored.
	 */
	public void setReactiveCodeList(List<String> values) {

		String[] reactiveCodeValue=new String[]{"codeReactiveJ","codeReactiveF","codeReactiveP","codeReactiveG","codeReactiveDG"};
		int i=0;
		for (int j = 0; j < values.size(); j++) {
			String value=values.get(j);
			if(j<reactiveCodeValue.length){
				ReflectUtils.setStringValue(this,reactiveCodeValue[i],value);
				i++;
			}
		}
	}


	/**
	 * Same positional mapping for the reverse reactive tiers; codeReactiveRevZ is not set, and
	 * extra list entries are ignored.
	 */
	public void setReactiveRevCodeList(List<String> values) {

		String[] reactiveRevCodeValue=new String[]{"codeReactiveRevJ","codeReactiveRevF","codeReactiveRevP","codeReactiveRevG","codeReactiveRevDG"};
		int i=0;
		for (int j = 0; j < values.size(); j++) {
			String value=values.get(j);
			if(j<reactiveRevCodeValue.length){
				ReflectUtils.setStringValue(this,reactiveRevCodeValue[i],value);
				i++;
			}
		}
	}
}
