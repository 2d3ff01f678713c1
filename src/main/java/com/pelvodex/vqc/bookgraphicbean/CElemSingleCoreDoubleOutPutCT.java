/*
 * Defines the single-core double-output current-transformer element as a Transformer subclass. It
 * forwards the three winding-side strings to Transformer, then sets a title and type code 24. Its
 * overrides only delegate.
 */
package com.pelvodex.vqc.bookgraphicbean;

import com.pelvodex.vqc.bean.stationsBean.Element;
import com.pelvodex.vqc.bean.stationsBean.Id;

import java.util.List;

/**
 * 单芯双输出电流互感器
 */
public class CElemSingleCoreDoubleOutPutCT extends Transformer {

    public CElemSingleCoreDoubleOutPutCT(Id station, String disName,
            String dispName, String longName, String highSide, String lowSide,
            String tertiarySide) {
        super(station, disName, dispName, longName, highSide, lowSide,
                tertiarySide);
        titleName = "单芯双输出电流互感器";
        // Code 24 sits between the single-output (22) and single-core three-output (25)
        // current-transformer classes.
        setType(24);

    }

    @Override
    public void setPropertyArray(List<CElemPropertyBean> propertyArray) {
        super.setPropertyArray(propertyArray);
    }

    @Override
    public void setDataToMainXML(Element element) {
        // Writes exactly what Transformer writes.
        super.setDataToMainXML(element);
    }

}
