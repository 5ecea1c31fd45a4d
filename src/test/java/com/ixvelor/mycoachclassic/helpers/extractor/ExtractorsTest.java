/*
 * Checks, under Robolectric with the app's default resources, the extractor helpers that translate
 * between enum values, list positions and display labels. A shared assertion checks that each
 * value, position and label round-trips. It also checks that out-of-range positions and null
 * values fall back to null, 0 and empty text. Other tests pin concrete positions and labels, the
 * player-position list with its blank first entry, player count mapping, and the order and values
 * of player statistic rows.
 */
package com.ixvelor.mycoachclassic.helpers.extractor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.content.Context;

import com.ixvelor.mycoachclassic.R;
import com.ixvelor.mycoachclassic.domain.PlayerCount;
import com.ixvelor.mycoachclassic.view.adapter.item.ChartLabelValueItem;
import com.ixvelor.sdk.core.view.adapter.item.SpinnerItem;
import com.ixvelor.sdk.mapping.json.response.rugby.RugbyCardColor;
import com.ixvelor.sdk.mapping.json.response.rugby.RugbyCardReason;
import com.ixvelor.sdk.mapping.json.response.rugby.RugbyFaultReason;
import com.ixvelor.sdk.mapping.json.response.rugby.RugbySubstitutionReason;
import com.ixvelor.sdk.mapping.json.response.rugby.RugbyTryAction;
import com.ixvelor.sdk.mapping.json.response.rugby.RugbyTryConversionArea;
import com.ixvelor.sdk.model.common.java.PlayerPosition;
import com.ixvelor.sdk.model.local.entities.java.TeamPlayerSeasonGameStatistic;
import com.ixvelor.sdk.model.local.entities.java.TeamPlayerSeasonRugbyStatistic;

import java.util.List;
import java.util.function.Function;
import java.util.function.IntFunction;
import java.util.function.ToIntFunction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Robolectric supplies a working Context, so string and resource lookups run inside a JVM test.
 */
@RunWith(RobolectricTestRunner.class)
public class ExtractorsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /** Every value's index gives back the value and, in the label list, its own label. */
    private static <E> void assertMapping(E[] values, List<String> labels, ToIntFunction<E> index,
                                          IntFunction<E> byIndex, Function<E, String> label) {
        // Equal length plus the round trip below makes getIndex a one-to-one match between
        // constants and label positions.
        assertEquals(values.length, labels.size());
        for (E value : values) {
            assertEquals(value, byIndex.apply(index.applyAsInt(value)));
            assertEquals(label.apply(value), labels.get(index.applyAsInt(value)));
        }
        // Positions just outside both ends must give null rather than throw; with 5 values these
        // are -1 and 5.
        assertNull(byIndex.apply(-1));
        assertNull(byIndex.apply(values.length));
        // A null value maps to position 0 and to an empty label, so an unset value lands on the
        // first entry.
        assertEquals(0, index.applyAsInt(null));
        assertEquals("", label.apply(null));
    }

    @Test
    public void reasonsActionsAndAreasMapLabelsIndexesAndValues() {
        assertMapping(RugbyCardReason.values(), CardReasonExtractor.getCardReasons(context),
                CardReasonExtractor::getIndex, CardReasonExtractor::getCardReason,
                r -> CardReasonExtractor.getCardReason(context, r));
        // Pinning a concrete position catches a reordering that moves constants and labels
        // together, which the self-consistent round trip alone would still pass.
        assertEquals(RugbyCardReason.BRUTALITY, CardReasonExtractor.getCardReason(3));
        assertEquals("Brutality", CardReasonExtractor.getCardReasons(context).get(3));

        assertMapping(RugbyFaultReason.values(), FaultReasonExtractor.getFaultReasons(context),
                FaultReasonExtractor::getIndex, FaultReasonExtractor::getFaultReason,
                r -> FaultReasonExtractor.getFaultReason(context, r));
        assertEquals(RugbyFaultReason.KNOCK_ON, FaultReasonExtractor.getFaultReason(0));

        assertMapping(RugbySubstitutionReason.values(), SubstitutionReasonExtractor.getSubstitutionReasons(context),
                SubstitutionReasonExtractor::getIndex, SubstitutionReasonExtractor::getSubstitutionReason,
                r -> SubstitutionReasonExtractor.getSubstitutionReason(context, r));
        assertEquals(RugbySubstitutionReason.TACTICAL_CHOICE, SubstitutionReasonExtractor.getSubstitutionReason(0));

        assertMapping(RugbyTryAction.values(), TryActionExtractor.getTryActions(context),
                TryActionExtractor::getIndex, TryActionExtractor::getTryAction,
                a -> TryActionExtractor.getTryAction(context, a));
        assertEquals(RugbyTryAction.NO_REASON, TryActionExtractor.getTryAction(0));
        // Try actions are pinned at a low and a high position, so a shift anywhere in between
        // shows up.
        assertEquals(RugbyTryAction.OTHER, TryActionExtractor.getTryAction(7));

        assertMapping(RugbyTryConversionArea.values(), TryConversionAreaExtractor.getTryConversionAreas(context),
                TryConversionAreaExtractor::getIndex, TryConversionAreaExtractor::getTryConversionArea,
                a -> TryConversionAreaExtractor.getTryConversionArea(context, a));
        assertEquals("Right", TryConversionAreaExtractor.getTryConversionAreas(context).get(0));
    }

    @Test
    public void cardColorsGiveTheirLabelAndIcon() {
        assertEquals("Yellow card", CardColorExtractor.getCardColor(context, RugbyCardColor.YELLOW));
        assertEquals("Red card", CardColorExtractor.getCardColor(context, RugbyCardColor.RED));
        assertEquals("", CardColorExtractor.getCardColor(context, null));
        // The one-argument overload returns a drawable resource id rather than text, and 0, the
        // platform's "no resource" id, for null.
        assertEquals(R.drawable.ic_card_yellow, CardColorExtractor.getCardColor(RugbyCardColor.YELLOW));
        assertEquals(R.drawable.ic_card_red, CardColorExtractor.getCardColor(RugbyCardColor.RED));
        assertEquals(0, CardColorExtractor.getCardColor(null));
    }

    @Test
    public void positionsShareOneOrderBehindABlankDefault() {
        List<SpinnerItem> items = RugbyPlayerPositionExtractor.getPositions(context);
        assertEquals(20, items.size());
        assertNull(items.get(0).getLabel());
        assertNull(RugbyPlayerPositionExtractor.getPosition(0));
        assertEquals(0, RugbyPlayerPositionExtractor.getIndex(null));
        // Each position's index must land on the entry whose label PlayerPositionExtractor gives,
        // so the spinner list and the lookups share one order.
        for (PlayerPosition position : PlayerPosition.values()) {
            int index = RugbyPlayerPositionExtractor.getIndex(position);
            assertEquals(position, RugbyPlayerPositionExtractor.getPosition(index));
            assertEquals(PlayerPositionExtractor.getPosition(context, position), items.get(index).getLabel());
        }
        assertEquals("Hooker", items.get(3).getLabel());
        // The view types of the first two real entries are pinned, so they cannot drift to the
        // plain row type.
        assertEquals(2, items.get(1).getViewType());
        assertEquals(3, items.get(2).getViewType());
        // Unlike the enum extractors above, an index past the end throws here instead of returning
        // null.
        assertThrows(IndexOutOfBoundsException.class, () -> RugbyPlayerPositionExtractor.getPosition(20));
    }

    @Test
    public void playerCountsMapIndexesLabelsAndDefault() {
        assertEquals(List.of("15", "13", "7"), PlayerCountExtractor.getPlayerCounts());
        for (PlayerCount count : PlayerCount.values()) {
            assertEquals(count, PlayerCountExtractor.getPlayerCount(PlayerCountExtractor.getIndex(count)));
            assertEquals(count, PlayerCount.get(count.getCount()));
        }
        // A null count takes index 0, which is the same 15 that nullToDefault returns, so both
        // paths agree on a missing count.
        assertEquals(0, PlayerCountExtractor.getIndex(null));
        assertEquals(PlayerCount._15, PlayerCountExtractor.nullToDefault(null));
        assertEquals(PlayerCount._7, PlayerCountExtractor.nullToDefault(PlayerCount._7));
        // get returns null for any number that has no constant, such as 11.
        assertNull(PlayerCount.get(11));
        assertThrows(IndexOutOfBoundsException.class, () -> PlayerCountExtractor.getPlayerCount(3));
    }

    @Test
    public void playerStatisticRowsComeInDisplayOrder() {
        // Every figure is distinct, so a row reading the wrong field shows a wrong number. The
        // rows follow the constructor arguments in order: five game figures, then eleven rugby
        // ones.
        TeamPlayerSeasonGameStatistic games = new TeamPlayerSeasonGameStatistic(10, 9, 8, 7, 560);
        TeamPlayerSeasonRugbyStatistic rugby = new TeamPlayerSeasonRugbyStatistic(6, 5, 4, 3, 2, 11, 12, 13, 14, 1, 15);
        List<ChartLabelValueItem> rows = RugbyPlayerStatisticExtractor.getChartLabelValueItems(context, games, rugby);
        String[][] expected = {
                {"Games", "10"}, {"Call-ups", "9"}, {"Games started", "8"}, {"Games played", "7"},
                {"Minutes played", "560"}, {"Tries", "6"}, {"Conversions", "5"}, {"Missed conversions", "4"},
                {"Drop goals", "3"}, {"Missed drop goals", "2"}, {"Penalty goals", "11"},
                {"Missed penalty goals", "12"}, {"Penalties won", "13"}, {"Faults", "14"},
                {"Red cards", "1"}, {"Yellow cards", "15"}};
        // Values are compared as plain text, so 560 minutes must show as "560" with no unit or
        // grouping.
        assertEquals(expected.length, rows.size());
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i][0], rows.get(i).getLabel());
            assertEquals(expected[i][1], rows.get(i).getValue());
        }
    }
}
