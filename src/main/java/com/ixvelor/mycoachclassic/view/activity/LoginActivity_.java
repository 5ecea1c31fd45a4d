/*
 * Binds the login layout's views and click once the layout is set. onCreate registers this
 * activity as listener on its own notifier, runs LoginActivity's onCreate, then sets the layout,
 * whose notification calls onViewChanged. intent gives a builder that starts the screen.
 */
package com.ixvelor.mycoachclassic.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.ixvelor.mycoachclassic.R;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * The registered subclass of LoginActivity: its layout, views, click and intent builder.
 */
public final class LoginActivity_
    extends LoginActivity
    implements HasViews, OnViewChangedListener
{

    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier is swapped in only while init_ and the parent's onCreate run, so the
        // registration lands in this activity's notifier; the previous one is then restored.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout comes after the parent's onCreate, so injection and the view model are ready
        // before views are bound.
        setContentView(R.layout.activity_login);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every layout set here, not only the one in onCreate, rebinds the views.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        editTextEmail = hasViews.internalFindViewById(R.id.editTextEmail);
        editTextPassword = hasViews.internalFindViewById(R.id.editTextPassword);
        textViewError = hasViews.internalFindViewById(R.id.textViewError);
        View view_buttonLogin = hasViews.internalFindViewById(R.id.buttonLogin);
        // A layout without buttonLogin is left without a click handler instead of failing.
        if (view_buttonLogin != null) {
            view_buttonLogin.setOnClickListener(view -> LoginActivity_.this.buttonLogin());
        }
    }

    public static LoginActivity_.IntentBuilder_ intent(Context context) {
        return new LoginActivity_.IntentBuilder_(context);
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<LoginActivity_.IntentBuilder_>
    {

        public IntentBuilder_(Context context) {
            super(context, LoginActivity_.class);
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Starts the screen with the built intent and options; no result comes back.
            context.startActivity(intent, lastOptions);
            return new PostActivityStarter(context);
        }
    }

}
