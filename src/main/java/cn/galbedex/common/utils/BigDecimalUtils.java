package cn.galbedex.common.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Exact decimal arithmetic on amounts held as strings; each result is rounded half up to scale
 * places and keeps them, e.g. sub("20.0", "12.5", 2) is "7.50".
 */
public class BigDecimalUtils {

    public static String add(String a, String b, int scale) {
        return scaled(new BigDecimal(a).add(new BigDecimal(b)), scale);
    }

    public static String sub(String a, String b, int scale) {
        return scaled(new BigDecimal(a).subtract(new BigDecimal(b)), scale);
    }

    public static String mul(String a, String b, int scale) {
        return scaled(new BigDecimal(a).multiply(new BigDecimal(b)), scale);
    }

    private static String scaled(BigDecimal value, int scale) {
        return value.setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }
}
