// Stand-in for the SDK's UserExtractor (outside code that can't be had here).
package com.ixvelor.sdk.core.repository.remote.api.extractor;

import com.ixvelor.sdk.mapping.json.response.PlayerResponse;

public final class UserExtractor {

    /**
     * First and last name; no player gives an empty string.
     */
    public static String getUserName(PlayerResponse player) {
        if (player == null) {
            return "";
        }
        return player.getLastName() == null ? player.getFirstName() : player.getFirstName() + " " + player.getLastName();
    }
}
