// Stand-in for the SDK's ErrorView (outside code that can't be had here).
package com.ixvelor.sdk.core.view;

public interface ErrorView {
    void showLoadingError();
}
