// Stand-in for the SDK's GameCompositionRepository (outside code that can't be had here): each
// game's lineup (players placed on the field) and substitutes, kept by the stand-in backend.
package com.ixvelor.sdk.core.repository;

import com.ixvelor.sdk.model.common.java.PlayerPosition;
import com.ixvelor.sdk.model.local.entities.java.Game;
import com.ixvelor.sdk.model.local.entities.java.Player;
import com.ixvelor.sdk.model.local.entities.java.PlayerAndComposition;
import com.ixvelor.sdk.model.local.entities.java.Team;

import io.reactivex.Completable;
import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class GameCompositionRepository {
    public final StandInBackend backend;

    public GameCompositionRepository(StandInBackend backend) {
        this.backend = backend;
    }

    private static boolean matches(Player player, PlayerPosition position) {
        return position == null || position == player.getPosition();
    }

    /**
     * The lineup of the game, only the players of that position unless it is null.
     */
    public Flowable<List<PlayerAndComposition>> getFieldPlayerAndCompositions(Game game, Team team, PlayerPosition position) {
        return backend.watch(() -> {
            List<PlayerAndComposition> compositions = new ArrayList<>();
            JSONArray array = backend.find("games", game.getId()).optJSONArray("composition");
            for (int i = 0; array != null && i < array.length(); i++) {
                JSONObject json = array.getJSONObject(i);
                Player player = PlayerRepository.player(backend.find("players", json.getString("player")));
                if (matches(player, position)) {
                    compositions.add(new PlayerAndComposition(player, json.getInt("x"), json.getInt("y")));
                }
            }
            return compositions;
        });
    }

    public Flowable<List<Player>> getSubstitutePlayers(Game game, Team team, PlayerPosition position) {
        return backend.watch(() -> {
            List<Player> players = new ArrayList<>();
            JSONArray array = backend.find("games", game.getId()).optJSONArray("substitutes");
            for (int i = 0; array != null && i < array.length(); i++) {
                Player player = PlayerRepository.player(backend.find("players", array.getString(i)));
                if (matches(player, position)) {
                    players.add(player);
                }
            }
            return players;
        });
    }

    public Completable refresh(Game game, Team team) {
        return Completable.fromAction(backend::changed);
    }

    /**
     * Replaces the game's lineup.
     */
    public Completable update(Game game, Team team, List<PlayerAndComposition> playerAndCompositions) {
        return Completable.fromAction(() -> {
            JSONArray array = new JSONArray();
            for (PlayerAndComposition playerAndComposition : playerAndCompositions) {
                JSONObject json = new JSONObject();
                StandInBackend.put(json, "player", playerAndComposition.getPlayer().getId());
                StandInBackend.put(json, "x", playerAndComposition.getX());
                StandInBackend.put(json, "y", playerAndComposition.getY());
                array.put(json);
            }
            StandInBackend.put(backend.find("games", game.getId()), "composition", array);
            backend.changed();
        });
    }
}
