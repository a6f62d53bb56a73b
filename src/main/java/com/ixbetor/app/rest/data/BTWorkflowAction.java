/*
 * Describes one workflow action: its label, tooltip, action code and UI hint, the flags that
 * decide when it is offered, and the properties it requires. It also supplies the constants for UI
 * hints and for the apply action. The factory createApplyAction builds the one preset action in
 * this class, and isApplyAction recognises an action of that kind by its code.
 */
package com.ixbetor.app.rest.data;

import com.ixbetor.app.application.BTApplication;
import com.pelratia.app.R;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

/**
 * Because the class implements Serializable, every field has to stay serializable; the list stored
 * in requiredProperties has to be as well.
 */
public class BTWorkflowAction implements Serializable {

    private String label;

    private String tooltip;

    private String action;

    private String uiHint;

    private boolean alwaysAllow;

    private List<String> requiredProperties;

    private boolean isApproverAction;

    private boolean isAdminOverride;

    private boolean allowIfNoApprovers;

    private boolean allowIfApprovers;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getTooltip() {
        return tooltip;
    }

    public void setTooltip(String tooltip) {
        this.tooltip = tooltip;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getUiHint() {
        return uiHint;
    }

    public void setUiHint(String uiHint) {
        this.uiHint = uiHint;
    }

    public boolean isAlwaysAllow() {
        return alwaysAllow;
    }

    public void setAlwaysAllow(boolean alwaysAllow) {
        this.alwaysAllow = alwaysAllow;
    }

    public List<String> getRequiredProperties() {
        return requiredProperties;
    }

    public void setRequiredProperties(List<String> requiredProperties) {
        this.requiredProperties = requiredProperties;
    }

    public boolean isApproverAction() {
        return isApproverAction;
    }

    public void setApproverAction(boolean isApproverAction) {
        this.isApproverAction = isApproverAction;
    }

    public boolean isAdminOverride() {
        return isAdminOverride;
    }

    public void setAdminOverride(boolean isAdminOverride) {
        this.isAdminOverride = isAdminOverride;
    }

    public boolean isAllowIfNoApprovers() {
        return allowIfNoApprovers;
    }

    public void setAllowIfNoApprovers(boolean allowIfNoApprovers) {
        this.allowIfNoApprovers = allowIfNoApprovers;
    }

    public boolean isAllowIfApprovers() {
        return allowIfApprovers;
    }

    public void setAllowIfApprovers(boolean allowIfApprovers) {
        this.allowIfApprovers = allowIfApprovers;
    }

    /**
     * SUCCESS, DANGER and BASE are the uiHint values that this class names; createApplyAction uses
     * BASE.
     */
    public static final String SUCCESS = "success";

    public static final String DANGER = "danger";

    public static final String BASE = "base";

    /**
     * This is the action code that isApplyAction compares against and that createApplyAction
     * assigns.
     */
    public static final String APPLY_ACTION = "APPLY";

    /**
     * The constant is on the left of equals, so an action whose code is null returns false rather
     * than throwing.
     */
    public boolean isApplyAction() {
        return APPLY_ACTION.equals(this.getAction());
    }

    /**
     * Builds a new apply action on each call. Its label comes from the apply_action string
     * resource, which is looked up through the context that BTApplication.getContext() returns.
     */
    public static BTWorkflowAction createApplyAction() {
        BTWorkflowAction applyAction = new BTWorkflowAction();
        applyAction.setLabel(BTApplication.getContext().getResources()
                .getString(R.string.apply_action));
        applyAction.setAction(APPLY_ACTION);
        applyAction.setUiHint(BASE);
        // Apply is not an approver-only action and not an admin override.
        applyAction.setAlwaysAllow(false);
        applyAction.setAdminOverride(false);
        applyAction.setApproverAction(false);
        // Both allow flags are true, so the action is permitted whether or not approvers exist.
        applyAction.setAllowIfApprovers(true);
        applyAction.setAllowIfNoApprovers(true);
        // An empty list rather than null lets callers iterate without a null check, but the list
        // cannot be changed: a call to add throws UnsupportedOperationException.
        applyAction.setRequiredProperties(Collections.<String> emptyList());

        return applyAction;
    }
}
