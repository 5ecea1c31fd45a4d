/*
 * Player picker for the player going off in a substitution: it sets the toolbar title and hands
 * its base class the matching presenter, loaded with the substitution.
 */
package com.ixvelor.mycoachclassic.view.fragment;

import com.ixvelor.mycoachclassic.R;
import com.ixvelor.mycoachclassic.view.presenter.AbstractGameScoutingEventSelectPlayerPresenter;
import com.ixvelor.mycoachclassic.view.presenter.GameScoutingSubstitutionOutPresenter;
import com.ixvelor.mycoachclassic.view.presenter.GameScoutingSubstitutionOutPresenterImpl;
import com.ixvelor.sdk.mapping.json.response.rugby.RugbySubstitution;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;

@EFragment
public class GameScoutingSubstitutionOutFragment extends AbstractGameScoutingSelectPlayerFragment {

    @FragmentArg public RugbySubstitution substitution;
    @Bean(GameScoutingSubstitutionOutPresenterImpl.class) public GameScoutingSubstitutionOutPresenter presenter;

    @Override
    public String getToolbarTitle() {
        return getString(R.string.game_scouting_player_out);
    }

    /**
     * Sets the substitution on every call, so the presenter always sees the fragment's current
     * substitution field when it is returned.
     */
    @Override
    public AbstractGameScoutingEventSelectPlayerPresenter getPresenter() {
        presenter.setSubstitution(substitution);
        return presenter;
    }
}
