/*
 * Maps player counts to and from positions in the order 15, 13, 7, which is also the label order
 * of getPlayerCounts. _15 is the fallback for null.
 */
package com.ixvelor.mycoachclassic.helpers.extractor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.common.collect.Lists;
import com.ixvelor.mycoachclassic.domain.PlayerCount;

import java.util.List;

public final class PlayerCountExtractor {

    /**
     * Null, or an unhandled constant, returns 0, the slot for 15.
     */
    public static int getIndex(@Nullable PlayerCount playerCount) {
        if (playerCount == null) {
            return 0;
        }

        switch (playerCount) {
            case _15:
                return 0;
            case _13:
                return 1;
            case _7:
                return 2;
        }
        return 0;
    }

    /**
     * Indexes a freshly built list, so an index outside 0 to 2 throws IndexOutOfBoundsException
     * instead of returning null.
     */
    @NonNull
    public static PlayerCount getPlayerCount(int index) {
        return Lists.newArrayList(
                PlayerCount._15,
                PlayerCount._13,
                PlayerCount._7
        ).get(index);
    }

    @NonNull
    public static List<String> getPlayerCounts() {
        return Lists.newArrayList(
                PlayerCount._15.getLabel(),
                PlayerCount._13.getLabel(),
                PlayerCount._7.getLabel()
        );
    }

    /**
     * Null becomes _15, the same default that getIndex picks by returning 0.
     */
    @NonNull
    public static PlayerCount nullToDefault(@Nullable PlayerCount playerCount) {
        if (playerCount == null) {
            return PlayerCount._15;
        }
        return playerCount;
    }
}
