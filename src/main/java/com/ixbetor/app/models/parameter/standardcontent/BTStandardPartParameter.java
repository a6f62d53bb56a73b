/*
 * Holds one standard-content part parameter and turns its raw values into display text. When
 * displayName is exactly "Material", each entry of parameterValues_ and defaultValue is read as a
 * JSON object and replaced by its displayName field. For any other parameter, the raw values pass
 * through unchanged.
 */
package com.ixbetor.app.models.parameter.standardcontent;

import com.ixbetor.app.utils.CrashlyticsUtils;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class BTStandardPartParameter implements Serializable{


    private static final String MATERIAL = "Material";
    private List<String> parameterValues_;

    public String defaultValue;
    public String parameterId;
    public String visible;
    public String displayName;
    public String valueFieldType;

    public void setParameterValues(List<String> parameterValues) {
        parameterValues_ = parameterValues;
    }
    public List<String> getParameterValues() {
        return parameterValues_;
    }

    public List<String> getParameterValuesForDisplay() {

        // String.matches needs the whole name to fit the pattern, so only the exact name Material
        // qualifies. In that case parameterValues_ must be non-null, and a new list is built
        // rather than the stored one being changed.
        if (displayName != null && displayName.matches(MATERIAL)) {
            List<String> values = new ArrayList<>();
            for (String value : parameterValues_) {
                values.add(valueForDisplay(value));
            }
            return values;
        } else {
            return parameterValues_;
        }
    }

    public String defaultValueForDisplay() {
        if (displayName != null && displayName.matches(MATERIAL)) {
            return valueForDisplay(defaultValue);
        } else {
            return defaultValue;
        }
    }

    /**
     * Parses value as JSON and reads its displayName field, so {"displayName":"Steel"} gives
     * Steel. A missing field yields an empty string, and a parse failure is logged and reported,
     * then also yields an empty string.
     */
    private String valueForDisplay(String value) {

        try {
            ObjectMapper mapper = new ObjectMapper();

            JsonParser parser = mapper.getFactory().createParser(value);
            JsonNode jsonNode = mapper.readTree(parser);

            return jsonNode.path("displayName").asText();
        }
        catch (Exception e){
            Timber.e(e, "error deserializing bytes to " + getClass().getSimpleName());
            CrashlyticsUtils.logException(e);
            return "";
        }
    }
}
