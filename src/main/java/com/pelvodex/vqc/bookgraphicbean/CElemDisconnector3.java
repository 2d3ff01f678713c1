/*
 * Defines disconnector type 3 as a Switch subclass. The constructor forwards all arguments,
 * including hmiWindow, to Switch, then sets a title and type code 9. Its overrides add nothing
 * beyond the base calls.
 */
package com.pelvodex.vqc.bookgraphicbean;

import com.pelvodex.vqc.bean.stationsBean.Element;
import com.pelvodex.vqc.bean.stationsBean.Id;

import java.util.List;

/**
 * 隔离开关3
 */
public class CElemDisconnector3 extends Switch {
    /**
     * 隔离开关3的构造函数
     */
    public CElemDisconnector3(Id station, String disName, String dispName,
            String longName, int hmiWindow) {
        super(station, disName, dispName, longName, hmiWindow);
        // This is assigned after super(), so it overrides any title Switch or its base set.
        titleName = "隔离开关3";
        setType(9);
    }

    @Override
    public void setPropertyArray(List<CElemPropertyBean> propertyArray) {
        super.setPropertyArray(propertyArray);
    }

    @Override
    public void setDataToMainXML(Element element) {
        // XML output comes entirely from Switch.
        super.setDataToMainXML(element);
    }

}
