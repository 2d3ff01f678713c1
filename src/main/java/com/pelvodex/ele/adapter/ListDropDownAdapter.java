/*
 * BaseAdapter that shows each string as a padded TextView. checkItemPosition picks the row painted
 * in blue, and every other row is dark gray.
 */
package com.pelvodex.ele.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * 下拉菜单的选项列表，选中的一项用另一种颜色标出。
 */
public class ListDropDownAdapter extends BaseAdapter {

	private final Context context;
	private final List<String> list;
	/**
	 * Starts at 0, so the first option is highlighted until setCheckItem is called.
	 */
	private int checkItemPosition = 0;

	public ListDropDownAdapter(Context context, List<String> list) {
		this.context = context;
		this.list = list;
	}

	/**
	 * Triggers a redraw so the highlight moves at once; any int is accepted, and a value outside
	 * the list highlights no row.
	 */
	public void setCheckItem(int position) {
		checkItemPosition = position;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView text = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
		// Padding is in raw pixels, so it looks smaller on denser screens.
		text.setPadding(32, 24, 32, 24);
		text.setText(list.get(position));
		// Views are reused, so the colour is set for every row; otherwise a recycled view would
		// keep its old highlight.
		text.setTextColor(position == checkItemPosition ? Color.rgb(0x1E, 0x88, 0xE5) : Color.DKGRAY);
		return text;
	}
}
