/*
 * Concrete SmsFragment whose builder puts screenName, sessionId, message and emailSubject into the
 * argument bundle as strings. onCreate copies them back into fields before the superclass runs.
 * The view comes from fragment_sms, playerSmsList is bound through the OnViewChangedNotifier and
 * then setupViews runs, and the send menu item calls sendConvocation. viewDestroyed_ is false only
 * between onCreateView and onDestroyView, and the overridden loading, scroll, player-list,
 * checkbox and retry-error methods test it first.
 */
package com.ixvelor.mycoachclassic.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.ixvelor.mycoachclassic.R;
import com.ixvelor.sdk.model.local.entities.java.Player;

import java.util.List;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * SmsFragment with its arguments, layout, views and send action; view-bound calls are dropped
 * while no view exists.
 */
public final class SmsFragment_
    extends SmsFragment
    implements HasViews, OnViewChangedListener
{

    public static final String SCREEN_NAME_ARG = "screenName";
    public static final String SESSION_ID_ARG = "sessionId";
    public static final String MESSAGE_ARG = "message";
    public static final String EMAIL_SUBJECT_ARG = "emailSubject";
    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    public View contentView_;
    /**
     * Starts true, so any guarded call made before the first onCreateView is ignored. It is
     * volatile so a write made on one thread is seen by a guard running on another.
     */
    public volatile boolean viewDestroyed_ = true;

    public static SmsFragment_.FragmentBuilder_ builder() {
        return new SmsFragment_.FragmentBuilder_();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The current notifier is swapped for this fragment's own while init_ and super.onCreate
        // run, then put back, so the listener registered in init_ is attached to
        // onViewChangedNotifier_.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Arguments are copied before super.onCreate, so the superclass already sees screenName,
        // sessionId, message and emailSubject.
        injectFragmentArguments_();
        setHasOptionsMenu(true);
    }

    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        // A missing key gives null from getString, so a fragment built without emailSubject ends
        // with a null emailSubject. With no bundle at all, the four fields keep whatever they
        // held.
        if (args_!= null) {
            this.screenName = args_.getString(SCREEN_NAME_ARG);
            this.sessionId = args_.getString(SESSION_ID_ARG);
            this.message = args_.getString(MESSAGE_ARG);
            this.emailSubject = args_.getString(EMAIL_SUBJECT_ARG);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_sms, container, false);
        }
        // Cleared only once a view is in hand, so guarded calls go through from here until
        // onDestroyView.
        viewDestroyed_ = false;
        return contentView_;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (contentView_ == null)?null:((T) contentView_.findViewById(id));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        // Set after super.onDestroyView, so calls made during the superclass's teardown still pass
        // the guard.
        viewDestroyed_ = true;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        this.playerSmsList = hasViews.internalFindViewById(R.id.playerSmsList);
        // playerSmsList is assigned first so that setupViews runs with it already bound.
        setupViews();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The superclass gets first refusal; sendConvocation runs only for action_send_sms when it
        // declines.
        boolean handled = super.onOptionsItemSelected(item);
        if (handled) {
            return true;
        }
        if (item.getItemId() == R.id.action_send_sms) {
            sendConvocation();
            return true;
        }
        return false;
    }

    @Override
    public void hideLoading() {
        // Example: hideLoading arriving after onDestroyView finds viewDestroyed_ true and returns
        // before super.hideLoading can reach any view.
        if (viewDestroyed_) {
            return ;
        }
        super.hideLoading();
    }

    @Override
    public void showLoading() {
        if (viewDestroyed_) {
            return ;
        }
        super.showLoading();
    }

    @Override
    public void scrollToTop() {
        if (viewDestroyed_) {
            return ;
        }
        super.scrollToTop();
    }

    @Override
    public void showPlayers(@NonNull final List<Player> players) {
        if (viewDestroyed_) {
            return ;
        }
        super.showPlayers(players);
    }

    @Override
    public void onCheckedChanged(final CompoundButton compoundButton, final boolean isChecked) {
        if (viewDestroyed_) {
            return ;
        }
        super.onCheckedChanged(compoundButton, isChecked);
    }

    @Override
    public void showRetryError(@StringRes final int error, @StringRes final int action, @Nullable final View.OnClickListener listener) {
        if (viewDestroyed_) {
            return ;
        }
        super.showRetryError(error, action, listener);
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<SmsFragment_.FragmentBuilder_, SmsFragment>
    {

        @Override
        public SmsFragment build() {
            SmsFragment_ fragment_ = new SmsFragment_();
            // The bundle holds only the values set through the four setters below, and any left
            // out are read back as null.
            fragment_.setArguments(args);
            return fragment_;
        }

        public SmsFragment_.FragmentBuilder_ screenName(String screenName) {
            args.putString(SCREEN_NAME_ARG, screenName);
            return this;
        }

        public SmsFragment_.FragmentBuilder_ sessionId(String sessionId) {
            args.putString(SESSION_ID_ARG, sessionId);
            return this;
        }

        public SmsFragment_.FragmentBuilder_ message(String message) {
            args.putString(MESSAGE_ARG, message);
            return this;
        }

        public SmsFragment_.FragmentBuilder_ emailSubject(String emailSubject) {
            args.putString(EMAIL_SUBJECT_ARG, emailSubject);
            return this;
        }
    }

}
