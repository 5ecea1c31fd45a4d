/*
 * Lets callers get a GameScoutingSubstitutionInPresenterImpl by handing over only a Context;
 * construction stores it, then init_ resolves the scheduler provider, the error and service beans
 * and seven publishers from it.
 */
package com.ixvelor.mycoachclassic.view.presenter;

import android.content.Context;

import com.ixvelor.mycoachclassic.bean.ErrorRxBean_;
import com.ixvelor.mycoachclassic.bean.ServiceRxBean_;
import com.ixvelor.mycoachclassic.bean.publisher.CompositionRefreshedPublisher_;
import com.ixvelor.mycoachclassic.bean.publisher.GameEventCreatedPublisher_;
import com.ixvelor.mycoachclassic.bean.publisher.GamesRefreshedPublisher_;
import com.ixvelor.mycoachclassic.bean.publisher.PlayerSelectedPublisher_;
import com.ixvelor.mycoachclassic.bean.publisher.PlayersRefreshedPublisher_;
import com.ixvelor.mycoachclassic.bean.publisher.SelectedTeamChangedPublisher_;
import com.ixvelor.mycoachclassic.bean.publisher.TrainingsRefreshedPublisher_;
import com.ixvelor.sdk.core.helpers.rx.SchedulerProviderImpl_;

/**
 * Supplies GameScoutingSubstitutionInPresenterImpl with its dependencies for one Context.
 */
public final class GameScoutingSubstitutionInPresenterImpl_
    extends GameScoutingSubstitutionInPresenterImpl
{

    /**
     * The Context this presenter was built for; init_ passes it to every getInstance_ and then
     * copies it into context.
     */
    public Context context_;

    /**
     * Once this returns, the ten dependency fields and context are set; onCreate must still wait
     * for setView and setArguments.
     */
    public GameScoutingSubstitutionInPresenterImpl_(Context context) {
        context_ = context;
        init_();
    }

    /**
     * Builds a new presenter on every call.
     */
    public static GameScoutingSubstitutionInPresenterImpl_ getInstance_(Context context) {
        // Each call returns a distinct object.
        return new GameScoutingSubstitutionInPresenterImpl_(context);
    }

    /**
     * Ten lookups with the same Context, one per dependency; context is assigned after them all.
     */
    private void init_() {
        schedulerProvider = SchedulerProviderImpl_.getInstance_(context_);
        errorRxBean = ErrorRxBean_.getInstance_(context_);
        serviceRxBean = ServiceRxBean_.getInstance_(context_);
        gamesRefreshedPublisher = GamesRefreshedPublisher_.getInstance_(context_);
        compositionRefreshedPublisher = CompositionRefreshedPublisher_.getInstance_(context_);
        playersRefreshedPublisher = PlayersRefreshedPublisher_.getInstance_(context_);
        trainingsRefreshedPublisher = TrainingsRefreshedPublisher_.getInstance_(context_);
        selectedTeamChangedPublisher = SelectedTeamChangedPublisher_.getInstance_(context_);
        gameEventCreatedPublisher = GameEventCreatedPublisher_.getInstance_(context_);
        playerSelectedPublisher = PlayerSelectedPublisher_.getInstance_(context_);
        context = context_;
    }

}
