/*
 * Converts fault reasons between localized labels, list positions and enum constants.
 * getFaultReasons, getIndex and getFaultReason(int) share the order KNOCK_ON, DANGEROUS_PLAY,
 * OFFSIDE, OTHER, so a position chosen from the label list maps back to its reason.
 */
package com.ixvelor.mycoachclassic.helpers.extractor;

import android.content.Context;

import com.google.common.collect.Lists;
import com.ixvelor.mycoachclassic.R;
import com.ixvelor.sdk.mapping.json.response.rugby.RugbyFaultReason;

import java.util.List;

import lombok.NonNull;

public final class FaultReasonExtractor {
    public static String getFaultReason(@NonNull Context context, RugbyFaultReason rugbyFaultReason) {
        if (rugbyFaultReason == null) {
            return "";
        }

        switch (rugbyFaultReason) {
            case DANGEROUS_PLAY:
                return context.getString(R.string.fault_reason_dangerous_play);
            case KNOCK_ON:
                return context.getString(R.string.fault_reason_knock_on);
            case OFFSIDE:
                return context.getString(R.string.fault_reason_offside);
            case OTHER:
                return context.getString(R.string.fault_reason_other);
        }
        return "";
    }

    /**
     * Builds a new four-item list on each call; position i holds the label of getFaultReason(i),
     * e.g. position 2 is the offside label.
     */
    public static List<String> getFaultReasons(@NonNull Context context) {
        return Lists.newArrayList(
                getFaultReason(context, RugbyFaultReason.KNOCK_ON),
                getFaultReason(context, RugbyFaultReason.DANGEROUS_PLAY),
                getFaultReason(context, RugbyFaultReason.OFFSIDE),
                getFaultReason(context, RugbyFaultReason.OTHER)
        );
    }

    /**
     * Null and unhandled constants return 0, so they select KNOCK_ON rather than an empty choice.
     */
    public static int getIndex(RugbyFaultReason rugbyFaultReason) {
        if (rugbyFaultReason == null) {
            return 0;
        }

        switch (rugbyFaultReason) {
            case KNOCK_ON:
                return 0;
            case DANGEROUS_PLAY:
                return 1;
            case OFFSIDE:
                return 2;
            case OTHER:
                return 3;
        }
        return 0;
    }
    /**
     * Returns null for any index outside 0 to 3, while getFaultReason(getIndex(null)) yields
     * KNOCK_ON, not null.
     */
    public static RugbyFaultReason getFaultReason(int index) {
        switch (index) {
            case 0:
                return RugbyFaultReason.KNOCK_ON;
            case 1:
                return RugbyFaultReason.DANGEROUS_PLAY;
            case 2:
                return RugbyFaultReason.OFFSIDE;
            case 3:
                return RugbyFaultReason.OTHER;
        }
        return null;
    }
}
