package com.cydarex.function.information.vm;

import static org.junit.Assert.assertEquals;

import com.cydarex.function.information.model.SmartPayInformationSubmeterDetailInfoModel;
import com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordQuantityPower;
import com.cydarex.protocol.tsr376.protocoldata.data.pay.KPayRemainInfoModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The sub-meter page's days left: remaining energy over the average daily usage, else remaining fee over the
 * average daily cost (days without a numeric usage left out), else "--".
 */
@RunWith(RobolectricTestRunner.class)
public class InfoSubmeterDetailFragmentViewModelTest {

    private static DataRecordQuantityPower day(String usage, String cost) {
        DataRecordQuantityPower record = new DataRecordQuantityPower();
        record.setCodeZ(usage);
        record.setCost(cost);
        return record;
    }

    private static String daysLeft(String energy, String fee) {
        SmartPayInformationSubmeterDetailInfoModel model = new SmartPayInformationSubmeterDetailInfoModel();
        model.setUseData(List.of(day("10", "4"), day("---", null), day("12", "5")));
        KPayRemainInfoModel remain = new KPayRemainInfoModel();
        remain.setPayRemainElectronic(energy);
        remain.setPayRemainFee(fee);
        model.setRemainInfoModel(remain);
        return new InfoSubmeterDetailFragmentViewModel().calculateEstimateDays(model);
    }

    @Test
    public void energyFirstThenFeeThenNoEstimate() {
        assertEquals("12", daysLeft("140", "1000"));  // 140 kWh / 11 kWh a day
        assertEquals("22", daysLeft("----", "100"));  // 100 yuan / 4.5 yuan a day
        assertEquals("--", daysLeft("----", "----"));
    }
}
