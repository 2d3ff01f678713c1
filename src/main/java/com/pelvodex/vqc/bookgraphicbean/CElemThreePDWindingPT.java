/*
 * Defines the three-phase double-winding voltage-transformer element as a Transformer subclass. It
 * forwards its three side strings to Transformer, then fixes a title and type code 29. Its
 * overrides delegate unchanged.
 */
package com.pelvodex.vqc.bookgraphicbean;

import com.pelvodex.vqc.bean.stationsBean.Element;
import com.pelvodex.vqc.bean.stationsBean.Id;

import java.util.List;

/**
 * 三相双环绕组电压互感器
 */
public class CElemThreePDWindingPT extends Transformer {

    public CElemThreePDWindingPT(Id station, String disName, String dispName,
            String longName, String highSide, String lowSide,
            String tertiarySide) {
        super(station, disName, dispName, longName, highSide, lowSide,
                tertiarySide);
        // This follows super(), so it replaces any title Transformer set.
        titleName = "三相双环绕组电压互感器";
        setType(29);

    }

    @Override
    public void setPropertyArray(List<CElemPropertyBean> propertyArray) {
        // Forwards the property list to Transformer without change.
        super.setPropertyArray(propertyArray);
    }

    @Override
    public void setDataToMainXML(Element element) {
        super.setDataToMainXML(element);
    }

}
