/*
 * A switch row bound to a boolean parameter. onParameterUpdated copies the name and value into the
 * switch, and the check-change listener writes the user's toggles back to the model. Toggles made
 * by onParameterUpdated itself are skipped because they happen while
 * parameterChangingProgrammatically is true.
 */
package com.ixbetor.app.views.parameters;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SwitchCompat;

import com.ixbetor.app.models.parameter.BTBooleanParameterModel;
import com.pelratia.app.databinding.ArrayItemParameterBooleanBinding;

public class BTArrayItemParameterBooleanView extends BTArrayItemParameterBaseView{

	ArrayItemParameterBooleanBinding booleanBinding_;
	
	public BTArrayItemParameterBooleanView(Context context) {
		super(context);
	}
	
	@Override
	protected void initView() {
		booleanBinding_ = ArrayItemParameterBooleanBinding.inflate(LayoutInflater.from(getContext()));
		addView(booleanBinding_.getRoot());
		// This is called directly because the binding is inflated in code, and it wires the
		// listener once the binding exists. No parameter is set yet, so the base refresh is
		// skipped.
		onFinishInflate();
		return;
	}
	
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		booleanBinding_.parameterBooleanSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!this.parameterChangingProgrammatically) {
                this.getBooleanParameter().setValue(isChecked ? true : false);
            }
        });
		return;
	}
	
	@Override
	protected void onParameterUpdated() {
		BTBooleanParameterModel parameter = this.getBooleanParameter();
		booleanBinding_.parameterBooleanSwitch.setText(parameter.getName());
		booleanBinding_.parameterBooleanSwitch.setChecked(parameter.getValue());
		return;
	}
	
	private BTBooleanParameterModel getBooleanParameter() {
		return (BTBooleanParameterModel)this.getParameter();
	}

	public RelativeLayout getContainer(){
		return booleanBinding_.parameterBooleanContainer;
	}

	public SwitchCompat getParameterSwitch(){
		return booleanBinding_.parameterBooleanSwitch;
	}
}
