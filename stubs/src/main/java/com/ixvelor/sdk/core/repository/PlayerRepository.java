// Stand-in for the SDK's PlayerRepository (outside code that can't be had here): the teams'
// players, kept by the stand-in backend.
package com.ixvelor.sdk.core.repository;

import com.ixvelor.sdk.model.common.java.PlayerPosition;
import com.ixvelor.sdk.model.local.entities.java.Player;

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
}
