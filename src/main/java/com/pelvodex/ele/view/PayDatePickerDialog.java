/*
 * Shows a Holo-styled date picker cut down to year and month columns and reports the chosen year
 * and month through IDateCallBack. It starts at today, or at the year and month in mBackList, and
 * is limited to the range from MTimeUtils's value for "20000101" to the current time. The title is
 * reset on every change, so it always shows the pay-time query text.
 */
package com.pelvodex.ele.view;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.pelvodex.ele.interfacee.IDateCallBack;
import com.pelvodex.ele.utils.MTimeUtils;
import com.pelvodex.ele_manager.R;

import java.util.Calendar;
import java.util.List;

public class PayDatePickerDialog {

    public static void showDateDialog(final Context context, List<Integer> mBackList, final IDateCallBack dateCallBack) {
        Calendar current = Calendar.getInstance();
        int year, month, day;
        // A 0 at index 0 means no earlier choice; otherwise index 1 must hold a month.
        if (mBackList.get(0) == 0) {
            year = current.get(Calendar.YEAR);
            month = current.get(Calendar.MONTH);
            day = current.get(Calendar.DAY_OF_MONTH);
        } else {
            year = mBackList.get(0);
            month = mBackList.get(1);
            // The day is fixed at 1, which is valid in every month.
            day = 1;
        }
        DatePickerDialog payTimeDialog = new DatePickerDialog(new ContextThemeWrapper(context, android.R.style.Theme_Holo_Light_Dialog_NoActionBar), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // The day is dropped. month is 0-based as in Calendar, so January arrives as 0.
                dateCallBack.callBack(year, month);
            }

        }, year, month, day) {
            @Override
            protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                // 获取年月日选择器所在的布局
                int llContentId = getContext().getResources().getIdentifier("android:id/pickers", null, null);
                LinearLayout llContent = (LinearLayout) findViewById(llContentId);

                // 获取NumberPicker
                int npMonthId = getContext().getResources().getIdentifier("android:id/month", null, null);
                NumberPicker npMonth = (NumberPicker) findViewById(npMonthId);
                int npYearId = getContext().getResources().getIdentifier("android:id/year", null, null);
                NumberPicker npYear = (NumberPicker) findViewById(npYearId);
                if (llContent != null) {
                    // Rebuilding the row with only year then month hides the day column and puts
                    // year first.
                    llContent.removeAllViews();
                    if (npYear != null) {
                        llContent.addView(npYear);
                    }
                    if (npMonth != null) {
                        llContent.addView(npMonth);
                    }
                }
            }

            @Override
            public void onDateChanged(DatePicker view, int year, int month, int day) {
                super.onDateChanged(view, year, month, day);
                // DatePickerDialog rewrites its title on each date change, so the fixed title is
                // restored here.
                this.setTitle(context.getResources().getString(R.string.dialog_pay_time_query));
            }
        };
        payTimeDialog.setTitle(context.getString(R.string.dialog_pay_time_query));
        payTimeDialog.getDatePicker().setMinDate(MTimeUtils.getLongByTime("20000101"));
        // The current time is the upper bound, so future months cannot be chosen.
        payTimeDialog.getDatePicker().setMaxDate(current.getTimeInMillis());
        payTimeDialog.show();
    }
}
