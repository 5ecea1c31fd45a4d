/*
 * Concrete PlayerCreationFragment. It enables the options menu, inflates fragment_player_creation,
 * binds the four EditTexts once a view exists and routes the save menu item to savePlayer. Binding
 * runs through an OnViewChangedNotifier: onCreate registers this fragment on its own notifier,
 * onViewCreated fires it, and onViewChanged looks the views up through internalFindViewById.
 */
package com.ixvelor.mycoachclassic.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.ixvelor.mycoachclassic.R;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * PlayerCreationFragment with its layout, views and save action, and its builder.
 */
public final class PlayerCreationFragment_
    extends PlayerCreationFragment
    implements HasViews, OnViewChangedListener
{

    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    public View contentView_;

    public static PlayerCreationFragment_.FragmentBuilder_ builder() {
        return new PlayerCreationFragment_.FragmentBuilder_();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The static current notifier is swapped to this instance's own for the span of init_ and
        // super.onCreate, then restored. That way the registration in init_ lands on
        // onViewChangedNotifier_ and not on some other notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Without this the options menu, and with it the save action, would not be offered.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // The superclass may already supply a view. Only when it returns null is the layout
        // inflated, with attachToRoot false because the fragment manager attaches it.
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_player_creation, container, false);
        }
        return contentView_;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires onViewChanged, which fills the EditText fields, after the superclass's
        // onViewCreated has run.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Gives null whenever no view exists, such as before onCreateView or after onDestroyView.
        return (contentView_ == null)?null:((T) contentView_.findViewById(id));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        this.editTextFirstName = hasViews.internalFindViewById(R.id.editTextFirstName);
        this.editTextLastName = hasViews.internalFindViewById(R.id.editTextLastName);
        this.editTextPhoneNumber = hasViews.internalFindViewById(R.id.editTextPhoneNumber);
        this.editTextEmail = hasViews.internalFindViewById(R.id.editTextEmail);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The superclass gets the first chance; save is handled here only when it declines the
        // item.
        boolean handled = super.onOptionsItemSelected(item);
        if (handled) {
            return true;
        }
        if (item.getItemId() == R.id.action_save_player) {
            savePlayer();
            return true;
        }
        return false;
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
