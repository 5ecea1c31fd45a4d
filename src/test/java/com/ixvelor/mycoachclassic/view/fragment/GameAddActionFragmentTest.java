/*
 * Drives the game's add-action screen in a MainActivity_ started from DATA. In DATA, game 1 has a
 * scouting instance at period 2, minute 34 and five saved events spread over periods 1 and 2.
 * Helpers find the fragment in R.id.content, click views and settle pending work with
 * TestApp.idle(). press() walks a button's dialog chain and then pops back, so the next press
 * starts again from the add-action screen. describe() flattens a view tree into icon resource
 * names and texts, so one string assertion checks both the order and the look of the event rows.
 */
package com.ixvelor.mycoachclassic.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixvelor.mycoachclassic.R;
import com.ixvelor.mycoachclassic.TestApp;
import com.ixvelor.mycoachclassic.view.activity.MainActivity;
import com.ixvelor.mycoachclassic.view.activity.MainActivity_;
import com.ixvelor.sdk.mapping.json.response.rugby.RugbyCard;
import com.ixvelor.sdk.mapping.json.response.rugby.RugbyCardColor;
import com.ixvelor.sdk.mapping.json.response.rugby.RugbyDrop;
import com.ixvelor.sdk.mapping.json.response.rugby.RugbyFault;
import com.ixvelor.sdk.mapping.json.response.rugby.RugbyPenalty;
import com.ixvelor.sdk.mapping.json.response.rugby.RugbySubstitution;
import com.ixvelor.sdk.mapping.json.response.rugby.RugbyTry;
import com.ixvelor.sdk.model.local.entities.java.Game;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class GameAddActionFragmentTest {

    /**
     * Reused both in the players array and inside events, so ids p1 and p3 are the same in the
     * roster and in the event fields.
     */
    private static final String ANN = "{'id': 'p1', 'firstName': 'Ann', 'lastName': 'Field'}";
    private static final String CID = "{'id': 'p3', 'firstName': 'Cid', 'lastName': 'Bench'}";
    /**
     * Left unterminated on purpose: each use appends the event number and the closing quote,
     * giving hrefs /football-games/1/events/1 to 5.
     */
    private static final String EVENT = "{'href': '/football-games/1/events/";
    private static final String DATA = "{'account': 'coach@club.test', 'selectedTeam': 't1', 'selectedSeason': 's1',"
            + " 'teams': [{'id': 't1', 'name': 'Seniors'}], 'seasons': [{'id': 's1', 'name': '2026'}], 'players': [" + ANN + ", " + CID + "],"
            + " 'games': [{'id': '1', 'team': 't1', 'season': 's1', 'home': true, 'composition': [{'player': 'p1', 'x': 0, 'y': 0}],"
            + " 'scoutingInstance': {'period': 2, 'minute': 34}, 'events': [" + EVENT + "1', 'type': 'RugbyTry', 'opponent': false,"
            + " 'period': 1, 'minute': 5, 'scorer': " + ANN + ", 'isConverted': true}, " + EVENT + "2', 'type': 'RugbyDrop',"
            + " 'opponent': true, 'period': 1, 'minute': 10}, " + EVENT + "3', 'type': 'RugbyCard', 'opponent': false, 'period': 2,"
            + " 'minute': 3, 'color': 'RED', 'player': {'id': 'p2', 'firstName': 'Bob', 'lastName': 'Kick'}}, " + EVENT + "4',"
            + " 'type': 'RugbyFault', 'opponent': true, 'period': 2, 'minute': 8}, " + EVENT + "5', 'type': 'RugbySubstitution',"
            + " 'opponent': false, 'period': 2, 'minute': 20, 'playerOut': " + ANN + ", 'playerIn': " + CID + "}]}]}";

    /**
     * A field initializer, so each test method gets a fresh activity built from DATA, because
     * JUnit creates a new instance per test.
     */
    private final MainActivity_ activity = TestApp.start(DATA);

    private Fragment screen() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    private <T extends View> T view(int id) {
        return screen().requireView().findViewById(id);
    }

    /**
     * Only the game id is passed; the rows and the period 2, minute 34 that later assertions
     * expect exist only in DATA.
     */
    private void open() {
        activity.showGameAddActionFragment(Game.builder().id("1").build());
        TestApp.idle();
    }

    private void click(View view) {
        view.performClick();
        TestApp.idle();
    }

    private void back() {
        activity.getSupportFragmentManager().popBackStack();
        TestApp.idle();
    }

    /**
     * Clicks the button and picks the given items of the dialogs that follow; returns the screen
     * reached, after leaving it.
     */
    private Fragment press(int button, int... items) {
        click(view(button));
        for (int item : items) {
            // Each item answers the most recent dialog, so items must be given in the order the
            // dialogs appear; idling between clicks lets the next dialog open.
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
            TestApp.idle();
        }
        // Read before back(), since popping puts the add-action screen back in R.id.content.
        Fragment reached = screen();
        back();
        return reached;
    }

    /**
     * The icons by name and the texts of the view, in order.
     */
    private String describe(View view) {
        if (view instanceof ImageView) {
            // Maps the drawable back to the resource it was created from, yielding names such as
            // ic_try_converted_red instead of a drawable object.
            return activity.getResources().getResourceEntryName(shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId());
        }
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        // Any other view is treated as a ViewGroup: children are described recursively and joined
        // by single spaces, so a heading's text and a row's icon and texts become neighbours in
        // one string.
        List<String> parts = new ArrayList<>();
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            parts.add(describe(((ViewGroup) view).getChildAt(i)));
        }
        return String.join(" ", parts);
    }

    @Test
    public void listsTheSavedEventsByPeriodAndTheCurrentPeriodsIcons() {
        open();

        // Opponent events (the drop and the fault) are expected with grey icons and the word
        // Opponent, own-team ones with red icons and player names; the substitution shows player
        // out and player in joined by an arrow.
        assertEquals("Period 1 ic_try_converted_red Try Ann Field ic_drop_missed_grey Drop goal Opponent Period 2 ic_card_red Red card"
                + " Bob Kick ic_fault_grey Fault Opponent ic_substitution_red Substitution Ann Field → Cid Bench", describe(view(R.id.layoutEvents)));
        // Three icons are expected, in card, fault, substitution order; the fault icon is white
        // here while the list uses grey for the opponent fault.
        assertEquals("ic_card_red ic_fault_white ic_substitution_red", describe(view(R.id.layoutCurrentPeriod)));
    }

    @Test
    public void aTapOnAnEventOpensItsEditScreenReadOnlyForTheOpponents() {
        open();
        // In the expected description "Period 1" comes first, so child 1 is the own-team try and
        // child 2 the opponent drop.
        click(((ViewGroup) view(R.id.layoutEvents)).getChildAt(1));
        assertEquals(MainActivity.GAME_SCOUTING_TRY_EDIT_DETAIL_TAG, screen().getTag());
        // isOpponentEvent carries the saved opponent flag into the edit screen: false for the try,
        // true for the drop.
        assertEquals(false, ((GameScoutingTryDetailFragment_) screen()).isOpponentEvent);
        back();
        click(((ViewGroup) view(R.id.layoutEvents)).getChildAt(2));

        assertEquals(MainActivity.GAME_SCOUTING_DROP_EDIT_DETAIL_TAG, screen().getTag());
        assertEquals(true, ((GameScoutingDropDetailFragment_) screen()).isOpponentEvent);
    }

    @Test
    public void eachPressReachesItsFlowWithTheInstancesPeriodAndMinute() {
        open();

        // Items are given per dialog: 0 then 0 reaches a converted try, 1 then 1 a plain drop, 2
        // then 0 a successful penalty; every built object carries period 2 and minute 34 from the
        // scouting instance.
        assertEquals(RugbyTry.builder().period(2).minute(34).isConverted(true).build(),
                ((GameScoutingTryScorerFragment_) press(R.id.buttonPoint, 0, 0)).rugbyTry);
        assertEquals(RugbyDrop.builder().period(2).minute(34).build(), ((GameScoutingDropKickerFragment_) press(R.id.buttonPoint, 1, 1)).drop);
        assertEquals(RugbyPenalty.builder().period(2).minute(34).isSuccessful(true).build(),
                ((GameScoutingPenaltyInstigatorFragment_) press(R.id.buttonPoint, 2, 0)).penalty);
        // Card item 1 is expected to give RED; the fault and substitution buttons open no dialog
        // and go straight to their player screens.
        assertEquals(RugbyCard.builder().period(2).minute(34).color(RugbyCardColor.RED).build(),
                ((GameScoutingCardPlayerFragment_) press(R.id.buttonCard, 1)).card);
        assertEquals(RugbyFault.builder().period(2).minute(34).build(), ((GameScoutingFaultPlayerFragment_) press(R.id.buttonFault)).fault);
        assertEquals(RugbySubstitution.builder().period(2).minute(34).build(),
                ((GameScoutingSubstitutionOutFragment_) press(R.id.buttonSubstitution)).substitution);
    }

    @Test
    public void aPressBeforeTheInstanceIsKnownDoesNothing() {
        activity.showGameAddActionFragment(Game.builder().id("1").build());
        // Runs the transaction so the view exists, but skips TestApp.idle(), so the clicks land
        // before queued work has run and while the instance is not yet known.
        activity.getSupportFragmentManager().executePendingTransactions();
        for (int button : new int[]{R.id.buttonPoint, R.id.buttonCard, R.id.buttonFault, R.id.buttonSubstitution}) {
            view(button).performClick();
        }
        TestApp.idle();

        // Even after idling there is no dialog and the same screen, so the early clicks were
        // ignored rather than deferred.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(screen() instanceof GameAddActionFragment_);
    }

    @Test
    public void aNewlySavedEventAppearsInTheList() {
        open();
        // Opens the fault flow; position 1 of the player list is then picked, and the expected row
        // names p1, the only player in the game's composition.
        click(view(R.id.buttonFault));
        ((ListView) view(R.id.listViewPlayers)).performItemClick(null, 1, 1);
        TestApp.idle();
        // Saving returns to the add-action screen, whose list is expected to end with the new
        // own-team red fault after the substitution in period 2.
        shadowOf(activity).clickMenuItem(R.id.action_save_game_scouting_fault);
        TestApp.idle();

        assertTrue(describe(view(R.id.layoutEvents)).endsWith("Cid Bench ic_fault_red Fault Ann Field"));
    }
}
