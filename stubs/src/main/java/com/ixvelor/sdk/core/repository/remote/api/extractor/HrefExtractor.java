// Stand-in for the SDK's HrefExtractor (outside code that can't be had here).
package com.ixvelor.sdk.core.repository.remote.api.extractor;

import com.ixvelor.sdk.mapping.json.response.GameResponse;

public final class HrefExtractor {

    public static String getHref(GameResponse gameResponse) {
        return gameResponse == null ? null : gameResponse.getHref();
    }
}
