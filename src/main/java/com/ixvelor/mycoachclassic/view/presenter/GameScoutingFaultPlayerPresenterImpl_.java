/*
 * Builds a fault player presenter tied to an Android Context. The constructor stores the context
 * and calls init_, which fills each inherited dependency from its getInstance_ with that same
 * context: the scheduler provider, the error and service beans, and the refresh, team, event and
 * player publishers.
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

public final class GameScoutingFaultPlayerPresenterImpl_
        extends GameScoutingFaultPlayerPresenterImpl {

    public Context context_;

    public GameScoutingFaultPlayerPresenterImpl_(Context context) {
        context_ = context;
        init_();
    }

    /**
     * Each call constructs a new presenter, and nothing is cached here.
     */
    public static GameScoutingFaultPlayerPresenterImpl_ getInstance_(Context context) {
        return new GameScoutingFaultPlayerPresenterImpl_(context);
    }

    private void init_() {
        // The dependencies are set before the base context field, so while they are fetched that
        // field still holds its previous value.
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

    /**
     * Swapping the context replaces context_ and reruns init_, so every dependency and the base
     * context are fetched again for the new one.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }
}
