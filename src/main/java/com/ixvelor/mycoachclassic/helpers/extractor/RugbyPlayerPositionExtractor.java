/*
 * Maps rugby player positions to and from slots in one 20-entry list. Slot 0 is an empty default
 * meaning no position, slots 1 to 10 are the forward group and slots 11 to 19 the back group.
 * getIndex, getPosition and getPositions follow the same order, so the index of an item chosen
 * from getPositions goes straight into getPosition. For example, RUGBY_HOOKER is slot 3 in all
 * three methods. Reordering one method without the others breaks this match.
 */
package com.ixvelor.mycoachclassic.helpers.extractor;

import android.content.Context;

import com.google.common.collect.Lists;
import com.ixvelor.sdk.core.view.adapter.item.SpinnerItem;
import com.ixvelor.sdk.model.common.java.PlayerPosition;

import java.util.List;

import lombok.NonNull;

public final class RugbyPlayerPositionExtractor {

    /**
     * Reverse lookup of getPosition: each listed position gets its slot from 1 to 19. Null, or any
     * position not in the switch, gets 0, the empty default.
     */
    public static int getIndex(PlayerPosition position) {
        if (position == null) {
            return 0;
        }

        // Example: RUGBY_THIRD_LINE returns 7, the slot right after the two second-row entries,
        // and getPosition(7) gives it back.
        switch (position) {
            case RUGBY_FORWARD:
                return 1;
            case RUGBY_LOOSE_HEAD_PROP:
                return 2;
            case RUGBY_HOOKER:
                return 3;
            case RUGBY_TIGHT_HEAD_PROP:
                return 4;
            case RUGBY_SECOND_ROW_LEFT:
                return 5;
            case RUGBY_SECOND_ROW_RIGHT:
                return 6;
            case RUGBY_THIRD_LINE:
                return 7;
            case RUGBY_FLANKER_LEFT:
                return 8;
            case RUGBY_LOCK:
                return 9;
            case RUGBY_FLANKER_RIGHT:
                return 10;
            case RUGBY_HALF:
                return 11;
            case RUGBY_SCRUM_HALF:
                return 12;
            case RUGBY_FLY_HALF:
                return 13;
            case RUGBY_BACK:
                return 14;
            case RUGBY_WINGER_LEFT:
                return 15;
            case RUGBY_CENTER_LEFT:
                return 16;
            case RUGBY_CENTER_RIGHT:
                return 17;
            case RUGBY_WINGER_RIGHT:
                return 18;
            case RUGBY_FULLBACK:
                return 19;
        }
        // Reached for any constant the switch does not list, which then shows as the empty
        // default.
        return 0;
    }

    /**
     * Index 0 returns null, matching getIndex(null) == 0, so the empty choice round-trips to no
     * position. Guava's newArrayList keeps the null element. An index outside 0 to 19 throws
     * IndexOutOfBoundsException, and the list is rebuilt on every call.
     */
    public static PlayerPosition getPosition(int index) {
        return Lists.newArrayList(
                // default
                null,
                // forward & sub positions
                PlayerPosition.RUGBY_FORWARD,
                PlayerPosition.RUGBY_LOOSE_HEAD_PROP,
                PlayerPosition.RUGBY_HOOKER,
                PlayerPosition.RUGBY_TIGHT_HEAD_PROP,
                PlayerPosition.RUGBY_SECOND_ROW_LEFT,
                PlayerPosition.RUGBY_SECOND_ROW_RIGHT,
                PlayerPosition.RUGBY_THIRD_LINE,
                PlayerPosition.RUGBY_FLANKER_LEFT,
                PlayerPosition.RUGBY_LOCK,
                PlayerPosition.RUGBY_FLANKER_RIGHT,
                // back & sub positions
                PlayerPosition.RUGBY_HALF,
                PlayerPosition.RUGBY_SCRUM_HALF,
                PlayerPosition.RUGBY_FLY_HALF,
                PlayerPosition.RUGBY_BACK,
                PlayerPosition.RUGBY_WINGER_LEFT,
                PlayerPosition.RUGBY_CENTER_LEFT,
                PlayerPosition.RUGBY_CENTER_RIGHT,
                PlayerPosition.RUGBY_WINGER_RIGHT,
                PlayerPosition.RUGBY_FULLBACK
        ).get(index);
    }

    /**
     * Builds the 20 spinner items in getPosition order. The first item is built with no label or
     * view type and stands for no position. The other labels come from
     * PlayerPositionExtractor.getPosition with the given context. viewType is 2 for RUGBY_FORWARD,
     * RUGBY_THIRD_LINE and RUGBY_BACK, and 3 for every other entry, including RUGBY_HALF.
     */
    public static List<SpinnerItem> getPositions(@NonNull Context context) {
        // All 19 labels are resolved again on each call. Inserting an item here means inserting
        // the same position at the same slot in getIndex and getPosition.
        return Lists.newArrayList(
                // default
                SpinnerItem.builder().build(),
                // forward & sub positions
                SpinnerItem.builder().label(PlayerPositionExtractor.getPosition(context, PlayerPosition.RUGBY_FORWARD))
                        .viewType(2).build(),
                SpinnerItem.builder().label(PlayerPositionExtractor.getPosition(context, PlayerPosition.RUGBY_LOOSE_HEAD_PROP))
                        .viewType(3).build(),
                SpinnerItem.builder().label(PlayerPositionExtractor.getPosition(context, PlayerPosition.RUGBY_HOOKER))
                        .viewType(3).build(),
                SpinnerItem.builder().label(PlayerPositionExtractor.getPosition(context, PlayerPosition.RUGBY_TIGHT_HEAD_PROP))
                        .viewType(3).build(),
                SpinnerItem.builder().label(PlayerPositionExtractor.getPosition(context, PlayerPosition.RUGBY_SECOND_ROW_LEFT))
                        .viewType(3).build(),
                SpinnerItem.builder().label(PlayerPositionExtractor.getPosition(context, PlayerPosition.RUGBY_SECOND_ROW_RIGHT))
                        .viewType(3).build(),
                SpinnerItem.builder().label(PlayerPositionExtractor.getPosition(context, PlayerPosition.RUGBY_THIRD_LINE)).
                        viewType(2).build(),
                SpinnerItem.builder().label(PlayerPositionExtractor.getPosition(context, PlayerPosition.RUGBY_FLANKER_LEFT))
                        .viewType(3).build(),
                SpinnerItem.builder().label(PlayerPositionExtractor.getPosition(context, PlayerPosition.RUGBY_LOCK))
                        .viewType(3).build(),
                SpinnerItem.builder().label(PlayerPositionExtractor.getPosition(context, PlayerPosition.RUGBY_FLANKER_RIGHT))
                        .viewType(3).build(),
                // back & sub positions
                SpinnerItem.builder().label(PlayerPositionExtractor.getPosition(context, PlayerPosition.RUGBY_HALF))
                        .viewType(3).build(),
                SpinnerItem.builder().label(PlayerPositionExtractor.getPosition(context, PlayerPosition.RUGBY_SCRUM_HALF))
                        .viewType(3).build(),
                SpinnerItem.builder().label(PlayerPositionExtractor.getPosition(context, PlayerPosition.RUGBY_FLY_HALF))
                        .viewType(3).build(),
                SpinnerItem.builder().label(PlayerPositionExtractor.getPosition(context, PlayerPosition.RUGBY_BACK))
                        .viewType(2).build(),
                SpinnerItem.builder().label(PlayerPositionExtractor.getPosition(context, PlayerPosition.RUGBY_WINGER_LEFT))
                        .viewType(3).build(),
                SpinnerItem.builder().label(PlayerPositionExtractor.getPosition(context, PlayerPosition.RUGBY_CENTER_LEFT))
                        .viewType(3).build(),
                SpinnerItem.builder().label(PlayerPositionExtractor.getPosition(context, PlayerPosition.RUGBY_CENTER_RIGHT))
                        .viewType(3).build(),
                SpinnerItem.builder().label(PlayerPositionExtractor.getPosition(context, PlayerPosition.RUGBY_WINGER_RIGHT))
                        .viewType(3).build(),
                SpinnerItem.builder().label(PlayerPositionExtractor.getPosition(context, PlayerPosition.RUGBY_FULLBACK))
                        .viewType(3).build())
                ;
    }
}
