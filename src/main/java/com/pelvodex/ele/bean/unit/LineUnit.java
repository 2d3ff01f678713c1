/*
 * Serializable record of a line, with node, id, name, position and company name.
 */
package com.pelvodex.ele.bean.unit;

import java.io.Serializable;

public class LineUnit implements Serializable {
	public int UpNode = 0;
	public long lineID = 0l;
	public String lineName = "";
	public int ElePosition = 0;
	public String CompanyName="";
}
