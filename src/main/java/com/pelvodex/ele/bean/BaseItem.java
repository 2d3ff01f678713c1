package com.pelvodex.ele.bean;

/**
 * 列表项基类: item_type 决定 MyListAdapter 用哪种行布局 (0 或 1)
 */
public class BaseItem {
	private int item_type;

	public BaseItem(int item_type) {
		this.item_type = item_type;
	}

	public int getItem_type() {
		return item_type;
	}
}
