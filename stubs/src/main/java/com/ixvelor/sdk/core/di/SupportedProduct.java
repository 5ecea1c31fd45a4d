// Stand-in for the SDK's SupportedProduct (outside code that can't be had here).
package com.ixvelor.sdk.core.di;

public enum SupportedProduct {
    CLASSIC
}
