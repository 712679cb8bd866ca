/*
 * Reduces a video's width and height to their simplest integer ratio by dividing both by their
 * greatest common divisor.
 */
package com.dorratec.mandrama.util;

/**
 * 数值计算
 */
public class MathUtils {

    /**
     * 视频宽高比（最简整数比），如 1920x1080 → "16:9"；宽或高无效时为空串
     */
    public static String getVideoRatio(int width, int height) {
        if (width <= 0 || height <= 0) return "";
        int gcd = gcd(width, height);
        return (width / gcd) + ":" + (height / gcd);
    }

    /**
     * Euclid's algorithm replaces (a, b) with (b, a % b) until b is 0. For example (1920, 1080) →
     * (1080, 840) → (840, 240) → (240, 120) → (120, 0) gives 120, so the ratio is 16:9.
     */
    private static int gcd(int a, int b) {
        while (b != 0) {
            int t = a % b;
            a = b;
            b = t;
        }
        return a;
    }
}
