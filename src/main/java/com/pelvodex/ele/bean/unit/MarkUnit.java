/*
 * Keeps one multi-frame flag: -1 initial, 0 middle, 1 close, 2 start, 3 single.
 */
package com.pelvodex.ele.bean.unit;

public class MarkUnit {
 public int multipleFrameFlag=-1;
 public MarkUnit(){
	 this.multipleFrameFlag=-1;
 }
 public MarkUnit(int multipleFrameFlag){
	 this.multipleFrameFlag=multipleFrameFlag;
 }
 public void setflag_closeframe(){
	 this.multipleFrameFlag=1;
 }

public void setflag_startframe(){
	 this.multipleFrameFlag=2;
}
public void setflag_singleframe(){
	 this.multipleFrameFlag=3;
}
public void setflag_middleframe(){
	 this.multipleFrameFlag=0;
}
public void setflag_initial(){
	 this.multipleFrameFlag=-1;
}
}
