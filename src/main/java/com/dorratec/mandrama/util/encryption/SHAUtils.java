/*
 * Hashes a string with SHA-512 and returns the digest as lowercase hexadecimal, through one static
 * method on a class that cannot be instantiated.
 */
package com.dorratec.mandrama.util.encryption;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * SHA 加密
 */
public class SHAUtils {


    /**
     * Throws so that even reflective construction fails, which leaves the static method as the
     * only way to use the class.
     */
    private SHAUtils() {
        throw new UnsupportedOperationException("constrontor cannot be init");
    }

    /**
     * SHA加密
     *
     * @param strSrc 加密字段
     * @return 十六进制字符串
     */
    public static String encrypt(String strSrc) {

        MessageDigest md = null;

        // The text is encoded with the platform default charset before hashing.
        byte[] bt = strSrc.getBytes();
        try {
            md = MessageDigest.getInstance("SHA-512");
            md.update(bt);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        StringBuilder sb = new StringBuilder();
        for (byte b : md.digest()) {
            //获取低八位有效值
            int i = b & 0xff;
            //将整数转化为16进制
            String hexString = Integer.toHexString(i);
            // Integer.toHexString drops leading zeros, so values under 16 get a zero prefix: byte
            // 10 gives "a", written as "0a", while byte -1 masks to 255 and gives "ff". The 64
            // digest bytes therefore always become 128 characters.
            if (hexString.length() == 1) {
                sb.append("0").append(Integer.toHexString(i));
            } else {
                sb.append(Integer.toHexString(i));
            }
        }
        String strDes = sb.toString();

        return strDes;
    }

}
