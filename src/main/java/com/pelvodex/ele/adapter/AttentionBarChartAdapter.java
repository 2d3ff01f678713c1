/*
 * Binds each list row to two bar charts built from an AttentionBarChartBean: one of per-day values
 * and one of per-month values, labelled with the last three days and months from MTimeUtils.
 * getItemView either passes the full three-slot arrays to adapterDayData and adapterMonthData, or
 * keeps only the slots chosen by dataSelectorList when its first entry names this row's device. A
 * section left with no slots is hidden. Each chart helper empties its frame and adds a freshly
 * built BarChart. setDeatilClickListener then wires both detail buttons to open TableCodeActivity
 * with that row's source data.
 */
package com.pelvodex.ele.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarEntry;
import com.cydarex.login.ui.TableCodeActivity;
import com.cydarex.moudlepublic.utils.constant.Constantss;
import com.cydarex.uitils.charts.MPChartUtils;
import com.pelvodex.ele.adapter.base.MBaseAdapter;
import com.pelvodex.ele.bean.AttentionBarChartBean;
import com.pelvodex.ele.utils.MTimeUtils;
import com.pelvodex.ele_manager.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 关注页面的柱状图
 */

public class AttentionBarChartAdapter<E> extends MBaseAdapter<AttentionBarChartBean> {

	private String TAG = "AttentionBarChartAdapter";
	/**
	 * Maps keyed by "id": entry 0 holds a device id in hex, and entries from index 2 on hold slot
	 * codes (201–203 for day slots, 301–303 for month slots).
	 */
	List<Map<String, String>> dataSelectorList;

	public AttentionBarChartAdapter(List<AttentionBarChartBean> data,Context context,List<Map<String, String>> dataSelectorList) {
		super(data, context);
		this.dataSelectorList = dataSelectorList;
	}

	@Override
	public View getItemView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		View view = convertView;
		// 复用已有的视图
		if (convertView == null) {
			// The layout is inflated with no parent, and the new holder is stored in the view's
			// tag so a recycled row skips the findViewById lookups.
			view = View.inflate(context, R.layout.item_listview_attention_barchart, null);
			holder = new ViewHolder(view);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}

		AttentionBarChartBean h = data.get(position);
		long id = h.getId();
		String deviceName = h.getDeviceName();

		double[] dValue = h.getDayValues();
		String[] daylabel = MTimeUtils.getThreeDayAgo();
		// Day and month bars draw colours by slot index 0–2, so colors needs at least three
		// entries.
		int[] dColor = Constantss.colors;


		double[] mValue = h.getMonthValues();
		String[] mlabel = MTimeUtils.getThreeMonthAgo();
		int[] mColor = Constantss.colors;

		if (dataSelectorList != null && dataSelectorList.size() != 0) {
			// The id is parsed as base 16, so "1a" matches a bean id of 26; a string that is not
			// hex throws NumberFormatException. Only a matching row is filtered, and every other
			// row shows all three day and month bars.
			if(id != Long.parseLong(dataSelectorList.get(0).get("id"),16)){
				holder.dayRelativeLayout.setVisibility(View.VISIBLE);
				holder.monthRelativeLayout.setVisibility(View.VISIBLE);
				adapterDayData(h, context, holder, dValue, daylabel, dColor);
				adapterMonthData(h, context, holder, mValue, mlabel, mColor);
			}else{
				
				List<Double> dValues = new ArrayList<>();
				List<String> dayLabel = new ArrayList<>();
				List<Integer> dayColor = new ArrayList<>();

				List<Double> mValues = new ArrayList<>();
				List<String> mLabel = new ArrayList<>();
				List<Integer> monthColor = new ArrayList<>();

				
				// Entries 0 and 1 are not read as slot codes. For example, codes "202" and "301"
				// give one day bar from dValue[1] and daylabel[1], plus one month bar from
				// mValue[0]. Listing a code twice draws that bar twice, and unknown codes are
				// ignored.
				for (int j = 2; j < dataSelectorList.size(); j++) {
					String s = dataSelectorList.get(j).get("id"); // id>>>201等
					// A slot code that is not a decimal integer throws NumberFormatException here.
					int month = Integer.parseInt(s);
					switch (month) {
					case 201:
						dValues.add(dValue[0]);
						dayLabel.add(daylabel[0]);
						dayColor.add(dColor[0]);
						break;
					case 202:
						dValues.add(dValue[1]);
						dayLabel.add(daylabel[1]);
						dayColor.add(dColor[1]);
						break;
					case 203:
						dValues.add(dValue[2]);
						dayLabel.add(daylabel[2]);
						dayColor.add(dColor[2]);
						break;
					case 301:
						mValues.add(mValue[0]);
						mLabel.add(mlabel[0]);
						monthColor.add(Constantss.colors[0]);
						break;
					case 302:
						mValues.add(mValue[1]);
						mLabel.add(mlabel[1]);
						monthColor.add(Constantss.colors[1]);
						break;
					case 303:
						mValues.add(mValue[2]);
						mLabel.add(mlabel[2]);
						monthColor.add(Constantss.colors[2]);
						break;
					default:
						break;
					}
				}
				// Both sections are made visible first because a recycled row may still be hidden
				// from an earlier bind; only an empty selection hides one again.
				holder.dayRelativeLayout.setVisibility(View.VISIBLE);
				holder.monthRelativeLayout.setVisibility(View.VISIBLE);
				if (dValues.size() == 0) {
					holder.dayRelativeLayout.setVisibility(View.GONE);
				} else {
					// The boxed lists are copied into plain arrays because that is the form the
					// chart helpers take.
					double[] dValue1 = new double[dValues.size()];
					for (int j = 0; j < dValues.size(); j++) {
						dValue1[j] = dValues.get(j);
					}
					String[] daylabel2 = new String[dayLabel.size()];
					for (int j = 0; j < dayLabel.size(); j++) {
						daylabel2[j] = dayLabel.get(j);
					}
					int[] dColor1 = new int[dayColor.size()];
					for (int j = 0; j < dayColor.size(); j++) {
						dColor1[j] = dayColor.get(j);
					}
					adapterDayData(h, context, holder, dValue1, daylabel2, dColor1);
				}


				if (mValues.size() == 0) {
					holder.monthRelativeLayout.setVisibility(View.GONE);
				} else {
					double[] mValue1 = new double[mValues.size()];
					for (int j = 0; j < mValues.size(); j++) {
						mValue1[j] = mValues.get(j);
					}
					String[] mlabel2 = new String[mLabel.size()];
					for (int j = 0; j < mLabel.size(); j++) {
						mlabel2[j] = mLabel.get(j);
					}
					int[] mColor1 = new int[monthColor.size()];
					for (int j = 0; j < monthColor.size(); j++) {
						mColor1[j] = monthColor.get(j);
					}
					adapterMonthData(h, context, holder, mValue1, mlabel2, mColor1);
				}
			}
		}else{
			adapterDayData(h, context, holder, dValue, daylabel, dColor);
			adapterMonthData(h, context, holder, mValue, mlabel, mColor);
		}


		// Listeners are reassigned on every bind, so a recycled row's buttons always carry the
		// current bean's name, sources, ctpt and id.
		setDeatilClickListener(holder.dayDetailButton,holder.monthDetailButton,deviceName,h.daySource,h.monthSource,h.ctpt,h.id);

		return view;
	}


	/**
	 * 适配月数据
	 * @param h
	 * @param context
	 * @param holder
	 * @param mValue
	 * @param mlabel
	 * @param mColor
	 */
	private void adapterMonthData(AttentionBarChartBean h, Context context,
			ViewHolder holder, double[] mValue, String[] mlabel, int[] mColor) {
		// Clearing the frame keeps a recycled row from stacking a new chart on top of the previous
		// one.
		holder.monthFrameLayout.removeAllViews();
		String mY = "kwh/" + context.getString(R.string.string_home_ele_month);
		BarChart chart3 = new BarChart(this.context);
		List<String> xLbelList = new ArrayList<>();
		for (int j = 0; j < mlabel.length; j++) {
			xLbelList.add(mlabel[j]);
		}
		MPChartUtils.configBarChart(chart3, xLbelList);
		List<BarEntry> yVals = new ArrayList<>();
		for (int j = 0; j < mValue.length; j++) {
			// Each bar's x position is its array index, which lines it up with the label at the
			// same index in xLbelList.
			yVals.add(new BarEntry(j, (float) mValue[j]));
		}
		// Bar colour comes from the month colour resource, not from mColor.
		MPChartUtils.initBarChart(context, chart3, yVals, "78978",
				context.getResources().getColor(R.color.color_homepage_chart_month),0);
		holder.monthFrameLayout.addView(chart3);
		holder.monthTitleTextView.setText(h.getDeviceName());
		holder.monthYTitleTextView.setText(mY);
	}

	/**
	 * 适配日数据
	 * @param h
	 * @param context
	 * @param holder
	 * @param dValue
	 * @param daylabel
	 * @param dColor
	 */
	private void adapterDayData(AttentionBarChartBean h, Context context,
			ViewHolder holder, double[] dValue, String[] daylabel, int[] dColor) {
		String dY = "kwh/" + context.getString(R.string.string_home_ele_day);
		// The same clear-then-add sequence as the month chart is used, so each bind leaves exactly
		// one day chart in the frame.
		holder.dayFrameLayout.removeAllViews();
		BarChart chart = new BarChart(this.context);
		List<String> xLbelList1 = new ArrayList<>();

		for (int j = 0; j < daylabel.length; j++) {
			xLbelList1.add(daylabel[j]);
		}
		MPChartUtils.configBarChart(chart, xLbelList1);
		List<BarEntry> yVals1 = new ArrayList<>();
		for (int j = 0; j < dValue.length; j++) {
			yVals1.add(new BarEntry(j, (float) dValue[j]));
		}
		// The day chart is coloured from its own colour resource.
		MPChartUtils.initBarChart(context, chart, yVals1, "78978",
				context.getResources().getColor(R.color.color_homepage_chart_day),0);
		holder.dayFrameLayout.addView(chart);
		holder.dayTitleTextView.setText(h.getDeviceName());
		holder.dayYTitleTextView.setText(dY);
	}

	private void setDeatilClickListener(ImageButton dayDetailButton, ImageButton monthDetailButton,
			final String deviceName, final List<HashMap<String, Object>> daySource, final List<HashMap<String, Object>> monthSource,
			final float ctpt,final long deviceId) {
		dayDetailButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// isMonth is a static field, so it is assigned right before each launch; that way
				// the most recently tapped button decides its value.
				TableCodeActivity.isMonth = false;
				Intent intent = new Intent(context, TableCodeActivity.class);
				intent.putExtra("deviceName", deviceName);
				// The cast selects the Serializable overload of putExtra, which requires the
				// list's runtime class to be serializable.
				intent.putExtra("data", (Serializable) daySource);
				// ctpt is truncated to an int, so 2.9 is passed as 2.
				intent.putExtra("ctpt",(int) ctpt);
				intent.putExtra("deviceID",deviceId);
				context.startActivity(intent);
			}
		});

		monthDetailButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				TableCodeActivity.isMonth = true;
				Intent intent = new Intent(context, TableCodeActivity.class);
				intent.putExtra("deviceName", deviceName);
				intent.putExtra("data", (Serializable) monthSource);
				intent.putExtra("ctpt",(int) ctpt);
				intent.putExtra("deviceID",deviceId);
				context.startActivity(intent);
			}
		});
	}
	/**
	 * Holds the row's chart frames, titles, detail buttons and the two section containers that
	 * getItemView shows or hides.
	 */
	private class ViewHolder {
		FrameLayout dayFrameLayout;
		FrameLayout monthFrameLayout;
		TextView dayTitleTextView;
		TextView dayYTitleTextView;
		TextView monthTitleTextView;
		TextView monthYTitleTextView;
		ImageButton dayDetailButton,monthDetailButton;
		private RelativeLayout dayRelativeLayout,monthRelativeLayout;

		public ViewHolder(View view) {
			dayFrameLayout = (FrameLayout) view.findViewById(R.id.item_barchart_attention_daychart);
			dayRelativeLayout = (RelativeLayout) view.findViewById(R.id.item_barchart_attention_day);
			monthRelativeLayout = (RelativeLayout) view.findViewById(R.id.item_barchart_attention_month);
			monthFrameLayout = (FrameLayout) view.findViewById(R.id.item_barchart_attention_mounthchart);
			dayTitleTextView = (TextView) view.findViewById(R.id.item_barchart_attention_tv_title_day);
			dayYTitleTextView = (TextView) view.findViewById(R.id.item_barchart_attention_tv_Y_title_day);
			monthTitleTextView = (TextView) view.findViewById(R.id.item_barchart_attention_tv_title_month);
			monthYTitleTextView = (TextView) view.findViewById(R.id.item_barchart_attention_tv_Y_title_month);
			dayDetailButton = (ImageButton) view.findViewById(R.id.attention_day_detail);
			monthDetailButton = (ImageButton) view.findViewById(R.id.attention_month_detail);
		}
	}
}
