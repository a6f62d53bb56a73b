/*
 * Holds the description of one workflow action as plain fields with getters and setters, with no
 * logic of its own. BTWorkflow keeps a list of these in its actions field. Being Serializable, an
 * instance is written out along with a serialized BTWorkflow or BTSubmissionDescriptor that holds
 * it.
 */
package com.ixbetor.app.models.edu;

import java.io.Serializable;
import java.util.ArrayList;

public class BTActions implements Serializable{
    String action;
    /**
     * The four permission flags are boxed Booleans, so each stays null until set. Code that
     * unboxes one into a boolean without a null check throws NullPointerException.
     */
    Boolean allowIfApprovers;
    Boolean allowIfNoApprovers;
    Boolean alwaysAllow;
    Boolean isAdminOverride;
    Boolean isApproverAction;
    String label;
    /**
     * Declaring the field as ArrayList rather than List keeps it Serializable by its declared
     * type. The getter hands out the stored list itself, so changes made through it show in this
     * object.
     */
    ArrayList<String> requiredProperties;
    String tooltip;
    String type;
    String uiHint;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public Boolean getAllowIfApprovers() {
        return allowIfApprovers;
    }

    public void setAllowIfApprovers(Boolean allowIfApprovers) {
        this.allowIfApprovers = allowIfApprovers;
    }

    public Boolean getAllowIfNoApprovers() {
        return allowIfNoApprovers;
    }

    public void setAllowIfNoApprovers(Boolean allowIfNoApprovers) {
        this.allowIfNoApprovers = allowIfNoApprovers;
    }

    public Boolean getAlwaysAllow() {
        return alwaysAllow;
    }

    public void setAlwaysAllow(Boolean alwaysAllow) {
        this.alwaysAllow = alwaysAllow;
    }

    public Boolean getAdminOverride() {
        return isAdminOverride;
    }

    public void setAdminOverride(Boolean adminOverride) {
        isAdminOverride = adminOverride;
    }

    public Boolean getApproverAction() {
        return isApproverAction;
    }

    public void setApproverAction(Boolean approverAction) {
        isApproverAction = approverAction;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public ArrayList<String> getRequiredProperties() {
        return requiredProperties;
    }

    public void setRequiredProperties(ArrayList<String> requiredProperties) {
        this.requiredProperties = requiredProperties;
    }

    public String getTooltip() {
        return tooltip;
    }

    public void setTooltip(String tooltip) {
        this.tooltip = tooltip;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUiHint() {
        return uiHint;
    }

    public void setUiHint(String uiHint) {
        this.uiHint = uiHint;
    }
}
