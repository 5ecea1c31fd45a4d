package com.ixvelor.mycoachclassic.view.presenter;

import com.ixvelor.mycoachclassic.bean.GameScoutingRxBean;
import com.ixvelor.sdk.mapping.json.response.GameResponse;

import lombok.Getter;

/**
 * Base of the scouting screen's presenter: the game and its clock, known once the game's scouting
 * instance is.
 */
public abstract class AbstractGameScoutingPresenterImpl
    extends AbstractGameScoutingEventPresenterImpl
    implements AbstractGameScoutingPresenter {

    public GameScoutingRxBean gameScoutingRxBean;
    public GameResponse game;
    /**
     * The time of the game: the period and minute of its scouting instance.
     */
    public final GameTime chronometer = new GameTime();
    /**
     * The time taken at the last press, which the new event gets.
     */
    public final GameTime gameTime = new GameTime();

    @Override
    public void onCreate() {
        addDisposable(gameScoutingRxBean.getGameScoutingInstance(gameHref)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe(instance -> {
                chronometer.period = instance.getPeriod();
                chronometer.minute = instance.getMinute();
                game = GameResponse.builder().href(gameHref).build();
            }, this::handleError));
    }

    /**
     * A period and a minute of a game.
     */
    @Getter
    public static class GameTime {
        public int period;
        public int minute;

        public GameTime getTime() {
            return this;
        }

        public void setTime(GameTime time) {
            period = time.period;
            minute = time.minute;
        }
    }
}
