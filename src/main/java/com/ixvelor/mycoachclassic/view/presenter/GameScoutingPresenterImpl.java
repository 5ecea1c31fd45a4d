/*
 * Starts each rugby event from the scouting screen. Every button handler returns when no game is
 * loaded, copies the chronometer time into gameTime, then builds the event with that period and
 * minute and navigates to the first screen of its flow. Points and cards first ask for a choice in
 * a SelectDialog, and points lead to try, drop or penalty, each of which asks for the result.
 * onScoutingEventSelected instead opens the edit detail screen that matches an existing event's
 * type.
 */
package com.ixvelor.mycoachclassic.view.presenter;

import com.ixvelor.mycoachclassic.R;
import com.ixvelor.sdk.core.view.dialog.SelectDialog;
import com.ixvelor.sdk.mapping.json.response.AbstractScoutingEvent;
import com.ixvelor.sdk.mapping.json.response.GameResponse;
import com.ixvelor.sdk.mapping.json.response.rugby.RugbyCard;
import com.ixvelor.sdk.mapping.json.response.rugby.RugbyCardColor;
import com.ixvelor.sdk.mapping.json.response.rugby.RugbyDrop;
import com.ixvelor.sdk.mapping.json.response.rugby.RugbyFault;
import com.ixvelor.sdk.mapping.json.response.rugby.RugbyPenalty;
import com.ixvelor.sdk.mapping.json.response.rugby.RugbySubstitution;
import com.ixvelor.sdk.mapping.json.response.rugby.RugbyTry;

import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.res.StringArrayRes;

@EBean
public class GameScoutingPresenterImpl
    extends AbstractGameScoutingPresenterImpl
    implements GameScoutingPresenter {

    /**
     * The dialogs show these string arrays, and a choice is recognised by comparing the picked
     * label with single string resources, so the arrays and those strings must match.
     */
    @StringArrayRes(R.array.game_scouting_points_array)
    public String[] pointsOptions;
    @StringArrayRes(R.array.game_scouting_point_result_array)
    public String[] pointResults;
    @StringArrayRes(R.array.card_color_array)
    public String[] cardColors;

    @Override
    public void onPointsPressed() {
        if (game == null) {
            return;
        }
        // The time is fixed when the button is pressed, so time spent in the dialogs does not
        // shift the recorded period and minute.
        gameTime.setTime(chronometer.getTime());
        SelectDialog.build(context, pointsOptions,
            (dialog, which) -> {
                String points = pointsOptions[which];
                // A label that matches none of the three strings closes the dialog without
                // starting any flow.
                if (points.equals(context.getString(R.string.game_scouting_try))) {
                    onTrySelected();
                } else if (points.equals(context.getString(R.string.game_scouting_drop))) {
                    onDropGoalSelected();
                } else if (points.equals(context.getString(R.string.game_scouting_penalty))) {
                    onPenaltySelected();
                }
            })
            .show();
    }

    @Override
    public void onSubstitutionPressed() {
        if (game == null) {
            return;
        }
        gameTime.setTime(chronometer.getTime());
        // The substitution carries only period and minute when it is handed to the
        // substitution-out screen.
        RugbySubstitution substitution = RugbySubstitution.builder()
            .period(gameTime.getPeriod())
            .minute(gameTime.getMinute())
            .build();
        getNavigator().showGameScoutingSubstitutionOutFragment(game, substitution);
    }

    @Override
    public void onCardPressed() {
        if (game == null) {
            return;
        }
        gameTime.setTime(chronometer.getTime());
        SelectDialog.build(context, cardColors,
            (dialog, which) -> {
                RugbyCard card = RugbyCard.builder()
                    .period(gameTime.getPeriod())
                    .minute(gameTime.getMinute())
                    .color(cardColors[which].equals(context.getString(R.string.card_color_yellow)) ? RugbyCardColor.YELLOW : RugbyCardColor.RED)
                    .build();
                getNavigator().showGameScoutingCardPlayerFragment(game, card);
            })
            .show();
    }

    @Override
    public void onFaultPressed() {
        if (game == null) {
            return;
        }
        gameTime.setTime(chronometer.getTime());
        // Like the substitution, the fault starts with only period and minute before the fault
        // player screen.
        RugbyFault fault = RugbyFault.builder()
            .period(gameTime.getPeriod())
            .minute(gameTime.getMinute())
            .build();
        getNavigator().showGameScoutingFaultPlayerFragment(game, fault);
    }

    @Override
    public void onScoutingEventSelected(AbstractScoutingEvent event, boolean isReadOnly) {
        // Existing events are reached through a game reference holding only gameHref, while the
        // new-event flows pass the loaded game.
        GameResponse response = GameResponse.builder().href(gameHref).build();
        // The types are tested in turn, and an event of any other type opens nothing.
        if (event instanceof RugbyCard) {
            getNavigator().showGameScoutingCardEditDetailFragment(response, (RugbyCard) event, isReadOnly);
        } else if (event instanceof RugbyDrop) {
            getNavigator().showGameScoutingDropEditDetailFragment(response, (RugbyDrop) event, isReadOnly);
        } else if (event instanceof RugbyFault) {
            getNavigator().showGameScoutingFaultEditDetailFragment(response, (RugbyFault) event, isReadOnly);
        } else if (event instanceof RugbyPenalty) {
            getNavigator().showGameScoutingPenaltyEditDetailFragment(response, (RugbyPenalty) event, isReadOnly);
        } else if (event instanceof RugbySubstitution) {
            getNavigator().showGameScoutingSubstitutionEditDetailFragment(response, (RugbySubstitution) event, isReadOnly);
        } else if (event instanceof RugbyTry) {
            getNavigator().showGameScoutingTryEditDetailFragment(response, (RugbyTry) event, isReadOnly);
        }
    }

    private void onTrySelected() {
        // Try, drop and penalty share pointResults; the chosen entry counts as success only when
        // it equals the successful string, and any other entry gives false.
        SelectDialog.build(context, R.string.game_scouting_try_with_conversion, pointResults,
            (dialog, which) -> {
                RugbyTry rugbyTry = RugbyTry.builder()
                    .period(gameTime.getPeriod())
                    .minute(gameTime.getMinute())
                    .isConverted(pointResults[which].equals(context.getString(R.string.game_scouting_successful)))
                    .build();
                getNavigator().showGameScoutingTryScorerFragment(game, rugbyTry);
            })
            .show();
    }

    private void onDropGoalSelected() {
        SelectDialog.build(context, R.string.game_scouting_drop, pointResults,
            (dialog, which) -> {
                RugbyDrop drop = RugbyDrop.builder()
                    .period(gameTime.getPeriod())
                    .minute(gameTime.getMinute())
                    .isSuccessful(pointResults[which].equals(context.getString(R.string.game_scouting_successful)))
                    .build();
                getNavigator().showGameScoutingDropKickerFragment(game, drop);
            })
            .show();
    }

    private void onPenaltySelected() {
        SelectDialog.build(context, R.string.game_scouting_penalty, pointResults,
            (dialog, which) -> {
                RugbyPenalty penalty = RugbyPenalty.builder()
                    .period(gameTime.getPeriod())
                    .minute(gameTime.getMinute())
                    .isSuccessful(pointResults[which].equals(context.getString(R.string.game_scouting_successful)))
                    .build();
                // The penalty flow starts with the instigator, and that presenter then sends an
                // opponent instigator straight to the detail screen and any other to the kicker
                // screen.
                getNavigator().showGameScoutingPenaltyInstigatorFragment(game, penalty);
            })
            .show();
    }
}
