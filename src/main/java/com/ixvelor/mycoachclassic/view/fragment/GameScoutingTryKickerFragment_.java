/*
 * Creates GameScoutingTryKickerFragment instances that carry a rugby try. The builder files the
 * try under RUGBY_TRY_ARG. onCreate reads it back, fetches the presenter for the hosting activity,
 * and only then lets the superclass set itself up.
 */
package com.ixvelor.mycoachclassic.view.fragment;

import android.os.Bundle;

import com.ixvelor.mycoachclassic.view.presenter.GameScoutingTryKickerPresenterImpl_;
import com.ixvelor.sdk.mapping.json.response.rugby.RugbyTry;

/**
 * GameScoutingTryKickerFragment with its event argument and presenter.
 */
public final class GameScoutingTryKickerFragment_
    extends GameScoutingTryKickerFragment
{

    public static final String RUGBY_TRY_ARG = "rugbyTry";

    public static GameScoutingTryKickerFragment_.FragmentBuilder_ builder() {
        return new GameScoutingTryKickerFragment_.FragmentBuilder_();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // requireArguments throws IllegalStateException when the fragment has no argument bundle,
        // and a bundle without the key yields a null try. Both fields are assigned before
        // super.onCreate, so they are already in place while the superclass runs.
        rugbyTry = (RugbyTry) requireArguments().getSerializable(RUGBY_TRY_ARG);
        presenter = GameScoutingTryKickerPresenterImpl_.getInstance_(getActivity());
        super.onCreate(savedInstanceState);
    }

    public static class FragmentBuilder_
        extends GameScoutingFragmentBuilder_<FragmentBuilder_, GameScoutingTryKickerFragment>
    {

        @Override
        public GameScoutingTryKickerFragment build() {
            return build(new GameScoutingTryKickerFragment_());
        }

        /**
         * The try is handed to arg under the same key that onCreate reads back.
         */
        public FragmentBuilder_ rugbyTry(RugbyTry rugbyTry) {
            return arg(RUGBY_TRY_ARG, rugbyTry);
        }
    }

}
