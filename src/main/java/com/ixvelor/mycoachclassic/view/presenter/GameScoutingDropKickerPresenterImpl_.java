/*
 * Subclass that creates a drop kicker presenter for a Context and fills its inherited
 * collaborators with beans fetched for that Context.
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

public final class GameScoutingDropKickerPresenterImpl_
    extends GameScoutingDropKickerPresenterImpl
{
    /**
     * Context used for the current set of dependencies; rebind swaps it.
     */
    public Context context_;

    public GameScoutingDropKickerPresenterImpl_(Context context) {
        context_ = context;
        // Every field init_ sets is filled before the constructor returns.
        init_();
    }

    public static GameScoutingDropKickerPresenterImpl_ getInstance_(Context context) {
        // Returns a fresh presenter on each call rather than a shared one.
        return new GameScoutingDropKickerPresenterImpl_(context);
    }

    private void init_() {
        // Every bean is fetched through getInstance_ with context_, so the whole set refers to one
        // Context.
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
        // The base-class context field is set last, to the same Context as context_.
        context = context_;
    }

    public void rebind(Context context) {
        // Moves the presenter to a new Context by storing it and repeating init_, so every
        // collaborator is fetched again for it.
        context_ = context;
        init_();
    }
}
