/*
 * Converts substitution reasons between localized labels, list positions and enum constants.
 * getSubstitutionReasons, getIndex and getSubstitutionReason(int) share the order TACTICAL_CHOICE,
 * CONCUSSION, INJURY, so a chosen position maps back to its reason.
 */
package com.ixvelor.mycoachclassic.helpers.extractor;

import android.content.Context;

import com.google.common.collect.Lists;
import com.ixvelor.mycoachclassic.R;
import com.ixvelor.sdk.mapping.json.response.rugby.RugbySubstitutionReason;

import java.util.List;

import lombok.NonNull;

public final class SubstitutionReasonExtractor {
    public static String getSubstitutionReason(@NonNull Context context,
            RugbySubstitutionReason rugbySubstitutionReason) {
        if (rugbySubstitutionReason == null) {
            return "";
        }
        switch (rugbySubstitutionReason) {
            case CONCUSSION:
                return context.getString(R.string.substitution_reason_concussion);
            case INJURY:
                return context.getString(R.string.substitution_reason_injury);
            case TACTICAL_CHOICE:
                return context.getString(R.string.substitution_reason_tactical_choice);
        }
        return "";
    }

    /**
     * Builds a new three-item list on each call; position i holds the label of
     * getSubstitutionReason(i), e.g. position 1 is the concussion label.
     */
    public static List<String> getSubstitutionReasons(@NonNull Context context) {
        return Lists.newArrayList(
                getSubstitutionReason(context, RugbySubstitutionReason.TACTICAL_CHOICE),
                getSubstitutionReason(context, RugbySubstitutionReason.CONCUSSION),
                getSubstitutionReason(context, RugbySubstitutionReason.INJURY)
        );
    }

    /**
     * Null and unhandled constants return 0, so they select TACTICAL_CHOICE rather than an empty
     * choice.
     */
    public static int getIndex(RugbySubstitutionReason rugbySubstitutionReason) {
        if (rugbySubstitutionReason == null) {
            return 0;
        }

        switch (rugbySubstitutionReason) {
            case TACTICAL_CHOICE:
                return 0;
            case CONCUSSION:
                return 1;
            case INJURY:
                return 2;
        }

        return 0;
    }

    /**
     * Any index outside 0 to 2 returns null, while getSubstitutionReason(getIndex(null)) yields
     * TACTICAL_CHOICE, not null.
     */
    public static RugbySubstitutionReason getSubstitutionReason(int index) {
        switch (index) {
            case 0:
                return RugbySubstitutionReason.TACTICAL_CHOICE;
            case 1:
                return RugbySubstitutionReason.CONCUSSION;
            case 2:
                return RugbySubstitutionReason.INJURY;
        }
        return null;
    }
}
