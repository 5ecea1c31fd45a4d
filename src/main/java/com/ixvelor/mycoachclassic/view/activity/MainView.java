/*
 * Navigation calls that screens make on their host. AbstractClassicMainActivity implements it and
 * supplies showPlayerCreationFragment, leaving the rest to its concrete subclasses. The game
 * scouting calls come in groups, one per rugby event type (card, drop, fault, penalty,
 * substitution, try). Each group has a detail screen, an edit detail screen and player screens in
 * a plain and an Edit form. Every detail and Edit call carries the isOpponentEvent flag with the
 * game and the event, while the plain player screens take only the game and the event.
 */
package com.ixvelor.mycoachclassic.view.activity;

import com.ixvelor.sdk.mapping.json.response.GameResponse;
import com.ixvelor.sdk.mapping.json.response.rugby.RugbyCard;
import com.ixvelor.sdk.mapping.json.response.rugby.RugbyDrop;
import com.ixvelor.sdk.mapping.json.response.rugby.RugbyFault;
import com.ixvelor.sdk.mapping.json.response.rugby.RugbyPenalty;
import com.ixvelor.sdk.mapping.json.response.rugby.RugbySubstitution;
import com.ixvelor.sdk.mapping.json.response.rugby.RugbyTry;
import com.ixvelor.sdk.model.local.entities.java.Game;

/**
 * The screens that the main activity opens for the others.
 */
public interface MainView {

/**
 * Takes the Game entity of the local model, unlike the scouting calls below, which take a
 * GameResponse.
 */
void showGameAddActionFragment(Game game);

    /**
     * Cards, drops and faults have one player screen each, as player or kicker.
     */
    void showGameScoutingCardDetailFragment(GameResponse game, RugbyCard card, boolean isOpponentEvent);

    void showGameScoutingCardEditDetailFragment(GameResponse game, RugbyCard card, boolean isOpponentEvent);

    void showGameScoutingCardEditPlayerFragment(GameResponse game, RugbyCard card, boolean isOpponentEvent);

    void showGameScoutingCardPlayerFragment(GameResponse game, RugbyCard card);

    void showGameScoutingDropDetailFragment(GameResponse game, RugbyDrop drop, boolean isOpponentEvent);

    void showGameScoutingDropEditDetailFragment(GameResponse game, RugbyDrop drop, boolean isOpponentEvent);

    void showGameScoutingDropEditKickerFragment(GameResponse game, RugbyDrop drop, boolean isOpponentEvent);

    void showGameScoutingDropKickerFragment(GameResponse game, RugbyDrop drop);

    void showGameScoutingFaultDetailFragment(GameResponse game, RugbyFault fault, boolean isOpponentEvent);

    void showGameScoutingFaultEditDetailFragment(GameResponse game, RugbyFault fault, boolean isOpponentEvent);

    void showGameScoutingFaultEditPlayerFragment(GameResponse game, RugbyFault fault, boolean isOpponentEvent);

    void showGameScoutingFaultPlayerFragment(GameResponse game, RugbyFault fault);

    /**
     * Penalties have two player roles, instigator and kicker, each with a plain and an Edit
     * screen.
     */
    void showGameScoutingPenaltyDetailFragment(GameResponse game, RugbyPenalty penalty, boolean isOpponentEvent);

    void showGameScoutingPenaltyEditDetailFragment(GameResponse game, RugbyPenalty penalty, boolean isOpponentEvent);

    void showGameScoutingPenaltyEditInstigatorFragment(GameResponse game, RugbyPenalty penalty, boolean isOpponentEvent);

    void showGameScoutingPenaltyEditKickerFragment(GameResponse game, RugbyPenalty penalty, boolean isOpponentEvent);

    void showGameScoutingPenaltyInstigatorFragment(GameResponse game, RugbyPenalty penalty);

    void showGameScoutingPenaltyKickerFragment(GameResponse game, RugbyPenalty penalty);

    /**
     * Substitutions pair an in and an out player screen, each in plain and Edit form.
     */
    void showGameScoutingSubstitutionDetailFragment(GameResponse game, RugbySubstitution substitution, boolean isOpponentEvent);

    void showGameScoutingSubstitutionEditDetailFragment(GameResponse game, RugbySubstitution substitution, boolean isOpponentEvent);

    void showGameScoutingSubstitutionEditInFragment(GameResponse game, RugbySubstitution substitution, boolean isOpponentEvent);

    void showGameScoutingSubstitutionEditOutFragment(GameResponse game, RugbySubstitution substitution, boolean isOpponentEvent);

    void showGameScoutingSubstitutionInFragment(GameResponse game, RugbySubstitution substitution);

    void showGameScoutingSubstitutionOutFragment(GameResponse game, RugbySubstitution substitution);

    /**
     * Tries have a scorer and a kicker screen, each in plain and Edit form.
     */
    void showGameScoutingTryDetailFragment(GameResponse game, RugbyTry rugbyTry, boolean isOpponentEvent);

    void showGameScoutingTryEditDetailFragment(GameResponse game, RugbyTry rugbyTry, boolean isOpponentEvent);

    void showGameScoutingTryEditKickerFragment(GameResponse game, RugbyTry rugbyTry, boolean isOpponentEvent);

    void showGameScoutingTryEditScorerFragment(GameResponse game, RugbyTry rugbyTry, boolean isOpponentEvent);

    void showGameScoutingTryKickerFragment(GameResponse game, RugbyTry rugbyTry);

    void showGameScoutingTryScorerFragment(GameResponse game, RugbyTry rugbyTry);

    /**
     * The two calls below take no arguments; only showPlayerCreationFragment is implemented in the
     * shell activity.
     */
    void showMultimediaFragment();

    void showPlayerCreationFragment();
}
