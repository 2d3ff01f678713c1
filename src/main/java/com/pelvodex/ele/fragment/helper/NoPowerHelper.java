/*
 * Computes a power factor per device for a bar chart. For each PFDeviceModel, the first four
 * PowerFactorModel snapshots supply four reading series: active total, active rate, reactive total
 * and reactive rate. For each reading position the code lists the absolute differences between
 * snapshot pairs 2-1, 4-2 and 4-3. The first three entries come from reading position 0; getPower
 * combines them into three values rounded to four decimals, and each device gets one
 * PowerBarChartDataBean. errorNum marks a difference that could not be parsed and makes getPower
 * return 0.
 */
package com.pelvodex.ele.fragment.helper;

import com.cydarex.moudlepublic.utils.data.RegularUtils;
import com.pelvodex.app.App;
import com.pelvodex.ele.bean.PFDeviceModel;
import com.pelvodex.ele.bean.PowerBarChartDataBean;
import com.pelvodex.ele.bean.PowerFactorModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class NoPowerHelper {
    /**
     * Sentinel for a non-numeric reading; because it is positive it survives Math.abs unchanged,
     * so getPower can still recognise it by equality.
     */
    private static double errorNum = 1.1111111111;

    public static List<PowerBarChartDataBean> dealData(App app, ArrayList<PFDeviceModel> pFDeviceModels) {
        List<PowerBarChartDataBean> datas = new ArrayList<>();
        for ( int i = 0 ; i < pFDeviceModels.size() ; i++){
            PFDeviceModel model = pFDeviceModels.get(i);
            model.getTermianelAddress();
            String bindName = model.getName();
            model.getPn();
            ArrayList<PowerFactorModel> dataFactorModel = model.getDataFactorModel();
            // A device with fewer than four snapshots ends the whole loop and returns only the
            // beans built for earlier devices.
            if ( dataFactorModel.size() < 4 )
                return datas;

            //初始化数据源
            ArrayList<Double> epTList = new ArrayList<>();
            ArrayList<Double> epFList = new ArrayList<>();
            ArrayList<Double> eqTList = new ArrayList<>();
            ArrayList<Double> eqFList = new ArrayList<>();
            //有功总示值
            ArrayList<String> xE1 = dataFactorModel.get(0).getEpT();
            ArrayList<String> xE2 = dataFactorModel.get(1).getEpT();
            ArrayList<String> xE3 = dataFactorModel.get(2).getEpT();
            ArrayList<String> xE4 = dataFactorModel.get(3).getEpT();

            // The loop runs over the first snapshot's list, so the other three must have at least
            // as many entries. Each position adds three values in the order 2-1, 4-2, 4-3.
            for ( int j = 0 ; j < xE1.size() ; j ++ ){
                double value1 = Math.abs( getEpq(xE2.get(j),xE1.get(j) ));
                double value2 = Math.abs( getEpq(xE4.get(j),xE2.get(j) ));
                double value3 = Math.abs( getEpq(xE4.get(j),xE3.get(j ) ));
                epTList.add(value1);
                epTList.add(value2);
                epTList.add(value3);
            }
            //有功费率示值
            xE1 = dataFactorModel.get(0).getEpF();
            xE2 = dataFactorModel.get(1).getEpF();
            xE3 = dataFactorModel.get(2).getEpF();
            xE4 = dataFactorModel.get(3).getEpF();
            for ( int j = 0 ; j < xE1.size() ; j ++ ){
                double value1 = Math.abs( getEpq(xE2.get(j),xE1.get(j) ));
                double value2 = Math.abs( getEpq(xE4.get(j),xE2.get(j) ));
                double value3 = Math.abs( getEpq(xE4.get(j),xE3.get(j ) ));
                epFList.add(value1);
                epFList.add(value2);
                epFList.add(value3);
            }
            //无功总吸收示值
            xE1 = dataFactorModel.get(0).getEqT();
            xE2 = dataFactorModel.get(1).getEqT();
            xE3 = dataFactorModel.get(2).getEqT();
            xE4 = dataFactorModel.get(3).getEqT();
            for ( int j = 0 ; j < xE1.size() ; j ++ ){
                double value1 = Math.abs( getEpq(xE2.get(j),xE1.get(j) ));
                double value2 = Math.abs( getEpq(xE4.get(j),xE2.get(j) ));
                double value3 = Math.abs( getEpq(xE4.get(j),xE3.get(j ) ));
                eqTList.add(value1);
                eqTList.add(value2);
                eqTList.add(value3);
            }
            //无功费率示值
            xE1 = dataFactorModel.get(0).getEqF();
            xE2 = dataFactorModel.get(1).getEqF();
            xE3 = dataFactorModel.get(2).getEqF();
            xE4 = dataFactorModel.get(3).getEqF();
            for ( int j = 0 ; j < xE1.size() ; j ++ ){
                double value1 = Math.abs( getEpq(xE2.get(j),xE1.get(j) ));
                double value2 = Math.abs( getEpq(xE4.get(j),xE2.get(j) ));
                double value3 = Math.abs( getEpq(xE4.get(j),xE3.get(j ) ));
                eqFList.add(value1);
                eqFList.add(value2);
                eqFList.add(value3);
            }
            //功率处理
            double[]powerNum = new double[3];
            // All four lists are filled in the same order, so index j refers to the same reading
            // pair in each of them. Only the first three fill the three bars.
            for ( int j = 0 ; j < epTList.size() && j < powerNum.length ; j ++ ){
                double value = getPower(epTList.get(j),epFList.get(j),eqTList.get(j),eqFList.get(j));
                // Locale.US keeps a dot as the decimal separator so parseDouble can read the text
                // back; 0.123456 becomes 0.1235.
                String formatValue = String.format(Locale.US, "%.4f", value);
                powerNum[j] = Double.parseDouble(formatValue);
                System.out.println(powerNum);
            }
            //对象处理
            PowerBarChartDataBean powerBarChartDataBean = new PowerBarChartDataBean();
            powerBarChartDataBean.setValue(powerNum);
            powerBarChartDataBean.setTime("");
            powerBarChartDataBean.setDeviceName(bindName+"");
            datas.add(powerBarChartDataBean);
        }

        return datas;
    }

    /**
     * Returns a minus b when both pass checkNumber, otherwise errorNum; the non-short-circuit &
     * evaluates both checks.
     */
    private static double getEpq(String a, String b){
        if ( RegularUtils.checkNumber(a) & RegularUtils.checkNumber(b)){
            double v = Double.parseDouble(a)-Double.parseDouble(b);
            return  v;
        }else {
            return errorNum;
        }
    }

    /**
     * Treats p1 - p2 as the active part and q1 + q2 as the reactive part, and returns the active
     * part divided by their vector length: wd = 3 and jd = 4 give 3 / 5 = 0.6. Any sentinel input,
     * or both parts zero, gives 0 instead of dividing by zero.
     */
    private static double getPower(Double p1, Double p2,Double q1,Double q2){
        // The Double operands are unboxed here, so this compares values, not references.
        if ( p1 == errorNum  || p2 == errorNum || q1 == errorNum || q2 == errorNum ){
            return 0.0;
        }
        double wd = p1 - p2;
        double jd = q1 + q2;
        if ( jd == 0 && wd == 0 ){
            return 0;
        }
        return  (wd) / ( Math.sqrt(Math.pow(wd,2)+Math.pow(jd,2)) );
    }

    /**
     * True only when every epT string passes checkNumber; an empty list counts as valid.
     */
    public static boolean checkIsAvalible(PowerFactorModel model) {
        ArrayList<String> epT = model.getEpT();
        model.getEqT();
        model.getEpF();
        model.getEqF();
        boolean isFall = false;
        for ( String f : epT){
            if ( !RegularUtils.checkNumber(f) ){
                isFall = true;
            }
        }
        return !isFall;

    }
}
