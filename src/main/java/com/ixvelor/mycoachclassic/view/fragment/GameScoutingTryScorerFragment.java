package com.ixvelor.mycoachclassic.view.fragment;

import com.ixvelor.mycoachclassic.R;
import com.ixvelor.sdk.mapping.json.response.rugby.RugbyTry;

import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;

@EFragment
public class GameScoutingTryScorerFragment extends AbstractClassicFragment {

    @FragmentArg public String gameHref;
    @FragmentArg public RugbyTry rugbyTry;
    @FragmentArg public boolean isOpponentEvent;
    @FragmentArg public boolean hasOpponentPlayer;
    @FragmentArg public boolean isCreationMode;

    @Override
    public String getToolbarTitle() {
        return getString(R.string.game_scouting);
    }
}
