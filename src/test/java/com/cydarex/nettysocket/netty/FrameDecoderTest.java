/*
 * Builds frames by hand and feeds them to FrameDecoder on an EmbeddedChannel. The test checks that
 * leading junk bytes are dropped and that a frame split over two writes is released only once it
 * is whole. It also checks that each decoded ResponseFrame carries the frame id of the FrameLogin
 * built with the same sequence number. ReplyPathTest builds its input with frame too.
 */
package com.cydarex.nettysocket.netty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.cydarex.protocol.tsr376.gdw.frame.login.FrameLogin;
import com.cydarex.protocol.tsr376.tsr376Response.ResponseFrame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import io.netty.buffer.Unpooled;
import io.netty.channel.embedded.EmbeddedChannel;

/**
 * 主站应答的拆帧: 前面的杂字节被跳过, 分段到达的帧拼完整后才交出; 应答的帧标识(SEQ 低 4 位)与发出它的请求配对.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FrameDecoderTest {

    /** 68 L L L L 68 + 控制域..用户数据 + CS 16 */
    static byte[] frame(String body) {
        // The body is hex bytes separated by whitespace; each part is parsed base 16 and cast to a
        // byte, so only its low eight bits are kept.
        String[] parts = body.trim().split("\\s+");
        int len = parts.length;
        byte[] out = new byte[len + 8];
        out[0] = 0x68;
        // L is len shifted left two with low bits 10, written twice; 12 body bytes give 0x32 then
        // 0x00, 35 give 0x8E then 0x00, and bits of len from bit 6 up go into the second byte.
        out[1] = out[3] = (byte) (len << 2 | 2);
        out[2] = out[4] = (byte) (len >> 6);
        out[5] = 0x68;
        // The checksum adds the body bytes in a byte, so it wraps modulo 256.
        byte cs = 0;
        for (int i = 0; i < len; i++) {
            out[6 + i] = (byte) Integer.parseInt(parts[i], 16);
            cs += out[6 + i];
        }
        out[6 + len] = cs;
        out[7 + len] = 0x16;
        return out;
    }

    @Test
    public void framesAreCutFromNoiseAndPiecesAndKeyedByTheirRequest() {
        EmbeddedChannel channel = new EmbeddedChannel(new FrameDecoder());
        // AFN00 F1 confirming request 4, then AFN00 F9 answering the login sent as request 3
        byte[] confirm = frame("88 34 12 78 56 02 00 64 00 00 01 00");
        byte[] loginOk = frame("88 00 00 00 00 00 00 63 00 00 01 01 15 00 E9 03 00 00 00 00 00 00 03"
                + " 88 77 66 55 44 33 22 11 00 00 00 00");
        channel.writeInbound(Unpooled.wrappedBuffer(new byte[]{0x01, 0x02, 0x03}, confirm));
        channel.writeInbound(Unpooled.wrappedBuffer(loginOk, 0, 20));
        ResponseFrame first = channel.readInbound();
        // Only 20 of loginOk's 43 bytes have arrived, so no second frame may come out yet.
        assertNull(channel.readInbound());
        channel.writeInbound(Unpooled.wrappedBuffer(loginOk, 20, loginOk.length - 20));
        ResponseFrame second = channel.readInbound();

        assertEquals("0212345678", first.getLinkLayer().getTermAddress());
        assertEquals(0, second.getUserLayer().getAFN());
        FrameLogin login = new FrameLogin("ab", "xyz", (byte) 3, 0L);
        FrameLogin other = new FrameLogin("ab", "xyz", (byte) 4, 0L);
        assertEquals(login.getFrameId(), second.getFrameId());
        // Equal hash codes are checked as well as equals, so the id also works as a hash key.
        assertEquals(login.getFrameId().hashCode(), second.getFrameId().hashCode());
        assertNotEquals(login.getFrameId(), first.getFrameId());
        assertEquals(other.getFrameId(), first.getFrameId());
    }
}
