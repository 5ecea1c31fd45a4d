// Stand-in for the SDK's PlayerResponse (outside code that can't be had here): a player as the
// API gives it in a game event.
package com.ixvelor.sdk.mapping.json.response;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class PlayerResponse implements Serializable {
    public String id;
    public String firstName;
    public String lastName;
}
