/*
 * Extends the general composition manager with rugby settings: a player count and a rugby
 * composition, both of whose setters accept null. The field-player observable emits a map from
 * each coordinate to an Optional player, with absent meaning no player at that coordinate.
 */
package com.ixvelor.mycoachclassic.helpers.manager;

import androidx.annotation.Nullable;

import com.google.common.base.Optional;
import com.ixvelor.mycoachclassic.domain.GameCompositionCoordinate;
import com.ixvelor.mycoachclassic.domain.PlayerCount;
import com.ixvelor.mycoachclassic.domain.RugbyComposition;
import com.ixvelor.sdk.model.local.entities.java.Player;

import io.reactivex.Observable;

import java.util.Map;

public interface RugbyGameCompositionManager extends GameCompositionManager {

    void setPlayerCount(@Nullable PlayerCount playerCount);

    PlayerCount getPlayerCount();

    void setRugbyComposition(@Nullable RugbyComposition rugbyComposition);

    @Override
    Observable<Map<GameCompositionCoordinate, Optional<Player>>> getFieldPlayersObservable();
}
