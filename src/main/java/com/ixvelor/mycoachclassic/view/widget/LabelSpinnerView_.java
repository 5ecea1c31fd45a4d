package com.ixvelor.mycoachclassic.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.ixvelor.mycoachclassic.R;

/**
 * LabelSpinnerView that inflates its layout into itself when it is inflated, and binds its views.
 */
public final class LabelSpinnerView_
    extends LabelSpinnerView
{

    public LabelSpinnerView_(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onFinishInflate() {
        inflate(getContext(), R.layout.view_label_spinner, this);
        textViewItemLabel = findViewById(R.id.textViewItemLabel);
        spinner = findViewById(R.id.spinner);
        initViews();
        super.onFinishInflate();
    }

}
