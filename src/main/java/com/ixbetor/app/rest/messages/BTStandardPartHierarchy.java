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

    public List<String> getCategory() {
        return category_;
    }

    public void setCategory(List<String> category) {
        category_ = category;
    }

    public String getCategoryDefault() {
        return categoryDefault_;
    }

    public List<String> getTypes() {
        return types_;
    }

    public String getTypesDefault() {
        return typesDefault_;
    }

    public List<String> getType() {
        return type_;
    }

    public String getTypeDefault() {
        return typeDefault_;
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

    public List<BTStandardPartParameter> getParameters() {
        return parameters_;
    }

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
