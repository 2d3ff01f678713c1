package com.cydarex.kingapputils.utils;

import android.util.Base64;

import com.blankj.utilcode.util.EncryptUtils;

import java.nio.charset.StandardCharsets;

public class CryptUtils {

    /**
     * RSA (PKCS#1 padding) encryption of the UTF-8 text with the Base64 X.509 public key, as
     * Base64 text; null when the key is unusable or encryption fails.
     */
    public static String encryptRSA(String text, String publicKey, int keySize) {
        byte[] encrypted;
        try {
            encrypted = EncryptUtils.encryptRSA2Base64(text.getBytes(StandardCharsets.UTF_8),
                    Base64.decode(publicKey, Base64.DEFAULT), keySize, "RSA/ECB/PKCS1Padding");
        } catch (IllegalArgumentException e) {
            return null;
        }
        return encrypted == null ? null : new String(encrypted, StandardCharsets.US_ASCII);
    }
}
