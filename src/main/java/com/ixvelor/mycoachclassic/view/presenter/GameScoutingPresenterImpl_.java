/*
 * Builds a ready-to-use GameScoutingPresenterImpl by filling its inherited dependency fields from
 * an Android Context. The constructor and rebind both store the context and then run init_. init_
 * loads three string arrays from resources and fetches the scheduler provider, the error and
 * service beans, five publishers and the game-scouting bean through their getInstance_ factories.
 * Finally it copies the context into the inherited context field, so context_ and context hold the
 * same object.
 */
package com.ixvelor.mycoachclassic.view.presenter;

import android.content.Context;
import android.content.res.Resources;

import com.ixvelor.mycoachclassic.R;
import com.ixvelor.mycoachclassic.bean.ErrorRxBean_;
import com.ixvelor.mycoachclassic.bean.GameScoutingRxBean_;
import com.ixvelor.mycoachclassic.bean.ServiceRxBean_;
import com.ixvelor.mycoachclassic.bean.publisher.CompositionRefreshedPublisher_;
import com.ixvelor.mycoachclassic.bean.publisher.GamesRefreshedPublisher_;
import com.ixvelor.mycoachclassic.bean.publisher.PlayersRefreshedPublisher_;
import com.ixvelor.mycoachclassic.bean.publisher.SelectedTeamChangedPublisher_;
import com.ixvelor.mycoachclassic.bean.publisher.TrainingsRefreshedPublisher_;
import com.ixvelor.sdk.core.helpers.rx.SchedulerProviderImpl_;

public final class GameScoutingPresenterImpl_
    extends GameScoutingPresenterImpl
{

    /**
     * The context most recently passed to the constructor or to rebind; init_ reads every
     * dependency through it.
     */
    public Context context_;

    public GameScoutingPresenterImpl_(Context context) {
        context_ = context;
        init_();
    }

    /**
     * Each call creates a new presenter; nothing is cached or shared by this factory.
     */
    public static GameScoutingPresenterImpl_ getInstance_(Context context) {
        return new GameScoutingPresenterImpl_(context);
    }

    private void init_() {
        // The arrays are read through the current context's resources, so a context with another
        // configuration can yield other strings.
        Resources resources_ = context_.getResources();
        cardColors = resources_.getStringArray(R.array.card_color_array);
        pointsOptions = resources_.getStringArray(R.array.game_scouting_points_array);
        pointResults = resources_.getStringArray(R.array.game_scouting_point_result_array);
        schedulerProvider = SchedulerProviderImpl_.getInstance_(context_);
        errorRxBean = ErrorRxBean_.getInstance_(context_);
        serviceRxBean = ServiceRxBean_.getInstance_(context_);
        gamesRefreshedPublisher = GamesRefreshedPublisher_.getInstance_(context_);
        compositionRefreshedPublisher = CompositionRefreshedPublisher_.getInstance_(context_);
        playersRefreshedPublisher = PlayersRefreshedPublisher_.getInstance_(context_);
        trainingsRefreshedPublisher = TrainingsRefreshedPublisher_.getInstance_(context_);
        selectedTeamChangedPublisher = SelectedTeamChangedPublisher_.getInstance_(context_);
        gameScoutingRxBean = GameScoutingRxBean_.getInstance_(context_);
        context = context_;
    }

    /**
     * Swaps the context and re-runs init_, so every field init_ sets, including the three string
     * arrays, is fetched again from the new context; other state on the presenter is left as it
     * was.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
