/*
 * Binds point 45 with function 8 to the parent DataUnit through its only constructor; it adds no
 * fields and does not override pack.
 */
package com.cydarex.protocol.tsr376.dataUnit.dataunitdev;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;

/**
 * 设备数据单元F8(Pn=45)
 *
 * 农网还贷基金电价
 */
public class DataUnitDevAgriculturalForLoanFundPrice extends DataUnit {


    /**
     * F8(Pn=45)
     */
    public  DataUnitDevAgriculturalForLoanFundPrice(){
        super(new PnFn((short)45,(short)8));
    }
    
}
