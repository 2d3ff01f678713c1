/*
 * Assembles an outgoing frame in a fixed order: header, 4 control bytes, a 2-byte data-unit
 * length, the data unit, a checksum byte and the end code. Header, control field and data unit
 * must be set before pack is called; a subclass constructor does this here.
 */
package com.cydarex.protocol.protocol188;

import com.cydarex.protocol.protocol188.dataunit.DataUnit;
import com.cydarex.uitils.netty.NettyByteBufUtil;
import com.cydarex.uitils.parse.ParseUtils;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

public class DataFrame implements NbProtocol {

    protected Header header;
    protected ControllerData controllerData;
    protected DataUnit dataUnit;

    @Override
    public byte[] pack() {
        ByteBuf byteBuf = Unpooled.buffer();

        byte[] headerData = header.pack();
        byteBuf.writeBytes(headerData);

        byte[] controllerDataData = controllerData.pack();
        byteBuf.writeBytes(controllerDataData);

        byte[] dataUnitData = dataUnit.pack();
        // The length covers the data unit's full output, including the identifier and serial that
        // DataUnit.pack writes first.
        byte[] dataLength = ParseUtils.wordToBytes((short) dataUnitData.length);
        byteBuf.writeBytes(dataLength);
        byteBuf.writeBytes(dataUnitData);

        // Each byte is added as a signed value, but keeping the low 8 bits still gives the
        // unsigned sum modulo 256.
        int sum = 0;

        for (int i = 0; i < headerData.length; i++) {
            sum += headerData[i];
        }

        for (int i = 0; i < controllerDataData.length; i++) {
            sum += controllerDataData[i];
        }

        for (int i = 0; i < dataUnitData.length; i++) {
            sum += dataUnitData[i];
        }

        for (int i = 0; i < dataLength.length; i++) {
            sum += dataLength[i];
        }

        byteBuf.writeByte((getCheckSum(sum, 8)));
        byteBuf.writeByte(NbConstant.END_CODE);

        return NettyByteBufUtil.readByteBufDataOnce(byteBuf);
    }

    @Override
    public int unpack(byte[] buf, int offset) {
        return 0;
    }

    /**
     * Keeps the low bit bits. For example, with bit 8 a sum of 0x1A3 gives 0xA3, and a sum of -3
     * gives 0xFD.
     */
    private int getCheckSum(int checkSum,int bit){
        return (checkSum & ((1 << bit) - 1));
    }
}
