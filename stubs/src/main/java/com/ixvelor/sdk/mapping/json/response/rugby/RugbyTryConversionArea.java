// Stand-in for the SDK's RugbyTryConversionArea (outside code that can't be had here).
package com.ixvelor.sdk.mapping.json.response.rugby;

public enum RugbyTryConversionArea {
    RIGHT, CENTER, LEFT
}
