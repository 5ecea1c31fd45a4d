// Stand-in for the SDK's LocaleBean (outside code that can't be had here): the device's locale.
package com.ixvelor.sdk.core.helpers.bean;

import java.util.Locale;

public class LocaleBean {

    public Locale getLocale() {
        return Locale.getDefault();
    }
}
