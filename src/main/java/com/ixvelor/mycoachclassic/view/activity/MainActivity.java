/*
 * Main activity of the classic coach app. It gives its base activity the drawer items and toolbar
 * actions it uses, keeps a selected-exercise counter in a toolbar action view up to date, and
 * opens screens as fragments. Nearly every screen method builds a fragment through its builder,
 * passing the game's href (taken from the GameResponse by HrefExtractor) and the rugby event being
 * recorded, then hands it with a string tag to the inherited showFragment. Each scouting event
 * type has creation variants, which set isCreationMode(true), and edit variants, which take an
 * isOpponentEvent flag and use a separate "_edit_" tag. The counter label exists only after
 * onCreateOptionsMenu has run, so setSelectedCount checks it for null and onCreateOptionsMenu
 * fills it from the stored count.
 */
package com.ixvelor.mycoachclassic.view.activity;

import android.annotation.SuppressLint;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.ixvelor.mycoachclassic.R;
import com.ixvelor.mycoachclassic.view.fragment.GameAddActionFragment_;
import com.ixvelor.mycoachclassic.view.fragment.GameScoutingCardDetailFragment_;
import com.ixvelor.mycoachclassic.view.fragment.GameScoutingCardPlayerFragment_;
import com.ixvelor.mycoachclassic.view.fragment.GameScoutingDropDetailFragment_;
import com.ixvelor.mycoachclassic.view.fragment.GameScoutingDropKickerFragment_;
import com.ixvelor.mycoachclassic.view.fragment.GameScoutingFaultDetailFragment_;
import com.ixvelor.mycoachclassic.view.fragment.GameScoutingFaultPlayerFragment_;
import com.ixvelor.mycoachclassic.view.fragment.GameScoutingPenaltyDetailFragment_;
import com.ixvelor.mycoachclassic.view.fragment.GameScoutingPenaltyInstigatorFragment_;
import com.ixvelor.mycoachclassic.view.fragment.GameScoutingPenaltyKickerFragment_;
import com.ixvelor.mycoachclassic.view.fragment.GameScoutingSubstitutionDetailFragment_;
import com.ixvelor.mycoachclassic.view.fragment.GameScoutingSubstitutionInFragment_;
import com.ixvelor.mycoachclassic.view.fragment.GameScoutingSubstitutionOutFragment_;
import com.ixvelor.mycoachclassic.view.fragment.GameScoutingTryDetailFragment_;
import com.ixvelor.mycoachclassic.view.fragment.GameScoutingTryKickerFragment_;
import com.ixvelor.mycoachclassic.view.fragment.GameScoutingTryScorerFragment_;
import com.ixvelor.sdk.core.helpers.utils.number.IntegerUtils;
import com.ixvelor.sdk.core.repository.remote.api.extractor.HrefExtractor;
import com.ixvelor.sdk.mapping.json.response.GameResponse;
import com.ixvelor.sdk.mapping.json.response.rugby.RugbyCard;
import com.ixvelor.sdk.mapping.json.response.rugby.RugbyDrop;
import com.ixvelor.sdk.mapping.json.response.rugby.RugbyFault;
import com.ixvelor.sdk.mapping.json.response.rugby.RugbyPenalty;
import com.ixvelor.sdk.mapping.json.response.rugby.RugbySubstitution;
import com.ixvelor.sdk.mapping.json.response.rugby.RugbyTry;
import com.ixvelor.sdk.model.local.entities.java.Game;
import com.ixvelor.sdk.multimedia.home.MultimediaHomeFragment;

import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.OptionsMenu;

@SuppressLint("Registered")
@EActivity(R.layout.activity_main)
@OptionsMenu(R.menu.menu_toolbar)
public class MainActivity extends AbstractClassicMainActivity implements MainView {

    /**
     * Returns the eight drawer item ids as a new array on each call. Multimedia is the only one
     * this class handles itself, in onNavigationItemSelected; the base handler receives every
     * item.
     */
    @Override
    public int[] getNavigationMenuIds() {
        return new int[]{
                R.id.menu_home,
                R.id.menu_multimedia,
                R.id.menu_players,
                R.id.menu_games,
                R.id.menu_trainings,
                R.id.menu_statistics,
                R.id.menu_sms,
                R.id.menu_profile
        };
    }

    /**
     * Returns, as a new array on each call, every toolbar action id used by games, scouting
     * events, players, trainings, test sessions, exercises, SMS and search. Each screen then
     * passes its own subset to setMenuToolbarActions, as showMultimediaFragment does with an empty
     * array. action_selected_training_exercises is in this list and is also the item whose action
     * view onCreateOptionsMenu reads.
     */
    @Override
    public int[] getToolbarActionIds() {
        return new int[]{
                R.id.action_add_game, R.id.action_edit_game, R.id.action_delete_game, R.id.action_save_game,
                R.id.action_add_game_to_calendar, R.id.action_stop_game, R.id.action_clear_game_composition,
                R.id.action_save_game_composition, R.id.action_save_game_composition_substitutes,
                R.id.action_delete_game_scouting_card, R.id.action_save_game_scouting_card,
                R.id.action_delete_game_scouting_drop, R.id.action_save_game_scouting_drop,
                R.id.action_delete_game_scouting_fault, R.id.action_save_game_scouting_fault,
                R.id.action_delete_game_scouting_penalty, R.id.action_save_game_scouting_penalty,
                R.id.action_delete_game_scouting_substitution, R.id.action_save_game_scouting_substitution,
                R.id.action_delete_game_scouting_try, R.id.action_save_game_scouting_try,
                R.id.action_message_player,
                R.id.action_search, R.id.action_add_player, R.id.action_edit_player,
                R.id.action_delete_player, R.id.action_save_player,
                R.id.action_add_training, R.id.action_edit_training, R.id.action_delete_training,
                R.id.action_save_training, R.id.action_add_training_to_calendar,
                R.id.action_save_training_attendance, R.id.action_save_training_rating,
                R.id.action_save_test_session_test_results,
                R.id.action_send_sms,
                R.id.action_selected_training_exercises, R.id.action_save_training_exercises,
                R.id.action_delete_exercise,
                R.id.action_edit_exercise,
                R.id.action_filter_training_exercises
        };
    }

    /**
     * Tag under which showMultimediaFragment shows the multimedia home fragment.
     */
    public static final String MULTIMEDIA_TAG = "multimediatag";

    /**
     * Card flow tags. The creation and edit screens use the same fragment class but different
     * tags, so a fragment found by tag shows which mode it was opened in.
     */
    public static final String GAME_SCOUTING_CARD_DETAIL_TAG = "game_scouting_card_detail";
    public static final String GAME_SCOUTING_CARD_EDIT_DETAIL_TAG = "game_scouting_card_edit_detail";
    public static final String GAME_SCOUTING_CARD_PLAYER_TAG = "game_scouting_card_player";
    public static final String GAME_SCOUTING_CARD_EDIT_PLAYER_TAG = "game_scouting_card_edit_player";

    /**
     * Drop flow tags, paired for creation and edit like the card tags; the kicker pair belongs to
     * GameScoutingDropKickerFragment_.
     */
    public static final String GAME_SCOUTING_DROP_DETAIL_TAG = "game_scouting_drop_detail";
    public static final String GAME_SCOUTING_DROP_EDIT_DETAIL_TAG = "game_scouting_drop_edit_detail";
    public static final String GAME_SCOUTING_DROP_KICKER_TAG = "game_scouting_drop_kicker";
    public static final String GAME_SCOUTING_DROP_EDIT_KICKER_TAG = "game_scouting_drop_edit_kicker";

    /**
     * Fault flow tags: detail and player screens, each with a creation tag and an edit tag.
     */
    public static final String GAME_SCOUTING_FAULT_DETAIL_TAG = "game_scouting_fault_detail";
    public static final String GAME_SCOUTING_FAULT_EDIT_DETAIL_TAG = "game_scouting_fault_edit_detail";
    public static final String GAME_SCOUTING_FAULT_PLAYER_TAG = "game_scouting_fault_player";
    public static final String GAME_SCOUTING_FAULT_EDIT_PLAYER_TAG = "game_scouting_fault_edit_player";

    /**
     * Penalty flow tags. This flow has two player pickers, instigator and kicker, so it has six
     * tags instead of four.
     */
    public static final String GAME_SCOUTING_PENALTY_DETAIL_TAG = "game_scouting_penalty_detail";
    public static final String GAME_SCOUTING_PENALTY_EDIT_DETAIL_TAG = "game_scouting_penalty_edit_detail";
    public static final String GAME_SCOUTING_PENALTY_INSTIGATOR_TAG = "game_scouting_penalty_instigator";
    public static final String GAME_SCOUTING_PENALTY_EDIT_INSTIGATOR_TAG = "game_scouting_penalty_edit_instigator";
    public static final String GAME_SCOUTING_PENALTY_KICKER_TAG = "game_scouting_penalty_kicker";
    public static final String GAME_SCOUTING_PENALTY_EDIT_KICKER_TAG = "game_scouting_penalty_edit_kicker";

    /**
     * Substitution flow tags, with separate pickers for the incoming and outgoing player, each
     * with a creation and an edit tag.
     */
    public static final String GAME_SCOUTING_SUBSTITUTION_DETAIL_TAG = "game_scouting_substitution_detail";
    public static final String GAME_SCOUTING_SUBSTITUTION_EDIT_DETAIL_TAG = "game_scouting_substitution_edit_detail";
    public static final String GAME_SCOUTING_SUBSTITUTION_IN_TAG = "game_scouting_substitution_in";
    public static final String GAME_SCOUTING_SUBSTITUTION_OUT_TAG = "game_scouting_substitution_out";
    public static final String GAME_SCOUTING_SUBSTITUTION_EDIT_IN_TAG = "game_scouting_substitution_edit_in";
    public static final String GAME_SCOUTING_SUBSTITUTION_EDIT_OUT_TAG = "game_scouting_substitution_edit_out";

    /**
     * Try flow tags, with separate pickers for the scorer and the kicker, each with a creation and
     * an edit tag.
     */
    public static final String GAME_SCOUTING_TRY_DETAIL_TAG = "game_scouting_try_detail";
    public static final String GAME_SCOUTING_TRY_EDIT_DETAIL_TAG = "game_scouting_try_edit_detail";
    public static final String GAME_SCOUTING_TRY_KICKER_TAG = "game_scouting_try_kicker";
    public static final String GAME_SCOUTING_TRY_EDIT_KICKER_TAG = "game_scouting_try_edit_kicker";
    public static final String GAME_SCOUTING_TRY_SCORER_TAG = "game_scouting_try_scorer";
    public static final String GAME_SCOUTING_TRY_EDIT_SCORER_TAG = "game_scouting_try_edit_scorer";

    //////////////////////////////////////////////////////////////////
    // Setup
    //////////////////////////////////////////////////////////////////

    @Override
    public void onAttachFragment(Fragment fragment) {
        // Runs for every fragment attached to this activity. Only a MultimediaHomeFragment gets a
        // listener, the method reference this::setTitle, which lets that fragment change the
        // activity title; other fragments are left unchanged.
        if (fragment instanceof MultimediaHomeFragment) {
            ((MultimediaHomeFragment) fragment).setInteractionListener(this::setTitle);
        }
    }

    //////////////////////////////////////////////////////////////////
    // UI - ActionBar, ActionView
    //////////////////////////////////////////////////////////////////

    public TextView textViewSelectedExercisesCount;

    /**
     * Looks up the selected-exercises action in the menu and stores its count TextView in the
     * field, so setSelectedCount can update it later. The field is replaced each time the menu is
     * rebuilt. Returning true keeps the menu displayed whatever the super call returned.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The base menu setup runs before the count view is looked up.
        super.onCreateOptionsMenu(menu);
        MenuItem menuItem = menu.findItem(R.id.action_selected_training_exercises);
        // Requires the item to exist in the menu and to carry an action view that contains
        // textViewSelectedCount.
        textViewSelectedExercisesCount = menuItem.getActionView().findViewById(R.id.textViewSelectedCount);
        // Fills the label from the inherited selectedCount, which covers counts set while the
        // field was still null. For example, setSelectedCount(2) called before the menu exists
        // changes no view; when this line later runs it writes IntegerUtils.toString of that
        // stored 2.
        textViewSelectedExercisesCount.setText(IntegerUtils.toString(selectedCount));
        return true;
    }

    //////////////////////////////////////////////////////////////////
    // UI - Drawer
    //////////////////////////////////////////////////////////////////

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
        // Only menu_multimedia is handled here, by opening the multimedia screen; every other id
        // falls through with no action.
        switch (menuItem.getItemId()) {

            case R.id.menu_multimedia: {
                showMultimediaFragment();
                break;
            }

        }

        // Every item, multimedia included, still reaches the base handler, and its result is
        // returned unchanged. For a navigation listener, that result decides whether the item is
        // shown as selected.
        return super.onNavigationItemSelected(menuItem);
    }

    //////////////////////////////////////////////////////////////////
    // UI - Elements
    //////////////////////////////////////////////////////////////////

    @Override
    public void setSelectedCount(int selectedCount) {
        // The base method runs first, and the label then reads this.selectedCount instead of the
        // parameter, so it shows whatever value the base call left in the field.
        super.setSelectedCount(selectedCount);
        // The field is null until onCreateOptionsMenu has run; until then the count only waits in
        // selectedCount.
        if (textViewSelectedExercisesCount != null) {
            textViewSelectedExercisesCount.setText(IntegerUtils.toString(this.selectedCount));

            // Plays a 300 ms pulse animation on the label through the YoYo library on every call,
            // even when the count has not changed.
            YoYo.with(Techniques.Pulse).duration(300).playOn(textViewSelectedExercisesCount);
        }
    }

    /**
     * Opens the add-action screen for a local Game entity. Unlike the scouting screens, it passes
     * the Game object itself rather than an href, and it uses the literal tag "game_add_action"
     * instead of a constant.
     */
    @Override
    public void showGameAddActionFragment(@NonNull Game game) {
        showFragment(GameAddActionFragment_.builder().game(game).build(), "game_add_action");
    }

    /**
     * Card creation detail screen. It passes the game href, the card, the isOpponentEvent flag and
     * isCreationMode(true), and registers under GAME_SCOUTING_CARD_DETAIL_TAG.
     */
    @Override
    public void showGameScoutingCardDetailFragment(GameResponse game, RugbyCard card, boolean isOpponentEvent) {
        showFragment(GameScoutingCardDetailFragment_.builder()
                .gameHref(HrefExtractor.getHref(game))
                .card(card)
                .isOpponentEvent(isOpponentEvent)
                .isCreationMode(true)
                .build(), GAME_SCOUTING_CARD_DETAIL_TAG);
    }

    /**
     * Card edit detail screen. It uses the same fragment class and arguments as creation but never
     * sets isCreationMode, so the fragment keeps its own default for it, and it registers under
     * the edit tag.
     */
    @Override
    public void showGameScoutingCardEditDetailFragment(GameResponse game, RugbyCard card, boolean isOpponentEvent) {
        showFragment(GameScoutingCardDetailFragment_.builder()
                .gameHref(HrefExtractor.getHref(game))
                .card(card)
                .isOpponentEvent(isOpponentEvent)
                .build(), GAME_SCOUTING_CARD_EDIT_DETAIL_TAG);
    }

    /**
     * Player picker for an existing card. It passes isOpponentEvent and sets neither
     * isCreationMode nor hasOpponentPlayer.
     */
    @Override
    public void showGameScoutingCardEditPlayerFragment(GameResponse game, RugbyCard card, boolean isOpponentEvent) {
        showFragment(GameScoutingCardPlayerFragment_.builder()
                .gameHref(HrefExtractor.getHref(game))
                .card(card)
                .isOpponentEvent(isOpponentEvent)
                .build(), GAME_SCOUTING_CARD_EDIT_PLAYER_TAG);
    }

    /**
     * Player picker during card creation. It takes no isOpponentEvent and sets both
     * hasOpponentPlayer(true) and isCreationMode(true).
     */
    @Override
    public void showGameScoutingCardPlayerFragment(GameResponse game, RugbyCard card) {
        showFragment(GameScoutingCardPlayerFragment_.builder()
                .gameHref(HrefExtractor.getHref(game))
                .card(card)
                .hasOpponentPlayer(true)
                .isCreationMode(true)
                .build(), GAME_SCOUTING_CARD_PLAYER_TAG);
    }

    /**
     * Drop creation detail screen, built like the card one: href, drop, isOpponentEvent and
     * isCreationMode(true).
     */
    @Override
    public void showGameScoutingDropDetailFragment(GameResponse game, RugbyDrop drop, boolean isOpponentEvent) {
        showFragment(GameScoutingDropDetailFragment_.builder()
                .gameHref(HrefExtractor.getHref(game))
                .drop(drop)
                .isOpponentEvent(isOpponentEvent)
                .isCreationMode(true)
                .build(), GAME_SCOUTING_DROP_DETAIL_TAG);
    }

    /**
     * Drop edit detail screen; isCreationMode is not set and the edit tag is used.
     */
    @Override
    public void showGameScoutingDropEditDetailFragment(GameResponse game, RugbyDrop drop, boolean isOpponentEvent) {
        showFragment(GameScoutingDropDetailFragment_.builder()
                .gameHref(HrefExtractor.getHref(game))
                .drop(drop)
                .isOpponentEvent(isOpponentEvent)
                .build(), GAME_SCOUTING_DROP_EDIT_DETAIL_TAG);
    }

    /**
     * Kicker picker for an existing drop, with isOpponentEvent passed through.
     */
    @Override
    public void showGameScoutingDropEditKickerFragment(GameResponse game, RugbyDrop drop, boolean isOpponentEvent) {
        showFragment(GameScoutingDropKickerFragment_.builder()
                .gameHref(HrefExtractor.getHref(game))
                .drop(drop)
                .isOpponentEvent(isOpponentEvent)
                .build(), GAME_SCOUTING_DROP_EDIT_KICKER_TAG);
    }

    /**
     * Kicker picker during drop creation, with hasOpponentPlayer(true) and isCreationMode(true)
     * and no isOpponentEvent.
     */
    @Override
    public void showGameScoutingDropKickerFragment(GameResponse game, RugbyDrop drop) {
        showFragment(GameScoutingDropKickerFragment_.builder()
                .gameHref(HrefExtractor.getHref(game))
                .drop(drop)
                .hasOpponentPlayer(true)
                .isCreationMode(true)
                .build(), GAME_SCOUTING_DROP_KICKER_TAG);
    }

    /**
     * Fault creation detail screen, built the same way as the card and drop creation screens.
     */
    @Override
    public void showGameScoutingFaultDetailFragment(GameResponse game, RugbyFault fault, boolean isOpponentEvent) {
        showFragment(GameScoutingFaultDetailFragment_.builder()
                .gameHref(HrefExtractor.getHref(game))
                .fault(fault)
                .isOpponentEvent(isOpponentEvent)
                .isCreationMode(true)
                .build(), GAME_SCOUTING_FAULT_DETAIL_TAG);
    }

    /**
     * Fault edit detail screen; the same fragment class without isCreationMode, shown under the
     * edit tag.
     */
    @Override
    public void showGameScoutingFaultEditDetailFragment(GameResponse game, RugbyFault fault, boolean isOpponentEvent) {
        showFragment(GameScoutingFaultDetailFragment_.builder()
                .gameHref(HrefExtractor.getHref(game))
                .fault(fault)
                .isOpponentEvent(isOpponentEvent)
                .build(), GAME_SCOUTING_FAULT_EDIT_DETAIL_TAG);
    }

    /**
     * Player picker for an existing fault, with isOpponentEvent passed through.
     */
    @Override
    public void showGameScoutingFaultEditPlayerFragment(GameResponse game, RugbyFault fault, boolean isOpponentEvent) {
        showFragment(GameScoutingFaultPlayerFragment_.builder()
                .gameHref(HrefExtractor.getHref(game))
                .fault(fault)
                .isOpponentEvent(isOpponentEvent)
                .build(), GAME_SCOUTING_FAULT_EDIT_PLAYER_TAG);
    }

    /**
     * Player picker during fault creation, with hasOpponentPlayer(true) and isCreationMode(true).
     */
    @Override
    public void showGameScoutingFaultPlayerFragment(GameResponse game, RugbyFault fault) {
        showFragment(GameScoutingFaultPlayerFragment_.builder()
                .gameHref(HrefExtractor.getHref(game))
                .fault(fault)
                .hasOpponentPlayer(true)
                .isCreationMode(true)
                .build(), GAME_SCOUTING_FAULT_PLAYER_TAG);
    }

    /**
     * Penalty creation detail screen: href, penalty, isOpponentEvent and isCreationMode(true).
     */
    @Override
    public void showGameScoutingPenaltyDetailFragment(GameResponse game, RugbyPenalty penalty, boolean isOpponentEvent) {
        showFragment(GameScoutingPenaltyDetailFragment_.builder()
                .gameHref(HrefExtractor.getHref(game))
                .penalty(penalty)
                .isOpponentEvent(isOpponentEvent)
                .isCreationMode(true)
                .build(), GAME_SCOUTING_PENALTY_DETAIL_TAG);
    }

    /**
     * Penalty edit detail screen; isCreationMode is not set and the edit tag is used.
     */
    @Override
    public void showGameScoutingPenaltyEditDetailFragment(GameResponse game, RugbyPenalty penalty, boolean isOpponentEvent) {
        showFragment(GameScoutingPenaltyDetailFragment_.builder()
                .gameHref(HrefExtractor.getHref(game))
                .penalty(penalty)
                .isOpponentEvent(isOpponentEvent)
                .build(), GAME_SCOUTING_PENALTY_EDIT_DETAIL_TAG);
    }

    /**
     * Instigator picker for an existing penalty, with isOpponentEvent passed through.
     */
    @Override
    public void showGameScoutingPenaltyEditInstigatorFragment(GameResponse game, RugbyPenalty penalty, boolean isOpponentEvent) {
        showFragment(GameScoutingPenaltyInstigatorFragment_.builder()
                .gameHref(HrefExtractor.getHref(game))
                .penalty(penalty)
                .isOpponentEvent(isOpponentEvent)
                .build(), GAME_SCOUTING_PENALTY_EDIT_INSTIGATOR_TAG);
    }

    /**
     * Kicker picker for an existing penalty, with isOpponentEvent passed through.
     */
    @Override
    public void showGameScoutingPenaltyEditKickerFragment(GameResponse game, RugbyPenalty penalty, boolean isOpponentEvent) {
        showFragment(GameScoutingPenaltyKickerFragment_.builder()
                .gameHref(HrefExtractor.getHref(game))
                .penalty(penalty)
                .isOpponentEvent(isOpponentEvent)
                .build(), GAME_SCOUTING_PENALTY_EDIT_KICKER_TAG);
    }

    /**
     * Instigator picker during penalty creation, with hasOpponentPlayer(true) and
     * isCreationMode(true).
     */
    @Override
    public void showGameScoutingPenaltyInstigatorFragment(GameResponse game, RugbyPenalty penalty) {
        showFragment(GameScoutingPenaltyInstigatorFragment_.builder()
                .gameHref(HrefExtractor.getHref(game))
                .penalty(penalty)
                .hasOpponentPlayer(true)
                .isCreationMode(true)
                .build(), GAME_SCOUTING_PENALTY_INSTIGATOR_TAG);
    }

    /**
     * Kicker picker during penalty creation. Unlike the instigator picker, it sets only
     * isCreationMode(true) and leaves hasOpponentPlayer unset.
     */
    @Override
    public void showGameScoutingPenaltyKickerFragment(GameResponse game, RugbyPenalty penalty) {
        showFragment(GameScoutingPenaltyKickerFragment_.builder()
                .gameHref(HrefExtractor.getHref(game))
                .penalty(penalty)
                .isCreationMode(true)
                .build(), GAME_SCOUTING_PENALTY_KICKER_TAG);
    }

    /**
     * Substitution creation detail screen: href, substitution, isOpponentEvent and
     * isCreationMode(true).
     */
    @Override
    public void showGameScoutingSubstitutionDetailFragment(GameResponse game, RugbySubstitution substitution, boolean isOpponentEvent) {
        showFragment(GameScoutingSubstitutionDetailFragment_.builder()
                .gameHref(HrefExtractor.getHref(game))
                .substitution(substitution)
                .isOpponentEvent(isOpponentEvent)
                .isCreationMode(true)
                .build(), GAME_SCOUTING_SUBSTITUTION_DETAIL_TAG);
    }

    /**
     * Substitution edit detail screen; isCreationMode is not set and the edit tag is used.
     */
    @Override
    public void showGameScoutingSubstitutionEditDetailFragment(GameResponse game, RugbySubstitution substitution, boolean isOpponentEvent) {
        showFragment(GameScoutingSubstitutionDetailFragment_.builder()
                .gameHref(HrefExtractor.getHref(game))
                .substitution(substitution)
                .isOpponentEvent(isOpponentEvent)
                .build(), GAME_SCOUTING_SUBSTITUTION_EDIT_DETAIL_TAG);
    }

    /**
     * Incoming-player picker for an existing substitution, with isOpponentEvent passed through.
     */
    @Override
    public void showGameScoutingSubstitutionEditInFragment(GameResponse game, RugbySubstitution substitution, boolean isOpponentEvent) {
        showFragment(GameScoutingSubstitutionInFragment_.builder()
                .gameHref(HrefExtractor.getHref(game))
                .substitution(substitution)
                .isOpponentEvent(isOpponentEvent)
                .build(), GAME_SCOUTING_SUBSTITUTION_EDIT_IN_TAG);
    }

    /**
     * Outgoing-player picker for an existing substitution, with isOpponentEvent passed through.
     */
    @Override
    public void showGameScoutingSubstitutionEditOutFragment(GameResponse game, RugbySubstitution substitution, boolean isOpponentEvent) {
        showFragment(GameScoutingSubstitutionOutFragment_.builder()
                .gameHref(HrefExtractor.getHref(game))
                .substitution(substitution)
                .isOpponentEvent(isOpponentEvent)
                .build(), GAME_SCOUTING_SUBSTITUTION_EDIT_OUT_TAG);
    }

    /**
     * Incoming-player picker during creation. It sets only isCreationMode(true), without
     * hasOpponentPlayer.
     */
    @Override
    public void showGameScoutingSubstitutionInFragment(GameResponse game, RugbySubstitution substitution) {
        showFragment(GameScoutingSubstitutionInFragment_.builder()
                .gameHref(HrefExtractor.getHref(game))
                .substitution(substitution)
                .isCreationMode(true)
                .build(), GAME_SCOUTING_SUBSTITUTION_IN_TAG);
    }

    /**
     * Outgoing-player picker during creation. It sets hasOpponentPlayer(true) as well as
     * isCreationMode(true).
     */
    @Override
    public void showGameScoutingSubstitutionOutFragment(GameResponse game, RugbySubstitution substitution) {
        showFragment(GameScoutingSubstitutionOutFragment_.builder()
                .gameHref(HrefExtractor.getHref(game))
                .substitution(substitution)
                .hasOpponentPlayer(true)
                .isCreationMode(true)
                .build(), GAME_SCOUTING_SUBSTITUTION_OUT_TAG);
    }

    /**
     * Try creation detail screen: href, the try, isOpponentEvent and isCreationMode(true).
     */
    @Override
    public void showGameScoutingTryDetailFragment(GameResponse game, RugbyTry rugbyTry, boolean isOpponentEvent) {
        showFragment(GameScoutingTryDetailFragment_.builder()
                .gameHref(HrefExtractor.getHref(game))
                .rugbyTry(rugbyTry)
                .isOpponentEvent(isOpponentEvent)
                .isCreationMode(true)
                .build(), GAME_SCOUTING_TRY_DETAIL_TAG);
    }

    /**
     * Try edit detail screen; isCreationMode is not set and the edit tag is used.
     */
    @Override
    public void showGameScoutingTryEditDetailFragment(GameResponse game, RugbyTry rugbyTry, boolean isOpponentEvent) {
        showFragment(GameScoutingTryDetailFragment_.builder()
                .gameHref(HrefExtractor.getHref(game))
                .rugbyTry(rugbyTry)
                .isOpponentEvent(isOpponentEvent)
                .build(), GAME_SCOUTING_TRY_EDIT_DETAIL_TAG);
    }

    /**
     * Kicker picker for an existing try, with isOpponentEvent passed through.
     */
    @Override
    public void showGameScoutingTryEditKickerFragment(GameResponse game, RugbyTry rugbyTry, boolean isOpponentEvent) {
        showFragment(GameScoutingTryKickerFragment_.builder()
                .gameHref(HrefExtractor.getHref(game))
                .rugbyTry(rugbyTry)
                .isOpponentEvent(isOpponentEvent)
                .build(), GAME_SCOUTING_TRY_EDIT_KICKER_TAG);
    }

    /**
     * Scorer picker for an existing try, with isOpponentEvent passed through.
     */
    @Override
    public void showGameScoutingTryEditScorerFragment(GameResponse game, RugbyTry rugbyTry, boolean isOpponentEvent) {
        showFragment(GameScoutingTryScorerFragment_.builder()
                .gameHref(HrefExtractor.getHref(game))
                .rugbyTry(rugbyTry)
                .isOpponentEvent(isOpponentEvent)
                .build(), GAME_SCOUTING_TRY_EDIT_SCORER_TAG);
    }

    /**
     * Kicker picker during try creation. It sets only isCreationMode(true), without
     * hasOpponentPlayer.
     */
    @Override
    public void showGameScoutingTryKickerFragment(GameResponse game, RugbyTry rugbyTry) {
        showFragment(GameScoutingTryKickerFragment_.builder()
                .gameHref(HrefExtractor.getHref(game))
                .rugbyTry(rugbyTry)
                .isCreationMode(true)
                .build(), GAME_SCOUTING_TRY_KICKER_TAG);
    }

    /**
     * Scorer picker during try creation. It sets hasOpponentPlayer(true) and isCreationMode(true).
     */
    @Override
    public void showGameScoutingTryScorerFragment(GameResponse game, RugbyTry rugbyTry) {
        showFragment(GameScoutingTryScorerFragment_.builder()
                .gameHref(HrefExtractor.getHref(game))
                .rugbyTry(rugbyTry)
                .hasOpponentPlayer(true)
                .isCreationMode(true)
                .build(), GAME_SCOUTING_TRY_SCORER_TAG);
    }

    /**
     * Called from the drawer handler. It shows the multimedia home fragment as a top-level menu
     * screen, then sets up the toolbar for it.
     */
    @Override
    public void showMultimediaFragment() {
        Fragment fragment = MultimediaHomeFragment.newInstance(false);
        // Passes the multimedia drawer id together with the fragment and MULTIMEDIA_TAG to the
        // inherited showMenuFragment.
        showMenuFragment(R.id.menu_multimedia, fragment, MULTIMEDIA_TAG);
        // An empty array gives this screen no toolbar actions from the list returned by
        // getToolbarActionIds.
        setMenuToolbarActions(new int[0]);
        // Tabs and the selection switch are hidden after the fragment is shown, because this
        // screen uses neither.
        setToolbarTabsVisible(false);
        setToolbarSwitchSelectionVisible(false);
    }

}
