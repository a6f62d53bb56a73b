/*
 * Mutable Serializable bean for picking a standard part. For each of four levels it keeps a list
 * of options and a default, plus the chosen part's document id, image and parameter list. Each
 * getter returns the stored reference and each setter stores its argument as given, so lists are
 * shared with callers, not copied.
 */
package com.ixbetor.app.rest.messages;

import com.ixbetor.app.models.parameter.standardcontent.BTStandardPartParameter;

import java.io.Serializable;
import java.util.List;

/**
 * The choices for a standard content part at each level (standard, category, types, type) with
 * the default of each, and, once a part is fully chosen, its document, image and parameters.
 */
public class BTStandardPartHierarchy implements Serializable {
    public List<String> getStandard() {
        return standard_;
    }

    public void setStandard(List<String> standard) {
        standard_ = standard;
    }

    public String getStandardDefault() {
        return standardDefault_;
    }
    public void setStandardDefault(String value) {
        standardDefault_ = value;
    }

    public List<String> getCategory() {
        return category_;
    }

    public void setCategory(List<String> category) {
        category_ = category;
    }

    public String getCategoryDefault() {
        return categoryDefault_;
    }
    public void setCategoryDefault(String value) {
        categoryDefault_ = value;
    }

    public List<String> getTypes() {
        return types_;
    }
    public void setTypes(List<String> value) {
        types_ = value;
    }

    public String getTypesDefault() {
        return typesDefault_;
    }
    public void setTypesDefault(String value) {
        typesDefault_ = value;
    }

    /**
     * type and types are separate levels, each with its own list and default, and their
     * near-identical names make them easy to mix up.
     */
    public List<String> getType() {
        return type_;
    }
    public void setType(List<String> value) {
        type_ = value;
    }

    public String getTypeDefault() {
        return typeDefault_;
    }
    public void setTypeDefault(String value) {
        typeDefault_ = value;
    }

    public String getComponentDocumentId() {
        return componentDocumentId_;
    }

    public void setComponentDocumentId(String componentDocumentId) {
        componentDocumentId_ = componentDocumentId;
    }

    public String getImage() {
        return image_;
    }
    public void setImage(String value) {
        image_ = value;
    }

    /**
     * Serializing this object also writes the parameter list. That only works if the list and each
     * BTStandardPartParameter are Serializable.
     */
    public List<BTStandardPartParameter> getParameters() {
        return parameters_;
    }
    public void setParameters(List<BTStandardPartParameter> value) {
        parameters_ = value;
    }

    /**
     * The fields end in an underscore, but the accessor names drop it, so the bean property names
     * are standard, category, types, type and so on.
     */
    private List<String> standard_;
    private String standardDefault_;
    private List<String> category_;
    private String categoryDefault_;
    private List<String> types_;
    private String typesDefault_;
    private List<String> type_;
    private String typeDefault_;
    private String componentDocumentId_;
    private String image_;
    private List<BTStandardPartParameter> parameters_;
}
