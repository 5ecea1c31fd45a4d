/*
 * Subclass of the instigator picker that fills its penalty and presenter before the base onCreate
 * runs, plus a builder that stores the penalty alongside the shared scouting arguments.
 */
package com.ixvelor.mycoachclassic.view.fragment;

import android.os.Bundle;

import com.ixvelor.mycoachclassic.view.presenter.GameScoutingPenaltyInstigatorPresenterImpl_;
import com.ixvelor.sdk.mapping.json.response.rugby.RugbyPenalty;

/**
 * GameScoutingPenaltyInstigatorFragment with its event argument and presenter.
 */
public final class GameScoutingPenaltyInstigatorFragment_
    extends GameScoutingPenaltyInstigatorFragment
{

    /**
     * Must match between the builder's penalty setter and the read in onCreate; the other penalty
     * screens' subclasses use the same literal.
     */
    public static final String PENALTY_ARG = "penalty";

    public static GameScoutingPenaltyInstigatorFragment_.FragmentBuilder_ builder() {
        return new GameScoutingPenaltyInstigatorFragment_.FragmentBuilder_();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // requireArguments throws when no bundle was set, so instances need arguments attached, as
        // builder().build() does.
        penalty = (RugbyPenalty) requireArguments().getSerializable(PENALTY_ARG);
        presenter = GameScoutingPenaltyInstigatorPresenterImpl_.getInstance_(getActivity());
        super.onCreate(savedInstanceState);
    }

    public static class FragmentBuilder_
        extends GameScoutingFragmentBuilder_<FragmentBuilder_, GameScoutingPenaltyInstigatorFragment>
    {

        @Override
        public GameScoutingPenaltyInstigatorFragment build() {
            return build(new GameScoutingPenaltyInstigatorFragment_());
        }

        public FragmentBuilder_ penalty(RugbyPenalty penalty) {
            return arg(PENALTY_ARG, penalty);
        }
    }

}
