package com.ixbetor.serialize.diff.gen;

import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Serialized fields of a tree edit that groups other edits in order. Class number 316 tags this
 * class's section.
 */
public abstract class GBTTreeEditList extends com.ixbetor.serialize.diff.BTTreeEdit {

    public static final String EDITS = "edits";

    /**
     * Class number 316 is in bits 12 and up, and field number 0 is in the low bits: 1048576 +
     * 316*4096 (1294336) + 0 = 2342912.
     */
    public static final int FIELD_INDEX_EDITS = (1 << 20) | (316 << 12) | 0;

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    /**
     * Starts as an empty list. The setter rejects null.
     */
    private java.util.List<com.ixbetor.serialize.diff.BTTreeEdit> edits_ = new ArrayList<com.ixbetor.serialize.diff.BTTreeEdit>();

    /**
     * Returns the list that contains the set of node edits.
     */
    public java.util.List<com.ixbetor.serialize.diff.BTTreeEdit> getEdits() {
        // Returns the live list, so a caller's changes alter this object.
        return edits_;
    }

    /**
     * Sets the list that contains the set of node edits.
     */
    public com.ixbetor.serialize.diff.BTTreeEditList setEdits(java.util.List<com.ixbetor.serialize.diff.BTTreeEdit> value) {
        if (value == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        // Stores the caller's list itself, not a copy.
        edits_ = value;
        // Throws ClassCastException unless this object is a BTTreeEditList.
        return (com.ixbetor.serialize.diff.BTTreeEditList) this;
    }

    /**
     * Creates a copy of the object.
     */
    public com.ixbetor.serialize.diff.BTTreeEditList clone() {
        // try-with-resources closes the construction mode even if copyData throws.
        try (com.ixbetor.serialize.util.BTConstructionMode serializing =
                    BTConstructionMode.setSerializing()) {
            com.ixbetor.serialize.diff.BTTreeEditList theClone =
                    new com.ixbetor.serialize.diff.BTTreeEditList();
            theClone.copyData((com.ixbetor.serialize.util.BTSerializableMessage)this);
            return theClone;
        }
    }

    /**
     * Copies all the data from another message of this class, cloning the list of edits.
     */
    public void copyData(final com.ixbetor.serialize.util.BTSerializableMessage theOther) {
        super.copyData(theOther);
        final com.ixbetor.serialize.diff.gen.GBTTreeEditList gtheOther = (com.ixbetor.serialize.diff.gen.GBTTreeEditList)theOther;
        edits_ = cloneList(gtheOther.edits_);
    }

    /**
     * Deserialize this object from the given stream.
     */
    public void readData(com.ixbetor.serialize.util.BTInputStream inputStream) throws IOException {
        // This class's own fields are read first, then the base-class sections.
        readDataNonpolymorphic(inputStream, this);
        if (inputStream.supportsFlexibleBaseClasses()) {
            boolean foundSuperClass = false;
            while (true) {
                // Base classes are read in the order the stream lists them, ending with 0
                int snum = inputStream.enterClass();
                if (snum == 0) {
                    break;
                } else if (snum == 13) {
                    com.ixbetor.serialize.diff.gen.GBTTreeEdit.readDataNonpolymorphic(inputStream, this);
                    foundSuperClass = true;
                } else {
                    // skip unknown base classes
                    inputStream.exitClass();
                }
            }
            // If the stream has no GBTTreeEdit section, the base fields take their defaults.
            if (!foundSuperClass) {
                com.ixbetor.serialize.diff.gen.GBTTreeEdit.initNonpolymorphic(this);
            }
        } else {
            com.ixbetor.serialize.diff.gen.GBTTreeEdit.readDataNonpolymorphic(inputStream, this);
        }
    }
    /**
     * Deserialize the fields of this class from the given stream.
     */
    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream inputStream,
                                                 com.ixbetor.serialize.diff.gen.GBTTreeEditList theObj) throws IOException {

        // Type code 9 marks an array field. An absent field reads as an empty list, the same as an
        // empty list that was never written.
        if (inputStream.enterField(EDITS, 0, (byte) 9)) {
            // The count is the initial capacity. A negative count makes ArrayList throw
            // IllegalArgumentException.
            int num_edits_ = inputStream.enterArray();
            ArrayList<com.ixbetor.serialize.diff.BTTreeEdit> edits = new ArrayList<com.ixbetor.serialize.diff.BTTreeEdit>(num_edits_);
            for (int i = 0; i < num_edits_; ++i) {
                inputStream.enterObject();
                // Each element is read polymorphically, so subclasses of BTTreeEdit keep their
                // types. List order follows stream order.
                com.ixbetor.serialize.diff.BTTreeEdit tmp = inputStream.readPolymorphic(com.ixbetor.serialize.diff.BTTreeEdit.class, false);
                inputStream.exitObject();
                edits.add(tmp);
            }
            theObj.edits_ = edits;
            inputStream.exitArray();
            inputStream.exitField();
        } else {
            theObj.edits_ = new ArrayList<com.ixbetor.serialize.diff.BTTreeEdit>();
        }
        // Closes this class's section before readData looks for base sections.
        inputStream.exitClass();
    }

    /**
     * Sets all members to their default values (this is used when an object of this class
     * appears as an unknown base class in a derived class where the object for the base class
     * doesn't exist.
     * It is like starting from a default constructed implementation.
     */
    protected static void initNonpolymorphic(com.ixbetor.serialize.diff.gen.GBTTreeEditList theObj) {
        // Gives the same empty list as an absent field.
        theObj.edits_ = new ArrayList<com.ixbetor.serialize.diff.BTTreeEdit>();
    }

    /**
     * Serializes this object to the given stream.
     */
    public void writeData(com.ixbetor.serialize.util.BTOutputStream outputStream) throws IOException {
        writeDataNonpolymorphic(outputStream, this, false);
    }
    /**
     * Serializes this object to the given stream.
     */
    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream outputStream,
                                                  com.ixbetor.serialize.diff.gen.GBTTreeEditList theObj,
                                                  boolean classAsBase) throws IOException {
        if (classAsBase) {
            // Only a base-class write opens its own section, using class number 316.
            outputStream.enterClass(316);
        }
        // An empty list is left out of the stream unless it is in export mode. The reader turns
        // the absent field back into an empty list.
        if ((theObj.edits_ != null && !theObj.edits_.isEmpty()) || outputStream.isExportMode()) {
            //Always write out null collections when we're exporting to an export stream.
            outputStream.enterField(EDITS, 0, (byte) 9);
            outputStream.enterArray(theObj.edits_.size());
            for (int i = 0; i < theObj.edits_.size(); ++i) {
                outputStream.enterObject(true);

                // Elements are written in list order, and the reader rebuilds them in that order.
                outputStream.writePolymorphic(theObj.edits_.get(i));
                outputStream.exitObject();
            }
            outputStream.exitArray();
            outputStream.exitField();
        }
        // Closes this section before GBTTreeEdit's fields follow as a base section.
        outputStream.exitClass();
        com.ixbetor.serialize.diff.gen.GBTTreeEdit.writeDataNonpolymorphic(outputStream, theObj, true);
        // A top-level write closes one more class level here. When written as a base, the derived
        // class's writer does that.
        if (!classAsBase) {
            outputStream.exitClass();
        }
    }

    static {
        Map<String, String> tmpMap = new HashMap<>();
        // BTTreeEdit is initialized first, so its map is complete here.
        tmpMap.putAll(com.ixbetor.serialize.diff.BTTreeEdit.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tmpMap.put(EDITS, "edits");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tmpMap);
    }

    /**
     * @return true if this object has the same contents as the input object.
     *         BTSerializable members are compared using the deepEquals method.
     */
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage theOther) {
        if (this == theOther) {
            return true;
        }
        if (!super.deepEquals(theOther)) {
            return false;
        }
        final com.ixbetor.serialize.diff.gen.GBTTreeEditList directOther = (com.ixbetor.serialize.diff.gen.GBTTreeEditList)theOther;
        // Lists of different sizes are unequal. Elements are then compared pairwise in order, and
        // two null elements count as equal.
        int count = directOther.edits_.size();
        if (edits_.size() != count) {
            return false;
        }
        for (int i = 0; i < count; ++i) {
            com.ixbetor.serialize.diff.BTTreeEdit currentValue = edits_.get(i);
            com.ixbetor.serialize.diff.BTTreeEdit otherValue = directOther.edits_.get(i);
            if (currentValue == null) {
                if (otherValue != null) {
                    return false;
                }
            } else if (!currentValue.deepEquals(otherValue)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Unknown class type for GBTTreeEditList.  This will just be a BTTreeEditList
     * indicating it was an unknown version.
     */
    public static final class Unknown316 extends com.ixbetor.serialize.diff.BTTreeEditList {
        /**
         * Overrides the inherited clone, which would build a plain BTTreeEditList, so the copy
         * stays an Unknown316.
         */
        @Override
        public Unknown316 clone() {
            // Clone as Unknown316 rather than as a plain BTTreeEditList.
            try (com.ixbetor.serialize.util.BTConstructionMode serializing =
                         BTConstructionMode.setSerializing()) {
                Unknown316 theClone =
                        new Unknown316();
                theClone.copyData((com.ixbetor.serialize.util.BTSerializableMessage)this);
                return theClone;
            }
        }

        /**
         * Because equality is by identity, even a clone is not deepEquals to its source.
         */
        @Override
        public boolean deepEquals(BTSerializableMessage theOther) {
            // Unknown classes compare by identity only.
            return this == theOther;
        }

        @Override
        public final boolean isUnknownClass() {
            return true;
        }
    }
}
