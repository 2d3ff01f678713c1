/*
 * Defines the three-phase single-winding voltage-transformer element as a Transformer subclass. It
 * passes the side strings to Transformer, then sets a title and type code 28. Its overrides only
 * delegate.
 */
package com.pelvodex.vqc.bookgraphicbean;

import com.pelvodex.vqc.bean.stationsBean.Element;
import com.pelvodex.vqc.bean.stationsBean.Id;

import java.util.List;

/**
 * 三相单绕组电压互感器
 */
public class CElemThreePSWindingPT extends Transformer {

    public CElemThreePSWindingPT(Id station, String disName, String dispName,
            String longName, String highSide, String lowSide,
            String tertiarySide) {
        super(station, disName, dispName, longName, highSide, lowSide,
                tertiarySide);
        // This is assigned after super(), so it overwrites any title Transformer assigned.
        titleName = "三相单绕组电压互感器";
        setType(28);

    }

    @Override
    public void setPropertyArray(List<CElemPropertyBean> propertyArray) {
        super.setPropertyArray(propertyArray);
    }

    @Override
    public void setDataToMainXML(Element element) {
        // XML content is whatever Transformer produces.
        super.setDataToMainXML(element);
    }

}
