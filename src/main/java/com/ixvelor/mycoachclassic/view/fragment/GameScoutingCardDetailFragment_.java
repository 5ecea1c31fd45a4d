package com.ixvelor.mycoachclassic.view.fragment;

import android.os.Bundle;

import com.ixvelor.sdk.mapping.json.response.rugby.RugbyCard;

import org.androidannotations.api.builder.FragmentBuilder;

/**
 * GameScoutingCardDetailFragment with its arguments read from the bundle that its builder fills.
 */
public final class GameScoutingCardDetailFragment_
    extends GameScoutingCardDetailFragment
{

    public static final String GAME_HREF_ARG = "gameHref";
    public static final String CARD_ARG = "card";
    public static final String IS_OPPONENT_EVENT_ARG = "isOpponentEvent";
    public static final String IS_CREATION_MODE_ARG = "isCreationMode";

    public static GameScoutingCardDetailFragment_.FragmentBuilder_ builder() {
        return new GameScoutingCardDetailFragment_.FragmentBuilder_();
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
            if (args_.containsKey(CARD_ARG)) {
                this.card = ((RugbyCard) args_.getSerializable(CARD_ARG));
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
        extends FragmentBuilder<GameScoutingCardDetailFragment_.FragmentBuilder_, GameScoutingCardDetailFragment>
    {

        @Override
        public GameScoutingCardDetailFragment build() {
            GameScoutingCardDetailFragment_ fragment_ = new GameScoutingCardDetailFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public GameScoutingCardDetailFragment_.FragmentBuilder_ gameHref(String gameHref) {
            args.putString(GAME_HREF_ARG, gameHref);
            return this;
        }

        public GameScoutingCardDetailFragment_.FragmentBuilder_ card(RugbyCard card) {
            args.putSerializable(CARD_ARG, card);
            return this;
        }

        public GameScoutingCardDetailFragment_.FragmentBuilder_ isOpponentEvent(boolean isOpponentEvent) {
            args.putBoolean(IS_OPPONENT_EVENT_ARG, isOpponentEvent);
            return this;
        }

        public GameScoutingCardDetailFragment_.FragmentBuilder_ isCreationMode(boolean isCreationMode) {
            args.putBoolean(IS_CREATION_MODE_ARG, isCreationMode);
            return this;
        }

    }

}
