/*
 * Defines the load-switch element as a Switch subclass. It forwards its arguments to Switch, then
 * sets a title and type code 15, and its overrides delegate unchanged.
 */
package com.pelvodex.vqc.bookgraphicbean;

import com.pelvodex.vqc.bean.stationsBean.Element;
import com.pelvodex.vqc.bean.stationsBean.Id;

import java.util.List;

/**
 * 负荷开关
 */
public class CElemLoadSwitch extends Switch {
    /**
     * 负荷开关的构造函数
     */
    public CElemLoadSwitch(Id station, String disName, String dispName, String longName, int hmiWindow) {
        super(station, disName, dispName, longName, hmiWindow);
        // This is assigned after super(), so it replaces any title Switch assigned.
        titleName = "负荷开关";
        setType(15);
    }
    
    @Override
    public void setPropertyArray(List<CElemPropertyBean> propertyArray) {
        super.setPropertyArray(propertyArray);
    }
    
    @Override
    public void setDataToMainXML(Element element) {
        // XML output is identical to what Switch produces.
        super.setDataToMainXML(element);
    }
}
