/*
 * Adds to BTPartDisplayData composite flags, a consuming closed composite id and two id
 * collections. It only stores state: each accessor reads or writes one field.
 */
package com.ixbetor.app.graphics;

import com.ixbetor.app.graphics.gen.StringSet;
import com.ixbetor.app.graphics.gen.StringVector;
import com.ixbetor.serialize.display.BTPartDisplayData;

import java.io.Serializable;

public class BTPartDisplayDataExtended extends BTPartDisplayData implements Serializable {
    private boolean isClosedComposite;
    private boolean isOpenComposite;
    /**
     * Set independently of isOpenComposite and isClosedComposite; nothing here derives one flag
     * from the others.
     */
    private boolean isComposite;
    private boolean isClosedCompositeConstituent;
    private String consumingClosedCompositeId;
    /**
     * These two collections are transient, so Java serialization skips them and they read back as
     * null after deserialization, while the flags and consumingClosedCompositeId are kept.
     */
    private transient StringVector constituentBodyIds;
    private transient StringSet referencingOpenCompositeIds;

    public StringSet getReferencingOpenCompositeIds() {
        return referencingOpenCompositeIds;
    }

    public void setReferencingOpenCompositeIds(StringSet referencingOpenCompositeIds) {
        this.referencingOpenCompositeIds = referencingOpenCompositeIds;
    }

    public boolean isClosedCompositeConstituent() {
        return isClosedCompositeConstituent;
    }

    public void setClosedCompositeConstituent(boolean closedCompositeConstituent) {
        isClosedCompositeConstituent = closedCompositeConstituent;
    }

    public StringVector getConstituentBodyIds() {
        return constituentBodyIds;
    }

    public void setConstituentBodyIds(StringVector constituentBodyIds) {
        this.constituentBodyIds = constituentBodyIds;
    }

    public String getConsumingClosedCompositeId() {
        return consumingClosedCompositeId;
    }

    public void setConsumingClosedCompositeId(String consumingClosedCompositeId) {
        this.consumingClosedCompositeId = consumingClosedCompositeId;
    }

    /**
     * This setter and setIsClosedComposite write the same field, as do the open and plain
     * composite pairs below, so either name has the same effect.
     */
    public void setClosedComposite(boolean isClosedComposite) { this.isClosedComposite = isClosedComposite; }

    public void setOpenComposite(boolean isOpenComposite) { this.isOpenComposite = isOpenComposite; }

    public void setComposite(boolean isComposite) { this.isComposite = isComposite; }

    public boolean isClosedComposite() {
        return isClosedComposite;
    }

    public void setIsClosedComposite(boolean isClosedComposite) {
        this.isClosedComposite = isClosedComposite;
    }

    public boolean isOpenComposite() {
        return isOpenComposite;
    }

    public void setIsOpenComposite(boolean isOpenComposite) {
        this.isOpenComposite = isOpenComposite;
    }

    public boolean isComposite() {
        return isComposite;
    }

    public void setIsComposite(boolean isComposite) { this.isComposite = isComposite; }
}
