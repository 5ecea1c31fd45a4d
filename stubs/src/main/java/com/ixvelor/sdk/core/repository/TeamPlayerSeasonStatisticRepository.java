// Stand-in for the SDK's TeamPlayerSeasonStatisticRepository (outside code that can't be had
// here): players' season figures, stored in the stand-in backend as the server computed them.
package com.ixvelor.sdk.core.repository;

import com.ixvelor.sdk.model.local.entities.java.Player;
import com.ixvelor.sdk.model.local.entities.java.Season;
import com.ixvelor.sdk.model.local.entities.java.Team;
import com.ixvelor.sdk.model.local.entities.java.TeamPlayerSeasonRugbyStatistic;

import io.reactivex.Flowable;

import org.json.JSONArray;
import org.json.JSONObject;

public class TeamPlayerSeasonStatisticRepository {
    public final StandInBackend backend;

    public TeamPlayerSeasonStatisticRepository(StandInBackend backend) {
        this.backend = backend;
    }

    /**
     * The stored figures of the player for the team season; none stored gives zeros.
     */
    public Flowable<TeamPlayerSeasonRugbyStatistic> getTeamPlayerSeasonRugbyStatistic(Team team, Season season, Player player) {
        return backend.watch(() -> {
            JSONObject json = new JSONObject();
            JSONArray statistics = backend.array("playerSeasonStatistics");
            for (int i = 0; i < statistics.length(); i++) {
                JSONObject statistic = statistics.getJSONObject(i);
                if (statistic.optString("team").equals(team.getId()) && statistic.optString("season").equals(season.getId())
                        && statistic.optString("player").equals(player.getId())) {
                    json = statistic;
                }
            }
            return new TeamPlayerSeasonRugbyStatistic(json.optInt("tryScored"), json.optInt("tryConversionSuccessful"),
                    json.optInt("tryConversionMissed"), json.optInt("dropSuccessful"), json.optInt("dropMissed"),
                    json.optInt("penaltyKickSuccessful"), json.optInt("penaltyKickMissed"),
                    json.optInt("penaltyInstigated"), json.optInt("fault"), json.optInt("redCard"),
                    json.optInt("yellowCard"));
        });
    }
}
