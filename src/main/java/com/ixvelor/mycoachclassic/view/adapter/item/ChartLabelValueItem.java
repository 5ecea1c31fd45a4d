package com.ixvelor.mycoachclassic.view.adapter.item;

import lombok.Builder;
import lombok.Getter;

/**
 * One label and value row of a statistics chart legend.
 */
@Getter
@Builder
public class ChartLabelValueItem {
    public String label;
    public String value;
}
