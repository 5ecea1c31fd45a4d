/*
 * Player picker for the player coming on in a substitution: it sets the toolbar title and gives
 * its base class the matching presenter, loaded with the substitution.
 */
package com.ixvelor.mycoachclassic.view.fragment;

import com.ixvelor.mycoachclassic.R;
import com.ixvelor.mycoachclassic.view.presenter.AbstractGameScoutingEventSelectPlayerPresenter;
import com.ixvelor.mycoachclassic.view.presenter.GameScoutingSubstitutionInPresenter;
import com.ixvelor.mycoachclassic.view.presenter.GameScoutingSubstitutionInPresenterImpl;
import com.ixvelor.sdk.mapping.json.response.rugby.RugbySubstitution;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;

@EFragment
public class GameScoutingSubstitutionInFragment extends AbstractGameScoutingSelectPlayerFragment {

    @FragmentArg public RugbySubstitution substitution;
    @Bean(GameScoutingSubstitutionInPresenterImpl.class) public GameScoutingSubstitutionInPresenter presenter;

    @Override
    public String getToolbarTitle() {
        return getString(R.string.game_scouting_player_in);
    }

    /**
     * Sets the substitution on every call, so the presenter returned always holds the fragment's
     * current substitution field.
     */
    @Override
    public AbstractGameScoutingEventSelectPlayerPresenter getPresenter() {
        presenter.setSubstitution(substitution);
        return presenter;
    }
}
