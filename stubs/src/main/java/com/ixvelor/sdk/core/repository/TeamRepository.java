// Stand-in for the SDK's TeamRepository (outside code that can't be had here), over the stand-in
// backend.
package com.ixvelor.sdk.core.repository;

import com.ixvelor.sdk.model.local.entities.java.Season;
import com.ixvelor.sdk.model.local.entities.java.Team;

import io.reactivex.Completable;
import io.reactivex.Flowable;

public class TeamRepository {
    public final StandInBackend backend;

    public TeamRepository(StandInBackend backend) {
        this.backend = backend;
    }

    /**
     * The backend is the server's copy itself, so a refresh only makes watched reads read again.
     */
    public Completable refresh(Team team, Season season) {
        return Completable.fromAction(backend::changed);
    }

    /**
     * Whether the coach may edit the team's events: the team's "eventsEditable" flag in the data.
     */
    public Flowable<Boolean> getAreEventsEditable(Team team) {
        return backend.watch(() -> backend.find("teams", team.getId()).optBoolean("eventsEditable")).distinctUntilChanged();
    }
}
