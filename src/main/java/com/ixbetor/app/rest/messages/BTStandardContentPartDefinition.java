/*
 * Plain bean describing a standard content part: its standard, category, types and type strings,
 * the id of the document holding the component, and a flag that disables production. Each getter
 * returns its field as is, and each setter overwrites it without validation.
 */
package com.ixbetor.app.rest.messages;

public class BTStandardContentPartDefinition {
    public String getStandard() {
        return standard_;
    }
    
    public void setStandard(String standard) {
        standard_ = standard;
    }
    
    public String getCategory() {
        return category_;
    }
    
    public void setCategory(String category) {
        category_ = category;
    }
    
    public String getTypes() {
        return types_;
    }
    
    public void setTypes(String types) {
        types_ = types;
    }
    
    public String getType() {
        return type_;
    }
    
    public void setType(String type) {
        type_ = type;
    }
    
    public String getComponentDocumentId() {
        return componentDocumentId_;
    }
    
    public void setComponentDocumentId(String componentDocumentId) {
        componentDocumentId_ = componentDocumentId;
    }
    
    /**
     * Uses the get prefix for a boolean rather than is. The value is false until it is set.
     */
    public boolean getDisableProduction() {
        return disableProduction_;
    }
    
    public void setDisableProduction(boolean disableProduction) {
        disableProduction_ = disableProduction;
    }

    private String standard_;
    private String category_;
    private String types_;
    private String type_;
    private String componentDocumentId_;
    private boolean disableProduction_;
}
