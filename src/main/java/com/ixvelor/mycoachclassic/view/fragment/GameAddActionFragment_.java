package com.ixvelor.mycoachclassic.view.fragment;

import android.os.Bundle;

import com.ixvelor.sdk.model.local.entities.java.Game;

import org.androidannotations.api.builder.FragmentBuilder;

/**
 * GameAddActionFragment with its arguments read from the bundle that its builder fills.
 */
public final class GameAddActionFragment_
    extends GameAddActionFragment
{

    public static final String GAME_ARG = "game";

    public static GameAddActionFragment_.FragmentBuilder_ builder() {
        return new GameAddActionFragment_.FragmentBuilder_();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        injectFragmentArguments_();
        super.onCreate(savedInstanceState);
    }

    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        if (args_!= null) {
            if (args_.containsKey(GAME_ARG)) {
                this.game = ((Game) args_.getSerializable(GAME_ARG));
            }
        }
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<GameAddActionFragment_.FragmentBuilder_, GameAddActionFragment>
    {

        @Override
        public GameAddActionFragment build() {
            GameAddActionFragment_ fragment_ = new GameAddActionFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public GameAddActionFragment_.FragmentBuilder_ game(Game game) {
            args.putSerializable(GAME_ARG, game);
            return this;
        }
    }

}
