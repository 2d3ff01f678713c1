/*
 * Defines the single-core three-output current-transformer element as a Transformer subclass. It
 * passes the high, low and tertiary side strings to Transformer unchanged, then fixes a title and
 * type code 25. Its overrides add nothing.
 */
package com.pelvodex.vqc.bookgraphicbean;

import com.pelvodex.vqc.bean.stationsBean.Element;
import com.pelvodex.vqc.bean.stationsBean.Id;

import java.util.List;

/**
 * 单芯三输出电流互感器
 */
public class CElemSingleCoreThreeOutPutCT extends Transformer {

    public CElemSingleCoreThreeOutPutCT(Id station, String disName,
            String dispName, String longName, String highSide, String lowSide,
            String tertiarySide) {
        super(station, disName, dispName, longName, highSide, lowSide,
                tertiarySide);
        // This is set after super(), so it takes precedence over any title Transformer assigned.
        titleName = "单芯三输出电流互感器";
        setType(25);

    }

    @Override
    public void setPropertyArray(List<CElemPropertyBean> propertyArray) {
        // Forwards the list unchanged to Transformer.
        super.setPropertyArray(propertyArray);
    }

    @Override
    public void setDataToMainXML(Element element) {
        super.setDataToMainXML(element);
    }

}
