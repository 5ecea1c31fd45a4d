package com.ixvelor.mycoachclassic.view.fragment;

import android.os.Bundle;

import com.ixvelor.sdk.mapping.json.response.rugby.RugbyFault;

import org.androidannotations.api.builder.FragmentBuilder;

/**
 * GameScoutingFaultDetailFragment with its arguments read from the bundle that its builder fills.
 */
public final class GameScoutingFaultDetailFragment_
    extends GameScoutingFaultDetailFragment
{

    public static final String GAME_HREF_ARG = "gameHref";
    public static final String FAULT_ARG = "fault";
    public static final String IS_OPPONENT_EVENT_ARG = "isOpponentEvent";
    public static final String IS_CREATION_MODE_ARG = "isCreationMode";

    public static GameScoutingFaultDetailFragment_.FragmentBuilder_ builder() {
        return new GameScoutingFaultDetailFragment_.FragmentBuilder_();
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
            if (args_.containsKey(IS_CREATION_MODE_ARG)) {
                this.isCreationMode = args_.getBoolean(IS_CREATION_MODE_ARG);
            }
        }
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<GameScoutingFaultDetailFragment_.FragmentBuilder_, GameScoutingFaultDetailFragment>
    {

        @Override
        public GameScoutingFaultDetailFragment build() {
            GameScoutingFaultDetailFragment_ fragment_ = new GameScoutingFaultDetailFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public GameScoutingFaultDetailFragment_.FragmentBuilder_ gameHref(String gameHref) {
            args.putString(GAME_HREF_ARG, gameHref);
            return this;
        }

        public GameScoutingFaultDetailFragment_.FragmentBuilder_ fault(RugbyFault fault) {
            args.putSerializable(FAULT_ARG, fault);
            return this;
        }

        public GameScoutingFaultDetailFragment_.FragmentBuilder_ isOpponentEvent(boolean isOpponentEvent) {
            args.putBoolean(IS_OPPONENT_EVENT_ARG, isOpponentEvent);
            return this;
        }

        public GameScoutingFaultDetailFragment_.FragmentBuilder_ isCreationMode(boolean isCreationMode) {
            args.putBoolean(IS_CREATION_MODE_ARG, isCreationMode);
            return this;
        }

    }

}
