/*
 * Sets the card argument and presenter instance of the card player picker before its parent's
 * onCreate runs, and provides a builder that stores the card under CARD_ARG.
 */
package com.ixvelor.mycoachclassic.view.fragment;

import android.os.Bundle;

import com.ixvelor.mycoachclassic.view.presenter.GameScoutingCardPlayerPresenterImpl_;
import com.ixvelor.sdk.mapping.json.response.rugby.RugbyCard;

/**
 * GameScoutingCardPlayerFragment with its event argument and presenter.
 */
public final class GameScoutingCardPlayerFragment_
    extends GameScoutingCardPlayerFragment
{

    public static final String CARD_ARG = "card";

    public static GameScoutingCardPlayerFragment_.FragmentBuilder_ builder() {
        return new GameScoutingCardPlayerFragment_.FragmentBuilder_();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // requireArguments throws without arguments; card is read first so that getPresenter sees
        // it.
        card = (RugbyCard) requireArguments().getSerializable(CARD_ARG);
        presenter = GameScoutingCardPlayerPresenterImpl_.getInstance_(getActivity());
        super.onCreate(savedInstanceState);
    }

    public static class FragmentBuilder_
        extends GameScoutingFragmentBuilder_<FragmentBuilder_, GameScoutingCardPlayerFragment>
    {

        @Override
        public GameScoutingCardPlayerFragment build() {
            // The shared builder's build gets a fresh generated instance.
            return build(new GameScoutingCardPlayerFragment_());
        }

        public FragmentBuilder_ card(RugbyCard card) {
            // The same key that onCreate reads back.
            return arg(CARD_ARG, card);
        }
    }

}
