/*
 * Holds a feature-reorder message: an optional BTTreeEdit and a rollback flag, layered on the
 * client-edit element message fields. It moves those fields to and from BTInputStream and
 * BTOutputStream. Setters return the concrete BTUiReorderFeatures so calls can be chained. Writing
 * emits this class's fields in their own block, closes it, and then hands off to
 * GBTUiClientEditElementMessage for the base levels. Reading consumes this class's block first and
 * then either walks tagged base blocks or reads the two base levels in a fixed order, while clone,
 * copyData and deepEquals chain to the superclass before handling the two local fields.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.category.BTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.diff.BTTreeEdit;
import com.ixbetor.serialize.ui.BTUiReorderFeatures;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiReorderFeatures extends BTUiClientEditElementMessage {


    /**
     * Null means no edit; the field is written only when non-null or in export mode, and a missing
     * field reads back as null.
     */
    private BTTreeEdit featureReorder_ = null;
    /**
     * Defaults to false; false is left out of normal output, so input without the field restores
     * false.
     */
    private boolean isRollback_ = false;

    public BTTreeEdit getFeatureReorder() {
        return featureReorder_;
    }

    /**
     * The cast to BTUiReorderFeatures succeeds only when the runtime object is that subclass, and
     * every chaining setter here relies on it.
     */
    @SuppressWarnings("unchecked")
    public BTUiReorderFeatures setFeatureReorder(BTTreeEdit val) {
        featureReorder_ = val;
        return (BTUiReorderFeatures) this;
    }
    public boolean getIsRollback() {
        return isRollback_;
    }

    @SuppressWarnings("unchecked")
    public BTUiReorderFeatures setIsRollback(boolean val) {
        isRollback_ = val;
        return (BTUiReorderFeatures) this;
    }
    @SuppressWarnings("unchecked")
    @Override
    public BTUiReorderFeatures setEditDescription(String val) {
        super.setEditDescription(val);
        return (BTUiReorderFeatures) this;
    }
    @SuppressWarnings("unchecked")
    @Override
    public BTUiReorderFeatures setElementId(String val) {
        super.setElementId(val);
        return (BTUiReorderFeatures) this;
    }
    @SuppressWarnings("unchecked")
    @Override
    public BTUiReorderFeatures setMessageId(String val) {
        super.setMessageId(val);
        return (BTUiReorderFeatures) this;
    }
    @SuppressWarnings("unchecked")
    @Override
    public BTUiReorderFeatures clone() {
        // The copy is constructed while the serializing construction mode is set, and
        // try-with-resources closes the restorer when the block exits, including when copyData
        // throws.
        try (BTConstructionMode restorer = BTConstructionMode.setSerializing()) {
            BTUiReorderFeatures copy = new BTUiReorderFeatures();
            copy.copyData(this);
            return copy;
        }
    }

    @Override
    public void copyData(BTSerializableMessage rhs) {
        super.copyData(rhs);
        // Throws ClassCastException if rhs is not a GBTUiReorderFeatures.
        GBTUiReorderFeatures other = (GBTUiReorderFeatures)rhs;
        // The tree edit is cloned rather than shared, so later changes to the copy's edit do not
        // reach the source.
        if (other.featureReorder_ != null) {
            featureReorder_ = other.featureReorder_.clone();
        } else  {
            featureReorder_ = null;
        }
        isRollback_ = other.isRollback_;
    }

    @Override
    public void readData(BTInputStream in) throws IOException {
        // This class's own block comes first in the stream, so it is read before any base data.
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses()) {
            boolean client_edit_element_base = false;
            boolean element_base = false;

            // In flexible mode base blocks arrive tagged: 0 ends the list, 12 carries the
            // element-message fields, 297 the client-edit fields, and any other tag is skipped
            // through exitClass.
            while (true) {
                int classSerializationVersion = in.enterClass();
                if (classSerializationVersion == 0)
                    break;
                switch (classSerializationVersion) {
                    case 12:
                        GBTUiElementMessage.readDataNonpolymorphic(in, this);
                        element_base = true;
                        break;
                    case 297:
                        GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
                        client_edit_element_base = true;
                        break;
                    default:
                        in.exitClass();
                        break;
                }
            }
            // Base levels that never appeared in the stream are reset to their defaults rather
            // than left holding earlier values.
            if (!client_edit_element_base) {
                GBTUiClientEditElementMessage.initNonpolymorphic(this);
            }
            if (!element_base) {
                GBTUiElementMessage.initNonpolymorphic(this);
            }
        } else {
            // Without flexible base classes the base levels are untagged and read in this fixed
            // order, client-edit first and then element.
            GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
            GBTUiElementMessage.readDataNonpolymorphic(in, this);
        }
    }
    protected static void readDataNonpolymorphic(BTInputStream in, GBTUiReorderFeatures objectToInitialize) throws IOException {
        // Each absent field falls back to the same default that initNonpolymorphic sets, so a
        // sparse stream still yields a complete object.
        if (in.enterField(FEATUREREORDER, 0, (byte) 11)) {
            in.enterObject();
            objectToInitialize.featureReorder_ = in.readPolymorphic(BTTreeEdit.class, true);
            in.exitObject();
            in.exitField();
        } else {
            objectToInitialize.featureReorder_ = null;
        }
        if (in.enterField(ISROLLBACK, 1, (byte) 0)) {
            objectToInitialize.isRollback_ = in.readBoolean();
            in.exitField();
        } else {
            objectToInitialize.isRollback_ = false;
        }
        // Closes this class's block, which must happen before readData starts looking for
        // base-class tags.
        in.exitClass();
    }
    protected static void initNonpolymorphic(GBTUiReorderFeatures objectToInitialize) {
        objectToInitialize.featureReorder_ = null;
        objectToInitialize.isRollback_ = false;
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException {
        // Passing false marks this as the outermost object: no class tag is opened here and the
        // final exitClass runs.
        writeDataNonpolymorphic(out, this, false);
    }
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiReorderFeatures objectToSerialize, boolean isSuperClass) throws IOException {
        // A block tagged 509 is opened only when this level is written as the base of another
        // message.
        if (isSuperClass) {
            out.enterClass(509);
        }
        // Only non-default values are written, but export mode writes both fields even at their
        // defaults.
        if ((objectToSerialize.featureReorder_ != null) || out.isExportMode()) {
            out.enterField(FEATUREREORDER, 0, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(objectToSerialize.featureReorder_);
            out.exitObject();
            out.exitField();
        }
        if ((objectToSerialize.isRollback_ == true) || out.isExportMode()) {
            out.enterField(ISROLLBACK, 1, (byte) 0);
            out.writeBoolean(objectToSerialize.isRollback_);
            out.exitField();
        }
        // Closes this class's block before the base levels write theirs, giving the layout own
        // fields first and then the base chain.
        out.exitClass();
        GBTUiClientEditElementMessage.writeDataNonpolymorphic(out, objectToSerialize, true);
        if (!isSuperClass) {
            out.exitClass();
        }
    }
    @Override
    public boolean deepEquals(BTSerializableMessage that) {
        if (this == that) {
            return true;
        }
        if (!super.deepEquals(that)) {
            return false;
        }
        GBTUiReorderFeatures thatCasted = (GBTUiReorderFeatures)that;
        // Two null edits match and exactly one null does not; otherwise the edits are compared
        // with deepEquals.
        if (featureReorder_ == null) {
            if (thatCasted.featureReorder_ != null)
                return false;
        } else  {
            if (!featureReorder_.deepEquals(thatCasted.featureReorder_)) {
                return false;
            }
        }
        if (!(isRollback_ == thatCasted.isRollback_))
            return false;
        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException {
        super.verifyNoNullsInCollections();
        // Only the tree edit can hold collections at this level, since the flag is a primitive.
        if (this.getFeatureReorder() != null) {
            this.getFeatureReorder().verifyNoNullsInCollections();
        }
    }


    /**
     * Field names double as their own export names; the indices below are 509 * 4096 plus the
     * field number, giving 2084864 and 2084865.
     */
    public static final String FEATUREREORDER = "featureReorder";
    /** Index of FEATUREREORDER field for fast lookup */
    public static final int FIELD_INDEX_FEATUREREORDER = 2084864;
    public static final String ISROLLBACK = "isRollback";
    /** Index of ISROLLBACK field for fast lookup */
    public static final int FIELD_INDEX_ISROLLBACK = 2084865;

    public final static Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        // Copies the parent's map and adds this level's names mapped to themselves, and the
        // unmodifiable wrapper keeps the shared static map read-only.
        Map<String, String> mapFromParent = new HashMap<>(BTUiClientEditElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        mapFromParent.put(ISROLLBACK, ISROLLBACK);
        mapFromParent.put(FEATUREREORDER, FEATUREREORDER);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(mapFromParent);
    }

}
