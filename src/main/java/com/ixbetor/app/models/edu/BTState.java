/*
 * Describes one state of a workflow: its internal and display names, the properties that carry
 * approvers and notifiers, edit permissions, and lists of property names that are editable,
 * non-editable or required. It holds data only, with getters and setters and no checks. BTWorkflow
 * refers to one through its state field.
 */
package com.ixbetor.app.models.edu;

import java.io.Serializable;
import java.util.ArrayList;

public class BTState implements Serializable{
    String approverSourceProperty;
    String displayName;
    /**
     * All five lists start as null, not empty, so code that iterates them must check for null
     * first. Each getter returns the stored list itself rather than a copy.
     */
    ArrayList<String> editPermissions;
    ArrayList<String> editableProperties;
    /**
     * name and displayName are separate fields, and nothing here keeps them in step.
     */
    String name;
    ArrayList<String> nonEditableProperties;
    String notifierSourceProperty;
    /**
     * requiredItemProperties and requiredProperties are stored apart and set independently of each
     * other.
     */
    ArrayList<String> requiredItemProperties;
    ArrayList<String> requiredProperties;

    public String getApproverSourceProperty() {
        return approverSourceProperty;
    }

    public void setApproverSourceProperty(String approverSourceProperty) {
        this.approverSourceProperty = approverSourceProperty;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public ArrayList<String> getEditPermissions() {
        return editPermissions;
    }

    public void setEditPermissions(ArrayList<String> editPermissions) {
        this.editPermissions = editPermissions;
    }

    public ArrayList<String> getEditableProperties() {
        return editableProperties;
    }

    public void setEditableProperties(ArrayList<String> editableProperties) {
        this.editableProperties = editableProperties;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<String> getNonEditableProperties() {
        return nonEditableProperties;
    }

    public void setNonEditableProperties(ArrayList<String> nonEditableProperties) {
        this.nonEditableProperties = nonEditableProperties;
    }

    public String getNotifierSourceProperty() {
        return notifierSourceProperty;
    }

    public void setNotifierSourceProperty(String notifierSourceProperty) {
        this.notifierSourceProperty = notifierSourceProperty;
    }

    public ArrayList<String> getRequiredItemProperties() {
        return requiredItemProperties;
    }

    public void setRequiredItemProperties(ArrayList<String> requiredItemProperties) {
        this.requiredItemProperties = requiredItemProperties;
    }

    public ArrayList<String> getRequiredProperties() {
        return requiredProperties;
    }

    public void setRequiredProperties(ArrayList<String> requiredProperties) {
        this.requiredProperties = requiredProperties;
    }
}
