package com.ixvelor.mycoachclassic.view.presenter;

import com.ixvelor.mycoachclassic.view.fragment.GameScoutingSelectPlayerView;
import com.ixvelor.sdk.mapping.json.response.GameResponse;
import com.ixvelor.sdk.model.local.entities.java.Player;

import io.reactivex.Single;

import java.util.List;

/**
 * Base of the player pickers: lists the players and, outside creation, hands the picked one back
 * to the detail screen. A picker of a creation flow closes once its event is created.
 */
public abstract class AbstractGameScoutingEventSelectPlayerPresenterImpl
    extends AbstractGameScoutingEventPresenterImpl
    implements AbstractGameScoutingEventSelectPlayerPresenter {

    public GameScoutingSelectPlayerView selectView;
    public boolean playerFilter;

    @Override
    public void setView(GameScoutingSelectPlayerView view) {
        super.setView(view);
        selectView = view;
    }

    @Override
    public void setPlayerFilter(boolean playerFilter) {
        this.playerFilter = playerFilter;
    }

    /**
     * The players offered: the game's field players unless a subclass says otherwise.
     */
    public Single<List<Player>> loadPlayers() {
        return serviceRxBean.getFieldPlayers(GameResponse.builder().href(gameHref).build(), playerFilter);
    }

    @Override
    public void onCreate() {
        addDisposable(gameEventCreatedPublisher.getObservable().subscribe(event -> selectView.finish()));
        addDisposable(loadPlayers()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .doOnSubscribe(disposable -> selectView.showLoading())
            .subscribe(selectView::setPlayers, this::handleError));
    }

    @Override
    public void onPlayerSelected(Player player) {
        playerSelectedPublisher.publish(player);
        selectView.finish();
    }
}
