/*
 * Supplies icon drawables for small game-event rows from rugby scouting events, pairing each event
 * type and outcome with a red highlighted variant or a white plain one. The nested fluent builder
 * gathers the context, the team and opponent event lists and the current period, and hands them
 * unchanged to the parent constructor.
 */
package com.ixvelor.mycoachclassic.view.adapter.item;

import android.content.Context;

import androidx.annotation.NonNull;

import com.ixvelor.mycoachclassic.R;
import com.ixvelor.mycoachclassic.helpers.extractor.CardColorExtractor;
import com.ixvelor.sdk.mapping.json.response.AbstractScoutingEvent;
import com.ixvelor.sdk.mapping.json.response.rugby.RugbyCard;
import com.ixvelor.sdk.mapping.json.response.rugby.RugbyDrop;
import com.ixvelor.sdk.mapping.json.response.rugby.RugbyFault;
import com.ixvelor.sdk.mapping.json.response.rugby.RugbyPenalty;
import com.ixvelor.sdk.mapping.json.response.rugby.RugbySubstitution;
import com.ixvelor.sdk.mapping.json.response.rugby.RugbyTry;

import java.util.List;

public class GameEventSmallSectionItemBuilder extends AbstractGameEventSmallSectionItemBuilder {

    public GameEventSmallSectionItemBuilder(Context context, List<AbstractScoutingEvent> events, List<AbstractScoutingEvent> opponentEvents, int currentPeriod) {
        super(context, events, opponentEvents, currentPeriod);
    }

    /**
     * The first matching type decides. The converted flag for tries and the success flag for drops
     * and penalties choose the picture, then highlighting chooses red over white; for example, an
     * unhighlighted successful penalty gives ic_penalty_successful_white. Unmatched events return
     * 0, which Android never uses as a resource id.
     */
    @Override
    public int getIconResource(@NonNull AbstractScoutingEvent event, boolean isHighlighted) {
        if (event instanceof RugbyTry) {
            return ((RugbyTry) event).isConverted() ? isHighlighted ? R.drawable.ic_try_converted_red : R.drawable.ic_try_converted_white
                    : isHighlighted ? R.drawable.ic_try_not_converted_red : R.drawable.ic_try_not_converted_white;
        } else if (event instanceof RugbyDrop) {
            return ((RugbyDrop) event).isSuccessful() ? isHighlighted ? R.drawable.ic_drop_successful_red : R.drawable.ic_drop_successful_white
                    : isHighlighted ? R.drawable.ic_drop_missed_red : R.drawable.ic_drop_missed_white;
        } else if (event instanceof RugbyPenalty) {
            return ((RugbyPenalty) event).isSuccessful() ? isHighlighted ? R.drawable.ic_penalty_successful_red : R.drawable.ic_penalty_successful_white
                    : isHighlighted ? R.drawable.ic_penalty_missed_red : R.drawable.ic_penalty_missed_white;
        } else if (event instanceof RugbyFault) {
            return isHighlighted ? R.drawable.ic_fault_red : R.drawable.ic_fault_white;
        } else if (event instanceof RugbySubstitution) {
            return isHighlighted ? R.drawable.ic_substitution_red : R.drawable.ic_substitution_white;
        } else if (event instanceof RugbyCard) {
            // Cards take their drawable only from the colour via CardColorExtractor, so the
            // highlighting flag does not affect them.
            return CardColorExtractor.getCardColor(((RugbyCard) event).getColor());
        }
        return 0;
    }

    /**
     * Each call starts a new builder with every field unset.
     */
    public static GameEventSmallSectionItemBuilderBuilder builder() {
        return new GameEventSmallSectionItemBuilderBuilder();
    }

    /**
     * Setters only store the value and return this for chaining. No field is required, so unset
     * references reach the constructor as null and currentPeriod as 0.
     */
    public static class GameEventSmallSectionItemBuilderBuilder {
        public Context context;
        public List<AbstractScoutingEvent> events;
        public List<AbstractScoutingEvent> opponentEvents;
        public int currentPeriod;

        public GameEventSmallSectionItemBuilderBuilder() {
        }

        public GameEventSmallSectionItemBuilderBuilder context(final Context context) {
            this.context = context;
            return this;
        }

        public GameEventSmallSectionItemBuilderBuilder events(final List<AbstractScoutingEvent> events) {
            this.events = events;
            return this;
        }

        public GameEventSmallSectionItemBuilderBuilder opponentEvents(final List<AbstractScoutingEvent> opponentEvents) {
            this.opponentEvents = opponentEvents;
            return this;
        }

        public GameEventSmallSectionItemBuilderBuilder currentPeriod(final int currentPeriod) {
            this.currentPeriod = currentPeriod;
            return this;
        }

        public GameEventSmallSectionItemBuilder build() {
            // Forwards the stored values as they are; the builder itself does not copy the event
            // lists, and each call creates a separate item builder.
            return new GameEventSmallSectionItemBuilder(this.context, this.events, this.opponentEvents, this.currentPeriod);
        }

        @Override
        public String toString() {
            return "GameEventSmallSectionItemBuilder.GameEventSmallSectionItemBuilderBuilder(context=" + this.context + ", events=" + this.events + ", opponentEvents=" + this.opponentEvents + ", currentPeriod=" + this.currentPeriod + ")";
        }
    }
}
