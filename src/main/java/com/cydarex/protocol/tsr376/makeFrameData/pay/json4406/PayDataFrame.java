/*
 * Defines a binary frame made of three parts: a 4-byte command code, a 4-byte payload length, and
 * the payload bytes. pack() writes the cmd field and the packed user data layer into a Netty
 * buffer and then drains that buffer into an array. unpack reads nothing. Subclasses must set cmd
 * and userDataLayer before pack() is called.
 */
package com.cydarex.protocol.tsr376.makeFrameData.pay.json4406;

import com.cydarex.protocol.tsr376.SEMProtocol;
import com.cydarex.protocol.tsr376.gdw.FrameId;
import com.cydarex.protocol.tsr376.gdw.frame.pay.json4406.PayUserDataLayer;
import com.cydarex.protocol.tsr376.services.DataFrameBase;
import com.cydarex.uitils.parse.ParseUtils;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

//Cmd           4字节
//DataLen       4字节
//DataDomain    n字节

public class PayDataFrame extends DataFrameBase implements SEMProtocol {

    /**
     * Written first by pack(); subclasses set it in their constructors.
     */
    protected int cmd;

    protected PayUserDataLayer userDataLayer;

    //返回结构
    protected ByteBuf data;

    private FrameId frameId = new FrameId();

    public PayDataFrame(long id) {
        super(id);
        // The output buffer is created once, and each call to pack() reads out everything that
        // call wrote.
        data = Unpooled.buffer();
        this.frameId.setType(0);
    }

    @Override
    public FrameId getFrameId() {
        return this.frameId;
    }

    @Override
    public byte[] pack() {
        byte[] temp;

        //cmd
        temp = ParseUtils.uIntToBytes(cmd);
        data.writeBytes(temp);

        //数据
        temp = userDataLayer.pack();
        // DataLen is the byte count of the packed payload: for example, a 12-byte payload gives
        // DataLen 12 and a 20-byte result.
        data.writeBytes(ParseUtils.uIntToBytes(temp.length));
        data.writeBytes(temp);

        temp = new byte[data.readableBytes()];
        data.readBytes(temp);

        return temp;
    }

    //不解析
    @Override
    public int unpack(byte[] buf) {

        // Returns 0 and leaves buf untouched.
        return 0;
    }
}
