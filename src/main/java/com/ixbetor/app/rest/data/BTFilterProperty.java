/*
 * Describes one advanced search field as Gson reads it: exposed fields map to JSON keys through
 * @SerializedName, while three transient flags hold client state that Gson leaves out. objectTypes
 * and configs start as empty lists rather than null, and getViewTag links a criteria view to the
 * property through its id.
 */
package com.ixbetor.app.rest.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A search field of the advanced search. builtInProperty, selectedTemp and validForType are kept
 * on the client only.
 */
public class BTFilterProperty {

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("field")
    @Expose
    private String field;

    @SerializedName("label")
    @Expose
    private String label;

    @SerializedName("valueType")
    @Expose
    private String valueType;

    @SerializedName("source")
    @Expose
    private String source;

    /**
     * When the JSON has no such key, the empty list set here stays; with no setter, callers change
     * the contents through the returned list.
     */
    @SerializedName("objectTypes")
    @Expose
    private List<String> objectTypes = new ArrayList<>();

    @SerializedName("configs")
    @Expose
    private List<BTConfigFilter> configs = new ArrayList<>();

    /**
     * Being transient keeps these flags out of Gson's reading and writing, so after parsing they
     * hold their initial values: false, false and true.
     */
    private transient boolean builtInProperty;
    private transient boolean selectedTemp;
    /**
     * Starts true, so a property counts as valid for the type until a caller clears it.
     */
    private transient boolean validForType = true;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getField() {
        return field;
    }

    public void setField(String field) {
        this.field = field;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getValueType() {
        return valueType;
    }

    public void setValueType(String valueType) {
        this.valueType = valueType;
    }

    public String getSource() {
        return source;
    }

    public List<String> getObjectTypes() {
        return objectTypes;
    }

    public List<BTConfigFilter> getConfigs() {
        return configs;
    }

    /**
     * The tag of the criteria view made for this property: its id.
     */
    public String getViewTag() {
        // The tag is the id itself, so two properties with the same id share a tag, and a null id
        // gives a null tag.
        return id;
    }

    public boolean isBuiltInProperty() {
        return builtInProperty;
    }

    public void setBuiltInProperty(boolean builtInProperty) {
        this.builtInProperty = builtInProperty;
    }

    public boolean isSelectedTemp() {
        return selectedTemp;
    }

    public void setSelectedTemp(boolean selectedTemp) {
        this.selectedTemp = selectedTemp;
    }

    public boolean isValidForType() {
        return validForType;
    }

    public void setValidForType(boolean validForType) {
        this.validForType = validForType;
    }
}
