package com.ixbetor.app.utils;

import android.text.TextUtils;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.graphics.BTGLSurfaceView;
import com.ixbetor.app.graphics.gen.BTGLPartProperties;
import com.ixbetor.app.models.BTDocumentModel;
import com.ixbetor.app.models.BTFeatureModel;
import com.ixbetor.app.models.BTFullFeatureType;
import com.ixbetor.app.models.BTGraphicsElementDataModel;
import com.ixbetor.app.models.elements.BTPartStudioModel;
import com.ixbetor.app.models.parameter.BTConfiguredParameterModel;
import com.ixbetor.app.models.parameter.BTParameterModel;
import com.ixbetor.app.models.parameter.BTParameterModelFactory;
import com.ixbetor.app.services.BTModelService;
import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.bsedit.BTParameterSpec;
import com.ixbetor.serialize.bsedit.BTParameterSpecEnum;
import com.ixbetor.serialize.computeddata.BTFeatureComputedData;
import com.ixbetor.serialize.computeddata.BTNodeComputedData;
import com.ixbetor.serialize.display.BTQueryData;
import com.ixbetor.serialize.fsvalue.BTFSValue;
import com.ixbetor.serialize.fsvalue.BTFSValueString;
import com.pelratia.app.R;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Defines a utility class to generate a feature name based of the template string located in the water definition.
 */
public class BTFeatureNameTemplate {

    /**
     * Matched exactly against the feature name in getQueryDisplayName to choose a localized
     * construction point label; any other construction point name falls through with the raw
     * feature name.
     */
    static private final String MESH_POINT_FEATURE_NAME = "Mesh point";
    static private final String EDGE_POINT_FEATURE_NAME = "Edge point";

    /**
     * Parses a template String from the Feature template JSON to fill in with the actual parameter values or selection
     * name.
     *
     * @param template template from Feature template.
     * @param data The parsed values from the parameters in the bs data.
     * @param withApproximations true parses do not include units
     * @param parameterModels the parameterData.
     * @param enumParameterData the enum data.
     * @param model the partstudio model.
     * @param mapStringPrefix A prefix for the key details
     * @param configurations The configurations. Can be null.
     * @param graphicsElementData The graphics data. Can be null.
     * @param quoteStrings false surrounds the string parameters by "".
     * @param resolveSecondaryTemplate true resolves second iteration of template parsing.
     * @return the default feature name based of the feature pattern template.
     */
    static public String substitutedStringFromTemplate(String template, BTNodeComputedData data, boolean withApproximations,
                                                       Map<String, BTParameterModel> parameterModels, List<BTParameterSpec> enumParameterData, BTPartStudioModel model,
                                                       String mapStringPrefix, List<BTMParameter> configurations,
                                                       BTGraphicsElementDataModel graphicsElementData, boolean quoteStrings, boolean resolveSecondaryTemplate) {
        // A null or empty template gives null, not an empty string, so callers must handle null.
        if (TextUtils.isEmpty(template)) {
            return null;
        }

        String result = template;

        // Searching for a # followed by at least a word character (includes a-z, A-Z, numbers and underscore).
        // Two # characters in a row are used as a # literal
        Pattern pattern = Pattern.compile("#(#|\\w+)");
        // The matcher scans the original template while edits go to result. Each replaceFirst hits
        // the leftmost token still left, so matches and replacements stay in step.
        Matcher matcher = pattern.matcher(template);

        // query properties for fallback strings
        while (matcher.find()) {
            final String matchString = template.substring(matcher.start(), matcher.end());
            String value = getValueForEachMatch(template, data, withApproximations, parameterModels, enumParameterData,
                    model, mapStringPrefix, configurations, graphicsElementData, quoteStrings, matcher);

            // This allows at most one extra pass, because the nested call passes false. A value
            // that is itself a template is expanded once. An empty value comes back as null and
            // ends up as "?".
            if (resolveSecondaryTemplate) {
                value = substitutedStringFromTemplate(value, data, withApproximations, parameterModels, enumParameterData,
                        model, mapStringPrefix, configurations, graphicsElementData, quoteStrings, false);
            }


            if (value != null) {
                String replacementValue = Matcher.quoteReplacement(value);
                // matchString is used as a regex, but it holds only # and word characters, so it
                // matches literally. quoteReplacement stops $ and \ in the value from being read
                // as group references.
                result = result.replaceFirst(matchString, replacementValue);
            } else {
                result = result.replaceFirst(matchString, "?");
            }
        }
        return result;
    }

    /**
     * Resolves one token to display text. Sources are tried in order: computed parameter value,
     * then query selections, then the parameter model.
     */
    public static String getValueForEachMatch(String template, BTNodeComputedData data, boolean withApproximations,
                                              Map<String, BTParameterModel> parameterModels, List<BTParameterSpec> enumParameterData,
                                              BTPartStudioModel model, String mapStringPrefix, List<BTMParameter> configurations,
                                              BTGraphicsElementDataModel graphicsElementData, boolean quoteStrings, Matcher matcher) {
        // Remove the # in front of the matching pattern.
        String parameterId = template.substring(matcher.start() + 1, matcher.end());
        // Stays "?" when no source gives a value, for example an enum value that is not among the
        // spec's options.
        String value = "?";

        // Check if this is a quoted # symbol.
        if (!parameterId.equals("#")) {

            BTParameterModel fallbackModel = parameterModels.get(parameterId);
            BTParameterSpecEnum enumParam = null;

            // The parameter model's spec is preferred. The enumParameterData list is searched only
            // when the model is missing or is not an enum.
            if (fallbackModel != null && fallbackModel.getParameterSpec() instanceof BTParameterSpecEnum) {
                enumParam = (BTParameterSpecEnum) fallbackModel.getParameterSpec();
            }
            if (enumParam == null) {
                // Only the first spec with a matching id is considered.
                for (BTParameterSpec enumModel : enumParameterData) {
                    if (enumModel.getParameterId().equals(parameterId)) {
                        if (enumModel instanceof BTParameterSpecEnum) {
                            enumParam = (BTParameterSpecEnum) enumModel;
                        }
                        break;
                    }
                }
            }

            // Computed parameters and query data are keyed by the prefixed id, while parameter
            // models and enum specs use the bare id. For example, prefix "p_" and id "depth" look
            // up "p_depth".
            String modifiedParameterId = (mapStringPrefix != null) ? mapStringPrefix + parameterId : parameterId;
            BTFSValue fallbackValueNew = null;
            if (data != null && data instanceof BTFeatureComputedData) {
                fallbackValueNew = ((BTFeatureComputedData) data).getComputedParameters().get(modifiedParameterId);
            }

            // The computed value is used only when a document model exists and approximations are
            // not requested. Otherwise the code falls through to query data and parameter models.
            if (BTModelService.getDocumentModel() != null && fallbackValueNew != null && !withApproximations) {
                if (enumParam != null) {
                    // An enum parameter must carry a BTFSValueString here; any other value type
                    // makes this cast throw.
                    String enumValue = ((BTFSValueString) fallbackValueNew).getValue();
                    int optionIndex = enumParam.getOptions().indexOf(enumValue);
                    if (optionIndex != -1) {
                        // Option names and option values are parallel lists, so the index of the
                        // stored value selects its display name.
                        value = enumParam.getOptionNames().get(optionIndex);
                    }
                } else {
                    // Display non enum parameters.
                    value = BTUtils.getStringValueForUnits(fallbackValueNew,
                            BTModelService.getDocumentModel().getDefaultUnits());
                }
                // Enum values are strings too, so with quoteStrings false the chosen option name
                // is also wrapped in quotes.
                if (fallbackValueNew instanceof BTFSValueString && !quoteStrings) {
                    value = String.format("\"%s\"", value);
                }
            } else {
                if (data != null && data instanceof BTFeatureComputedData) {
                    BTFeatureComputedData featureComputedData = (BTFeatureComputedData) data;
                    // Selection parameters return directly, bypassing quoting and the "?" default.
                    // No queries give the no-selections text, one gives its name, and more give a
                    // count.
                    if (featureComputedData.getQueryEvaluationData().get(modifiedParameterId) != null) {
                        List<BTQueryData> queries = featureComputedData.getQueryEvaluationData().get(modifiedParameterId);
                        if (queries.isEmpty()) {
                            return BTApplication.getContext().getString(R.string.no_selections);
                        } else if (queries.size() == 1) {
                            return getQueryDisplayName(queries.get(0), model);
                        } else {
                            return String.format(Locale.getDefault(), BTApplication.getContext().getString(R.string.n_selections),
                                    queries.size());
                        }
                    }
                }
                // If no fallback value is present, we check the parameterModels for the default feature name template.
                BTParameterModel parameterModel = parameterModels.get(parameterId);
                // The configured parameter is rebuilt for the active configurations only when
                // graphics data is present. Otherwise the configured model formats the value
                // itself.
                if (parameterModel instanceof BTConfiguredParameterModel) {
                    BTMParameter defaultValue = ((BTConfiguredParameterModel) parameterModel).getParameterForConfiguration(configurations);
                    if (defaultValue != null && graphicsElementData != null) {
                        parameterModel = BTParameterModelFactory.makeParameterModel(defaultValue, graphicsElementData);
                    }
                }
                // Without a parameter model the token resolves to "?".
                if (parameterModel != null) {
                    value = parameterModel.getValueAsString(withApproximations, fallbackValueNew);
                }
            }
        } else {
            // A "##" token reaches here with parameterId "#", so "Hole ##2" becomes "Hole #2".
            value = parameterId;
        }
        return value;
    }

    /**
     * Returns "?" without a part studio. The order of precedence is part name, construction plane,
     * default plane, construction point, then the other non mate connector features.
     */
    public static String getQueryDisplayName(BTQueryData query, BTPartStudioModel partStudio) {
        if (partStudio == null) {
            return "?";
        }
        String featureId = query.getFeatureId();
        String selectionName = query.getSelectionName();
        // The feature's own name is the result whenever no branch below replaces it.
        String defaultPlaneName = partStudio.getFeatureName(featureId);
        BTFeatureModel feature = partStudio.getFeature(featureId);
        BTGLSurfaceView glSurfaceView = partStudio.getGlSurfaceView();
        String displayQueryName = defaultPlaneName;
        String partName = getPartNameById(query, glSurfaceView);
        if (!TextUtils.isEmpty(partName)) {
            // Part has higher priority.
            displayQueryName = partName;
        } else if (feature != null && feature.isConstructionPlane()) {
            // If the query is the work plane of a construction plane we want to show the name of that plane.
            displayQueryName = defaultPlaneName;
        } else if (feature != null && feature.isDefaultPlane()) {
            // If the query lies in the plane of a default plane we want to show the name
            // of that plane with a plane_name template
            displayQueryName = BTApplication.getContext().getResources().getString(R.string.plane_name, defaultPlaneName );
        } else if (feature != null && feature.getFullFeatureType().equals(BTFullFeatureType.CONSTRUCTION_POINT)) {
            if (defaultPlaneName.equals(EDGE_POINT_FEATURE_NAME)) {
                return BTApplication.getContext().getString(R.string.edge_point);
            } else if (defaultPlaneName.equals(MESH_POINT_FEATURE_NAME)) {
                return BTApplication.getContext().getString(R.string.mesh_point);
            }
        } else if (feature == null || !feature.isMateConnector()) {
            // An unknown feature name yields "?" so the label never shows "null".
            if (defaultPlaneName == null) {
                return "?";
            }
            // A selection named "Feature" shows just the feature name, with no descriptive prefix.
            if (!selectionName.equals("Feature")) {
                displayQueryName = getQueryDescriptiveLabel(selectionName, defaultPlaneName);

            }
        }
        return displayQueryName;
    }

    /**
     * Only the first deterministic id is looked up, and only once the surface view can process
     * graphics events. Otherwise the result is null.
     */
    private static String getPartNameById(BTQueryData queryData, BTGLSurfaceView glSurfaceView) {
        String partName = null;
        if (!queryData.getDeterministicIds().isEmpty()) {
            final String id = queryData.getDeterministicIds().get(0);
            if (!TextUtils.isEmpty(id) && glSurfaceView != null && glSurfaceView.isReadyToProcessGraphicsEvents()) {
                // An empty parent id means the entity does not belong to a closed composite, so
                // its own part name is used.
                String parentId = glSurfaceView.getReferencingClosedCompositeId(id, "");
                if (TextUtils.isEmpty(parentId)) {
                    partName = glSurfaceView.getPartName(id);
                } else {
                    // Determine what kind of part we have and append that info to the querydata name.
                    BTGLPartProperties partProperties = glSurfaceView.getGlPartProperty(id, "");
                    String learnMoreString = BTApplication.getContext().getString(R.string.meta_data_part);
                    if (partProperties != null && partProperties.getIsSheet()) {
                        learnMoreString = BTApplication.getContext().getString(R.string.meta_data_surface);
                    } else if (partProperties != null && partProperties.getIsWire()) {
                        learnMoreString = BTApplication.getContext().getString(R.string.meta_data_curve);
                    }
                    partName = getQueryDescriptiveLabel(learnMoreString, glSurfaceView.getPartName(parentId));
                }
            }
        }
        // An empty name becomes null so callers can test with TextUtils.isEmpty and fall back.
        return TextUtils.isEmpty(partName) ? null : partName;
    }

    /**
     * Returns queryName unchanged (possibly null) when featureType is blank or equal to it, which
     * avoids labels like "X of X".
     */
    public static String getQueryDescriptiveLabel(String featureType, String queryName) {
        if (featureType != null && !featureType.trim().equals("") && !featureType.equals(queryName)) {
            return BTApplication.getContext().getResources().getString(R.string.descriptive_selection_label, featureType , queryName);
        }
        return queryName;
    }

}
