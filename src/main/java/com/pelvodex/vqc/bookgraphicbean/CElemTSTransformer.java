/*
 * Defines the delta/star transformer element as a Transformer subclass. The constructor forwards
 * the names and three side strings to Transformer, then sets a title and type code 34. Its three
 * overrides only call the Transformer versions.
 */
package com.pelvodex.vqc.bookgraphicbean;

import com.pelvodex.vqc.bean.stationsBean.Element;
import com.pelvodex.vqc.bean.stationsBean.Id;

import java.util.List;

/**
 * △/Y型变压器
 */
public class CElemTSTransformer extends Transformer {

    public CElemTSTransformer(Id station, String disName, String dispName,
            String longName, String highSide, String lowSide,
            String tertiarySide) {
        super(station, disName, dispName, longName, highSide, lowSide,
                tertiarySide);
        // This runs after super(), so this title and the type set below replace whatever
        // Transformer assigned.
        titleName = "△/Y型变压器";
        setType(34);
    }

    @Override
    public void setPropertyArray(List<CElemPropertyBean> propertyArray) {
        super.setPropertyArray(propertyArray);
    }

    @Override
    public void getProoertyArrayValue() {
        // Delegates unchanged, so it behaves exactly as if not overridden.
        super.getProoertyArrayValue();
    }

    @Override
    public void setDataToMainXML(Element element) {
        super.setDataToMainXML(element);
    }

}
