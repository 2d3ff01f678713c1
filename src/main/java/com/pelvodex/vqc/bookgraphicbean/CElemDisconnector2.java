/*
 * Defines disconnector type 2 as a Switch subclass, passing the HMI window number through to
 * Switch. It then fixes its title and type code, and its overrides only delegate.
 */
package com.pelvodex.vqc.bookgraphicbean;

import com.pelvodex.vqc.bean.stationsBean.Id;

import java.util.List;

/**
 * 隔离开关2
 */

public class CElemDisconnector2 extends Switch {

    /**
     * 隔离关开2的构造函数
     */
    public CElemDisconnector2(Id station, String disName, String dispName,
            String longName, int hmiWindow) {
        super(station, disName, dispName, longName, hmiWindow);
        titleName = "隔离开关2";
        // Type 8 here and type 9 in CElemDisconnector3 are the only differences between how the
        // two classes are built.
        setType(8);
    }
    
    @Override
    public void setPropertyArray(List<CElemPropertyBean> propertyArray) {
        super.setPropertyArray(propertyArray);
    }

    @Override
    public void getProoertyArrayValue() {
        super.getProoertyArrayValue();
    }

}
