/*
 * Home-page row of type ITEM_TYPE_FUNCTION_INFO carrying a list of function entries; the list
 * reference is stored as given and stays null with the no-argument constructor.
 */
package com.fenrorix.pay.model;

import java.util.List;

public class PayHomeItemFunctionInfoModel extends PayHomeItemBaseModel {
    private List<KFunctionItemModel> data;

    public PayHomeItemFunctionInfoModel() {
    }

    public PayHomeItemFunctionInfoModel(List<KFunctionItemModel> data) {
        this.data = data;
    }

    public List<KFunctionItemModel> getData() {
        return data;
    }

    public void setData(List<KFunctionItemModel> data) {
        this.data = data;
    }

    @Override
    public int getItemType() {
        return ITEM_TYPE_FUNCTION_INFO;
    }
}
