/*
 * Declares the cost-list screen's roles: the presenter takes a date range, runs queries and
 * exposes selected device ids, while the view shows a date label, rows or an error.
 */
package com.cydarex.caculatecost.contract;

import com.cydarex.caculatecost.model.KCaculateCostModel;

import java.util.Date;
import java.util.List;

public interface KCaculateCostContract {

    interface Model {

    }

    interface View {
        void setDateShow(String resultDate);

        void refreshView(List<KCaculateCostModel> data);

        void showErrorInfo(Object message);
    }

    interface Presenter {
        void setDate(Date dateStart, Date dateEnd);

        void queryData();

        List<Long> getSelectedDevice();
    }
}
