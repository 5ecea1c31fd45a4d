// Stand-in for the SDK's ViewUtils (outside code that can't be had here).
package com.ixvelor.sdk.core.helpers.utils;

import android.content.DialogInterface;

public final class ViewUtils {

    public static DialogInterface.OnClickListener doNothingOnClickListener() {
        return (dialog, which) -> { };
    }
}
