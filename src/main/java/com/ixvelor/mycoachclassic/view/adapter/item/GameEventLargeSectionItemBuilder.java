/*
 * Maps rugby scouting events to what a large game-event row shows: an icon drawable, a localized
 * label and the name of the player involved. Each of the three overrides tests the event against
 * the same six rugby types in the same order. The first matching type decides, and any other event
 * falls to a neutral value. Rows are created through the nested fluent builder, which collects the
 * context, both event lists and the current period and passes them unchanged to the parent
 * constructor.
 */
package com.ixvelor.mycoachclassic.view.adapter.item;

import android.content.Context;

import androidx.annotation.NonNull;

import com.ixvelor.mycoachclassic.R;
import com.ixvelor.mycoachclassic.helpers.extractor.CardColorExtractor;
import com.ixvelor.mycoachclassic.helpers.extractor.SubstitutionPlayersExtractor;
import com.ixvelor.sdk.core.repository.remote.api.extractor.UserExtractor;
import com.ixvelor.sdk.mapping.json.response.AbstractScoutingEvent;
import com.ixvelor.sdk.mapping.json.response.rugby.RugbyCard;
import com.ixvelor.sdk.mapping.json.response.rugby.RugbyCardColor;
import com.ixvelor.sdk.mapping.json.response.rugby.RugbyDrop;
import com.ixvelor.sdk.mapping.json.response.rugby.RugbyFault;
import com.ixvelor.sdk.mapping.json.response.rugby.RugbyPenalty;
import com.ixvelor.sdk.mapping.json.response.rugby.RugbySubstitution;
import com.ixvelor.sdk.mapping.json.response.rugby.RugbyTry;

import java.util.List;

public class GameEventLargeSectionItemBuilder extends AbstractGameEventLargeSectionItemBuilder {

    public GameEventLargeSectionItemBuilder(Context context, List<AbstractScoutingEvent> events, List<AbstractScoutingEvent> opponentEvents, int currentPeriod) {
        super(context, events, opponentEvents, currentPeriod);
    }

    /**
     * Picks the drawable by event type, then outcome, then highlighting. For example, a
     * highlighted converted try gives ic_try_converted_red, and an unhighlighted missed drop gives
     * ic_drop_missed_grey. Unmatched events return 0, which Android never assigns as a resource
     * id.
     */
    @Override
    public int getIconResource(@NonNull AbstractScoutingEvent event, boolean isHighlighted) {
        if (event instanceof RugbyTry) {
            return ((RugbyTry) event).isConverted() ? isHighlighted ? R.drawable.ic_try_converted_red : R.drawable.ic_try_converted_grey
                    : isHighlighted ? R.drawable.ic_try_not_converted_red : R.drawable.ic_try_not_converted_grey;
        } else if (event instanceof RugbyDrop) {
            return ((RugbyDrop) event).isSuccessful() ? isHighlighted ? R.drawable.ic_drop_successful_red : R.drawable.ic_drop_successful_grey
                    : isHighlighted ? R.drawable.ic_drop_missed_red : R.drawable.ic_drop_missed_grey;
        } else if (event instanceof RugbyPenalty) {
            return ((RugbyPenalty) event).isSuccessful() ? isHighlighted ? R.drawable.ic_penalty_successful_red : R.drawable.ic_penalty_successful_grey
                    : isHighlighted ? R.drawable.ic_penalty_missed_red : R.drawable.ic_penalty_missed_grey;
        } else if (event instanceof RugbyFault) {
            return isHighlighted ? R.drawable.ic_fault_red : R.drawable.ic_fault_grey;
        } else if (event instanceof RugbySubstitution) {
            return isHighlighted ? R.drawable.ic_substitution_red : R.drawable.ic_substitution_grey;
        } else if (event instanceof RugbyCard) {
            return CardColorExtractor.getCardColor(((RugbyCard) event).getColor());
        }
        return 0;
    }

    /**
     * Labels are read from string resources through the context, so they follow the device locale;
     * isHighlighted plays no part, and an unmatched event yields an empty string.
     */
    @Override
    public String getEventLabel(AbstractScoutingEvent event, boolean isHighlighted) {
        if (event instanceof RugbyTry) {
            return context.getString(R.string.game_scouting_try);
        } else if (event instanceof RugbyDrop) {
            return context.getString(R.string.game_scouting_drop);
        } else if (event instanceof RugbyPenalty) {
            return context.getString(R.string.game_scouting_penalty);
        } else if (event instanceof RugbyFault) {
            return context.getString(R.string.game_scouting_fault);
        } else if (event instanceof RugbySubstitution) {
            return context.getString(R.string.game_scouting_substitution);
        } else if (event instanceof RugbyCard) {
            // Only a colour equal to RugbyCardColor.RED gets the red-card label. Any other value
            // gets the yellow-card label, null included, since RED.equals(null) is false.
            return context.getString(RugbyCardColor.RED.equals(((RugbyCard) event).getColor()) ? R.string.game_scouting_card_red : R.string.game_scouting_card_yellow);
        }
        return "";
    }

    /**
     * Each type names a different role: the scorer of a try, the kicker of a drop or penalty, and
     * the player of a fault or card. UserExtractor turns that user into display text,
     * isHighlighted is not consulted, and unmatched events give an empty string.
     */
    @Override
    public String getPlayerName(AbstractScoutingEvent event, boolean isHighlighted) {
        if (event instanceof RugbyTry) {
            return UserExtractor.getUserName(((RugbyTry)event).getScorer());
        } else if (event instanceof RugbyDrop) {
            return UserExtractor.getUserName(((RugbyDrop)event).getKicker());
        } else if (event instanceof RugbyPenalty) {
            return UserExtractor.getUserName(((RugbyPenalty)event).getKicker());
        } else if (event instanceof RugbyFault) {
            return UserExtractor.getUserName(((RugbyFault)event).getPlayer());
        } else if (event instanceof RugbySubstitution) {
            // A substitution involves more than one player, so its text is built by
            // SubstitutionPlayersExtractor with the context rather than from a single user.
            return SubstitutionPlayersExtractor.getSubstitutionPlayers(context, (RugbySubstitution)event);
        } else if (event instanceof RugbyCard) {
            return UserExtractor.getUserName(((RugbyCard)event).getPlayer());
        }
        return "";
    }

    /**
     * Each call returns a fresh builder with every field unset.
     */
    public static GameEventLargeSectionItemBuilder.GameEventLargeSectionItemBuilderBuilder builder() {
        return new GameEventLargeSectionItemBuilder.GameEventLargeSectionItemBuilderBuilder();
    }

    /**
     * Setters store a value and return the same instance for chaining, and nothing is checked, so
     * unset references stay null and an unset currentPeriod stays 0 when build() runs.
     */
    public static class GameEventLargeSectionItemBuilderBuilder {
        public Context context;
        public List<AbstractScoutingEvent> events;
        public List<AbstractScoutingEvent> opponentEvents;
        public int currentPeriod;

        public GameEventLargeSectionItemBuilderBuilder() {
        }

        public GameEventLargeSectionItemBuilder.GameEventLargeSectionItemBuilderBuilder context(final Context context) {
            this.context = context;
            return this;
        }

        public GameEventLargeSectionItemBuilder.GameEventLargeSectionItemBuilderBuilder events(final List<AbstractScoutingEvent> events) {
            this.events = events;
            return this;
        }

        public GameEventLargeSectionItemBuilder.GameEventLargeSectionItemBuilderBuilder opponentEvents(final List<AbstractScoutingEvent> opponentEvents) {
            this.opponentEvents = opponentEvents;
            return this;
        }

        public GameEventLargeSectionItemBuilder.GameEventLargeSectionItemBuilderBuilder currentPeriod(final int currentPeriod) {
            this.currentPeriod = currentPeriod;
            return this;
        }

        /**
         * Passes the collected values straight to the constructor without copying the lists here;
         * build() can be called repeatedly, each time creating a new item builder.
         */
        public GameEventLargeSectionItemBuilder build() {
            return new GameEventLargeSectionItemBuilder(this.context, this.events, this.opponentEvents, this.currentPeriod);
        }

        @Override
        public String toString() {
            return "GameEventLargeSectionItemBuilder.GameEventLargeSectionItemBuilderBuilder(context=" + this.context + ", events=" + this.events + ", opponentEvents=" + this.opponentEvents + ", currentPeriod=" + this.currentPeriod + ")";
        }
    }
}
