/*
 * Player-selection screen for a rugby try's scorer, titled with the game_scouting_scorer string.
 * The try arrives as a fragment argument and the presenter as a bean. getPresenter passes the try
 * to the presenter before returning it.
 */
package com.ixvelor.mycoachclassic.view.fragment;

import com.ixvelor.mycoachclassic.R;
import com.ixvelor.mycoachclassic.view.presenter.AbstractGameScoutingEventSelectPlayerPresenter;
import com.ixvelor.mycoachclassic.view.presenter.GameScoutingTryScorerPresenter;
import com.ixvelor.mycoachclassic.view.presenter.GameScoutingTryScorerPresenterImpl;
import com.ixvelor.sdk.mapping.json.response.rugby.RugbyTry;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;

@EFragment
public class GameScoutingTryScorerFragment extends AbstractGameScoutingSelectPlayerFragment {

    @FragmentArg public RugbyTry rugbyTry;
    @Bean(GameScoutingTryScorerPresenterImpl.class) public GameScoutingTryScorerPresenter presenter;

    @Override
    public String getToolbarTitle() {
        return getString(R.string.game_scouting_scorer);
    }

    @Override
    public AbstractGameScoutingEventSelectPlayerPresenter getPresenter() {
        // The try is pushed on every call, so the presenter always holds the fragment's current
        // rugbyTry, even if the field was reassigned since the last call.
        presenter.setTry(rugbyTry);
        return presenter;
    }
}
