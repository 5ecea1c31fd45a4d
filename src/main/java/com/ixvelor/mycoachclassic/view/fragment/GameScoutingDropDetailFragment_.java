package com.ixvelor.mycoachclassic.view.fragment;

import android.os.Bundle;

import com.ixvelor.sdk.mapping.json.response.rugby.RugbyDrop;

import org.androidannotations.api.builder.FragmentBuilder;

/**
 * GameScoutingDropDetailFragment with its arguments read from the bundle that its builder fills.
 */
public final class GameScoutingDropDetailFragment_
    extends GameScoutingDropDetailFragment
{

    public static final String GAME_HREF_ARG = "gameHref";
    public static final String DROP_ARG = "drop";
    public static final String IS_OPPONENT_EVENT_ARG = "isOpponentEvent";
    public static final String IS_CREATION_MODE_ARG = "isCreationMode";

    public static GameScoutingDropDetailFragment_.FragmentBuilder_ builder() {
        return new GameScoutingDropDetailFragment_.FragmentBuilder_();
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
            if (args_.containsKey(DROP_ARG)) {
                this.drop = ((RugbyDrop) args_.getSerializable(DROP_ARG));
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
        extends FragmentBuilder<GameScoutingDropDetailFragment_.FragmentBuilder_, GameScoutingDropDetailFragment>
    {

        @Override
        public GameScoutingDropDetailFragment build() {
            GameScoutingDropDetailFragment_ fragment_ = new GameScoutingDropDetailFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public GameScoutingDropDetailFragment_.FragmentBuilder_ gameHref(String gameHref) {
            args.putString(GAME_HREF_ARG, gameHref);
            return this;
        }

        public GameScoutingDropDetailFragment_.FragmentBuilder_ drop(RugbyDrop drop) {
            args.putSerializable(DROP_ARG, drop);
            return this;
        }

        public GameScoutingDropDetailFragment_.FragmentBuilder_ isOpponentEvent(boolean isOpponentEvent) {
            args.putBoolean(IS_OPPONENT_EVENT_ARG, isOpponentEvent);
            return this;
        }

        public GameScoutingDropDetailFragment_.FragmentBuilder_ isCreationMode(boolean isCreationMode) {
            args.putBoolean(IS_CREATION_MODE_ARG, isCreationMode);
            return this;
        }

    }

}
