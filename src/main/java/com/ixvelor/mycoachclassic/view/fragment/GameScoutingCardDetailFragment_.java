/*
 * Gives the card detail form its card argument, its presenter instance, the player button listener
 * and handling for the save and delete toolbar items, plus a builder that stores the card under
 * CARD_ARG. Card and presenter are set before the parent's onCreate runs.
 */
package com.ixvelor.mycoachclassic.view.fragment;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;

import com.ixvelor.mycoachclassic.R;
import com.ixvelor.mycoachclassic.view.presenter.GameScoutingCardDetailPresenterImpl_;
import com.ixvelor.sdk.mapping.json.response.rugby.RugbyCard;

/**
 * GameScoutingCardDetailFragment with its event argument, presenter, clicks and toolbar actions.
 */
public final class GameScoutingCardDetailFragment_
    extends GameScoutingCardDetailFragment
{

    public static final String CARD_ARG = "card";

    public static GameScoutingCardDetailFragment_.FragmentBuilder_ builder() {
        return new GameScoutingCardDetailFragment_.FragmentBuilder_();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // requireArguments throws if the fragment has no arguments; a missing key leaves card
        // null.
        card = (RugbyCard) requireArguments().getSerializable(CARD_ARG);
        presenter = GameScoutingCardDetailPresenterImpl_.getInstance_(getActivity());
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
        if (itemId_ == R.id.action_save_game_scouting_card) {
            onSaveClicked();
            return true;
        }
        if (itemId_ == R.id.action_delete_game_scouting_card) {
            onDeleteClicked();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public static class FragmentBuilder_
        extends GameScoutingFragmentBuilder_<FragmentBuilder_, GameScoutingCardDetailFragment>
    {

        @Override
        public GameScoutingCardDetailFragment build() {
            return build(new GameScoutingCardDetailFragment_());
        }

        public FragmentBuilder_ card(RugbyCard card) {
            // Stored under the same key that onCreate reads.
            return arg(CARD_ARG, card);
        }
    }

}
