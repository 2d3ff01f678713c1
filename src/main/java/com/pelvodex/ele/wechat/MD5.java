/*
 * Hashes the whole buffer with MD5 and appends two hex digits per digest byte, so the 16-byte
 * digest becomes 32 characters.
 */
package com.pelvodex.ele.wechat;

import java.security.MessageDigest;

/**
 * MD5 摘要, 小写十六进制字符串；出错时为 null
 */
public class MD5 {
    public static String getMessageDigest(byte[] buffer) {
        try {
            StringBuilder builder = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(buffer)) {
                // Masking with 0xff gives the unsigned value 0 to 255, so a byte of -1 prints as
                // ff.
                builder.append(String.format("%02x", b & 0xff));
            }
            return builder.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
