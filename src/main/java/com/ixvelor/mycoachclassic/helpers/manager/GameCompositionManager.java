package com.ixvelor.mycoachclassic.helpers.manager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.common.base.Optional;
import com.ixvelor.mycoachclassic.domain.GameCompositionCoordinate;
import com.ixvelor.sdk.model.common.java.PlayerPosition;
import com.ixvelor.sdk.model.local.entities.java.Player;
import com.ixvelor.sdk.model.local.entities.java.PlayerAndComposition;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A lineup being edited: players placed on the places of the field, and substitutes.
 */
public interface GameCompositionManager {

    @NonNull
    Set<GameCompositionCoordinate> getCoordinates();

    /**
     * Places the player, who leaves any other place and the substitutes.
     */
    void addFieldPlayer(@NonNull PlayerAndComposition playerAndComposition);

    void setFieldPlayers(@NonNull List<PlayerAndComposition> playerAndCompositions);

    void setSubstitutePlayers(@NonNull List<Player> substitutePlayers);

    void clearPlayers();

    Set<Player> getAssignedPlayers();

    Set<Player> getSubstitutePlayers();

    /**
     * The placed players, only those of that position unless it is null.
     */
    List<PlayerAndComposition> getPlayerAndCompositions(@Nullable PlayerPosition playerPosition);

    /**
     * Every place of the field, empty ones included, again after each change.
     */
    Observable<Map<GameCompositionCoordinate, Optional<Player>>> getFieldPlayersObservable();

    Observable<Set<Player>> getSubstitutePlayersObservable();
}
