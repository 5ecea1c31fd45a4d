// Stand-in for the SDK's TrainingSessionExercise entity (outside code that can't be had here): an
// exercise of a training session, at its place in the session.
package com.ixvelor.sdk.model.local.entities.java;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class TrainingSessionExercise {
    public String id;
    public int position;
}
