/*
 * Maps each incoming parameter message to the app-side model that wraps it by testing its runtime
 * type in a fixed instanceof chain and building the matching model. The four-argument method does
 * all the work. The two-argument form forwards with no feature model and an empty id, so
 * configured parameters get that empty id and quantity parameters take the plain quantity model.
 * Unknown types, foreign-id parameters and quantities whose computed value is a string or boolean
 * get the unknown model, and the first two are logged as errors.
 */
package com.ixbetor.app.models.parameter;

import com.ixbetor.app.models.BTFeatureModel;
import com.ixbetor.app.models.BTGraphicsElementDataModel;
import com.ixbetor.serialize.assembly.BTMParameterQueryWithOccurrenceList;
import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.bsedit.BTMParameterArray;
import com.ixbetor.serialize.bsedit.BTMParameterBoolean;
import com.ixbetor.serialize.bsedit.BTMParameterConfigured;
import com.ixbetor.serialize.bsedit.BTMParameterEnum;
import com.ixbetor.serialize.bsedit.BTMParameterFeatureList;
import com.ixbetor.serialize.bsedit.BTMParameterForeignId;
import com.ixbetor.serialize.bsedit.BTMParameterLookupTablePath;
import com.ixbetor.serialize.bsedit.BTMParameterNullableQuantity;
import com.ixbetor.serialize.bsedit.BTMParameterQuantity;
import com.ixbetor.serialize.bsedit.BTMParameterQueryList;
import com.ixbetor.serialize.bsedit.BTMParameterReferenceImage;
import com.ixbetor.serialize.bsedit.BTMParameterReferenceJSON;
import com.ixbetor.serialize.bsedit.BTMParameterReferencePartStudio;
import com.ixbetor.serialize.bsedit.BTMParameterReferenceTable;
import com.ixbetor.serialize.bsedit.BTMParameterString;
import com.ixbetor.serialize.computeddata.BTFeatureComputedData;
import com.ixbetor.serialize.fsvalue.BTFSValueBoolean;
import com.ixbetor.serialize.fsvalue.BTFSValueString;

import timber.log.Timber;

/**
 * Creates a BTParameterModel subclass depending on the BTMParameter subclass
 */
public class BTParameterModelFactory {

    /**
     * Factory method to build BTParameterModel from BTMParameter parameter
     */
    public static
    BTParameterModel makeParameterModel(BTMParameter parameter,
                                        BTGraphicsElementDataModel model) {
        // Passing null for the feature model skips the computed-data check in the quantity branch,
        // and any configured model built from here receives this null model and the empty id.
        return makeParameterModel(parameter, null, model, "");
    }

    /**
     * Factory method to build BTParameterModel from BTMParameter parameter
     *
     * @param parameter - The parameter we are creating an instance of
     * @param model - The feature model of which the parameter is related to
     * @param graphicsModel - The graphics model related to the parameter
     * @param id - The id passed on to configured parameter models.
     */
    public static
    BTParameterModel makeParameterModel(BTMParameter parameter,
                                        BTFeatureModel model,
                                        BTGraphicsElementDataModel graphicsModel,
                                        String id) {
        BTParameterModel parameterModel;
        // Branches are tried top to bottom and the first instanceof match wins, so their order
        // decides the model. The result is never null because the final else always builds one.
        if (parameter instanceof BTMParameterString) {
            parameterModel = new BTStringParameterModel((BTMParameterString) parameter);
        }
        else if (parameter instanceof BTMParameterBoolean) {
            parameterModel = new BTBooleanParameterModel((BTMParameterBoolean) parameter);
        }
        else if (parameter instanceof BTMParameterEnum) {
            parameterModel = new BTEnumParameterModel((BTMParameterEnum) parameter);
        }
        else if (parameter instanceof BTMParameterNullableQuantity) {
            // Tested ahead of the plain quantity branch, so a parameter matching both gets the
            // nullable model; its constructor receives the parameter cast to the quantity message
            // type.
            parameterModel = new BTNullableQuantityParameterModel((BTMParameterQuantity) parameter);
        }
        else if (parameter instanceof BTMParameterQuantity) {
            // Checks for a special case where the computed value is a String or Bool BTFSValue
            // If we encounter this as the current value, we return an unknown parameterModel
            if (model != null && model.getComputedData() != null) {
                // Only feature computed data is inspected; any other computed data type goes
                // straight to the quantity model.
                if (model.getComputedData() instanceof BTFeatureComputedData) {
                    // The computed value is looked up by this parameter's id; if the lookup yields
                    // null, both instanceof tests fail and the quantity model is built.
                    if ((((BTFeatureComputedData) model.getComputedData()).getComputedParameters().get(parameter.getParameterId()) instanceof BTFSValueString ||
                            ((BTFeatureComputedData) model.getComputedData()).getComputedParameters().get(parameter.getParameterId()) instanceof BTFSValueBoolean)) {
                        parameterModel = new BTUnknownParameterModel(parameter);
                    } else {
                        parameterModel = new BTQuantityParameterModel((BTMParameterQuantity) parameter);
                    }
                } else {
                    parameterModel = new BTQuantityParameterModel((BTMParameterQuantity) parameter);
                }
            } else {
                parameterModel = new BTQuantityParameterModel((BTMParameterQuantity) parameter);
            }
        }
        else if (parameter instanceof BTMParameterQueryList) {
            // Both query-list message types share this one model, which gets the uncast parameter
            // plus the graphics model.
            parameterModel = new BTQueryListParameterModel(parameter, graphicsModel);
        }
        else if (parameter instanceof BTMParameterQueryWithOccurrenceList) {
            parameterModel = new BTQueryListParameterModel(parameter, graphicsModel);
        }
        else if (parameter instanceof BTMParameterLookupTablePath) {
            parameterModel = new BTLookupTablePathParameterModel((BTMParameterLookupTablePath) parameter);
        }
        else if (parameter instanceof BTMParameterFeatureList) {
            parameterModel = new BTFeatureListParameterModel((BTMParameterFeatureList) parameter, graphicsModel);
        }
        else if (parameter instanceof BTMParameterArray) {
            parameterModel = new BTArrayParameterModel((BTMParameterArray) parameter, graphicsModel);
        }
        else if (parameter instanceof BTMParameterConfigured) {
            // Only this branch uses the id argument, and it also gets the feature model, which is
            // null when called through the two-argument form.
            parameterModel = new BTConfiguredParameterModel((BTMParameterConfigured) parameter, model, id);
        }
        else if (parameter instanceof BTMParameterForeignId) {
            // Logs node id, parameter id, foreign name and export name so the unsupported
            // parameter can be traced, then falls back to the unknown model.
            Timber.e("Foreign parameter type encountered: (" + parameter.getNodeId() + ", " + parameter.getParameterId()
                    + ", " + ((BTMParameterForeignId) parameter).getForeignName() + ", " + parameter.exportName() + ")");
            parameterModel = new BTUnknownParameterModel(parameter);
        }
        else if (parameter instanceof BTMParameterReferencePartStudio) {
            parameterModel = new BTParameterReferencePartStudioModel(parameter);
        }
        else if (parameter instanceof BTMParameterReferenceImage) {
            parameterModel = new BTParameterReferenceImageModel(parameter);
        }
        else if (parameter instanceof BTMParameterReferenceJSON) {
            parameterModel = new BTParameterReferenceJSONModel(parameter);
        }
        else if (parameter instanceof BTMParameterReferenceTable) {
            parameterModel = new BTParameterReferenceTableModel(parameter);
        }
        else {
            // Any type not matched above lands here, including a null parameter, since instanceof
            // is false for null; the unknown model then wraps that null.
            Timber.e("Unknown parameter type encountered");
            parameterModel = new BTUnknownParameterModel(parameter);
        }
        return parameterModel;
    }

}
