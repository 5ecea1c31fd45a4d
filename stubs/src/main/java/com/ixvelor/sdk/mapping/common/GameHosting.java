// Stand-in for the SDK's GameHosting (outside code that can't be had here): the side of a game
// that a team plays.
package com.ixvelor.sdk.mapping.common;

public enum GameHosting {
    HOME,
    AWAY
}
