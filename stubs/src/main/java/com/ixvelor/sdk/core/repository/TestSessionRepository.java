// Stand-in for the SDK's TestSessionRepository (outside code that can't be had here): the test
// sessions of a team, kept by the stand-in backend.
package com.ixvelor.sdk.core.repository;

import com.ixvelor.sdk.model.local.entities.java.Player;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class TestSessionRepository {
    public final StandInBackend backend;

    public TestSessionRepository(StandInBackend backend) {
        this.backend = backend;
    }

    /**
     * The players of the session's team.
     */
    public Flowable<List<Player>> getPlayers(String testSessionId) {
        return backend.watch(() -> {
            String team = backend.find("testSessions", testSessionId).optString("team");
            List<Player> players = new ArrayList<>();
            JSONArray all = backend.array("players");
            for (int i = 0; i < all.length(); i++) {
                if (all.getJSONObject(i).optString("team").equals(team)) {
                    players.add(PlayerRepository.player(all.getJSONObject(i)));
                }
            }
            return players;
        });
    }
}
