// Stand-in for the SDK's Test entity (outside code that can't be had here): a physical test whose
// results are measured in its unit.
package com.ixvelor.sdk.model.local.entities.java;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class Test {
    public String id;
    public String name;
    public String description;
    public String unit;
}
