/*
 * Maps each VQC command name to the data identifier and request control code that makeFrame writes
 * into a request frame. The query and set variants of one parameter share the same identifier and
 * differ only in control code, so code alone does not identify a command. Both values are fixed in
 * the enum constants and read through getCode and getControl.
 */
package com.pelvodex.vqc.GW09Protocol;

/**
 * GW09（2013）VQC 装置命令名。每个命令带一个两字节的数据标识 code 和请求控制码：
 * 0x11 查询、0x14 设置、0x15 控制。数据标识按参数组编排：
 * 0x01xx 设备信息，0x02xx 投切，0x03xx 保护，0x04xx 电压合格，0x05xx 校准，0x06xx 运行与控制，0x07xx 记录。
 */
public class cmdName2013 {

	/**
	 * All three values stay below 0x80, which leaves the top two bits free for the reply and
	 * denial flags that cmdByte2013 tests.
	 */
	public static final int CTRL_QUERY = 0x11;
	public static final int CTRL_SET = 0x14;
	public static final int CTRL_CONTROL = 0x15;

	public enum sendFrame1 {
		/**
		 * Address query and set share 0x0101; only the control code tells them apart.
		 */
		Device_AddressQuery(0x0101, CTRL_QUERY),
		Device_AddressSet(0x0101, CTRL_SET),
		Device_VersionQuery(0x0102, CTRL_QUERY),
		Device_TimeQuery(0x0103, CTRL_QUERY),
		Device_TimeSet(0x0103, CTRL_SET),
		Device_FixedValueQuery(0x0201, CTRL_QUERY),
		Device_FixedValueSet(0x0201, CTRL_SET),
		Device_SwitchingParameterQuery(0x0202, CTRL_QUERY),
		Device_SwitchingParameterSet(0x0202, CTRL_SET),
		Device_SwitchingTimeQuery(0x0203, CTRL_QUERY),
		Device_SwitchingTimeSet(0x0203, CTRL_SET),
		Device_VoltageProtectQuery(0x0301, CTRL_QUERY),
		Device_VoltageProtectSet(0x0301, CTRL_SET),
		Device_CurrentProtectQuery(0x0302, CTRL_QUERY),
		Device_CurrentProtectSet(0x0302, CTRL_SET),
		Device_HarmonicProtectQuery(0x0303, CTRL_QUERY),
		Device_HarmonicProtectSet(0x0303, CTRL_SET),
		Device_VoltageQuaQuery(0x0401, CTRL_QUERY),
		Device_VoltageQuaSet(0x0401, CTRL_SET),
		Device_calibarationQuery(0x0501, CTRL_QUERY),
		Device_calibarationSet(0x0501, CTRL_SET),
		/**
		 * Calibration reset and device reset are control commands with their own identifiers, not
		 * set variants of 0x0501.
		 */
		Device_calibarationReset(0x0502, CTRL_CONTROL),
		Device_reset(0x0503, CTRL_CONTROL),
		Device_StatusQuery(0x0601, CTRL_QUERY),
		Device_StatusQuery1(0x0602, CTRL_QUERY),
		Device_conStatusQuery(0x0603, CTRL_QUERY),
		/**
		 * Each run mode has its own control identifier, 0x0611 to 0x0614, rather than one
		 * identifier carrying a mode value.
		 */
		Device_Run_Auto(0x0611, CTRL_CONTROL),
		Device_Run_Hand(0x0612, CTRL_CONTROL),
		Device_Run_Distance(0x0613, CTRL_CONTROL),
		Device_Run_Stop(0x0614, CTRL_CONTROL),
		Device_HandOn(0x0621, CTRL_CONTROL),
		Device_HandOff(0x0622, CTRL_CONTROL),
		Device_Revert(0x0623, CTRL_CONTROL),
		Device_BisuoSet(0x0624, CTRL_CONTROL),
		/**
		 * In the record group every entry is a query except Device_clear, which is a control
		 * command.
		 */
		Device_RecordSumCountQuery(0x0701, CTRL_QUERY),
		Device_TQRecordQuery(0x0702, CTRL_QUERY),
		Device_ProtectRecordQuery(0x0703, CTRL_QUERY),
		Device_StasticRecordQuery(0x0704, CTRL_QUERY),
		Device_AccumulateRecordQuery(0x0705, CTRL_QUERY),
		Device_VoltaTypConntQuery(0x0706, CTRL_QUERY),
		Device_VoltaTypQuery(0x0707, CTRL_QUERY),
		Device_VoltaDayQuery(0x0708, CTRL_QUERY),
		Device_VoltaMonQuery(0x0709, CTRL_QUERY),
		Device_clear(0x0710, CTRL_CONTROL);

		private final int code;
		private final int control;

		/**
		 * Both are stored as ints, but makeFrame keeps only the low byte of control and the low
		 * two bytes of code.
		 */
		sendFrame1(int code, int control) {
			this.code = code;
			this.control = control;
		}

		public int getCode() {
			return code;
		}

		public int getControl() {
			return control;
		}
	}
}
