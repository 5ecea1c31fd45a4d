/*
 * Lists the three supported player counts, each with a label and a number, and fills MAP once when
 * the class loads so that get can find a constant by its number.
 */
package com.ixvelor.mycoachclassic.domain;

import android.util.SparseArray;

import lombok.Getter;
import lombok.ToString;

@ToString
public enum PlayerCount {

    _15("15", 15),_13("13", 13), _7("7", 7);

    public static final SparseArray<PlayerCount> MAP = new SparseArray<>();

    static {
        for (PlayerCount playerCount : PlayerCount.values()) {
            MAP.put(playerCount.count, playerCount);
        }
    }

    @Getter
    public final String label;
    @Getter
    public final int count;

    PlayerCount(String label, int count) {
        this.label = label;
        this.count = count;
    }

    /**
     * Returns null for a number that no constant has, e.g. get(10); get(13) returns _13.
     */
    public static PlayerCount get(int count) {
        return MAP.get(count);
    }
}
