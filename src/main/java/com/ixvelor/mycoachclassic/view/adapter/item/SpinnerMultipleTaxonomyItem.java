package com.ixvelor.mycoachclassic.view.adapter.item;

import com.ixvelor.sdk.model.local.entities.java.Taxonomy;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * A taxonomy offered in a multiple choice, and whether it is chosen.
 */
@Data
@AllArgsConstructor
public class SpinnerMultipleTaxonomyItem {
    public Taxonomy item;
    public boolean checked;
}
