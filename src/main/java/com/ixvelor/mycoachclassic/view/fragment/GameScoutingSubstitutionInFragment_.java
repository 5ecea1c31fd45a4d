/*
 * Subclass of the player-in picker that assigns its substitution and presenter before the base
 * onCreate runs. Its builder stores the substitution with the shared scouting arguments.
 */
package com.ixvelor.mycoachclassic.view.fragment;

import android.os.Bundle;

import com.ixvelor.mycoachclassic.view.presenter.GameScoutingSubstitutionInPresenterImpl_;
import com.ixvelor.sdk.mapping.json.response.rugby.RugbySubstitution;

/**
 * GameScoutingSubstitutionInFragment with its event argument and presenter.
 */
public final class GameScoutingSubstitutionInFragment_
    extends GameScoutingSubstitutionInFragment
{

    /**
     * Same literal as the other substitution screens' keys; the builder setter and onCreate must
     * agree on it.
     */
    public static final String SUBSTITUTION_ARG = "substitution";

    public static GameScoutingSubstitutionInFragment_.FragmentBuilder_ builder() {
        return new GameScoutingSubstitutionInFragment_.FragmentBuilder_();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // requireArguments throws without a bundle, and a missing key leaves substitution null
        // before super.onCreate runs.
        substitution = (RugbySubstitution) requireArguments().getSerializable(SUBSTITUTION_ARG);
        presenter = GameScoutingSubstitutionInPresenterImpl_.getInstance_(getActivity());
        super.onCreate(savedInstanceState);
    }

    public static class FragmentBuilder_
        extends GameScoutingFragmentBuilder_<FragmentBuilder_, GameScoutingSubstitutionInFragment>
    {

        @Override
        public GameScoutingSubstitutionInFragment build() {
            return build(new GameScoutingSubstitutionInFragment_());
        }

        public FragmentBuilder_ substitution(RugbySubstitution substitution) {
            return arg(SUBSTITUTION_ARG, substitution);
        }
    }

}
