/*
 * Turns player positions into localized labels, and builds and recognizes the placeholder player
 * that stands for the opposing team. The placeholder is recognized by its fixed id alone, so a
 * player built by getOpponentPlayer matches whatever language its name was built in. getPosition
 * maps the rugby positions it lists to string resources and falls back to an empty string for
 * anything else.
 */
package com.ixvelor.mycoachclassic.helpers.extractor;

import android.content.Context;

import androidx.annotation.NonNull;

import com.ixvelor.mycoachclassic.R;
import com.ixvelor.sdk.model.common.java.PlayerPosition;
import com.ixvelor.sdk.model.local.entities.java.Player;

public final class PlayerPositionExtractor {

    /**
     * Id of the placeholder player that stands for the opposing team in scouting events.
     */
    public static final String OPPONENT_PLAYER_ID = "opponent";

    /**
     * Only the id is fixed; the first name comes from a string resource, so it follows the device
     * language, and no last name or other fields are set.
     */
    public static Player getOpponentPlayer(@NonNull Context context) {
        return Player.builder().id(OPPONENT_PLAYER_ID).firstName(context.getString(R.string.game_scouting_opponent_player)).build();
    }

    /**
     * Compares ids only, so the localized name plays no part; a null player gives false instead of
     * failing.
     */
    public static boolean isOpponentPlayer(@NonNull Context context, Player player) {
        return player != null && OPPONENT_PLAYER_ID.equals(player.getId());
    }

    /**
     * Localized label of a position. Null gives an empty string.
     */
    public static String getPosition(@NonNull Context context, PlayerPosition position) {
        if (position == null) {
            return "";
        }

        // Grouped labels such as forward, half and back have their own resources, separate from
        // the resources of the more specific places listed alongside them.
        switch (position) {
            case RUGBY_FORWARD:
                return context.getString(R.string.position_rugby_forward);
            case RUGBY_LOOSE_HEAD_PROP:
                return context.getString(R.string.position_rugby_loose_head_prop);
            case RUGBY_HOOKER:
                return context.getString(R.string.position_rugby_hooker);
            case RUGBY_TIGHT_HEAD_PROP:
                return context.getString(R.string.position_rugby_tight_head_prop);
            case RUGBY_SECOND_ROW_LEFT:
                return context.getString(R.string.position_rugby_second_row_left);
            case RUGBY_SECOND_ROW_RIGHT:
                return context.getString(R.string.position_rugby_second_row_right);
            case RUGBY_THIRD_LINE:
                return context.getString(R.string.position_rugby_third_line);
            case RUGBY_FLANKER_LEFT:
                return context.getString(R.string.position_rugby_flanker_left);
            case RUGBY_LOCK:
                return context.getString(R.string.position_rugby_lock);
            case RUGBY_FLANKER_RIGHT:
                return context.getString(R.string.position_rugby_flanker_right);
            case RUGBY_HALF:
                return context.getString(R.string.position_rugby_half);
            case RUGBY_SCRUM_HALF:
                return context.getString(R.string.position_rugby_scrum_half);
            case RUGBY_FLY_HALF:
                return context.getString(R.string.position_rugby_fly_half);
            case RUGBY_BACK:
                return context.getString(R.string.position_rugby_back);
            case RUGBY_WINGER_LEFT:
                return context.getString(R.string.position_rugby_winger_left);
            case RUGBY_CENTER_LEFT:
                return context.getString(R.string.position_rugby_center_left);
            case RUGBY_CENTER_RIGHT:
                return context.getString(R.string.position_rugby_center_right);
            case RUGBY_WINGER_RIGHT:
                return context.getString(R.string.position_rugby_winger_right);
            case RUGBY_FULLBACK:
                return context.getString(R.string.position_rugby_fullback);
        }
        // Reached by any position value without a case above, so adding a position to the enum
        // without a case here yields an empty label rather than an error.
        return "";
    }
}
