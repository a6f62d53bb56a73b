/*
 * Holds a list of full element ids and serializes it to and from the binary streams. The list is
 * written as field 0 with type code 9, and each element is written as a polymorphic object.
 * Outside export mode an empty list is omitted, and on read a missing field yields a fresh empty
 * list. Any class sections after this one are skipped. copyData takes the list through cloneList,
 * and deepEquals compares the elements by position.
 */
package com.ixbetor.serialize.ui.document.gen;

import com.ixbetor.serialize.document.BTFullElementId;
import com.ixbetor.serialize.ui.document.BTUiReferencedElements;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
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

public abstract class GBTUiReferencedElements extends BTAbstractSerializableMessage {
    /**
     * Kept non-null: the setter rejects null, and the read and init paths install new lists.
     */
    private List<BTFullElementId> referencedElements_ = new ArrayList<BTFullElementId>();
    public static final String REFERENCEDELEMENTS = "referencedElements";
    public static final int FIELD_INDEX_REFERENCEDELEMENTS = 9633792;

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        // Starts from the base class mapping, adds this class's one entry, and freezes the result
        // as unmodifiable.
        HashMap<String, String> mutableMap = new HashMap<String, String>();
        mutableMap.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        mutableMap.put(REFERENCEDELEMENTS, "referencedElements");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(mutableMap);
    }
    // No explicit constructor

    public List<BTFullElementId> getReferencedElements() {
        return referencedElements_;
    }

    /**
     * Stores the given list itself rather than a copy, so later changes made through the caller's
     * reference show up here; null is rejected.
     */
    public BTUiReferencedElements setReferencedElements(final List<BTFullElementId> value) {
        if (value == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        referencedElements_ = value;
        return (BTUiReferencedElements) this;
    }

    @Override
    public BTUiReferencedElements clone() {
        // try-with-resources releases the construction mode when the copy returns or when copyData
        // throws.
        try (BTConstructionMode ctor = BTConstructionMode.setSerializing()) {
            final BTUiReferencedElements result = new BTUiReferencedElements();
            result.copyData(this);
            return result;
        }
    }

    @Override
    public void copyData(BTSerializableMessage inMessage) {
        final GBTUiReferencedElements message = (GBTUiReferencedElements) inMessage;
        // The cast throws for messages of another type; the list is taken through cloneList
        // instead of being assigned directly.
        referencedElements_ = cloneList(message.referencedElements_);
    }

    // Reads this class's fields and skips any further class sections on the stream
    @Override
    public void readData(BTInputStream stream) throws IOException {
        GBTUiReferencedElements.readDataNonpolymorphic(stream, this);
        // On flexible streams, every further class section is skipped with exitClass until
        // enterClass returns the 0 end marker.
        if (stream.supportsFlexibleBaseClasses()) {
            while (true) {
                int category = stream.enterClass();
                if (category == 0) {
                    break;
                }
                stream.exitClass();
            }
        }
    }

    // Protected helper function for reading nonpolymorphic data
    protected static void readDataNonpolymorphic(BTInputStream stream, GBTUiReferencedElements m) throws IOException {
        if (stream.enterField(REFERENCEDELEMENTS, 0, (byte) 9)) {
            // The list is presized from the array length that was read; for example, a size of 3
            // reads three object frames in order, each through readPolymorphic.
            int size = stream.enterArray();
            ArrayList<BTFullElementId> list = new ArrayList<BTFullElementId>(size);
            for (int i = 0; i < size; i++) {
                stream.enterObject();
                BTFullElementId value;
                value = stream.<BTFullElementId>readPolymorphic(BTFullElementId.class, true);
                stream.exitObject();
                list.add(value);
            }
            m.referencedElements_ = list;
            stream.exitArray();
            stream.exitField();
        }
        else {
            // An absent field means the list was empty when written, so a new empty list replaces
            // whatever an earlier read left.
            m.referencedElements_ = new ArrayList<BTFullElementId>();
        }
        // Closes this class's section whether or not the field was present.
        stream.exitClass();
    }

    // Resets fields to their default values
    protected static void initNonpolymorphic(GBTUiReferencedElements m) {
        m.referencedElements_ = new ArrayList<BTFullElementId>();
    }

    // Public write-to-stream function
    @Override
    public void writeData(BTOutputStream stream) throws IOException {
        GBTUiReferencedElements.writeDataNonpolymorphic(stream, this, false);
    }

    // Protected helper function for writing nonpolymorphic data
    protected static void writeDataNonpolymorphic(BTOutputStream stream, GBTUiReferencedElements m, final boolean asSuperclass) throws IOException {
        if (asSuperclass) {
            // The tagged section for class 2352 is opened only when this data is written as a
            // superclass.
            stream.enterClass(2352);
        }
        // An empty list is skipped unless the stream is in export mode, in which case it is
        // written as an array of size 0.
        if ((m.referencedElements_ != null && !m.referencedElements_.isEmpty()) || stream.isExportMode()) {
            stream.enterField(REFERENCEDELEMENTS, 0, (byte) 9);
            stream.enterArray(m.referencedElements_.size());
            for (int i = 0; i < m.referencedElements_.size(); i++) {
                stream.enterObject(true);
                stream.writePolymorphic(m.referencedElements_.get(i));
                stream.exitObject();
            }
            stream.exitArray();
            stream.exitField();
        }
        // Closes the field section; at top level a second exitClass follows directly, since this
        // class writes no superclass section.
        stream.exitClass();
        if (!asSuperclass) {
            stream.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage inMessage) {
        if (this == inMessage) {
            return true;
        }
        if (!super.deepEquals(inMessage)) {
            return false;
        }
        final GBTUiReferencedElements m = (GBTUiReferencedElements) inMessage;
        int length;
        // Lists of different lengths are unequal; otherwise elements are compared by position, and
        // two nulls at the same index count as equal.
        length = m.referencedElements_.size();
        if (this.referencedElements_.size() != length) {
            return false;
        }
        for (int i = 0; i < length; i++) {
            BTFullElementId thisValue = this.referencedElements_.get(i);
            BTFullElementId mValue = m.referencedElements_.get(i);
            if (thisValue == null) {
                if (mValue != null) {
                    return false;
                }
            }
            else if (!thisValue.deepEquals(mValue)) {
                return false;
            }
        }
        return true;
    }

    // Message class used to deserialize unknown messages encountered on the stream
    public static final class Unknown2352 extends BTUiReferencedElements {
        @Override
        public Unknown2352 clone() {
            try (BTConstructionMode ctor = BTConstructionMode.setSerializing()) {
                final Unknown2352 result = new Unknown2352();
                result.copyData(this);
                return result;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage inMessage) {
            return this == inMessage;
        }

        @Override
        public final boolean isUnknownClass() {
            return true;
        }
    }
}
