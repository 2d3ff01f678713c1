/*
 * Defines the fuse element as a Switch subclass. It forwards the names and HMI window to Switch,
 * then fixes a title and type code 31, and its overrides delegate without change.
 */
package com.pelvodex.vqc.bookgraphicbean;

import com.pelvodex.vqc.bean.stationsBean.Element;
import com.pelvodex.vqc.bean.stationsBean.Id;

import java.util.List;

/**
 * 熔断器
 */
public class CElemFuse extends Switch {

    /**
     * 熔断器的构造函数
     */
    public CElemFuse(Id station, String disName, String dispName,
            String longName, int hmiWindow) {
        super(station, disName, dispName, longName, hmiWindow);
        // This is set after the Switch constructor, so it replaces any title assigned there.
        titleName = "熔断器";
        setType(31);
    }

    @Override
    public void setPropertyArray(List<CElemPropertyBean> propertyArray) {
        super.setPropertyArray(propertyArray);
    }
    @Override
    public void setDataToMainXML(Element element) {
        // XML content is whatever Switch writes.
        super.setDataToMainXML(element);
    }

}
