/*
 * Owns the generic title-and-message layout shared by the reference parameter views that extend
 * it. The binding is inflated once in the constructor, and subclasses attach its root and override
 * onParameterUpdated. The default rendering shows the parameter name with a not-supported message.
 */
package com.ixbetor.app.views.parameters;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.ixbetor.app.models.parameter.BTParameterModel;
import com.pelratia.app.R;
import com.pelratia.app.databinding.ParameterGenericBinding;

public class BTReferenceParameterView extends BTParameterBaseView {
    private final ParameterGenericBinding binding_;

    public BTReferenceParameterView(Context context) {
        super(context);
        // Inflated without a parent, so nothing is attached here; subclasses add getRoot() in
        // their own initView.
        binding_ = ParameterGenericBinding.inflate(LayoutInflater.from(context));
    }

    protected ParameterGenericBinding getBinding() {
        return binding_;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Nothing additional necessary at the moment
    }

    @Override
    protected void onParameterUpdated() {
        // Requires a non-null parameter, since getName is called on it unconditionally.
        BTParameterModel refParam = getParameter();
        binding_.parameterGenericTitle.setText(refParam.getName());
        binding_.parameterGenericMessage.setText(R.string.parameter_message_not_supported);
    }

    public RelativeLayout getContainer() {
        return binding_.parameterGeneric;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.parameter_generic;
    }

    public void onRootViewClicked() {}
}
