/*
 * Sets the drop argument and presenter instance of the kicker picker before its parent's onCreate
 * runs, and provides a builder that stores the drop under DROP_ARG.
 */
package com.ixvelor.mycoachclassic.view.fragment;

import android.os.Bundle;

import com.ixvelor.mycoachclassic.view.presenter.GameScoutingDropKickerPresenterImpl_;
import com.ixvelor.sdk.mapping.json.response.rugby.RugbyDrop;

/**
 * GameScoutingDropKickerFragment with its event argument and presenter.
 */
public final class GameScoutingDropKickerFragment_
    extends GameScoutingDropKickerFragment
{

    public static final String DROP_ARG = "drop";

    public static GameScoutingDropKickerFragment_.FragmentBuilder_ builder() {
        return new GameScoutingDropKickerFragment_.FragmentBuilder_();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // requireArguments throws without arguments; drop is read first so that getPresenter sees
        // it.
        drop = (RugbyDrop) requireArguments().getSerializable(DROP_ARG);
        presenter = GameScoutingDropKickerPresenterImpl_.getInstance_(getActivity());
        super.onCreate(savedInstanceState);
    }

    public static class FragmentBuilder_
        extends GameScoutingFragmentBuilder_<FragmentBuilder_, GameScoutingDropKickerFragment>
    {

        @Override
        public GameScoutingDropKickerFragment build() {
            // The shared builder's build gets a fresh generated instance.
            return build(new GameScoutingDropKickerFragment_());
        }

        public FragmentBuilder_ drop(RugbyDrop drop) {
            // The same key that onCreate reads back.
            return arg(DROP_ARG, drop);
        }
    }

}
