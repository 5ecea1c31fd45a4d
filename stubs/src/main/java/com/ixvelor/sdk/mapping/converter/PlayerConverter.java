// Stand-in for the SDK's PlayerConverter (outside code that can't be had here): a team's player as
// a game event names it.
package com.ixvelor.sdk.mapping.converter;

import com.ixvelor.sdk.mapping.json.response.PlayerResponse;
import com.ixvelor.sdk.model.local.entities.java.Player;

public final class PlayerConverter {

    public static PlayerResponse toPlayerResponse(Player player) {
        return player == null ? null : new PlayerResponse(player.getId(), player.getFirstName(), player.getLastName());
    }
}
