// Stand-in for the SDK's Exercise entity (outside code that can't be had here): a training drill.
package com.ixvelor.sdk.model.local.entities.java;

import com.ixvelor.commonsmodel.ExerciseRecoveryNature;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class Exercise implements Serializable {
    public String id;
    public String title;
    /** Language tag of the drill's texts, e.g. en-GB. */
    public String language;
    public boolean isPublic;
    public String objectives, equipment, content, dimensions, criteria;
    public String effortRecoveryTime, effortDuration, seriesRecoveryDuration;
    public Integer effectif, duration, seriesCount, repetitionCount;
    public ExerciseRecoveryNature recoveryNature;
    public List<Taxonomy> ageGroups, principalThemes, secondaryThemes, intensities;
    /** Addresses of the drill's pictures. */
    public List<String> pictures;
}
