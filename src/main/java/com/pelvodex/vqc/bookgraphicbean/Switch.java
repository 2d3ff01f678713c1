/*
 * Switch element whose state is stored as an integer and serialized under the ELEM_STATE alias.
 * Its property list holds only the three base entries, because the state is never added to it or
 * read back from it. It never calls setType, so its type code stays 0 unless a subclass sets one.
 */
package com.pelvodex.vqc.bookgraphicbean;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.pelvodex.vqc.bean.stationsBean.Element;
import com.pelvodex.vqc.bean.stationsBean.Id;

import java.util.List;

/**
 * 切线图对象的
 */
public class Switch extends ElemntBase {
    @XStreamAlias(value = "ELEM_STATE")
    int switch_state;//开关状态

    public Switch(Id id, String timeOfDelivery, String specification, String manuFacturer, int switch_state) {
        super(id, timeOfDelivery, specification, manuFacturer);
        this.switch_state = switch_state;
        titleName = "开关";
    }

    @Override
    public void setPropertyArray(List<CElemPropertyBean> fromDate) {
        super.setPropertyArray(fromDate);
    }

    @Override
    public void getProoertyArrayValue() {
        super.getProoertyArrayValue();
    }

    @Override
    public void setDataToMainXML(Element ele) {
        super.setDataToMainXML(ele);
    }

}
