// Stand-in for the SDK's AppUpdateRepository (outside code that can't be had here): the app only hands it on.
package com.ixvelor.sdk.parse.appupdate;

public class AppUpdateRepository {
}
