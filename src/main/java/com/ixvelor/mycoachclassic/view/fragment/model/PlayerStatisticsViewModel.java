/*
 * View model for a player statistics screen that extends AbstractPlayerDetailViewModel with a
 * stream of one player's season rugby statistic under the current season and team selection. The
 * constructor passes every repository to the superclass, and teamPlayerSeasonStatisticRepository
 * serves the query.
 */
package com.ixvelor.mycoachclassic.view.fragment.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.ixvelor.sdk.core.repository.CoreRepository;
import com.ixvelor.sdk.core.repository.PlayerRepository;
import com.ixvelor.sdk.core.repository.ProfileRepository;
import com.ixvelor.sdk.core.repository.SeasonRepository;
import com.ixvelor.sdk.core.repository.StateRepository;
import com.ixvelor.sdk.core.repository.TeamPlayerSeasonStatisticRepository;
import com.ixvelor.sdk.core.repository.TeamRepository;
import com.ixvelor.sdk.core.repository.UserRepository;
import com.ixvelor.sdk.model.local.entities.java.Player;
import com.ixvelor.sdk.model.local.entities.java.TeamPlayerSeasonRugbyStatistic;

import io.reactivex.Flowable;

import lombok.Builder;

public class PlayerStatisticsViewModel extends AbstractPlayerDetailViewModel {
    /**
     * The private constructor means instances come only from the Lombok-generated
     * PlayerStatisticsViewModelBuilder.
     */
    @Builder(builderClassName = "PlayerStatisticsViewModelBuilder")
    private PlayerStatisticsViewModel(
            @NonNull final Application application,
            @NonNull final CoreRepository coreRepository,
            @NonNull final SeasonRepository seasonRepository,
            @NonNull final StateRepository stateRepository,
            @NonNull final PlayerRepository playerRepository,
            @NonNull final TeamRepository teamRepository,
            @NonNull final TeamPlayerSeasonStatisticRepository teamPlayerSeasonStatisticRepository,
            @NonNull final UserRepository userRepository,
            @NonNull final ProfileRepository profileRepository) {
        super(
                application,
                coreRepository,
                seasonRepository,
                stateRepository,
                playerRepository,
                teamRepository,
                teamPlayerSeasonStatisticRepository,
                userRepository,
                profileRepository);
    }

    /**
     * A new repository stream is started for every pair that the selection stream emits, and
     * flatMap merges their results; getValue1 is passed before getValue0, then the player.
     */
    public Flowable<TeamPlayerSeasonRugbyStatistic> getTeamPlayerSeasonRugbyStatistic(@NonNull final Player player) {
        return getSelectedSeasonAndTeamFlowable()
                .flatMap(seasonTeamPair -> teamPlayerSeasonStatisticRepository.getTeamPlayerSeasonRugbyStatistic(
                        seasonTeamPair.getValue1(),
                        seasonTeamPair.getValue0(),
                        player));
    }
}
