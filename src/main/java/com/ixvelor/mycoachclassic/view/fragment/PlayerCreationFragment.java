package com.ixvelor.mycoachclassic.view.fragment;

import com.ixvelor.mycoachclassic.R;

import org.androidannotations.annotations.EFragment;

@EFragment
public class PlayerCreationFragment extends AbstractClassicFragment {

    @Override
    public String getToolbarTitle() {
        return getString(R.string.player_creation);
    }
}
