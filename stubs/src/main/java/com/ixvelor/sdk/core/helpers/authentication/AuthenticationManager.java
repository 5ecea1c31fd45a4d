// Stand-in for the SDK's AuthenticationManager (outside code that can't be had here).
package com.ixvelor.sdk.core.helpers.authentication;

public interface AuthenticationManager {
}
