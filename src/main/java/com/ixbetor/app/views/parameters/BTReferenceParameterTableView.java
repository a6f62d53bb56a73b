/*
 * Shows a table reference parameter as a tappable row in the generic title-and-message layout
 * owned by the parent class. The constructor attaches the layout and makes a tap post a click
 * event on the application bus for subscribers to handle. onParameterUpdated shows the model's
 * display name in black, or a fallback prompt in an orange colour when there is none, and sets the
 * title only when a model exists.
 */
package com.ixbetor.app.views.parameters;

import android.content.Context;
import android.graphics.Color;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.BTReferenceParameterTableViewClickEvent;
import com.ixbetor.app.models.parameter.BTParameterReferenceTableModel;
import com.pelratia.app.R;

public class BTReferenceParameterTableView extends BTReferenceParameterView {
    public BTReferenceParameterTableView(Context context) {
        super(context);

        // Attaches the layout before the listener below is registered; the listener reads
        // parameter at tap time, so the event carries the model set by then.
        initView();

        // Link onclick listeners to the generic container
        getBinding().parameterGeneric.setOnClickListener(view ->
                BTApplication.bus.post(new BTReferenceParameterTableViewClickEvent(parameter)));
    }

    @Override
    protected void initView() {
        // binding_ in the parent is assigned after its super(context) returns, so a call reaching
        // here earlier sees null and skips; the constructor's call attaches the layout.
        if (getBinding() == null) {
            return;
        }

        addView(getBinding().getRoot());
        onFinishInflate();
    }

    @Override
    protected void onParameterUpdated() {
        BTParameterReferenceTableModel tableParam = (BTParameterReferenceTableModel) getParameter();
        if (tableParam != null && tableParam.getDisplayName() != null) {
            getBinding().parameterGenericMessage.setText(tableParam.getDisplayName());
            getBinding().parameterGenericMessage.setTextColor(Color.BLACK);
        } else {
            getBinding().parameterGenericMessage.setText(R.string.reference_parameter_table_message);
            // The fallback colour flags a parameter with no selected table.
            getBinding().parameterGenericMessage.setTextColor(getResources().getColor(R.color.onshape_orange_medium));
        }
        if (tableParam != null) {
            getBinding().parameterGenericTitle.setText(tableParam.getName());
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Nothing additional necessary at the moment
    }
}
