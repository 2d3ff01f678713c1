/*
 * Decodes a link-layer control byte into direction, primary, frame-count and function fields; pack
 * produces no bytes, so the class serves only for decoding and holding values.
 */
package com.cydarex.protocol.tsr376.gdw;

import com.cydarex.protocol.tsr376.SEMProtocol;

/**
 * 控制域
 */
public class ControlFiled extends DataLayerBase implements SEMProtocol {
    //*1bit */
    private byte dir;
    //*1bit */
    private byte prm;
    //*1bit */
    private byte fcb;
    private byte acd;
    //*1bit */
    private byte fcv;
    //*4bit */
    private byte function;

    /**
     * Bit 7 is dir, bit 6 prm, bit 5 fcb (also copied into acd), bit 4 fcv and the low nibble the
     * function; for example, 0x4B gives dir 0, prm 1, fcb 0, fcv 0 and function 0x0B.
     */
    public ControlFiled(byte val){
        this.dir = (byte) ((val >> 7) & 1);
        this.prm = (byte)((val >> 6) & 1);
        this.fcb = (byte) ((val >> 5) & 1);
        this.acd = fcb;
        this.fcv = (byte)((val >> 4) & 1);
        this.function = (byte)(val & 0xf);
    }


    @Override
    public byte[] pack() {
        return new byte[0];
    }

    @Override
    public int unpack(byte[] src) {
        // Reads only the first byte of src, so src must be non-empty; the decoding matches the
        // constructor.
        byte data = src[0];
        dir = (byte) ((data >> 7) & 1);
        prm = (byte)((data >> 6) & 1);
        fcb = (byte) ((data >> 5) & 1);
        acd= fcb;
        fcv = (byte)((data >> 4) & 1);
        function = (byte)(data & 0xf);
        return 0;
    }

    public byte getDir() {
        return dir;
    }

    public void setDir(byte dir) {
        this.dir = dir;
    }

    public byte getPrm() {
        return prm;
    }

    public byte getFunction() {
        return this.function;
    }

    public void setFunction(byte function){
        this.function = function;
    }
}
