/*
 * Assembles a frame body from every device data unit for one company id and device id pair. The
 * constructor stores both ids and sets the inherited header fields. pack() creates each unit and
 * passes the id pair, through setDevId, to the units that take it. It hands every unit to
 * addDataUnit in a fixed sequence and returns the parent's pack() result. Nothing is added until
 * pack() runs, and the ids can only be supplied through the constructor.
 */
package com.cydarex.protocol.tsr376.gdw.frame.login;

import com.cydarex.protocol.tsr376.dataunits.dataunitdev.DataUnitDevAbcLvCheck;
import com.cydarex.protocol.tsr376.dataunits.dataunitdev.DataUnitDevAddPriceDG;
import com.cydarex.protocol.tsr376.dataunits.dataunitdev.DataUnitDevAgriculturalForLoanFundPrice;
import com.cydarex.protocol.tsr376.dataunits.dataunitdev.DataUnitDevAgriculturalMaintenancePrice;
import com.cydarex.protocol.tsr376.dataunits.dataunitdev.DataUnitDevAlarmKW;
import com.cydarex.protocol.tsr376.dataunits.dataunitdev.DataUnitDevAssociateDevs;
import com.cydarex.protocol.tsr376.dataunits.dataunitdev.DataUnitDevBasicCost;
import com.cydarex.protocol.tsr376.dataunits.dataunitdev.DataUnitDevBasicCostStandard;
import com.cydarex.protocol.tsr376.dataunits.dataunitdev.DataUnitDevBasicCostStandardParameter;
import com.cydarex.protocol.tsr376.dataunits.dataunitdev.DataUnitDevBigReservoirResettlementFundPrice;
import com.cydarex.protocol.tsr376.dataunits.dataunitdev.DataUnitDevCT;
import com.cydarex.protocol.tsr376.dataunits.dataunitdev.DataUnitDevCapacityOfTransformer;
import com.cydarex.protocol.tsr376.dataunits.dataunitdev.DataUnitDevChangeRec;
import com.cydarex.protocol.tsr376.dataunits.dataunitdev.DataUnitDevChargeStd;
import com.cydarex.protocol.tsr376.dataunits.dataunitdev.DataUnitDevCityPublicServiceAttach;
import com.cydarex.protocol.tsr376.dataunits.dataunitdev.DataUnitDevCmdDataReadCurrent;
import com.cydarex.protocol.tsr376.dataunits.dataunitdev.DataUnitDevCmdDataReadDay;
import com.cydarex.protocol.tsr376.dataunits.dataunitdev.DataUnitDevCmdDataReadMonth;
import com.cydarex.protocol.tsr376.dataunits.dataunitdev.DataUnitDevCollCommuAddr;
import com.cydarex.protocol.tsr376.dataunits.dataunitdev.DataUnitDevCollType;
import com.cydarex.protocol.tsr376.dataunits.dataunitdev.DataUnitDevCommuAddr;
import com.cydarex.protocol.tsr376.dataunits.dataunitdev.DataUnitDevCommuPasswd;
import com.cydarex.protocol.tsr376.dataunits.dataunitdev.DataUnitDevCommuPort;
import com.cydarex.protocol.tsr376.dataunits.dataunitdev.DataUnitDevCommuRate;
import com.cydarex.protocol.tsr376.dataunits.dataunitdev.DataUnitDevControlEnable;
import com.cydarex.protocol.tsr376.dataunits.dataunitdev.DataUnitDevCreateTime;
import com.cydarex.protocol.tsr376.dataunits.dataunitdev.DataUnitDevCtrlType;
import com.cydarex.protocol.tsr376.dataunits.dataunitdev.DataUnitDevDataAttribute;
import com.cydarex.protocol.tsr376.dataunits.dataunitdev.DataUnitDevDevType;
import com.cydarex.protocol.tsr376.dataunits.dataunitdev.DataUnitDevEntryDev;
import com.cydarex.protocol.tsr376.dataunits.dataunitdev.DataUnitDevEventHighAccident;
import com.cydarex.protocol.tsr376.dataunits.dataunitdev.DataUnitDevEventLowAccident;
import com.cydarex.protocol.tsr376.dataunits.dataunitdev.DataUnitDevEventMiddleAccident;
import com.cydarex.protocol.tsr376.dataunits.dataunitdev.DataUnitDevFundTotalPrice;
import com.cydarex.protocol.tsr376.dataunits.dataunitdev.DataUnitDevHeight;
import com.cydarex.protocol.tsr376.dataunits.dataunitdev.DataUnitDevID;
import com.cydarex.protocol.tsr376.dataunits.dataunitdev.DataUnitDevIntCntDecmicnt;
import com.cydarex.protocol.tsr376.dataunits.dataunitdev.DataUnitDevKWState;
import com.cydarex.protocol.tsr376.dataunits.dataunitdev.DataUnitDevLatitude;
import com.cydarex.protocol.tsr376.dataunits.dataunitdev.DataUnitDevLocalReservoirResettlementFundPrice;
import com.cydarex.protocol.tsr376.dataunits.dataunitdev.DataUnitDevLongitude;
import com.cydarex.protocol.tsr376.dataunits.dataunitdev.DataUnitDevMaxDemand;
import com.cydarex.protocol.tsr376.dataunits.dataunitdev.DataUnitDevMaxRange;
import com.cydarex.protocol.tsr376.dataunits.dataunitdev.DataUnitDevMis;
import com.cydarex.protocol.tsr376.dataunits.dataunitdev.DataUnitDevModelNumber;
import com.cydarex.protocol.tsr376.dataunits.dataunitdev.DataUnitDevMpFlag;
import com.cydarex.protocol.tsr376.dataunits.dataunitdev.DataUnitDevMpFlagCj;
import com.cydarex.protocol.tsr376.dataunits.dataunitdev.DataUnitDevName;
import com.cydarex.protocol.tsr376.dataunits.dataunitdev.DataUnitDevNationalWaterConstructionFundPrice;
import com.cydarex.protocol.tsr376.dataunits.dataunitdev.DataUnitDevOnOffDataReadCurrent;
import com.cydarex.protocol.tsr376.dataunits.dataunitdev.DataUnitDevOnOffDataReadDay;
import com.cydarex.protocol.tsr376.dataunits.dataunitdev.DataUnitDevOnOffDataReadMonth;
import com.cydarex.protocol.tsr376.dataunits.dataunitdev.DataUnitDevPT;
import com.cydarex.protocol.tsr376.dataunits.dataunitdev.DataUnitDevPeriodDataReadCurrent;
import com.cydarex.protocol.tsr376.dataunits.dataunitdev.DataUnitDevPeriodDataReadDay;
import com.cydarex.protocol.tsr376.dataunits.dataunitdev.DataUnitDevPeriodDataReadMonth;
import com.cydarex.protocol.tsr376.dataunits.dataunitdev.DataUnitDevPowerFactorType;
import com.cydarex.protocol.tsr376.dataunits.dataunitdev.DataUnitDevPriceAddF;
import com.cydarex.protocol.tsr376.dataunits.dataunitdev.DataUnitDevPriceAddG;
import com.cydarex.protocol.tsr376.dataunits.dataunitdev.DataUnitDevPriceAddJ;
import com.cydarex.protocol.tsr376.dataunits.dataunitdev.DataUnitDevPriceAddP;
import com.cydarex.protocol.tsr376.dataunits.dataunitdev.DataUnitDevPriceDG;
import com.cydarex.protocol.tsr376.dataunits.dataunitdev.DataUnitDevProtSeqNo;
import com.cydarex.protocol.tsr376.dataunits.dataunitdev.DataUnitDevProtType;
import com.cydarex.protocol.tsr376.dataunits.dataunitdev.DataUnitDevRateCapacity;
import com.cydarex.protocol.tsr376.dataunits.dataunitdev.DataUnitDevRateCount;
import com.cydarex.protocol.tsr376.dataunits.dataunitdev.DataUnitDevRateKW;
import com.cydarex.protocol.tsr376.dataunits.dataunitdev.DataUnitDevRatedBurden;
import com.cydarex.protocol.tsr376.dataunits.dataunitdev.DataUnitDevRatedCurrent;
import com.cydarex.protocol.tsr376.dataunits.dataunitdev.DataUnitDevRatedVoltage;
import com.cydarex.protocol.tsr376.dataunits.dataunitdev.DataUnitDevRemainCost;
import com.cydarex.protocol.tsr376.dataunits.dataunitdev.DataUnitDevRenewableEnergyAttachPrice;
import com.cydarex.protocol.tsr376.dataunits.dataunitdev.DataUnitDevSeqNo;
import com.cydarex.protocol.tsr376.dataunits.dataunitdev.DataUnitDevServicePrice;
import com.cydarex.protocol.tsr376.dataunits.dataunitdev.DataUnitDevSmsNum;
import com.cydarex.protocol.tsr376.dataunits.dataunitdev.DataUnitDevSmsType;
import com.cydarex.protocol.tsr376.dataunits.dataunitdev.DataUnitDevStartCodeF;
import com.cydarex.protocol.tsr376.dataunits.dataunitdev.DataUnitDevStartCodeG;
import com.cydarex.protocol.tsr376.dataunits.dataunitdev.DataUnitDevStartCodeJ;
import com.cydarex.protocol.tsr376.dataunits.dataunitdev.DataUnitDevStartCodeP;
import com.cydarex.protocol.tsr376.dataunits.dataunitdev.DataUnitDevStartMoney;
import com.cydarex.protocol.tsr376.dataunits.dataunitdev.DataUnitDevStartPos;
import com.cydarex.protocol.tsr376.dataunits.dataunitdev.DataUnitDevStartTime;
import com.cydarex.protocol.tsr376.dataunits.dataunitdev.DataUnitDevThreshold;
import com.cydarex.protocol.tsr376.dataunits.dataunitdev.DataUnitDevTypeNumber;
import com.cydarex.protocol.tsr376.dataunits.dataunitdev.DataUnitDevUserBigSmall;
import com.cydarex.protocol.tsr376.dataunits.dataunitdev.DataUnitDevUserName;
import com.cydarex.protocol.tsr376.dataunits.dataunitdev.DataUnitDevWAddr;
import com.cydarex.protocol.tsr376.dataunits.dataunitdev.DataUnitDevWMaxCode;
import com.cydarex.protocol.tsr376.dataunits.dataunitdev.DataUnitDevWarmArea;
import com.cydarex.protocol.tsr376.dataunits.dataunitdev.DataUnitDevWarmPrice;
import com.cydarex.protocol.tsr376.dataunits.dataunitdev.DataUnitDevWarmPriceBasic;
import com.cydarex.protocol.tsr376.dataunits.dataunitdev.DataUnitDevWarmPriceMetering;
import com.cydarex.protocol.tsr376.dataunits.dataunitdev.DataUnitDevWarmPriceType;
import com.cydarex.protocol.tsr376.gdw.UserDataLayer;

/**
 * Uses the same header values as UserDataLayerSet and UserDataLayerDevRemianCost.
 * UserDataLayerDevRemianCost adds a four-unit subset of the units added here, with the same id
 * pattern.
 */
public class UserDataLayerDev extends UserDataLayer {
	
	/**
	 * Device id given to the id-taking units. Inside pack() it must be read as this.devId, because
	 * a local DataUnitDevID variable there has the same name and hides it.
	 */
	private long devId;
	/**
	 * Company id, always passed as the first argument of setDevId, ahead of the device id.
	 */
	private long compId;
	/**
	 * Arguments are company first and device second. Both are long, so swapping them at a call
	 * site compiles but reverses the ids in every setDevId call.
	 */
	public UserDataLayerDev(long compId, long devId) {
		this.devId = devId;
		this.compId = compId;
		
		// AFN 18 is the value the set and remaining-cost layers in this package use too; only the
		// login layer uses 2.
		AFN = 18;
		
		// These four inherited fields are set to 1 here exactly as in the other three layers of
		// this package, so a change to one layer's header values leaves the others unchanged.
		FIR = 1;
		FIN = 1;
		TpV = 1;
		CON = 1;
	}

	/**
	 * Creates and adds the units on every call, then returns the parent's pack() result. The
	 * addDataUnit calls below fix the sequence in which units are handed over, so a new unit's
	 * position has to be chosen deliberately.
	 */
	public byte[] pack() {
		
		// This local hides the devId field, which is why every setDevId call in this method reads
		// this.devId. Writing devId alone here would refer to this DataUnitDevID object, not to
		// the id.
		DataUnitDevID devId = new DataUnitDevID();
		devId.setDevId(compId,this.devId);
		this.addDataUnit( devId );
		
		// Units like this one are built with the no-argument constructor and never see the ids. Of
		// the units added in this method, 19 receive the id pair through setDevId; the rest are
		// added as constructed.
		this.addDataUnit( new DataUnitDevName() );
		
		// Same three steps as the id unit: create, call setDevId with company id then device id,
		// then add.
		DataUnitDevDevType devType = new DataUnitDevDevType();
		devType.setDevId(compId,this.devId);
		this.addDataUnit( devType );
		
		this.addDataUnit( new DataUnitDevSeqNo() );
		this.addDataUnit( new DataUnitDevCommuRate() );
		this.addDataUnit( new DataUnitDevProtType() );
		
		this.addDataUnit( new DataUnitDevCommuAddr() );
		this.addDataUnit( new DataUnitDevCommuPasswd() );
		this.addDataUnit( new DataUnitDevRateCount() );
		this.addDataUnit( new DataUnitDevIntCntDecmicnt() );
		
		// The collector address unit takes the ids, while the address, password, rate-count and
		// digit-count units just before it do not.
		DataUnitDevCollCommuAddr collCommuAddr = new DataUnitDevCollCommuAddr();
		collCommuAddr.setDevId(compId,this.devId);
		this.addDataUnit( collCommuAddr );
		
		// Six user, address, code and transformer units are added bare in a row.
		this.addDataUnit( new DataUnitDevUserBigSmall() );
		this.addDataUnit( new DataUnitDevUserName() );
		this.addDataUnit( new DataUnitDevWAddr() );
		this.addDataUnit( new DataUnitDevWMaxCode() );
		this.addDataUnit( new DataUnitDevCT() );
		this.addDataUnit( new DataUnitDevPT() );		
		
		// Takes the ids between the bare PT unit and a run of seven bare flag, range, check and KW
		// units.
		DataUnitDevMis devMis = new DataUnitDevMis();
		devMis.setDevId(compId,this.devId);
		this.addDataUnit( devMis );
		
		this.addDataUnit( new DataUnitDevMpFlag() );
		this.addDataUnit( new DataUnitDevMpFlagCj() );
		this.addDataUnit( new DataUnitDevMaxRange() );
		this.addDataUnit( new DataUnitDevStartPos() );
		this.addDataUnit( new DataUnitDevAbcLvCheck() );
		this.addDataUnit( new DataUnitDevAlarmKW() );
		this.addDataUnit( new DataUnitDevRateKW() );
		
		// KW state takes the ids, while the alarm and rate KW units added just before it do not.
		DataUnitDevKWState kwState = new DataUnitDevKWState();
		kwState.setDevId(compId,this.devId);
		this.addDataUnit( kwState );
		
		this.addDataUnit( new DataUnitDevRatedVoltage() );
		this.addDataUnit( new DataUnitDevRatedCurrent() );
		this.addDataUnit( new DataUnitDevRatedBurden() );
		this.addDataUnit( new DataUnitDevCollType() );
		this.addDataUnit( new DataUnitDevBasicCostStandard() );
		this.addDataUnit( new DataUnitDevBasicCostStandardParameter() );
		
		// Basic cost takes the ids; the two basic-cost standard units added just before it do not.
		DataUnitDevBasicCost basicCost = new DataUnitDevBasicCost();
		basicCost.setDevId(compId,this.devId);
		this.addDataUnit( basicCost );
		
		this.addDataUnit( new DataUnitDevFundTotalPrice() );
		
		// Five fund and surcharge price units are added bare between the fund total and the
		// renewable-energy unit, which takes the ids.
		this.addDataUnit( new DataUnitDevNationalWaterConstructionFundPrice() );
		this.addDataUnit( new DataUnitDevAgriculturalForLoanFundPrice() );
		this.addDataUnit( new DataUnitDevCityPublicServiceAttach() );
		this.addDataUnit( new DataUnitDevBigReservoirResettlementFundPrice() );
		this.addDataUnit( new DataUnitDevLocalReservoirResettlementFundPrice() );
		
		DataUnitDevRenewableEnergyAttachPrice renewableEnergyAttachPrice = new DataUnitDevRenewableEnergyAttachPrice();
		renewableEnergyAttachPrice.setDevId(compId,this.devId);
		this.addDataUnit( renewableEnergyAttachPrice );
		
		this.addDataUnit( new DataUnitDevPriceAddJ() );
		this.addDataUnit( new DataUnitDevAgriculturalMaintenancePrice() );
		this.addDataUnit( new DataUnitDevCapacityOfTransformer() );
		
		this.addDataUnit( new DataUnitDevMaxDemand() );
		this.addDataUnit( new DataUnitDevPriceAddF() );
		
		this.addDataUnit( new DataUnitDevPriceAddP() );
		this.addDataUnit( new DataUnitDevPriceAddG() );
		
		// Change record takes the ids between the bare price-add units and the start-code units.
		DataUnitDevChangeRec changeRec = new DataUnitDevChangeRec();
		changeRec.setDevId(compId,this.devId);
		this.addDataUnit( changeRec );
		
		this.addDataUnit( new DataUnitDevStartCodeJ() );
		this.addDataUnit( new DataUnitDevStartCodeF() );
		
		// Of the four start-code units (J, F, P, G), only P receives the ids.
		DataUnitDevStartCodeP startCodeP = new DataUnitDevStartCodeP();
		startCodeP.setDevId(compId,this.devId);
		this.addDataUnit( startCodeP );
		
		this.addDataUnit( new DataUnitDevStartCodeG() );
		this.addDataUnit( new DataUnitDevStartTime() );
		this.addDataUnit( new DataUnitDevStartMoney() );
		this.addDataUnit( new DataUnitDevChargeStd() );
		this.addDataUnit( new DataUnitDevCtrlType() );
		this.addDataUnit( new DataUnitDevSmsType() );
		this.addDataUnit( new DataUnitDevSmsNum() );
		
		// Threshold gets the id pair and is followed by the remaining-cost unit, the same pairing
		// and order UserDataLayerDevRemianCost uses.
		DataUnitDevThreshold threshold = new DataUnitDevThreshold();
		threshold.setDevId(compId,this.devId);
		this.addDataUnit( threshold );
		
		this.addDataUnit( new DataUnitDevRemainCost() );
		this.addDataUnit( new DataUnitDevEntryDev() );
		this.addDataUnit( new DataUnitDevCreateTime() );
		this.addDataUnit( new DataUnitDevCommuPort() );
		
		this.addDataUnit( new DataUnitDevProtSeqNo() );
		this.addDataUnit( new DataUnitDevWarmPriceType() );
		this.addDataUnit( new DataUnitDevWarmPrice() );
		
		// Among the warm-price units, only the area unit takes the ids; type and price come before
		// it, basic and metering after it.
		DataUnitDevWarmArea warmArea = new DataUnitDevWarmArea();
		warmArea.setDevId(compId,this.devId);
		this.addDataUnit( warmArea );
		
		this.addDataUnit( new DataUnitDevWarmPriceBasic() );
		this.addDataUnit( new DataUnitDevWarmPriceMetering() );
		
		// Rate capacity takes the ids. DataUnitDevAddPriceDG after it is added bare, while
		// DataUnitDevPriceDG after that takes them, so the two similarly named units are handled
		// differently.
		DataUnitDevRateCapacity rateCapacity = new DataUnitDevRateCapacity();
		rateCapacity.setDevId(compId,this.devId);
		this.addDataUnit( rateCapacity );
		
		this.addDataUnit( new DataUnitDevAddPriceDG() );
		
		DataUnitDevPriceDG priceDG = new DataUnitDevPriceDG();
		priceDG.setDevId(compId,this.devId);
		this.addDataUnit( priceDG );
		
		// The current, day and month read groups each add an on-off, a period and a command unit
		// in that order. Only the on-off unit of the current and day groups receives the ids; all
		// three month units are added bare.
		DataUnitDevOnOffDataReadCurrent onOffDataReadCurrent = new DataUnitDevOnOffDataReadCurrent();
		onOffDataReadCurrent.setDevId(compId,this.devId);
		this.addDataUnit( onOffDataReadCurrent);
		this.addDataUnit( new DataUnitDevPeriodDataReadCurrent() );
		this.addDataUnit( new DataUnitDevCmdDataReadCurrent() );
		
		DataUnitDevOnOffDataReadDay onOffDataReadDay = new DataUnitDevOnOffDataReadDay();
		onOffDataReadDay.setDevId(compId,this.devId);
		this.addDataUnit( onOffDataReadDay);
		this.addDataUnit( new DataUnitDevPeriodDataReadDay() );
		this.addDataUnit( new DataUnitDevCmdDataReadDay() );
		
		this.addDataUnit( new DataUnitDevOnOffDataReadMonth() );
		this.addDataUnit( new DataUnitDevPeriodDataReadMonth() );
		this.addDataUnit( new DataUnitDevCmdDataReadMonth() );
		
		// Longitude and height are added bare, while latitude between them gets the id pair.
		this.addDataUnit( new DataUnitDevLongitude() );
		DataUnitDevLatitude latitude = new DataUnitDevLatitude();
		latitude.setDevId(compId,this.devId);
		this.addDataUnit( latitude );
		this.addDataUnit( new DataUnitDevHeight() );
		
		// Four association, type, model and attribute units are added bare before the event units.
		this.addDataUnit( new DataUnitDevAssociateDevs() );
		this.addDataUnit( new DataUnitDevTypeNumber() );
		this.addDataUnit( new DataUnitDevModelNumber() );
		this.addDataUnit( new DataUnitDevDataAttribute() );
		
		// Of the three accident-level event units, only the middle one gets the ids; low and high
		// are added as constructed.
		this.addDataUnit( new DataUnitDevEventLowAccident() );
		
		DataUnitDevEventMiddleAccident middleAccident = new DataUnitDevEventMiddleAccident();
		middleAccident.setDevId(compId,this.devId);
		this.addDataUnit( middleAccident );
		
		this.addDataUnit( new DataUnitDevEventHighAccident() );
		
		// Control-enable and service-price are the last two units here that receive the id pair.
		DataUnitDevControlEnable controlEnable = new DataUnitDevControlEnable();
		controlEnable.setDevId(compId,this.devId);
		this.addDataUnit( controlEnable );
		
		DataUnitDevServicePrice servicePrice = new DataUnitDevServicePrice();
		servicePrice.setDevId(compId,this.devId);
		this.addDataUnit( servicePrice );
		
		// Last unit in the sequence, added bare.
		this.addDataUnit( new DataUnitDevPowerFactorType() );
		
		// The parent's pack() runs only after every unit has been added, so any new unit must be
		// added above this return.
		return super.pack();
	}

}
