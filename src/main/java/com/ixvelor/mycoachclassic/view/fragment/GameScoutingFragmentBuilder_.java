/*
 * Abstract fluent builder for the scouting screens. Each setter stores one value in the inherited
 * args bundle under a fixed key and returns the builder typed as the concrete subclass, so calls
 * can be chained. build(F) then attaches that bundle to the fragment a subclass creates.
 */
package com.ixvelor.mycoachclassic.view.fragment;

import androidx.fragment.app.Fragment;

import org.androidannotations.api.builder.FragmentBuilder;

/**
 * Builder of the scouting flows' screens, with the arguments that they all take.
 */
public abstract class GameScoutingFragmentBuilder_<I extends GameScoutingFragmentBuilder_<I, F>, F extends Fragment>
    extends FragmentBuilder<I, F>
{

    public static final String GAME_HREF_ARG = "gameHref";
    public static final String IS_OPPONENT_EVENT_ARG = "isOpponentEvent";
    public static final String HAS_OPPONENT_PLAYER_ARG = "hasOpponentPlayer";
    public static final String IS_CREATION_MODE_ARG = "isCreationMode";

    public I gameHref(String gameHref) {
        return arg(GAME_HREF_ARG, gameHref);
    }

    public I isOpponentEvent(boolean isOpponentEvent) {
        return arg(IS_OPPONENT_EVENT_ARG, isOpponentEvent);
    }

    public I hasOpponentPlayer(boolean hasOpponentPlayer) {
        return arg(HAS_OPPONENT_PLAYER_ARG, hasOpponentPlayer);
    }

    public I isCreationMode(boolean isCreationMode) {
        return arg(IS_CREATION_MODE_ARG, isCreationMode);
    }

    /**
     * Hands the builder's bundle to setArguments on the new fragment; Android requires this before
     * the fragment is added.
     */
    public F build(F fragment) {
        fragment.setArguments(args);
        return fragment;
    }
}
