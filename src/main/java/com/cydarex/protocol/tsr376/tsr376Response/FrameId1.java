/*
 * Extends the base frame key with a sequence number reduced to 0–15, and folds it into equality,
 * hash and text form.
 */
package com.cydarex.protocol.tsr376.tsr376Response;

import com.cydarex.protocol.tsr376.gdw.FrameId;

/**
 * 376.1 数据帧标识: 帧序号(SEQ 低4位)相同的请求与应答为同一帧.
 */
public class FrameId1 extends FrameId {

    private byte seq;

    public byte getSeq() {
        return seq;
    }

    public void setSeq(byte seq) {
        // Only the low nibble is kept. 0x1A is stored as 0x0A, so ids match even when the higher
        // SEQ bits differ.
        this.seq = (byte) (seq & 0x0f);
    }

    @Override
    public boolean equals(Object o) {
        return super.equals(o) && seq == ((FrameId1) o).seq;
    }

    @Override
    public int hashCode() {
        return super.hashCode() * 31 + seq;
    }

    @Override
    public String toString() {
        return "FrameId1{type=" + type + ", seq=" + seq + "}";
    }
}
