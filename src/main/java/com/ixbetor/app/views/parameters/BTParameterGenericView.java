/*
 * Fallback editor that shows only the parameter's name and a fixed not-supported message; it has
 * no input controls and writes nothing to the model.
 */
package com.ixbetor.app.views.parameters;

import android.content.Context;
import android.view.LayoutInflater;

import com.ixbetor.app.models.parameter.BTParameterModel;
import com.pelratia.app.R;
import com.pelratia.app.databinding.ParameterGenericBinding;

/**
 * A generic parameter implementation.  This class is basically a failsafe view for any parameters
 * that are unable to be understood.
 */
public class BTParameterGenericView extends BTParameterBaseView {

    private ParameterGenericBinding binding_;

    public BTParameterGenericView(Context context) {
        super(context);
    }

    @Override
    protected void initView() {
        binding_ = ParameterGenericBinding.inflate(LayoutInflater.from(getContext()));
        addView(binding_.getRoot());
        onFinishInflate();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    @Override
    protected void onParameterUpdated() {
        BTParameterModel parameter = getParameter();
        // Both texts are set on every update, but only the title depends on the parameter.
        binding_.parameterGenericTitle.setText(parameter.getName());
        binding_.parameterGenericMessage.setText(R.string.parameter_message_not_supported);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.parameter_generic;
    }
}
