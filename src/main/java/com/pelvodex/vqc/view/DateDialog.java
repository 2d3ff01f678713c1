/*
 * Opens a date picker that starts on today and writes the chosen date into a TextView.
 */
package com.pelvodex.vqc.view;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Locale;

/**
 * 选日期，结果以 "yyyy-MM-dd" 写进 target（记录页按 '-' 拆成年、月、日）。
 * type 是典型日的序号，日期格式与它无关。
 */
public class DateDialog {

	public static void show(Context context, final TextView target) {
		show(context, target, 1);
	}

	public static void show(Context context, final TextView target, int type) {
		Calendar c = Calendar.getInstance();
		// Picker months start at 0, hence month + 1: month 2, day 5 become "-03-05". Locale.US
		// keeps ASCII digits whatever the device locale.
		new DatePickerDialog(context, (view, year, month, day) ->
				target.setText(String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day)),
				c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
	}
}
