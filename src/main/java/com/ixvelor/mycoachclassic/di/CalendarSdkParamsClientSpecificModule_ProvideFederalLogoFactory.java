/*
 * Lets Dagger obtain the @CalendarFederalLogo Integer from a CalendarSdkParamsClientSpecificModule
 * instance. Both get() and the static provideFederalLogo end in the module's own method.
 */
package com.ixvelor.mycoachclassic.di;

import dagger.internal.Factory;

import javax.annotation.Nullable;

public final class CalendarSdkParamsClientSpecificModule_ProvideFederalLogoFactory
    implements Factory<Integer> {
  public final CalendarSdkParamsClientSpecificModule module;

  public CalendarSdkParamsClientSpecificModule_ProvideFederalLogoFactory(
      CalendarSdkParamsClientSpecificModule module) {
    this.module = module;
  }

  @Override
  @Nullable
  public Integer get() {
    return provideFederalLogo(module);
  }

  public static CalendarSdkParamsClientSpecificModule_ProvideFederalLogoFactory create(
      CalendarSdkParamsClientSpecificModule module) {
    return new CalendarSdkParamsClientSpecificModule_ProvideFederalLogoFactory(module);
  }

  @Nullable
  public static Integer provideFederalLogo(CalendarSdkParamsClientSpecificModule instance) {
    return instance.provideCalendarFederalLogo();
  }
}
