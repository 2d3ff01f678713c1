package com.pelvodex.vqc.bookgraphicbean;

import com.pelvodex.vqc.bean.stationsBean.Element;
import com.pelvodex.vqc.bean.stationsBean.Id;

import java.util.List;

/**
 * 三绕组变压器
 */

public class CElemTransformer3 extends Transformer {

    public CElemTransformer3(Id station, String disName, String dispName,
            String longName, String highSide, String lowSide,
            String tertiarySide) {
        super(station, disName, dispName, longName, highSide, lowSide,
                tertiarySide);
        // This is set after super(), so it takes precedence over any title Transformer assigned.
        titleName = "三绕组变压器";
        setType(3);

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
