// Stand-in for the SDK's ApplicationUpdateManager (outside code that can't be had here): the app only hands it on.
package com.ixvelor.sdk.core.helpers.manager;

public class ApplicationUpdateManager {
}
