package com.ixvelor.mycoachclassic.view.fragment;

import android.os.Bundle;

import com.ixvelor.sdk.mapping.json.response.rugby.RugbyPenalty;

import org.androidannotations.api.builder.FragmentBuilder;

/**
 * GameScoutingPenaltyInstigatorFragment with its arguments read from the bundle that its builder fills.
 */
public final class GameScoutingPenaltyInstigatorFragment_
    extends GameScoutingPenaltyInstigatorFragment
{

    public static final String GAME_HREF_ARG = "gameHref";
    public static final String PENALTY_ARG = "penalty";
    public static final String IS_OPPONENT_EVENT_ARG = "isOpponentEvent";
    public static final String HAS_OPPONENT_PLAYER_ARG = "hasOpponentPlayer";
    public static final String IS_CREATION_MODE_ARG = "isCreationMode";

    public static GameScoutingPenaltyInstigatorFragment_.FragmentBuilder_ builder() {
        return new GameScoutingPenaltyInstigatorFragment_.FragmentBuilder_();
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
            if (args_.containsKey(PENALTY_ARG)) {
                this.penalty = ((RugbyPenalty) args_.getSerializable(PENALTY_ARG));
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
        extends FragmentBuilder<GameScoutingPenaltyInstigatorFragment_.FragmentBuilder_, GameScoutingPenaltyInstigatorFragment>
    {

        @Override
        public GameScoutingPenaltyInstigatorFragment build() {
            GameScoutingPenaltyInstigatorFragment_ fragment_ = new GameScoutingPenaltyInstigatorFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public GameScoutingPenaltyInstigatorFragment_.FragmentBuilder_ gameHref(String gameHref) {
            args.putString(GAME_HREF_ARG, gameHref);
            return this;
        }

        public GameScoutingPenaltyInstigatorFragment_.FragmentBuilder_ penalty(RugbyPenalty penalty) {
            args.putSerializable(PENALTY_ARG, penalty);
            return this;
        }

        public GameScoutingPenaltyInstigatorFragment_.FragmentBuilder_ isOpponentEvent(boolean isOpponentEvent) {
            args.putBoolean(IS_OPPONENT_EVENT_ARG, isOpponentEvent);
            return this;
        }

        public GameScoutingPenaltyInstigatorFragment_.FragmentBuilder_ hasOpponentPlayer(boolean hasOpponentPlayer) {
            args.putBoolean(HAS_OPPONENT_PLAYER_ARG, hasOpponentPlayer);
            return this;
        }

        public GameScoutingPenaltyInstigatorFragment_.FragmentBuilder_ isCreationMode(boolean isCreationMode) {
            args.putBoolean(IS_CREATION_MODE_ARG, isCreationMode);
            return this;
        }

    }

}
