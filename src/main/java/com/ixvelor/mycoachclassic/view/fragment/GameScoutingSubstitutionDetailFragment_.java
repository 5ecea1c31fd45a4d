/*
 * Subclass of the substitution detail form. It reads the substitution and presenter in onCreate,
 * attaches the player-out and player-in listeners after the view exists, and routes the save and
 * delete menu items. Its builder adds the substitution to the shared scouting arguments.
 */
package com.ixvelor.mycoachclassic.view.fragment;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;

import com.ixvelor.mycoachclassic.R;
import com.ixvelor.mycoachclassic.view.presenter.GameScoutingSubstitutionDetailPresenterImpl_;
import com.ixvelor.sdk.mapping.json.response.rugby.RugbySubstitution;

/**
 * GameScoutingSubstitutionDetailFragment with its event argument, presenter, clicks and toolbar actions.
 */
public final class GameScoutingSubstitutionDetailFragment_
    extends GameScoutingSubstitutionDetailFragment
{

    /**
     * Key under which the builder stores the substitution and onCreate reads it back.
     */
    public static final String SUBSTITUTION_ARG = "substitution";

    public static GameScoutingSubstitutionDetailFragment_.FragmentBuilder_ builder() {
        return new GameScoutingSubstitutionDetailFragment_.FragmentBuilder_();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the base onCreate already sees both fields; a missing key
        // leaves substitution null.
        substitution = (RugbySubstitution) requireArguments().getSerializable(SUBSTITUTION_ARG);
        presenter = GameScoutingSubstitutionDetailPresenterImpl_.getInstance_(getActivity());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Attached after super.onViewCreated returns; these call the same handlers the base class
        // marks with @Click.
        buttonFirstPlayer.setOnClickListener(v -> onPlayerOutClicked());
        buttonSecondPlayer.setOnClickListener(v -> onPlayerInClicked());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId_ = item.getItemId();
        // Save and delete are consumed by returning true; any other id goes to the superclass.
        if (itemId_ == R.id.action_save_game_scouting_substitution) {
            onSaveClicked();
            return true;
        }
        if (itemId_ == R.id.action_delete_game_scouting_substitution) {
            onDeleteClicked();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public static class FragmentBuilder_
        extends GameScoutingFragmentBuilder_<FragmentBuilder_, GameScoutingSubstitutionDetailFragment>
    {

        @Override
        public GameScoutingSubstitutionDetailFragment build() {
            return build(new GameScoutingSubstitutionDetailFragment_());
        }

        public FragmentBuilder_ substitution(RugbySubstitution substitution) {
            return arg(SUBSTITUTION_ARG, substitution);
        }
    }

}
