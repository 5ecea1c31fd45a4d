/*
 * Reads the typed email and password and asks LoginViewModel to sign in on the io scheduler,
 * handling the outcome on the ui scheduler. Success opens the main screen and closes this one, and
 * any error shows the refusal message. The view model comes from ActivityViewModelFactory through
 * ViewModelProvider, and the subscription lives in disposables until the screen is destroyed.
 */
package com.ixvelor.mycoachclassic.view.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.ixvelor.mycoachclassic.R;
import com.ixvelor.mycoachclassic.view.activity.model.ActivityViewModelFactory;
import com.ixvelor.mycoachclassic.view.activity.model.LoginViewModel;
import com.ixvelor.sdk.core.helpers.rx.SchedulerProvider;

import dagger.android.AndroidInjection;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * The sign-in screen: email and password; once signed in, the main screen opens in its place.
 */
@SuppressLint("Registered")
@EActivity(R.layout.activity_login)
public class LoginActivity extends AppCompatActivity {

    @Inject public ActivityViewModelFactory viewModelFactory;
    @Inject public SchedulerProvider schedulers;

    @ViewById public EditText editTextEmail;
    @ViewById public EditText editTextPassword;
    @ViewById public TextView textViewError;

    public LoginViewModel viewModel;
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection precedes super.onCreate so viewModelFactory is set before the
        // ViewModelProvider below uses it.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
    }

    @Override
    public void onDestroy() {
        // Disposing a pending login keeps its callbacks from touching this destroyed screen's
        // views.
        disposables.clear();
        super.onDestroy();
    }

    /**
     * Signs in with the typed credentials; an empty field is refused before the server is asked.
     */
    @Click
    public void buttonLogin() {
        // Only the email is trimmed; spaces in a password count.
        String email = editTextEmail.getText().toString().trim();
        String password = editTextPassword.getText().toString();
        if (email.isEmpty() || password.isEmpty()) {
            showError(R.string.login_error_empty);
            return;
        }
        // Work runs on io and results come back on ui, where views may be touched. Any error from
        // the chain shows the same refusal text.
        disposables.add(viewModel.login(email, password)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(this::onLoggedIn, error -> showError(R.string.login_error_refused)));
    }

    public void onLoggedIn() {
        startActivity(new Intent(this, MainActivity_.class));
        // Closing this screen keeps back from the main screen from returning to sign-in.
        finish();
    }

    public void showError(@StringRes int message) {
        textViewError.setText(message);
        textViewError.setVisibility(View.VISIBLE);
    }
}
