package com.ixbetor.serialize.diff.gen;

import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTNullInCollectionException;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Serialized fields of a tree edit that inserts a node at a location. Class number 315 tags this
 * class's section in the stream.
 */
public abstract class GBTTreeEditInsertion extends com.ixbetor.serialize.diff.BTTreeEdit {

    public static final String LOCATION = "location";
    public static final String NEWNODE  = "newNode";

    /**
     * Class number 315 is in bits 12 and up, and the field number is in the low 12 bits: 1048576 +
     * 315*4096 (1290240) + 0 = 2338816.
     */
    public static final int FIELD_INDEX_LOCATION = (1 << 20) | (315 << 12) | 0;
    /**
     * This value is one more than FIELD_INDEX_LOCATION: 2338817, for field number 1.
     */
    public static final int FIELD_INDEX_NEWNODE = (1 << 20) | (315 << 12) | 1;

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    private com.ixbetor.serialize.tree.BTInsertionLocation location_ = null;
    private com.ixbetor.serialize.tree.BTTreeNode newNode_ = null;

    /**
     * Returns a insertion location for the node.
     */
    public com.ixbetor.serialize.tree.BTInsertionLocation getLocation() {
        return location_;
    }

    /**
     * Sets the insertion location for the node.
     */
    public com.ixbetor.serialize.diff.BTTreeEditInsertion setLocation(com.ixbetor.serialize.tree.BTInsertionLocation value) {
        checkNotNull(value, "BTTreeEditInsertion.location", "setter");
        location_ = value;
        // Throws ClassCastException unless this object is a BTTreeEditInsertion.
        return (com.ixbetor.serialize.diff.BTTreeEditInsertion) this;
    }
    /**
     * Returns a node that will be inserted into the tree.
     */
    public com.ixbetor.serialize.tree.BTTreeNode getNewNode() {
        return newNode_;
    }

    /**
     * Sets the node that will be inserted into the tree.
     */
    public com.ixbetor.serialize.diff.BTTreeEditInsertion setNewNode(com.ixbetor.serialize.tree.BTTreeNode value) {
        checkNotNull(value, "BTTreeEditInsertion.newNode", "setter");
        newNode_ = value;
        // Throws ClassCastException unless this object is a BTTreeEditInsertion.
        return (com.ixbetor.serialize.diff.BTTreeEditInsertion) this;
    }

    /**
     * Creates a copy of the object.
     */
    public com.ixbetor.serialize.diff.BTTreeEditInsertion clone() {
        // try-with-resources closes the construction mode even if copyData throws.
        try (com.ixbetor.serialize.util.BTConstructionMode serializing =
                    BTConstructionMode.setSerializing()) {
            com.ixbetor.serialize.diff.BTTreeEditInsertion theClone =
                    new com.ixbetor.serialize.diff.BTTreeEditInsertion();
            theClone.copyData((com.ixbetor.serialize.util.BTSerializableMessage)this);
            return theClone;
        }
    }

    /**
     * Copies all the data from another message of this class, cloning the location and node.
     */
    public void copyData(final com.ixbetor.serialize.util.BTSerializableMessage theOther) {
        super.copyData(theOther);
        final com.ixbetor.serialize.diff.gen.GBTTreeEditInsertion gtheOther = (com.ixbetor.serialize.diff.gen.GBTTreeEditInsertion)theOther;
        // Both fields are cloned so the copy never shares them with the source. A null field stays
        // null.
        location_ = (gtheOther.location_ != null) ? gtheOther.location_.clone() : null;
        newNode_ = (gtheOther.newNode_ != null) ? gtheOther.newNode_.clone() : null;
    }

    /**
     * Deserialize this object from the given stream.
     */
    public void readData(com.ixbetor.serialize.util.BTInputStream inputStream) throws IOException {
        // This class's own fields are read first, then the base-class sections. This mirrors
        // writeDataNonpolymorphic.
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
                                                 com.ixbetor.serialize.diff.gen.GBTTreeEditInsertion theObj) throws IOException {

        // Fields are read in write order: location (field 0), then newNode (field 1), both with
        // type code 11. An absent location becomes a new default location rather than null.
        if (inputStream.enterField(LOCATION, 0, (byte) 11)) {
            inputStream.enterObject();
            theObj.location_ = inputStream.readPolymorphic(com.ixbetor.serialize.tree.BTInsertionLocation.class, false);
            inputStream.exitObject();
            inputStream.exitField();
        } else {
            theObj.location_ = new com.ixbetor.serialize.tree.BTInsertionLocation();
        }
        checkNotNull(theObj.location_, "BTTreeEditInsertion.location", "readData");

        // An absent newNode becomes a new default BTTreeNode rather than null.
        if (inputStream.enterField(NEWNODE, 1, (byte) 11)) {
            inputStream.enterObject();
            theObj.newNode_ = inputStream.readPolymorphic(com.ixbetor.serialize.tree.BTTreeNode.class, false);
            inputStream.exitObject();
            inputStream.exitField();
        } else {
            theObj.newNode_ = new com.ixbetor.serialize.tree.BTTreeNode();
        }
        checkNotNull(theObj.newNode_, "BTTreeEditInsertion.newNode", "readData");
        // Closes this class's section before readData looks for base sections.
        inputStream.exitClass();
    }

    /**
     * Sets all members to their default values (this is used when an object of this class
     * appears as an unknown base class in a derived class where the object for the base class
     * doesn't exist.
     * It is like starting from a default constructed implementation.
     */
    protected static void initNonpolymorphic(com.ixbetor.serialize.diff.gen.GBTTreeEditInsertion theObj) {
        // These are the same defaults that missing fields get when read.
        theObj.location_ = new com.ixbetor.serialize.tree.BTInsertionLocation();
        theObj.newNode_ = new com.ixbetor.serialize.tree.BTTreeNode();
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
                                                  com.ixbetor.serialize.diff.gen.GBTTreeEditInsertion theObj,
                                                  boolean classAsBase) throws IOException {
        // Only a base-class write opens its own section, using class number 315.
        if (classAsBase) {
            outputStream.enterClass(315);
        }
        checkNotNull(theObj.location_, "BTTreeEditInsertion.location", "writeData");
        // In export mode the field is written even when location is null.
        if (theObj.location_ != null || outputStream.isExportMode()) {
            // Always write this field if exporting to the export stream, don't hide null primitives, collections and enums if exporting.
            outputStream.enterField(LOCATION, 0, (byte) 11);
            outputStream.enterObject(true);
            outputStream.writePolymorphic(theObj.location_);
            outputStream.exitObject();
            outputStream.exitField();
        }
        checkNotNull(theObj.newNode_, "BTTreeEditInsertion.newNode", "writeData");
        // newNode is written after location. Its field number 1 must match the reader.
        if (theObj.newNode_ != null || outputStream.isExportMode()) {
            // Always write this field if exporting to the export stream, don't hide null primitives, collections and enums if exporting.
            outputStream.enterField(NEWNODE, 1, (byte) 11);
            outputStream.enterObject(true);
            outputStream.writePolymorphic(theObj.newNode_);
            outputStream.exitObject();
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
        // BTTreeEdit is initialized first, so its map is complete here. Export names equal the
        // field names.
        tmpMap.putAll(com.ixbetor.serialize.diff.BTTreeEdit.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tmpMap.put(LOCATION, "location");
        tmpMap.put(NEWNODE, "newNode");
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
        final com.ixbetor.serialize.diff.gen.GBTTreeEditInsertion directOther = (com.ixbetor.serialize.diff.gen.GBTTreeEditInsertion)theOther;
        // Two null values are equal. A null value and a non-null value are not. The same rule
        // applies to newNode below.
        if (location_ == null) {
            if (directOther.location_ != null) {
                return false;
            }
        } else if (!location_.deepEquals(directOther.location_)) {
            return false;
        }
        if (newNode_ == null) {
            if (directOther.newNode_ != null) {
                return false;
            }
        } else if (!newNode_.deepEquals(directOther.newNode_)) {
            return false;
        }
        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException {
        super.verifyNoNullsInCollections();
        // Null members are skipped. Each non-null member checks its own collections.
        if (getLocation() != null) {
            getLocation().verifyNoNullsInCollections();
        }
        if (getNewNode() != null) {
            getNewNode().verifyNoNullsInCollections();
        }
    }
}
