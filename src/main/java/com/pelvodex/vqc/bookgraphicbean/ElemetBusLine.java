/*
 * Bus-line element with type code 0 and five drawing attributes reached only through getters and
 * setters. The attributes are all omitted from XStream output. They never enter the property list
 * or setDataToMainXML, so they exist only on the in-memory object.
 */
package com.pelvodex.vqc.bookgraphicbean;

import com.thoughtworks.xstream.annotations.XStreamOmitField;
import com.pelvodex.vqc.bean.stationsBean.Element;
import com.pelvodex.vqc.bean.stationsBean.Id;

import java.util.List;

public class ElemetBusLine extends ElemntBase  {
    /**
     * No constructor sets these, so they stay at 0 or null until their setters are called.
     */
    @XStreamOmitField
    int elemBusLineThickness;
    @XStreamOmitField
    int elemBusLineDir;
    @XStreamOmitField
    String elemBusLineColor;//线条颜色
    @XStreamOmitField
    int elemBusLineDiscnt;
    @XStreamOmitField
    String elemBusLineDis;

    @Override
    public void setPropertyArray(List<CElemPropertyBean> propertyArray) {
        super.setPropertyArray(propertyArray);
    }

    public ElemetBusLine(Id id, String timeOfDelivery, String specification, String manuFacturer) {
        super(id, timeOfDelivery, specification, manuFacturer);
        titleName = "母线";
        setType( 0);
    }

    public int getElemBusLineThickness() {
        return elemBusLineThickness;
    }

    public void setElemBusLineThickness(int elemBusLineThickness) {
        this.elemBusLineThickness = elemBusLineThickness;
    }

    public int getElemBusLineDir() {
        return elemBusLineDir;
    }

    public void setElemBusLineDir(int elemBusLineDir) {
        this.elemBusLineDir = elemBusLineDir;
    }

    public String getElemBusLineColor() {
        return elemBusLineColor;
    }

    public void setElemBusLineColor(String elemBusLineColor) {
        this.elemBusLineColor = elemBusLineColor;
    }

    public int getElemBusLineDiscnt() {
        return elemBusLineDiscnt;
    }

    public void setElemBusLineDiscnt(int elemBusLineDiscnt) {
        this.elemBusLineDiscnt = elemBusLineDiscnt;
    }

    public String getElemBusLineDis() {
        return elemBusLineDis;
    }

    public void setElemBusLineDis(String elemBusLineDis) {
        this.elemBusLineDis = elemBusLineDis;
    }

    @Override
    public void setDataToMainXML(Element ele) {
        super.setDataToMainXML(ele);
    }
}
