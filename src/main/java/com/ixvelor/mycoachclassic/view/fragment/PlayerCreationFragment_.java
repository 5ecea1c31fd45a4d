package com.ixvelor.mycoachclassic.view.fragment;

import org.androidannotations.api.builder.FragmentBuilder;

/**
 * PlayerCreationFragment and its builder.
 */
public final class PlayerCreationFragment_
    extends PlayerCreationFragment
{

    public static PlayerCreationFragment_.FragmentBuilder_ builder() {
        return new PlayerCreationFragment_.FragmentBuilder_();
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<PlayerCreationFragment_.FragmentBuilder_, PlayerCreationFragment>
    {

        @Override
        public PlayerCreationFragment build() {
            PlayerCreationFragment_ fragment_ = new PlayerCreationFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }

}
