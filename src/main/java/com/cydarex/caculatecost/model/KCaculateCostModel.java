/*
 * Groups one company with the usage rows of its devices for cost calculation.
 */
package com.cydarex.caculatecost.model;

import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Company;
import com.cydarex.usage.entity.UseQuantityListModel;

import java.util.List;

/**
 * 电费计算中一个单位的分组：单位及其下各设备的用量数据。
 */
public class KCaculateCostModel {

    private final Company company;

    private final List<UseQuantityListModel> data;

    public KCaculateCostModel(Company company, List<UseQuantityListModel> data) {
        this.company = company;
        // The list is stored by reference, so later changes to the caller's list also show here.
        this.data = data;
    }

    public Company getCompany() {
        return company;
    }

    public List<UseQuantityListModel> getData() {
        return data;
    }
}
