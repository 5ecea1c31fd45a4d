// Stand-in for the SDK's RugbySubstitutionReason (outside code that can't be had here).
package com.ixvelor.sdk.mapping.json.response.rugby;

public enum RugbySubstitutionReason {
    CONCUSSION, INJURY, TACTICAL_CHOICE
}
