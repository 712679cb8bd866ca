/*
 * Offers two byte-level XOR transforms: a static one that XORs every byte of a string with one
 * key, and an instance pair that chains each byte to the previous output starting from 0x12 and
 * then undoes that chain.
 */
package com.dorratec.mandrama.util.encryption;

/**
 * XOR(异或)加密
 *
 */

public class XORUtils {


    /**
     * XOR
     *
     * @param inputStr
     * @param key
     * @return
     */
    public static String encrypt(String inputStr, int key) {
        byte[] bs = inputStr.getBytes();
        for (int i = 0, length = bs.length; i < length; i++) {
            // Compound assignment narrows the result back to a byte, so only the low eight bits of
            // key take effect.
            bs[i] ^= key;
        }
        return new String(bs);
    }

    public byte[] encrypt(byte[] bytes) {
        byte key = 0x12;
        for (int i = 0, length = bytes.length; i < length; i++) {
            // Each output byte is the previous output XOR the input byte: {0x01, 0x02} becomes
            // {0x13, 0x11}, and the array is changed in place.
            key = (byte) (key ^ bytes[i]);
            bytes[i] = key;
        }
        return bytes;
    }

    public byte[] decrypt(byte[] bytes) {
        byte key = 0x12;
        // Runs from the end so each step still reads the unchanged cipher byte before it: {0x13,
        // 0x11} gives index 1 = 0x02, then index 0 = 0x13 XOR 0x12 = 0x01. An empty array throws
        // at index 0.
        for (int i = bytes.length - 1; i > 0; i--) {
            bytes[i] = (byte) (bytes[i] ^ bytes[i - 1]);
        }
        bytes[0] = (byte) (bytes[0] ^ key);
        return bytes;
    }


}
