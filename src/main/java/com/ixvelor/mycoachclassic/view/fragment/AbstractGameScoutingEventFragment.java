/*
 * Base for the scouting screens that have a presenter. It reads the game reference and the
 * opponent and creation flags from the arguments, builds the presenter through initPresenter,
 * hands it those values, and starts and stops it along with the fragment. The loading state is
 * kept in a field, so a progress bar bound later still shows it. An error ends loading and shows a
 * snackbar.
 */
package com.ixvelor.mycoachclassic.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.google.android.material.snackbar.Snackbar;
import com.ixvelor.mycoachclassic.R;
import com.ixvelor.mycoachclassic.view.presenter.AbstractGameScoutingEventPresenter;

import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.ViewById;

/**
 * Base of the scouting flows' screens: the arguments that MainActivity gives them all, their
 * layout, the presenter's lifetime, loading and errors.
 */
public abstract class AbstractGameScoutingEventFragment<P extends AbstractGameScoutingEventPresenter>
    extends AbstractClassicFragment implements GameScoutingEventView {

    /**
     * These are set by hand in onCreate from the arguments bundle, under the
     * GameScoutingFragmentBuilder_ keys.
     */
    @FragmentArg public String gameHref;
    @FragmentArg public boolean isOpponentEvent;
    @FragmentArg public boolean hasOpponentPlayer;
    @FragmentArg public boolean isCreationMode;
    @ViewById public ProgressBar progressBar;

    public final int layoutId;
    /**
     * Made in onCreate and ended in onDestroy; null before onCreate.
     */
    public P scoutingPresenter;
    public boolean loading;

    public AbstractGameScoutingEventFragment(@LayoutRes int layoutId) {
        this.layoutId = layoutId;
    }

    /**
     * The presenter, given this screen and its event.
     */
    public abstract P initPresenter();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws IllegalStateException when the fragment was made without arguments.
        Bundle args = requireArguments();
        gameHref = args.getString(GameScoutingFragmentBuilder_.GAME_HREF_ARG);
        isOpponentEvent = args.getBoolean(GameScoutingFragmentBuilder_.IS_OPPONENT_EVENT_ARG);
        hasOpponentPlayer = args.getBoolean(GameScoutingFragmentBuilder_.HAS_OPPONENT_PLAYER_ARG);
        isCreationMode = args.getBoolean(GameScoutingFragmentBuilder_.IS_CREATION_MODE_ARG);
        // The presenter is built only after the arguments are read, because setArguments hands
        // them to it before the presenter's onCreate runs.
        scoutingPresenter = initPresenter();
        scoutingPresenter.setArguments(gameHref, isOpponentEvent, isCreationMode);
        scoutingPresenter.onCreate();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself.
        return inflater.inflate(layoutId, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        progressBar = view.findViewById(R.id.progressBar);
        // Applies a loading state that was set before the view existed.
        setLoading(loading);
    }

    @Override
    public void onDestroy() {
        // The presenter stops before super clears this screen's subscriptions.
        scoutingPresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void showLoading() {
        setLoading(true);
    }

    @Override
    public void hideLoading() {
        setLoading(false);
    }

    /**
     * Remembered, so that a view made later shows it too.
     */
    public void setLoading(boolean loading) {
        this.loading = loading;
        if (progressBar != null) {
            progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void showError() {
        hideLoading();
        // An error can arrive after the view is gone; in that case only the loading state is
        // turned off.
        if (getView() != null) {
            Snackbar.make(getView(), R.string.game_scouting_error, Snackbar.LENGTH_LONG).show();
        }
    }

    public static String name(String firstName, String lastName) {
        // A null last name gives the first name alone: ("Ana", null) gives "Ana", and ("Ana",
        // "Lee") gives "Ana Lee".
        return lastName == null ? firstName : firstName + " " + lastName;
    }
}
