package com.ixbetor.serialize.diff.gen;

import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTNullInCollectionException;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Serialized fields of a tree edit that removes one node. Class number 314 tags this class's
 * section in the stream.
 */
public abstract class GBTTreeEditDeletion extends com.ixbetor.serialize.diff.BTTreeEdit {

    public static final String NODE = "node";

    /**
     * Bit 20 is set, the class number sits from bit 12 up, and the field number takes the low 12
     * bits: 1048576 + 314*4096 (1286144) + 0 = 2334720.
     */
    public static final int FIELD_INDEX_NODE = (1 << 20) | (314 << 12) | 0;

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    private com.ixbetor.serialize.tree.BTNodeReference node_ = null;

    /**
     * Returns a node to remove from a tree.
     */
    public com.ixbetor.serialize.tree.BTNodeReference getNode() {
        return node_;
    }

    /**
     * Sets the node to remove from a tree.
     */
    public com.ixbetor.serialize.diff.BTTreeEditDeletion setNode(com.ixbetor.serialize.tree.BTNodeReference value) {
        checkNotNull(value, "BTTreeEditDeletion.node", "setter");
        node_ = value;
        // Throws ClassCastException unless this object is a BTTreeEditDeletion.
        return (com.ixbetor.serialize.diff.BTTreeEditDeletion) this;
    }

    /**
     * Creates a copy of the object.
     */
    public com.ixbetor.serialize.diff.BTTreeEditDeletion clone() {
        // try-with-resources closes the construction mode even if copyData throws.
        try (com.ixbetor.serialize.util.BTConstructionMode serializing =
                    BTConstructionMode.setSerializing()) {
            com.ixbetor.serialize.diff.BTTreeEditDeletion theClone =
                    new com.ixbetor.serialize.diff.BTTreeEditDeletion();
            theClone.copyData((com.ixbetor.serialize.util.BTSerializableMessage)this);
            return theClone;
        }
    }

    /**
     * Copies all the data from another message of this class, cloning the node.
     */
    public void copyData(final com.ixbetor.serialize.util.BTSerializableMessage theOther) {
        super.copyData(theOther);
        final com.ixbetor.serialize.diff.gen.GBTTreeEditDeletion gtheOther = (com.ixbetor.serialize.diff.gen.GBTTreeEditDeletion)theOther;
        // The node is cloned so the copy and the source never share it. A null node stays null.
        node_ = (gtheOther.node_ != null) ? gtheOther.node_.clone() : null;
    }

    /**
     * Deserialize this object from the given stream.
     */
    public void readData(com.ixbetor.serialize.util.BTInputStream inputStream) throws IOException {
        // This class's own fields come first in the stream, then the base-class sections. This is
        // the order writeDataNonpolymorphic uses.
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
                                                 com.ixbetor.serialize.diff.gen.GBTTreeEditDeletion theObj) throws IOException {
        // Field number 0 and type code 11 must match the write side. An absent field yields a new
        // default node rather than null.
        if (inputStream.enterField(NODE, 0, (byte) 11)) {
            inputStream.enterObject();
            theObj.node_ = inputStream.readPolymorphic(com.ixbetor.serialize.tree.BTNodeReference.class, false);
            inputStream.exitObject();
            inputStream.exitField();
        } else {
            theObj.node_ = new com.ixbetor.serialize.tree.BTNodeReference();
        }
        checkNotNull(theObj.node_, "BTTreeEditDeletion.node", "readData");
        // Closes this class's section before readData looks for base sections.
        inputStream.exitClass();
    }

    /**
     * Sets all members to their default values (this is used when an object of this class
     * appears as an unknown base class in a derived class where the object for the base class
     * doesn't exist.
     * It is like starting from a default constructed implementation.
     */
    protected static void initNonpolymorphic(com.ixbetor.serialize.diff.gen.GBTTreeEditDeletion theObj) {
        // This is the same default a missing field gets in readDataNonpolymorphic.
        theObj.node_ = new com.ixbetor.serialize.tree.BTNodeReference();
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
                                                  com.ixbetor.serialize.diff.gen.GBTTreeEditDeletion theObj,
                                                  boolean classAsBase) throws IOException {
        // Only a base-class write opens its own section, using class number 314.
        if (classAsBase) {
            outputStream.enterClass(314);
        }
        checkNotNull(theObj.node_, "BTTreeEditDeletion.node", "writeData");
        // In export mode the field is written even when the node is null.
        if (theObj.node_ != null || outputStream.isExportMode()) {
            // Always write this field if exporting to the export stream, don't hide null primitives, collections and enums if exporting.
            outputStream.enterField(NODE, 0, (byte) 11);
            outputStream.enterObject(true);
            outputStream.writePolymorphic(theObj.node_);
            outputStream.exitObject();
            outputStream.exitField();
        }
        // Closes this section before GBTTreeEdit's fields follow as a base section, in the order
        // the reader expects.
        outputStream.exitClass();
        com.ixbetor.serialize.diff.gen.GBTTreeEdit.writeDataNonpolymorphic(outputStream, theObj, true);
        // A top-level write closes one more class level here. When this class is written as a
        // base, the derived class's writer does that.
        if (!classAsBase) {
            outputStream.exitClass();
        }
    }

    static {
        Map<String, String> tmpMap = new HashMap<>();
        // Java initializes BTTreeEdit before this class, so its map is complete here. Each export
        // name equals its field name.
        tmpMap.putAll(com.ixbetor.serialize.diff.BTTreeEdit.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tmpMap.put(NODE, "node");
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
        final com.ixbetor.serialize.diff.gen.GBTTreeEditDeletion directOther = (com.ixbetor.serialize.diff.gen.GBTTreeEditDeletion)theOther;
        // Two null nodes are equal. A null node and a non-null node are not.
        if (node_ == null) {
            if (directOther.node_ != null) {
                return false;
            }
        } else if (!node_.deepEquals(directOther.node_)) {
            return false;
        }
        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException {
        super.verifyNoNullsInCollections();
        // A null node is skipped.
        if (getNode() != null) {
            getNode().verifyNoNullsInCollections();
        }
    }
}
