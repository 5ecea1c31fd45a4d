// Stand-in for the SDK's SpinnerItem (outside code that can't be had here): a spinner row.
package com.ixvelor.sdk.core.view.adapter.item;

import lombok.Builder;
import lombok.Getter;

@Getter
@Builder
public class SpinnerItem {
    public String label;
    public int viewType;
}
