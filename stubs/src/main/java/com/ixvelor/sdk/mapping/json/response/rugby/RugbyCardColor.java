// Stand-in for the SDK's RugbyCardColor (outside code that can't be had here).
package com.ixvelor.sdk.mapping.json.response.rugby;

public enum RugbyCardColor {
    YELLOW, RED
}
