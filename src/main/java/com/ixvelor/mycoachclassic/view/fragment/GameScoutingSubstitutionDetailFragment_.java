package com.ixvelor.mycoachclassic.view.fragment;

import android.os.Bundle;

import com.ixvelor.sdk.mapping.json.response.rugby.RugbySubstitution;

import org.androidannotations.api.builder.FragmentBuilder;

/**
 * GameScoutingSubstitutionDetailFragment with its arguments read from the bundle that its builder fills.
 */
public final class GameScoutingSubstitutionDetailFragment_
    extends GameScoutingSubstitutionDetailFragment
{

    public static final String GAME_HREF_ARG = "gameHref";
    public static final String SUBSTITUTION_ARG = "substitution";
    public static final String IS_OPPONENT_EVENT_ARG = "isOpponentEvent";
    public static final String IS_CREATION_MODE_ARG = "isCreationMode";

    public static GameScoutingSubstitutionDetailFragment_.FragmentBuilder_ builder() {
        return new GameScoutingSubstitutionDetailFragment_.FragmentBuilder_();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        injectFragmentArguments_();
        super.onCreate(savedInstanceState);
    }

    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        if (args_!= null) {
            if (args_.containsKey(GAME_HREF_ARG)) {
                this.gameHref = args_.getString(GAME_HREF_ARG);
            }
            if (args_.containsKey(SUBSTITUTION_ARG)) {
                this.substitution = ((RugbySubstitution) args_.getSerializable(SUBSTITUTION_ARG));
            }
            if (args_.containsKey(IS_OPPONENT_EVENT_ARG)) {
                this.isOpponentEvent = args_.getBoolean(IS_OPPONENT_EVENT_ARG);
            }
            if (args_.containsKey(IS_CREATION_MODE_ARG)) {
                this.isCreationMode = args_.getBoolean(IS_CREATION_MODE_ARG);
            }
        }
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<GameScoutingSubstitutionDetailFragment_.FragmentBuilder_, GameScoutingSubstitutionDetailFragment>
    {

        @Override
        public GameScoutingSubstitutionDetailFragment build() {
            GameScoutingSubstitutionDetailFragment_ fragment_ = new GameScoutingSubstitutionDetailFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public GameScoutingSubstitutionDetailFragment_.FragmentBuilder_ gameHref(String gameHref) {
            args.putString(GAME_HREF_ARG, gameHref);
            return this;
        }

        public GameScoutingSubstitutionDetailFragment_.FragmentBuilder_ substitution(RugbySubstitution substitution) {
            args.putSerializable(SUBSTITUTION_ARG, substitution);
            return this;
        }

        public GameScoutingSubstitutionDetailFragment_.FragmentBuilder_ isOpponentEvent(boolean isOpponentEvent) {
            args.putBoolean(IS_OPPONENT_EVENT_ARG, isOpponentEvent);
            return this;
        }

        public GameScoutingSubstitutionDetailFragment_.FragmentBuilder_ isCreationMode(boolean isCreationMode) {
            args.putBoolean(IS_CREATION_MODE_ARG, isCreationMode);
            return this;
        }

    }

}
