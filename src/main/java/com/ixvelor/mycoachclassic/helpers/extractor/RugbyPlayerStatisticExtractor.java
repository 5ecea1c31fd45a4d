/*
 * Builds the rows of a player's season statistics chart as label and value pairs. Labels are read
 * from string resources through the given Context, and each number is turned into text with
 * String.valueOf. The first five rows come from the game statistic: games, lineups, starts, games
 * played and minutes. The other eleven come from the rugby statistic: tries, conversions made and
 * missed, drops made and missed, penalty kicks made and missed, penalties instigated, faults, and
 * red and yellow cards.
 */
package com.ixvelor.mycoachclassic.helpers.extractor;

import android.content.Context;

import com.google.common.collect.Lists;
import com.ixvelor.mycoachclassic.R;
import com.ixvelor.mycoachclassic.view.adapter.item.ChartLabelValueItem;
import com.ixvelor.sdk.model.local.entities.java.TeamPlayerSeasonGameStatistic;
import com.ixvelor.sdk.model.local.entities.java.TeamPlayerSeasonRugbyStatistic;

import java.util.List;

import lombok.NonNull;

/**
 * Holds one static method and caches nothing, so labels always follow the resources of whichever
 * Context is passed in.
 */
public final class RugbyPlayerStatisticExtractor {

    @NonNull
    public static List<ChartLabelValueItem> getChartLabelValueItems(
            @NonNull Context context,
            @NonNull TeamPlayerSeasonGameStatistic teamPlayerSeasonGameStatistic,
            @NonNull TeamPlayerSeasonRugbyStatistic teamPlayerSeasonRugbyStatistic
    ) {
        // Rows are written out one by one, so adding a statistic means adding one builder block at
        // the wanted place. For example, 12 games and 3 tries give row 0 the value 12 and row 5
        // the value 3.
        return Lists.newArrayList(
                ChartLabelValueItem.builder()
                        .label(context.getString(R.string.player_statistic_games))
                        .value(String.valueOf(teamPlayerSeasonGameStatistic.getNumberOfGames()))
                        .build(),
                ChartLabelValueItem.builder()
                        .label(context.getString(R.string.player_statistic_number_convocations))
                        .value(String.valueOf(teamPlayerSeasonGameStatistic.getNumberOfGamesLineup()))
                        .build(),
                ChartLabelValueItem.builder()
                        .label(context.getString(R.string.player_statistic_games_started))
                        .value(String.valueOf(teamPlayerSeasonGameStatistic.getNumberOfGamesStarted()))
                        .build(),
                ChartLabelValueItem.builder()
                        .label(context.getString(R.string.player_statistic_games_played))
                        .value(String.valueOf(teamPlayerSeasonGameStatistic.getNumberOfGamesPlayed()))
                        .build(),
                ChartLabelValueItem.builder()
                        .label(context.getString(R.string.player_statistic_minutes_played))
                        .value(String.valueOf(teamPlayerSeasonGameStatistic.getMinutesPlayed()))
                        .build(),
                ChartLabelValueItem.builder()
                        .label(context.getString(R.string.player_stats_tries))
                        .value(String.valueOf(teamPlayerSeasonRugbyStatistic.getTryScored()))
                        .build(),
                ChartLabelValueItem.builder()
                        .label(context.getString(R.string.player_stats_tries_conversion))
                        .value(String.valueOf(teamPlayerSeasonRugbyStatistic.getTryConversionSuccessful()))
                        .build(),

                ChartLabelValueItem.builder()
                        .label(context.getString(R.string.player_stats_tries_conversion_failed))
                        .value(String.valueOf(teamPlayerSeasonRugbyStatistic.getTryConversionMissed()))
                        .build(),
                ChartLabelValueItem.builder()
                        .label(context.getString(R.string.player_stats_drops))
                        .value(String.valueOf(teamPlayerSeasonRugbyStatistic.getDropSuccessful()))
                        .build(),
                ChartLabelValueItem.builder()
                        .label(context.getString(R.string.player_stats_drops_failed))
                        .value(String.valueOf(teamPlayerSeasonRugbyStatistic.getDropMissed()))
                        .build(),
                ChartLabelValueItem.builder()
                        .label(context.getString(R.string.player_stats_penalties))
                        .value(String.valueOf(teamPlayerSeasonRugbyStatistic.getPenaltyKickSuccessful()))
                        .build(),
                ChartLabelValueItem.builder()
                        .label(context.getString(R.string.player_stats_penalties_failed))
                        .value(String.valueOf(teamPlayerSeasonRugbyStatistic.getPenaltyKickMissed()))
                        .build(),
                ChartLabelValueItem.builder()
                        .label(context.getString(R.string.player_stats_penalties_investigated))
                        .value(String.valueOf(teamPlayerSeasonRugbyStatistic.getPenaltyInstigated()))
                        .build(),
                ChartLabelValueItem.builder()
                        .label(context.getString(R.string.player_stats_faults))
                        .value(String.valueOf(teamPlayerSeasonRugbyStatistic.getFault()))
                        .build(),
                ChartLabelValueItem.builder()
                        .label(context.getString(R.string.player_statistic_red_card))
                        .value(String.valueOf(teamPlayerSeasonRugbyStatistic.getRedCard()))
                        .build(),
                ChartLabelValueItem.builder()
                        .label(context.getString(R.string.player_statistic_yellow_card))
                        .value(String.valueOf(teamPlayerSeasonRugbyStatistic.getYellowCard()))
                        .build()
        );
    }

}
