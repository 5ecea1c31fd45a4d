// Stand-in for the SDK's TeamSeasonFootballStatistic entity (outside code that can't be had here): a team's scored and conceded points for one season, as the server computes them.
package com.ixvelor.sdk.model.local.entities.java;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class TeamSeasonFootballStatistic {
    public int goalScoredHome;
    public int goalScoredAway;
    public int goalConcededHome;
    public int goalConcededAway;
}
