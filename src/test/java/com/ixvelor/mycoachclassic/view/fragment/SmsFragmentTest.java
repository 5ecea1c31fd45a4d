/*
 * Tests the screen that sends SMS or mail to players. It is reached either from the navigation
 * drawer (drawer()) or as a convocation built by SmsFragment_.builder() with a screen name,
 * session id, message and email subject (convocation()). Each path starts a fresh MainActivity_
 * from JSON data, so activity is set by whichever helper a test calls first. Toolbar actions go
 * through action(), sent intents are read back from the application shadow, and tracked events
 * come from the fragment's trackingManager.
 */
package com.ixvelor.mycoachclassic.view.fragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.ixvelor.mycoachclassic.R;
import com.ixvelor.mycoachclassic.TestApp;
import com.ixvelor.mycoachclassic.di.featureParams.ContactOption;
import com.ixvelor.mycoachclassic.view.activity.MainActivity_;
import com.ixvelor.sdk.core.repository.StandInBackend;
import com.ixvelor.sdk.model.local.entities.java.Season;
import com.ixvelor.sdk.model.local.entities.java.Team;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SmsFragmentTest {

    /**
     * Team t1 holds p1 to p3: p1 and p3 have a phone and an email, and p2 only a phone; p4 on team
     * t2 has only an email.
     */
    private static final String DATA = "{'account': 'coach@club.test', 'selectedTeam': 't1', 'selectedSeason': 's1',"
            + " 'teams': [{'id': 't1', 'name': 'Seniors', 'eventsEditable': true}, {'id': 't2', 'name': 'Juniors'}],"
            + " 'seasons': [{'id': 's1', 'name': '2026'}, {'id': 's2', 'name': '2027'}], 'players': ["
            + " {'id': 'p1', 'team': 't1', 'firstName': 'Ana', 'lastName': 'Roy', 'phoneNumber': '+331', 'email': 'ana@club.test'},"
            + " {'id': 'p2', 'team': 't1', 'firstName': 'Bea', 'lastName': 'Lin', 'phoneNumber': '+332'},"
            + " {'id': 'p3', 'team': 't1', 'firstName': 'Cal', 'lastName': 'Moe', 'phoneNumber': '+333', 'email': 'cal@club.test'},"
            + " {'id': 'p4', 'team': 't2', 'firstName': 'Dan', 'lastName': 'Orr', 'email': 'dan@club.test'}]}";

    /**
     * Not final, because drawer() and convocation() each assign it when a test starts.
     */
    private MainActivity_ activity;

    private SmsFragment drawer(String data) {
        activity = TestApp.start(data);
        // Selects menu_sms as a drawer tap would; after idling, the SMS screen sits in
        // R.id.content.
        activity.onNavigationItemSelected(activity.navigationView.getMenu().findItem(R.id.menu_sms));
        TestApp.idle();
        return (SmsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    private SmsFragment convocation(int screenName) {
        activity = TestApp.start(DATA);
        // The screen name is resolved from a string resource before being passed in; the fragment
        // is added under the tag "sms".
        activity.showFragment(SmsFragment_.builder().screenName(activity.getString(screenName)).sessionId("g7")
                .message("Saturday 3pm").emailSubject("Game").build(), "sms");
        TestApp.idle();
        return (SmsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    private void action(int id) {
        // Routes through onMenuItemSelected with the options-panel feature, so the activity's menu
        // handling passes the action on to the fragment.
        activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, activity.menu.findItem(id));
        TestApp.idle();
    }

    private static List<Object> names(SmsFragment fragment) {
        Object[] names = new Object[fragment.playerSmsList.listView.getCount()];
        for (int i = 0; i < names.length; i++) {
            names[i] = fragment.playerSmsList.listView.getItemAtPosition(i);
        }
        return Arrays.asList(names);
    }

    private static List<String> lastEvent(SmsFragment fragment) {
        // Each event is a list of strings, and the last one comes from the most recent tracking
        // call.
        return fragment.trackingManager.events.get(fragment.trackingManager.events.size() - 1);
    }

    private static Intent sent() {
        // Each call consumes the next started activity, so calling it once returns the first
        // intent launched.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void drawerListsTheTeamPlayersAndTheSwitchFollowsTheirContacts() {
        SmsFragment fragment = drawer(DATA);

        assertEquals("Messages", activity.toolbar.getTitle().toString());
        // Only team t1 players are listed; all start selected, so the switch is checked, the count
        // is 3 and send is shown.
        assertEquals(Arrays.asList("Ana Roy", "Bea Lin", "Cal Moe"), names(fragment));
        assertTrue(activity.switchSelection.isChecked());
        assertEquals(3, activity.selectedCount);
        assertTrue(activity.menu.findItem(R.id.action_send_sms).isVisible());

        // Switching to team t2 leaves only p4, who has no phone number: the count is expected to
        // drop to 0, the switch to uncheck and send to hide.
        fragment.stateRepository.setSelectedTeamAndSeason(new Team("t2", "Juniors"), new Season("s1", "2026")).subscribe();
        TestApp.idle();
        assertEquals(Arrays.asList("Dan Orr"), names(fragment));
        assertFalse(activity.switchSelection.isChecked());
        assertEquals(0, activity.selectedCount);
        assertFalse(activity.menu.findItem(R.id.action_send_sms).isVisible());
    }

    @Test
    public void convocationSmsGoesToTheSelectedNumbersAndIsTracked() {
        SmsFragment fragment = convocation(R.string.tracking_screen_game_convocation);
        assertEquals("Convocation", activity.toolbar.getTitle().toString());

        // Position 1 is p2, so tapping it deselects one of three players: 3 − 1 = 2.
        fragment.playerSmsList.listView.performItemClick(null, 1, 1);
        assertEquals(2, activity.selectedCount);
        action(R.id.action_send_sms);

        Intent intent = sent();
        assertEquals(Intent.ACTION_SENDTO, intent.getAction());
        // The remaining numbers of p1 and p3, joined by a semicolon in list order.
        assertEquals("smsto:+331;+333", intent.getDataString());
        assertEquals("Saturday 3pm", intent.getStringExtra("sms_body"));
        assertTrue(fragment.trackingManager.events.contains(Arrays.asList("screen", "Game convocation")));
        // The last tracked event is expected to hold the action label twice and then the session
        // id g7.
        assertEquals(Arrays.asList("Send game convocation", "Send game convocation", "g7"), lastEvent(fragment));
    }

    @Test
    public void mailGoesWithTheSubjectToTheSelectedPlayersThatHaveAnEmail() {
        SmsFragment fragment = convocation(R.string.tracking_screen_training_session_convocation);
        // Set directly on the field instead of through the UI, which switches the send action to
        // mail.
        fragment.contactOption = ContactOption.MAIL;

        action(R.id.action_send_sms);

        Intent intent = sent();
        assertEquals("mailto:", intent.getDataString());
        // All three players stay selected, but p2 has no email, so only two addresses are
        // expected.
        assertArrayEquals(new String[] {"ana@club.test", "cal@club.test"}, intent.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Game", intent.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Saturday 3pm", intent.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(Arrays.asList("Send training session convocation", "Send training session convocation", "g7"), lastEvent(fragment));
    }

    @Test
    public void loadErrorShowsTheRetryWhichLoadsAgain() throws Exception {
        SmsFragment fragment = drawer(DATA);
        StandInBackend backend = StandInBackend.get(activity);
        // With the offline flag set, the next load is expected to fail.
        backend.data.put("offline", true);
        List<Throwable> uncaught = TestApp.uncaughtRxErrors();

        // Changing the season makes the screen load again; that load fails, a Retry snackbar
        // appears, the refresh indicator stops and nothing reaches the uncaught-error list.
        fragment.stateRepository.setSelectedTeamAndSeason(new Team("t1", "Seniors"), new Season("s2", "2027")).subscribe();
        TestApp.idle();
        TextView retry = activity.findViewById(com.google.android.material.R.id.snackbar_action);
        assertEquals("Retry", retry.getText().toString());
        assertFalse(fragment.playerSmsList.isRefreshing());
        assertTrue(uncaught.isEmpty());

        backend.data.put("offline", false);
        // Adds p5 to team t1 after going back online, so a successful retry must show it after the
        // three existing players, at index 3.
        backend.array("players").put(new JSONObject("{\"id\": \"p5\", \"team\": \"t1\", \"firstName\": \"Eve\", \"lastName\": \"Ng\"}"));
        retry.performClick();
        TestApp.idle();
        assertEquals("Eve Ng", names(fragment).get(3));
    }

    @Test
    public void playerCreatedFromTheEmptyListAppearsInIt() {
        // Data without a players array gives an empty list, which shows the create-player button.
        SmsFragment fragment = drawer("{'account': 'coach@club.test', 'selectedTeam': 't1', 'selectedSeason': 's1',"
                + " 'teams': [{'id': 't1', 'name': 'Seniors'}], 'seasons': [{'id': 's1', 'name': '2026'}]}");
        assertEquals(View.VISIBLE, fragment.playerSmsList.createPlayerButton.getVisibility());

        fragment.playerSmsList.createPlayerButton.performClick();
        TestApp.idle();
        PlayerCreationFragment creation = (PlayerCreationFragment) activity.getSupportFragmentManager().findFragmentById(R.id.content);
        assertEquals("New player", activity.toolbar.getTitle().toString());
        creation.editTextFirstName.setText("Ada");
        creation.editTextLastName.setText("Kim");
        creation.editTextPhoneNumber.setText("+339");
        // Saving returns to the Messages screen, whose list is expected to hold only the new
        // player, hide the button and keep the typed phone number.
        action(R.id.action_save_player);

        assertEquals("Messages", activity.toolbar.getTitle().toString());
        assertEquals(Arrays.asList("Ada Kim"), names(fragment));
        assertEquals(View.GONE, fragment.playerSmsList.createPlayerButton.getVisibility());
        assertEquals("+339", fragment.playerSmsList.players.get(0).getPhoneNumber());
    }
}
