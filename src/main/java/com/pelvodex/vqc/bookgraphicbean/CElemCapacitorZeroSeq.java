/*
 * Defines the zero-sequence capacitor element as an ElemntBase subclass. Its constructor fixes a
 * title and type code after the base constructor runs, and its overrides add no behaviour beyond
 * the base class.
 */
package com.pelvodex.vqc.bookgraphicbean;

import com.pelvodex.vqc.bean.stationsBean.Element;
import com.pelvodex.vqc.bean.stationsBean.Id;

import java.util.List;

/**
 * 零序电容器
 */
public class CElemCapacitorZeroSeq extends ElemntBase {

    /**
     * 零序电容构造函数
     */
    public CElemCapacitorZeroSeq(Id station, String disName, String dispName,
            String longName) {
        super(station, disName, dispName, longName);
        titleName = "零序电容";
        // Type 10 distinguishes this element from the plain capacitor, which passes 6, although
        // both are built the same way.
        setType(10);
    }

    @Override
    public void setPropertyArray(List<CElemPropertyBean> propertyArray) {
        super.setPropertyArray(propertyArray);
    }

    @Override
    public void getProoertyArrayValue() {
        super.getProoertyArrayValue();
    }

    @Override
    public void setDataToMainXML(Element element) {
        // Writes the element exactly as ElemntBase does.
        super.setDataToMainXML(element);
    }

}
