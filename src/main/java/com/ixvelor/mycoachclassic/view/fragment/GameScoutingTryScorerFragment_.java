/*
 * Creates GameScoutingTryScorerFragment instances that carry a rugby try. The builder files the
 * try under RUGBY_TRY_ARG. onCreate restores it, obtains the scorer presenter for the hosting
 * activity, and then runs the superclass onCreate.
 */
package com.ixvelor.mycoachclassic.view.fragment;

import android.os.Bundle;

import com.ixvelor.mycoachclassic.view.presenter.GameScoutingTryScorerPresenterImpl_;
import com.ixvelor.sdk.mapping.json.response.rugby.RugbyTry;

/**
 * GameScoutingTryScorerFragment with its event argument and presenter.
 */
public final class GameScoutingTryScorerFragment_
    extends GameScoutingTryScorerFragment
{

    public static final String RUGBY_TRY_ARG = "rugbyTry";

    public static GameScoutingTryScorerFragment_.FragmentBuilder_ builder() {
        return new GameScoutingTryScorerFragment_.FragmentBuilder_();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // requireArguments throws IllegalStateException if no bundle was set, and a missing key
        // leaves the try null. Setting both fields before super.onCreate means the superclass
        // already sees them, and so does getPresenter when it is called.
        rugbyTry = (RugbyTry) requireArguments().getSerializable(RUGBY_TRY_ARG);
        presenter = GameScoutingTryScorerPresenterImpl_.getInstance_(getActivity());
        super.onCreate(savedInstanceState);
    }

    public static class FragmentBuilder_
        extends GameScoutingFragmentBuilder_<FragmentBuilder_, GameScoutingTryScorerFragment>
    {

        @Override
        public GameScoutingTryScorerFragment build() {
            return build(new GameScoutingTryScorerFragment_());
        }

        /**
         * The try is stored under the key that onCreate reads back.
         */
        public FragmentBuilder_ rugbyTry(RugbyTry rugbyTry) {
            return arg(RUGBY_TRY_ARG, rugbyTry);
        }
    }

}
