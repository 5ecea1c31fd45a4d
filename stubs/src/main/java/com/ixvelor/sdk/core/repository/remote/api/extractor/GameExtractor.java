// Stand-in for the SDK's GameExtractor (outside code that can't be had here).
package com.ixvelor.sdk.core.repository.remote.api.extractor;

import com.ixvelor.sdk.mapping.common.GameHosting;
import com.ixvelor.sdk.mapping.json.response.GameResponse;
import com.ixvelor.sdk.mapping.json.response.TeamResponse;

public final class GameExtractor {

    /**
     * The side of the game that the team plays, or null when it plays neither.
     */
    public static GameHosting getGameHosting(GameResponse game, TeamResponse team) {
        if (game == null || team == null) {
            return null;
        }
        return team.equals(game.getHomeTeam()) ? GameHosting.HOME : team.equals(game.getAwayTeam()) ? GameHosting.AWAY : null;
    }
}
