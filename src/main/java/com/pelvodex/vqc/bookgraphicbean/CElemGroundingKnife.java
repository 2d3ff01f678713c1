/*
 * Defines the grounding knife-switch element as a Switch subclass. It forwards its arguments,
 * including hmiWindow, to Switch and then sets a title and type code 26. Its overrides add no
 * logic.
 */
package com.pelvodex.vqc.bookgraphicbean;

import com.pelvodex.vqc.bean.stationsBean.Element;
import com.pelvodex.vqc.bean.stationsBean.Id;

import java.util.List;

/**
 * 接地刀开关
 */
public class CElemGroundingKnife extends Switch {

    /**
     * 接地刀开关的构造函数
     */
    public CElemGroundingKnife(Id station, String disName, String dispName,
            String longName, int hmiWindow) {
        super(station, disName, dispName, longName, hmiWindow);
        // This is assigned after super(), so it takes precedence over any title from Switch.
        titleName = "接地刀开关";
        setType(26);
    }
    
    @Override
    public void setPropertyArray(List<CElemPropertyBean> propertyArray) {
        // Only forwards to Switch, so property handling is unchanged.
        super.setPropertyArray(propertyArray);
    }
    
    @Override
    public void setDataToMainXML(Element element) {
        super.setDataToMainXML(element);
    }
}
