/*
 * Home-page row of type ITEM_TYPE_POWER_INFO holding one child entry per usage record and an
 * estimated number of days the remaining balance lasts, which is 0 until set.
 */
package com.fenrorix.pay.model;

import java.util.List;

public class PayHomeItemPowerInfoModel extends PayHomeItemBaseModel {
    private List<PayHomePowerMangerChildItemModel> data;
    private int availableDays = 0;

    public List<PayHomePowerMangerChildItemModel> getData() {
        return data;
    }

    public void setData(List<PayHomePowerMangerChildItemModel> data) {
        this.data = data;
    }

    public int getAvailableDays() {
        return availableDays;
    }

    public void setAvailableDays(int availableDays) {
        this.availableDays = availableDays;
    }

    @Override
    public int getItemType() {
        return ITEM_TYPE_POWER_INFO;
    }
}
