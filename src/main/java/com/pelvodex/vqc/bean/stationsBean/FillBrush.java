package com.pelvodex.vqc.bean.stationsBean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

public class FillBrush implements Serializable{
	
	@XStreamAlias("COLOR")
	private String color;
	private String[] colorArray;

    public String getColor() {
        return color;
    }
    
    /**
     * Returns the fourth comma-separated part, so "255,0,0,128" gives 128. Any other part count,
     * such as a plain "r, g, b", gives 255 (opaque).
     */
    public int getAlpha(){
    	if(colorArray == null){
    		colorArray = color.split(",");
    	}
    	if(colorArray.length == 4){
			return Integer.parseInt(colorArray[3]);
		}else{
			return 255;
		}
    }

    public String[] getColorArray() {
		return colorArray;
	}

	/**
	 * Splitting here keeps colorArray in step with color.
	 */
	public void setColor(String color) {
    	String[] colorArray=color.split(",");
		this.colorArray=colorArray;
        this.color = color;

    }

	@Override
	public String toString() {
		return "FillBrush{" +
				"color='" + color + '\'' +
				'}';
	}
}
