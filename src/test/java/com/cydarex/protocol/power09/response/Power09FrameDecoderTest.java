package com.cydarex.protocol.power09.response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * 电表经终端透传回来的应答: 控制命令是否被正常应答, 运行状态字3 的继电器位.
 */
public class Power09FrameDecoderTest {

    /** FE FE 68 A(6) 68 C L DATA CS 16, 数据域已加 0x33 */
    private static byte[] reply(int control, int... data) {
        byte[] out = new byte[2 + 10 + data.length + 2];
        out[0] = out[1] = (byte) 0xFE;
        int[] head = {0x68, 0x01, 0x00, 0x00, 0x00, 0x00, 0x00, 0x68, control, data.length};
        for (int i = 0; i < head.length; i++) {
            out[2 + i] = (byte) head[i];
        }
        for (int i = 0; i < data.length; i++) {
            out[12 + i] = (byte) data[i];
        }
        byte cs = 0;
        for (int i = 2; i < out.length - 2; i++) {
            cs += out[i];
        }
        out[out.length - 2] = cs;
        out[out.length - 1] = 0x16;
        return out;
    }

    @Test
    public void controlReplyIsOkOnlyWhenTheMeterAnswersNormally() {
        assertTrue(new Power09FrameDecoder().parseFrame(reply(0x9C)).getControlResult());
        // abnormal answer: bit 6 set, one error byte
        assertFalse(new Power09FrameDecoder().parseFrame(reply(0xDC, 0x37)).getControlResult());
        // a frame whose checksum does not add up is no answer
        byte[] broken = reply(0x9C);
        broken[broken.length - 2]++;
        assertFalse(new Power09FrameDecoder().parseFrame(broken).getControlResult());
    }

    @Test
    public void runStateWord3GivesTheRelayBit() {
        // DI 04000503 then status word 3 with bit 4 (relay open) set
        FrameParse open = new Power09FrameDecoder().parseFrame(reply(0x91, 0x36, 0x38, 0x33, 0x37, 0x43, 0x33));
        assertEquals(1, open.getDeviceSwitchState().getSwitchState());
        FrameParse closed = new Power09FrameDecoder().parseFrame(reply(0x91, 0x36, 0x38, 0x33, 0x37, 0x33, 0x33));
        assertEquals(0, closed.getDeviceSwitchState().getSwitchState());
        assertNull(new Power09FrameDecoder().parseFrame(reply(0x9C)).getDeviceSwitchState());
    }
}
