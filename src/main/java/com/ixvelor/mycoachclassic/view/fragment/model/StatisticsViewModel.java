/*
 * Combines the selected season and team from AbstractViewModel with two statistic streams from the
 * team season statistic repository: one for game figures and one for football figures. Whenever
 * the season–team pair changes, the method subscribes afresh to both streams for the new pair and
 * emits their values together as a Pair. This way the screen always gets both figures for one
 * selection.
 */
package com.ixvelor.mycoachclassic.view.fragment.model;

import android.app.Application;

import com.ixvelor.mycoachclassic.view.activity.model.AbstractViewModel;
import com.ixvelor.sdk.core.repository.CoreRepository;
import com.ixvelor.sdk.core.repository.ProfileRepository;
import com.ixvelor.sdk.core.repository.SeasonRepository;
import com.ixvelor.sdk.core.repository.StateRepository;
import com.ixvelor.sdk.core.repository.TeamRepository;
import com.ixvelor.sdk.core.repository.TeamSeasonStatisticRepository;
import com.ixvelor.sdk.core.repository.UserRepository;
import com.ixvelor.sdk.model.local.entities.java.TeamSeasonFootballStatistic;
import com.ixvelor.sdk.model.local.entities.java.TeamSeasonGameStatistic;

import io.reactivex.Flowable;

import lombok.Builder;

import org.javatuples.Pair;

/**
 * The team statistics of the selected team season.
 */
public class StatisticsViewModel extends AbstractViewModel {
    /**
     * Set once in the constructor and public so the screen can reach the repository directly.
     */
    public final TeamSeasonStatisticRepository teamSeasonStatisticRepository;

    @Builder
    public StatisticsViewModel(Application application,
                               CoreRepository coreRepository,
                               SeasonRepository seasonRepository,
                               StateRepository stateRepository,
                               TeamRepository teamRepository,
                               TeamSeasonStatisticRepository teamSeasonStatisticRepository,
                               UserRepository userRepository,
                               ProfileRepository profileRepository) {
        super(application, coreRepository, seasonRepository, stateRepository, teamRepository, userRepository, profileRepository);
        this.teamSeasonStatisticRepository = teamSeasonStatisticRepository;
    }

    /**
     * The game statistic first, then the football statistic, again when the selection or the
     * figures change.
     */
    public Flowable<Pair<TeamSeasonGameStatistic, TeamSeasonFootballStatistic>> getSelectedTeamSeasonGameAndFootballStatistic() {
        // switchMap cancels both statistic streams of the previous selection when a new pair
        // arrives. Both repository calls take the pair's second element first and its first
        // element second. combineLatest emits nothing until each statistic stream has emitted
        // once, then pairs each later emission with the other stream's latest value. If either
        // stream stays silent for a selection, no Pair is emitted for it.
        return getSelectedSeasonAndTeamFlowable()
                .switchMap(seasonTeamPair -> Flowable.combineLatest(
                        teamSeasonStatisticRepository.getTeamSeasonGameStatistic(seasonTeamPair.getValue1(), seasonTeamPair.getValue0()),
                        teamSeasonStatisticRepository.getTeamSeasonFootballStatistic(seasonTeamPair.getValue1(), seasonTeamPair.getValue0()),
                        Pair::with));
    }
}
