package com.pelvodex.vqc.bean;

/**
 * VQC 宫格的一格: 图标(drawable 资源 id)与名称, 由 GridViewAdapter 显示。
 */
public class GridviewBean {

	private int imageid;
	private String name;

	public int getImageid() {
		return imageid;
	}

	public String getName() {
		return name;
	}
}
