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
    public String objectives;
    public String equipment;
    public String content;
    public String dimensions;
    public String criteria;
    public String effortRecoveryTime;
    public String effortDuration;
    public String seriesRecoveryDuration;
    public Integer effectif;
    public Integer duration;
    public Integer seriesCount;
    public Integer repetitionCount;
    public ExerciseRecoveryNature recoveryNature;
    public List<Taxonomy> ageGroups;
    public List<Taxonomy> principalThemes;
    public List<Taxonomy> secondaryThemes;
    public List<Taxonomy> intensities;
    /** Addresses of the drill's pictures. */
    public List<String> pictures;
}
