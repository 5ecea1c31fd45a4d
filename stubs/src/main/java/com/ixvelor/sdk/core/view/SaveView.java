// Stand-in for the SDK's SaveView (outside code that can't be had here).
package com.ixvelor.sdk.core.view;

public interface SaveView {
    void showSavingError();

    void showSavingSuccess();
}
