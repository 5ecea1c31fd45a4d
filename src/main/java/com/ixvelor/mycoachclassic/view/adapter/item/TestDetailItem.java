package com.ixvelor.mycoachclassic.view.adapter.item;

import lombok.Builder;
import lombok.Getter;

/**
 * One labelled detail of a test: its name, description or unit.
 */
@Getter
@Builder
public class TestDetailItem {
    public String label;
    public String value;
}
