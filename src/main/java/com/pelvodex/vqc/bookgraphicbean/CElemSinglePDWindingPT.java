/*
 * Defines the single-phase double-winding voltage-transformer element as a Transformer subclass.
 * It passes its three side strings to Transformer, then fixes a title and type code 30. Its
 * overrides delegate unchanged.
 */
package com.pelvodex.vqc.bookgraphicbean;

import com.pelvodex.vqc.bean.stationsBean.Element;
import com.pelvodex.vqc.bean.stationsBean.Id;

import java.util.List;

/**
 * 单相双绕组电压互感器
 */
public class CElemSinglePDWindingPT extends Transformer {

    public CElemSinglePDWindingPT(Id station, String disName, String dispName,
            String longName, String highSide, String lowSide,
            String tertiarySide) {
        super(station, disName, dispName, longName, highSide, lowSide,
                tertiarySide);
        // This is assigned after super(), so it overwrites any title set by Transformer.
        titleName = "单相双绕组电压互感器";
        setType(30);

    }

    @Override
    public void setPropertyArray(List<CElemPropertyBean> propertyArray) {
        // Pure delegation to Transformer.
        super.setPropertyArray(propertyArray);
    }

    @Override
    public void setDataToMainXML(Element element) {
        super.setDataToMainXML(element);
    }

}
