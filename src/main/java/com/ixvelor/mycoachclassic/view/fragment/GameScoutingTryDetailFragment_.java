/*
 * Subclass of the try detail form. It reads the try and presenter in onCreate, attaches the scorer
 * and kicker listeners after the view exists, and routes the save and delete menu items. Its
 * builder adds the try to the shared scouting arguments.
 */
package com.ixvelor.mycoachclassic.view.fragment;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;

import com.ixvelor.mycoachclassic.R;
import com.ixvelor.mycoachclassic.view.presenter.GameScoutingTryDetailPresenterImpl_;
import com.ixvelor.sdk.mapping.json.response.rugby.RugbyTry;

/**
 * GameScoutingTryDetailFragment with its event argument, presenter, clicks and toolbar actions.
 */
public final class GameScoutingTryDetailFragment_
    extends GameScoutingTryDetailFragment
{

    /**
     * Key under which the builder stores the try and onCreate reads it back into rugbyTry.
     */
    public static final String RUGBY_TRY_ARG = "rugbyTry";

    public static GameScoutingTryDetailFragment_.FragmentBuilder_ builder() {
        return new GameScoutingTryDetailFragment_.FragmentBuilder_();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the base onCreate already sees both fields; a missing key
        // leaves rugbyTry null.
        rugbyTry = (RugbyTry) requireArguments().getSerializable(RUGBY_TRY_ARG);
        presenter = GameScoutingTryDetailPresenterImpl_.getInstance_(getActivity());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Attached after super.onViewCreated returns; these call the same handlers the base class
        // marks with @Click.
        buttonFirstPlayer.setOnClickListener(v -> onScorerClicked());
        buttonSecondPlayer.setOnClickListener(v -> onKickerClicked());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId_ = item.getItemId();
        // Returning true marks save or delete as handled; any other id goes to the superclass.
        if (itemId_ == R.id.action_save_game_scouting_try) {
            onSaveClicked();
            return true;
        }
        if (itemId_ == R.id.action_delete_game_scouting_try) {
            onDeleteClicked();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public static class FragmentBuilder_
        extends GameScoutingFragmentBuilder_<FragmentBuilder_, GameScoutingTryDetailFragment>
    {

        @Override
        public GameScoutingTryDetailFragment build() {
            return build(new GameScoutingTryDetailFragment_());
        }

        public FragmentBuilder_ rugbyTry(RugbyTry rugbyTry) {
            return arg(RUGBY_TRY_ARG, rugbyTry);
        }
    }

}
