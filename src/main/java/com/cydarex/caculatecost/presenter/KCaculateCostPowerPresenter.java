/*
 * Turns a device's list of frozen usage records into the label and value rows a power cost details
 * screen shows. conversionData must run first: it casts the device to Power, wraps each record in
 * a KCaculateCostPowerModel with tier ratios, demand and power factor, collects a month label per
 * record, and selects the first record. setPos then switches the selected record, and each get*
 * method builds rows from a title array plus the selected record or the Power archive. No get*
 * method returns its rows; all output is pushed straight into the activity's setters.
 */
package com.cydarex.caculatecost.presenter;

import android.content.Context;

import com.baseclass.presenter.SemBaseActivityPresenter;
import com.google.common.collect.Lists;
import com.cydarex.caculatecost.contract.KCaculateCostPowerContract;
import com.cydarex.caculatecost.model.KCaculateCostPowerModel;
import com.cydarex.caculatecost.model.KItemModel;
import com.cydarex.caculatecost.ui.KCaculateCostPowerDetailsActivity;
import com.cydarex.kingapputils.utils.date.DateUtils;
import com.cydarex.kingapputils.utils.str.StringUtils;
import com.cydarex.moudlepublic.utils.data.ArrayUtils;
import com.cydarex.moudlepublic.utils.data.RegularUtils;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Power;
import com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordQuantity;
import com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordQuantityPower;
import com.cydarex.usage.entity.UseQuantityListModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class KCaculateCostPowerPresenter extends SemBaseActivityPresenter implements KCaculateCostPowerContract.Presenter {

    /**
     * Each title array is paired by index with a value list built in the matching get* method; the
     * loops run over the title length, so each value list must be at least that long or get throws
     * IndexOutOfBoundsException.
     */
    private String[] deviceInfoTitle = {"名称","类型","抄表日期","力率标准","倍率"};  //设备信息
    private String[] singlePriceTitle = {"尖", "峰", "平", "谷"}; //分时电价 不分时取尖位
    private String[] adjustTitle = {"力率标准","实际力率","力调电费", "无功"}; //功率因数调整电费计算
    private String[] basicCostTitle = {"实际需量","变压器容量","基本电费"}; //基本电费
    /**
     * Index 0 is the total; the other eight line up with the eight rates in getFoundCost.
     */
    private String[] fundTitle = {"基金合计","重大水利基金","农网还贷","城市附加","中央水库移民基金", "地方水库移民基金","地方代收", "农网维代收","能源附加"}; //基金
    private String[] lossTitle={"线损电量","套减电量","有功变损","定比定量","无功变损","退补电量"}; //其他

    private KCaculateCostPowerDetailsActivity activity;

    private List<KCaculateCostPowerModel> dataSource;          //数据
    private Power power;

    /**
     * Filled in step with dataSource, so index i of both lists refers to the same record.
     */
    private List<String> dateList;                              //每条数据的日期

    private int dataPos;                                        //选中的日期

    private KCaculateCostPowerModel curData;                   //选中数据

    public KCaculateCostPowerPresenter(Context context) {
        super(context);
        // The context must be the details activity itself; any other Context fails this cast with
        // ClassCastException.
        activity = (KCaculateCostPowerDetailsActivity)context;
    }

    /**
     * Requires conversionData to have run, or dataSource is null. An index at or past the end only
     * moves dataPos and leaves curData on the earlier record, while getDeviceInfo still reads the
     * date at the new dataPos; a negative index throws from get.
     */
    public void setPos(int pos) {
        this.dataPos = pos;
        if (pos < dataSource.size()) {
            curData = dataSource.get(pos);
        }
    }

    //获取设备信息
    public void getDeviceInfo() {
        List<KItemModel> dataL = new ArrayList<>();
        // Needs power and a non-empty date list from a prior conversionData, because getDateList
        // returns null otherwise. The measuring-point type is cast to int before concatenation, so
        // it shows as a whole number, and the fourth value is a fixed 0.9 standard.
        List<String> datas = Lists.newArrayList(
                power.getName(),
                (int) power.getMpType() + "",
                getDateList().get(dataPos),
                "0.9",
                StringUtils.formatFloat((float) power.getCtPt()));

        int pos = 0;
        for (int i = 0; i < deviceInfoTitle.length; i++) {
            dataL.add(new KItemModel(deviceInfoTitle[i], datas.get(pos++)));
        }

        activity.setDeviceInfoViewData(dataL);
    }

    public List<String> getDateList() {
        // A null or empty list is reported as null rather than as an empty list, so callers must
        // check before indexing.
        return !ArrayUtils.isEmpty(dateList) ? dateList : null;
    }

    //获取电价信息
    public void getPriceInfo() {
        List<KItemModel> dataL = new ArrayList<>();
        List<String> datas = Lists.newArrayList(power.getPriceAddJ(),
                power.getPriceAddF(),
                power.getPriceAddP(),
                power.getPriceAddG());
        // A charge standard of 0 shows one flat-price row taken from getRateKW; any other value
        // shows the four time-of-use prices in 尖, 峰, 平, 谷 order.
        if (power.getChargeStd() == 0) {
            dataL.add(new KItemModel("电价", power.getRateKW()));
        } else {
            int pos = 0;
            for (int i = 0; i < singlePriceTitle.length; i++) {
                dataL.add(new KItemModel(singlePriceTitle[i], datas.get(pos++)));
            }
        }

        activity.setPriceInfoViewData(dataL);
    }

    //获取基本电费
    public void getBasicCost() {
        List<KItemModel> dataL = new ArrayList<>();

        // Only the demand comes from the selected record; the capacity and basic cost are the
        // fixed texts 1200 and 2560.
        List<String> datas = Lists.newArrayList(curData.getDemand(),
                "1200", "2560");

        int pos = 0;
        for (int i = 0; i < basicCostTitle.length; i++) {
            dataL.add(new KItemModel(basicCostTitle[i], datas.get(pos++)));
        }

        activity.setBasicCostData(dataL);

    }

    //获取其他费用
    public void getOtherCost() {
        List<KItemModel> dataL = new ArrayList<>();
        // The loop is bounded by the six lossTitle entries, so each of the six rows shows 0.
        List<String> datas = Lists.newArrayList("0",
                "0","0","0","0","0","0");
        int pos = 0;
        for (int i = 0; i < lossTitle.length; i++) {
            dataL.add(new KItemModel(lossTitle[i], datas.get(pos++)));
        }

        activity.setOtherCostData(dataL);
    }

    //获取基金信息
    public void getFoundCost() {
        // Runs only for a record the protocol reports as valid; otherwise no fund rows are pushed.
        // Requires curData, and getUsage must parse as a float or NumberFormatException escapes.
        if (curData.getUseDataRecord().isValidData()) {
            // Per-kWh fund rates for the eight entries after the total in fundTitle; they sum to
            // 0.0305.
            float[] datas = new float[]{0.004f,0.02f,0,0.005f,0.0005f,0,0,0.001f};
            float totalPower = 0;
            List<String> datasTitle = new ArrayList<>();
            for (int i = 0; i < 8; i++) {
                totalPower += datas[i];
                // Each row is rate times usage to two decimals; with usage "1000" the rows read
                // 4.00, 20.00, 0.00, 5.00, 0.50, 0.00, 0.00, 1.00.
                datasTitle.add(String.format(Locale.CHINA, "%.2f", datas[i] * Float.parseFloat(curData.getUseDataRecord().getUsage())));
            }
            // Inserted at index 0 so the total lines up with 基金合计; for usage 1000 the summed rate
            // 0.0305 gives 30.50.
            datasTitle.add(0, String.format(Locale.CHINA, "%.2f", totalPower * Float.parseFloat(curData.getUseDataRecord().getUsage())));

            List<KItemModel> dataL = new ArrayList<>();

            int pos = 0;
            for (int i = 0; i < fundTitle.length; i++) {
                dataL.add(new KItemModel(fundTitle[i], datasTitle.get(pos++)));
            }

            activity.setFundViewData(dataL);
        }
    }

    //获取调整信息
    public void getAdjustCost() {

        // A fixed 0.9 standard and 15600 adjustment fee, with the selected record's power factor
        // and total reactive code.
        List<String> datas = Lists.newArrayList("0.9", curData.getPowerFactor(), "15600", curData.getUseDataRecord().getCodeReactiveZ());

        List<KItemModel> dataL = new ArrayList<>();

        int pos = 0;
        for (int i = 0; i < adjustTitle.length; i++) {
            dataL.add(new KItemModel(adjustTitle[i], datas.get(pos++)));
        }

        activity.setAdjustViewData(dataL);
    }

    //获取使用信息
    public void getUseCost() {
        // The one getter that checks for a selection; when conversionData found no records it does
        // nothing.
        if (curData != null) {
            activity.setUseINfoViewData(curData.getPeakTroughRatio(), curData.getUseDataRecord());
        }
    }

    public void conversionData(UseQuantityListModel dataModel) {
        // Both lists are replaced before the input is checked, so a null or empty model leaves
        // them empty while power, curData and dataPos keep their earlier values.
        dataSource = new ArrayList<>();
        dateList = new ArrayList<>();
        if (dataModel != null && !ArrayUtils.isEmpty(dataModel.getQuantityData())) {
            // The casts here and below expect a Power archive and DataRecordQuantityPower records;
            // anything else throws ClassCastException.
            power = (Power) dataModel.getDevice();

            List<DataRecordQuantity> freezeQuantityPowerList = dataModel.getQuantityData();
            for (int i = 0 ; i < freezeQuantityPowerList.size(); i++) {
                DataRecordQuantityPower mDataRecordQuantity = (DataRecordQuantityPower) freezeQuantityPowerList.get(i);
                KCaculateCostPowerModel data = new KCaculateCostPowerModel();
                //使用信息
                data.setUseDataRecord(mDataRecordQuantity);
                //需量  最大需量
                data.setDemand("");
                //尖峰平谷电量
                List<Float> peakTroughRatio = new ArrayList<>();
                // Each tier's share of total usage, in 尖, 峰, 平, 谷 order; for example usageJ "30"
                // over usage "120" gives 0.25.
                peakTroughRatio.add( calRatio(mDataRecordQuantity.getUsageJ(), mDataRecordQuantity.getUsage()));
                peakTroughRatio.add(calRatio(mDataRecordQuantity.getUsageF(), mDataRecordQuantity.getUsage()));
                peakTroughRatio.add(calRatio(mDataRecordQuantity.getUsageP(),mDataRecordQuantity.getUsage()));
                peakTroughRatio.add(calRatio(mDataRecordQuantity.getUsageG(),mDataRecordQuantity.getUsage()));
                data.setPeakTroughRatio(peakTroughRatio);

                //功率因数
                data.setPowerFactor(mDataRecordQuantity.getPowerFactor());
                //计算力调电费
                data.setAdjustCost("0");
                //需量
                data.setDemand(mDataRecordQuantity.getMaxDemand());

                dataSource.add(data);
                //日期
                dateList.add(DateUtils.dateToString(mDataRecordQuantity.getTime(), "yyy-MM"));
            }

            if (!ArrayUtils.isEmpty(dataSource)) {
                // Each conversion resets the selection to the first record.
                curData = dataSource.get(0);
                dataPos = 0;
            }
        }
    }

    /**
     * Returns 0 unless both strings pass RegularUtils.checkNumber. When they do and the total
     * parses as zero, float division gives Infinity, or NaN when the part is zero too, rather than
     * throwing.
     */
    private float calRatio(String str1, String str2) {
        float res = 0.0f;
        if (RegularUtils.checkNumber(str1) && RegularUtils.checkNumber(str2)) {
            res = Float.parseFloat(str1) / Float.parseFloat(str2);
        }
        return res;
    }

    /**
     * Null until a conversion finds at least one record.
     */
    public KCaculateCostPowerModel getCurData() {
        return curData;
    }
}
