/*
 * Serializable record of a substation, with id, node numbers, position and names.
 */
package com.pelvodex.ele.bean.unit;

import java.io.Serializable;

public class SubstationUnit implements Serializable {
	public long SubSnID = 0l;
	public int SubSnNode = 0;
	public int UpNode =0;
	public int ElePosition = 0;
	public String SubsnName = "";
	public String CompanyName="";
}
