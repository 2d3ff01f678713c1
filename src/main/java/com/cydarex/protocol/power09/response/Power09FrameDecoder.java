/*
 * Checks a reply frame step by step and returns a FrameParse whose fields stay at their defaults
 * when any check fails.
 */
package com.cydarex.protocol.power09.response;

import com.cydarex.protocol.power09.Constant;
import com.cydarex.protocol.power09.entity.DeviceRunState;
import com.cydarex.protocol.power09.frame.Header;

/**
 * 解析电表经终端透传回来的应答帧: [FE..] 68 A(6) 68 C L DATA CS 16.
 * 从站正常应答 C = 0x80|功能码, 异常应答再置 bit6.
 */
public class Power09FrameDecoder {

    private static final int HEADER_LEN = 10;
    private static final int DI_LEN = 4;

    public FrameParse parseFrame(byte[] data) {
        FrameParse parse = new FrameParse();
        int start = 0;
        // Skips leading bytes up to the first 0x68; if there is none, start ends at data.length
        // and the next check returns.
        while (start < data.length && data[start] != 0x68) {
            start++;
        }
        // Requires the 10 header bytes plus the checksum and end mark, with the second 0x68 at
        // offset 7.
        if (data.length - start < HEADER_LEN + 2 || data[start + 7] != 0x68) {
            return parse;
        }
        int len = data[start + 9] & 0xFF;
        // end is the index of the checksum byte; for example, start 4 and L 6 give end 20, with
        // the end mark at 21.
        int end = start + HEADER_LEN + len;
        if (end + 2 > data.length || data[end + 1] != 0x16) {
            return parse;
        }
        // Byte sum modulo 256 over everything from the first 0x68 through the last data byte.
        byte cs = 0;
        for (int i = start; i < end; i++) {
            cs += data[i];
        }
        if (cs != data[end]) {
            return parse;
        }
        Header header = new Header();
        header.setDataBuf(data, start, HEADER_LEN);
        header.unpack(null);
        // Needs bit7 set and bit6 clear: a control byte of 0x91 masks to 0x80 (normal), while 0xD1
        // masks to 0xC0 (abnormal).
        boolean normalReply = (header.getControl() & 0xC0) == 0x80;
        parse.setControlResult(normalReply);
        // Run state is parsed only from a normal read reply whose data is longer than the 4-byte
        // identifier.
        if (normalReply && header.getFunCode() == Constant.CONTROL_FUNCTION_CODE_READ_DATA && len > DI_LEN) {
            DeviceRunState state = new DeviceRunState();
            state.unpack(data, start + HEADER_LEN + DI_LEN);
            parse.setDeviceSwitchState(state);
        }
        return parse;
    }
}
