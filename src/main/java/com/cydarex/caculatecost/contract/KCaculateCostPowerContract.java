/*
 * Declares the callbacks the power cost details screen must offer, each taking label and value
 * rows; the model and presenter roles declare nothing.
 */
package com.cydarex.caculatecost.contract;

import com.cydarex.caculatecost.model.KItemModel;
import com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordQuantityPower;

import java.util.List;

public interface KCaculateCostPowerContract {

    interface Model {

    }

    interface View {
        void setDeviceInfoViewData(List<KItemModel> dataL);

        void setPriceInfoViewData(List<KItemModel> dataL);

        void setOtherCostData(List<KItemModel> dataP);

        /**
         * The ratio list arrives in 尖, 峰, 平, 谷 order, as built by the presenter's conversionData.
         */
        void setUseINfoViewData(List<Float> peakTroughRatio, DataRecordQuantityPower useDataRecord);

    }

    interface Presenter {

    }
}
