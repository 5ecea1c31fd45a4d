package com.ixvelor.mycoachclassic.view.fragment;

import android.os.Bundle;

import com.ixvelor.sdk.mapping.json.response.rugby.RugbySubstitution;

import org.androidannotations.api.builder.FragmentBuilder;

/**
 * GameScoutingSubstitutionOutFragment with its arguments read from the bundle that its builder fills.
 */
public final class GameScoutingSubstitutionOutFragment_
    extends GameScoutingSubstitutionOutFragment
{

    public static final String GAME_HREF_ARG = "gameHref";
    public static final String SUBSTITUTION_ARG = "substitution";
    public static final String IS_OPPONENT_EVENT_ARG = "isOpponentEvent";
    public static final String HAS_OPPONENT_PLAYER_ARG = "hasOpponentPlayer";
    public static final String IS_CREATION_MODE_ARG = "isCreationMode";

    public static GameScoutingSubstitutionOutFragment_.FragmentBuilder_ builder() {
        return new GameScoutingSubstitutionOutFragment_.FragmentBuilder_();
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
            if (args_.containsKey(HAS_OPPONENT_PLAYER_ARG)) {
                this.hasOpponentPlayer = args_.getBoolean(HAS_OPPONENT_PLAYER_ARG);
            }
            if (args_.containsKey(IS_CREATION_MODE_ARG)) {
                this.isCreationMode = args_.getBoolean(IS_CREATION_MODE_ARG);
            }
        }
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<GameScoutingSubstitutionOutFragment_.FragmentBuilder_, GameScoutingSubstitutionOutFragment>
    {

        @Override
        public GameScoutingSubstitutionOutFragment build() {
            GameScoutingSubstitutionOutFragment_ fragment_ = new GameScoutingSubstitutionOutFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public GameScoutingSubstitutionOutFragment_.FragmentBuilder_ gameHref(String gameHref) {
            args.putString(GAME_HREF_ARG, gameHref);
            return this;
        }

        public GameScoutingSubstitutionOutFragment_.FragmentBuilder_ substitution(RugbySubstitution substitution) {
            args.putSerializable(SUBSTITUTION_ARG, substitution);
            return this;
        }

        public GameScoutingSubstitutionOutFragment_.FragmentBuilder_ isOpponentEvent(boolean isOpponentEvent) {
            args.putBoolean(IS_OPPONENT_EVENT_ARG, isOpponentEvent);
            return this;
        }

        public GameScoutingSubstitutionOutFragment_.FragmentBuilder_ hasOpponentPlayer(boolean hasOpponentPlayer) {
            args.putBoolean(HAS_OPPONENT_PLAYER_ARG, hasOpponentPlayer);
            return this;
        }

        public GameScoutingSubstitutionOutFragment_.FragmentBuilder_ isCreationMode(boolean isCreationMode) {
            args.putBoolean(IS_CREATION_MODE_ARG, isCreationMode);
            return this;
        }

    }

}
