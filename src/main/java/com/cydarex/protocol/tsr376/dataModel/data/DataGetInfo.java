/*
 * Holds the common conditions for reading meter data: the device, start time, count, freeze
 * density, direction, query type and the data identifier lists. The type and direction fields take
 * the constants declared here. nextInfo lets condition objects be chained into a sequence.
 */
package com.cydarex.protocol.tsr376.dataModel.data;

import com.cydarex.protocol.tsr376.dataModel.archievemodel.Device;

import java.util.Date;
import java.util.List;

/**
 * 所有表计数据获取条件基类
 * 读当前数据
 * 读历史数据等通用条件
 *
 */
public class DataGetInfo {

	/**
	 * 查询方向：向前
	 */
	public static final int DIRECTION_FORWARD = 0;
	/**
	 * 查询方向：向后
	 */
	public static final int DIRECTION_BACKWARD = 1;

	/**
	 * 查询类型：表计数据
	 */
	public static final int QUERY_TYPE_CODE = 0;
	/**
	 * 查询类型：数据状态
	 */
	public static final int QUERY_TYPE_STATE = 1;
	/**
	 * 查询类型：用量
	 */
	public static final int QUERY_TYPE_QUANTITY = 2;

	// 冻结密度
	protected int density;

	// 顺序:正序/逆序 0/1
	protected int direction = DIRECTION_FORWARD;

	// 设备
	protected Device dev;

	// 起始时间
	protected Date timeStart;

	// 操作类型 0数据 1状态 2用量 ...
	protected int type = QUERY_TYPE_CODE;

	/**
	 * Zero until set.
	 */
	protected int count;

	// 上月底数是否包含当月数据
	protected boolean lastMonthCur = false;
	
	// 数据标识
	protected List<Integer> pnList;
	/**
	 * Null until set, like pnList.
	 */
	protected List<Integer> fnList;

	/**
	 * The following condition in a chain; null by default.
	 */
	protected DataGetInfo nextInfo;

	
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
		// Only device, start time, type, count and density are printed. Direction, the identifier
		// lists, lastMonthCur and nextInfo are left out.
		return "DataGetInfo [dev=" + dev + ", timeStart=" + timeStart
				+ ", type=" + type + ", count=" + count + ", density="
				+ density + "]";
	}

}
