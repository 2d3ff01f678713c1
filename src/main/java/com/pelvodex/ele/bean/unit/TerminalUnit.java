/*
 * Serializable record of a terminal, with id, address, node numbers, position, name and company
 * name. All fields start at zero or empty strings.
 */
package com.pelvodex.ele.bean.unit;

import java.io.Serializable;

public class TerminalUnit implements Serializable {
	public long TerminalID = 0l;
	public String TerminalAdd = "";
	public int TerminalNode = 0;
	public int UpNode = 0;
	public int ElePosition = 0;
	public String TerminalName = "";
	public String CompanyName = "";

	/**
	 * Prints every field, but in a different order from the declarations, with TerminalAdd after
	 * TerminalName.
	 */
	@Override
	public String toString() {
		return "TerminalUnit [TerminalID=" + TerminalID + ", TerminalNode="
				+ TerminalNode + ", UpNode=" + UpNode + ", TerminalName="
				+ TerminalName + ", TerminalAdd=" + TerminalAdd
				+ ", ElePosition=" + ElePosition + ", CompanyName="
				+ CompanyName + "]";
	}
}
