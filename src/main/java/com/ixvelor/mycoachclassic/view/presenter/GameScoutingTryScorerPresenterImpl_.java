/*
 * Builds the try-scorer presenter and wires in its collaborators from a Context. The constructor
 * stores the context and calls init_, which fills every inherited bean and publisher field from
 * that bean's getInstance_ factory. rebind runs the same wiring again for a new Context, so each
 * field is reassigned rather than kept from the earlier context.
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

public final class GameScoutingTryScorerPresenterImpl_
    extends GameScoutingTryScorerPresenterImpl
{

    public Context context_;

    public GameScoutingTryScorerPresenterImpl_(Context context) {
        this.context_ = context;
        init_();
    }

    /**
     * Returns a new instance on every call and keeps no cached copy.
     */
    public static GameScoutingTryScorerPresenterImpl_ getInstance_(Context context) {
        return new GameScoutingTryScorerPresenterImpl_(context);
    }

    /**
     * Runs after context_ is stored, because each factory call below is made with context_.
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
        // Copies the context into the inherited field that onPlayerSelected passes to
        // PlayerPositionExtractor, so that check always uses the latest bound context.
        context = context_;
    }

    /**
     * Replaces the stored context and rewires every bean field, while state set through other
     * methods, such as the try passed to setTry, is kept.
     */
    public void rebind(Context context) {
        this.context_ = context;
        init_();
    }

}
