// Stand-in for the SDK's TeamPlayerSeasonGameStatistic (outside code that can't be had here): a
// player's game figures for one team season, as the server computes them.
package com.ixvelor.sdk.model.local.entities.java;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class TeamPlayerSeasonGameStatistic {
    public int numberOfGames;
    public int numberOfGamesLineup;
    public int numberOfGamesStarted;
    public int numberOfGamesPlayed;
    public int minutesPlayed;
}
