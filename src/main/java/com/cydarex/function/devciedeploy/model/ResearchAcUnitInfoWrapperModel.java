/*
 * Groups the surveyed air-conditioning unit records with a registered unit count, as one object
 * for transfer or display.
 */
package com.cydarex.function.devciedeploy.model;

import com.baseclass.model.BaseModel;

import java.util.List;

/**
 * 描述：空调组合体
 */

public class ResearchAcUnitInfoWrapperModel extends BaseModel {

    private static final long serialVersionUID = 4844393081501845543L;
    private List<AcUnitResearchInfoModel> acUnitResearchInfoList;// 空调机组list
    /**
     * Stored separately from the list; nothing here keeps it equal to the list's size.
     */
    private int registerAcCount;// 注册空调总数

    public List<AcUnitResearchInfoModel> getAcUnitResearchInfoList() {
        return acUnitResearchInfoList;
    }

    public void setAcUnitResearchInfoList(List<AcUnitResearchInfoModel> acUnitResearchInfoList) {
        this.acUnitResearchInfoList = acUnitResearchInfoList;
    }

    public int getRegisterAcCount() {
        return registerAcCount;
    }

    public void setRegisterAcCount(int registerAcCount) {
        this.registerAcCount = registerAcCount;
    }
}
