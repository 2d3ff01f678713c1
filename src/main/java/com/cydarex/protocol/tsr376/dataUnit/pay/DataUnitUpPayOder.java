/*
 * Packs a fixed Pn 0, Fn 49 payment data unit. It holds the parent company id of the device, the
 * user id, a 32-byte zero block for pay method 3 only, the device id, a five-byte amount in cents
 * and a closing byte 3.
 */
package com.cydarex.protocol.tsr376.dataUnit.pay;

import java.math.BigDecimal;

import com.cydarex.protocol.tsr376.dataModel.archievemodel.Device;
import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;
import com.cydarex.uitils.parse.ParseUtils;
import com.pelvodex.ele.utils.NumChange;

public class DataUnitUpPayOder extends DataUnit {
    private final Device device;
    private final Long userId;
    private String orderId ;
    private final int payMethod;
    private final String payMoney;
    public DataUnitUpPayOder(Device device, Long userId,String orderStr, String payMoney,int payMethod) {
        super(new PnFn((short) 0,(short) 49));
        this.device = device;
        this.userId = userId;
        this.orderId = orderStr;
        this.payMethod = payMethod;
        this.payMoney = payMoney;
    }

    @Override
    public byte[] pack() {
        super.pack();
        byte[] b1 = ParseUtils.uint64ToBytes(device.getParentCompany().getId());
        //供电单位
        dataBuff.writeBytes(b1);
        //终端用户
        b1 = ParseUtils.uint64ToBytes(userId);
        dataBuff.writeBytes(b1);

        // Only method 3 gets the zero block, so for it every later field sits 32 bytes further
        // along.
        if(payMethod == 3){
            for(int i=0;i<32;i++){
                dataBuff.writeByte(0);
            }
        }
        //接入点
        b1 = ParseUtils.uint64ToBytes(device.getId());
        dataBuff.writeBytes(b1);

        // Converts the amount to cents and drops anything past two decimals; for example, "12.345"
        // gives 1234.
        int parseInt = new BigDecimal(payMoney.trim()).movePointRight(2).intValue();

        // Writes two decimal digits per byte, lowest first, through NumChange.getHex. For example,
        // 1234 gives inputs 34, 12, 0, 0, 0. Only the low ten digits fit.
        for(int i=0;i< 5;i++){
            int _i = parseInt%100;
            dataBuff.writeByte( (byte) NumChange.getHex(_i) );
            parseInt = parseInt/100;
        }

        dataBuff.writeByte(3);

        byte[] bytes = new byte[dataBuff.readableBytes()];
        dataBuff.readBytes(bytes);
        return bytes;
    }

}
