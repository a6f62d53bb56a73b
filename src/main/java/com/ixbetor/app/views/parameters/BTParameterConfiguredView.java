/*
 * Wraps a configured parameter by taking the parameter that applies to the feature model's current
 * configuration, turning it into its own model and hosting an ordinary parameter view for it
 * inside configuredViewLayout. setParameter does all of the building, so featureModel_ must be set
 * before it runs. Until then baseParameterView_ is null, and onParameterUpdated and
 * refreshParameter forward nothing. Later updates and refreshes are passed on to the hosted view.
 */
package com.ixbetor.app.views.parameters;

import android.content.Context;
import android.view.LayoutInflater;

import com.ixbetor.app.models.parameter.BTConfiguredParameterModel;
import com.ixbetor.app.models.parameter.BTParameterModel;
import com.ixbetor.app.models.parameter.BTParameterModelFactory;
import com.ixbetor.app.models.parameter.BTParameterReferenceImageModel;
import com.ixbetor.app.models.parameter.BTParameterReferenceJSONModel;
import com.ixbetor.app.models.parameter.BTParameterReferencePartStudioModel;
import com.ixbetor.app.models.parameter.BTParameterReferenceTableModel;
import com.ixbetor.serialize.bsedit.BTMConfiguredValue;
import com.pelratia.app.R;
import com.pelratia.app.databinding.ParameterConfiguredBinding;

/**
 * An editor for a configured parameter
 *
 */
public class BTParameterConfiguredView extends BTParameterBaseView {

    /**
     * Child view for the current configuration's parameter, replaced on every setParameter call.
     */
    BTParameterBaseView baseParameterView_;

    private ParameterConfiguredBinding binding_;

    public BTParameterConfiguredView(Context context) {
        super(context);
    }

    /**
     * This method is called when a subclass is initializing its view. It should not initialize
     * anything that needs to have a {@link BTParameterModel} set before it can correctly initialize.
     */
    @Override
    protected void initView() {
        binding_ = ParameterConfiguredBinding.inflate(LayoutInflater.from(getContext()));
        addView(binding_.getRoot());
        onFinishInflate();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    @Override
    protected void onParameterUpdated() {
    	if (baseParameterView_ != null){
    		baseParameterView_.onParameterUpdated();
    	}
    }

    private BTConfiguredParameterModel getConfiguredParameter() {
        return (BTConfiguredParameterModel) getParameter();
    }

    @Override
    public void setParameter(BTParameterModel parameterModel) {
        super.setParameter(parameterModel);
        // Create the current configuration view.
        BTParameterModel baseParamModel = BTParameterModelFactory.makeParameterModel(
                getConfiguredParameter().getParameterForConfiguration(featureModel_
                        .getCurrentConfiguration()),
                featureModel_, featureModel_.getGraphicsElementDataModel(), "");
        // The base model takes the configured parameter's spec. Its message object, when present,
        // takes the configured parameter's id rather than its own.
        baseParamModel.setParameterSpec(getConfiguredParameter().getParameterSpec());
        if (baseParamModel.getMessageObject() != null) {
            baseParamModel.getMessageObject().setParameterId(parameterModel.getId());
        }
        // Must run before setBaseParameterModel: it reads the base model the configured parameter
        // still holds, so the display name from the previous build carries over to the new one.
        setDisplayNameForReferenceParameter(baseParamModel);
        getConfiguredParameter().setBaseParameterModel(baseParamModel);

        // Create the view for the configured parameter.
        int confParamType = getViewTypeForParameter(baseParamModel, featureModel_);
        baseParameterView_ = getViewForType(confParamType, getContext(), featureModel_);
        // Set view type for read only handling
        baseParameterView_.setViewType(isViewOnly_);
        baseParameterView_.setParameter(baseParamModel);
        // Removes the previous child so that repeated setParameter calls leave just one hosted
        // view.
        binding_.configuredViewLayout.removeAllViewsInLayout();
        binding_.configuredViewLayout.addView(baseParameterView_);

        // Looks through the configured values for one whose node id equals the base model's
        // message node id, and gives that value's message object to the hosted parameter. The
        // first match wins; with no match the factory-built message object stays.
        if (baseParamModel.getMessageObject() != null) {
            for (BTMConfiguredValue value : getConfiguredParameter().getMessageObject().getValues()){
                if (value.getValue().getNodeId().equals(baseParameterView_.getParameter().getMessageObject().getNodeId())){
                    baseParameterView_.getParameter().setMessageObject(value.getValue());
                    break;
                }
            }
        }
    }

    /**
     * Copies the display name from the current base parameter model of this configured parameter
     * onto the given reference parameter model, if both are of the same reference type.
     */
    private void setDisplayNameForReferenceParameter(BTParameterModel baseParamModel) {
        // All four reference types are handled the same way: the name is copied only if the old
        // base model has the same class as the new one. On a first build, or after the type
        // changed, nothing is copied, and other parameter types pass through untouched.
        if (baseParamModel instanceof BTParameterReferenceImageModel) {
            if (parameter instanceof BTConfiguredParameterModel) {
                BTParameterModel thisBaseModel = ((BTConfiguredParameterModel) parameter).getBaseParameterModel();
                if (thisBaseModel instanceof BTParameterReferenceImageModel) {
                    ((BTParameterReferenceImageModel)baseParamModel).setDisplayName(((BTParameterReferenceImageModel) thisBaseModel).getDisplayName());
                }
            }
        } else if (baseParamModel instanceof BTParameterReferenceJSONModel) {
            if (parameter instanceof BTConfiguredParameterModel) {
                BTParameterModel thisBaseModel = ((BTConfiguredParameterModel) parameter).getBaseParameterModel();
                if (thisBaseModel instanceof BTParameterReferenceJSONModel) {
                    ((BTParameterReferenceJSONModel)baseParamModel).setDisplayName(((BTParameterReferenceJSONModel) thisBaseModel).getDisplayName());
                }
            }
        } else if (baseParamModel instanceof BTParameterReferenceTableModel) {
            if (parameter instanceof BTConfiguredParameterModel) {
                BTParameterModel thisBaseModel = ((BTConfiguredParameterModel) parameter).getBaseParameterModel();
                if (thisBaseModel instanceof BTParameterReferenceTableModel) {
                    ((BTParameterReferenceTableModel)baseParamModel).setDisplayName(((BTParameterReferenceTableModel) thisBaseModel).getDisplayName());
                }
            }
        } else if (baseParamModel instanceof  BTParameterReferencePartStudioModel) {
            if (parameter instanceof BTConfiguredParameterModel) {
                BTParameterModel thisBaseModel = ((BTConfiguredParameterModel) parameter).getBaseParameterModel();
                if (thisBaseModel instanceof BTParameterReferencePartStudioModel) {
                    ((BTParameterReferencePartStudioModel)baseParamModel).setDisplayName(((BTParameterReferencePartStudioModel) thisBaseModel).getDisplayName());
                }
            }
        }
    }

    @Override
    protected void refreshParameter() {
        super.refreshParameter();
        // Forwards the refresh so the hosted view redraws too; the view is null before the first
        // setParameter.
        if (baseParameterView_ != null){
            baseParameterView_.refreshParameter();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.parameter_configured;
    }
}
