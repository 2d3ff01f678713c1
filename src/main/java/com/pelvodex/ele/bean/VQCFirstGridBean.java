/*
 * Mutable grid cell. img holds a resource id as decimal text, so callers must parse it before use.
 */
package com.pelvodex.ele.bean;

/**
 * VQC 首页网格的一格：图片（drawable 资源 id 的十进制文本）和标题。
 */
public class VQCFirstGridBean {

	private String img;
	private String title;

	public String getImg() {
		return img;
	}

	public void setImg(String img) {
		this.img = img;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}
