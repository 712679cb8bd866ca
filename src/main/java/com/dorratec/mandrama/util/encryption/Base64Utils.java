/*
 * Encodes text as the Base64 of its UTF-8 bytes.
 */
package com.dorratec.mandrama.util.encryption;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Base64编码，flags同android.util.Base64（2 = NO_WRAP）
 */
public class Base64Utils {

    /**
     * 把UTF-8文本编码为Base64字符串
     */
    public static String encodedStr(String text, int flags) {
        // Null text returns an empty string instead of throwing.
        if (text == null) return "";
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), flags);
    }
}
