/*
 * Holds one candidate column as a column id, a display name and an included flag, with setters
 * that reject null strings and return the concrete type for chaining. readDataNonpolymorphic fills
 * each field from the stream or resets it to its default when it is absent.
 * writeDataNonpolymorphic writes a field only when it differs from that default or the stream is
 * in export mode, so defaults round-trip without being stored. copyData and clone copy the three
 * fields, deepEquals compares them after the inherited check, and the static map lists the export
 * names. Unknown2909 is a subtype whose isUnknownClass is true.
 */
package com.ixbetor.serialize.ui.billofmaterials.gen;

import com.ixbetor.serialize.ui.billofmaterials.BTUiBillOfMaterialsPossibleColumn;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

abstract public class GBTUiBillOfMaterialsPossibleColumn extends
        com.ixbetor.serialize.util.BTAbstractSerializableMessage {

    public static final String COLUMNID = "columnId";

    public static final String DISPLAYNAME = "displayName";

    public static final String CURRENTLYINCLUDED = "currentlyIncluded";

    public static final int FIELD_INDEX_COLUMNID = 11915264;

    public static final int FIELD_INDEX_DISPLAYNAME = 11915265;

    public static final int FIELD_INDEX_CURRENTLYINCLUDED = 11915266;

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    /**
     * Both strings default to "" and the setters and reader never store null, so deepEquals can
     * call equals on them without a null check.
     */
    private String columnId_ = "";

    private String displayName_ = "";

    private boolean currentlyIncluded_ = false;

    public GBTUiBillOfMaterialsPossibleColumn() {
    }

    @Override
    public BTUiBillOfMaterialsPossibleColumn clone() {
        // The new instance is built and filled while the mode returned by setSerializing is open,
        // and try-with-resources closes it even if copyData throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            final BTUiBillOfMaterialsPossibleColumn ret = new BTUiBillOfMaterialsPossibleColumn();
            ret.copyData(this);
            return ret;
        }
    }

    public String getColumnId() {
        return columnId_;
    }

    public BTUiBillOfMaterialsPossibleColumn setColumnId(String columnId) {
        // Null is refused here, so the field can only ever be empty as "", the same value the
        // reader and writer treat as the default.
        if (columnId == null) {
            throw new NullPointerException(
              "Cannot have a null list, map, array, string or enum");
        }
        columnId_ = columnId;
        return (BTUiBillOfMaterialsPossibleColumn) this;
    }

    public String getDisplayName() {
        return displayName_;
    }

    public BTUiBillOfMaterialsPossibleColumn setDisplayName(String displayName) {
        if (displayName == null) {
            throw new NullPointerException(
              "Cannot have a null list, map, array, string or enum");
        }
        displayName_ = displayName;
        return (BTUiBillOfMaterialsPossibleColumn) this;
    }

    public boolean getCurrentlyIncluded() {
        return currentlyIncluded_;
    }

    public BTUiBillOfMaterialsPossibleColumn setCurrentlyIncluded(boolean currentlyIncluded) {
        currentlyIncluded_ = currentlyIncluded;
        return (BTUiBillOfMaterialsPossibleColumn) this;
    }

    @Override
    public void copyData(BTSerializableMessage other) {
        // Copies only this level's three fields, and the cast throws ClassCastException if other
        // is not one of these columns. The strings are shared, which is harmless because Java
        // strings cannot change.
        final GBTUiBillOfMaterialsPossibleColumn o = (GBTUiBillOfMaterialsPossibleColumn) other;
        columnId_ = o.columnId_;
        displayName_ = o.displayName_;
        currentlyIncluded_ = o.currentlyIncluded_;
    }

    @Override
    public void readData(BTInputStream in) throws java.io.IOException {
        GBTUiBillOfMaterialsPossibleColumn.readDataNonpolymorphic(in, this);
        // No base sections are read at this level, so every tagged section the stream offers is
        // skipped by exitClass until enterClass returns 0.
        if (in.supportsFlexibleBaseClasses()) {
            for (;;) {
                final int fieldId = in.enterClass();
                if (fieldId == 0) {
                    break;
                }
                switch (fieldId) {
                    default:
                        in.exitClass();
                }
            }
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in,
            GBTUiBillOfMaterialsPossibleColumn instance)
            throws java.io.IOException {
        // Each absent field is reset to its default rather than left as it was, matching the
        // writer that omits defaults. For example, a column written with columnId "" outside
        // export mode has no columnId field, so reading it takes the else branch and restores "".
        if (in.enterField(COLUMNID, 0,
                (byte) 7)) {
            instance.columnId_ = in.readString();
            in.exitField();
        } else {
            instance.columnId_ = "";
        }
        if (in.enterField(DISPLAYNAME, 1,
                (byte) 7)) {
            instance.displayName_ = in.readString();
            in.exitField();
        } else {
            instance.displayName_ = "";
        }
        if (in.enterField(CURRENTLYINCLUDED, 2,
                (byte) 0)) {
            instance.currentlyIncluded_ = in.readBoolean();
            in.exitField();
        } else {
            instance.currentlyIncluded_ = false;
        }
        in.exitClass();
    }

    /**
     * Sets the same defaults that the reader falls back to for absent fields.
     */
    protected static void initNonpolymorphic(
            GBTUiBillOfMaterialsPossibleColumn instance) {
        instance.columnId_ = "";
        instance.displayName_ = "";
        instance.currentlyIncluded_ = false;
    }

    @Override
    public void writeData(BTOutputStream out) throws java.io.IOException {
        GBTUiBillOfMaterialsPossibleColumn.writeDataNonpolymorphic(out, this,
                false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out,
            GBTUiBillOfMaterialsPossibleColumn instance, boolean isSubclass)
            throws java.io.IOException {
        // A subclass writing through this method opens a tagged section with id 2909 for this
        // level's fields; on a direct call the section is left to the caller.
        if (isSubclass) {
            out.enterClass(2909);
        }
        // Outside export mode a field equal to its default ("" or false) is left out, while export
        // mode writes all three so every name appears.
        if (!"".equals(instance.columnId_) || out.isExportMode()) {
            out.enterField(COLUMNID, 0,
                    (byte) 7);
            out.writeString(instance.columnId_);
            out.exitField();
        }
        if (!"".equals(instance.displayName_) || out.isExportMode()) {
            out.enterField(DISPLAYNAME, 1,
                    (byte) 7);
            out.writeString(instance.displayName_);
            out.exitField();
        }
        if (instance.currentlyIncluded_ || out.isExportMode()) {
            out.enterField(CURRENTLYINCLUDED, 2,
                    (byte) 0);
            out.writeBoolean(instance.currentlyIncluded_);
            out.exitField();
        }
        // The first exitClass closes this level's fields, and a direct call adds a second one.
        out.exitClass();
        if (!isSubclass) {
            out.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage other) {
        if (this == other) {
            return true;
        }
        if (!super.deepEquals(other)) {
            return false;
        }
        final GBTUiBillOfMaterialsPossibleColumn o = (GBTUiBillOfMaterialsPossibleColumn) other;
        // Fields are compared only after the base-level check has passed: the strings by value and
        // the flag directly.
        if (!columnId_.equals(o.columnId_)) {
            return false;
        }
        if (!displayName_.equals(o.displayName_)) {
            return false;
        }
        if (currentlyIncluded_ != o.currentlyIncluded_) {
            return false;
        }
        return true;
    }

    static {
        // Starts from the base message's export names, maps each of this class's three field names
        // to itself, and wraps the result so it cannot be modified.
        final Map<String, String> fieldNamesToExportFieldsByField = new HashMap<>();
        fieldNamesToExportFieldsByField
                .putAll(com.ixbetor.serialize.util.BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldNamesToExportFieldsByField.put(COLUMNID, COLUMNID);
        fieldNamesToExportFieldsByField.put(DISPLAYNAME, DISPLAYNAME);
        fieldNamesToExportFieldsByField.put(CURRENTLYINCLUDED,
                CURRENTLYINCLUDED);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections
                .unmodifiableMap(fieldNamesToExportFieldsByField);
    }

    /**
     * Subtype whose isUnknownClass reports true. Its clone keeps that type, and its deepEquals
     * holds only for the same object, so two distinct instances never compare equal even with
     * identical fields.
     */
    public static final class Unknown2909 extends
            BTUiBillOfMaterialsPossibleColumn {

        public Unknown2909() {
        }

        @Override
        public final boolean isUnknownClass() {
            return true;
        }

        @Override
        public Unknown2909 clone() {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                final Unknown2909 ret = new Unknown2909();
                ret.copyData(this);
                return ret;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other) {
            return (this == other);
        }
    }
}
