/*
 * A reference-image parameter row on the generic parameter layout. It shows the parameter name as
 * the title, and either the display name in black or a prompt message in orange. A click on the
 * generic view posts a BTReferenceParameterImageViewClickEvent carrying the parameter on the
 * application bus. Each draw applies the black bordered background used by array items.
 */
package com.ixbetor.app.views.parameters;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.BTReferenceParameterImageViewClickEvent;
import com.ixbetor.app.models.parameter.BTParameterReferenceImageModel;
import com.pelratia.app.R;

public class BTArrayItemReferenceParameterImageView extends
		BTReferenceParameterView {

	public BTArrayItemReferenceParameterImageView(Context context) {
		super(context);
		return;
	}

	@Override
	protected void onParameterUpdated() {
		BTParameterReferenceImageModel parameter = (BTParameterReferenceImageModel) this
				.getParameter();
		if (parameter != null && parameter.getDisplayName() != null) {
			this.getBinding().parameterGenericMessage.setText(parameter.getDisplayName());
			this.getBinding().parameterGenericMessage.setTextColor(Color.BLACK);
		} else {
			this.getBinding().parameterGenericMessage.setText(R.string.reference_parameter_image_message);
			this.getBinding().parameterGenericMessage.setTextColor(getResources().getColor(R.color.onshape_orange_medium));
		}
		if (parameter != null) {
			this.getBinding().parameterGenericTitle.setText(parameter.getName());
		}
		return;
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
	}

	/**
	 * Over-ide this methof if you need to handle clicks to the parameter view.
	 */
	@Override
	public void onRootViewClicked() {
		// Rather than handling a click itself, this installs the listener, and each call replaces
		// the previous one.
		this.getBinding().parameterGeneric
				.setOnClickListener((view) -> {
					// The parameter field is read when the click happens, so the event carries
					// whichever parameter is set at that time.
					BTApplication.bus
							.post(new BTReferenceParameterImageViewClickEvent(
									BTArrayItemReferenceParameterImageView.this.parameter));
				});
		return;
	}


	@Override
	protected int getLayoutId() {
		return R.layout.array_item_parameter_generic;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		this.setBackground(getContext().getDrawable(R.drawable.black_border_for_array_items));
	}
}
