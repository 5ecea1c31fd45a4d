// Stand-in for the SDK's DoubleUtils (outside code that can't be had here).
package com.ixvelor.sdk.core.helpers.utils.number;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class DoubleUtils {

    /**
     * The ratio with at most one decimal: 45 over 3 gives "15", 10 over 4 gives "2.5". A zero
     * denominator gives "0".
     */
    public static String toStringRatio(int numerator, int denominator) {
        if (denominator == 0) {
            return "0";
        }
        return BigDecimal.valueOf(numerator).divide(BigDecimal.valueOf(denominator), 1, RoundingMode.HALF_UP)
                .stripTrailingZeros().toPlainString();
    }
}
