/*
 * Holds the document feature's single flag, fixed once by the generated all-arguments constructor.
 */
package com.ixvelor.mycoachclassic.di.featureParams;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public class FeatureDocumentParams {
    public final boolean isDocumentSharingEnabled;
}
