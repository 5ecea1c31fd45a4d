// Stand-in for the SDK's Team entity (outside code that can't be had here).
package com.ixvelor.sdk.model.local.entities.java;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class Team {
    public String id;
    public String name;
}
