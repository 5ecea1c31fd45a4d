/*
 * Subclass of the penalty detail form. It reads the penalty and presenter in onCreate, attaches
 * the two player-button listeners once the view exists, and routes the save and delete menu items.
 * Its nested builder adds the penalty to the shared scouting arguments.
 */
package com.ixvelor.mycoachclassic.view.fragment;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;

import com.ixvelor.mycoachclassic.R;
import com.ixvelor.mycoachclassic.view.presenter.GameScoutingPenaltyDetailPresenterImpl_;
import com.ixvelor.sdk.mapping.json.response.rugby.RugbyPenalty;

/**
 * GameScoutingPenaltyDetailFragment with its event argument, presenter, clicks and toolbar actions.
 */
public final class GameScoutingPenaltyDetailFragment_
    extends GameScoutingPenaltyDetailFragment
{

    /**
     * Key under which the builder stores the penalty and onCreate reads it back.
     */
    public static final String PENALTY_ARG = "penalty";

    public static GameScoutingPenaltyDetailFragment_.FragmentBuilder_ builder() {
        return new GameScoutingPenaltyDetailFragment_.FragmentBuilder_();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the base onCreate sees the penalty and presenter; a missing
        // key leaves penalty null.
        penalty = (RugbyPenalty) requireArguments().getSerializable(PENALTY_ARG);
        presenter = GameScoutingPenaltyDetailPresenterImpl_.getInstance_(getActivity());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listeners are attached after super.onViewCreated returns and call the same handlers the
        // base class marks with @Click.
        buttonFirstPlayer.setOnClickListener(v -> onInstigatorClicked());
        buttonSecondPlayer.setOnClickListener(v -> onKickerClicked());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId_ = item.getItemId();
        // Returning true marks the item as handled; any other id falls through to the superclass.
        if (itemId_ == R.id.action_save_game_scouting_penalty) {
            onSaveClicked();
            return true;
        }
        if (itemId_ == R.id.action_delete_game_scouting_penalty) {
            onDeleteClicked();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public static class FragmentBuilder_
        extends GameScoutingFragmentBuilder_<FragmentBuilder_, GameScoutingPenaltyDetailFragment>
    {

        @Override
        public GameScoutingPenaltyDetailFragment build() {
            return build(new GameScoutingPenaltyDetailFragment_());
        }

        public FragmentBuilder_ penalty(RugbyPenalty penalty) {
            return arg(PENALTY_ARG, penalty);
        }
    }

}
