/*
 * Holds the parameters of one data query: target device, start time, query type, record count,
 * density, direction, PN and FN lists, and a flag for reading the previous month's meter base. The
 * frame and user-data-layer classes take it as their condition object. nextInfo lets several
 * queries be linked together.
 */
package com.cydarex.protocol.tsr376.protocoldata.data;

import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;

import java.util.Date;
import java.util.List;

public class DataGetInfo {
	
	/**
	 * Query type codes; the default is CODE, and DataGetInfoQuantity switches to QUANTITY.
	 */
	public static final int QUERY_TYPE_CODE = 0;
	public static final int QUERY_TYPE_STATE = 1;
	public static final int QUERY_TYPE_QUANTITY = 2;
	
	/**
	 * Direction codes; queries run forward unless set otherwise.
	 */
	public static final int DIRECTION_FORWARD = 0;
	public static final int DIRECTION_BACKWARD = 1;
	
	
	//设备档案对象
	protected Device dev;
	
	//开始时间
	protected Date timeStart;
	
	//查询类型
	protected int type = QUERY_TYPE_CODE;
	
	//查询数量
	protected int count;
	
	//记录间隔密度
	protected int density;
	
	//查询方向
	protected int direction = DIRECTION_FORWARD;
	
	/**
	 * Link to a following query; nothing in this class walks or checks the chain.
	 */
	protected DataGetInfo nextInfo;
	
	/**
	 * 是否查询上个月表底的标志
	 */
	protected boolean lastMonthCur = false;

	//查询PN的列表
	protected List<Integer> pnList;

	//查询FN的列表
	protected List<Integer> fnList;

	public DataGetInfo getNextInfo() {
		return nextInfo;
	}

	public void setNextInfo(DataGetInfo nextInfo) {
		this.nextInfo = nextInfo;
	}

	public int getDirection() {
		return direction;
	}

	public void setDirection(int direction) {
		this.direction = direction;
	}

	public Device getDev() {
		return dev;
	}

	public void setDev(Device dev) {
		this.dev = dev;
	}

	public Date getTimeStart() {
		return timeStart;
	}

	public void setTimeStart(Date timeStart) {
		this.timeStart = timeStart;
	}

	

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}
	
	

	public int getDensity() {
		return density;
	}

	public void setDensity(int density) {
		this.density = density;
	}

	
	public boolean isLastMonthCur() {
		return lastMonthCur;
	}

	public void setLastMonthCur(boolean lastMonthCur) {
		this.lastMonthCur = lastMonthCur;
	}

	public List<Integer> getPnList() {
		return pnList;
	}

	public void setPnList(List<Integer> pnList) {
		this.pnList = pnList;
	}

	public List<Integer> getFnList() {
		return fnList;
	}

	public void setFnList(List<Integer> fnList) {
		this.fnList = fnList;
	}

	@Override
	public String toString() {
		// Only device, start time, type, count and density are printed; direction, the link, the
		// flag and the lists are left out.
		return "DataGetInfo [dev=" + dev + ", timeStart=" + timeStart + ", type=" + type + ", count=" + count
				+ ", density=" + density + "]";
	}
	
	

}
