// Stand-in for the SDK's EventDetailModificationEnabled qualifier (outside code that can't be had here).
package com.ixvelor.sdk.calendar.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface EventDetailModificationEnabled {
}
