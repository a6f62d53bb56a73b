/*
 * Shows a Part Studio reference parameter as a tappable row in the generic title-and-message
 * layout held by the parent class. The constructor attaches the layout and then makes a tap post a
 * click event on the application bus, so subscribers decide what happens. onParameterUpdated shows
 * the model's display name in black or a fallback prompt in a light red colour. It always rewrites
 * the title, clearing it when there is no model.
 */
package com.ixbetor.app.views.parameters;

import android.content.Context;
import android.graphics.Color;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.BTReferenceParameterPartStudioViewClickEvent;
import com.ixbetor.app.models.parameter.BTParameterReferencePartStudioModel;
import com.pelratia.app.R;

public class BTReferenceParameterPartStudioView extends BTReferenceParameterView {
    public BTReferenceParameterPartStudioView(Context context) {
        super(context);

        // Attaches the layout before the tap listener below is set; the listener reads parameter
        // on each tap, so it sends the current model.
        initView();

        // Link onclick listeners to the generic container
        getBinding().parameterGeneric.setOnClickListener(view ->
                BTApplication.bus.post(new BTReferenceParameterPartStudioViewClickEvent(parameter)));
    }

    @Override
    protected void initView() {
        // The parent's binding is assigned only after its super(context) returns, so an initView
        // run before then finds null and returns; this override's real work happens from the
        // constructor.
        if (getBinding() == null) {
            return;
        }

        addView(getBinding().getRoot());
        onFinishInflate();
    }

    @Override
    protected void onParameterUpdated() {
        BTParameterReferencePartStudioModel partStudioParam = (BTParameterReferencePartStudioModel) getParameter();
        if (partStudioParam != null && partStudioParam.getDisplayName() != null) {
            getBinding().parameterGenericMessage.setText(partStudioParam.getDisplayName());
            getBinding().parameterGenericMessage.setTextColor(Color.BLACK);
        } else {
            getBinding().parameterGenericMessage.setText(R.string.reference_parameter_part_studio_message);
            getBinding().parameterGenericMessage.setTextColor(getResources().getColor(R.color.onshape_red_light));
        }
        // Passing null empties the title, unlike the sibling reference views, which keep the old
        // title when there is no model.
        getBinding().parameterGenericTitle.setText(partStudioParam != null ? partStudioParam.getName() : null);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Nothing additional necessary at the moment
    }
}
