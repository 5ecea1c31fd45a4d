// Stand-in for the SDK's GameScoutingInstance (outside code that can't be had here): where the
// scouting of a game stands, its current period and minute.
package com.ixvelor.sdk.mapping.common;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class GameScoutingInstance {
    public int period;
    public int minute;
}
