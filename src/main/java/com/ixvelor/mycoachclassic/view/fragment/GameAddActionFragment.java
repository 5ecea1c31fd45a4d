/*
 * Loads a game's scouting instance and event list together, keeps the pair in scouting, and draws
 * it into two layouts once both the data and the view are present. Loading starts in onCreate and
 * runs again on each emission of the game-event-created publisher, so new events appear on this
 * screen. Clicks reach only the view model, and its four streams, subscribed in onCreate, are what
 * call the presenter. The view model and gameHref are set in initPresenter, which must have run
 * before onCreate and refreshData read them.
 */
package com.ixvelor.mycoachclassic.view.fragment;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.ixvelor.mycoachclassic.R;
import com.ixvelor.mycoachclassic.bean.GameScoutingRxBean_;
import com.ixvelor.mycoachclassic.bean.ServiceRxBean_;
import com.ixvelor.mycoachclassic.bean.publisher.GameEventCreatedPublisher_;
import com.ixvelor.mycoachclassic.view.adapter.item.GameEventLargeSectionItemBuilder;
import com.ixvelor.mycoachclassic.view.adapter.item.GameEventSmallSectionItemBuilder;
import com.ixvelor.mycoachclassic.view.fragment.model.GameAddActionViewModel;
import com.ixvelor.mycoachclassic.view.presenter.GameScoutingPresenter;
import com.ixvelor.mycoachclassic.view.presenter.GameScoutingPresenterImpl;
import com.ixvelor.sdk.mapping.common.GameScoutingInstance;
import com.ixvelor.sdk.mapping.json.response.GameEventsResponse;
import com.ixvelor.sdk.model.local.entities.java.Game;

import io.reactivex.Single;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.ViewById;
import org.javatuples.Pair;

/**
 * The scouting screen of a game: its four actions, which the view model hands to the presenter's
 * flows, the strip of the current period's events and the list of the game's events by period.
 */
@EFragment
public class GameAddActionFragment extends AbstractGameScoutingEventFragment<GameScoutingPresenter> {

    /**
     * The game being scouted; initPresenter hands it to the view model.
     */
    @FragmentArg public Game game;
    @Bean(GameScoutingPresenterImpl.class) public GameScoutingPresenter presenter;
    @ViewById public LinearLayout layoutCurrentPeriod;
    @ViewById public LinearLayout layoutEvents;

    /**
     * Assigned only in initPresenter; onCreate, refreshData and the click handlers dereference it
     * afterwards.
     */
    public GameAddActionViewModel viewModel;
    /**
     * The game's scouting instance and events, once loaded.
     */
    public Pair<GameScoutingInstance, GameEventsResponse> scouting;

    public GameAddActionFragment() {
        super(R.layout.fragment_game_add_action);
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.game_scouting);
    }

    /**
     * The view model names the game's href, which the base then gives the presenter.
     */
    @Override
    public GameScoutingPresenter initPresenter() {
        // Scoped to this fragment and built with the base's factory.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(GameAddActionViewModel.class);
        viewModel.initialize(game);
        gameHref = viewModel.gameResponse.getHref();
        presenter.setView(this);
        return presenter;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each press stream becomes the matching presenter call, and each subscription is kept
        // through addDisposable.
        addDisposable(viewModel.getShowGameScoutingPointScorerFragment().subscribe(press -> presenter.onPointsPressed()));
        addDisposable(viewModel.getShowGameScoutingCardPlayerDialog().subscribe(press -> presenter.onCardPressed()));
        addDisposable(viewModel.getShowGameScoutingFaultFragment().subscribe(press -> presenter.onFaultPressed()));
        addDisposable(viewModel.getShowGameScoutingSubstitutionOutFragment().subscribe(press -> presenter.onSubstitutionPressed()));
        // Every emission reloads both the instance and the events, whatever the new event was.
        addDisposable(GameEventCreatedPublisher_.getInstance_(requireContext()).getObservable().subscribe(event -> refreshData()));
        // First load; it can finish before the view exists, which showEvents allows for.
        refreshData();
    }

    @Override
    public void refreshData() {
        // zip waits for both Singles and pairs them as (instance, events); if either fails, the
        // error path runs and scouting is left unchanged. Work runs on the io scheduler and
        // results come back on the ui scheduler, so views are touched only there.
        addDisposable(Single.zip(GameScoutingRxBean_.getInstance_(requireContext()).getGameScoutingInstance(gameHref),
                ServiceRxBean_.getInstance_(requireContext()).getGameEvents(viewModel.gameResponse), Pair::with)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe(scouting -> {
                // Kept so that a later onViewCreated can still draw it.
                this.scouting = scouting;
                showEvents();
            }, throwable -> {
                errorHandler.handleError(throwable);
                showError();
            }));
    }

    /**
     * Shows what was loaded last, on the view of the moment.
     */
    @AfterViews
    public void showEvents() {
        // Called both after a load and after the views are created; the earlier call returns here
        // and the later one, finding both, draws.
        if (scouting == null || getView() == null) {
            return;
        }
        GameEventsResponse.RugbyEvents rugbyEvents = scouting.getValue1().getRugbyEvents();
        // getValue0 is the instance and getValue1 the events, in the order the zip built the pair.
        int period = scouting.getValue0().getPeriod();
        // The full list gets the presenter so its items can call back to it; the current-period
        // strip below is built without it.
        GameEventLargeSectionItemBuilder.builder().context(requireContext()).events(rugbyEvents.getEvents())
            .opponentEvents(rugbyEvents.getOpponentEvents()).currentPeriod(period).build().buildItems(layoutEvents, presenter);
        GameEventSmallSectionItemBuilder.builder().context(requireContext()).events(rugbyEvents.getEvents())
            .opponentEvents(rugbyEvents.getOpponentEvents()).currentPeriod(period).build().buildItems(layoutCurrentPeriod);
    }

    @Click
    public void buttonPoint() {
        viewModel.onPointPressed();
    }

    @Click
    public void buttonCard() {
        viewModel.onCardPressed();
    }

    @Click
    public void buttonFault() {
        viewModel.onFaultPressed();
    }

    @Click
    public void buttonSubstitution() {
        viewModel.onSubstitutionPressed();
    }
}
