/*
 * Parameter object for the test switch, with no fields or behaviour.
 */
package com.ixvelor.mycoachclassic.di.featureParams;

public class FeatureTestParams {
}
