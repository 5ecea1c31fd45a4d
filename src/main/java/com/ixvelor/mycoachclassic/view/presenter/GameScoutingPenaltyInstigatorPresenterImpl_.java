/*
 * Creates the penalty instigator presenter for a Context. The constructor keeps the context and
 * runs init_, which sets each inherited field from the matching getInstance_ with that context:
 * the scheduler provider, the error and service beans, and the games, composition, players,
 * trainings, selected team, game event and player selection publishers.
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

public final class GameScoutingPenaltyInstigatorPresenterImpl_
        extends GameScoutingPenaltyInstigatorPresenterImpl {

    public Context context_;

    public GameScoutingPenaltyInstigatorPresenterImpl_(Context context) {
        context_ = context;
        init_();
    }

    /**
     * A new instance is built on each call; none is reused.
     */
    public static GameScoutingPenaltyInstigatorPresenterImpl_ getInstance_(Context context) {
        return new GameScoutingPenaltyInstigatorPresenterImpl_(context);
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
        // The base context field is written last, so it keeps its old value while the beans above
        // are obtained.
        context = context_;
    }

    /**
     * Rebinding stores the new context and repeats init_, so all beans and the base context are
     * taken again for that context.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }
}
