/*
 * Player picker for a card event: the base runs the selection, and getPresenter gives it the card
 * presenter after handing that presenter the card argument.
 */
package com.ixvelor.mycoachclassic.view.fragment;

import com.ixvelor.mycoachclassic.R;
import com.ixvelor.mycoachclassic.view.presenter.AbstractGameScoutingEventSelectPlayerPresenter;
import com.ixvelor.mycoachclassic.view.presenter.GameScoutingCardPlayerPresenter;
import com.ixvelor.mycoachclassic.view.presenter.GameScoutingCardPlayerPresenterImpl;
import com.ixvelor.sdk.mapping.json.response.rugby.RugbyCard;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;

@EFragment
public class GameScoutingCardPlayerFragment extends AbstractGameScoutingSelectPlayerFragment {

    @FragmentArg public RugbyCard card;
    @Bean(GameScoutingCardPlayerPresenterImpl.class) public GameScoutingCardPlayerPresenter presenter;

    @Override
    public String getToolbarTitle() {
        return getString(R.string.game_scouting_player);
    }

    @Override
    public AbstractGameScoutingEventSelectPlayerPresenter getPresenter() {
        // The card is passed on each call, so card must already be set, as the generated onCreate
        // does before the parent's onCreate.
        presenter.setCard(card);
        return presenter;
    }
}
