/*
 * Packs an upstream account-opening purchase order. After super.pack it appends the parent company
 * id, the user id, an optional block of zero bytes, the device id, a five-byte amount and a
 * payment-method byte. payMethod both decides whether the zero block is present and is written as
 * the last byte.
 */
package com.cydarex.protocol.tsr376.dataunits.pay;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.uitils.netty.NettyByteBufUtil;
import com.cydarex.uitils.parse.ParseUtils;
import com.pelvodex.ele.utils.NumChange;

/**
 * 功 能:发送上行開戶购电定單指令
 */

public class DataUnitUpPayOder extends DataUnit {

    private final Device device;
    private final Long userId;
    private final String payMoney;
    private final int payMethod;
    private String orderId;


    public DataUnitUpPayOder(Device device, Long userId, String orderId, String payMoney, int payMethod) {
        super(new PnFn((short) 0, (short) 49));
        this.device = device;
        this.userId = userId;
        this.orderId = orderId;
        this.payMethod = payMethod;
        this.payMoney = payMoney;
    }

    @Override
    public byte[] pack() {

        super.pack();

        //父公司ID
        byte[] parid = ParseUtils.uint64ToBytes(device.getParentCompany().getId());
        dataBuff.writeBytes(parid);

        //用户ID
        byte[] usid = ParseUtils.uint64ToBytes(this.userId);
        dataBuff.writeBytes(usid);

        //用户钱包账号
        if(this.payMethod == 3){
            // Only payMethod 3 writes these 32 zero bytes. For any other method the field is
            // absent and the device id follows the user id directly.
            for (int i = 0; i < 32; i++) {
                dataBuff.writeByte(0);
            }
        }

        //终端表ID
        byte[] dev = ParseUtils.uint64ToBytes(device.getId());
        dataBuff.writeBytes(dev);

        //交易金额(内部单位为分字节从低到高)
        int iPayMoney = Math.round(Float.parseFloat(payMoney) * 100);
        for (int i = 0; i < 5; i++) {
            int iRes = iPayMoney % 100;
            dataBuff.writeByte((byte) NumChange.getHex(iRes));
            iPayMoney = iPayMoney / 100;
        }
        //支付方式
        dataBuff.writeByte(this.payMethod);

        return NettyByteBufUtil.readByteBufDataOnce(dataBuff);
    }

}
