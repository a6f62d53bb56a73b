/*
 * Reuses the query list view for a configured parameter by taking the query list model nested
 * inside the configured model, and inflates its own configured layout.
 */
package com.ixbetor.app.views.parameters;

import android.content.Context;

import com.ixbetor.app.models.parameter.BTConfiguredParameterModel;
import com.ixbetor.app.models.parameter.BTQueryListParameterModel;
import com.pelratia.app.R;

/**
 * Class used to display a configured parameter that actually contains a querylist.
 */
public class BTConfiguredParameterQueryListView extends BTParameterQueryListView {

    public BTConfiguredParameterQueryListView(Context context) {
        super(context);
    }

    @Override
    public BTQueryListParameterModel getQueryListParameter() {
        // Requires a configured model in parameter. The inner query list model is what the
        // inherited query list logic then works on.
        return ((BTConfiguredParameterModel)parameter).getQueryListParameterModel();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.configured_parameter_querylist;
    }

}
