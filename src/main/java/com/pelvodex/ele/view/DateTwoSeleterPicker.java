/*
 * Builds and at once shows, from its constructor, a dialog with two date pickers for a start date
 * and an end date, preset from the given TimeModel values. Confirming hands both chosen dates to
 * dateCallBack; cancelling closes the dialog without a callback.
 */
package com.pelvodex.ele.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.DatePicker;

import com.pelvodex.ele.bean.TimeModel;
import com.pelvodex.ele.utils.MTimeUtils;
import com.pelvodex.ele_manager.R;

public class DateTwoSeleterPicker extends View{

	public interface dateCallBack
	{
		void returnDate(TimeModel st,TimeModel et);
	}
	
	public DateTwoSeleterPicker(Context context,TimeModel st,TimeModel et,final dateCallBack callBack) {
		super(context);
		
		LayoutInflater inflater = LayoutInflater.from(context);
		View textEntryView = inflater.inflate(R.layout.dialog_timepicker, null);
		final DatePicker startTimeView = (DatePicker) textEntryView.findViewById(R.id.st);
		final DatePicker endTimeView = (DatePicker) textEntryView.findViewById(R.id.et);
		
		// Both pickers share one range, from the first day of 2000 up to the current moment.
		startTimeView.setMinDate(MTimeUtils.getLongByTime("20000101"));
		startTimeView.setMaxDate(System.currentTimeMillis());
		endTimeView.setMinDate(MTimeUtils.getLongByTime("20000101"));
		endTimeView.setMaxDate(System.currentTimeMillis());
		// TimeModel months count from 1 while DatePicker months count from 0, hence the minus one;
		// a non-numeric field makes parseInt throw.
		startTimeView.updateDate(Integer.parseInt(st.year),Integer.parseInt(st.month)-1, Integer.parseInt(st.day));
		endTimeView.updateDate(Integer.parseInt(et.year),Integer.parseInt(et.month)-1, Integer.parseInt(et.day));
		AlertDialog.Builder ad1 = new AlertDialog.Builder(context);
		ad1.setTitle("选择时间");
		ad1.setView(textEntryView);
		startTimeView.getMonth();
		endTimeView.getMonth();
		ad1.setPositiveButton("确定", new DialogInterface.OnClickListener() {
			
			public void onClick(DialogInterface dialog, int which) {
				// The first three constructor arguments are fixed at "0", and the month is shifted
				// back to count from 1, so March is sent as "3".
				TimeModel start = new TimeModel("0", "0", "0", startTimeView.getDayOfMonth()+"", (startTimeView.getMonth()+1)+"", startTimeView.getYear()+"");
				TimeModel end = new TimeModel("0", "0", "0", endTimeView.getDayOfMonth()+"", (endTimeView.getMonth()+1)+"", endTimeView.getYear()+"");
				callBack.returnDate(start,end);
			}
		});
		ad1.setNegativeButton("取消", null);
		AlertDialog dia = ad1.create();
		dia.show();
		dia.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		
	}
}
