// Stand-in for the SDK's RugbyFaultReason (outside code that can't be had here).
package com.ixvelor.sdk.mapping.json.response.rugby;

public enum RugbyFaultReason {
    DANGEROUS_PLAY, KNOCK_ON, OFFSIDE, OTHER
}
