/*
 * Holds a UI export reference as a mutable message with seven fields: five nested objects
 * (`BTMIndividualQueryWithOccurrence`, `BTOccurrence`, two `BTBSMatrix` transforms and one more),
 * a `BTMicroversionId`, and a list of strings. It moves those fields to and from
 * `BTInputStream`/`BTOutputStream` streams. `readData` and `writeData` handle this class's section
 * first and the `GBTUiElementMessage` base section second, so both directions use the same order.
 * `copyData` and `clone` make deep copies, `deepEquals` compares field by field after the base
 * class, and `verifyNoNullsInCollections` walks the same fields. Setters return the object cast to
 * `BTUiExportReference` so calls can be chained.
 */
package com.ixbetor.serialize.ui.assembly.gen;

import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.assembly.BTUiExportReference;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Gen class for the BTUiExportReference
 *
 */
public abstract class GBTUiExportReference extends com.ixbetor.serialize.category.BTUiElementMessage {

    /**
     * Takes no arguments; every field starts at the default given by its initializer below.
     */
    public GBTUiExportReference() { }
    /**
     * These names are passed to `enterField` when reading and writing, and are the keys of
     * `FIELD_NAMES_TO_EXPORT_FIELD_NAMES`.
     */
    public static final String MICROVERSIONID = "microversionId";
    public static final String ENTITYQUERY = "entityQuery";
    public static final String TARGET = "target";
    public static final String SOURCETOASSEMBLYTRANSFORM = "sourceToAssemblyTransform";
    public static final String TARGETTOASSEMBLYTRANSFORM = "targetToAssemblyTransform";
    public static final String SECONDARYDETERMINISTICIDS = "secondaryDeterministicIds";
    public static final String MICROVERSIONIDANDCONFIGURATION = "microversionIdAndConfiguration";

    /**
     * Null means absent: on write it is left out unless the stream is in export mode, and on read
     * a missing field sets it back to null.
     */
    private com.ixbetor.serialize.document.BTMicroversionId microversionId_ = null;
    @Deprecated
    public com.ixbetor.serialize.document.BTMicroversionId getMicroversionId() {
        return microversionId_;
    }
    @Deprecated
    public BTUiExportReference setMicroversionId( final com.ixbetor.serialize.document.BTMicroversionId microversionId_) {
        this.microversionId_ = microversionId_;
        return (BTUiExportReference)this;
    }

    private com.ixbetor.serialize.assembly.BTMIndividualQueryWithOccurrence entityQuery_ = null;
    public com.ixbetor.serialize.assembly.BTMIndividualQueryWithOccurrence getEntityQuery() {
        return entityQuery_;
    }
    public BTUiExportReference setEntityQuery( final com.ixbetor.serialize.assembly.BTMIndividualQueryWithOccurrence entityQuery_) {
        this.entityQuery_ = entityQuery_;
        return (BTUiExportReference)this;
    }

    private com.ixbetor.serialize.assembly.BTOccurrence target_ = null;
    public com.ixbetor.serialize.assembly.BTOccurrence getTarget() {
        return target_;
    }
    public BTUiExportReference setTarget( final com.ixbetor.serialize.assembly.BTOccurrence target_) {
        this.target_ = target_;
        return (BTUiExportReference)this;
    }

    private com.ixbetor.serialize.math.BTBSMatrix sourceToAssemblyTransform_ = null;
    public com.ixbetor.serialize.math.BTBSMatrix getSourceToAssemblyTransform() {
        return sourceToAssemblyTransform_;
    }
    public BTUiExportReference setSourceToAssemblyTransform( final com.ixbetor.serialize.math.BTBSMatrix sourceToAssemblyTransform_) {
        this.sourceToAssemblyTransform_ = sourceToAssemblyTransform_;
        return (BTUiExportReference)this;
    }

    private com.ixbetor.serialize.math.BTBSMatrix targetToAssemblyTransform_ = null;
    public com.ixbetor.serialize.math.BTBSMatrix getTargetToAssemblyTransform() {
        return targetToAssemblyTransform_;
    }
    public BTUiExportReference setTargetToAssemblyTransform( final com.ixbetor.serialize.math.BTBSMatrix targetToAssemblyTransform_) {
        this.targetToAssemblyTransform_ = targetToAssemblyTransform_;
        return (BTUiExportReference)this;
    }

    /**
     * Never null in this class: the initializer, the setter, `readDataNonpolymorphic`,
     * `initNonpolymorphic` and `copyData` all leave a list in place, which lets `deepEquals` and
     * `writeDataNonpolymorphic` call it without checks.
     */
    private java.util.List<java.lang.String> secondaryDeterministicIds_ = new ArrayList<java.lang.String>();
    public java.util.List<java.lang.String> getSecondaryDeterministicIds() {
        // Returns the live list, so adding to or removing from the result changes what this
        // message serializes and compares.
        return secondaryDeterministicIds_;
    }
    public BTUiExportReference setSecondaryDeterministicIds( final java.util.List<java.lang.String> secondaryDeterministicIds_) {
        // Rejects null at once, so the never-null rule for this field holds.
        if (secondaryDeterministicIds_ == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        // The caller's list is kept, not copied, so later edits made through the caller's
        // reference show up in this message.
        this.secondaryDeterministicIds_ = secondaryDeterministicIds_;
        return (BTUiExportReference)this;
    }

    private com.ixbetor.serialize.document.BTMicroversionIdAndConfiguration microversionIdAndConfiguration_ = null;
    public com.ixbetor.serialize.document.BTMicroversionIdAndConfiguration getMicroversionIdAndConfiguration() {
        return microversionIdAndConfiguration_;
    }
    public BTUiExportReference setMicroversionIdAndConfiguration( final com.ixbetor.serialize.document.BTMicroversionIdAndConfiguration microversionIdAndConfiguration_) {
        this.microversionIdAndConfiguration_ = microversionIdAndConfiguration_;
        return (BTUiExportReference)this;
    }

    /**
     * One index per field, consecutive and in the same order as the field numbers 0 to 6 that the
     * stream code passes to `enterField`.
     */
    public static final int FIELD_INDEX_MICROVERSIONID = 2170880;
    public static final int FIELD_INDEX_ENTITYQUERY = 2170881;
    public static final int FIELD_INDEX_TARGET = 2170882;
    public static final int FIELD_INDEX_SOURCETOASSEMBLYTRANSFORM = 2170883;
    public static final int FIELD_INDEX_TARGETTOASSEMBLYTRANSFORM = 2170884;
    public static final int FIELD_INDEX_SECONDARYDETERMINISTICIDS = 2170885;
    public static final int FIELD_INDEX_MICROVERSIONIDANDCONFIGURATION = 2170886;

    /**
     * Maps each field name to its export name; this class maps each of its own seven names to
     * itself, added on top of the base class's entries.
     */
    public static final Map<String,String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        Map<String, String> tempMap = new HashMap<String, String>();
        // The base entries go in first, so any key this class also puts afterwards takes this
        // class's value.
        tempMap.putAll(com.ixbetor.serialize.category.BTUiElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tempMap.put(SECONDARYDETERMINISTICIDS, SECONDARYDETERMINISTICIDS);
        tempMap.put(ENTITYQUERY, ENTITYQUERY);
        tempMap.put(TARGETTOASSEMBLYTRANSFORM, TARGETTOASSEMBLYTRANSFORM);
        tempMap.put(SOURCETOASSEMBLYTRANSFORM, SOURCETOASSEMBLYTRANSFORM);
        tempMap.put(MICROVERSIONIDANDCONFIGURATION, MICROVERSIONIDANDCONFIGURATION);
        tempMap.put(MICROVERSIONID, MICROVERSIONID);
        tempMap.put(TARGET, TARGET);
        // Only the unmodifiable view is published, and `tempMap` is not kept anywhere else, so the
        // map cannot change after class initialization.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempMap);
    }

    /**
     * Overridden only to narrow the return type, so a chain of setters keeps the
     * `BTUiExportReference` type.
     */
    @Override
    public BTUiExportReference setElementId(String uniqueId) {
        super.setElementId(uniqueId);
        return (BTUiExportReference)this;
    }

    @Override
    public BTUiExportReference setMessageId(String messageId) {
        super.setMessageId(messageId);
        return (BTUiExportReference)this;
    }

    @Override
    public BTUiExportReference clone()  {
        // The construction mode is closed by try-with-resources even if `copyData` throws; the new
        // object is built while serializing mode is set and then filled by `copyData`.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            BTUiExportReference newClone = new BTUiExportReference();
            newClone.copyData(this);
            return newClone;
        }
    }

    @Override
    public void copyData(BTSerializableMessage source)  {
        super.copyData(source);
        GBTUiExportReference tmpSrc = (GBTUiExportReference)source;
        if (tmpSrc.microversionId_ != null) {
            this.microversionId_ = tmpSrc.microversionId_.clone();
        } else {
            this.microversionId_ = null;
        }
        if (tmpSrc.entityQuery_ != null) {
            this.entityQuery_ = tmpSrc.entityQuery_.clone();
        } else {
            this.entityQuery_ = null;
        }
        if (tmpSrc.target_ != null) {
            this.target_ = tmpSrc.target_.clone();
        } else {
            this.target_ = null;
        }
        if (tmpSrc.sourceToAssemblyTransform_ != null) {
            this.sourceToAssemblyTransform_ = tmpSrc.sourceToAssemblyTransform_.clone();
        } else {
            this.sourceToAssemblyTransform_ = null;
        }
        if (tmpSrc.targetToAssemblyTransform_ != null) {
            this.targetToAssemblyTransform_ = tmpSrc.targetToAssemblyTransform_.clone();
        } else {
            this.targetToAssemblyTransform_ = null;
        }
        // A new list holding the same strings: copying `["a","b"]` and then adding `"c"` to the
        // copy leaves the source with two entries.
        this.secondaryDeterministicIds_ = new ArrayList<java.lang.String>(tmpSrc.secondaryDeterministicIds_);
        if (tmpSrc.microversionIdAndConfiguration_ != null) {
            this.microversionIdAndConfiguration_ = tmpSrc.microversionIdAndConfiguration_.clone();
        } else {
            this.microversionIdAndConfiguration_ = null;
        }
    }

    @Override
    public void readData(BTInputStream in) throws IOException {
        // Own fields come first, matching the order in which `writeDataNonpolymorphic` puts them
        // before the base section.
        readDataNonpolymorphic(in, this);
        // With flexible base classes, each section is opened with `enterClass` until it returns 0.
        // Only the section with code 12 is read into the base fields, and any other section is
        // closed unread. For example, codes 7, 12, 0 skip 7, read 12 and stop. If no section 12
        // appears, the base fields are reset to their defaults.
        if (in.supportsFlexibleBaseClasses()) {
            boolean readSuperclass = false;
            // read base class sections until the end marker, skipping unknown ones
            while (true) {
                int classCode = in.enterClass();
                if (classCode == 0) {
                    break;
                }
                if (classCode != 12) {
                    in.exitClass();
                    continue;
                }
                GBTUiElementMessage.readDataNonpolymorphic(in, this);
                readSuperclass = true;
            }
            if (!readSuperclass) {
                GBTUiElementMessage.initNonpolymorphic(this);
            }
            return;
        }
        // Without flexible base classes, the base fields are read straight away with no class code
        // check.
        GBTUiElementMessage.readDataNonpolymorphic(in, this);
    }

    /**
     * Reads fields 0 to 6 in a fixed order. When `enterField` reports a field absent, that field
     * is reset to null or an empty list, so a reused object keeps no values from a previous read.
     * Every object field is read through `readPolymorphic` between `enterObject` and `exitObject`.
     */
    protected static void readDataNonpolymorphic(BTInputStream in, GBTUiExportReference value) throws IOException {
        if (in.enterField(MICROVERSIONID, 0, (byte) 11)) {
            in.enterObject();
            value.microversionId_ = in.readPolymorphic(com.ixbetor.serialize.document.BTMicroversionId.class, true);
            in.exitObject();
            in.exitField();
        } else {
            value.microversionId_ = null;
        }
        if (in.enterField(ENTITYQUERY, 1, (byte) 11)) {
            in.enterObject();
            value.entityQuery_ = in.readPolymorphic(com.ixbetor.serialize.assembly.BTMIndividualQueryWithOccurrence.class, true);
            in.exitObject();
            in.exitField();
        } else {
            value.entityQuery_ = null;
        }
        if (in.enterField(TARGET, 2, (byte) 11)) {
            in.enterObject();
            value.target_ = in.readPolymorphic(com.ixbetor.serialize.assembly.BTOccurrence.class, true);
            in.exitObject();
            in.exitField();
        } else {
            value.target_ = null;
        }
        if (in.enterField(SOURCETOASSEMBLYTRANSFORM, 3, (byte) 11)) {
            in.enterObject();
            value.sourceToAssemblyTransform_ = in.readPolymorphic(com.ixbetor.serialize.math.BTBSMatrix.class, true);
            in.exitObject();
            in.exitField();
        } else {
            value.sourceToAssemblyTransform_ = null;
        }
        if (in.enterField(TARGETTOASSEMBLYTRANSFORM, 4, (byte) 11)) {
            in.enterObject();
            value.targetToAssemblyTransform_ = in.readPolymorphic(com.ixbetor.serialize.math.BTBSMatrix.class, true);
            in.exitObject();
            in.exitField();
        } else {
            value.targetToAssemblyTransform_ = null;
        }
        if (in.enterField(SECONDARYDETERMINISTICIDS, 5, (byte) 9)) {
            // The count from `enterArray` sets both the initial capacity and the loop bound; a
            // count of 0 gives an empty list, as an absent field does.
            int len = in.enterArray();
            ArrayList<java.lang.String> list = new ArrayList<java.lang.String>(len);
            for (int i = 0; i < len; ++i) {
                list.add(in.readString());
            }
            value.secondaryDeterministicIds_ = list;
            in.exitArray();
            in.exitField();
        } else {
            value.secondaryDeterministicIds_ = new ArrayList<java.lang.String>();
        }
        if (in.enterField(MICROVERSIONIDANDCONFIGURATION, 6, (byte) 11)) {
            in.enterObject();
            value.microversionIdAndConfiguration_ = in.readPolymorphic(com.ixbetor.serialize.document.BTMicroversionIdAndConfiguration.class, true);
            in.exitObject();
            in.exitField();
        } else {
            value.microversionIdAndConfiguration_ = null;
        }
        // Closes this class's section, so the caller's stream is positioned at whatever follows
        // it.
        in.exitClass();
    }

    /**
     * Sets the same defaults that `readDataNonpolymorphic` uses for absent fields: null objects
     * and a new empty list.
     */
    protected static void initNonpolymorphic(GBTUiExportReference value) {
        value.microversionId_ = null;
        value.entityQuery_ = null;
        value.target_ = null;
        value.sourceToAssemblyTransform_ = null;
        value.targetToAssemblyTransform_ = null;
        value.secondaryDeterministicIds_ = new ArrayList<java.lang.String>();
        value.microversionIdAndConfiguration_ = null;
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException {
        // Called with `beginClass` false, so no `enterClass(530)` is written and the extra
        // `exitClass` after the base section is emitted instead.
        writeDataNonpolymorphic(out, this, false);
    }

    /**
     * Writes this class's fields, closes the section, then writes the base section with
     * `beginClass` true. The order of `enterClass` and `exitClass` calls depends on the flag, so
     * callers must pass the value that matches how the section was opened.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiExportReference value, boolean beginClass) throws IOException {
        if (beginClass) {
            out.enterClass(530);
        }
        // In export mode every field is written even when null, and `writePolymorphic` receives
        // the null; otherwise null fields are left out.
        if (value.microversionId_ != null || out.isExportMode()) {
            out.enterField(MICROVERSIONID, 0, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(value.microversionId_);
            out.exitObject();
            out.exitField();
        }
        if (value.entityQuery_ != null || out.isExportMode()) {
            out.enterField(ENTITYQUERY, 1, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(value.entityQuery_);
            out.exitObject();
            out.exitField();
        }
        if (value.target_ != null || out.isExportMode()) {
            out.enterField(TARGET, 2, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(value.target_);
            out.exitObject();
            out.exitField();
        }
        if (value.sourceToAssemblyTransform_ != null || out.isExportMode()) {
            out.enterField(SOURCETOASSEMBLYTRANSFORM, 3, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(value.sourceToAssemblyTransform_);
            out.exitObject();
            out.exitField();
        }
        if (value.targetToAssemblyTransform_ != null || out.isExportMode()) {
            out.enterField(TARGETTOASSEMBLYTRANSFORM, 4, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(value.targetToAssemblyTransform_);
            out.exitObject();
            out.exitField();
        }
        // An empty list is omitted outside export mode and reads back as an empty list, so a write
        // followed by a read keeps the value.
        if ((value.secondaryDeterministicIds_ != null && !value.secondaryDeterministicIds_.isEmpty()) || out.isExportMode()) {
            out.enterField(SECONDARYDETERMINISTICIDS, 5, (byte) 9);
            out.enterArray(value.secondaryDeterministicIds_.size());
            for (int i = 0; i < value.secondaryDeterministicIds_.size(); ++i) {
                out.writeString(value.secondaryDeterministicIds_.get(i));
            }
            out.exitArray();
            out.exitField();
        }
        if (value.microversionIdAndConfiguration_ != null || out.isExportMode()) {
            out.enterField(MICROVERSIONIDANDCONFIGURATION, 6, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(value.microversionIdAndConfiguration_);
            out.exitObject();
            out.exitField();
        }
        out.exitClass();
        // The base section follows this class's fields, matching the read order in `readData`.
        GBTUiElementMessage.writeDataNonpolymorphic(out, value, true);
        if (!beginClass) {
            out.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage ro) {
        if (this == ro) {
            return true;
        }
        if (!super.deepEquals(ro)) {
            return false;
        }
        GBTUiExportReference lhs = (GBTUiExportReference)ro;
        if (microversionId_ == null) {
            if (lhs.microversionId_ != null) {
                return false;
            }
        } else if (!microversionId_.deepEquals(lhs.microversionId_)) {
            return false;
        }
        if (entityQuery_ == null) {
            if (lhs.entityQuery_ != null) {
                return false;
            }
        } else if (!entityQuery_.deepEquals(lhs.entityQuery_)) {
            return false;
        }
        if (target_ == null) {
            if (lhs.target_ != null) {
                return false;
            }
        } else if (!target_.deepEquals(lhs.target_)) {
            return false;
        }
        if (sourceToAssemblyTransform_ == null) {
            if (lhs.sourceToAssemblyTransform_ != null) {
                return false;
            }
        } else if (!sourceToAssemblyTransform_.deepEquals(lhs.sourceToAssemblyTransform_)) {
            return false;
        }
        if (targetToAssemblyTransform_ == null) {
            if (lhs.targetToAssemblyTransform_ != null) {
                return false;
            }
        } else if (!targetToAssemblyTransform_.deepEquals(lhs.targetToAssemblyTransform_)) {
            return false;
        }
        if (!secondaryDeterministicIds_.equals(lhs.secondaryDeterministicIds_)) {
            return false;
        }
        if (microversionIdAndConfiguration_ == null) {
            if (lhs.microversionIdAndConfiguration_ != null) {
                return false;
            }
        } else if (!microversionIdAndConfiguration_.deepEquals(lhs.microversionIdAndConfiguration_)) {
            return false;
        }
        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException {
        super.verifyNoNullsInCollections();
        if (getMicroversionId() != null) {
            getMicroversionId().verifyNoNullsInCollections();
        }
        if (getEntityQuery() != null) {
            getEntityQuery().verifyNoNullsInCollections();
        }
        if (getTarget() != null) {
            getTarget().verifyNoNullsInCollections();
        }
        if (getSourceToAssemblyTransform() != null) {
            getSourceToAssemblyTransform().verifyNoNullsInCollections();
        }
        if (getTargetToAssemblyTransform() != null) {
            getTargetToAssemblyTransform().verifyNoNullsInCollections();
        }
        verifyNoNullsInCollection(getSecondaryDeterministicIds(), SECONDARYDETERMINISTICIDS);
        if (getMicroversionIdAndConfiguration() != null) {
            getMicroversionIdAndConfiguration().verifyNoNullsInCollections();
        }
    }

    /**
     * Marks its instances as an unknown class. Equality is identity only, so even a clone never
     * `deepEquals` its original. `clone` returns an `Unknown530`, which keeps the unknown flag on
     * the copy.
     */
    static public final class Unknown530 extends BTUiExportReference {
        @Override
        public final boolean isUnknownClass() {
            return true;
        }
        @Override
        public boolean deepEquals(BTSerializableMessage o) {
            return this == o;
        }
        @Override
        public Unknown530 clone()  {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                Unknown530 newClone = new Unknown530();
                newClone.copyData(this);
                return newClone;
            }
        }
    }

}
