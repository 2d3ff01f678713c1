/*
 * Defines the dual-core double-output current-transformer element as a Transformer subclass. It
 * passes the three winding-side strings to Transformer, then fixes a title and type code 23. Its
 * overrides only delegate.
 */
package com.pelvodex.vqc.bookgraphicbean;

import com.pelvodex.vqc.bean.stationsBean.Element;
import com.pelvodex.vqc.bean.stationsBean.Id;

import java.util.List;

/**
 * 双芯双输出电流互感器
 */
public class CElemDualCoreDoubleOutPutCT extends Transformer {

    public CElemDualCoreDoubleOutPutCT(Id station, String disName,
            String dispName, String longName, String highSide, String lowSide,
            String tertiarySide) {
        // The side names are forwarded as given; this class declares no fields, so it keeps no
        // copy of them.
        super(station, disName, dispName, longName, highSide, lowSide,
                tertiarySide);
        titleName = "双芯双输出电流互感器";
        // This runs after super(), so code 23 replaces any type the Transformer constructor set.
        setType(23);

    }

    @Override
    public void setPropertyArray(List<CElemPropertyBean> propertyArray) {
        super.setPropertyArray(propertyArray);
    }

    @Override
    public void setDataToMainXML(Element element) {
        super.setDataToMainXML(element);
    }

}
