// Stand-in for the SDK's LoadView (outside code that can't be had here).
package com.ixvelor.sdk.core.view;

public interface LoadView {
    void showLoading();

    void hideLoading();
}
