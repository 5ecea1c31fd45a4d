// Stand-in for the SDK's Game entity (outside code that can't be had here): a game of a team season.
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
public class Game implements Serializable {
    public String id;
    public String opponent;
    public boolean home;
    public int playerCount;
}
