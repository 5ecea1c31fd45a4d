// Stand-in for the SDK's GameRepository (outside code that can't be had here): the teams' games,
// kept by the stand-in backend.
package com.ixvelor.sdk.core.repository;

import com.ixvelor.sdk.model.local.entities.java.Game;
import com.ixvelor.sdk.model.local.entities.java.Season;
import com.ixvelor.sdk.model.local.entities.java.Team;

import io.reactivex.Completable;
import io.reactivex.Flowable;

import org.json.JSONObject;

public class GameRepository {
    public final StandInBackend backend;

    public GameRepository(StandInBackend backend) {
        this.backend = backend;
    }

    public static Game game(JSONObject json) {
        return new Game(json.optString("id"), StandInBackend.string(json, "opponent"), json.optBoolean("home"),
                json.optInt("playerCount"));
    }

    public Flowable<Game> get(Game game) {
        return backend.watch(() -> game(backend.find("games", game.getId())));
    }

    public Completable refresh(Team team, Season season, Game game) {
        return Completable.fromAction(backend::changed);
    }

    public Completable update(Team team, Season season, Game game) {
        return Completable.fromAction(() -> {
            JSONObject json = backend.find("games", game.getId());
            StandInBackend.put(json, "opponent", game.getOpponent());
            StandInBackend.put(json, "home", game.isHome());
            StandInBackend.put(json, "playerCount", game.getPlayerCount());
            backend.changed();
        });
    }
}
