package com.ixvelor.mycoachclassic.domain;

import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The places of a rugby lineup for each player count, in jersey-number order.
 */
public enum RugbyComposition {
    // props and hooker, locks, back row, scrum-half, fly-half, wings and centres, full-back
    _15(1, 0, 2, 0, 3, 0, 1, 1, 3, 1, 0, 2, 4, 2, 2, 2, 1, 3, 2, 4, 0, 5, 2, 5, 3, 5, 4, 5, 2, 6),
    // props and hooker, second rows, loose forward, half-backs, wings and centres, full-back
    _13(1, 0, 2, 0, 3, 0, 1, 1, 3, 1, 2, 2, 1, 3, 3, 3, 0, 4, 1, 4, 3, 4, 4, 4, 2, 5),
    // forwards, scrum-half and fly-half, centre and wing
    _7(1, 0, 2, 0, 3, 0, 1, 1, 3, 1, 1, 2, 3, 2);

    public final Set<GameCompositionCoordinate> coordinates;

    RugbyComposition(int... xy) {
        Set<GameCompositionCoordinate> coordinates = new LinkedHashSet<>();
        for (int i = 0; i < xy.length; i += 2) {
            coordinates.add(new GameCompositionCoordinate(xy[i], xy[i + 1]));
        }
        this.coordinates = Collections.unmodifiableSet(coordinates);
    }

    public Set<GameCompositionCoordinate> getCoordinates() {
        return coordinates;
    }

    /**
     * The composition of that player count; null gives null.
     */
    @Nullable
    public static RugbyComposition get(@Nullable PlayerCount playerCount) {
        return playerCount == null ? null : valueOf(playerCount.name());
    }
}
