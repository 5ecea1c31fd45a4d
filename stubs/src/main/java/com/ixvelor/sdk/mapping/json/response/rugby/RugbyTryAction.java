// Stand-in for the SDK's RugbyTryAction (outside code that can't be had here).
package com.ixvelor.sdk.mapping.json.response.rugby;

public enum RugbyTryAction {
    PENALTY_TRY, MAUL, OTHER, NO_REASON, INDIVIDUAL_ACTION, PASS_ACTION, TOUCH, QUICK_PLAY
}
