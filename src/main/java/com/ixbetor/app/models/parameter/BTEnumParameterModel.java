/*
 * Holds an enumerated parameter's current value and the subset of its options that is currently
 * visible. The visible subset is kept as two lists, option values and display names, that share
 * indices. setParameterSpec resets both lists to the spec's full option set, and
 * updateEnumVisibility narrows them against a configuration map using each option's visibility
 * condition. Value changes go to the wrapped message and are announced on the application bus.
 * buildStoredParameter records the value and the spec's parameter id.
 */
package com.ixbetor.app.models.parameter;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.utils.FeatureUtils;
import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.bsedit.BTMParameterEnum;
import com.ixbetor.serialize.bsedit.BTParameterSpec;
import com.ixbetor.serialize.bsedit.BTParameterSpecEnum;
import com.ixbetor.serialize.bsedit.BTParameterVisibilityCondition;
import com.ixbetor.serialize.bsedit.BTStoredParameter;
import com.ixbetor.serialize.bsedit.BTStoredParameterEnum;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BTEnumParameterModel extends BTParameterModel implements Serializable {
    public BTEnumParameterModel(BTMParameterEnum message) {
        setMessageObject(message);
        visibleEnumOptionNames_ = new ArrayList<String>();
        visibleEnumOptions_ = new ArrayList<String>();
    }

    public BTParameterSpecEnum getParameterSpec() {
        return parameterSpec;
    }

    @Override
    public void setParameterSpec(BTParameterSpec spec) {
        this.parameterSpec = (BTParameterSpecEnum)spec;
        // With a null spec the visible lists keep their previous contents, which start out empty.
        if (this.parameterSpec == null)
            return;
        this.visibleEnumOptions_ = getParameterSpec().getOptions();
        this.visibleEnumOptionNames_ = getParameterSpec().getOptionNames();
    }

    public BTMParameterEnum getMessageObject() {
        return messageObject;
    }

    @Override
    public void setMessageObject(BTMParameter obj) {
        this.messageObject = (BTMParameterEnum)obj;
    }

    public String getValue(){
       return messageObject.getValue();
    }
   
    @Override
    public String getVisibilityValue() {
        return getValue();
    }
    
    public void setValue(String value){ 
       // value must not be null. An unchanged value is ignored, so no bus event is posted for it.
       if(!value.equals(messageObject.getValue())) {
           messageObject.setValue(value);
           BTApplication.bus.post(this);
       }
    }

    public int getSelectedValueIndex() {
        // Searches only the visible options, so a value hidden by updateEnumVisibility gives -1.
        return visibleEnumOptions_.indexOf(getValue());
    }

    public String getSelectedValueName() {
        // This relies on values and names sharing indices. An index of -1 returns null instead of
        // causing an index error.
        if (getSelectedValueIndex() != -1)
            return visibleEnumOptionNames_.get(getSelectedValueIndex());
        return null;
    }

    public List<String> getVisibleEnumOptionNames() {
        return visibleEnumOptionNames_;
    }
    
    public List<String> getVisibleEnumOptions() {
        return visibleEnumOptions_;
    }

    public void updateEnumVisibility(Map<String,String> currentConfiguration) {
        List<String> newVisibleEnumOptionNames = new ArrayList<String>();
        List<String> newVisibleEnumOptions = new ArrayList<String>();
        
        if(this.parameterSpec == null) {
            return;
        }

        // Walks the spec's full option list in order, so visible options keep the spec's order.
        // For example, with options A, B and C where only B's condition fails, the result is
        // values A and C with the names taken from spec indices 0 and 2.
        for (int i = 0; i < getParameterSpec().getOptions().size(); i++)
        {
            String enumOption = getParameterSpec().getOptions().get(i);
            BTParameterVisibilityCondition visibilityCondition = getParameterSpec().getEnumValueToVisibilityCondition().get(enumOption);
            // An option with no visibility condition is always shown.
            if (visibilityCondition == null || FeatureUtils.isParameterVisible(visibilityCondition, currentConfiguration)) {
                newVisibleEnumOptions.add(enumOption);
                newVisibleEnumOptionNames.add(getParameterSpec().getOptionNames().get(i));
            }
        }
        // Both lists are replaced together so they stay aligned.
        visibleEnumOptions_ = newVisibleEnumOptions;
        visibleEnumOptionNames_ = newVisibleEnumOptionNames;
    }

    @Override
    public BTStoredParameter buildStoredParameter() {
        BTStoredParameterEnum storedParameter = new BTStoredParameterEnum();

        BTParameterSpecEnum parameterSpec = getParameterSpec();
        // Without a spec, the stored parameter carries only the value.
        if(parameterSpec != null) {
            storedParameter.setParameterId(parameterSpec.getParameterId());
        }

        storedParameter.setValue(getValue());
        return storedParameter;
    }

    transient BTMParameterEnum messageObject;
    transient BTParameterSpecEnum parameterSpec;
    /**
     * Unlike the message and the spec, these lists are not transient, so they survive
     * serialization.
     */
    List<String> visibleEnumOptionNames_;
    List<String> visibleEnumOptions_;
}
