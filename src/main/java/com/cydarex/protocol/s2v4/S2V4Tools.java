/*
 * Static helpers for S2V4 frames: copying a string's characters into a byte array, decoding bytes
 * as UTF-8 text, and reading little-endian 16- and 32-bit integers, where the signed readers use
 * sign-magnitude form.
 */
package com.cydarex.protocol.s2v4;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;

public class S2V4Tools {
    //String 转 ASCII字符数组
    public static int StringToASCII(String orgin, byte[] desc, int offset)
    {
        // Each char is cut to its low 8 bits; desc needs cc.length free bytes from offset, and the
        // return value is that count, not the new offset.
        char cc[] = orgin.toCharArray();
        for (int i = 0; i < cc.length; i++) {
            desc[offset] = (byte)cc[i];
            offset++;
        }
        return cc.length;
    }

    public static String ASCIIToString(byte[] orgin, int offset, int lenght )
    {
        StringBuffer sb = new StringBuffer();
        //指定编码器
        Charset cs = Charset.forName ("UTF-8");
        // Decodes lenght bytes from offset as UTF-8; the buffer is flipped so decoding starts at
        // its first byte.
        ByteBuffer bb = ByteBuffer.allocate (lenght);
        //数据源
        bb.put (orgin, offset, lenght);
        bb.flip ();
        CharBuffer cb = cs.decode (bb);
        return cb.toString ();
    }

    public static int byte4UToInt(byte[] key, int offset){
        int res = 0;
        //注意：低位在前，高位在后
        res += key[offset++] & 0xFF;
        // Example: bytes 78 56 34 12 give 0x12345678.
        return res + ((key[offset++] & 0xFF) << 8) + ((key[offset++] & 0xFF) << 16) + ((key[offset++] & 0xFF) << 24);
    }

    public static int byte4SToInt(byte[] key, int offset)
    {
        int res = 0;
        //注意：低位在前，高位在后
        res += key[offset++] & 0xFF;
        res += (key[offset++] & 0xFF) << 8;
        res += (key[offset++] & 0xFF) << 16;
        // Sign-magnitude form: the top bit of the fourth byte is the sign and the other 31 bits
        // are the size, so 05 00 00 80 gives -5.
        res += (key[offset++]  & 0x7F) << 24;

        return (key[offset - 1] >> 7) !=0 ? -res:res;
    }

    public static int byte2SToInt(byte[] key, int offset)
    {
        int res = 0;
        //注意：低位在前，高位在后
        res += key[offset++] & 0xFF;
        res += (key[offset++]  & 0x7F) << 8;

        // Same sign rule in 16 bits, so 0A 80 gives -10.
        return (key[offset - 1] >> 7) !=0 ? -res:res;
    }

    public static int byte2UToInt(byte[] key, int offset){
        int res = 0;
        //注意：低位在前，高位在后
        res += key[offset++] & 0xFF;
        // Example: bytes 34 12 give 0x1234.
        return res + ((key[offset++] & 0xFF) << 8) ;
    }
}
