package com.ixvelor.mycoachclassic.view.fragment;

import android.os.Bundle;

import com.ixvelor.sdk.mapping.json.response.rugby.RugbyPenalty;

import org.androidannotations.api.builder.FragmentBuilder;

/**
 * GameScoutingPenaltyDetailFragment with its arguments read from the bundle that its builder fills.
 */
public final class GameScoutingPenaltyDetailFragment_
    extends GameScoutingPenaltyDetailFragment
{

    public static final String GAME_HREF_ARG = "gameHref";
    public static final String PENALTY_ARG = "penalty";
    public static final String IS_OPPONENT_EVENT_ARG = "isOpponentEvent";
    public static final String IS_CREATION_MODE_ARG = "isCreationMode";

    public static GameScoutingPenaltyDetailFragment_.FragmentBuilder_ builder() {
        return new GameScoutingPenaltyDetailFragment_.FragmentBuilder_();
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
            if (args_.containsKey(IS_CREATION_MODE_ARG)) {
                this.isCreationMode = args_.getBoolean(IS_CREATION_MODE_ARG);
            }
        }
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<GameScoutingPenaltyDetailFragment_.FragmentBuilder_, GameScoutingPenaltyDetailFragment>
    {

        @Override
        public GameScoutingPenaltyDetailFragment build() {
            GameScoutingPenaltyDetailFragment_ fragment_ = new GameScoutingPenaltyDetailFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public GameScoutingPenaltyDetailFragment_.FragmentBuilder_ gameHref(String gameHref) {
            args.putString(GAME_HREF_ARG, gameHref);
            return this;
        }

        public GameScoutingPenaltyDetailFragment_.FragmentBuilder_ penalty(RugbyPenalty penalty) {
            args.putSerializable(PENALTY_ARG, penalty);
            return this;
        }

        public GameScoutingPenaltyDetailFragment_.FragmentBuilder_ isOpponentEvent(boolean isOpponentEvent) {
            args.putBoolean(IS_OPPONENT_EVENT_ARG, isOpponentEvent);
            return this;
        }

        public GameScoutingPenaltyDetailFragment_.FragmentBuilder_ isCreationMode(boolean isCreationMode) {
            args.putBoolean(IS_CREATION_MODE_ARG, isCreationMode);
            return this;
        }

    }

}
