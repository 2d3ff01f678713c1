/*
 * Holds one ledger property; only value can change after construction, and toString renders it as
 * a single line.
 */
package com.pelvodex.vqc.bookgraphicbean;

import java.io.Serializable;
import java.util.List;

/**
 * 图元的一条台账属性：标题、显示方式（纯文本或可编辑）、可选项和当前值。
 */
public class CElemPropertyBean implements Serializable {

	public enum viewType {
		Text, Editext
	}

	private String titleString;
	private viewType type;
	private List<String> options;
	private String value;

	public CElemPropertyBean(String titleString, viewType type, List<String> options, String value) {
		this.titleString = titleString;
		this.type = type;
		this.options = options;
		this.value = value;
	}

	public String getTitleString() {
		return titleString;
	}

	public viewType getType() {
		return type;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	/** 一行 "标题:值"，台账检查卡的详情把各属性的此文本相连；没有值时写 "未设置"，如台账列表所示。 */
	@Override
	public String toString() {
		// Title "Model" with a null value gives "Model:未设置\n"; the trailing newline lets the lines
		// be joined directly.
		return String.format("%s:%s\n", titleString, value == null ? "未设置" : value);
	}
}
