/*
 * Subclass of the player-out picker that assigns its substitution and presenter before the base
 * onCreate runs. Its builder stores the substitution alongside the shared scouting arguments.
 */
package com.ixvelor.mycoachclassic.view.fragment;

import android.os.Bundle;

import com.ixvelor.mycoachclassic.view.presenter.GameScoutingSubstitutionOutPresenterImpl_;
import com.ixvelor.sdk.mapping.json.response.rugby.RugbySubstitution;

/**
 * GameScoutingSubstitutionOutFragment with its event argument and presenter.
 */
public final class GameScoutingSubstitutionOutFragment_
    extends GameScoutingSubstitutionOutFragment
{

    /**
     * The builder's substitution setter and the read in onCreate both use this key; changing only
     * one side leaves substitution null.
     */
    public static final String SUBSTITUTION_ARG = "substitution";

    public static GameScoutingSubstitutionOutFragment_.FragmentBuilder_ builder() {
        return new GameScoutingSubstitutionOutFragment_.FragmentBuilder_();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // requireArguments throws when no bundle is attached, so instances need arguments
        // attached, as builder().build() does.
        substitution = (RugbySubstitution) requireArguments().getSerializable(SUBSTITUTION_ARG);
        presenter = GameScoutingSubstitutionOutPresenterImpl_.getInstance_(getActivity());
        super.onCreate(savedInstanceState);
    }

    public static class FragmentBuilder_
        extends GameScoutingFragmentBuilder_<FragmentBuilder_, GameScoutingSubstitutionOutFragment>
    {

        @Override
        public GameScoutingSubstitutionOutFragment build() {
            return build(new GameScoutingSubstitutionOutFragment_());
        }

        public FragmentBuilder_ substitution(RugbySubstitution substitution) {
            return arg(SUBSTITUTION_ARG, substitution);
        }
    }

}
