/*
 * Converts a rugby card color into either a localized name or a drawable resource id; only yellow
 * and red are mapped.
 */
package com.ixvelor.mycoachclassic.helpers.extractor;

import android.content.Context;

import com.ixvelor.mycoachclassic.R;
import com.ixvelor.sdk.mapping.json.response.rugby.RugbyCardColor;

import lombok.NonNull;

public final class CardColorExtractor {

    /**
     * Null, or any color the switch does not list, yields an empty string.
     */
    public static String getCardColor(@NonNull Context context,  RugbyCardColor rugbyCardColor) {
        if (rugbyCardColor == null) {
            return "";
        }

        switch (rugbyCardColor) {
            case YELLOW:
                return context.getString(R.string.card_color_yellow);
            case RED:
                return context.getString(R.string.card_color_red);
        }
        return "";
    }
    /**
     * Returns 0, which Android treats as no resource, for null or any unlisted color.
     */
    public static int getCardColor(RugbyCardColor rugbyCardColor) {
        if (rugbyCardColor == null) {
            return 0;
        }

        switch (rugbyCardColor) {
            case YELLOW:
                return R.drawable.ic_card_yellow;
            case RED:
                return R.drawable.ic_card_red;
        }
        return 0;
    }
}
