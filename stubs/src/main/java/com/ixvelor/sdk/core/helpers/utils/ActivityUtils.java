// Stand-in for the SDK's ActivityUtils (outside code that can't be had here): starts the SMS and
// mail apps with the recipients and the text.
package com.ixvelor.sdk.core.helpers.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.util.List;

public final class ActivityUtils {

    public static void startSmsIntent(Context context, List<String> numbers, String message) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + TextUtils.join(";", numbers)));
        intent.putExtra("sms_body", message);
        context.startActivity(intent);
    }

    public static void startEmailIntent(Context context, List<String> emails, String subject, String message) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_EMAIL, emails.toArray(new String[0]));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, message);
        context.startActivity(intent);
    }
}
