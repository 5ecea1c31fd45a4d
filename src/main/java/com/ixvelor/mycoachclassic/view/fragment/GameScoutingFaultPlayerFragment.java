/*
 * Player picker for a fault event: the base runs the selection, and getPresenter gives it the
 * fault presenter after handing that presenter the fault argument.
 */
package com.ixvelor.mycoachclassic.view.fragment;

import com.ixvelor.mycoachclassic.R;
import com.ixvelor.mycoachclassic.view.presenter.AbstractGameScoutingEventSelectPlayerPresenter;
import com.ixvelor.mycoachclassic.view.presenter.GameScoutingFaultPlayerPresenter;
import com.ixvelor.mycoachclassic.view.presenter.GameScoutingFaultPlayerPresenterImpl;
import com.ixvelor.sdk.mapping.json.response.rugby.RugbyFault;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;

@EFragment
public class GameScoutingFaultPlayerFragment extends AbstractGameScoutingSelectPlayerFragment {

    @FragmentArg public RugbyFault fault;
    @Bean(GameScoutingFaultPlayerPresenterImpl.class) public GameScoutingFaultPlayerPresenter presenter;

    @Override
    public String getToolbarTitle() {
        return getString(R.string.game_scouting_player);
    }

    @Override
    public AbstractGameScoutingEventSelectPlayerPresenter getPresenter() {
        // The fault is passed on each call, so fault must already be set before the base first
        // asks for the presenter.
        presenter.setFault(fault);
        return presenter;
    }
}
