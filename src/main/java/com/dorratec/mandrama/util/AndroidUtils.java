package com.dorratec.mandrama.util;

import java.math.BigDecimal;

public class AndroidUtils {

    /**
     * 提供（相对）精确除法运算。当发生除不尽的情况时，由scale参数指
     * 定精度，以后的数字四舍五入。
     *
     * @param v1    被除数
     * @param v2    除数
     * @param scale 表示表示需要精确到小数点以后几位。
     * @return 两个参数的商
     */
    public static double chuFa(double v1, double v2, int scale) {
        // A zero divisor is only logged; the divide call below still throws ArithmeticException.
        if (v2 == 0) {
            try {
                throw new Exception("分母不能为0");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Going through Double.toString keeps the decimal as it is printed, e.g. 0.1 stays 0.1 and
        // not its binary expansion.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        // Half-up rounding at the given scale, e.g. 10 / 3 at scale 2 gives 3.33 and 2 / 3 gives
        // 0.67.
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 提供（相对）精确除法运算，当发生除不尽的情况时，精确到
     * 小数点以后2位，以后的数字四舍五入。
     *
     * @param v1 被除数
     * @param v2 除数
     * @return 两个参数的商
     */
    public static double chuFa(double v1, double v2) {
        return chuFa(v1, v2, 2);
    }
}
