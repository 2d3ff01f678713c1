/*
 * Holds three phase currents and two flag texts of one event as strings on top of EventBaseBean.
 * The fields are public, so callers may bypass the setters; both routes change the same value.
 */
package com.pelvodex.ele.bean;

public class Event25Model extends EventBaseBean{

	    public String flag;
	    public String Ia;
	    public String Ib;
	    public String Ic;
	    public String seFlag;
		public String getFlag() {
			return flag;
		}
		public void setFlag(String flag) {
			this.flag = flag;
		}
		public String getIa() {
			return Ia;
		}
		public void setIa(String ia) {
			Ia = ia;
		}
		public String getIb() {
			return Ib;
		}
		public void setIb(String ib) {
			Ib = ib;
		}
		public String getIc() {
			return Ic;
		}
		public void setIc(String ic) {
			Ic = ic;
		}
		public String getSeFlag() {
			return seFlag;
		}
		public void setSeFlag(String seFlag) {
			this.seFlag = seFlag;
		}
}
