// Stand-in for the SDK's StatsDataSource (outside code that can't be had here): the app only hands it on.
package com.ixvelor.sdk.core.repository;

public class StatsDataSource {
}
