/*
 * Fills the fault argument and presenter of GameScoutingFaultPlayerFragment in onCreate. Its
 * nested builder adds the fault to the shared scouting arguments and attaches that bundle to a new
 * instance of this subclass.
 */
package com.ixvelor.mycoachclassic.view.fragment;

import android.os.Bundle;

import com.ixvelor.mycoachclassic.view.presenter.GameScoutingFaultPlayerPresenterImpl_;
import com.ixvelor.sdk.mapping.json.response.rugby.RugbyFault;

/**
 * GameScoutingFaultPlayerFragment with its event argument and presenter.
 */
public final class GameScoutingFaultPlayerFragment_
    extends GameScoutingFaultPlayerFragment
{

    /**
     * Bundle key that the builder's fault setter writes and onCreate reads back; if the two
     * differ, the fault field ends up null.
     */
    public static final String FAULT_ARG = "fault";

    public static GameScoutingFaultPlayerFragment_.FragmentBuilder_ builder() {
        return new GameScoutingFaultPlayerFragment_.FragmentBuilder_();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Both fields are assigned before super.onCreate, so the superclass's onCreate already
        // sees them; requireArguments throws IllegalStateException if the fragment was never given
        // an arguments bundle.
        fault = (RugbyFault) requireArguments().getSerializable(FAULT_ARG);
        presenter = GameScoutingFaultPlayerPresenterImpl_.getInstance_(getActivity());
        super.onCreate(savedInstanceState);
    }

    public static class FragmentBuilder_
        extends GameScoutingFragmentBuilder_<FragmentBuilder_, GameScoutingFaultPlayerFragment>
    {

        @Override
        public GameScoutingFaultPlayerFragment build() {
            return build(new GameScoutingFaultPlayerFragment_());
        }

        public FragmentBuilder_ fault(RugbyFault fault) {
            return arg(FAULT_ARG, fault);
        }
    }

}
