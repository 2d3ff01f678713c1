/*
 * Base class for the JSON payment data units. Each instance gets its own Netty heap buffer for
 * subclasses to fill in pack; by default pack returns no bytes and unpack returns zero.
 */
package com.cydarex.protocol.tsr376.gdw.frame.pay.json4406;

import com.cydarex.protocol.tsr376.SEMProtocol;
import com.cydarex.protocol.tsr376.gdw.DataLayerBase;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

/**
 * 4406电能表缴费数据单元基类
 */
public class PayUserDataLayer extends DataLayerBase implements SEMProtocol {
    protected ByteBuf dataBuf = Unpooled.buffer();

    @Override
    public byte[] pack() {
        return new byte[0];
    }

    @Override
    public int unpack(byte[] dataArr) {
        return 0;
    }
}
