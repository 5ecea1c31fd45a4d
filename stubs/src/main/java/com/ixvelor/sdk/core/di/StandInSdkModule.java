// Stand-in for the SDK's Dagger modules (outside code that can't be had here): binds the SDK
// types that the app's graph needs to the stand-ins, over one stand-in backend.
package com.ixvelor.sdk.core.di;

import android.accounts.AccountManager;
import android.content.Context;

import com.google.firebase.messaging.FirebaseMessaging;
import com.ixvelor.sdk.core.helpers.manager.ApplicationUpdateManager;

import com.ixvelor.sdk.core.helpers.manager.TrackingManager;
import com.ixvelor.sdk.core.helpers.rx.SchedulerProvider;
import com.ixvelor.sdk.core.helpers.rx.SchedulerProviderImpl_;
import com.ixvelor.sdk.core.preference.ApplicationPreference;
import com.ixvelor.sdk.core.repository.AclRepository;
import com.ixvelor.sdk.core.repository.AppRatingDataSource;
import com.ixvelor.sdk.core.repository.ClubRepository;
import com.ixvelor.sdk.core.repository.CoreRepository;
import com.ixvelor.sdk.core.repository.ExerciseRepository;
import com.ixvelor.sdk.core.repository.FirebaseRepository;
import com.ixvelor.sdk.core.repository.GameCompositionRepository;
import com.ixvelor.sdk.core.repository.GameRepository;
import com.ixvelor.sdk.core.repository.LoginRepository;
import com.ixvelor.sdk.core.repository.PlayerRepository;
import com.ixvelor.sdk.core.repository.ProfileRepository;
import com.ixvelor.sdk.core.repository.SeasonRepository;
import com.ixvelor.sdk.core.repository.StandInBackend;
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
import com.ixvelor.sdk.core.service.MailValidityCheck;
import com.ixvelor.sdk.core.service.SignupRegistration;
import com.ixvelor.sdk.corev2.data.datasources.ExercisesDataSource;
import com.ixvelor.sdk.parse.appupdate.AppUpdateRepository;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class StandInSdkModule {

    @Provides
    @Singleton
    public StandInBackend provideBackend(Context context) {
        return StandInBackend.get(context);
    }

    @Provides
    public SchedulerProvider provideSchedulerProvider(Context context) {
        return SchedulerProviderImpl_.getInstance_(context);
    }

    @Provides
    @Singleton
    public TrackingManager provideTrackingManager() {
        return new TrackingManager();
    }

    @Provides
    @Singleton
    public StateRepository provideStateRepository(StandInBackend backend) {
        return new StateRepository(backend);
    }

    @Provides
    @Singleton
    public SeasonRepository provideSeasonRepository(StandInBackend backend) {
        return new SeasonRepository(backend);
    }

    @Provides
    @Singleton
    public TeamRepository provideTeamRepository(StandInBackend backend) {
        return new TeamRepository(backend);
    }

    @Provides
    @Singleton
    public PlayerRepository providePlayerRepository(StandInBackend backend) {
        return new PlayerRepository(backend);
    }

    @Provides
    @Singleton
    public GameRepository provideGameRepository(StandInBackend backend) {
        return new GameRepository(backend);
    }

    @Provides
    @Singleton
    public GameCompositionRepository provideGameCompositionRepository(StandInBackend backend) {
        return new GameCompositionRepository(backend);
    }

    @Provides
    @Singleton
    public TeamSeasonStatisticRepository provideTeamSeasonStatisticRepository(StandInBackend backend) {
        return new TeamSeasonStatisticRepository(backend);
    }

    @Provides
    @Singleton
    public TeamPlayerSeasonStatisticRepository provideTeamPlayerSeasonStatisticRepository(StandInBackend backend) {
        return new TeamPlayerSeasonStatisticRepository(backend);
    }

    @Provides
    @Singleton
    public TaxonomyRepository provideTaxonomyRepository(StandInBackend backend) {
        return new TaxonomyRepository(backend);
    }

    @Provides
    @Singleton
    public ExerciseRepository provideExerciseRepository(StandInBackend backend) {
        return new ExerciseRepository(backend);
    }

    @Provides
    @Singleton
    public TestRepository provideTestRepository(StandInBackend backend) {
        return new TestRepository(backend);
    }

    @Provides
    @Singleton
    public TestSessionRepository provideTestSessionRepository(StandInBackend backend) {
        return new TestSessionRepository(backend);
    }

    @Provides
    @Singleton
    public TestSessionTestResultRepository provideTestSessionTestResultRepository(StandInBackend backend) {
        return new TestSessionTestResultRepository(backend);
    }

    @Provides
    public CoreRepository provideCoreRepository() {
        return new CoreRepository();
    }

    @Provides
    public com.ixvelor.sdk.corev2.data.repositories.CoreRepository provideCoreRepositoryV2() {
        return new com.ixvelor.sdk.corev2.data.repositories.CoreRepository();
    }

    @Provides
    public UserRepository provideUserRepository() {
        return new UserRepository();
    }

    @Provides
    public ProfileRepository provideProfileRepository() {
        return new ProfileRepository();
    }

    @Provides
    public AppRatingDataSource provideAppRatingDataSource() {
        return new AppRatingDataSource();
    }

    @Provides
    public ClubRepository provideClubRepository() {
        return new ClubRepository();
    }

    @Provides
    public StatsDataSource provideStatsDataSource() {
        return new StatsDataSource();
    }

    @Provides
    public UsageEventsDataSource provideUsageEventsDataSource() {
        return new UsageEventsDataSource();
    }

    @Provides
    public ExercisesDataSource provideExercisesDataSource() {
        return new ExercisesDataSource();
    }

    @Provides
    public TrainingSessionRepository provideTrainingSessionRepository() {
        return new TrainingSessionRepository();
    }

    @Provides
    public TrainingSessionExerciseRepository provideTrainingSessionExerciseRepository() {
        return new TrainingSessionExerciseRepository();
    }

    @Provides
    public TrainingSessionAttendanceRepository provideTrainingSessionAttendanceRepository() {
        return new TrainingSessionAttendanceRepository();
    }

    @Provides
    public TrainingSessionRatingRepository provideTrainingSessionRatingRepository() {
        return new TrainingSessionRatingRepository();
    }

    @Provides
    @Singleton
    public LoginRepository provideLoginRepository(StandInBackend backend) {
        return new LoginRepository(backend);
    }

    @Provides
    public AccountManager provideAccountManager(Context context) {
        return AccountManager.get(context);
    }

    /**
     * The real messaging client of the FirebaseApp that the application set up.
     */
    @Provides
    public FirebaseMessaging provideFirebaseMessaging() {
        return FirebaseMessaging.getInstance();
    }

    @Provides
    public AclRepository provideAclRepository() {
        return new AclRepository();
    }

    @Provides
    public ApplicationPreference provideApplicationPreference() {
        return new ApplicationPreference();
    }

    @Provides
    public ApplicationUpdateManager provideApplicationUpdateManager() {
        return new ApplicationUpdateManager();
    }

    @Provides
    public FirebaseRepository provideFirebaseRepository() {
        return new FirebaseRepository();
    }

    @Provides
    public MailValidityCheck provideMailValidityCheck() {
        return new MailValidityCheck();
    }

    @Provides
    public SignupRegistration provideSignupRegistration() {
        return new SignupRegistration();
    }

    @Provides
    public AppUpdateRepository provideAppUpdateRepository() {
        return new AppUpdateRepository();
    }
}
