/*
 * Overwrites the player roles of each opponent scouting event with one placeholder player
 * response, converted once from the given Player. The events are changed in place and the same
 * RugbyEvents object is returned, while the team's own events are not touched. Events whose type
 * is none of the six rugby kinds checked here keep their players.
 */
package com.ixvelor.mycoachclassic.helpers.extractor;

import androidx.annotation.NonNull;

import com.ixvelor.sdk.mapping.common.GameHosting;
import com.ixvelor.sdk.mapping.converter.PlayerConverter;
import com.ixvelor.sdk.mapping.json.response.AbstractScoutingEvent;
import com.ixvelor.sdk.mapping.json.response.GameEventsResponse;
import com.ixvelor.sdk.mapping.json.response.PlayerResponse;
import com.ixvelor.sdk.mapping.json.response.rugby.RugbyCard;
import com.ixvelor.sdk.mapping.json.response.rugby.RugbyDrop;
import com.ixvelor.sdk.mapping.json.response.rugby.RugbyFault;
import com.ixvelor.sdk.mapping.json.response.rugby.RugbyPenalty;
import com.ixvelor.sdk.mapping.json.response.rugby.RugbySubstitution;
import com.ixvelor.sdk.mapping.json.response.rugby.RugbyTry;
import com.ixvelor.sdk.model.local.entities.java.Player;

public final class RugbyScoutingEventsExtractor {

    /**
     * Puts the opponent player in every player role of the opponent's events and returns the same
     * instance. The own and opponent events are already those of the team whose side gameHosting is.
     */
    @NonNull
    public static GameEventsResponse.RugbyEvents setOpponentPlayers(@NonNull GameEventsResponse.RugbyEvents rugbyEvents,
                                                                    Player opponentPlayer, @NonNull GameHosting gameHosting) {
        // Converted once and shared, so every opponent event ends up pointing at this same
        // response object; changing it later would show in all of them.
        PlayerResponse opponent = PlayerConverter.toPlayerResponse(opponentPlayer);
        for (AbstractScoutingEvent event : rugbyEvents.getOpponentEvents()) {
            // Each event type names its player roles differently, so each is matched by type and
            // all of its roles are filled: a try gets the opponent as both scorer and kicker, a
            // penalty as both instigator and kicker, a substitution as both player out and player
            // in.
            if (event instanceof RugbyTry) {
                ((RugbyTry) event).scorer = ((RugbyTry) event).kicker = opponent;
            } else if (event instanceof RugbyDrop) {
                ((RugbyDrop) event).kicker = opponent;
            } else if (event instanceof RugbyPenalty) {
                ((RugbyPenalty) event).instigator = ((RugbyPenalty) event).kicker = opponent;
            } else if (event instanceof RugbyFault) {
                ((RugbyFault) event).player = opponent;
            } else if (event instanceof RugbySubstitution) {
                ((RugbySubstitution) event).playerOut = ((RugbySubstitution) event).playerIn = opponent;
            } else if (event instanceof RugbyCard) {
                ((RugbyCard) event).player = opponent;
            }
        }
        // The argument has already been modified here; returning it lets callers chain the call.
        return rugbyEvents;
    }
}
