// Stand-in for the SDK's PlayerRepository (outside code that can't be had here): the teams'
// players, kept by the stand-in backend. A refresh fails, as an unreachable server would, while the
// data's "offline" flag is true.
package com.ixvelor.sdk.core.repository;

import com.ixvelor.sdk.model.common.java.PlayerPosition;
import com.ixvelor.sdk.model.local.entities.java.Player;
import com.ixvelor.sdk.model.local.entities.java.Team;

import io.reactivex.Completable;
import io.reactivex.Flowable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class PlayerRepository {
    public final StandInBackend backend;

    public PlayerRepository(StandInBackend backend) {
        this.backend = backend;
    }

    public static Player player(JSONObject json) {
        String position = StandInBackend.string(json, "position");
        return new Player(json.optString("id"), StandInBackend.string(json, "firstName"),
                StandInBackend.string(json, "lastName"), position == null ? null : PlayerPosition.valueOf(position),
                StandInBackend.string(json, "phoneNumber"), StandInBackend.string(json, "email"));
    }

    public Flowable<List<Player>> getPlayers(Team team) {
        return backend.watch(() -> {
            List<Player> players = new ArrayList<>();
            JSONArray array = backend.array("players");
            for (int i = 0; i < array.length(); i++) {
                if (array.optJSONObject(i).optString("team").equals(team.getId())) {
                    players.add(player(array.optJSONObject(i)));
                }
            }
            return players;
        });
    }

    public Completable refresh(Team team) {
        return Completable.fromAction(() -> {
            if (backend.data.optBoolean("offline")) {
                throw new IOException("server unreachable");
            }
            backend.changed();
        });
    }

    /**
     * The backend is the server's copy itself: there is no local copy to clear.
     */
    public Completable clearCache() {
        return Completable.complete();
    }

    public Completable create(Team team, Player player) {
        return Completable.fromAction(() -> {
            JSONObject json = new JSONObject();
            StandInBackend.put(json, "id", backend.newId());
            StandInBackend.put(json, "team", team.getId());
            StandInBackend.put(json, "firstName", player.getFirstName());
            StandInBackend.put(json, "lastName", player.getLastName());
            StandInBackend.put(json, "phoneNumber", player.getPhoneNumber());
            StandInBackend.put(json, "email", player.getEmail());
            backend.array("players").put(json);
            backend.changed();
        });
    }
}
