package com.ixvelor.mycoachclassic.di;

import android.content.Context;

import com.ixvelor.mycoachclassic.R;

import javax.inject.Inject;

/**
 * Where the club's API is, a setting of the app's resources.
 */
public class ApiConfiguration {
    public final Context context;

    @Inject
    public ApiConfiguration(Context context) {
        this.context = context;
    }

    public String getApiUrl() {
        return context.getString(R.string.api_url);
    }
}
