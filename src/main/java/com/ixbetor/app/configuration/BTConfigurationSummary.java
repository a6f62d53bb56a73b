/*
 * Holds one shared view of a Part Studio's configuration. It indexes the current parameter values
 * by id, then pairs each parameter definition with its value in a BTConfigurationParameter
 * subclass chosen by the definition's class. A build method must run first, because the list and
 * maps start empty and lookups only scan what the last build produced. Each build clears and
 * refills this shared state.
 */
package com.ixbetor.app.configuration;

import com.ixbetor.serialize.bsedit.BTMConfigurationData;
import com.ixbetor.serialize.bsedit.BTMConfigurationParameter;
import com.ixbetor.serialize.bsedit.BTMConfigurationParameterBoolean;
import com.ixbetor.serialize.bsedit.BTMConfigurationParameterEnum;
import com.ixbetor.serialize.bsedit.BTMConfigurationParameterQuantity;
import com.ixbetor.serialize.bsedit.BTMConfigurationParameterString;
import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.bsedit.gen.GBTQuantityType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class BTConfigurationSummary {

    /**
     * Private, so the only instance is the one InstanceHolder creates.
     */
    private  BTConfigurationSummary  () {
    }

    /**
     * BTSingleton thread safe pattern - static inner class
     * Lazy-loading - instance_ is not created until InstanceHolder is first referenced.
     * References onto the singleton can be retrieved by
     * BTConfigurationSummary.getInstance()
     */
    private static class InstanceHolder{
        public static BTConfigurationSummary instance_ = new BTConfigurationSummary();
    }

    public static BTConfigurationSummary getInstance(){
        return InstanceHolder.instance_;
    }

    /**
     * Scans the last built list for a quantity parameter whose id equals the given one, and the
     * first match wins. A null id, an id that belongs to a non-quantity parameter, or an empty
     * list all fall through to UNKNOWN.
     */
    public GBTQuantityType getParameterType(String id) {
        for(BTConfigurationParameter configParam : configurationParameters_) {
            if (configParam.getConfigurationParameter() != null && configParam.getConfigurationParameter()instanceof BTMConfigurationParameterQuantity) {
                BTMConfigurationParameterQuantity quantityParam = (BTMConfigurationParameterQuantity) configParam.getConfigurationParameter();
                String paraId = quantityParam.getParameterId();
                if(paraId.equals(id)){
                    return quantityParam.getQuantityType();
                }
            }
        }
        return GBTQuantityType.UNKNOWN;
    }

    /**
     * A null configData returns early and leaves the previous build in place. The current-value
     * map must be filled before buildConfiguration, because that step pairs each definition with
     * its value by looking it up in the map.
     */
    public void buildPartStudioConfiguration(BTMConfigurationData configData) {
        if (configData == null){
            return;
        }
        buildCurrentConfigurationMap(configData.getCurrentConfiguration());
        buildConfiguration(configData.getConfigurationParameters());
    }

    /**
     * Same as the other overload but takes separate lists. If either list is null nothing is
     * rebuilt, so the prior configuration stays.
     */
    public void buildPartStudioConfiguration(
            List<BTMConfigurationParameter> configurationParameters,
            List<BTMParameter> currentConfiguration) {
        if (configurationParameters == null ||
                currentConfiguration == null) {
            return;
        }
        buildCurrentConfigurationMap(currentConfiguration);
        buildConfiguration(configurationParameters);
    }

    /**
     * If a parameter id repeats, the later entry overwrites the earlier one, so only the last
     * value for each id is kept.
     */
    private void buildCurrentConfigurationMap(List<BTMParameter> currentConfiguration) {
        currentConfigurationMap_.clear();
        for (BTMParameter configMap : currentConfiguration ) {
            currentConfigurationMap_.put(configMap.getParameterId(), configMap);
        }
    }

    private BTConfigurationParameter getConfigurationParameter(BTMConfigurationParameter parameter) {
        String parameterId = parameter.getParameterId();
        BTMParameter param = currentConfigurationMap_.get(parameterId);
        return buildConfigurationParameter(parameter, param);
    }

    /**
     * Pairs definitions with whatever current values the map holds now, so calling this alone
     * reuses the values from the previous build. Definitions of unsupported types yield null and
     * are dropped, so the list can be shorter than the input.
     */
    public void buildConfiguration(List<BTMConfigurationParameter> configurationParameters) {
        configurationParameters_.clear();
        configurationMap_.clear();
        for (BTMConfigurationParameter configurationParameter : configurationParameters) {
            BTConfigurationParameter btConfigParam = getConfigurationParameter(configurationParameter);
            if (btConfigParam == null) {
                continue;
            }
            configurationParameters_.add(btConfigParam);
            configurationMap_.put(btConfigParam.getParameterId(), btConfigParam);
        }
    }

    /**
     * Returns the internal list itself, not a copy, and the next build clears and refills it.
     */
    public List<BTConfigurationParameter> getConfigurationParameters() {
        return configurationParameters_;
    }

    /**
     * Chooses the wrapper class from the definition's runtime type: enum, boolean, quantity or
     * string. Any other type is logged, and null is returned for buildConfiguration to skip.
     */
    private BTConfigurationParameter buildConfigurationParameter(BTMConfigurationParameter parameter, BTMParameter currentParameter) {
        BTConfigurationParameter configParam = null;
        if (parameter instanceof BTMConfigurationParameterEnum) {
            configParam = new BTEnumConfigurationParameter(parameter, currentParameter);
        } else if (parameter instanceof BTMConfigurationParameterBoolean) {
                configParam = new BTBooleanConfigurationParameter(parameter, currentParameter);
        } else if (parameter instanceof BTMConfigurationParameterQuantity) {
            configParam = new BTQuantityConfigurationParameter(parameter, currentParameter);
        } else if (parameter instanceof BTMConfigurationParameterString) {
            configParam = new BTStringConfigurationParameter(parameter, currentParameter);
        }
        else {
            Timber.e("Unable to build configuration parameter from bt configuration parameter: " + parameter.getParameterName());
        }
        return configParam;
    }

    /*
     * Current BTMParameters keyed by parameter id
     */
    private Map<String, BTMParameter> currentConfigurationMap_ = new HashMap<>();

    /*
     * Configuration parameters keyed by parameter id
     */
    private Map<String, BTConfigurationParameter> configurationMap_ = new HashMap<>();
    private  List<BTConfigurationParameter> configurationParameters_ = new ArrayList<>();
}
