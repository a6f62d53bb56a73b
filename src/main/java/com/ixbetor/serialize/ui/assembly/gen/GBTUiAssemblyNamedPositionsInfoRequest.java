/*
 * Reads, writes, deep-copies and compares a UI request message that adds one optional BTOccurrence
 * to the edit-element fields it inherits. Writing emits this class's own section first and then
 * chains into the base class writer. Reading mirrors that order: it reads its own field, then
 * either reads the two base sections in a fixed order or, on streams with flexible base classes,
 * reads tagged base sections until id 0. copyData, deepEquals and verifyNoNullsInCollections each
 * run the superclass step before handling the occurrence. Unknown2945 is a final subclass that
 * reports itself as unknown and compares only by identity.
 */
package com.ixbetor.serialize.ui.assembly.gen;

import com.ixbetor.serialize.assembly.BTOccurrence;
import com.ixbetor.serialize.category.BTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.assembly.BTUiAssemblyNamedPositionsInfoRequest;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiAssemblyNamedPositionsInfoRequest extends com.ixbetor.serialize.category.BTUiClientEditElementMessage {
    // Fields
    public static final int FIELD_INDEX_OCCURRENCE = 12062720;
    /**
     * The same string names the field in enterField on read and write, and it matches the literal
     * key this class adds to FIELD_NAMES_TO_EXPORT_FIELD_NAMES.
     */
    public static final String OCCURRENCE = "occurrence";

    /**
     * Maps field names to their export field names.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    /**
     * Null means no occurrence: outside export mode a null value is left out of the output, and a
     * missing field is read back as null.
     */
    private BTOccurrence occurrence_ = null; // BTOccurrence


    public BTOccurrence getOccurrence() {
        return occurrence_;
    }

    /**
     * Returns this, cast to the concrete subclass, so that setter calls can be chained.
     */
    public BTUiAssemblyNamedPositionsInfoRequest setOccurrence(BTOccurrence occurrence) {
        occurrence_ = occurrence;
        return (BTUiAssemblyNamedPositionsInfoRequest)this;
    }

    /**
     * This override and the next two only narrow the return type for chaining; the inherited
     * setter stores the value.
     */
    @Override
    public BTUiAssemblyNamedPositionsInfoRequest setEditDescription(String editDescription) {
        super.setEditDescription(editDescription);
            return (BTUiAssemblyNamedPositionsInfoRequest)this;
    }

    @Override
    public BTUiAssemblyNamedPositionsInfoRequest setElementId(String elementId) {
        super.setElementId(elementId);
            return (BTUiAssemblyNamedPositionsInfoRequest)this;
    }

    @Override
    public BTUiAssemblyNamedPositionsInfoRequest setMessageId(String messageId) {
        super.setMessageId(messageId);
            return (BTUiAssemblyNamedPositionsInfoRequest)this;
    }

    @Override
    public BTUiAssemblyNamedPositionsInfoRequest clone() {
        // The serializing construction mode is held while the copy is built, and
        // try-with-resources closes it on return or on an exception from copyData.
        try (BTConstructionMode btcm = BTConstructionMode.setSerializing()) {
            BTUiAssemblyNamedPositionsInfoRequest cloneObj = new BTUiAssemblyNamedPositionsInfoRequest();
            cloneObj.copyData(this);
            return cloneObj;
        }
    }

    @Override
    public void copyData(BTSerializableMessage btSerializable) {
        super.copyData(btSerializable);
        GBTUiAssemblyNamedPositionsInfoRequest otherMessage = (GBTUiAssemblyNamedPositionsInfoRequest) btSerializable;
        // The occurrence is cloned rather than shared, so later edits to the copy do not reach the
        // source.
        this.occurrence_ = otherMessage.occurrence_ != null ? otherMessage.occurrence_.clone() : null;
    }


    @Override
    public void readData(BTInputStream btInputStream) throws IOException {
        readDataNonpolymorphic(btInputStream, this);
        // Without flexible base classes, the base sections are read in the fixed order the writer
        // emits them: client edit element first, then element.
        if (!btInputStream.supportsFlexibleBaseClasses()) {
            GBTUiClientEditElementMessage.readDataNonpolymorphic(btInputStream, this);
            GBTUiElementMessage.readDataNonpolymorphic(btInputStream, this);
        } else {
            boolean foundUiClientEditElement = false;
            boolean foundUiElement = false;
            // Example: a stream holding ids 297, 12, 0 fills both bases and stops, while a stream
            // holding only 0 reads no base sections and leaves both found flags false.
            boolean moreClasses = true;
            while (moreClasses) {
                int classId = btInputStream.enterClass();
                switch (classId) {
                case 0:
                    moreClasses = false;
                    break;
                case 12:
                    GBTUiElementMessage.readDataNonpolymorphic(btInputStream, this);
                    foundUiElement = true;
                    break;
                case 297:
                    GBTUiClientEditElementMessage.readDataNonpolymorphic(btInputStream, this);
                    foundUiClientEditElement = true;
                    break;
                // An id that is not known here is skipped by exiting its class, so sections from
                // other versions of the stream do not stop the loop.
                default:
                    btInputStream.exitClass();
                    break;
                }
            }
            // A base section that never appeared gets its default values, so no inherited field
            // keeps stale data.
            if (!foundUiClientEditElement) {
                GBTUiClientEditElementMessage.initNonpolymorphic(this);
            }
            if (!foundUiElement) {
                GBTUiElementMessage.initNonpolymorphic(this);
            }
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream btInputStream, GBTUiAssemblyNamedPositionsInfoRequest btSerializable) throws IOException {
        // The field index 0 and type byte 11 must match those passed in writeDataNonpolymorphic.
        // The call returns false when the field is absent.
        if (btInputStream.enterField(OCCURRENCE, 0, (byte)11)) {
            btInputStream.enterObject();
            btSerializable.occurrence_ = (BTOccurrence) btInputStream.readPolymorphic(BTOccurrence.class, true);
            btInputStream.exitObject();
            btInputStream.exitField();
        } else {
            btSerializable.occurrence_ = null;
        }
        // Closes this class's section so that the caller can go on to read the base sections.
        btInputStream.exitClass();
    }

    /**
     * Gives the same result as reading a section that has no occurrence field.
     */
    protected static void initNonpolymorphic(GBTUiAssemblyNamedPositionsInfoRequest btSerializable) {
        btSerializable.occurrence_ = null;
    }


    @Override
    public void writeData(BTOutputStream btOutputStream) throws IOException {
        // Passing false means no class id is written here and the outer section is closed at the
        // end.
        writeDataNonpolymorphic(btOutputStream, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream btOutputStream, GBTUiAssemblyNamedPositionsInfoRequest btSerializable, boolean writingAsBaseClass) throws IOException {
        if (writingAsBaseClass) {
            // The class id is written only when this class is serialized as the base of another
            // class.
            btOutputStream.enterClass(2945);
        }
        // Export mode writes the field even when it is null, so exported output always lists it.
        if (btSerializable.occurrence_ != null || btOutputStream.isExportMode()) {
            btOutputStream.enterField(OCCURRENCE, 0, (byte)11);
            btOutputStream.enterObject(true);
            btOutputStream.writePolymorphic(btSerializable.occurrence_);
            btOutputStream.exitObject();
            btOutputStream.exitField();
        }
        btOutputStream.exitClass();
        // Passing true makes the base writer emit its own class id before its fields.
        GBTUiClientEditElementMessage.writeDataNonpolymorphic(btOutputStream, btSerializable, true);
        if (!writingAsBaseClass) {
            btOutputStream.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage other) {
        if (this == other) return true;
        // Inherited fields are compared first, and the first difference returns false.
        if (!super.deepEquals(other)) return false;
        GBTUiAssemblyNamedPositionsInfoRequest otherMessage = (GBTUiAssemblyNamedPositionsInfoRequest) other;
        // Two null occurrences are equal, but a null and a non-null occurrence are not.
        if (this.occurrence_ == null) {
            if (otherMessage.occurrence_ != null) return false;
        } else if (!this.occurrence_.deepEquals(otherMessage.occurrence_)) {
            return false;
        }
        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException {
        super.verifyNoNullsInCollections();
        // A null occurrence is allowed, and only a present one is checked for nulls inside
        // collections.
        if (getOccurrence() != null)
            getOccurrence().verifyNoNullsInCollections();
    }


    static {
        Map<String, String> nativeNamesMap = new HashMap<>();
        // The parent's names are copied first; superclass initialization runs before this block,
        // so that map is already built.
        nativeNamesMap.putAll(BTUiClientEditElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        nativeNamesMap.put("occurrence", "occurrence");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(nativeNamesMap);
    }

    /**
     * Final subclass that is flagged as an unknown class and keeps the fields and serialization of
     * its parent.
     */
    public static final class Unknown2945 extends BTUiAssemblyNamedPositionsInfoRequest {

        @Override
        public GBTUiAssemblyNamedPositionsInfoRequest.Unknown2945 clone() {
            try (BTConstructionMode btcm = BTConstructionMode.setSerializing()) {
                GBTUiAssemblyNamedPositionsInfoRequest.Unknown2945 cloneObj = new GBTUiAssemblyNamedPositionsInfoRequest.Unknown2945();
                cloneObj.copyData(this);
                return cloneObj;
            }
        }

        @Override
        public final boolean isUnknownClass() {
            return true;
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other) {
            // Unknown instances are equal only to themselves, even when their fields hold the same
            // data.
            return this == other;
        }
    }
}
