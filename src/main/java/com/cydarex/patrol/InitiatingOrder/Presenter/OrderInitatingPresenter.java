/*
 * Shows a dialog-style date picker for a tapped view and writes the chosen day back into that view
 * as yyyy-MM-dd text.
 */
package com.cydarex.patrol.InitiatingOrder.Presenter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.baseclass.presenter.SemBaseActivityPresenter;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.cydarex.uitils.DateCalculate;

import java.util.Date;

public class OrderInitatingPresenter extends SemBaseActivityPresenter {
    public OrderInitatingPresenter(Context context) {
        super(context);
    }
    public void showDatePicker(View view){
        TimePickerView pickerView = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The view given to showDatePicker must be a TextView or a subclass of it.
                // Otherwise this cast throws ClassCastException once a date is picked.
                TextView dateView = (TextView) view;
                dateView.setText(DateCalculate.getDateStr(date,"yyyy-MM-dd"));
            }
        }).isDialog(true).build();
                pickerView.show(view);
    }
}
