/*
 * Builds the localized text of a rugby substitution by passing the outgoing and incoming player
 * names, in that order, into one format string resource.
 */
package com.ixvelor.mycoachclassic.helpers.extractor;

import android.content.Context;

import androidx.annotation.NonNull;

import com.ixvelor.mycoachclassic.R;
import com.ixvelor.sdk.core.repository.remote.api.extractor.UserExtractor;
import com.ixvelor.sdk.mapping.json.response.rugby.RugbySubstitution;

public final class SubstitutionPlayersExtractor {

    /**
     * The player going off, then the one coming on.
     */
    public static String getSubstitutionPlayers(@NonNull Context context, @NonNull RugbySubstitution substitution) {
        // Names come from UserExtractor; the resource text alone decides how the two names are
        // joined.
        return context.getString(R.string.game_scouting_substitution_players,
                UserExtractor.getUserName(substitution.getPlayerOut()), UserExtractor.getUserName(substitution.getPlayerIn()));
    }
}
