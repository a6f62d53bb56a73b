/*
 * Shows one JSON reference parameter as a row inside an array parameter's item list, with the
 * parameter name as title and its display name as message. Each update refreshes both texts.
 * onRootViewClicked attaches a listener that posts the parameter on the application bus, where a
 * subscriber handles the tap.
 */
package com.ixbetor.app.views.parameters;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.BTReferenceParameterJsonViewClickEvent;
import com.ixbetor.app.models.parameter.BTParameterReferenceJSONModel;
import com.pelratia.app.R;

public class BTArrayItemReferenceParameterJSONView extends BTReferenceParameterView {

    public BTArrayItemReferenceParameterJSONView(Context context) {
        super(context);
    }

    @Override
    protected void onParameterUpdated() {
        // The cast expects a JSON reference model, and any other model type throws
        // ClassCastException here. A null model takes the placeholder branch and leaves the title
        // as it was.
        BTParameterReferenceJSONModel referenceParameterJSONModel = (BTParameterReferenceJSONModel) getParameter();

        if (referenceParameterJSONModel != null && referenceParameterJSONModel.getDisplayName() != null) {
            getBinding().parameterGenericMessage.setText(referenceParameterJSONModel.getDisplayName());
            getBinding().parameterGenericMessage.setTextColor(Color.BLACK);
        } else {
            // No display name yet means nothing has been chosen, so a prompt string in an orange
            // colour resource replaces the black value text.
            getBinding().parameterGenericMessage.setText(R.string.reference_parameter_json_message);
             getBinding().parameterGenericMessage.setTextColor(getResources().getColor(R.color.onshape_orange_medium));
        }
        if (referenceParameterJSONModel != null) {
            getBinding().parameterGenericTitle.setText( referenceParameterJSONModel.getName());
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Applies the bordered array-item background each time the view is drawn, so every row in
        // the array list gets the same frame.
        this.setBackground(getContext().getDrawable(R.drawable.black_border_for_array_items));
    }

    @Override
    public void onRootViewClicked() {
        // The lambda reads the parameter field when the click happens, so a later setParameter
        // call changes what the event carries without registering the listener again.
        getBinding().parameterGeneric.setOnClickListener(v ->
                BTApplication.bus.post(new BTReferenceParameterJsonViewClickEvent(parameter))
        );
    }

    @Override
    protected int getLayoutId() {
        return R.layout.array_item_parameter_generic;
    }
}
