/*
 * Shows a JSON reference parameter as a tappable row in the generic title-and-message layout from
 * the parent class. The constructor attaches the layout and makes a tap post a click event on the
 * application bus for subscribers to handle. onParameterUpdated shows the model's display name in
 * black, or a fallback prompt in an orange colour when there is none, and sets the title from the
 * model's name.
 */
package com.ixbetor.app.views.parameters;

import android.content.Context;
import android.graphics.Color;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.BTReferenceParameterJsonViewClickEvent;
import com.ixbetor.app.models.parameter.BTParameterReferenceJSONModel;
import com.pelratia.app.R;

public class BTReferenceParameterJSONView extends BTReferenceParameterView {

    public BTReferenceParameterJSONView(Context context) {
        super(context);
        initView();

        // The lambda reads parameter when tapped, not when registered, so the event carries the
        // current model.
        getBinding().parameterGeneric.setOnClickListener(view ->
                BTApplication.bus.post(new BTReferenceParameterJsonViewClickEvent(parameter)));
    }

    @Override
    protected void initView() {
        // binding_ in the parent is assigned after its super(context) returns, so an earlier call
        // lands here with null; the constructor's own call then attaches the layout.
        if (getBinding() == null) {
            return;
        }


        addView(getBinding().getRoot());
        onFinishInflate();
    }

    @Override
    protected void onParameterUpdated() {
        BTParameterReferenceJSONModel jsonParam = (BTParameterReferenceJSONModel) getParameter();
        if (jsonParam != null && jsonParam.getDisplayName() != null) {
            getBinding().parameterGenericMessage.setText(jsonParam.getDisplayName());
            getBinding().parameterGenericMessage.setTextColor(Color.BLACK);
        } else {
            getBinding().parameterGenericMessage.setText(R.string.reference_parameter_json_message);
            // The coloured fallback marks the parameter as still lacking a selected reference.
            getBinding().parameterGenericMessage.setTextColor(getResources().getColor(R.color.onshape_orange_medium));
        }
        // With no model the title keeps whatever text it already had.
        if (jsonParam != null) {
            getBinding().parameterGenericTitle.setText(jsonParam.getName());
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Nothing additional necessary at the moment
    }
}
