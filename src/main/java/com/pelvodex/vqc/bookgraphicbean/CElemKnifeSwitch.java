/*
 * Defines the knife-fuse switch element as a Switch subclass. It passes names and hmiWindow to
 * Switch, then fixes a title and type code 14. Each of its three overrides simply calls the Switch
 * version.
 */
package com.pelvodex.vqc.bookgraphicbean;

import com.pelvodex.vqc.bean.stationsBean.Element;
import com.pelvodex.vqc.bean.stationsBean.Id;

import java.util.List;

/**
 * 刀熔开关
 */
public class CElemKnifeSwitch extends Switch {
    /**
     * 刀熔开关的构造函数
     */
    public CElemKnifeSwitch(Id station, String disName, String dispName, String
            longName, int hmiWindow) {
        super(station, disName, dispName, longName, hmiWindow);
        // This runs after super(), so this title overwrites any set by the base constructors.
        titleName = "刀熔开关";
        setType(14);
    }
    @Override
    public void setPropertyArray(List<CElemPropertyBean> propertyArray) {
        super.setPropertyArray(propertyArray);
    }

    @Override
    public void getProoertyArrayValue() {
        // Pure delegation; the result is decided entirely by Switch.
        super.getProoertyArrayValue();
    }

    @Override
    public void setDataToMainXML(Element element) {
        super.setDataToMainXML(element);
    }

}
