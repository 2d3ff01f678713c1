/*
 * Configures a PieChart: setPieStyle applies fixed display settings and then the shared default
 * config, and setData turns parallel value and label lists into a single colored data set.
 */
package com.cydarex.usage.ui.view;

import android.content.Context;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.cydarex.kingapputils.utils.ResUtils;
import com.cydarex.uitils.charts.PieConfigUtil;
import com.cydarex.uitils.charts.data.PieConfigModel;
import com.pelvodex.ele_manager.R;

import java.util.ArrayList;
import java.util.List;

public class UsePieConfig {

    private PieChart pie;
    private final Context mContext;

    public UsePieConfig(PieChart pie, Context context){
        this.pie = pie;
        this.mContext = context;
    }

    public void setPieStyle(){
        pie.setUsePercentValues(true);
        pie.setMaxAngle(360f);
        pie.setDrawSlicesUnderHole(true);
        pie.setDescription(null);
        pie.setExtraOffsets(5,5,5,5);
        PieConfigModel configData = PieConfigUtil.obtainDefaultConfigData();
        PieConfigUtil.setPieStyle( pie, configData);
    }

    /**
     * x needs at least as many items as y, or get throws. Colors cycle every five, so a seventh
     * slice reuses the second color. An empty y yields an empty data set.
     */
    public void setData(List<Float> y, List<String> x){
        List<PieEntry> values = new ArrayList<>();
        Integer[] colors = new Integer[]{ResUtils.getColor(R.color.use_codeJ),ResUtils.getColor(R.color.use_codeF)
                ,ResUtils.getColor(R.color.use_codeP),ResUtils.getColor(R.color.use_codeG)
                ,ResUtils.getColor(R.color.use_codeSg)};
        List<Integer> showColors = new ArrayList<>();
        for (int i = 0; i < y.size(); i++) {
            values.add(new PieEntry(y.get(i), x.get(i)));
            showColors.add(colors[i%5]);
        }

        PieDataSet set1 = new PieDataSet(values, "");
        set1.setValueTextSize(15);
        set1.setColors(showColors);
        // Labels sit inside the slices and values outside, joined by leader lines with the two
        // part lengths set below.
        set1.setXValuePosition(PieDataSet.ValuePosition.INSIDE_SLICE);
        set1.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        set1.setValueLinePart1Length(0.5f);
        set1.setValueLinePart2Length(0.5f);
        PieData pieData = new PieData(set1);
        pie.setData(pieData);
    }

}
