/*
 * Kicker picker for a drop event: the base runs the selection, and getPresenter gives it the drop
 * presenter after handing that presenter the drop argument.
 */
package com.ixvelor.mycoachclassic.view.fragment;

import com.ixvelor.mycoachclassic.R;
import com.ixvelor.mycoachclassic.view.presenter.AbstractGameScoutingEventSelectPlayerPresenter;
import com.ixvelor.mycoachclassic.view.presenter.GameScoutingDropKickerPresenter;
import com.ixvelor.mycoachclassic.view.presenter.GameScoutingDropKickerPresenterImpl;
import com.ixvelor.sdk.mapping.json.response.rugby.RugbyDrop;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;

@EFragment
public class GameScoutingDropKickerFragment extends AbstractGameScoutingSelectPlayerFragment {

    @FragmentArg public RugbyDrop drop;
    @Bean(GameScoutingDropKickerPresenterImpl.class) public GameScoutingDropKickerPresenter presenter;

    @Override
    public String getToolbarTitle() {
        return getString(R.string.game_scouting_kicker);
    }

    @Override
    public AbstractGameScoutingEventSelectPlayerPresenter getPresenter() {
        // The drop is passed on each call, so drop must already be set, as the generated onCreate
        // does before the parent's onCreate.
        presenter.setDrop(drop);
        return presenter;
    }
}
