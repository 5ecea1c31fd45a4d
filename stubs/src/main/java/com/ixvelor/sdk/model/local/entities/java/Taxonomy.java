// Stand-in for the SDK's Taxonomy entity (outside code that can't be had here): one value of a
// classification of drills (age group, theme, intensity).
package com.ixvelor.sdk.model.local.entities.java;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class Taxonomy implements Serializable {
    public String id;
    public String value;
}
