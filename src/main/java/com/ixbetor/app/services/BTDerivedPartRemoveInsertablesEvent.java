/*
 * Event object for removing insertables. It holds an insertable, a callback, and, depending on the
 * constructor, either revision settings with configured parameters or a part studio target. Fields
 * the chosen constructor does not set keep their defaults: null for references and false for
 * flags.
 */
package com.ixbetor.app.services;

import com.ixbetor.app.models.assembly.BTInsertableDisplay;
import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.ui.document.BTUiBaseInsertable;

import java.util.List;

public class BTDerivedPartRemoveInsertablesEvent {

    private BTUiBaseInsertable insertable_;
    private BTInsertableDisplay partStudio_;
    /**
     * The list reference is stored as given, so later changes by the caller show through
     * getConfiguredConfigurations.
     */
    private List<BTMParameter> configuredConfigurations_;
    private BTWebsocketCallback callback_;
    /**
     * Set by neither constructor; it stays false until setOnRevisionCheckChange is called.
     */
    private boolean onRevisionCheckChange_;
    private boolean isRevisionEnabled_;

    public BTDerivedPartRemoveInsertablesEvent(boolean revisionEnabled, BTUiBaseInsertable insertable,
                                               List<BTMParameter> configuredConfigurations,
                                               BTWebsocketCallback callback) {
        insertable_ = insertable;
        configuredConfigurations_ = configuredConfigurations;
        callback_ = callback;
        partStudio_ = null;
        isRevisionEnabled_ = revisionEnabled;
    }

    /**
     * Leaves configuredConfigurations_ null and isRevisionEnabled_ false.
     */
    public BTDerivedPartRemoveInsertablesEvent(BTUiBaseInsertable insertable,
                                               BTInsertableDisplay partStudio,
                                               BTWebsocketCallback callback) {
        insertable_ = insertable;
        callback_ = callback;
        partStudio_ = partStudio;
    }

    /**
     * The insertable that the derived part will be created from.
     */
    public BTUiBaseInsertable getInsertable() {
        return insertable_;
    }

    public BTInsertableDisplay getPartStudio() {
        // Will only be set if this insertable should be inserted into a part studio
        return partStudio_;
    }

    public BTWebsocketCallback getCallback() {
        return callback_;
    }

    /**
     * Null for events built with the part studio constructor.
     */
    public List<BTMParameter> getConfiguredConfigurations() {
        return configuredConfigurations_;
    }

    public boolean isRevisionEnabled() {
        return isRevisionEnabled_;
    }

    public boolean isOnRevisionCheckChange() {
        return onRevisionCheckChange_;
    }

    /**
     * The only setter; every other field is fixed at construction.
     */
    public void setOnRevisionCheckChange(boolean onRevisionCheckChange) {
        onRevisionCheckChange_ = onRevisionCheckChange;
    }

}
