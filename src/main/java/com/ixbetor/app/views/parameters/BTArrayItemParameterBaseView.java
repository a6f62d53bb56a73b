/*
 * An abstract FrameLayout base for array item parameter rows, whose constructor runs the
 * subclass's initView. Each later setParameter pushes the model into the views through
 * onParameterUpdated. refreshParameter wraps that call in the parameterChangingProgrammatically
 * flag, so subclass listeners can skip writing back values the code itself set.
 */
package com.ixbetor.app.views.parameters;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.FrameLayout;

import com.ixbetor.app.models.parameter.BTParameterModel;
import com.pelratia.app.R;

public abstract class BTArrayItemParameterBaseView extends FrameLayout {

	protected BTParameterModel parameter;
	protected boolean parameterChangingProgrammatically;
	protected boolean viewOnly;

	public BTArrayItemParameterBaseView(Context context) {
		super(context);
		// initView runs inside this constructor, before the subclass's own field initializers. A
		// subclass field assigned there must therefore have no initializer, or it is reset
		// afterwards.
		initView();
		return;
	}

	protected abstract void initView();
	
	/**
	 * Subclasses dereference the model in onParameterUpdated, so pass a non-null parameter.
	 */
	public void setParameter(BTParameterModel parameter) {
		this.parameter = parameter;
		refreshParameter();
		return;
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		if (parameter != null) {
			refreshParameter();
		}
		return;
	}
	
	/**
	 * Use this method to change the view based on the parameter value
	 * 
	 */
	protected abstract void onParameterUpdated();
	
	/**
	 * Do not override this method, override onParameterUpdated() for your custom
	 * views.
	 * 
	 */
	protected void refreshParameter() {
		parameterChangingProgrammatically = true;
		onParameterUpdated();
		parameterChangingProgrammatically = false;
		return;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		this.setBackground(getContext().getDrawable(R.drawable.black_border_for_array_items));
	}
	
	public BTParameterModel getParameter() {
		return parameter;
	}

	public boolean isViewOnly() {
		return viewOnly;
	}

	public void setViewOnly(boolean viewOnly) {
		this.viewOnly = viewOnly;
	}
}
