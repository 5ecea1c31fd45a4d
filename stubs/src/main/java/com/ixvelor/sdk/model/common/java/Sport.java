// Stand-in for the SDK's Sport (outside code that can't be had here).
package com.ixvelor.sdk.model.common.java;

public enum Sport {
    RUGBY
}
