// Stand-in for the SDK's DocumentMainCategory qualifier (outside code that can't be had here).
package com.ixvelor.sdk.core.di.qualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface DocumentMainCategory {
}
