/*
 * Shows one table reference parameter as a row inside an array parameter's item list. Its name
 * goes in the title and its display name goes in the message. When no display name is set, a
 * table-specific prompt is shown in orange instead. A tap on the row posts a table click event
 * holding the parameter to the application bus.
 */
package com.ixbetor.app.views.parameters;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.BTReferenceParameterTableViewClickEvent;
import com.ixbetor.app.models.parameter.BTParameterReferenceTableModel;
import com.pelratia.app.R;

public class BTArrayItemReferenceParameterTableView extends BTReferenceParameterView {

    public BTArrayItemReferenceParameterTableView(Context context) {
        super(context);
    }

    @Override
    protected void onParameterUpdated() {
        // The cast needs a table reference model. A null model keeps the old title and shows the
        // prompt.
        BTParameterReferenceTableModel referenceParameterTableModel = (BTParameterReferenceTableModel) getParameter();

        if (referenceParameterTableModel != null && referenceParameterTableModel.getDisplayName() != null) {
            getBinding().parameterGenericMessage.setText(referenceParameterTableModel.getDisplayName());
            getBinding().parameterGenericMessage.setTextColor(Color.BLACK);
        } else {
            // The table prompt string and an orange colour resource stand in until the model
            // carries a display name.
            getBinding().parameterGenericMessage.setText(R.string.reference_parameter_table_message);
            getBinding().parameterGenericMessage.setTextColor(getResources().getColor(R.color.onshape_orange_medium));
        }
        if (referenceParameterTableModel != null) {
            getBinding().parameterGenericTitle.setText(referenceParameterTableModel.getName());
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Reapplies the black array-item border as background whenever the view draws.
        this.setBackground(getContext().getDrawable(R.drawable.black_border_for_array_items));
    }

    @Override
    public void onRootViewClicked() {
        // The posted event holds whatever parameter is set when the tap occurs.
        getBinding().parameterGeneric.setOnClickListener( v ->
                BTApplication.bus.post(new BTReferenceParameterTableViewClickEvent(
                        parameter)
                )
        );
    }
}
