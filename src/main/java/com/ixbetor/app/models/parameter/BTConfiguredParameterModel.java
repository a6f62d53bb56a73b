/*
 * Wraps a configured parameter by picking, from its values, the one that is active for the
 * feature's current configuration, then delegating to an ordinary parameter model built from that
 * value. The constructor runs in a fixed order: store the configured message, resolve the active
 * parameter, give it the custom id if it has none, build the base model through the factory, then
 * stamp the configured parameter id onto the base model's message. Spec changes and visibility
 * lookups are passed down to the base model, and query-list checks look through it.
 */
package com.ixbetor.app.models.parameter;

import android.text.TextUtils;

import com.ixbetor.app.models.BTFeatureModel;
import com.ixbetor.app.utils.BTUtils;
import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.bsedit.BTMParameterConfigured;
import com.ixbetor.serialize.bsedit.BTParameterSpec;

import java.io.Serializable;
import java.util.List;

public class BTConfiguredParameterModel extends BTParameterModel implements Serializable {

    public BTConfiguredParameterModel(BTMParameterConfigured message, BTFeatureModel featureModel, String customId) {
        setMessageObject(message);
        this.featureModel_ = featureModel;
        // featureModel_ and messageObject_ must be set before this call, because the lookup reads
        // the configured message's configuration parameter id and its value list.
        BTMParameter activeParameter = getParameterForConfiguration(featureModel_.getCurrentConfiguration());
        // The custom id is copied onto the active parameter only when that parameter has no id of
        // its own and the custom id is non-empty.
        if ( activeParameter != null &&
                TextUtils.isEmpty(activeParameter.getParameterId()) &&
                !TextUtils.isEmpty(customId)){
            activeParameter.setParameterId(customId);
        }
        BTMParameter param = activeParameter;
        baseParameterModel_ = BTParameterModelFactory.makeParameterModel(param,
                featureModel_, featureModel_.getGraphicsElementDataModel(), customId);
        parameterId_ = messageObject_.getParameterId();
        // Base models of these types keep the active parameter's message. Every other type has its
        // message replaced by the configured message itself.
        if (baseParameterModel_ instanceof BTEnumParameterModel||
                baseParameterModel_ instanceof BTBaseQuantityParameterModel ||
                baseParameterModel_ instanceof BTBooleanParameterModel ||
                baseParameterModel_ instanceof BTFeatureListParameterModel ||
                baseParameterModel_ instanceof BTStringParameterModel ||
                baseParameterModel_ instanceof BTLookupTablePathParameterModel){
        } else{
            baseParameterModel_.setMessageObject(message);
        }
        // Whichever message the base model ends up with, its parameter id is overwritten with the
        // configured parameter's id, so both models answer to the same id.
        baseParameterModel_.getMessageObject().setParameterId(parameterId_);
    }

    public BTMParameterConfigured getMessageObject() {
        return messageObject_;
    }

    @Override
    public String getId() {
        return parameterId_;
    }

    @Override
    public void setMessageObject(BTMParameter obj) {
        messageObject_ = (BTMParameterConfigured)obj;
    }

    @Override
    public BTParameterSpec getParameterSpec() {
        return parameterSpec_;
    }

    @Override
    public void setParameterSpec(BTParameterSpec spec) {
        parameterSpec_ = spec;
        // The spec is stored here and also passed down to the base model whenever one is set.
        if (this.baseParameterModel_ != null)
            this.baseParameterModel_.setParameterSpec(parameterSpec_);
    }
    
    public BTMParameter getParameterForConfiguration(List<BTMParameter> configuration) {
        return BTUtils.findActiveParameterValue(messageObject_.getConfigurationParameterId(),
                messageObject_.getValues(), configuration);
    }

    @Override
    public String getVisibilityValue() {
        return baseParameterModel_.getVisibilityValue();
    }

	public BTParameterModel getBaseParameterModel() {
		return baseParameterModel_;
	}

	public void setBaseParameterModel(BTParameterModel baseParameterModel_) {
		this.baseParameterModel_ = baseParameterModel_;
	}

	/**
	 * This is an unchecked cast. Callers should check isQueryListType first, because any other
	 * base model type throws ClassCastException.
	 */
	public BTQueryListParameterModel getQueryListParameterModel() {
		return (BTQueryListParameterModel) baseParameterModel_;
	}

	@Override
	public boolean isQueryListType() {
		return baseParameterModel_ instanceof BTQueryListParameterModel;
	}

	/**
	 * The message, spec and base model are transient, so after deserialization only parameterId_
	 * remains and the others must be set again.
	 */
	transient BTMParameterConfigured messageObject_;
    transient BTParameterSpec parameterSpec_;
    transient BTParameterModel baseParameterModel_;
    private String parameterId_;
    private transient BTFeatureModel featureModel_;
}
