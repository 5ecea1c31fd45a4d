// Stand-in for the SDK's PlayerAndComposition entity (outside code that can't be had here): a player and the place that a game's lineup gives them.
package com.ixvelor.sdk.model.local.entities.java;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class PlayerAndComposition {
    public Player player;
    public int x;
    public int y;
}
