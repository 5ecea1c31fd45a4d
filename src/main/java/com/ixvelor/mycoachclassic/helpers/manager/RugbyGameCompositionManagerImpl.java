/*
 * Holds the rugby player count and the composition derived from it, both defaulting to
 * fifteen-player values. Setting the count also replaces the composition, and every composition
 * change calls the inherited onCompositionChanged hook. getCoordinates serves the coordinates of
 * whichever composition is current.
 */
package com.ixvelor.mycoachclassic.helpers.manager;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvelor.mycoachclassic.domain.GameCompositionCoordinate;
import com.ixvelor.mycoachclassic.domain.PlayerCount;
import com.ixvelor.mycoachclassic.domain.RugbyComposition;

import java.util.Set;

public class RugbyGameCompositionManagerImpl extends AbstractGameCompositionManagerImpl
        implements RugbyGameCompositionManager {

    public static final PlayerCount DEFAULT_PLAYER_COUNT = PlayerCount._15;
    public static final RugbyComposition DEFAULT_COMPOSITION = RugbyComposition._15;

    public PlayerCount playerCount = DEFAULT_PLAYER_COUNT;
    public RugbyComposition rugbyComposition = DEFAULT_COMPOSITION;

    public RugbyGameCompositionManagerImpl(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public Set<GameCompositionCoordinate> getCoordinates() {
        // The field is public and can be set to null directly, so null is replaced with the
        // default before its coordinates are read.
        rugbyComposition = (rugbyComposition == null) ? DEFAULT_COMPOSITION : rugbyComposition;
        return rugbyComposition.getCoordinates();
    }

    @Override
    public final void setPlayerCount(@Nullable PlayerCount playerCount) {
        this.playerCount = (playerCount != null) ? playerCount : DEFAULT_PLAYER_COUNT;
        // Each count change also resets the composition, which in turn triggers
        // onCompositionChanged.
        setRugbyComposition(RugbyComposition.get(playerCount));
    }

    @Override
    public PlayerCount getPlayerCount() {
        return playerCount;
    }

    public RugbyComposition getRugbyComposition() {
        return rugbyComposition;
    }

    @Override
    public final void setRugbyComposition(@Nullable RugbyComposition rugbyComposition) {
        // Null falls back to DEFAULT_COMPOSITION, so the field holds a value whenever the change
        // hook runs.
        this.rugbyComposition = (rugbyComposition == null) ? DEFAULT_COMPOSITION : rugbyComposition;
        onCompositionChanged();
    }
}
