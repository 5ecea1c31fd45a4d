// Stand-in for the SDK's RugbyCardReason (outside code that can't be had here).
package com.ixvelor.sdk.mapping.json.response.rugby;

public enum RugbyCardReason {
    BRIDDING, SEALLING_OFF, PLAY_IN_THE_AIR, SPEAR_TACKLE, OFFENSIVE_TACKLE, WALK_ON_A_PLAYER, TACKLE_AFTER_PASS, BRUTALITY, OBSTRUCTION, UNFAIR_PLAY, OTHER, NO_REASON
}
