/*
 * Maps try conversion areas between enum values, localized labels and positions in the list from
 * getTryConversionAreas. All three mappings use the order RIGHT 0, CENTER 1, LEFT 2.
 */
package com.ixvelor.mycoachclassic.helpers.extractor;

import android.content.Context;

import com.google.common.collect.Lists;
import com.ixvelor.mycoachclassic.R;
import com.ixvelor.sdk.mapping.json.response.rugby.RugbyTryConversionArea;

import java.util.List;

import lombok.NonNull;

public final class TryConversionAreaExtractor {

    /**
     * Null maps to 0, so an unset area is shown as RIGHT, the first label.
     */
    public static int getIndex(RugbyTryConversionArea tryConversionArea) {
        if (tryConversionArea == null) {
            return 0;
        }

        switch (tryConversionArea) {
            case RIGHT:
                return 0;
            case CENTER:
                return 1;
            case LEFT:
                return 2;
        }

        return 0;
    }

    /**
     * Null returns an empty string instead of a label.
     */
    public static String getTryConversionArea(@NonNull Context context, RugbyTryConversionArea tryConversionArea) {
        if (tryConversionArea == null) {
            return "";
        }

        switch (tryConversionArea) {
            case RIGHT:
                return context.getString(R.string.try_conversion_area_right);
            case CENTER:
                return context.getString(R.string.try_conversion_area_center);
            case LEFT:
                return context.getString(R.string.try_conversion_area_left);
        }

        return "";
    }

    public static List<String> getTryConversionAreas(@NonNull Context context) {
        return Lists.newArrayList(
                getTryConversionArea(context, RugbyTryConversionArea.RIGHT),
                getTryConversionArea(context, RugbyTryConversionArea.CENTER),
                getTryConversionArea(context, RugbyTryConversionArea.LEFT)
        );
    }

    /**
     * Inverse of getIndex for 0 to 2, and any other index returns null. Example: 1 gives CENTER,
     * whose label is second in getTryConversionAreas.
     */
    public static RugbyTryConversionArea getTryConversionArea(int index) {
        switch (index) {
            case 0:
                return RugbyTryConversionArea.RIGHT;
            case 1:
                return RugbyTryConversionArea.CENTER;
            case 2:
                return RugbyTryConversionArea.LEFT;
            default:
                return null;
        }
    }
}
