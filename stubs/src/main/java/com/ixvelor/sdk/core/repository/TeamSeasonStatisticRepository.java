// Stand-in for the SDK's TeamSeasonStatisticRepository (outside code that can't be had here): a
// team's season figures, stored in the stand-in backend as the server computed them.
package com.ixvelor.sdk.core.repository;

import com.ixvelor.sdk.model.local.entities.java.Season;
import com.ixvelor.sdk.model.local.entities.java.Team;
import com.ixvelor.sdk.model.local.entities.java.TeamSeasonFootballStatistic;
import com.ixvelor.sdk.model.local.entities.java.TeamSeasonGameStatistic;

import io.reactivex.Flowable;

import org.json.JSONArray;
import org.json.JSONObject;

public class TeamSeasonStatisticRepository {
    public final StandInBackend backend;

    public TeamSeasonStatisticRepository(StandInBackend backend) {
        this.backend = backend;
    }

    /**
     * The stored figures of the team season; a season without any gives zeros.
     */
    private JSONObject statistic(Team team, Season season) {
        JSONArray statistics = backend.array("teamSeasonStatistics");
        for (int i = 0; i < statistics.length(); i++) {
            JSONObject statistic = statistics.optJSONObject(i);
            if (statistic.optString("team").equals(team.getId()) && statistic.optString("season").equals(season.getId())) {
                return statistic;
            }
        }
        return new JSONObject();
    }

    public Flowable<TeamSeasonGameStatistic> getTeamSeasonGameStatistic(Team team, Season season) {
        return backend.watch(() -> new TeamSeasonGameStatistic(statistic(team, season).optInt("numberOfGames")));
    }

    public Flowable<TeamSeasonFootballStatistic> getTeamSeasonFootballStatistic(Team team, Season season) {
        return backend.watch(() -> {
            JSONObject statistic = statistic(team, season);
            return new TeamSeasonFootballStatistic(statistic.optInt("goalScoredHome"), statistic.optInt("goalScoredAway"),
                    statistic.optInt("goalConcededHome"), statistic.optInt("goalConcededAway"));
        });
    }
}
