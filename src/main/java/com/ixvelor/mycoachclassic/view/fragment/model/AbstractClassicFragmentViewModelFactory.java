package com.ixvelor.mycoachclassic.view.fragment.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ixvelor.sdk.core.helpers.rx.SchedulerProvider;
import com.ixvelor.sdk.core.repository.AppRepository;
import com.ixvelor.sdk.core.repository.ClubRepository;
import com.ixvelor.sdk.core.repository.CoreRepository;
import com.ixvelor.sdk.core.repository.ExerciseRepository;
import com.ixvelor.sdk.core.repository.GameCompositionRepository;
import com.ixvelor.sdk.core.repository.GameRepository;
import com.ixvelor.sdk.core.repository.PlayerRepository;
import com.ixvelor.sdk.core.repository.ProfileRepository;
import com.ixvelor.sdk.core.repository.SeasonRepository;
import com.ixvelor.sdk.core.repository.StateRepository;
import com.ixvelor.sdk.core.repository.StatsDataSource;
import com.ixvelor.sdk.core.repository.TaxonomyRepository;
import com.ixvelor.sdk.core.repository.TeamPlayerSeasonStatisticRepository;
import com.ixvelor.sdk.core.repository.TeamRepository;
import com.ixvelor.sdk.core.repository.TeamSeasonStatisticRepository;
import com.ixvelor.sdk.core.repository.TestRepository;
import com.ixvelor.sdk.core.repository.TestSessionRepository;
import com.ixvelor.sdk.core.repository.TestSessionTestResultRepository;
import com.ixvelor.sdk.core.repository.TrainingSessionAttendanceRepository;
import com.ixvelor.sdk.core.repository.TrainingSessionExerciseRepository;
import com.ixvelor.sdk.core.repository.TrainingSessionRatingRepository;
import com.ixvelor.sdk.core.repository.TrainingSessionRepository;
import com.ixvelor.sdk.core.repository.UsageEventsDataSource;
import com.ixvelor.sdk.core.repository.UserRepository;
import com.ixvelor.sdk.model.common.java.Sport;

/**
 * Builds the fragment view models that FragmentViewModelFactory hands on, from the repositories
 * it was given.
 */
public class AbstractClassicFragmentViewModelFactory implements ViewModelProvider.Factory {

    public final Application application;
    public final AppRepository appRepository;
    public final ClubRepository clubRepository;
    public final CoreRepository coreRepository;
    public final GameCompositionRepository gameCompositionRepository;
    public final GameRepository gameRepository;
    public final PlayerRepository playerRepository;
    public final SchedulerProvider schedulerProvider;
    public final SeasonRepository seasonRepository;
    public final StateRepository stateRepository;
    public final StatsDataSource statsDataSource;
    public final ExerciseRepository exerciseRepository;
    public final Sport sport;
    public final TaxonomyRepository taxonomyRepository;
    public final TeamPlayerSeasonStatisticRepository teamPlayerSeasonStatisticRepository;
    public final TeamRepository teamRepository;
    public final TeamSeasonStatisticRepository teamSeasonStatisticRepository;
    public final TrainingSessionAttendanceRepository trainingSessionAttendanceRepository;
    public final TrainingSessionExerciseRepository trainingSessionExerciseRepository;
    public final TrainingSessionRatingRepository trainingSessionRatingRepository;
    public final TrainingSessionRepository trainingSessionRepository;
    public final TestSessionRepository testSessionRepository;
    public final TestRepository testRepository;
    public final TestSessionTestResultRepository testSessionTestResultRepository;
    public final UsageEventsDataSource usageEventsDataSource;
    public final UserRepository userRepository;
    public final ProfileRepository profileRepository;
    public final String languageCode;

    public AbstractClassicFragmentViewModelFactory(
            Application application,
            AppRepository appRepository,
            ClubRepository clubRepository,
            CoreRepository coreRepository,
            GameCompositionRepository gameCompositionRepository,
            GameRepository gameRepository,
            PlayerRepository playerRepository,
            SchedulerProvider schedulerProvider,
            SeasonRepository seasonRepository,
            StateRepository stateRepository,
            StatsDataSource statsDataSource,
            ExerciseRepository exerciseRepository,
            Sport sport,
            TaxonomyRepository taxonomyRepository,
            TeamPlayerSeasonStatisticRepository teamPlayerSeasonStatisticRepository,
            TeamRepository teamRepository,
            TeamSeasonStatisticRepository teamSeasonStatisticRepository,
            TrainingSessionAttendanceRepository trainingSessionAttendanceRepository,
            TrainingSessionExerciseRepository trainingSessionExerciseRepository,
            TrainingSessionRatingRepository trainingSessionRatingRepository,
            TrainingSessionRepository trainingSessionRepository,
            TestSessionRepository testSessionRepository,
            TestRepository testRepository,
            TestSessionTestResultRepository testSessionTestResultRepository,
            UsageEventsDataSource usageEventsDataSource,
            UserRepository userRepository,
            ProfileRepository profileRepository,
            String languageCode) {
        this.application = application;
        this.appRepository = appRepository;
        this.clubRepository = clubRepository;
        this.coreRepository = coreRepository;
        this.gameCompositionRepository = gameCompositionRepository;
        this.gameRepository = gameRepository;
        this.playerRepository = playerRepository;
        this.schedulerProvider = schedulerProvider;
        this.seasonRepository = seasonRepository;
        this.stateRepository = stateRepository;
        this.statsDataSource = statsDataSource;
        this.exerciseRepository = exerciseRepository;
        this.sport = sport;
        this.taxonomyRepository = taxonomyRepository;
        this.teamPlayerSeasonStatisticRepository = teamPlayerSeasonStatisticRepository;
        this.teamRepository = teamRepository;
        this.teamSeasonStatisticRepository = teamSeasonStatisticRepository;
        this.trainingSessionAttendanceRepository = trainingSessionAttendanceRepository;
        this.trainingSessionExerciseRepository = trainingSessionExerciseRepository;
        this.trainingSessionRatingRepository = trainingSessionRatingRepository;
        this.trainingSessionRepository = trainingSessionRepository;
        this.testSessionRepository = testSessionRepository;
        this.testRepository = testRepository;
        this.testSessionTestResultRepository = testSessionTestResultRepository;
        this.usageEventsDataSource = usageEventsDataSource;
        this.userRepository = userRepository;
        this.profileRepository = profileRepository;
        this.languageCode = languageCode;
    }

    /**
     * An unknown class is refused.
     */
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        if (modelClass.isAssignableFrom(StatisticsViewModel.class)) {
            //noinspection unchecked
            return (T) StatisticsViewModel.builder()
                    .application(application)
                    .coreRepository(coreRepository)
                    .seasonRepository(seasonRepository)
                    .stateRepository(stateRepository)
                    .teamRepository(teamRepository)
                    .teamSeasonStatisticRepository(teamSeasonStatisticRepository)
                    .userRepository(userRepository)
                    .profileRepository(profileRepository)
                    .build();
        }
        if (modelClass.isAssignableFrom(PlayerStatisticsViewModel.class)) {
            //noinspection unchecked
            return (T) PlayerStatisticsViewModel.builder()
                    .application(application)
                    .coreRepository(coreRepository)
                    .seasonRepository(seasonRepository)
                    .stateRepository(stateRepository)
                    .playerRepository(playerRepository)
                    .teamRepository(teamRepository)
                    .teamPlayerSeasonStatisticRepository(teamPlayerSeasonStatisticRepository)
                    .userRepository(userRepository)
                    .profileRepository(profileRepository)
                    .build();
        }
        if (modelClass.isAssignableFrom(PlayerDetailViewModel.class)) {
            //noinspection unchecked
            return (T) PlayerDetailViewModel.builder()
                    .application(application)
                    .coreRepository(coreRepository)
                    .seasonRepository(seasonRepository)
                    .stateRepository(stateRepository)
                    .playerRepository(playerRepository)
                    .teamRepository(teamRepository)
                    .teamPlayerSeasonStatisticRepository(teamPlayerSeasonStatisticRepository)
                    .userRepository(userRepository)
                    .profileRepository(profileRepository)
                    .build();
        }
        if (modelClass.isAssignableFrom(TestSessionTestViewModel.class)) {
            //noinspection unchecked
            return (T) TestSessionTestViewModel.builder()
                    .application(application)
                    .coreRepository(coreRepository)
                    .seasonRepository(seasonRepository)
                    .stateRepository(stateRepository)
                    .teamRepository(teamRepository)
                    .testRepository(testRepository)
                    .testSessionRepository(testSessionRepository)
                    .testSessionTestResultRepository(testSessionTestResultRepository)
                    .userRepository(userRepository)
                    .profileRepository(profileRepository)
                    .build();
        }
        if (modelClass.isAssignableFrom(SmsViewModel.class)) {
            //noinspection unchecked
            return (T) SmsViewModel.builder()
                    .application(application)
                    .coreRepository(coreRepository)
                    .seasonRepository(seasonRepository)
                    .stateRepository(stateRepository)
                    .playerRepository(playerRepository)
                    .teamRepository(teamRepository)
                    .userRepository(userRepository)
                    .profileRepository(profileRepository)
                    .build();
        }
        throw new IllegalArgumentException("Unknown view model " + modelClass);
    }
}
