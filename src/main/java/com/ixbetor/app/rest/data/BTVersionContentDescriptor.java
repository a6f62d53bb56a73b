/*
 * Describes an element by its id and type string, and turns the type into a display name taken
 * from the app's string resources. getPrettyTypeName reads the context from BTApplication on each
 * call.
 */
package com.ixbetor.app.rest.data;

import com.ixbetor.app.application.BTApplication;
import com.pelratia.app.R;

/**
 * Something stored in a version or workspace (an element): its name, type and element id.
 */
public class BTVersionContentDescriptor extends BTBaseInfo {
    private String elementId;
    private String type;

    public String getElementId() {
        return elementId;
    }

    public String getType() {
        return type;
    }

    /**
     * The localized name of the element type.
     */
    public String getPrettyTypeName() {
        int nameId;
        // A null type becomes the empty string, because a switch on a null String throws; the
        // empty string then falls through to the unknown name. Matching is case sensitive, so
        // "assembly" also shows as unknown.
        switch (type == null ? "" : type) {
            case "PARTSTUDIO":
                nameId = R.string.part_studio;
                break;
            case "ASSEMBLY":
                nameId = R.string.element_type_assembly;
                break;
            case "DRAWING":
                nameId = R.string.element_type_drawing;
                break;
            case "FEATURESTUDIO":
                nameId = R.string.element_type_feature_studio;
                break;
            case "BLOB":
                nameId = R.string.element_type_import;
                break;
            case "APPLICATION":
                nameId = R.string.element_type_application;
                break;
            case "VARIABLESTUDIO":
                nameId = R.string.element_type_variable_studio;
                break;
            default:
                nameId = R.string.element_type_unknown;
        }
        return BTApplication.getContext().getString(nameId);
    }
}
