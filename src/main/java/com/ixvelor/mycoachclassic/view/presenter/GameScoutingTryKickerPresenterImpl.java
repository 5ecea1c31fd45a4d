/*
 * Chooser for the kicker of a try: it lists the game's field players, and in creation mode it
 * stores the pick as the kicker and goes on to the try detail screen with the same try object.
 * Outside creation mode the pick goes to the parent's onPlayerSelected. setTry must run before a
 * pick in creation mode.
 */
package com.ixvelor.mycoachclassic.view.presenter;

import com.ixvelor.sdk.mapping.converter.PlayerConverter;
import com.ixvelor.sdk.mapping.json.response.GameResponse;
import com.ixvelor.sdk.mapping.json.response.rugby.RugbyTry;
import com.ixvelor.sdk.model.local.entities.java.Player;

import io.reactivex.Single;

import java.util.List;

import org.androidannotations.annotations.EBean;

@EBean
public class GameScoutingTryKickerPresenterImpl
    extends AbstractGameScoutingEventSelectPlayerPresenterImpl
    implements GameScoutingTryKickerPresenter
{

    public RugbyTry rugbyTry;

    public GameScoutingTryKickerPresenterImpl() {
        super();
    }

    @Override
    public Single<List<Player>> loadPlayers() {
        // Field players of the game identified by gameHref, narrowed by playerFilter.
        return serviceRxBean.getFieldPlayers(GameResponse.builder().href(gameHref).build(), playerFilter);
    }

    @Override
    public void onPlayerSelected(Player player) {
        if (isCreation()) {
            rugbyTry.setKicker(PlayerConverter.toPlayerResponse(player));
            // readOnly is passed through unchanged to the detail screen.
            getNavigator().showGameScoutingTryDetailFragment(GameResponse.builder().href(gameHref).build(), rugbyTry, readOnly);
        } else {
            super.onPlayerSelected(player);
        }
    }

    @Override
    public void setTry(RugbyTry rugbyTry) {
        this.rugbyTry = rugbyTry;
    }

}
