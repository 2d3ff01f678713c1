/*
 * Groups the roles of one screen: the presenter loads data and selects a device, the view redraws
 * from item models or shows an error, and the model is empty.
 */
package com.fenroRix.pay.contract;

import com.fenrorix.pay.model.PayHomeItemBaseModel;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;

import java.util.List;

/**
 * 功能介绍：预付费使用接口契约模块
 */
public interface PaymentPayFragmentContract {
    interface Model {

    }

    interface View {
        void refreshView(List<PayHomeItemBaseModel> dataSource);

        /**
         * Also receives null when no error object exists, as when a query returns no result or
         * fails to start.
         */
        void showErrorInfo(Object error);
    }

    interface Presenter {

        void queryData();

        void selectDevice(int index);

        List<PayHomeItemBaseModel> getDataSource();

        List<Device>  getDeviceDataSource();
    }
}
