// Stand-in for the SDK's TestSessionTest entity (outside code that can't be had here): a test
// taken during a test session.
package com.ixvelor.sdk.model.local.entities.java;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class TestSessionTest implements Serializable {
    public String id;
    public String testSessionId;
    public String testId;
}
