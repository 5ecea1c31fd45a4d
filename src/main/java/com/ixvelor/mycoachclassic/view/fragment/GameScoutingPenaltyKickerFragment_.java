/*
 * Subclass of the kicker picker that assigns its penalty and presenter before the base onCreate
 * runs. Its builder stores the penalty with the shared scouting arguments.
 */
package com.ixvelor.mycoachclassic.view.fragment;

import android.os.Bundle;

import com.ixvelor.mycoachclassic.view.presenter.GameScoutingPenaltyKickerPresenterImpl_;
import com.ixvelor.sdk.mapping.json.response.rugby.RugbyPenalty;

/**
 * GameScoutingPenaltyKickerFragment with its event argument and presenter.
 */
public final class GameScoutingPenaltyKickerFragment_
    extends GameScoutingPenaltyKickerFragment
{

    /**
     * Same literal the builder writes and onCreate reads; changing one side alone leaves penalty
     * null.
     */
    public static final String PENALTY_ARG = "penalty";

    public static GameScoutingPenaltyKickerFragment_.FragmentBuilder_ builder() {
        return new GameScoutingPenaltyKickerFragment_.FragmentBuilder_();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // requireArguments throws when the fragment has no bundle, so instances need arguments
        // attached, as builder().build() does.
        penalty = (RugbyPenalty) requireArguments().getSerializable(PENALTY_ARG);
        presenter = GameScoutingPenaltyKickerPresenterImpl_.getInstance_(getActivity());
        super.onCreate(savedInstanceState);
    }

    public static class FragmentBuilder_
        extends GameScoutingFragmentBuilder_<FragmentBuilder_, GameScoutingPenaltyKickerFragment>
    {

        @Override
        public GameScoutingPenaltyKickerFragment build() {
            return build(new GameScoutingPenaltyKickerFragment_());
        }

        public FragmentBuilder_ penalty(RugbyPenalty penalty) {
            return arg(PENALTY_ARG, penalty);
        }
    }

}
