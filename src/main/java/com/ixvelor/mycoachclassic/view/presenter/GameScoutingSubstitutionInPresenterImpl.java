/*
 * Chooser for the incoming player of a substitution: it lists the game's substitutes, and in
 * creation mode it stores the pick as playerIn and moves on to the substitution detail screen.
 * Outside creation mode the pick goes to the parent's onPlayerSelected. setSubstitution must run
 * before a pick in creation mode.
 */
package com.ixvelor.mycoachclassic.view.presenter;

import com.ixvelor.sdk.mapping.converter.PlayerConverter;
import com.ixvelor.sdk.mapping.json.response.GameResponse;
import com.ixvelor.sdk.mapping.json.response.rugby.RugbySubstitution;
import com.ixvelor.sdk.model.local.entities.java.Player;

import io.reactivex.Single;

import java.util.List;

import org.androidannotations.annotations.EBean;

@EBean
public class GameScoutingSubstitutionInPresenterImpl
    extends AbstractGameScoutingEventSelectPlayerPresenterImpl
    implements GameScoutingSubstitutionInPresenter
{

    public RugbySubstitution substitution;

    public GameScoutingSubstitutionInPresenterImpl() {
        super();
    }

    @Override
    public Single<List<Player>> loadPlayers() {
        // Substitutes of the game identified only by gameHref, narrowed by the inherited
        // playerFilter.
        return serviceRxBean.getSubstitutes(GameResponse.builder().href(gameHref).build(), playerFilter);
    }

    @Override
    public void onPlayerSelected(Player player) {
        // The same substitution object, now carrying playerIn, is handed to the detail screen, and
        // readOnly is passed through unchanged.
        if (isCreation()) {
            substitution.setPlayerIn(PlayerConverter.toPlayerResponse(player));
            getNavigator().showGameScoutingSubstitutionDetailFragment(GameResponse.builder().href(gameHref).build(),
                substitution, readOnly);
        } else {
            super.onPlayerSelected(player);
        }
    }

    @Override
    public void setSubstitution(RugbySubstitution substitution) {
        this.substitution = substitution;
    }

}
