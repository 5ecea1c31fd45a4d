// Stand-in for the SDK's ApplicationPreference (outside code that can't be had here): the app only hands it on.
package com.ixvelor.sdk.core.preference;

public class ApplicationPreference {
}
