/*
 * Binds the calendar SDK's federal logo to null. @Nullable lets Dagger accept the null and
 * requires nullable injection sites.
 */
package com.ixvelor.mycoachclassic.di;

import com.ixvelor.sdk.calendar.di.CalendarFederalLogo;

import dagger.Module;
import dagger.Provides;

import javax.annotation.Nullable;

@Module
public class CalendarSdkParamsClientSpecificModule {
    @CalendarFederalLogo
    @Provides
    @Nullable
    public Integer provideCalendarFederalLogo() {
        return null;
    }
}
