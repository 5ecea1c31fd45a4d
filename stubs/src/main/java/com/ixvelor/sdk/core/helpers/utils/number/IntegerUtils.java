// Stand-in for the SDK's IntegerUtils (outside code that can't be had here).
package com.ixvelor.sdk.core.helpers.utils.number;

public final class IntegerUtils {

    public static String toString(int value) {
        return String.valueOf(value);
    }

    /**
     * With its sign: 5 gives "+5", -5 gives "-5" and 0 gives "0".
     */
    public static String toStringSigned(int value) {
        return value > 0 ? "+" + value : String.valueOf(value);
    }
}
