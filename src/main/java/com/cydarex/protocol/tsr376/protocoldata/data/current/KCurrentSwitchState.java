/*
 * Decodes a switchgear status record: a 5-byte time, a group count, then for each group a tag byte
 * and one status byte. Tag 0 fills the main, upper isolation, lower isolation and grounding switch
 * states. Tag 1 fills the energy storage, exception, closing and opening states, and other tags
 * skip their status byte. Each status byte holds four KSwitchState values in bit pairs: the lower
 * bit of each pair is the state and the upper bit is the valid flag.
 */
package com.cydarex.protocol.tsr376.protocoldata.data.current;

import com.cydarex.uitils.parse.ParseUtils;

public class KCurrentSwitchState extends KCurrentData {

	private static final long serialVersionUID = -2488084555990950527L;

	/** 数据时间 */
	private String date;
	/** 分合闸状态 */
	private KSwitchState switchState;
	/** 上隔离开关状态 */
	private KSwitchState upIsolationSwitchState;
	/** 下隔离开关状态 */
	private KSwitchState downIsolationSwitchState;
	/** 接地开关状态 */
	private KSwitchState groundedSwitchState;
	/** 储能状态 */
	private KSwitchState energyStorageSwitchState;
	/** 异常状态 */
	private KSwitchState exceptionSwitchState;
	/** 合闸状态 */
	private KSwitchState turnOnSwitchState;
	/** 分闸状态 */
	private KSwitchState breakOffSwitchState;

	/**
	 * 开关状态数据解析方法
	 *
	 * @param data
	 *            数据
	 * @param offset
	 *            偏移量
	 * @return 长度
	 */
	@Override
	public int parseData(byte[] data, int offset) {
		this.date = ParseUtils.bcdToTimeStr_A15(data, offset);
		// byte is signed, so counts above 127 read as negative. Like 0, they end parsing after 6
		// bytes with all states left null.
		byte num = data[offset + 5];
		int pos = offset + 6;
		if (num <= 0) {
			return pos - offset;
		}
		// Each group uses 2 bytes whatever its tag; for example, a count of 2 returns 6 + 2×2 =
		// 10. A repeated tag overwrites the states set by the earlier group.
		for (int i = 0; i < num; i++) {
			byte tmpnum = data[pos++];
			if (tmpnum == 0) {
				byte tmpData = data[pos++];
				// Bit 0 is the closed flag and bit 1 the valid flag; the constructor takes the
				// state first and the valid flag second.
				switchState = new KSwitchState(ParseUtils.getBit(0, tmpData), ParseUtils.getBit(1, tmpData));
				upIsolationSwitchState = new KSwitchState(ParseUtils.getBit(2, tmpData), ParseUtils.getBit(3, tmpData));
				downIsolationSwitchState = new KSwitchState(ParseUtils.getBit(4, tmpData),
						ParseUtils.getBit(5, tmpData));
				groundedSwitchState = new KSwitchState(ParseUtils.getBit(6, tmpData), ParseUtils.getBit(7, tmpData));
				continue;
			}
			if (tmpnum == 1) {
				byte tmpData = data[pos++];
				energyStorageSwitchState = new KSwitchState(ParseUtils.getBit(0, tmpData),
						ParseUtils.getBit(1, tmpData));
				exceptionSwitchState = new KSwitchState(ParseUtils.getBit(2, tmpData), ParseUtils.getBit(3, tmpData));
				turnOnSwitchState = new KSwitchState(ParseUtils.getBit(4, tmpData), ParseUtils.getBit(5, tmpData));
				breakOffSwitchState = new KSwitchState(ParseUtils.getBit(6, tmpData), ParseUtils.getBit(7, tmpData));
				continue;
			}
			// Skips the status byte of an unrecognised tag so that later groups stay aligned.
			pos++;
		}

		return pos - offset;
	}

	public KSwitchState getSwitchState() {
		return switchState;
	}

	public void setSwitchState(KSwitchState switchState) {
		this.switchState = switchState;
	}

	public KSwitchState getUpIsolationSwitchState() {
		return upIsolationSwitchState;
	}

	public void setUpIsolationSwitchState(KSwitchState upIsolationSwitchState) {
		this.upIsolationSwitchState = upIsolationSwitchState;
	}

	public KSwitchState getDownIsolationSwitchState() {
		return downIsolationSwitchState;
	}

	public void setDownIsolationSwitchState(KSwitchState downIsolationSwitchState) {
		this.downIsolationSwitchState = downIsolationSwitchState;
	}

	public KSwitchState getGroundedSwitchState() {
		return groundedSwitchState;
	}

	public void setGroundedSwitchState(KSwitchState groundedSwitchState) {
		this.groundedSwitchState = groundedSwitchState;
	}

	public KSwitchState getEnergyStorageSwitchState() {
		return energyStorageSwitchState;
	}

	public void setEnergyStorageSwitchState(KSwitchState energyStorageSwitchState) {
		this.energyStorageSwitchState = energyStorageSwitchState;
	}

	public KSwitchState getExceptionSwitchState() {
		return exceptionSwitchState;
	}

	public void setExceptionSwitchState(KSwitchState exceptionSwitchState) {
		this.exceptionSwitchState = exceptionSwitchState;
	}

	public KSwitchState getTurnOnSwitchState() {
		return turnOnSwitchState;
	}

	public void setTurnOnSwitchState(KSwitchState turnOnSwitchState) {
		this.turnOnSwitchState = turnOnSwitchState;
	}

	public KSwitchState getBreakOffSwitchState() {
		return breakOffSwitchState;
	}

	public void setBreakOffSwitchState(KSwitchState breakOffSwitchState) {
		this.breakOffSwitchState = breakOffSwitchState;
	}

	/**
	 * Time in the text form produced by bcdToTimeStr_A15.
	 */
	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	/**
	 * 开关状态实体类
	 *
	 */
	public class KSwitchState {
		/** 是否有效 */
		private boolean valid;
		/** 实时开关状态，true-合， false-分 */
		private boolean switchState;

		/**
		 * Only a value of exactly 1 counts as true, for both the state and the valid flag. As a
		 * non-static inner class, each instance holds a reference to its enclosing record.
		 */
		public KSwitchState(byte tmpData, byte tmpData1) {
			this.valid = tmpData1 == 1;
			this.switchState = tmpData == 1;
		}

		public boolean isValid() {
			return valid;
		}

		public void setValid(boolean valid) {
			this.valid = valid;
		}

		public boolean isSwitchState() {
			return switchState;
		}

		public void setSwitchState(boolean switchState) {
			this.switchState = switchState;
		}

	}

}
