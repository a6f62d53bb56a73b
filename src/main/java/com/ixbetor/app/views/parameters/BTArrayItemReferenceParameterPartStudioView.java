/*
 * Shows one Part Studio reference parameter as a row inside an array parameter's item list. It
 * reuses the generic array-item layout, putting the parameter name in the title and the chosen
 * display name in the message. A tap on the row posts a Part Studio click event carrying the
 * parameter to the application bus. Each update re-reads the model, so the texts always follow the
 * latest setParameter call.
 */
package com.ixbetor.app.views.parameters;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.BTReferenceParameterPartStudioViewClickEvent;
import com.ixbetor.app.models.parameter.BTParameterReferencePartStudioModel;
import com.pelratia.app.R;

public class BTArrayItemReferenceParameterPartStudioView extends BTReferenceParameterView {

    public BTArrayItemReferenceParameterPartStudioView(Context context) {
        super(context);
    }

    @Override
    protected void onParameterUpdated() {
        // A Part Studio reference model is required. Another model type fails the cast with
        // ClassCastException, while null shows the prompt and skips the title.
        BTParameterReferencePartStudioModel referenceParameterPartStudioModel = (BTParameterReferencePartStudioModel)getParameter();

        if (referenceParameterPartStudioModel != null && referenceParameterPartStudioModel.getDisplayName() != null) {
            getBinding().parameterGenericMessage.setText(referenceParameterPartStudioModel.getDisplayName());
            getBinding().parameterGenericMessage.setTextColor(Color.BLACK);
        } else {
            // With no display name the row shows the Part Studio prompt string in an orange colour
            // resource, marking that a choice is still missing.
            getBinding().parameterGenericMessage.setText(R.string.reference_parameter_part_studio_message);
            getBinding().parameterGenericMessage.setTextColor(getResources().getColor(R.color.onshape_orange_medium));
        }
        if (referenceParameterPartStudioModel != null) {
            getBinding().parameterGenericTitle.setText(referenceParameterPartStudioModel.getName());
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Sets the array-item border as the background on every draw pass.
        this.setBackground(getContext().getDrawable(R.drawable.black_border_for_array_items));
    }

    @Override
    public void onRootViewClicked() {
        // Only the parameterGeneric view inside the layout gets the listener. The event reads the
        // parameter field at click time.
        getBinding().parameterGeneric.setOnClickListener( v ->
            BTApplication.bus.post(
                    new BTReferenceParameterPartStudioViewClickEvent(
                            parameter)
            )
        );
    }

    @Override
    protected int getLayoutId() {
        // Returns the generic array-item layout shared by the JSON and Part Studio array-item
        // views, so the binding fields used above exist.
        return R.layout.array_item_parameter_generic;
    }


}
