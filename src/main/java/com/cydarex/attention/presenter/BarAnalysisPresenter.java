/*
 * Turns a list of quantity records into bar, line and pie chart data and into rows for a start/end
 * reading list. Each record is cast by its device type, power to DataRecordQuantityPower and
 * anything else to DataRecordQuantityWaterGasWarm, so a record's class must match its device type.
 * The chart methods add up the numeric readings with BigDecimal and store the total in codeNumber.
 * setCharts and setLineCharts also record the unit and the last record's device, and setPieCharts
 * records the last device name. The getters therefore report the most recent chart call and must
 * be read after it.
 */
package com.cydarex.attention.presenter;

import android.content.Context;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.BarEntry;
import com.cydarex.usage.ui.view.UsePieConfig;
import com.cydarex.kingapputils.utils.date.DateUtils;
import com.cydarex.moudlepublic.utils.data.RegularUtils;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Power;
import com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordQuantity;
import com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordQuantityPower;
import com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordQuantityWaterGasWarm;
import com.cydarex.uitils.charts.MPChartUtils;
import com.cydarex.uitils.charts.UseBarChart;
import com.cydarex.uitils.charts.linecharts.SemLineChart;
import com.pelvodex.ele.fragment.chart.MpAndroidLineChart;
import com.pelvodex.ele_manager.R;
import com.pelvodex.vqc.presenter.BaseActivityPresenter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class BarAnalysisPresenter extends BaseActivityPresenter {
    /**
     * Total of the numeric readings from the latest setCharts, setLineCharts or setPieCharts call;
     * each call replaces it.
     */
    private float codeNumber;
    private Device deviceInfo;
    /**
     * deviceName is set only by setPieCharts and codeUnit only by setCharts and setLineCharts,
     * each from the last record processed.
     */
    private String deviceName, codeUnit;

    public BarAnalysisPresenter(Context context) {
        super(context);
    }



    /**
     * Builds one x-axis label and one bar per record, with the bar's x equal to the record's index
     * so bars stay aligned with labels; quertType picks the label format through getFormatDate.
     */
    public void setCharts(List<DataRecordQuantity> quantityList, UseBarChart barChart, int quertType, int color) {
        List<String> datas = new ArrayList<>();
        List<BarEntry> entryList = new ArrayList<>();
        BigDecimal codeInt = new BigDecimal(0);

        for (int i = 0; i < quantityList.size(); i++) {
            DataRecordQuantity quantity = quantityList.get(i);
            datas.add(getFormatDate(quertType, quantity.getTime()));
            String code = null;
            if (quantity.getDevice().getDevType() == Device.dev_type.t_power) {
                DataRecordQuantityPower power = (DataRecordQuantityPower) quantity;
                code = power.getCodeZ();

                // Power readings always get the fixed unit "KW", while other device types take the
                // unit from the record.
                codeUnit = "KW";

            } else {
                DataRecordQuantityWaterGasWarm gasWarm = (DataRecordQuantityWaterGasWarm) quantity;
                code = gasWarm.getCode();

                codeUnit = gasWarm.getCodeUnit();
            }

            // A non-numeric reading still gets a bar of height 0, keeping index i in step with its
            // label; readings "12.5", "abc", "3" give bars 12.5, 0, 3.
            if (RegularUtils.checkNumber(code)) {
                entryList.add(new BarEntry(i, (Float.parseFloat(code))));
            } else {
                entryList.add(new BarEntry(i, (Float.parseFloat("0"))));
            }

            // Only numeric readings enter the total, so the example above sums to 15.5.
            if (RegularUtils.checkNumber(code))
                codeInt = new BigDecimal(code).add(codeInt);

            // After the loop deviceInfo holds the last record's device; an empty list leaves the
            // previous value and sets codeNumber to 0.
            deviceInfo = quantity.getDevice();
        }


        codeNumber = codeInt.floatValue();

        MPChartUtils.configBarChart(barChart, datas);
        barChart.setScaleXEnabled(true);
        MPChartUtils.initBarChart(context, barChart, entryList, "", color, 0);
    }

    /**
     * Unlike setCharts, the raw reading strings are passed to the line chart without the numeric
     * check, so a non-numeric or null reading reaches MpAndroidLineChart as it is.
     */
    public void setLineCharts(List<DataRecordQuantity> quantityList, SemLineChart lineChart, int quertType) {
        List<String> dataList = new ArrayList<>();
        List<String> datas = new ArrayList<>();

        BigDecimal codeInt = new BigDecimal(0);

        for (int i = 0; i < quantityList.size(); i++) {
            String code = null;
            DataRecordQuantity quantity = quantityList.get(i);
            if (quantity.getDevice().getDevType() == Device.dev_type.t_power) {
                DataRecordQuantityPower power = (DataRecordQuantityPower) quantity;
                code = power.getCodeZ();

                codeUnit = "KW";

            } else {
                DataRecordQuantityWaterGasWarm gasWarm = (DataRecordQuantityWaterGasWarm) quantity;
                code = gasWarm.getCode();

                codeUnit = gasWarm.getCodeUnit();
            }
            // datas and dataList grow together, so value i and label i belong to the same record.
            datas.add(code);
            dataList.add(getFormatDate(quertType, quantity.getTime()));

            deviceInfo = quantity.getDevice();

            if (RegularUtils.checkNumber(code))
                codeInt = new BigDecimal(code).add(codeInt);
        }

        codeNumber = codeInt.floatValue();

        MpAndroidLineChart.showChart(lineChart, MpAndroidLineChart.getUseLineData(context, datas, dataList));
    }

    /**
     * Produces the reading rows for a list: the first record adds both a start row and an end row,
     * and every later record adds only its end row, so 3 records give 4 rows. Times always use
     * format type 2 ("MM-dd HH:mm") whatever quertType is.
     */
    public List<HashMap<String, Object>> getCheckMoreData(List<DataRecordQuantity> quantityList, int quertType) {
        List<HashMap<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < quantityList.size(); i++) {
            HashMap<String, Object> map = new HashMap<>();
            HashMap<String, Object> map1 = new HashMap<>();
            DataRecordQuantity quantity = quantityList.get(i);
            map.put("time1", getFormatDate(2, quantity.getTime()));
            map.put("name1", quantity.getDevice().getName());
            map1.put("time1", getFormatDate(2, quantity.getEndTime()));
            map1.put("name1", quantity.getDevice().getName());



            // The "voltage1" key holds the start or end reading: the Z reading for power devices
            // and the plain reading for other types.
            if (quantity.getDevice().getDevType() == Device.dev_type.t_power) {
                DataRecordQuantityPower power = (DataRecordQuantityPower) quantity;
                map.put("voltage1", power.getStartCodeZ());
                map1.put("voltage1", power.getEndCodeZ());
            } else {
                DataRecordQuantityWaterGasWarm quantityWaterGasWarm = (DataRecordQuantityWaterGasWarm) quantity;
                map.put("voltage1", quantityWaterGasWarm.getStartCode());
                map1.put("voltage1", quantityWaterGasWarm.getEndCode());
            }

            if (i == 0) {
                list.add(map);
                list.add(map1);
            } else
                list.add(map1);
        }
        return list;
    }

    /**
     * Returns the CT/PT value of the first record whose device is non-null and of power type,
     * casting that device to Power; 1.0 is returned when there is none, including for an empty
     * list.
     */
    public double getCtPt(List<DataRecordQuantity> quantityList) {
        List<Device> deviceList = new ArrayList<>();
        for (int i = 0; i < quantityList.size(); i++) {
            Device device = quantityList.get(i).getDevice();
            if (device!=null&&device.getDevType() == Device.dev_type.t_power) {
                return ((Power)device).getCtPt();
            }
        }
        return 1.0;
    }

    /**
     * quertType 0 gives "yyyy-MM", 1 gives "MM-dd", and any other value gives "MM-dd HH:mm".
     */
    private String getFormatDate(int quertType, Date calendar) {
        return DateUtils.dateToString(
                calendar,
                quertType == 0
                        ? "yyyy-MM"
                        : quertType == 1 ? "MM-dd" : "MM-dd HH:mm"
        );
    }

    /**
     * Sums the Z, J, F, P and G readings of power records, and the plain reading of other records
     * into the same total, then shows either the total or the four J/F/P/G sums as pie slices.
     */
    public void setPieCharts(List<DataRecordQuantity> quantityList, PieChart pieChart) {
        BigDecimal code = new BigDecimal(0);
        BigDecimal codeJ = new BigDecimal(0);
        BigDecimal codeF = new BigDecimal(0);
        BigDecimal codeP = new BigDecimal(0);
        BigDecimal codeG = new BigDecimal(0);
        List<Float> data = new ArrayList<>();
        List<String> title = new ArrayList<>();
        float code0 = 0;
        float codeJ0 = 0;
        float codeF0 = 0;
        float codeP0 = 0;
        float codeG0 = 0;
        for (DataRecordQuantity quantity : quantityList) {
            if (quantity.getDevice().getDevType() == Device.dev_type.t_power) {
                DataRecordQuantityPower power = (DataRecordQuantityPower) quantity;
                if (RegularUtils.checkNumber(power.getCodeZ())) {
                    code = new BigDecimal(power.getCodeZ()).add(code);
                }
                if (RegularUtils.checkNumber(power.getCodeJ())) {
                    codeJ = new BigDecimal(power.getCodeJ()).add(codeJ);
                }
                if (RegularUtils.checkNumber(power.getCodeF())) {
                    codeF = new BigDecimal(power.getCodeF()).add(codeF);
                }
                if (RegularUtils.checkNumber(power.getCodeP())) {
                    codeP = new BigDecimal(power.getCodeP()).add(codeP);
                }
                if (RegularUtils.checkNumber(power.getCodeG())) {
                    codeG = new BigDecimal(power.getCodeG()).add(codeG);
                }

                // The float copies are refreshed after each power record; a later non-power record
                // refreshes only code0, whose BigDecimal also carries any power Z readings.
                code0 = code.floatValue();
                codeJ0 = codeJ.floatValue();
                codeF0 = codeF.floatValue();
                codeP0 = codeP.floatValue();
                codeG0 = codeG.floatValue();
            } else {
                DataRecordQuantityWaterGasWarm warm = (DataRecordQuantityWaterGasWarm) quantity;
                if (RegularUtils.checkNumber(warm.getCode()))
                    code = new BigDecimal(warm.getCode()).add(code);
                code0 = code.floatValue();
            }
            this.deviceName = quantity.getDevice().getName();

        }
        // Overwrites any total left by setCharts or setLineCharts with this pie total.
        this.setCodeNumber(code0);
        // When all four tier sums are zero, one slice shows the total (J=F=P=G=0, Z=20 gives a
        // single slice of 20); otherwise four slices show J, F, P and G and the total is not drawn
        // (J=5, F=3 gives 5, 3, 0, 0).
        if (codeJ0 == 0 && codeF0 == 0 && codeP0 == 0 && codeG0 == 0) {
            data.add(code0);
            title.add(context.getResources().getString(R.string.quantity_analysis_codeZ));

        } else {
            data.add(codeJ0);
            data.add(codeF0);
            data.add(codeP0);
            data.add(codeG0);
            title.add(context.getResources().getString(R.string.quantity_analysis_codeJ));
            title.add(context.getResources().getString(R.string.quantity_analysis_codeF));
            title.add(context.getResources().getString(R.string.quantity_analysis_codeP));
            title.add(context.getResources().getString(R.string.quantity_analysis_codeG));
        }

        // Style is applied before the data is set.
        UsePieConfig usePieConfig = new UsePieConfig(pieChart, context);
        usePieConfig.setPieStyle();
        usePieConfig.setData(data, title);
    }

    public float getCodeNumber() {
        return codeNumber;
    }


    public void setCodeNumber(float codeNumber) {
        this.codeNumber = codeNumber;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public Device getDeviceInfo() {
        return deviceInfo;
    }

    public void setDeviceInfo(Device deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    /**
     * Stays null until setCharts or setLineCharts has run, because setPieCharts never assigns it.
     */
    public String getCodeUnit() {
        return codeUnit;
    }
}
