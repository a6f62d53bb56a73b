/*
 * Describes the workflow of a submission: the actions available, approver and notifier ids, a set
 * of status flags and the current BTState. It only stores the values passed to its setters and
 * returns them unchanged. BTSubmissionDescriptor holds one as its workflow field.
 */
package com.ixbetor.app.models.edu;

import java.io.Serializable;
import java.util.ArrayList;

public class BTWorkflow implements Serializable {
    /**
     * Each entry is a BTActions describing one action. The list is null until set, and the getter
     * returns the stored list itself.
     */
    ArrayList<BTActions> actions;
    ArrayList<String> approverIds;
    /**
     * The flags are boxed Booleans, so null means not set, and each must be checked before it is
     * unboxed into a boolean.
     */
    Boolean canBeDiscarded;
    String debugMicroversionId;
    /**
     * The accessors for the is-prefixed flags drop the prefix, as getCreator, getDiscarded,
     * getFrozen and getSetup, and all of them return Boolean.
     */
    Boolean isCreator;
    Boolean isDiscarded;
    Boolean isFrozen;
    Boolean isSetup;
    String metadataState;
    ArrayList<String> notifierIds;
    /**
     * Current state of the workflow, held as a BTState with its names and property lists.
     */
    BTState state;
    Boolean usesExternalPlm;

    public ArrayList<BTActions> getActions() {
        return actions;
    }

    public void setActions(ArrayList<BTActions> actions) {
        this.actions = actions;
    }

    public ArrayList<String> getApproverIds() {
        return approverIds;
    }

    public void setApproverIds(ArrayList<String> approverIds) {
        this.approverIds = approverIds;
    }

    public Boolean getCanBeDiscarded() {
        return canBeDiscarded;
    }

    public void setCanBeDiscarded(Boolean canBeDiscarded) {
        this.canBeDiscarded = canBeDiscarded;
    }

    public String getDebugMicroversionId() {
        return debugMicroversionId;
    }

    public void setDebugMicroversionId(String debugMicroversionId) {
        this.debugMicroversionId = debugMicroversionId;
    }

    public Boolean getCreator() {
        return isCreator;
    }

    public void setCreator(Boolean creator) {
        isCreator = creator;
    }

    public Boolean getDiscarded() {
        return isDiscarded;
    }

    public void setDiscarded(Boolean discarded) {
        isDiscarded = discarded;
    }

    public Boolean getFrozen() {
        return isFrozen;
    }

    public void setFrozen(Boolean frozen) {
        isFrozen = frozen;
    }

    public Boolean getSetup() {
        return isSetup;
    }

    public void setSetup(Boolean setup) {
        isSetup = setup;
    }

    public String getMetadataState() {
        return metadataState;
    }

    public void setMetadataState(String metadataState) {
        this.metadataState = metadataState;
    }

    public ArrayList<String> getNotifierIds() {
        return notifierIds;
    }

    public void setNotifierIds(ArrayList<String> notifierIds) {
        this.notifierIds = notifierIds;
    }

    public BTState getState() {
        return state;
    }

    public void setState(BTState state) {
        this.state = state;
    }

    public Boolean getUsesExternalPlm() {
        return usesExternalPlm;
    }

    public void setUsesExternalPlm(Boolean usesExternalPlm) {
        this.usesExternalPlm = usesExternalPlm;
    }
}
