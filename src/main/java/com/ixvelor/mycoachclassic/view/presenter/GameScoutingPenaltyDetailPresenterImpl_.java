/*
 * Builds the penalty detail presenter for a given Context. Construction stores the context, then
 * init_ assigns every inherited collaborator from its getInstance_ using it: the scheduler
 * provider, the error and service beans, and the games, composition, players, trainings, team,
 * game event and player selection publishers.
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

public final class GameScoutingPenaltyDetailPresenterImpl_
        extends GameScoutingPenaltyDetailPresenterImpl {

    public Context context_;

    public GameScoutingPenaltyDetailPresenterImpl_(Context context) {
        context_ = context;
        init_();
    }

    /**
     * A fresh presenter is constructed on every call.
     */
    public static GameScoutingPenaltyDetailPresenterImpl_ getInstance_(Context context) {
        return new GameScoutingPenaltyDetailPresenterImpl_(context);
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
        // The base context is assigned only after all collaborators, so during their lookup it
        // still has its earlier value.
        context = context_;
    }

    /**
     * A new context overwrites context_ and runs init_ again, so each collaborator and the base
     * context are looked up again with it.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }
}
