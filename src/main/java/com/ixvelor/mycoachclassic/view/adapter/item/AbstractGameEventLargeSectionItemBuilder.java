/*
 * Fills a view group with a game's full timeline. The base class merges the own and opponent
 * events and sorts them; a period title row goes before each new period, then comes one horizontal
 * row per event with its icon, label and player name. Subclasses supply the label and name text,
 * and the base class supplies the icons and the own-or-opponent test. A tap on a row goes to the
 * scouting presenter.
 */
package com.ixvelor.mycoachclassic.view.adapter.item;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvelor.mycoachclassic.R;
import com.ixvelor.mycoachclassic.view.presenter.AbstractGameScoutingPresenter;
import com.ixvelor.sdk.mapping.json.response.AbstractScoutingEvent;

import java.util.List;

/**
 * Builds the list of a game's events: each period's title, then its events, each with its icon,
 * label and player.
 */
public abstract class AbstractGameEventLargeSectionItemBuilder extends AbstractGameEventSmallSectionItemBuilder {

    public AbstractGameEventLargeSectionItemBuilder(Context context, List<AbstractScoutingEvent> events,
                                                    List<AbstractScoutingEvent> opponentEvents, int currentPeriod) {
        super(context, events, opponentEvents, currentPeriod);
    }

    /**
     * isHighlighted is true for own events and false for events found in opponentEvents.
     */
    public abstract String getEventLabel(AbstractScoutingEvent event, boolean isHighlighted);

    public abstract String getPlayerName(AbstractScoutingEvent event, boolean isHighlighted);

    /**
     * Fills the list; a tap on an event hands it to the presenter, read-only when it is the
     * opponent's.
     */
    public void buildItems(ViewGroup list, AbstractGameScoutingPresenter presenter) {
        // Clearing first lets buildItems run again on the same list without duplicating rows.
        list.removeAllViews();
        Integer period = null;
        for (AbstractScoutingEvent event : getAllEvents()) {
            // Events arrive sorted by period, so a title is added each time the period changes:
            // periods 1, 1, 2 give title 1, two rows, then title 2 and one row. An empty event
            // list leaves the list empty.
            if (period == null || period != event.getPeriod()) {
                period = event.getPeriod();
                list.addView(getText(context.getString(R.string.game_scouting_period_number, period)));
            }
            boolean isHighlighted = isHighlighted(event);
            LinearLayout item = new LinearLayout(context);
            item.addView(getIcon(event));
            item.addView(getText(getEventLabel(event, isHighlighted)));
            item.addView(getText(getPlayerName(event, isHighlighted)));
            // The second argument is true exactly for opponent events, which is the read-only
            // case.
            item.setOnClickListener(view -> presenter.onScoutingEventSelected(event, !isHighlighted));
            list.addView(item);
        }
    }

    public TextView getText(String text) {
        TextView view = new TextView(context);
        view.setText(text);
        // These padding values are in pixels, not dp.
        view.setPadding(16, 8, 16, 8);
        return view;
    }
}
