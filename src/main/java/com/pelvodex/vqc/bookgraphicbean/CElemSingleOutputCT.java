/*
 * Defines the single-output current-transformer element as a Transformer subclass. It forwards the
 * winding-side strings to Transformer, then sets a title and type code 22. Its overrides only call
 * the base methods.
 */
package com.pelvodex.vqc.bookgraphicbean;

import com.pelvodex.vqc.bean.stationsBean.Element;
import com.pelvodex.vqc.bean.stationsBean.Id;

import java.util.List;

/**
 * 单输出电流互感器
 */

public class CElemSingleOutputCT extends Transformer {

    public CElemSingleOutputCT(Id station, String disName, String dispName,
            String longName, String highSide, String lowSide,
            String tertiarySide) {
        super(station, disName, dispName, longName, highSide, lowSide,
                tertiarySide);
        // This follows super(), so it replaces any title left by the Transformer constructor.
        titleName = "单输出电流互感器";
        setType(22);

    }

    @Override
    public void setPropertyArray(List<CElemPropertyBean> propertyArray) {
        super.setPropertyArray(propertyArray);
    }

    @Override
    public void setDataToMainXML(Element element) {
        // XML content comes entirely from Transformer.
        super.setDataToMainXML(element);
    }

}
