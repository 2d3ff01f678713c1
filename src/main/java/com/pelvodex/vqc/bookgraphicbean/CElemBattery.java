/*
 * Defines the battery element as an ElemntBase subclass whose constructor fixes a title and type
 * code 16. Its overrides delegate straight to the base class and add no behaviour of their own.
 */
package com.pelvodex.vqc.bookgraphicbean;

import com.pelvodex.vqc.bean.stationsBean.Element;
import com.pelvodex.vqc.bean.stationsBean.Id;

import java.util.List;

/**
 * 电池
 */
public class CElemBattery extends ElemntBase{

    /**
     * 电池的构造函数
     */
    public CElemBattery(Id station, String disName, String dispName,
            String longName){
        super(station, disName, dispName, longName);
        // The base constructor runs first, so the titleName and type set here overwrite whatever
        // it assigned.
        titleName="电池";
        setType(16); 
    }
    /**
     * 电池的属性
     */
    @Override
    public void setPropertyArray(List<CElemPropertyBean> propertyArray) {
        super.setPropertyArray(propertyArray);
    }
    
    @Override
    public void getProoertyArrayValue() {
        // Delegates unchanged; removing this override would not alter behaviour.
        super.getProoertyArrayValue();
    }

    @Override
    public void setDataToMainXML(Element element) {
        super.setDataToMainXML(element);
    }
    

}
