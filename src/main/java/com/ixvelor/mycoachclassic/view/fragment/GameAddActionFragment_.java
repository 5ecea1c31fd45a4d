/*
 * Supplies what the annotations on GameAddActionFragment ask for: the game read from the arguments
 * bundle, the presenter instance, the two layouts, the four button listeners, and a builder that
 * stores the game under GAME_ARG. onCreate sets the argument and presenter before the parent's
 * onCreate uses them, and onViewCreated binds the views before calling showEvents.
 */
package com.ixvelor.mycoachclassic.view.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.ixvelor.mycoachclassic.R;
import com.ixvelor.mycoachclassic.view.presenter.GameScoutingPresenterImpl_;
import com.ixvelor.sdk.model.local.entities.java.Game;

import org.androidannotations.api.builder.FragmentBuilder;

/**
 * GameAddActionFragment with its arguments read from the bundle that its builder fills, its
 * presenter, views and clicks.
 */
public final class GameAddActionFragment_
    extends GameAddActionFragment
{

    /**
     * Bundle key shared by the builder's game method and injectFragmentArguments_.
     */
    public static final String GAME_ARG = "game";

    public static GameAddActionFragment_.FragmentBuilder_ builder() {
        return new GameAddActionFragment_.FragmentBuilder_();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, since the parent's onCreate subscribes lambdas that call
        // presenter and loads data through the view model built from game.
        injectFragmentArguments_();
        presenter = GameScoutingPresenterImpl_.getInstance_(getActivity());
        super.onCreate(savedInstanceState);
    }

    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        // With no bundle or no game key, game keeps the value it already had.
        if (args_!= null) {
            if (args_.containsKey(GAME_ARG)) {
                this.game = ((Game) args_.getSerializable(GAME_ARG));
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        layoutCurrentPeriod = view.findViewById(R.id.layoutCurrentPeriod);
        layoutEvents = view.findViewById(R.id.layoutEvents);
        view.findViewById(R.id.buttonPoint).setOnClickListener(v -> buttonPoint());
        view.findViewById(R.id.buttonCard).setOnClickListener(v -> buttonCard());
        view.findViewById(R.id.buttonFault).setOnClickListener(v -> buttonFault());
        view.findViewById(R.id.buttonSubstitution).setOnClickListener(v -> buttonSubstitution());
        // Draws data that may have loaded before the view existed; if nothing has loaded yet,
        // showEvents returns.
        showEvents();
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<GameAddActionFragment_.FragmentBuilder_, GameAddActionFragment>
    {

        @Override
        public GameAddActionFragment build() {
            GameAddActionFragment_ fragment_ = new GameAddActionFragment_();
            // The builder's bundle becomes the fragment's arguments, which onCreate reads back.
            fragment_.setArguments(args);
            return fragment_;
        }

        public GameAddActionFragment_.FragmentBuilder_ game(Game game) {
            args.putSerializable(GAME_ARG, game);
            return this;
        }
    }

}
