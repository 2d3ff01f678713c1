/*
 * Holds the settings shared by the chart config subclasses: a chart description and a value
 * formatter. Each has a plain getter and setter with no checks, so either can be null.
 */
package com.cydarex.uitils.charts.data;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.formatter.ValueFormatter;

public class ChartsConfigModel {

    protected Description mDescription;
    //值格式化类，主要格式化Y值的数据类型与格式
    private ValueFormatter mValueFormatter;

    public ValueFormatter getValueFormatter() {
        return mValueFormatter;
    }

    public void setValueFormatter(ValueFormatter valueFormatter) {
        this.mValueFormatter = valueFormatter;
    }

    public Description getDescription() {
        return mDescription;
    }

    public void setDescription(Description mDescription) {
        this.mDescription = mDescription;
    }
}
