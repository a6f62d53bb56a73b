/*
 * Holds a list of sketch entities together with document, version and element id strings, an
 * optional units object and two flags, on top of a sketch modification message. readData reads
 * these fields through readDataNonpolymorphic, then the four ancestor levels either as tagged
 * sections or in a fixed order. writeDataNonpolymorphic writes them back and chains to the parent
 * writer. Outside export mode it skips any field still at its default, and the reader restores
 * that default when the field is absent. clone, copyData, deepEquals and
 * verifyNoNullsInCollections each run the parent's version and then handle the same seven fields.
 * The Unknown1552 subclass stands for an unrecognized concrete class.
 */
package com.ixbetor.serialize.ui.sketch.gen;

import com.ixbetor.serialize.ui.sketch.BTUiSketchInsertDXFDWGCall;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class GBTUiSketchInsertDXFDWGCall extends com.ixbetor.serialize.ui.sketch.BTUiSketchModificationMessage {

    public static final int FIELD_INDEX_ENTITIES = 6356992;

    public static final int FIELD_INDEX_DOCUMENTID = 6356993;

    public static final int FIELD_INDEX_DWGELEMENTID = 6356995;

    public static final int FIELD_INDEX_FILEUNITS = 6356996;

    public static final int FIELD_INDEX_ISCONSTRUCTION = 6356997;

    public static final int FIELD_INDEX_PRESERVEORIGIN = 6356998;

    public static final int FIELD_INDEX_DOCUMENTVERSIONID = 6356999;

    public static final String ENTITIES = "entities";

    public static final String DOCUMENTID = "documentId";

    public static final String DWGELEMENTID = "dwgElementId";

    public static final String FILEUNITS = "fileUnits";

    public static final String ISCONSTRUCTION = "isConstruction";

    public static final String PRESERVEORIGIN = "preserveOrigin";

    public static final String DOCUMENTVERSIONID = "documentVersionId";

    /**
     * Maps each serialized field name to its export name. It holds the parent's entries plus this
     * class's seven names, each mapped to itself. Reading the parent's map first forces the parent
     * class to initialize, and the result cannot be modified.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static
    {
        Map<String, String> result = new HashMap<>();
        result.putAll(com.ixbetor.serialize.ui.sketch.BTUiSketchModificationMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        result.put("entities", "entities");
        result.put("fileUnits", "fileUnits");
        result.put("documentVersionId", "documentVersionId");
        result.put("documentId", "documentId");
        result.put("dwgElementId", "dwgElementId");
        result.put("isConstruction", "isConstruction");
        result.put("preserveOrigin", "preserveOrigin");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(result);
    }

    /**
     * Starts as an empty list. setEntities never stores null, and a read where the field is absent
     * also yields a fresh empty list.
     */
    private List<com.ixbetor.serialize.bsedit.BTMSketchEntity> entities_ = new ArrayList<com.ixbetor.serialize.bsedit.BTMSketchEntity>();

    /**
     * The string fields default to the empty string. That is the value left out of non-export
     * output and restored when the field is absent.
     */
    private String documentId_ = "";

    private String dwgElementId_ = "";

    /**
     * The only object field allowed to be null; null is its default and its absent-field value.
     */
    private com.ixbetor.serialize.bsedit.BTMUnitsDefault fileUnits_ = null;

    private boolean isConstruction_ = false;

    private boolean preserveOrigin_ = false;

    private String documentVersionId_ = "";

    public List<com.ixbetor.serialize.bsedit.BTMSketchEntity> getEntities() {
        return entities_;
    }

    /**
     * Rejects null but keeps the caller's list itself rather than a copy. Later changes the caller
     * makes to that list therefore show up here.
     */
    public BTUiSketchInsertDXFDWGCall setEntities(List<com.ixbetor.serialize.bsedit.BTMSketchEntity> v) {
        if (v == null) {
            throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        entities_ = v;
        return (BTUiSketchInsertDXFDWGCall)this;
    }

    public String getDocumentId() {
        return documentId_;
    }

    /**
     * Null is rejected with NullPointerException so the field always holds a string; the empty
     * string serves as the unset value.
     */
    public BTUiSketchInsertDXFDWGCall setDocumentId(String v) {
        if (v == null) {
            throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        documentId_ = v;
        return (BTUiSketchInsertDXFDWGCall)this;
    }

    public String getDwgElementId() {
        return dwgElementId_;
    }

    public BTUiSketchInsertDXFDWGCall setDwgElementId(String v) {
        if (v == null) {
            throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        dwgElementId_ = v;
        return (BTUiSketchInsertDXFDWGCall)this;
    }

    public com.ixbetor.serialize.bsedit.BTMUnitsDefault getFileUnits() {
        return fileUnits_;
    }

    /**
     * Unlike the list and string setters, this one accepts null, which clears the units.
     */
    public BTUiSketchInsertDXFDWGCall setFileUnits(com.ixbetor.serialize.bsedit.BTMUnitsDefault v) {
        fileUnits_ = v;
        return (BTUiSketchInsertDXFDWGCall)this;
    }

    public boolean getIsConstruction() {
        return isConstruction_;
    }

    public BTUiSketchInsertDXFDWGCall setIsConstruction(boolean v) {
        isConstruction_ = v;
        return (BTUiSketchInsertDXFDWGCall)this;
    }

    public boolean getPreserveOrigin() {
        return preserveOrigin_;
    }

    public BTUiSketchInsertDXFDWGCall setPreserveOrigin(boolean v) {
        preserveOrigin_ = v;
        return (BTUiSketchInsertDXFDWGCall)this;
    }

    public String getDocumentVersionId() {
        return documentVersionId_;
    }

    public BTUiSketchInsertDXFDWGCall setDocumentVersionId(String v) {
        if (v == null) {
            throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        documentVersionId_ = v;
        return (BTUiSketchInsertDXFDWGCall)this;
    }

    /**
     * These overrides only narrow the return type for chaining; the parent stores the value.
     */
    @Override
    public BTUiSketchInsertDXFDWGCall setEditDescription(String v) {
        super.setEditDescription(v);
        return (BTUiSketchInsertDXFDWGCall)this;
    }

    @Override
    public BTUiSketchInsertDXFDWGCall setElementId(String v) {
        super.setElementId(v);
        return (BTUiSketchInsertDXFDWGCall)this;
    }

    @Override
    public BTUiSketchInsertDXFDWGCall setMessageId(String v) {
        super.setMessageId(v);
        return (BTUiSketchInsertDXFDWGCall)this;
    }

    /**
     * The copy is built inside try-with-resources, so the mode from setSerializing is closed after
     * construction and copyData, even if either throws.
     */
    @Override
    public BTUiSketchInsertDXFDWGCall clone()
    {
        BTUiSketchInsertDXFDWGCall result;
        try (BTConstructionMode serializingMode = BTConstructionMode.setSerializing())
        {
            result = new BTUiSketchInsertDXFDWGCall();
            result.copyData(this);
        }
        return result;
    }

    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage sourceMessage)
    {
        super.copyData(sourceMessage);
        GBTUiSketchInsertDXFDWGCall source = (GBTUiSketchInsertDXFDWGCall)sourceMessage;
        // The list is replaced with cloneList's result rather than shared with the source. Strings
        // are immutable and can be shared, and booleans copy by value. The units object is cloned
        // only when present.
        entities_ = cloneList(source.entities_);
        documentId_ = source.documentId_;
        dwgElementId_ = source.dwgElementId_;
        com.ixbetor.serialize.bsedit.BTMUnitsDefault sourceFileUnits = source.fileUnits_;
        fileUnits_ = (sourceFileUnits != null) ? sourceFileUnits.clone() : null;
        isConstruction_ = source.isConstruction_;
        preserveOrigin_ = source.preserveOrigin_;
        documentVersionId_ = source.documentVersionId_;
    }

    @Override
    public void readData(BTInputStream in) throws IOException {
        // This level's own fields are read first in both layouts.
        readDataNonpolymorphic(in, this);
        // In the flexible layout, ancestor sections can arrive in any order. Each known number
        // runs the matching ancestor's reader and marks it as seen, and 0 ends the loop. For
        // example, a stream carrying only sections 604 and 12 reads those two levels, then resets
        // the sketch-message and client-edit levels to their defaults.
        if (in.supportsFlexibleBaseClasses()) {
            boolean hadBTUiSketchModificationMessage = false;
            boolean hadBTUiSketchMessage = false;
            boolean hadBTUiClientEditElementMessage = false;
            boolean hadBTUiElementMessage = false;
            while (true) {
                int index = in.enterClass();
                if (index == 0) {
                    break;
                }
                switch (index) {
                case 12:
                    com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(in, this);
                    hadBTUiElementMessage = true;
                    break;
                case 297:
                    com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
                    hadBTUiClientEditElementMessage = true;
                    break;
                case 603:
                    com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMessage.readDataNonpolymorphic(in, this);
                    hadBTUiSketchMessage = true;
                    break;
                case 604:
                    com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchModificationMessage.readDataNonpolymorphic(in, this);
                    hadBTUiSketchModificationMessage = true;
                    break;
                // An unrecognized section is passed over with exitClass rather than failing the
                // whole read.
                default:
                    in.exitClass();
                }
            }
            // Levels whose sections never appeared are reset to defaults, so no value from before
            // the read remains.
            if (!hadBTUiSketchModificationMessage) {
                com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchModificationMessage.initNonpolymorphic(this);
            }
            if (!hadBTUiSketchMessage) {
                com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMessage.initNonpolymorphic(this);
            }
            if (!hadBTUiClientEditElementMessage) {
                com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.initNonpolymorphic(this);
            }
            if (!hadBTUiElementMessage) {
            com.ixbetor.serialize.category.gen.GBTUiElementMessage.initNonpolymorphic(this);
            }
        } else {
            // Without flexible base classes the ancestors come untagged, nearest parent first.
            // This order must match the order the writer chain uses.
            com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchModificationMessage.readDataNonpolymorphic(in, this);
            com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMessage.readDataNonpolymorphic(in, this);
            com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
            com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(in, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTUiSketchInsertDXFDWGCall value) throws IOException {
        // enterArray's count sizes the new list, and each element is read polymorphically, so its
        // concrete entity type comes from the stream. The old list is replaced only after every
        // element has been read, so a read that throws midway leaves entities_ unchanged.
        if (in.enterField("entities", 0, (byte) 9)) {
            int numEntities = in.enterArray();
            List<com.ixbetor.serialize.bsedit.BTMSketchEntity> newValue = new ArrayList<>(numEntities);
            for (int i = 0; i < numEntities; ++i) {
                in.enterObject();
                com.ixbetor.serialize.bsedit.BTMSketchEntity element;
                element = in.readPolymorphic(com.ixbetor.serialize.bsedit.BTMSketchEntity.class, true);
                in.exitObject();
                newValue.add(element);
            }
            value.entities_ = newValue;
            in.exitArray();
            in.exitField();
        } else {
            // An absent field gives a fresh empty list. This matches the writer, which leaves out
            // an empty list outside export mode.
            value.entities_ = new ArrayList<com.ixbetor.serialize.bsedit.BTMSketchEntity>();
        }
        // The field numbers here are 0, 1, 3, 4, 5, 6 and 7, and none uses 2. Each field's name,
        // number and type byte must stay identical to those in writeDataNonpolymorphic.
        if (in.enterField("documentId", 1, (byte) 7)) {
            value.documentId_ = in.readString();
            in.exitField();
        } else {
            value.documentId_ = "";
        }
        if (in.enterField("dwgElementId", 3, (byte) 7)) {
            value.dwgElementId_ = in.readString();
            in.exitField();
        } else {
            value.dwgElementId_ = "";
        }
        // Absent units read back as null, the same as a null that was skipped on write.
        if (in.enterField("fileUnits", 4, (byte) 11)) {
            in.enterObject();
            value.fileUnits_ = in.readPolymorphic(com.ixbetor.serialize.bsedit.BTMUnitsDefault.class, true);
            in.exitObject();
            in.exitField();
        } else {
            value.fileUnits_ = null;
        }
        // A missing boolean reads as false, the value the writer leaves out outside export mode.
        if (in.enterField("isConstruction", 5, (byte) 0)) {
            value.isConstruction_ = in.readBoolean();
            in.exitField();
        } else {
            value.isConstruction_ = false;
        }
        if (in.enterField("preserveOrigin", 6, (byte) 0)) {
            value.preserveOrigin_ = in.readBoolean();
            in.exitField();
        } else {
            value.preserveOrigin_ = false;
        }
        if (in.enterField("documentVersionId", 7, (byte) 7)) {
            value.documentVersionId_ = in.readString();
            in.exitField();
        } else {
            value.documentVersionId_ = "";
        }
        // Closes this level's section before readData moves on to the ancestor levels.
        in.exitClass();
    }

    /**
     * Sets the same defaults a read gives when every field is absent, including a new empty list
     * rather than a shared one.
     */
    protected static void initNonpolymorphic(GBTUiSketchInsertDXFDWGCall value) {
        value.entities_ = new ArrayList<com.ixbetor.serialize.bsedit.BTMSketchEntity>();
        value.documentId_ = "";
        value.dwgElementId_ = "";
        value.fileUnits_ = null;
        value.isConstruction_ = false;
        value.preserveOrigin_ = false;
        value.documentVersionId_ = "";
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException {
        writeDataNonpolymorphic(out, this, false);
    }

    /**
     * When superclass is true, as when a subclass writer chains here, this level opens its own
     * section with enterClass(1552). When it is false, as from writeData, an extra exitClass runs
     * after the parent writer returns. In both cases this level's fields are written, its section
     * is closed, and the parent writer runs with superclass true.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiSketchInsertDXFDWGCall value, boolean superclass) throws IOException {
        if (superclass) {
            out.enterClass(1552);
        }
        // Outside export mode an empty list is skipped. In export mode it is written even when
        // empty; for example, zero entities gives enterArray(0) followed by no elements.
        if ((value.entities_ != null && !value.entities_.isEmpty()) || out.isExportMode()) {
            out.enterField("entities", 0, (byte) 9);
            out.enterArray(value.entities_.size());
            for (int i = 0; i < value.entities_.size(); ++i) {
                out.enterObject(true);
                out.writePolymorphic(value.entities_.get(i));
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        // Empty strings are left out outside export mode and read back as empty, so nothing is
        // lost by omitting them.
        if (!"".equals(value.documentId_) || out.isExportMode()) {
            out.enterField("documentId", 1, (byte) 7);
            out.writeString(value.documentId_);
            out.exitField();
        }
        if (!"".equals(value.dwgElementId_) || out.isExportMode()) {
            out.enterField("dwgElementId", 3, (byte) 7);
            out.writeString(value.dwgElementId_);
            out.exitField();
        }
        // A null units object is written only in export mode, through writePolymorphic(null).
        if (value.fileUnits_ != null || out.isExportMode()) {
            out.enterField("fileUnits", 4, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(value.fileUnits_);
            out.exitObject();
            out.exitField();
        }
        // Booleans are written outside export mode only when true, since false is what the reader
        // assumes for an absent field.
        if (value.isConstruction_ || out.isExportMode()) {
            out.enterField("isConstruction", 5, (byte) 0);
            out.writeBoolean(value.isConstruction_);
            out.exitField();
        }
        if (value.preserveOrigin_ || out.isExportMode()) {
            out.enterField("preserveOrigin", 6, (byte) 0);
            out.writeBoolean(value.preserveOrigin_);
            out.exitField();
        }
        if (!"".equals(value.documentVersionId_) || out.isExportMode()) {
            out.enterField("documentVersionId", 7, (byte) 7);
            out.writeString(value.documentVersionId_);
            out.exitField();
        }
        // This level's section closes before the parent writer runs, so the parent's fields are
        // written after it.
        out.exitClass();
        com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchModificationMessage.writeDataNonpolymorphic(out, value, true);
        if (!superclass) {
            out.exitClass();
        }
    }

    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage otherMessage) {
        if (this == otherMessage) {
            return true;
        }
        // The inherited fields are compared first; the cast below runs only after they match.
        if (!super.deepEquals(otherMessage)) {
            return false;
        }
        GBTUiSketchInsertDXFDWGCall that = (GBTUiSketchInsertDXFDWGCall)otherMessage;
        // The lists must have the same length and then match element by element in order. A null
        // element equals only a null at the same position, and the same entities in a different
        // order are unequal.
        int entitiesSize = that.entities_.size();
        if (entities_.size() != entitiesSize) {
            return false;
        }
        for (int i = 0; i < entitiesSize; i++) {
            com.ixbetor.serialize.bsedit.BTMSketchEntity thisEntities = this.entities_.get(i);
            com.ixbetor.serialize.bsedit.BTMSketchEntity thatEntities = that.entities_.get(i);
            if (thisEntities == null) {
                if (thatEntities != null) {
                    return false;
                }
            } else {
                if (!thisEntities.deepEquals(thatEntities)) {
                    return false;
                }
            }
        }
        // Strings compare with equals. The setters never store null, and copyData copies the
        // source's values.
        if (!documentId_.equals(that.documentId_)) {
            return false;
        }
        if (!dwgElementId_.equals(that.dwgElementId_)) {
            return false;
        }
        // Two null units are equal, and a null on only one side is unequal. Otherwise the units'
        // own deepEquals decides.
        com.ixbetor.serialize.bsedit.BTMUnitsDefault thisFileUnits = this.fileUnits_;
        if (thisFileUnits == null) {
            if (that.fileUnits_ != null) {
                return false;
            }
        } else {
            if (!thisFileUnits.deepEquals(that.fileUnits_)) {
                return false;
            }
        }
        if (isConstruction_ != that.isConstruction_) {
            return false;
        }
        if (preserveOrigin_ != that.preserveOrigin_) {
            return false;
        }
        if (!documentVersionId_.equals(that.documentVersionId_)) {
            return false;
        }
        return true;
    }

    /**
     * Verify that there are no null elements in any array, list or map contained in this value.
     * @throws com.ixbetor.serialize.util.BTNullInCollectionException If a null value is found.
     */
    @Override
    public void verifyNoNullsInCollections() throws com.ixbetor.serialize.util.BTNullInCollectionException {
        super.verifyNoNullsInCollections();
        // The list itself is checked before the loop, which dereferences every element to check
        // its own collections. The units object is checked only when set.
        verifyNoNullsInCollection(getEntities(), ENTITIES);
        for (com.ixbetor.serialize.bsedit.BTMSketchEntity element : getEntities())
        {
            element.verifyNoNullsInCollections();
        }
        if (getFileUnits() != null)
        {
            getFileUnits().verifyNoNullsInCollections();
        }
    }

    // Marks an instance whose concrete class is not known; it only equals itself.
    public static final class Unknown1552 extends BTUiSketchInsertDXFDWGCall {
        /**
         * Always true, which sets these instances apart from a plain BTUiSketchInsertDXFDWGCall.
         */
        @Override
        public final boolean isUnknownClass() {
            return true;
        }

        /**
         * Returns an Unknown1552 so the copy keeps the unknown-class marker, while copyData fills
         * the inherited fields.
         */
        @Override
        public Unknown1552 clone() {
            Unknown1552 result;
            try (BTConstructionMode serializingMode = BTConstructionMode.setSerializing())
            {
                result = new Unknown1552();
                result.copyData(this);
            }
            return result;
        }

        /**
         * Because equality is identity, a clone never equals the object it was made from.
         */
        @Override
        public boolean deepEquals(BTSerializableMessage otherMessage) {
            return this == otherMessage;
        }
    }
}
