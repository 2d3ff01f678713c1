/*
 * Defines the one-shot resonance-eliminator element as an ElemntBase subclass with title and type
 * code 19. Its two overrides call the base methods and nothing else.
 */
package com.pelvodex.vqc.bookgraphicbean;

import com.pelvodex.vqc.bean.stationsBean.Element;
import com.pelvodex.vqc.bean.stationsBean.Id;

import java.util.List;

/**
 * 一次性消谐器
 */

public class CElemEliminatorOne extends ElemntBase {

    public CElemEliminatorOne(Id station, String disName, String dispName,
            String longName) {
        super(station, disName, dispName, longName);
        // This follows super(), so this title overrides any value the base constructor assigned.
        titleName = "一次性消谐器";
        setType(19);
    }
    
    @Override
    public void setPropertyArray(List<CElemPropertyBean> propertyArray) {
        // Delegates unchanged to ElemntBase.
        super.setPropertyArray(propertyArray);
    }
    
    @Override
    public void setDataToMainXML(Element element) {
        super.setDataToMainXML(element);
    }

}
