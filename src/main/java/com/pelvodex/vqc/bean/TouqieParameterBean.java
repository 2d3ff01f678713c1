package com.pelvodex.vqc.bean;

/**
 * 投切参数的一行: 名称与取值(文本), 取值由 ParameterTouQieAdapter 的编辑框/下拉框写回,
 * VQCStateAdapter 只读显示。
 */
public class TouqieParameterBean {

	private String name;
	private String values;

	public String getName() {
		return name;
	}

	public String getValues() {
		return values;
	}

	public void setValues(String values) {
		this.values = values;
	}
}
