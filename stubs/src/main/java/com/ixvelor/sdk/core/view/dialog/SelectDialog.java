// Stand-in for the SDK's SelectDialog (outside code that can't be had here): a list of choices in
// an AlertDialog.
package com.ixvelor.sdk.core.view.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.StringRes;

public final class SelectDialog {

    public static AlertDialog.Builder build(Context context, String[] items, DialogInterface.OnClickListener listener) {
        return new AlertDialog.Builder(context).setItems(items, listener);
    }

    public static AlertDialog.Builder build(Context context, @StringRes int title, String[] items, DialogInterface.OnClickListener listener) {
        return build(context, items, listener).setTitle(title);
    }
}
