package com.ixvelor.mycoachclassic.view.fragment;

import android.os.Bundle;

import com.ixvelor.sdk.mapping.json.response.rugby.RugbyFault;

import org.androidannotations.api.builder.FragmentBuilder;

/**
 * GameScoutingFaultPlayerFragment with its arguments read from the bundle that its builder fills.
 */
public final class GameScoutingFaultPlayerFragment_
    extends GameScoutingFaultPlayerFragment
{

    public static final String GAME_HREF_ARG = "gameHref";
    public static final String FAULT_ARG = "fault";
    public static final String IS_OPPONENT_EVENT_ARG = "isOpponentEvent";
    public static final String HAS_OPPONENT_PLAYER_ARG = "hasOpponentPlayer";
    public static final String IS_CREATION_MODE_ARG = "isCreationMode";

    public static GameScoutingFaultPlayerFragment_.FragmentBuilder_ builder() {
        return new GameScoutingFaultPlayerFragment_.FragmentBuilder_();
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
            if (args_.containsKey(FAULT_ARG)) {
                this.fault = ((RugbyFault) args_.getSerializable(FAULT_ARG));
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
        extends FragmentBuilder<GameScoutingFaultPlayerFragment_.FragmentBuilder_, GameScoutingFaultPlayerFragment>
    {

        @Override
        public GameScoutingFaultPlayerFragment build() {
            GameScoutingFaultPlayerFragment_ fragment_ = new GameScoutingFaultPlayerFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public GameScoutingFaultPlayerFragment_.FragmentBuilder_ gameHref(String gameHref) {
            args.putString(GAME_HREF_ARG, gameHref);
            return this;
        }

        public GameScoutingFaultPlayerFragment_.FragmentBuilder_ fault(RugbyFault fault) {
            args.putSerializable(FAULT_ARG, fault);
            return this;
        }

        public GameScoutingFaultPlayerFragment_.FragmentBuilder_ isOpponentEvent(boolean isOpponentEvent) {
            args.putBoolean(IS_OPPONENT_EVENT_ARG, isOpponentEvent);
            return this;
        }

        public GameScoutingFaultPlayerFragment_.FragmentBuilder_ hasOpponentPlayer(boolean hasOpponentPlayer) {
            args.putBoolean(HAS_OPPONENT_PLAYER_ARG, hasOpponentPlayer);
            return this;
        }

        public GameScoutingFaultPlayerFragment_.FragmentBuilder_ isCreationMode(boolean isCreationMode) {
            args.putBoolean(IS_CREATION_MODE_ARG, isCreationMode);
            return this;
        }

    }

}
