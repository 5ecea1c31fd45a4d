package com.ixvelor.mycoachclassic.view.fragment;

import android.os.Bundle;

import com.ixvelor.sdk.mapping.json.response.rugby.RugbyTry;

import org.androidannotations.api.builder.FragmentBuilder;

/**
 * GameScoutingTryScorerFragment with its arguments read from the bundle that its builder fills.
 */
public final class GameScoutingTryScorerFragment_
    extends GameScoutingTryScorerFragment
{

    public static final String GAME_HREF_ARG = "gameHref";
    public static final String RUGBY_TRY_ARG = "rugbyTry";
    public static final String IS_OPPONENT_EVENT_ARG = "isOpponentEvent";
    public static final String HAS_OPPONENT_PLAYER_ARG = "hasOpponentPlayer";
    public static final String IS_CREATION_MODE_ARG = "isCreationMode";

    public static GameScoutingTryScorerFragment_.FragmentBuilder_ builder() {
        return new GameScoutingTryScorerFragment_.FragmentBuilder_();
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
            if (args_.containsKey(RUGBY_TRY_ARG)) {
                this.rugbyTry = ((RugbyTry) args_.getSerializable(RUGBY_TRY_ARG));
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
        extends FragmentBuilder<GameScoutingTryScorerFragment_.FragmentBuilder_, GameScoutingTryScorerFragment>
    {

        @Override
        public GameScoutingTryScorerFragment build() {
            GameScoutingTryScorerFragment_ fragment_ = new GameScoutingTryScorerFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public GameScoutingTryScorerFragment_.FragmentBuilder_ gameHref(String gameHref) {
            args.putString(GAME_HREF_ARG, gameHref);
            return this;
        }

        public GameScoutingTryScorerFragment_.FragmentBuilder_ rugbyTry(RugbyTry rugbyTry) {
            args.putSerializable(RUGBY_TRY_ARG, rugbyTry);
            return this;
        }

        public GameScoutingTryScorerFragment_.FragmentBuilder_ isOpponentEvent(boolean isOpponentEvent) {
            args.putBoolean(IS_OPPONENT_EVENT_ARG, isOpponentEvent);
            return this;
        }

        public GameScoutingTryScorerFragment_.FragmentBuilder_ hasOpponentPlayer(boolean hasOpponentPlayer) {
            args.putBoolean(HAS_OPPONENT_PLAYER_ARG, hasOpponentPlayer);
            return this;
        }

        public GameScoutingTryScorerFragment_.FragmentBuilder_ isCreationMode(boolean isCreationMode) {
            args.putBoolean(IS_CREATION_MODE_ARG, isCreationMode);
            return this;
        }

    }

}
