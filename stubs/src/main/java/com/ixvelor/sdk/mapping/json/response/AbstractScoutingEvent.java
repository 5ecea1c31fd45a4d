// Stand-in for the SDK's AbstractScoutingEvent (outside code that can't be had here): an event
// of a scouted game, with its href once saved.
package com.ixvelor.sdk.mapping.json.response;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.SuperBuilder;

@Data
@SuperBuilder
@NoArgsConstructor
public abstract class AbstractScoutingEvent implements Serializable {
    public String href;
    public int period;
    public int minute;
    public String comment;
}
