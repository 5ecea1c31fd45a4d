/*
 * Exercises the rugby scouting screens that create, edit and delete events for game 1. They run in
 * a MainActivity_ started from DATA, where p1 and p2 are in the composition, p3 is a substitute
 * and six events already exist. Creation tests enter a flow with a prebuilt event, pick players
 * from R.id.listViewPlayers, set spinners and fields, and then save through a toolbar action. Edit
 * tests open a saved event by href and swap one player and the comment. Results are read back from
 * the game's stored JSON through stored(), which returns the raw object or the typed event used
 * for equality checks.
 */
package com.ixvelor.mycoachclassic.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixvelor.mycoachclassic.R;
import com.ixvelor.mycoachclassic.TestApp;
import com.ixvelor.mycoachclassic.view.activity.MainActivity_;
import com.ixvelor.sdk.core.repository.GameEventRepository;
import com.ixvelor.sdk.core.repository.StandInBackend;
import com.ixvelor.sdk.mapping.json.response.AbstractScoutingEvent;
import com.ixvelor.sdk.mapping.json.response.GameResponse;
import com.ixvelor.sdk.mapping.json.response.PlayerResponse;
import com.ixvelor.sdk.mapping.json.response.rugby.RugbyCard;
import com.ixvelor.sdk.mapping.json.response.rugby.RugbyCardColor;
import com.ixvelor.sdk.mapping.json.response.rugby.RugbyCardReason;
import com.ixvelor.sdk.mapping.json.response.rugby.RugbyDrop;
import com.ixvelor.sdk.mapping.json.response.rugby.RugbyFault;
import com.ixvelor.sdk.mapping.json.response.rugby.RugbyFaultReason;
import com.ixvelor.sdk.mapping.json.response.rugby.RugbyPenalty;
import com.ixvelor.sdk.mapping.json.response.rugby.RugbySubstitution;
import com.ixvelor.sdk.mapping.json.response.rugby.RugbySubstitutionReason;
import com.ixvelor.sdk.mapping.json.response.rugby.RugbyTry;
import com.ixvelor.sdk.mapping.json.response.rugby.RugbyTryAction;
import com.ixvelor.sdk.mapping.json.response.rugby.RugbyTryConversionArea;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameScoutingTest {

    private static final String ANN = "{'id': 'p1', 'firstName': 'Ann', 'lastName': 'Field'}";
    /**
     * Shared by every saved event: own-team, period 1, minute 5 and comment "old", which edit()
     * checks before changing it.
     */
    private static final String OLD = "'opponent': false, 'period': 1, 'minute': 5, 'comment': 'old', ";
    private static final String DATA = "{'account': 'coach@club.test', 'selectedTeam': 't1', 'selectedSeason': 's1',"
            + " 'teams': [{'id': 't1', 'name': 'Seniors'}], 'seasons': [{'id': 's1', 'name': '2026'}],"
            + " 'players': [" + ANN + ", {'id': 'p2', 'firstName': 'Bob', 'lastName': 'Kick'},"
            + " {'id': 'p3', 'firstName': 'Cid', 'lastName': 'Bench'}],"
            + " 'games': [{'id': '1', 'team': 't1', 'season': 's1', 'opponent': 'Rivals', 'playerCount': 15,"
            + " 'composition': [{'player': 'p1', 'x': 0, 'y': 0}, {'player': 'p2', 'x': 1, 'y': 0}], 'substitutes': ['p3'],"
            + " 'events': [{'href': '/football-games/1/events/1', 'type': 'RugbyTry', " + OLD + "'scorer': " + ANN
            + ", 'kicker': " + ANN + ", 'isConverted': true, 'action': 'MAUL', 'conversionArea': 'LEFT'},"
            + " {'href': '/football-games/1/events/2', 'type': 'RugbyDrop', " + OLD + "'kicker': " + ANN + ", 'isSuccessful': true},"
            + " {'href': '/football-games/1/events/3', 'type': 'RugbyPenalty', " + OLD + "'instigator': " + ANN
            + ", 'kicker': " + ANN + "},"
            + " {'href': '/football-games/1/events/4', 'type': 'RugbyCard', " + OLD + "'player': " + ANN
            + ", 'color': 'RED', 'reason': 'OBSTRUCTION'},"
            + " {'href': '/football-games/1/events/5', 'type': 'RugbyFault', " + OLD + "'player': " + ANN + ", 'reason': 'OFFSIDE'},"
            + " {'href': '/football-games/1/events/6', 'type': 'RugbySubstitution', " + OLD + "'playerOut': " + ANN
            + ", 'playerIn': {'id': 'p3', 'firstName': 'Cid', 'lastName': 'Bench'}, 'reason': 'INJURY'}]}]}";
    /**
     * Only the href is set; the screens receive this game, and stored() looks events up under game
     * id 1.
     */
    private static final GameResponse GAME = new GameResponse("/football-games/1");
    /**
     * The href the tests expect a newly created event to be stored under.
     */
    private static final String CREATED = "/football-games/1/events/1000";
    private static final PlayerResponse A = new PlayerResponse("p1", "Ann", "Field");
    private static final PlayerResponse B = new PlayerResponse("p2", "Bob", "Kick");
    private static final PlayerResponse C = new PlayerResponse("p3", "Cid", "Bench");
    /**
     * Opponent entry with a null last name; the opponent tests expect it in every player field of
     * an opponent event.
     */
    private static final PlayerResponse OPPONENT = new PlayerResponse("opponent", "Opponent", null);

    private final MainActivity_ activity = TestApp.start(DATA);

    private Fragment screen() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    private <T extends View> T view(int id) {
        return screen().requireView().findViewById(id);
    }

    /**
     * Reads the adapter's items as strings, so the asserted lists show which players a screen
     * offers and in what order.
     */
    private List<String> offered() {
        ListView list = view(R.id.listViewPlayers);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            names.add((String) list.getItemAtPosition(i));
        }
        return names;
    }

    private void pick(String name) {
        // Looks the name up instead of using a fixed position, and fails with the name in the
        // message if the list lacks it.
        int position = offered().indexOf(name);
        assertTrue(name + " is not offered", position >= 0);
        ((ListView) view(R.id.listViewPlayers)).performItemClick(null, position, position);
        TestApp.idle();
    }

    private void click(int id) {
        view(id).performClick();
        TestApp.idle();
    }

    /**
     * Fills period, minute and comment, then clicks the toolbar action.
     */
    private void save(int period, long minute, String comment, int action) {
        ((EditText) view(R.id.editTextPeriod)).setText(String.valueOf(period));
        ((EditText) view(R.id.editTextMinute)).setText(String.valueOf(minute));
        ((EditText) view(R.id.editTextComment)).setText(comment);
        shadowOf(activity).clickMenuItem(action);
        TestApp.idle();
    }

    private void select(int spinner, int position) {
        ((Spinner) view(spinner)).setSelection(position);
    }

    /**
     * Scans the game's events array by href and returns null when none matches, which
     * deletesASavedEvent relies on.
     */
    private JSONObject stored(String href) throws Exception {
        JSONArray events = StandInBackend.get(activity).find("games", "1").getJSONArray("events");
        for (int i = 0; i < events.length(); i++) {
            if (events.getJSONObject(i).getString("href").equals(href)) {
                return events.getJSONObject(i);
            }
        }
        return null;
    }

    private <T> T stored(String href, Class<T> type) throws Exception {
        // Turns the stored JSON into the given event class so it can be compared with a
        // builder-made object through equals.
        return GameEventRepository.fromJson(stored(href), type);
    }

    /**
     * The creation flow's screens are gone and the saved event is the given one.
     */
    private void assertCreated(AbstractScoutingEvent expected, boolean opponent) throws Exception {
        // Sets the href on the expected object so equals can match the stored event, which carries
        // the href it was saved under.
        expected.setHref(CREATED);
        // An empty back stack shows that every screen of the creation flow was popped after the
        // save.
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
        assertEquals(expected, stored(CREATED, expected.getClass()));
        // The stored "type" must be the simple class name, for example RugbyTry.
        assertEquals(expected.getClass().getSimpleName(), stored(CREATED).getString("type"));
        assertEquals(opponent, stored(CREATED).getBoolean("opponent"));
    }

    /**
     * Opens the saved event, changes a player on its edit picker and the comment, and saves.
     */
    private void edit(Runnable open, int button, String player, int action) {
        open.run();
        TestApp.idle();
        // Checks that the saved event finished loading before anything changes: its comment "old"
        // is in the form and the progress bar is gone.
        assertEquals("old", ((TextView) view(R.id.editTextComment)).getText().toString());
        assertEquals(View.GONE, view(R.id.progressBar).getVisibility());
        click(button);
        pick(player);
        // The button label is expected to end with the picked name, so the choice is visible
        // before saving.
        assertTrue(((TextView) view(button)).getText().toString().endsWith(player));
        // Period and minute are kept at the saved 1 and 5, so only the player and the comment
        // differ in the stored result.
        save(1, 5, "new", action);
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void createsATryThroughScorerAndKicker() throws Exception {
        activity.showGameScoutingTryScorerFragment(GAME, RugbyTry.builder().isConverted(true).build());
        TestApp.idle();
        // The scorer list starts with Opponent and holds only composition players, so the
        // substitute p3 is absent; once a scorer is picked, the kicker list drops Opponent.
        assertEquals(Arrays.asList("Opponent", "Ann Field", "Bob Kick"), offered());
        pick("Ann Field");
        assertEquals(Arrays.asList("Ann Field", "Bob Kick"), offered());
        pick("Bob Kick");
        // Delete is hidden for an event being created; deletesASavedEvent expects it visible for a
        // saved one.
        assertFalse(activity.menu.findItem(R.id.action_delete_game_scouting_try).isVisible());
        // First-spinner position 3 is expected to give RugbyTryAction.MAUL and second-spinner
        // position 1 RugbyTryConversionArea.CENTER; the isConverted(true) passed in at the start
        // survives the flow.
        select(R.id.spinnerFirstChoice, 3);
        select(R.id.spinnerSecondChoice, 1);
        save(2, 31, "wide", R.id.action_save_game_scouting_try);

        assertCreated(RugbyTry.builder().period(2).minute(31).comment("wide").scorer(A).kicker(B).isConverted(true)
                .action(RugbyTryAction.MAUL).conversionArea(RugbyTryConversionArea.CENTER).build(), false);
    }

    @Test
    public void createsADropThroughItsKicker() throws Exception {
        activity.showGameScoutingDropKickerFragment(GAME, RugbyDrop.builder().build());
        TestApp.idle();
        pick("Bob Kick");
        // Ticking the flag is expected to set isSuccessful to true.
        click(R.id.checkBoxFlag);
        // Minute 99999999999 is expected to be stored as 999, and an empty comment as "" rather
        // than null.
        save(1, 99999999999L, "", R.id.action_save_game_scouting_drop);

        assertCreated(RugbyDrop.builder().period(1).minute(999).comment("").kicker(B).isSuccessful(true).build(), false);
    }

    @Test
    public void createsAPenaltyThroughInstigatorAndKicker() throws Exception {
        activity.showGameScoutingPenaltyInstigatorFragment(GAME, RugbyPenalty.builder().build());
        TestApp.idle();
        // Two picks in a row: the instigator first, then the kicker on the next screen.
        pick("Ann Field");
        pick("Bob Kick");
        save(2, 3, "long", R.id.action_save_game_scouting_penalty);

        assertCreated(RugbyPenalty.builder().period(2).minute(3).comment("long").instigator(A).kicker(B).build(), false);
    }

    @Test
    public void createsACardThroughItsPlayer() throws Exception {
        // The color is fixed before the flow starts and is expected unchanged; reason position 3
        // is expected to map to BRUTALITY.
        activity.showGameScoutingCardPlayerFragment(GAME, RugbyCard.builder().color(RugbyCardColor.YELLOW).build());
        TestApp.idle();
        pick("Bob Kick");
        select(R.id.spinnerFirstChoice, 3);
        save(1, 40, "late", R.id.action_save_game_scouting_card);

        assertCreated(RugbyCard.builder().period(1).minute(40).comment("late").player(B).color(RugbyCardColor.YELLOW)
                .reason(RugbyCardReason.BRUTALITY).build(), false);
    }

    @Test
    public void createsAFaultThroughItsPlayer() throws Exception {
        activity.showGameScoutingFaultPlayerFragment(GAME, RugbyFault.builder().build());
        TestApp.idle();
        pick("Ann Field");
        // Fault reason position 2 is expected to be OFFSIDE.
        select(R.id.spinnerFirstChoice, 2);
        save(2, 8, "", R.id.action_save_game_scouting_fault);

        assertCreated(RugbyFault.builder().period(2).minute(8).comment("").player(A).reason(RugbyFaultReason.OFFSIDE).build(), false);
    }

    @Test
    public void createsASubstitutionThroughPlayerOutAndASubstituteIn() throws Exception {
        activity.showGameScoutingSubstitutionOutFragment(GAME, RugbySubstitution.builder().build());
        TestApp.idle();
        // The player out comes from the composition and the player in from the substitutes, so p3
        // is offered on the second screen; reason position 2 is INJURY.
        pick("Ann Field");
        pick("Cid Bench");
        select(R.id.spinnerFirstChoice, 2);
        save(2, 60, "knee", R.id.action_save_game_scouting_substitution);

        assertCreated(RugbySubstitution.builder().period(2).minute(60).comment("knee").playerOut(A).playerIn(C)
                .reason(RugbySubstitutionReason.INJURY).build(), false);
    }

    @Test
    public void anOpponentPlayerMakesAnOpponentEventWhosePlayersStay() throws Exception {
        activity.showGameScoutingTryScorerFragment(GAME, RugbyTry.builder().build());
        TestApp.idle();
        // Picking Opponent skips the kicker screen and lands directly on the detail screen.
        pick("Opponent");
        assertTrue(screen() instanceof GameScoutingTryDetailFragment_);
        // For an opponent event the player button opens no picker, so the detail screen stays in
        // place.
        click(R.id.buttonFirstPlayer);
        assertTrue(screen() instanceof GameScoutingTryDetailFragment_);
        save(1, 9, "", R.id.action_save_game_scouting_try);
        // The test sets no spinner, yet it expects OPPONENT as scorer and kicker, action
        // NO_REASON, conversion area RIGHT and the stored "opponent" flag true.
        assertCreated(RugbyTry.builder().period(1).minute(9).comment("").scorer(OPPONENT).kicker(OPPONENT)
                .action(RugbyTryAction.NO_REASON).conversionArea(RugbyTryConversionArea.RIGHT).build(), true);

        // The last argument marks the event as an opponent one; opening saved event 4 that way is
        // expected to leave the player button inert as well.
        activity.showGameScoutingCardEditDetailFragment(GAME, RugbyCard.builder().href("/football-games/1/events/4").build(), true);
        TestApp.idle();
        click(R.id.buttonFirstPlayer);
        assertTrue(screen() instanceof GameScoutingCardDetailFragment_);
    }

    @Test
    public void editsATry() throws Exception {
        // Here buttonSecondPlayer is the kicker; the scorer, the conversion and the MAUL and LEFT
        // values from DATA are expected unchanged.
        edit(() -> activity.showGameScoutingTryEditDetailFragment(GAME, RugbyTry.builder().href("/football-games/1/events/1").build(), false),
                R.id.buttonSecondPlayer, "Bob Kick", R.id.action_save_game_scouting_try);

        assertEquals(RugbyTry.builder().href("/football-games/1/events/1").period(1).minute(5).comment("new").scorer(A).kicker(B)
                .isConverted(true).action(RugbyTryAction.MAUL).conversionArea(RugbyTryConversionArea.LEFT).build(),
                stored("/football-games/1/events/1", RugbyTry.class));
    }

    @Test
    public void editsADrop() throws Exception {
        edit(() -> activity.showGameScoutingDropEditDetailFragment(GAME, RugbyDrop.builder().href("/football-games/1/events/2").build(), false),
                R.id.buttonFirstPlayer, "Bob Kick", R.id.action_save_game_scouting_drop);

        assertEquals(RugbyDrop.builder().href("/football-games/1/events/2").period(1).minute(5).comment("new").kicker(B)
                .isSuccessful(true).build(), stored("/football-games/1/events/2", RugbyDrop.class));
    }

    @Test
    public void editsAPenalty() throws Exception {
        // On a penalty the first button changes the instigator, and the kicker stays p1.
        edit(() -> activity.showGameScoutingPenaltyEditDetailFragment(GAME, RugbyPenalty.builder().href("/football-games/1/events/3").build(), false),
                R.id.buttonFirstPlayer, "Bob Kick", R.id.action_save_game_scouting_penalty);

        assertEquals(RugbyPenalty.builder().href("/football-games/1/events/3").period(1).minute(5).comment("new").instigator(B)
                .kicker(A).build(), stored("/football-games/1/events/3", RugbyPenalty.class));
    }

    @Test
    public void editsACard() throws Exception {
        edit(() -> activity.showGameScoutingCardEditDetailFragment(GAME, RugbyCard.builder().href("/football-games/1/events/4").build(), false),
                R.id.buttonFirstPlayer, "Bob Kick", R.id.action_save_game_scouting_card);

        assertEquals(RugbyCard.builder().href("/football-games/1/events/4").period(1).minute(5).comment("new").player(B)
                .color(RugbyCardColor.RED).reason(RugbyCardReason.OBSTRUCTION).build(), stored("/football-games/1/events/4", RugbyCard.class));
    }

    @Test
    public void editsAFault() throws Exception {
        edit(() -> activity.showGameScoutingFaultEditDetailFragment(GAME, RugbyFault.builder().href("/football-games/1/events/5").build(), false),
                R.id.buttonFirstPlayer, "Bob Kick", R.id.action_save_game_scouting_fault);

        assertEquals(RugbyFault.builder().href("/football-games/1/events/5").period(1).minute(5).comment("new").player(B)
                .reason(RugbyFaultReason.OFFSIDE).build(), stored("/football-games/1/events/5", RugbyFault.class));
    }

    @Test
    public void editsASubstitution() throws Exception {
        // The first button of a substitution changes playerOut, while playerIn p3 and reason
        // INJURY stay.
        edit(() -> activity.showGameScoutingSubstitutionEditDetailFragment(GAME,
                        RugbySubstitution.builder().href("/football-games/1/events/6").build(), false),
                R.id.buttonFirstPlayer, "Bob Kick", R.id.action_save_game_scouting_substitution);

        assertEquals(RugbySubstitution.builder().href("/football-games/1/events/6").period(1).minute(5).comment("new").playerOut(B)
                .playerIn(C).reason(RugbySubstitutionReason.INJURY).build(), stored("/football-games/1/events/6", RugbySubstitution.class));
    }

    @Test
    public void deletesASavedEvent() throws Exception {
        activity.showGameScoutingFaultEditDetailFragment(GAME, RugbyFault.builder().href("/football-games/1/events/5").build(), false);
        TestApp.idle();
        // Delete is visible because the opened event already has an href.
        assertTrue(activity.menu.findItem(R.id.action_delete_game_scouting_fault).isVisible());
        shadowOf(activity).clickMenuItem(R.id.action_delete_game_scouting_fault);
        TestApp.idle();

        assertEquals(null, stored("/football-games/1/events/5"));
        // DATA holds six events; removing one leaves five.
        assertEquals(5, StandInBackend.get(activity).find("games", "1").getJSONArray("events").length());
        // Deleting also closes the edit screen.
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void aFailedSaveShowsTheErrorAndKeepsTheScreen() {
        // Game 9 does not exist in DATA, so saving to it is expected to fail.
        activity.showGameScoutingDropDetailFragment(new GameResponse("/football-games/9"), RugbyDrop.builder().kicker(A).build(), false);
        TestApp.idle();
        // Taken before the save and expected to be empty afterwards, so the failure must not
        // escape the screen's own error handling.
        List<Throwable> uncaught = TestApp.uncaughtRxErrors();
        save(1, 2, "", R.id.action_save_game_scouting_drop);

        // The screen stays open and a snackbar shows the game_scouting_error string.
        assertTrue(screen() instanceof GameScoutingDropDetailFragment_);
        assertEquals(activity.getString(R.string.game_scouting_error),
                ((TextView) activity.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
        assertTrue(uncaught.isEmpty());
    }
}
