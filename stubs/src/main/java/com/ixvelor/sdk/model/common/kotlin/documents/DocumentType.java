// Stand-in for the SDK's DocumentType (outside code that can't be had here).
package com.ixvelor.sdk.model.common.kotlin.documents;

public enum DocumentType {
    STREAMING_HLS
}
