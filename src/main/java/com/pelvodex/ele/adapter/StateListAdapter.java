/*
 * Fills a list of state records: each row shows a StateDataBean's time, device name and three data
 * fields in five TextViews. The TextViews are looked up once per inflated view and cached in a tag
 * holder.
 */
package com.pelvodex.ele.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelvodex.ele.adapter.base.MBaseAdapter;
import com.pelvodex.ele.bean.StateDataBean;
import com.pelvodex.ele_manager.R;

import java.util.List;

//状态页面的listview数据
public class StateListAdapter extends MBaseAdapter<StateDataBean> {
	public StateListAdapter(List<StateDataBean> data, Context context) {
		super(data, context);
	}
	@Override
	public View getItemView(int position, View convertView, ViewGroup parent) {
		// A new view is inflated only when no recycled view is supplied, and its holder is stored
		// in the tag.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_state_list, null);
			convertView.setTag(new ViewHolder(convertView));
		}
		// The tag always holds a ViewHolder, because every view this adapter inflates gets one
		// before it reaches this line.
		ViewHolder holder = (ViewHolder) convertView.getTag();
		StateDataBean stateDataBean = data.get(position);
		holder.timeTv.setText(stateDataBean.getTime());
		holder.deviceNameTv.setText(stateDataBean.getDeviceName());
		holder.data1Tv.setText(stateDataBean.getDatatype1());
		holder.data2Tv.setText(stateDataBean.getDatatype2());
		holder.data3Tv.setText(stateDataBean.getDatatype3());
		return convertView;
	}

	private class ViewHolder {
		private TextView timeTv;
		private TextView deviceNameTv;
		private TextView data1Tv;
		private TextView data2Tv;
		private TextView data3Tv;

		public ViewHolder(View view) {
			timeTv = (TextView) view.findViewById(R.id.item_state_list_time);
			deviceNameTv = (TextView) view.findViewById(R.id.item_state_list_deviceName);
			data1Tv = (TextView) view.findViewById(R.id.item_state_list_data1);
			data2Tv = (TextView) view.findViewById(R.id.item_state_list_data2);
			data3Tv = (TextView) view.findViewById(R.id.item_state_list_data3);
		}
	}
}
