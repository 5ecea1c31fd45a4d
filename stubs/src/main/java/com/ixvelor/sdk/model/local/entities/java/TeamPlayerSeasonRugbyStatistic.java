// Stand-in for the SDK's TeamPlayerSeasonRugbyStatistic (outside code that can't be had here): a
// player's rugby figures for one team season, as the server computes them.
package com.ixvelor.sdk.model.local.entities.java;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class TeamPlayerSeasonRugbyStatistic {
    public int tryScored;
    public int tryConversionSuccessful;
    public int tryConversionMissed;
    public int dropSuccessful;
    public int dropMissed;
    public int penaltyKickSuccessful;
    public int penaltyKickMissed;
    public int penaltyInstigated;
    public int fault;
    public int redCard;
    public int yellowCard;
}
