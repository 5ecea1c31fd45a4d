/*
 * Keeps an editable lineup in memory: a map from field place to player and an ordered set of
 * substitutes, both guarded by the instance lock. Each mutation that changes state ends with
 * onChanged, which bumps a counter in a BehaviorSubject. The observables map each counter value to
 * a fresh snapshot, so subscribers get the current state at once and again after each change.
 * Subclasses supply getCoordinates, which decides which places exist and in what order they are
 * emitted.
 */
package com.ixvelor.mycoachclassic.helpers.manager;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.common.base.Optional;
import com.ixvelor.mycoachclassic.domain.GameCompositionCoordinate;
import com.ixvelor.sdk.model.common.java.PlayerPosition;
import com.ixvelor.sdk.model.local.entities.java.Player;
import com.ixvelor.sdk.model.local.entities.java.PlayerAndComposition;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Keeps the lineup in memory; the subclass gives the places of the field.
 */
public abstract class AbstractGameCompositionManagerImpl implements GameCompositionManager {

    public final Context context;
    /**
     * Keyed by place; addFieldPlayer removes a player's earlier place before placing the player
     * again, so one player normally holds a single place.
     */
    public final Map<GameCompositionCoordinate, Player> fieldPlayers = new LinkedHashMap<>();
    public final Set<Player> substitutePlayers = new LinkedHashSet<>();
    /**
     * Starts at 0 so that a new subscriber receives a snapshot at once; the value is only a change
     * counter and is never read for lineup content.
     */
    public final BehaviorSubject<Integer> changes = BehaviorSubject.createDefault(0);

    public AbstractGameCompositionManagerImpl(@NonNull Context context) {
        this.context = context;
    }

    public synchronized void onChanged() {
        // Synchronized so that reading and incrementing happen together: two concurrent changes
        // yield two distinct values, e.g. 3 then 4, rather than 4 twice.
        changes.onNext(changes.getValue() + 1);
    }

    /**
     * The places changed, so the players placed on the old ones are taken off the field.
     */
    public void onCompositionChanged() {
        synchronized (this) {
            fieldPlayers.clear();
        }
        onChanged();
    }

    @Override
    public void addFieldPlayer(@NonNull PlayerAndComposition playerAndComposition) {
        GameCompositionCoordinate coordinate = new GameCompositionCoordinate(playerAndComposition.getX(), playerAndComposition.getY());
        // A place the subclass does not offer, e.g. one left over from a larger layout, is ignored
        // without a change event.
        if (!getCoordinates().contains(coordinate)) {
            return;
        }
        synchronized (this) {
            // values().remove drops the first entry holding this player, freeing the old place;
            // put then overwrites the target place, so a player already there leaves the field
            // without becoming a substitute.
            fieldPlayers.values().remove(playerAndComposition.getPlayer());
            substitutePlayers.remove(playerAndComposition.getPlayer());
            fieldPlayers.put(coordinate, playerAndComposition.getPlayer());
        }
        onChanged();
    }

    @Override
    public void setFieldPlayers(@NonNull List<PlayerAndComposition> playerAndCompositions) {
        synchronized (this) {
            fieldPlayers.clear();
        }
        // Each valid add notifies on its own, so three valid players give four change events with
        // the final one; a later entry for the same place overwrites an earlier one.
        for (PlayerAndComposition playerAndComposition : playerAndCompositions) {
            addFieldPlayer(playerAndComposition);
        }
        onChanged();
    }

    @Override
    public void setSubstitutePlayers(@NonNull List<Player> players) {
        synchronized (this) {
            // Replaces the substitutes exactly as given, without touching the field, so a player
            // can be both placed and substitute until addFieldPlayer runs for that player.
            substitutePlayers.clear();
            substitutePlayers.addAll(players);
        }
        onChanged();
    }

    @Override
    public void clearPlayers() {
        synchronized (this) {
            fieldPlayers.clear();
            substitutePlayers.clear();
        }
        onChanged();
    }

    @Override
    public synchronized Set<Player> getAssignedPlayers() {
        // Copied under the lock, so callers can iterate while the lineup keeps changing.
        return new LinkedHashSet<>(fieldPlayers.values());
    }

    @Override
    public synchronized Set<Player> getSubstitutePlayers() {
        return new LinkedHashSet<>(substitutePlayers);
    }

    @Override
    public synchronized List<PlayerAndComposition> getPlayerAndCompositions(@Nullable PlayerPosition playerPosition) {
        List<PlayerAndComposition> playerAndCompositions = new ArrayList<>();
        for (Map.Entry<GameCompositionCoordinate, Player> entry : fieldPlayers.entrySet()) {
            // A null filter returns every placed player; otherwise positions are compared by
            // identity, so a player without a position only appears in the unfiltered list.
            if (playerPosition == null || playerPosition == entry.getValue().getPosition()) {
                playerAndCompositions.add(new PlayerAndComposition(entry.getValue(), entry.getKey().getX(), entry.getKey().getY()));
            }
        }
        return playerAndCompositions;
    }

    @Override
    public Observable<Map<GameCompositionCoordinate, Optional<Player>>> getFieldPlayersObservable() {
        // Rebuilt over getCoordinates on each counter value, so empty places come out as absent
        // Optionals and players left on places no longer offered are skipped.
        return changes.map(change -> {
            Map<GameCompositionCoordinate, Optional<Player>> map = new LinkedHashMap<>();
            synchronized (this) {
                for (GameCompositionCoordinate coordinate : getCoordinates()) {
                    map.put(coordinate, Optional.fromNullable(fieldPlayers.get(coordinate)));
                }
            }
            return map;
        });
    }

    @Override
    public Observable<Set<Player>> getSubstitutePlayersObservable() {
        // Reuses the copying getter, so each emission is a separate set that subscribers may keep.
        return changes.map(change -> getSubstitutePlayers());
    }
}
