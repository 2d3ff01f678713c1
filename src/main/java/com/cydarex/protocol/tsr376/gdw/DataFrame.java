/*
 * Assembles a complete frame from parts that subclasses create: an optional add header, the frame
 * header, the link layer and the user data layer. pack first packs the link and user layers so
 * their combined size can go into the header and, for APP frames, into the add header as well. It
 * then appends a checksum and the end code. The PFC given at construction also sets the frame id
 * sequence. Subclasses must assign header, linkLayer and userDataLayer, plus addHeader for APP
 * frames, before pack or addDataUnit is called.
 */
package com.cydarex.protocol.tsr376.gdw;

import com.cydarex.protocol.tsr376.SEMProtocol;
import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.services.DataFrameBase;
import com.cydarex.protocol.tsr376.tsr376Response.FrameId1;
import com.cydarex.uitils.netty.NettyByteBufUtil;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

public class DataFrame extends DataFrameBase implements SEMProtocol {
    public static enum FrameType376{
        //终端直接通讯
        TERMINAL,
        //系统的APP
        APP,
    }
    /*帧结束符*/
    private final static byte FRAME_END = 0x16;

    /*pfc*/
    private byte PFC;
    /*帧名称*/
    protected String frameName;
    /*帧ID*/
    protected FrameId1 frameId;
    /*附加帧头*/
    protected AddHeader addHeader;
    /*帧类型*/
    protected FrameType376 frameType;
    /*帧头*/
    protected Header header;
    /*链路层*/
    protected LinkLayer linkLayer;
    /*用户数据层*/
    protected UserDataLayer userDataLayer;
    /*数据缓存*/
    protected ByteBuf data;
    {
        data = Unpooled.buffer();
    }
    /**
     * Constructor of data frame
     */
    public DataFrame(long validateId, byte PFC){
        super(validateId);

        this.PFC = PFC;
        this.frameId = new FrameId1();
        // Keeps only the low four bits of PFC; for example, PFC 0x3A gives sequence 0x0A.
        this.frameId.setSeq((byte) (this.PFC & 0x0f));
        // Every frame starts as APP, which makes pack write the add header and a doubled end code.
        this.frameType = FrameType376.APP;
    }

    /**
     * 增加数据单元
     */
    public void addDataUnit(DataUnit unit){
        userDataLayer.addDataUnit(unit);
    }

    /**
     * 组包
     */
    @Override
    public byte[] pack() {
        /*链路层*/
        byte[] tmplinkLayer = linkLayer.pack();
        /*用户数据层*/
        byte[] tmpUserDataLayer = userDataLayer.pack();
        // The header length counts only the link and user layers, not the header itself or the
        // checksum.
        short userDataLength = (short)(tmplinkLayer.length + tmpUserDataLayer.length);
        try {
            header.setLength(userDataLength);
        } catch (Exception e) {
            e.printStackTrace();
            // A length above the header maximum yields null instead of a frame.
            return null;
        }
        byte[] tmpHeader = header.pack();
        /*附加帧头*/
        if(frameType == FrameType376.APP){
            // The add header length covers the header, link and user bytes plus two more; for
            // example, 6 + 6 + 20 + 2 = 34.
            short addHeadLength = (short)(tmpHeader.length + tmplinkLayer.length + tmpUserDataLayer.length + 2);
            addHeader.setLength(addHeadLength);
            byte[] tmpAddHead = addHeader.pack();
            data.writeBytes(tmpAddHead);
        }
        /*帧头*/
        data.writeBytes(tmpHeader);
        /*链路层*/
        data.writeBytes(tmplinkLayer);
        /*用户数据区*/
        data.writeBytes(tmpUserDataLayer);
        /*校验码*/
        byte checkSum = 0;
        // The checksum is the byte-wrapped sum over the link and user bytes only; the header and
        // add header are excluded.
        for (byte b : tmplinkLayer) {
            checkSum += b;
        }
        for (byte b : tmpUserDataLayer) {
            checkSum += b;
        }
        data.writeByte(checkSum);
        /*结束码*/
        data.writeByte(FRAME_END);
        // APP frames end with the end code twice, terminal-type frames once.
        if(frameType == FrameType376.APP) {
            data.writeByte(FRAME_END);
        }
        return NettyByteBufUtil.readByteBufDataOnce(data);
    }

    /**
     * 获取帧ID
     */
    @Override
    public FrameId getFrameId() {
        return frameId;
    }

    @Override
    public int unpack(byte[] src) {
        return 0;
    }

}
