/*
 * Decrypts one kind of server payload. Every failure path collapses into a null return, so callers
 * check for null rather than catching exceptions.
 */
package com.dorratec.mandrama.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 接口加密数据的解密。OSS上传参数（LOAD_OSS_PARAMS）由服务端用 AES/CBC/PKCS5Padding 加密后
 * Base64 编码下发，密钥和向量与服务端约定为下面的常量
 */
public class RSAUtils {

    /**
     * AES密钥（16字节，AES-128）
     */
    public static final String AES_KEY = "Md4gDc3Poi0Hl1hj";

    /**
     * AES向量（16字节）
     */
    public static final String AES_IV = "Oss5PaRa8mS1v0iX";

    /**
     * With PKCS5Padding, doFinal strips the padding and throws if the last block's padding is
     * malformed, for example after decrypting with the wrong key.
     */
    private static final String AES_TRANSFORMATION = "AES/CBC/PKCS5Padding";

    /**
     * AES解密：Base64密文 → 明文，失败返回null
     */
    public static String aesDecrypt(String cipherText) {
        // Null input returns null straight away; other bad input, such as invalid Base64, reaches
        // the catch and also yields null.
        if (cipherText == null) return null;
        try {
            Cipher cipher = Cipher.getInstance(AES_TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE,
                    new SecretKeySpec(AES_KEY.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(AES_IV.getBytes(StandardCharsets.UTF_8)));
            // Surrounding whitespace is trimmed before decoding, and Base64.DEFAULT also accepts
            // line breaks inside the text.
            byte[] plain = cipher.doFinal(Base64.decode(cipherText.trim(), Base64.DEFAULT));
            return new String(plain, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
