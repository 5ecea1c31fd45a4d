// Stand-in for the SDK's GameResponse (outside code that can't be had here): a game as the API
// names it, by its href "/football-games/{id}", with its home and away teams when they are known.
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
public class GameResponse implements Serializable {
    public String href;
    public TeamResponse homeTeam;
    public TeamResponse awayTeam;

    public GameResponse(String href) {
        this.href = href;
    }
}
