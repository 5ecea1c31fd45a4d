package com.ixvelor.mycoachclassic.view.fragment;

import com.ixvelor.mycoachclassic.R;
import com.ixvelor.sdk.mapping.json.response.rugby.RugbyPenalty;

import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;

@EFragment
public class GameScoutingPenaltyDetailFragment extends AbstractClassicFragment {

    @FragmentArg public String gameHref;
    @FragmentArg public RugbyPenalty penalty;
    @FragmentArg public boolean isOpponentEvent;
    @FragmentArg public boolean isCreationMode;

    @Override
    public String getToolbarTitle() {
        return getString(R.string.game_scouting);
    }
}
