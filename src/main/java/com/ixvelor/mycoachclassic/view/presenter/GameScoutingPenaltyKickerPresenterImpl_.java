/*
 * Produces the penalty kicker presenter for a Context. Its constructor saves the context and calls
 * init_, which sets each inherited dependency from its getInstance_ with that context: the
 * scheduler provider, the error and service beans, and the games, composition, players, trainings,
 * selected team, game event and player selection publishers.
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

public final class GameScoutingPenaltyKickerPresenterImpl_
        extends GameScoutingPenaltyKickerPresenterImpl {

    public Context context_;

    public GameScoutingPenaltyKickerPresenterImpl_(Context context) {
        context_ = context;
        init_();
    }

    /**
     * Every call returns a newly constructed presenter.
     */
    public static GameScoutingPenaltyKickerPresenterImpl_ getInstance_(Context context) {
        return new GameScoutingPenaltyKickerPresenterImpl_(context);
    }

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
        // The base context is set after the dependencies, so while they are fetched it still
        // refers to the prior context.
        context = context_;
    }

    /**
     * The replacement context is stored and init_ runs again, so every dependency and the base
     * context come from the new context.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }
}
