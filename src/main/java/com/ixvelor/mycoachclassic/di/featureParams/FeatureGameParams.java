/*
 * Holds three independent game feature flags, each fixed once by the generated all-arguments
 * constructor.
 */
package com.ixvelor.mycoachclassic.di.featureParams;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public class FeatureGameParams {
    public final boolean isCompositionEnabled;
    public final boolean isScoutingEnabled;
    public final boolean isConvocationEnabled;
}
