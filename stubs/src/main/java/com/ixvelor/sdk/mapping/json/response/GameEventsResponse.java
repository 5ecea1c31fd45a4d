// Stand-in for the SDK's GameEventsResponse (outside code that can't be had here): the scouted
// events of a game as the API lists them for one of its teams.
package com.ixvelor.sdk.mapping.json.response;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class GameEventsResponse {
    public RugbyEvents rugbyEvents;

    /**
     * The team's own rugby events and its opponent's.
     */
    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    public static class RugbyEvents {
        public List<AbstractScoutingEvent> events;
        public List<AbstractScoutingEvent> opponentEvents;
    }
}
