/*
 * Player picker for a penalty's instigator: it titles the shared picker screen and hands its base
 * class the instigator presenter, loaded with the penalty.
 */
package com.ixvelor.mycoachclassic.view.fragment;

import com.ixvelor.mycoachclassic.R;
import com.ixvelor.mycoachclassic.view.presenter.AbstractGameScoutingEventSelectPlayerPresenter;
import com.ixvelor.mycoachclassic.view.presenter.GameScoutingPenaltyInstigatorPresenter;
import com.ixvelor.mycoachclassic.view.presenter.GameScoutingPenaltyInstigatorPresenterImpl;
import com.ixvelor.sdk.mapping.json.response.rugby.RugbyPenalty;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;

@EFragment
public class GameScoutingPenaltyInstigatorFragment extends AbstractGameScoutingSelectPlayerFragment {

    @FragmentArg public RugbyPenalty penalty;
    @Bean(GameScoutingPenaltyInstigatorPresenterImpl.class) public GameScoutingPenaltyInstigatorPresenter presenter;

    @Override
    public String getToolbarTitle() {
        return getString(R.string.game_scouting_instigator);
    }

    /**
     * The penalty is set on the presenter on every call, so the returned presenter holds whatever
     * the penalty field currently references.
     */
    @Override
    public AbstractGameScoutingEventSelectPlayerPresenter getPresenter() {
        presenter.setPenalty(penalty);
        return presenter;
    }
}
