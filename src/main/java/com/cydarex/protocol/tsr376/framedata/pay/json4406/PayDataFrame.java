/*
 * Base class for pay-system frames whose body is a command code, then a payload length, then the
 * payload. Subclasses set cmd and userDataLayer in their constructors, before pack is called. The
 * frame id is fixed to type 0.
 */
package com.cydarex.protocol.tsr376.framedata.pay.json4406;

import com.cydarex.protocol.tsr376.SEMProtocol;
import com.cydarex.protocol.tsr376.gdw.FrameId;
import com.cydarex.protocol.tsr376.gdw.frame.pay.json4406.PayUserDataLayer;
import com.cydarex.protocol.tsr376.services.DataFrameBase;
import com.cydarex.uitils.netty.NettyByteBufUtil;
import com.cydarex.uitils.parse.ParseUtils;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

/**
 * 购电系统数据帧
 */
public class PayDataFrame extends DataFrameBase implements SEMProtocol {
    protected int cmd;
    protected PayUserDataLayer userDataLayer;

    /**
     * Collects the packed bytes: pack appends to it, then reads the result out through
     * NettyByteBufUtil.
     */
    protected ByteBuf data = Unpooled.buffer();
    private FrameId frameId=new FrameId();
    public PayDataFrame(long validateId) {
        super(validateId);
        frameId.setType(0);
    }

    @Override
    public FrameId getFrameId() {
        return frameId;
    }

    @Override
    public byte[] pack() {
        byte[] bytes = ParseUtils.uIntToBytes(cmd);
        data.writeBytes(bytes);
        bytes = userDataLayer.pack();
        // The length counts only the user data bytes, not the command code or the length field
        // itself.
        byte[] len = ParseUtils.uIntToBytes(bytes.length);
        data.writeBytes(len);
        data.writeBytes(bytes);

        bytes = NettyByteBufUtil.readByteBufDataOnce(data);
        return bytes;
    }

    @Override
    public int unpack(byte[] bytes) {
        return 0;
    }
}
