package com.ixvelor.mycoachclassic.view.adapter.item;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.ixvelor.sdk.mapping.json.response.AbstractScoutingEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builds the items of a game's events, own and opponent, with the own ones highlighted: here the
 * strip of the current period's icons.
 */
public abstract class AbstractGameEventSmallSectionItemBuilder {

    public final Context context;
    public final List<AbstractScoutingEvent> events;
    public final List<AbstractScoutingEvent> opponentEvents;
    public final int currentPeriod;

    public AbstractGameEventSmallSectionItemBuilder(Context context, List<AbstractScoutingEvent> events,
                                                    List<AbstractScoutingEvent> opponentEvents, int currentPeriod) {
        this.context = context;
        this.events = events;
        this.opponentEvents = opponentEvents;
        this.currentPeriod = currentPeriod;
    }

    public abstract int getIconResource(@NonNull AbstractScoutingEvent event, boolean isHighlighted);

    /**
     * The own and opponent events, by period, then by minute.
     */
    public List<AbstractScoutingEvent> getAllEvents() {
        List<AbstractScoutingEvent> all = new ArrayList<>(events);
        all.addAll(opponentEvents);
        Collections.sort(all, (a, b) -> a.getPeriod() != b.getPeriod() ? Integer.compare(a.getPeriod(), b.getPeriod())
                : Integer.compare(a.getMinute(), b.getMinute()));
        return all;
    }

    public boolean isHighlighted(AbstractScoutingEvent event) {
        return !opponentEvents.contains(event);
    }

    public ImageView getIcon(AbstractScoutingEvent event) {
        ImageView icon = new ImageView(context);
        icon.setImageResource(getIconResource(event, isHighlighted(event)));
        return icon;
    }

    /**
     * Fills the strip with the icons of the current period's events.
     */
    public void buildItems(ViewGroup strip) {
        strip.removeAllViews();
        for (AbstractScoutingEvent event : getAllEvents()) {
            if (event.getPeriod() == currentPeriod) {
                strip.addView(getIcon(event));
            }
        }
    }
}
