/*
 * Shows an image reference parameter as a tappable row in the generic title-and-message layout
 * owned by the parent class. The constructor attaches that layout and makes a tap post a click
 * event on the application bus, so whoever subscribes handles it. onParameterUpdated fills the
 * title and message from the model, using a fallback string when the model has no display name.
 */
package com.ixbetor.app.views.parameters;

import android.content.Context;
import android.graphics.Color;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.BTReferenceParameterImageViewClickEvent;
import com.ixbetor.app.models.parameter.BTParameterReferenceImageModel;
import com.pelratia.app.R;

public class BTReferenceParameterImageView extends BTReferenceParameterView {
    public BTReferenceParameterImageView(Context context) {
        super(context);

        // Attaches the layout before the tap listener is set on it; the listener reads parameter
        // on each tap, so the event carries whatever model is set by then.
        initView();

        // Link onclick listeners to the generic container
        getBinding().parameterGeneric.setOnClickListener(view ->
                BTApplication.bus.post(new BTReferenceParameterImageViewClickEvent(parameter)));
    }

    @Override
    protected void initView() {
        // The parent assigns its binding only after its own super(context) returns, so an initView
        // reached before that finds null and does nothing; the constructor's call is the one that
        // attaches the layout.
        if (getBinding() == null) {
            return;
        }

        addView(getBinding().getRoot());
        onFinishInflate();
    }

    @Override
    protected void onParameterUpdated() {
        BTParameterReferenceImageModel imageParam = (BTParameterReferenceImageModel) getParameter();
        if (imageParam != null && imageParam.getDisplayName() != null) {
            getBinding().parameterGenericMessage.setText(imageParam.getDisplayName());
        } else {
            getBinding().parameterGenericMessage.setText(R.string.reference_parameter_image_message);
        }
        // The message stays black even when the fallback text is shown.
        getBinding().parameterGenericMessage.setTextColor(Color.BLACK);
        if (imageParam != null) {
            getBinding().parameterGenericTitle.setText(imageParam.getName());
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Nothing additional necessary at the moment
    }
}
