// Stand-in for the SDK's TeamSeasonGameStatistic entity (outside code that can't be had here): a team's game figures for one season, as the server computes them.
package com.ixvelor.sdk.model.local.entities.java;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class TeamSeasonGameStatistic {
    public int numberOfGames;
}
