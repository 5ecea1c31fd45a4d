// Stand-in for the SDK's TeamResponse (outside code that can't be had here): a team as the API
// names it, by its href "/teams/{id}".
package com.ixvelor.sdk.mapping.json.response;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class TeamResponse implements Serializable {
    public String href;
}
