// Stand-in for the SDK's CollectionUtils (outside code that can't be had here).
package com.ixvelor.sdk.model.utils;

import java.util.Collection;

public final class CollectionUtils {

    public static boolean isNullOrEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
