/*
 * Gives the fault detail form its fault argument, its presenter instance, the player button
 * listener and handling for the save and delete toolbar items, plus a builder that stores the
 * fault under FAULT_ARG. Fault and presenter are set before the parent's onCreate runs.
 */
package com.ixvelor.mycoachclassic.view.fragment;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;

import com.ixvelor.mycoachclassic.R;
import com.ixvelor.mycoachclassic.view.presenter.GameScoutingFaultDetailPresenterImpl_;
import com.ixvelor.sdk.mapping.json.response.rugby.RugbyFault;

/**
 * GameScoutingFaultDetailFragment with its event argument, presenter, clicks and toolbar actions.
 */
public final class GameScoutingFaultDetailFragment_
    extends GameScoutingFaultDetailFragment
{

    public static final String FAULT_ARG = "fault";

    public static GameScoutingFaultDetailFragment_.FragmentBuilder_ builder() {
        return new GameScoutingFaultDetailFragment_.FragmentBuilder_();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // requireArguments throws if the fragment has no arguments; a missing key leaves fault
        // null.
        fault = (RugbyFault) requireArguments().getSerializable(FAULT_ARG);
        presenter = GameScoutingFaultDetailPresenterImpl_.getInstance_(getActivity());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // buttonFirstPlayer must already be bound when super.onViewCreated returns, since it is
        // used right after.
        buttonFirstPlayer.setOnClickListener(v -> onPlayerClicked());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Save and delete are handled here and return true; any other item goes to the parent.
        int itemId_ = item.getItemId();
        if (itemId_ == R.id.action_save_game_scouting_fault) {
            onSaveClicked();
            return true;
        }
        if (itemId_ == R.id.action_delete_game_scouting_fault) {
            onDeleteClicked();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public static class FragmentBuilder_
        extends GameScoutingFragmentBuilder_<FragmentBuilder_, GameScoutingFaultDetailFragment>
    {

        @Override
        public GameScoutingFaultDetailFragment build() {
            return build(new GameScoutingFaultDetailFragment_());
        }

        public FragmentBuilder_ fault(RugbyFault fault) {
            // Stored under the same key that onCreate reads.
            return arg(FAULT_ARG, fault);
        }
    }

}
