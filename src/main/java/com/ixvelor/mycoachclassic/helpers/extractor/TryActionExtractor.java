/*
 * Translates rugby try actions between enum values, localized labels and positions in the list
 * returned by getTryActions, so a picker can be filled and read back. getIndex, getTryActions and
 * getTryAction(int) share one ordering, NO_REASON 0 through OTHER 7, so reordering one of them
 * without the others makes selections map to the wrong action.
 */
package com.ixvelor.mycoachclassic.helpers.extractor;

import android.content.Context;

import com.google.common.collect.Lists;
import com.ixvelor.mycoachclassic.R;
import com.ixvelor.sdk.mapping.json.response.rugby.RugbyTryAction;

import java.util.List;

import lombok.NonNull;

public final class TryActionExtractor {

    /**
     * Returns the position of the action's label in getTryActions. NO_REASON has no case and
     * reaches the final return 0, which is its correct position. Null also maps to 0, so a missing
     * action is shown as NO_REASON. Example: MAUL gives 3, the fourth label.
     */
    public static int getIndex(RugbyTryAction tryAction) {
        if (tryAction == null) {
            return 0;
        }

        switch (tryAction) {
            case PENALTY_TRY:
                return 6;
            case MAUL:
                return 3;
            case OTHER:
                return 7;
            case INDIVIDUAL_ACTION:
                return 1;
            case PASS_ACTION:
                return 2;
            case TOUCH:
                return 4;
            case QUICK_PLAY:
                return 5;
        }

        return 0;
    }

    /**
     * Resolves the action's string resource through the given context. Null gives an empty string
     * rather than a label.
     */
    public static String getTryAction(@NonNull Context context, RugbyTryAction tryAction) {
        if (tryAction == null) {
            return "";
        }

        switch (tryAction) {
            case PENALTY_TRY:
                return context.getString(R.string.try_action_penalty_try);
            case MAUL:
                return context.getString(R.string.try_action_maul);
            case OTHER:
                return context.getString(R.string.try_action_other);
            case NO_REASON:
                return context.getString(R.string.try_action_no_reason);
            case INDIVIDUAL_ACTION:
                return context.getString(R.string.try_action_individual_action);
            case PASS_ACTION:
                return context.getString(R.string.try_action_pass_action);
            case TOUCH:
                return context.getString(R.string.try_action_touch);
            case QUICK_PLAY:
                return context.getString(R.string.try_action_quick_play);
        }

        return "";
    }

    /**
     * The order of this list defines the indices: entry i is the label for the action that
     * getTryAction(i) returns.
     */
    public static List<String> getTryActions(@NonNull Context context) {
        return Lists.newArrayList(getTryAction(context, RugbyTryAction.NO_REASON),
                getTryAction(context, RugbyTryAction.INDIVIDUAL_ACTION),
                getTryAction(context, RugbyTryAction.PASS_ACTION),
                getTryAction(context, RugbyTryAction.MAUL),
                getTryAction(context, RugbyTryAction.TOUCH),
                getTryAction(context, RugbyTryAction.QUICK_PLAY),
                getTryAction(context, RugbyTryAction.PENALTY_TRY),
                getTryAction(context, RugbyTryAction.OTHER)
        );
    }

    /**
     * Inverse of getIndex. Any index outside 0 to 7 returns null, so callers receive no action
     * rather than an exception.
     */
    public static RugbyTryAction getTryAction(int index) {
        switch (index) {
            case 0:
                return RugbyTryAction.NO_REASON;
            case 1:
                return RugbyTryAction.INDIVIDUAL_ACTION;
            case 2:
                return RugbyTryAction.PASS_ACTION;
            case 3:
                return RugbyTryAction.MAUL;
            case 4:
                return RugbyTryAction.TOUCH;
            case 5:
                return RugbyTryAction.QUICK_PLAY;
            case 6:
                return RugbyTryAction.PENALTY_TRY;
            case 7:
                return RugbyTryAction.OTHER;
            default:
                return null;
        }
    }
}
