/*
 * Wraps each taxonomy in a multiple-choice spinner item, keeping the input order.
 */
package com.ixvelor.mycoachclassic.helpers.extractor;

import com.ixvelor.mycoachclassic.view.adapter.item.SpinnerMultipleTaxonomyItem;
import com.ixvelor.sdk.model.local.entities.java.Taxonomy;

import java.util.ArrayList;
import java.util.List;

public final class TaxonomyExtractor {

    /**
     * One unchecked item for each taxonomy, in the same order.
     */
    public static List<SpinnerMultipleTaxonomyItem> taxonomiesToSpinnerMultipleItems(List<Taxonomy> taxonomies) {
        List<SpinnerMultipleTaxonomyItem> items = new ArrayList<>();
        for (Taxonomy taxonomy : taxonomies) {
            // False is the item's initial checked state; an empty input gives an empty list.
            items.add(new SpinnerMultipleTaxonomyItem(taxonomy, false));
        }
        return items;
    }
}
