/*
 * Holds a metered quantity with its unit and its start and end readings as strings, defaulting to
 * "0" and an empty unit.
 */
package com.cydarex.protocol.tsr376.protocoldata.data.code;

public class DataRecordQuantityWaterGasWarm extends DataRecordQuantity {

	private static final long serialVersionUID = 6931751130204102910L;

	 // 量
	private String code = "0";
	// 单位
	private String codeUnit = "";
	// 起度数量
	private String startCode = "0";
	// 止度数量
	private String endCode = "0";

	/** 非法数据处理方法 */
	@Override
	public void illegalData() {
		this.code = "FFFF";
		this.codeUnit = "FFFF";
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
		// Keeps the inherited usage equal to code. illegalData assigns the field directly, so it
		// marks code and unit with "FFFF" without touching usage.
		this.setUsage(code);
	}

	public String getCodeUnit() {
		return codeUnit;
	}

	public void setCodeUnit(String codeUnit) {
		this.codeUnit = codeUnit;
	}

	public String getStartCode() {
		return startCode;
	}

	public void setStartCode(String startCode) {
		this.startCode = startCode;
	}

	public String getEndCode() {
		return endCode;
	}

	public void setEndCode(String endCode) {
		this.endCode = endCode;
	}

}
