/*
 * Carries the configuration for a standard part: its parameter list, the parameters id and that
 * id's version, the target document and element ids, an image string and the component document
 * id. It has no logic, and the accessors pass values straight through.
 */
package com.ixbetor.app.rest.messages;

import com.ixbetor.app.models.parameter.standardcontent.BTStandardPartParameter;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization writes the parameter list as well, so the list and each
 * BTStandardPartParameter in it must be serializable or writing fails.
 */
public class BTStandardPartConfig implements Serializable {
    public List<BTStandardPartParameter> getParameters() {
        return parameters_;
    }

    /**
     * Stores the given list reference as is, so later changes to that list show through
     * getParameters.
     */
    public void setParameters(List<BTStandardPartParameter> parameters) {
        this.parameters_ = parameters;
    }

    public String getParametersId() {
        return parametersId_;
    }

    public void setParametersId(String parametersId) {
        this.parametersId_ = parametersId;
    }

    public String getParametersIdVersion() {
        return parametersIdVersion_;
    }

    public void setParametersIdVersion(String parametersIdVersion) {
        this.parametersIdVersion_ = parametersIdVersion;
    }

    public String getTargetDocumentId() {
        return targetDocumentId_;
    }

    public void setTargetDocumentId(String targetDocumentId) {
        this.targetDocumentId_ = targetDocumentId;
    }

    public String getTargetElementId() {
        return targetElementId_;
    }

    public void setTargetElementId(String targetElementId) {
        this.targetElementId_ = targetElementId;
    }

    public String getImage() {
        return image_;
    }

    public void setImage(String image) {
        this.image_ = image;
    }

    public String getComponentDocumentId() {
        return componentDocumentId_;
    }

    public void setComponentDocumentId(String componentDocumentId) {
        this.componentDocumentId_ = componentDocumentId;
    }

    private List<BTStandardPartParameter> parameters_;

    private String parametersId_;
    private String parametersIdVersion_;

    private String targetDocumentId_;
    private String targetElementId_;

    private String image_;

    private String componentDocumentId_;
}
