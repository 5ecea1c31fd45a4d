/*
 * Gives the drop detail form its drop argument, its presenter instance, the kicker button listener
 * and handling for the save and delete toolbar items, plus a builder that stores the drop under
 * DROP_ARG. Drop and presenter are set before the parent's onCreate runs.
 */
package com.ixvelor.mycoachclassic.view.fragment;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;

import com.ixvelor.mycoachclassic.R;
import com.ixvelor.mycoachclassic.view.presenter.GameScoutingDropDetailPresenterImpl_;
import com.ixvelor.sdk.mapping.json.response.rugby.RugbyDrop;

/**
 * GameScoutingDropDetailFragment with its event argument, presenter, clicks and toolbar actions.
 */
public final class GameScoutingDropDetailFragment_
    extends GameScoutingDropDetailFragment
{

    public static final String DROP_ARG = "drop";

    public static GameScoutingDropDetailFragment_.FragmentBuilder_ builder() {
        return new GameScoutingDropDetailFragment_.FragmentBuilder_();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // requireArguments throws if the fragment has no arguments; a missing key leaves drop
        // null.
        drop = (RugbyDrop) requireArguments().getSerializable(DROP_ARG);
        presenter = GameScoutingDropDetailPresenterImpl_.getInstance_(getActivity());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // buttonFirstPlayer must already be bound when super.onViewCreated returns, since it is
        // used right after.
        buttonFirstPlayer.setOnClickListener(v -> onKickerClicked());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Save and delete are handled here and return true; any other item goes to the parent.
        int itemId_ = item.getItemId();
        if (itemId_ == R.id.action_save_game_scouting_drop) {
            onSaveClicked();
            return true;
        }
        if (itemId_ == R.id.action_delete_game_scouting_drop) {
            onDeleteClicked();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public static class FragmentBuilder_
        extends GameScoutingFragmentBuilder_<FragmentBuilder_, GameScoutingDropDetailFragment>
    {

        @Override
        public GameScoutingDropDetailFragment build() {
            return build(new GameScoutingDropDetailFragment_());
        }

        public FragmentBuilder_ drop(RugbyDrop drop) {
            // Stored under the same key that onCreate reads.
            return arg(DROP_ARG, drop);
        }
    }

}
