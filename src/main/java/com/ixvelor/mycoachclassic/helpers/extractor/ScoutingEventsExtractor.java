/*
 * Passes a game's rugby events, an opponent Player from PlayerPositionExtractor and the game
 * hosting from GameExtractor to RugbyScoutingEventsExtractor. The result is stored back into the
 * same events response.
 */
package com.ixvelor.mycoachclassic.helpers.extractor;

import android.content.Context;

import androidx.annotation.NonNull;

import com.ixvelor.sdk.core.repository.remote.api.extractor.GameExtractor;
import com.ixvelor.sdk.mapping.common.GameHosting;
import com.ixvelor.sdk.mapping.json.response.GameEventsResponse;
import com.ixvelor.sdk.mapping.json.response.GameResponse;
import com.ixvelor.sdk.mapping.json.response.TeamResponse;
import com.ixvelor.sdk.model.local.entities.java.Player;

public final class ScoutingEventsExtractor {

    @NonNull
    public static GameEventsResponse setOpponentPlayers(@NonNull Context context,
                                                        GameResponse gameResponse,
                                                        @NonNull GameEventsResponse gameEventsResponse,
                                                        TeamResponse teamResponse
    ) {
        // Fetched on every call, even when the events end up untouched.
        Player opponentPlayer = PlayerPositionExtractor.getOpponentPlayer(context);
        GameHosting gameHosting = GameExtractor.getGameHosting(gameResponse, teamResponse);

        // Both the rugby events and the hosting must be non-null; otherwise the response comes
        // back unchanged.
        if (gameEventsResponse.getRugbyEvents() != null && gameHosting != null) {
            gameEventsResponse.setRugbyEvents(
                    RugbyScoutingEventsExtractor.setOpponentPlayers(
                            gameEventsResponse.getRugbyEvents(),
                            opponentPlayer,
                            gameHosting
                    )
            );
        }

        // Returns the same object that was passed in, changed in place when the branch ran.
        return gameEventsResponse;
    }

}
