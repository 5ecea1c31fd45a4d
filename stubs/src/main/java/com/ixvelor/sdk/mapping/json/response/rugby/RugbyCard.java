// Stand-in for the SDK's RugbyCard (outside code that can't be had here).
package com.ixvelor.sdk.mapping.json.response.rugby;

import com.ixvelor.sdk.mapping.json.response.AbstractScoutingEvent;
import com.ixvelor.sdk.mapping.json.response.PlayerResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.experimental.SuperBuilder;

@Data
@EqualsAndHashCode(callSuper = true)
@SuperBuilder
@NoArgsConstructor
public class RugbyCard extends AbstractScoutingEvent {
    public RugbyCardColor color;
    public RugbyCardReason reason;
    public PlayerResponse player;
}
