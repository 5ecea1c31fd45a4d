// Stand-in for the SDK's StateRepository (outside code that can't be had here): the team and the
// season that the coach has selected, kept by the stand-in backend.
package com.ixvelor.sdk.core.repository;

import com.ixvelor.sdk.model.local.entities.java.Season;
import com.ixvelor.sdk.model.local.entities.java.Team;

import io.reactivex.Completable;
import io.reactivex.Flowable;

import org.json.JSONObject;

public class StateRepository {
    public final StandInBackend backend;

    public StateRepository(StandInBackend backend) {
        this.backend = backend;
    }

    public Flowable<Team> getSelectedTeam() {
        return backend.watch(() -> {
            JSONObject team = backend.find("teams", backend.data.optString("selectedTeam"));
            return new Team(team.optString("id"), team.optString("name"));
        }).distinctUntilChanged();
    }

    public Flowable<Season> getSelectedSeason() {
        return backend.watch(() -> {
            JSONObject season = backend.find("seasons", backend.data.optString("selectedSeason"));
            return new Season(season.optString("id"), season.optString("name"));
        }).distinctUntilChanged();
    }

    public Completable setSelectedTeamAndSeason(Team team, Season season) {
        return Completable.fromAction(() -> {
            StandInBackend.put(backend.data, "selectedTeam", team.getId());
            StandInBackend.put(backend.data, "selectedSeason", season.getId());
            backend.changed();
        });
    }
}
