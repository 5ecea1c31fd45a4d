// Stand-in for the SDK's TrackingManager (outside code that can't be had here): it records the
// screens and events it is given, in order, instead of sending them to an analytics service.
package com.ixvelor.sdk.core.helpers.manager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TrackingManager {
    public final List<List<String>> events = new ArrayList<>();

    public void logScreen(String screenName) {
        events.add(Arrays.asList("screen", screenName));
    }

    public void logCustomEvent(String category, String action, String label) {
        events.add(Arrays.asList(category, action, label));
    }
}
