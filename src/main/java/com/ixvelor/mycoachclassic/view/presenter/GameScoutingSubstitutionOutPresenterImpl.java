/*
 * Chooser for the outgoing player of a substitution: it lists the game's field players, and in
 * creation mode it stores the pick as playerOut before choosing the next screen. An opponent pick
 * also fills playerIn with the same player and goes straight to the detail screen. Any other pick
 * opens the incoming-player chooser. Outside creation mode the pick is handled by the parent's
 * onPlayerSelected.
 */
package com.ixvelor.mycoachclassic.view.presenter;

import com.ixvelor.mycoachclassic.helpers.extractor.PlayerPositionExtractor;
import com.ixvelor.sdk.mapping.converter.PlayerConverter;
import com.ixvelor.sdk.mapping.json.response.GameResponse;
import com.ixvelor.sdk.mapping.json.response.rugby.RugbySubstitution;
import com.ixvelor.sdk.model.local.entities.java.Player;

import io.reactivex.Single;

import java.util.List;

import org.androidannotations.annotations.EBean;

@EBean
public class GameScoutingSubstitutionOutPresenterImpl
    extends AbstractGameScoutingEventSelectPlayerPresenterImpl
    implements GameScoutingSubstitutionOutPresenter
{

    public RugbySubstitution substitution;

    public GameScoutingSubstitutionOutPresenterImpl() {
        super();
    }

    @Override
    public Single<List<Player>> loadPlayers() {
        // Field players of the game identified by gameHref, narrowed by the inherited
        // playerFilter.
        return serviceRxBean.getFieldPlayers(GameResponse.builder().href(gameHref).build(), playerFilter);
    }

    @Override
    public void onPlayerSelected(Player player) {
        if (isCreation()) {
            substitution.setPlayerOut(PlayerConverter.toPlayerResponse(player));

            // For opponent players, player out and player in are the same
            if(PlayerPositionExtractor.isOpponentPlayer(context, player)){
                substitution.setPlayerIn(PlayerConverter.toPlayerResponse(player));
                // This path opens the detail screen with readOnly set to true whatever this
                // presenter's readOnly is, while the other path passes no readOnly flag at all.
                getNavigator().showGameScoutingSubstitutionDetailFragment(GameResponse.builder().href(gameHref).build(),
                        substitution,true);
            }else {
                getNavigator().showGameScoutingSubstitutionInFragment(GameResponse.builder().href(gameHref).build(),
                        substitution);
            }
        } else {
            super.onPlayerSelected(player);
        }
    }

    @Override
    public void setSubstitution(RugbySubstitution substitution) {
        this.substitution = substitution;
    }

}
