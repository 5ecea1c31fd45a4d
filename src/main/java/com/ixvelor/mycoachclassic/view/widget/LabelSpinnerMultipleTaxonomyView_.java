/*
 * After XML inflation, this subclass inflates its own layout into itself, looks up both TextViews,
 * routes clicks on the value to showChoice and then applies the caption.
 */
package com.ixvelor.mycoachclassic.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.ixvelor.mycoachclassic.R;

/**
 * LabelSpinnerMultipleTaxonomyView that inflates its layout into itself when it is inflated, and binds its views.
 */
public final class LabelSpinnerMultipleTaxonomyView_
    extends LabelSpinnerMultipleTaxonomyView
{

    public LabelSpinnerMultipleTaxonomyView_(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onFinishInflate() {
        inflate(getContext(), R.layout.view_label_spinner_multiple_taxonomy, this);
        textViewItemLabel = findViewById(R.id.textViewItemLabel);
        textViewItemValue = findViewById(R.id.textViewItemValue);
        textViewItemValue.setOnClickListener(view -> showChoice());
        // This must follow the findViewById calls, because textViewItemLabel is still null before
        // them.
        initViews();
        super.onFinishInflate();
    }

}
