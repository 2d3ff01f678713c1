/*
 * Filters a list of strings for a search box, matching Chinese input as typed and other input
 * against pinyin initials. The first filter run snapshots dataSource into mOriginalValues, and
 * every later run searches that snapshot. publishResults then rewrites dataSource in place with
 * the matches, and getView shows each item in the text1 view of searchlist_item.
 */
package com.pelvodex.ele.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.cydarex.kingapputils.utils.PinYinTransfomer;
import com.pelvodex.ele_manager.R;

import java.util.ArrayList;
import java.util.List;

public class SearchAdapter extends ArrayAdapter<String> {

	private ArrayFilter mFilter;
	private ArrayList<String> mOriginalValues;
	/**
	 * Guards the copies of mOriginalValues, since Filter runs performFiltering on a worker thread.
	 */
	private final Object mLock = new Object();
	/**
	 * The list given to the super constructor; it stays null with the two-argument constructor.
	 */
	private List<String> dataSource;

	public SearchAdapter(Context context, int resource) {
		super(context, resource);
	}

	public SearchAdapter(Context context, int resource, List dataSource_1) {
		super(context, resource, dataSource_1);
		dataSource = dataSource_1;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		String dataObj = getItem(position);
		if (convertView == null) {
			convertView = LayoutInflater.from(getContext()).inflate(
					R.layout.searchlist_item, null);
		}
		((TextView) convertView.findViewById(android.R.id.text1))
				.setText(dataObj);
		return convertView;
	}

	@Override
	public Filter getFilter() {
		if (mFilter == null) {
			mFilter = new ArrayFilter();
		}
		return mFilter;
	}

	private class ArrayFilter extends Filter {

		@Override
		protected FilterResults performFiltering(CharSequence prefix) {
			FilterResults results = new FilterResults();

			if (mOriginalValues == null) {
				synchronized (mLock) {
					mOriginalValues = new ArrayList<String>(dataSource);
				}
			}

			// A null or empty prefix gives a copy of the full snapshot.
			if (prefix == null || prefix.length() == 0) {
				ArrayList<String> list;
				synchronized (mLock) {
					list = new ArrayList<String>(mOriginalValues);
				}
				results.values = list;
				results.count = list.size();
			} else {
				ArrayList<String> values;
				ArrayList<String> dataObjects;

				synchronized (mLock) {
					values = new ArrayList<String>(mOriginalValues);
					dataObjects = new ArrayList<String>(mOriginalValues);
				}
				// 非中文输入时按拼音首字母匹配
				if (!PinYinTransfomer.isChinese(prefix.toString())) {
					// Replaces each value with its pinyin initials. Matches map back to
					// dataObjects by index, so the converted list must keep the same order and
					// size.
					values = (ArrayList<String>) getPinyinList(values);
				}
				String prefixString = prefix.toString().toLowerCase();
				int count = values.size();
				ArrayList<String> newValues = new ArrayList<String>();
				for (int i = 0; i < count; i++) {
					String value = values.get(i);
					// Substring match anywhere in the value. Example: "apple pie" matches the
					// prefix "PIE", because the prefix is lowercased to "pie".
					if (value.indexOf(prefixString.toString()) != -1) {
						newValues.add(dataObjects.get(i));
					} else {
						String[] words = value.split(" ");
						int wordCount = words.length;
						for (int k = 0; k < wordCount; k++) {
							if (words[k].indexOf(prefixString) != -1) {
								newValues.add(dataObjects.get(i));
								break;
							}
						}
					}
				}
				results.values = newValues;
				results.count = newValues.size();
			}
			return results;
		}

		@Override
		protected void publishResults(CharSequence constraint,
				FilterResults results) {
			List<String> dataobjects = (List<String>) results.values;
			dataSource.clear();
			for (int i = 0; i < dataobjects.size(); i++) {
				dataSource.add(dataobjects.get(i));
			}
			// A result with no matches invalidates the list instead of refreshing it.
			if (results.count > 0) {
				notifyDataSetChanged();
			} else {
				notifyDataSetInvalidated();
			}
		}
	}

	private List<String> getPinyinList(List<String> values) {
		return PinYinTransfomer.getPinYinHeadCharList(values);
	}

}
