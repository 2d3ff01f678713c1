/*
 * Defines the two-winding transformer element as a Transformer subclass. It forwards the names and
 * three side strings to Transformer, then fixes a title and type code 2. Its overrides add no
 * behaviour.
 */
package com.pelvodex.vqc.bookgraphicbean;

import com.pelvodex.vqc.bean.stationsBean.Element;
import com.pelvodex.vqc.bean.stationsBean.Id;

import java.util.List;

/**
 * 双绕组变压器
 *
 */
public class CElemTransformer2 extends Transformer {

    public CElemTransformer2(Id station, String disName, String dispName,
            String longName, String highSide, String lowSide,
            String tertiarySide) {
        super(station, disName, dispName, longName, highSide, lowSide,
                tertiarySide);
        // This runs after super(), so this title replaces any value Transformer set.
        titleName = "双绕组变压器";
        // Code 2 pairs with 3 in CElemTransformer3, which is built the same way.
        setType(2);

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
