/*
 * Exercises the login flow on a data file that holds coach credentials but names no signed-in
 * account. Starting the main activity redirects to login and finishes it. Correct credentials lead
 * to a main activity that stays open, while wrong or empty input keeps login open with an error
 * message. Activities are launched by hand from the intents Robolectric records, because it does
 * not start them itself.
 */
package com.ixvelor.mycoachclassic.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ixvelor.mycoachclassic.R;
import com.ixvelor.mycoachclassic.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * There is no "account" key here, so start-up goes to login; the "coach" entry holds the email
     * and password that signIn is checked against.
     */
    private static final String DATA = "{'coach': {'email': 'coach@club.test', 'password': 'scrum'},"
            + " 'selectedTeam': 't1', 'selectedSeason': 's1',"
            + " 'teams': [{'id': 't1', 'name': 'Seniors'}], 'seasons': [{'id': 's1', 'name': '2026'}]}";

    /** Starts the app with no account named and opens the login screen that it asks for. */
    private static LoginActivity_ openLogin() {
        // getNextStartedActivity removes the intent the main activity sent, and the login activity
        // is built from exactly that intent.
        Intent intent = shadowOf(TestApp.start(DATA)).getNextStartedActivity();
        return Robolectric.buildActivity(LoginActivity_.class, intent).setup().get();
    }

    private static String signIn(LoginActivity activity, String email, String password) {
        activity.editTextEmail.setText(email);
        activity.editTextPassword.setText(password);
        activity.findViewById(R.id.buttonLogin).performClick();
        // Idling lets sign-in work queued on the main looper finish before the error text is read.
        TestApp.idle();
        return activity.textViewError.getText().toString();
    }

    @Test
    public void withNoAccountTheAppOpensTheLoginScreenAndCloses() {
        MainActivity_ main = TestApp.start(DATA);

        assertTrue(main.isFinishing());
        assertEquals(LoginActivity_.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rightCredentialsSignInOpenTheMainScreenAndStay() {
        LoginActivity_ login = openLogin();

        // The padded email must still succeed, so surrounding spaces are expected to be ignored.
        signIn(login, " coach@club.test ", "scrum");

        assertTrue(login.isFinishing());
        assertEquals(MainActivity_.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // A fresh main activity built after sign-in must stay open and start nothing, so sign-in
        // has to leave state that the next start reads.
        MainActivity_ main = Robolectric.buildActivity(MainActivity_.class).setup().get();
        assertFalse(main.isFinishing());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void wrongCredentialsShowTheErrorAndStay() {
        LoginActivity_ login = openLogin();

        assertEquals("Wrong email or password", signIn(login, "coach@club.test", "maul"));
        // A wrong password and an unknown email give the same message, so the error does not
        // reveal which field was wrong.
        assertEquals("Wrong email or password", signIn(login, "other@club.test", "scrum"));
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void anEmptyFieldIsRefusedBeforeAnyCall() {
        LoginActivity_ login = openLogin();

        assertEquals("Enter your email and password", signIn(login, "coach@club.test", ""));
        // An email of only spaces counts as empty, so the emptiness check applies after spaces are
        // ignored.
        assertEquals("Enter your email and password", signIn(login, " ", "scrum"));
        assertFalse(login.isFinishing());
    }
}
