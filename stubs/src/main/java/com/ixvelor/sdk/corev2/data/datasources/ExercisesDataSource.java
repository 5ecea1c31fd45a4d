// Stand-in for the SDK's ExercisesDataSource (outside code that can't be had here): the app only hands it on.
package com.ixvelor.sdk.corev2.data.datasources;

public class ExercisesDataSource {
}
