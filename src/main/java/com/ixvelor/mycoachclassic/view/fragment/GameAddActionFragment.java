package com.ixvelor.mycoachclassic.view.fragment;

import com.ixvelor.mycoachclassic.R;
import com.ixvelor.sdk.model.local.entities.java.Game;

import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;

@EFragment
public class GameAddActionFragment extends AbstractClassicFragment {

    @FragmentArg public Game game;

    @Override
    public String getToolbarTitle() {
        return getString(R.string.game_scouting);
    }
}
