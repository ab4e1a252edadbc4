package cn.galbedex.common.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Money arithmetic on BigDecimal, rounded half up.
 */
public class MoneyUtil {

    /** e.g. 12.5 × 3 at scale 2 is 37.50. */
    public static BigDecimal multiply(BigDecimal a, BigDecimal b, int scale) {
        return a.multiply(b).setScale(scale, RoundingMode.HALF_UP);
    }
}
