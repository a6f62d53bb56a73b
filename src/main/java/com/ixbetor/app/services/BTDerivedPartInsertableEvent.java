/*
 * Event object carrying an insertable, a callback, an optional part studio target and a
 * released-part flag. The three constructors differ only in which of these they set; the first
 * leaves the part studio null and the flag false. Only the flag can change afterwards, through
 * setReleasedPart.
 */
package com.ixbetor.app.services;

import com.ixbetor.app.models.assembly.BTInsertableDisplay;
import com.ixbetor.serialize.ui.document.BTUiBaseInsertable;

public class BTDerivedPartInsertableEvent {

    private BTUiBaseInsertable insertable_;
    private BTInsertableDisplay partStudio_;
    private BTWebsocketCallback callback_;
    private boolean isReleasedPart_;

    public BTDerivedPartInsertableEvent(BTUiBaseInsertable insertable, BTWebsocketCallback callback) {
        insertable_ = insertable;
        callback_ = callback;
        partStudio_ = null;
    }

    public BTDerivedPartInsertableEvent(BTUiBaseInsertable insertable, BTInsertableDisplay partStudio,
                                        BTWebsocketCallback callback) {
        insertable_ = insertable;
        callback_ = callback;
        partStudio_ = partStudio;
        isReleasedPart_ = false;
    }

    /**
     * The leading boolean sets the released-part flag; no constructor checks its arguments for
     * null.
     */
    public BTDerivedPartInsertableEvent(boolean isRPart, BTUiBaseInsertable insertable,
                                        BTInsertableDisplay partStudio,
                                        BTWebsocketCallback callback) {
        insertable_ = insertable;
        callback_ = callback;
        partStudio_ = partStudio;
        isReleasedPart_ = isRPart;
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

    public boolean isReleasedPart() {
        return isReleasedPart_;
    }

    /**
     * This is the only mutator, so the flag a receiver reads may differ from the one the
     * constructor set.
     */
    public void setReleasedPart(boolean isReleasedPart) {
        isReleasedPart_ = isReleasedPart;
    }

}
