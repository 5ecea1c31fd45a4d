/*
 * Converts card reasons between a localized label, a position in one fixed list and the enum
 * constant. getCardReasons, getIndex and getCardReason(int) all use the order NO_REASON,
 * UNFAIR_PLAY, OBSTRUCTION, BRUTALITY, TACKLE_AFTER_PASS, WALK_ON_A_PLAYER, OFFENSIVE_TACKLE,
 * SPEAR_TACKLE, PLAY_IN_THE_AIR, SEALLING_OFF, BRIDDING, OTHER. Because of this, a position picked
 * from the label list converts straight back to its reason. Changing the order in one of the three
 * without the others breaks that match.
 */
package com.ixvelor.mycoachclassic.helpers.extractor;

import android.content.Context;

import com.google.common.collect.Lists;
import com.ixvelor.mycoachclassic.R;
import com.ixvelor.sdk.mapping.json.response.rugby.RugbyCardReason;

import java.util.List;

import lombok.NonNull;

public final class CardReasonExtractor {

    public static String getCardReason(@NonNull Context context, RugbyCardReason rugbyCardReason) {
        if (rugbyCardReason == null) {
            return "";
        }

        switch (rugbyCardReason) {
            case BRIDDING:
                return context.getString(R.string.card_reason_bridding);
            case SEALLING_OFF:
                return context.getString(R.string.card_reason_sealling_off);
            case PLAY_IN_THE_AIR:
                return context.getString(R.string.card_reason_play_in_the_air);
            case SPEAR_TACKLE:
                return context.getString(R.string.card_reason_spear_tackle);
            case OFFENSIVE_TACKLE:
                return context.getString(R.string.card_reason_offensive_tackle);
            case WALK_ON_A_PLAYER:
                return context.getString(R.string.card_reason_walk_on_a_player);
            case TACKLE_AFTER_PASS:
                return context.getString(R.string.card_reason_tackle_after_pass);
            case BRUTALITY:
                return context.getString(R.string.card_reason_brutality);
            case OBSTRUCTION:
                return context.getString(R.string.card_reason_obstruction);
            case UNFAIR_PLAY:
                return context.getString(R.string.card_reason_unfair_play);
            case OTHER:
                return context.getString(R.string.card_reason_other);
            case NO_REASON:
                return context.getString(R.string.card_reason_no_reason);
        }
        return "";
    }

    /**
     * Builds a new 12-entry list on each call by passing every reason to getCardReason in list
     * order. Position i therefore holds the label of getCardReason(i) for i from 0 to 11; e.g.
     * position 3 is the brutality label.
     */
    public static List<String> getCardReasons(@NonNull Context context) {
        return Lists.newArrayList(
                getCardReason(context, RugbyCardReason.NO_REASON),
                getCardReason(context, RugbyCardReason.UNFAIR_PLAY),
                getCardReason(context, RugbyCardReason.OBSTRUCTION),
                getCardReason(context, RugbyCardReason.BRUTALITY),
                getCardReason(context, RugbyCardReason.TACKLE_AFTER_PASS),
                getCardReason(context, RugbyCardReason.WALK_ON_A_PLAYER),
                getCardReason(context, RugbyCardReason.OFFENSIVE_TACKLE),
                getCardReason(context, RugbyCardReason.SPEAR_TACKLE),
                getCardReason(context, RugbyCardReason.PLAY_IN_THE_AIR),
                getCardReason(context, RugbyCardReason.SEALLING_OFF),
                getCardReason(context, RugbyCardReason.BRIDDING),
                getCardReason(context, RugbyCardReason.OTHER)
        );
    }

    /**
     * Returns 0 to 11 in list order. Null and any unhandled constant also return 0, so they show
     * as NO_REASON, and getCardReason(getIndex(null)) returns NO_REASON, not null.
     */
    public static int getIndex (RugbyCardReason rugbyCardReason){
        if (rugbyCardReason == null) {
            return 0;
        }
        switch (rugbyCardReason){
            case NO_REASON:
                return 0;
            case UNFAIR_PLAY:
                return 1;
            case OBSTRUCTION:
                return 2;
            case BRUTALITY:
                return 3;
            case TACKLE_AFTER_PASS:
                return 4;
            case WALK_ON_A_PLAYER:
                return 5;
            case OFFENSIVE_TACKLE:
                return 6;
            case SPEAR_TACKLE:
                return 7;
            case PLAY_IN_THE_AIR:
                return 8;
            case SEALLING_OFF:
                return 9;
            case BRIDDING:
                return 10;
            case OTHER:
                return 11;
        }
        return 0;
    }

    /**
     * Inverse of getIndex for 0 to 11. Any other index, such as -1 or 12, returns null, which
     * callers must handle before storing the reason.
     */
    public static RugbyCardReason getCardReason (int index) {
        switch (index){
            case 0:
                return RugbyCardReason.NO_REASON;
            case 1:
                return RugbyCardReason.UNFAIR_PLAY;
            case 2:
                return RugbyCardReason.OBSTRUCTION;
            case 3:
                return RugbyCardReason.BRUTALITY;
            case 4:
                return RugbyCardReason.TACKLE_AFTER_PASS;
            case 5:
                return RugbyCardReason.WALK_ON_A_PLAYER;
            case 6:
                return RugbyCardReason.OFFENSIVE_TACKLE;
            case 7:
                return RugbyCardReason.SPEAR_TACKLE;
            case 8:
                return RugbyCardReason.PLAY_IN_THE_AIR;
            case 9:
                return RugbyCardReason.SEALLING_OFF;
            case 10:
                return RugbyCardReason.BRIDDING;
            case 11:
                return RugbyCardReason.OTHER;
        }
        return null;
    }

}
