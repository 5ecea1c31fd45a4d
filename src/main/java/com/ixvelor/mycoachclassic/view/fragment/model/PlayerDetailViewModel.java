/*
 * View model for a player detail screen that adds a single query to AbstractPlayerDetailViewModel:
 * a stream of one player's season rugby statistic for the current season and team selection. Every
 * repository is handed to the superclass, which keeps teamPlayerSeasonStatisticRepository for that
 * query.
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

public class PlayerDetailViewModel extends AbstractPlayerDetailViewModel {
    /**
     * Lombok generates PlayerDetailViewModelBuilder from this private constructor, so callers
     * create instances through the builder.
     */
    @Builder(builderClassName = "PlayerDetailViewModelBuilder")
    private PlayerDetailViewModel(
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
     * Each season-and-team pair from the selection stream starts a new statistic query; the pair's
     * elements go in reverse order (getValue1, then getValue0), followed by the player.
     */
    public Flowable<TeamPlayerSeasonRugbyStatistic> getTeamPlayerSeasonRugbyStatistic(@NonNull final Player player) {
        return getSelectedSeasonAndTeamFlowable()
                .flatMap(seasonTeamPair -> teamPlayerSeasonStatisticRepository.getTeamPlayerSeasonRugbyStatistic(
                        seasonTeamPair.getValue1(),
                        seasonTeamPair.getValue0(),
                        player));
    }
}
