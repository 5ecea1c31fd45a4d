// Stand-in for the SDK's Player entity (outside code that can't be had here): a member of a team.
package com.ixvelor.sdk.model.local.entities.java;

import com.ixvelor.sdk.model.common.java.PlayerPosition;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class Player {
    public String id;
    public String firstName;
    public String lastName;
    public PlayerPosition position;
    public String phoneNumber;
    public String email;
}
