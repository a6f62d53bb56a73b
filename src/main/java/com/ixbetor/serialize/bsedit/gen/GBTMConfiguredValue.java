/*
 * Holds one required BTMParameter child and serializes it polymorphically, reading and writing its
 * own field first and then the base layers. Those layers are matched by class code when the stream
 * allows flexible base classes and are taken in a fixed order otherwise. The value passes through
 * checkNotNull when set, after reading and before writing; copies deep-clone it and deepEquals
 * compares it deeply. It is exposed as the only changeable child, both through getChild and
 * setChild and through the field-index interface, all keyed by FIELD_INDEX_VALUE.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTMConfiguredValue extends com.ixbetor.serialize.bsedit.BTMNode {

    public static final String VALUE = "value";

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    public static final int FIELD_INDEX_VALUE = 5492736;

    static {
        Map<String, String> temp = new HashMap<>();
        temp.putAll(com.ixbetor.serialize.bsedit.BTMNode.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        temp.put(VALUE, VALUE);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(temp);
    }

    /**
     * Starts null even though it is required; setValue or readData is expected to fill it before
     * writeData, which passes it to checkNotNull first.
     */
    private com.ixbetor.serialize.bsedit.BTMParameter value_ = null;

    protected GBTMConfiguredValue() {
    }

    /**
     * @return The value field.
     */
    public com.ixbetor.serialize.bsedit.BTMParameter getValue() {
        return value_;
    }

    /**
     * @param value Sets the value field to this value.
     */
    public com.ixbetor.serialize.bsedit.BTMConfiguredValue setValue(com.ixbetor.serialize.bsedit.BTMParameter value) {
        checkNotNull(value, "BTMConfiguredValue.value", "setter");
        value_ = value;
        return (com.ixbetor.serialize.bsedit.BTMConfiguredValue)this;
    }

    public com.ixbetor.serialize.bsedit.BTMConfiguredValue setNodeId(com.ixbetor.serialize.util.BTObjectId nodeId) { super.setNodeId(nodeId); return (com.ixbetor.serialize.bsedit.BTMConfiguredValue)this; }

    /**
     * Left abstract so that each concrete subclass supplies its own copy while the return type
     * stays narrowed.
     */
    public abstract com.ixbetor.serialize.bsedit.BTMConfiguredValue clone();

    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage message) {
        super.copyData(message);
        // The child is cloned rather than shared, so later edits to the copy's parameter do not
        // reach the source; a null source value stays null.
        com.ixbetor.serialize.bsedit.BTMParameter local = ((com.ixbetor.serialize.bsedit.gen.GBTMConfiguredValue)message).value_;
        if (local != null) {
            this.value_ = local.clone();
        } else {
            this.value_ = null;
        }
    }

    public void readData(BTInputStream in) throws IOException {
        // The own field block comes first, then the base layers are handled exactly as in the
        // other node classes.
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses()) {
            boolean hasNode = false;
            boolean hasCacheableTreeNode = false;
            boolean hasTreeNode = false;
            int enteredClass;
            // Nonzero codes open base-class blocks in any order and code 0 ends the loop; a block
            // with an unrecognized code is closed with exitClass without being read.
            while((enteredClass = in.enterClass()) != 0) {
                switch (enteredClass) {
                    case 19:
                        com.ixbetor.serialize.bsedit.gen.GBTMNode.readDataNonpolymorphic(in, this);
                        hasNode = true;
                        break;

                    case 36:
                        com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode.readDataNonpolymorphic(in, this);
                        hasCacheableTreeNode = true;
                        break;

                    case 20:
                        com.ixbetor.serialize.tree.gen.GBTTreeNode.readDataNonpolymorphic(in, this);
                        hasTreeNode = true;
                        break;

                    default:
                        in.exitClass();
                        break;
                }
            }
            if (!hasNode) {
                com.ixbetor.serialize.bsedit.gen.GBTMNode.initNonpolymorphic(this);
            }
            if (!hasCacheableTreeNode) {
                com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode.initNonpolymorphic(this);
            }
            if (!hasTreeNode) {
                com.ixbetor.serialize.tree.gen.GBTTreeNode.initNonpolymorphic(this);
            }
        } else {
            com.ixbetor.serialize.bsedit.gen.GBTMNode.readDataNonpolymorphic(in, this);
            com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode.readDataNonpolymorphic(in, this);
            com.ixbetor.serialize.tree.gen.GBTTreeNode.readDataNonpolymorphic(in, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, com.ixbetor.serialize.bsedit.gen.GBTMConfiguredValue dest) throws IOException {;
        // The value is wrapped in an object frame, and readPolymorphic returns it typed as
        // BTMParameter; enterObject and exitObject must pair around the read.
        if (in.enterField(VALUE, 0, (byte) 11)) {;
            in.enterObject();
            dest.value_ = in.<com.ixbetor.serialize.bsedit.BTMParameter>readPolymorphic(com.ixbetor.serialize.bsedit.BTMParameter.class, true);
            in.exitObject();
            in.exitField();
        } else {
            // A missing field leaves the value null, which then goes through the checkNotNull call
            // below in the readData context.
            dest.value_ = null;
        }
        checkNotNull(dest.value_, "BTMConfiguredValue.value", "readData");
        in.exitClass();
    }

    protected static void initNonpolymorphic(com.ixbetor.serialize.bsedit.gen.GBTMConfiguredValue dest) {
        dest.value_ = null;
    }

    public void writeData(BTOutputStream out) throws IOException {
        writeDataNonpolymorphic(out, this, /* writeClassCode */ false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, com.ixbetor.serialize.bsedit.gen.GBTMConfiguredValue object, boolean writeClassCode) throws IOException {
        if (writeClassCode) {
            out.enterClass(1341 /* 0x53d */);
        }
        checkNotNull(object.value_, "BTMConfiguredValue.value", "writeData");
        // The non-null check sits alongside export mode in the same condition as the string-field
        // writer.
        if (object.value_ != null || out.isExportMode()) {
            out.enterField(VALUE, 0, (byte) 11);
            // The object frame written here must match the enterObject and exitObject pair that
            // the reader expects.
            out.enterObject(true);
            out.writePolymorphic(object.value_);
            out.exitObject();
            out.exitField();
        }
        out.exitClass();
        // The node base layer is written next with its class code, which is what the flexible
        // reader's loop dispatches on.
        com.ixbetor.serialize.bsedit.gen.GBTMNode.writeDataNonpolymorphic(out, object, true);
        if (!writeClassCode) {
            out.exitClass();
        }
    }

    /**
     * Only FIELD_INDEX_VALUE names a child; any other index yields null.
     */
    public com.ixbetor.serialize.tree.BTTreeNode getChild(com.ixbetor.serialize.tree.BTChildReference ref) {
        switch(ref.getFieldIndex()) {
            case FIELD_INDEX_VALUE:
                return getValue();

            default:
                return null;
        }
    }

    public boolean setChild(com.ixbetor.serialize.tree.BTChildReference ref, com.ixbetor.serialize.tree.BTTreeNode child) {
        try {
            switch(ref.getFieldIndex()) {
                case FIELD_INDEX_VALUE:
                    // A child that is not a BTMParameter throws ClassCastException, which is
                    // caught below so the method returns false and the value stays unchanged.
                    setValue((com.ixbetor.serialize.bsedit.BTMParameter)child);
                    return true;

            }
        } catch(ClassCastException | IllegalArgumentException | IndexOutOfBoundsException e) {
            // handled below
        }
        return false;
    }

    public java.util.List<Integer> getChangeableChildFieldIndices() {
        // Returns an immutable single-element list, since value is the only changeable child
        // field.
        return Collections.singletonList(FIELD_INDEX_VALUE);
    }

    public com.ixbetor.serialize.tree.BTFieldValue getChildField(int fieldIndex) {
        switch(fieldIndex) {
            case FIELD_INDEX_VALUE:
                return new com.ixbetor.serialize.tree.BTFieldValueObject(getValue());

        }
        return null;
    }

    public boolean setChildField(int fieldIndex, com.ixbetor.serialize.tree.BTFieldValue fieldValue) {
        switch(fieldIndex) {
            case FIELD_INDEX_VALUE:
                try {
                    setValue((com.ixbetor.serialize.bsedit.BTMParameter)((com.ixbetor.serialize.tree.BTFieldValueObject)fieldValue).getValue());
                    return true;
                } catch (ClassCastException | IllegalArgumentException e) {;

                }
                break;
        }
        return false;
    }

    public boolean deepEquals(BTSerializableMessage message) {
        if (this == message) {
            return true;
        }
        if (!super.deepEquals(message)) {
            return false;
        }
        com.ixbetor.serialize.bsedit.gen.GBTMConfiguredValue castedObject = (com.ixbetor.serialize.bsedit.gen.GBTMConfiguredValue)message;
        // Two null values count as equal and null against non-null as unequal; otherwise the
        // comparison recurses into the child's own deepEquals.
        if (value_ == null) {
            if (castedObject.value_ != null) {
                return false;
            }
        } else if (!value_.deepEquals(castedObject.value_)) {
            return false;
        }
        return true;
    }

    public void verifyNoNullsInCollections() throws com.ixbetor.serialize.util.BTNullInCollectionException {
        super.verifyNoNullsInCollections();
        // Recurses into the child only when one is present, since the field may still be null
        // before it has been set or read.
        if (getValue() != null) {
            getValue().verifyNoNullsInCollections();
        }
    }

    /**
     * Points to the value field, the only child field this layer declares.
     */
    public int getFirstChildField() {
        return FIELD_INDEX_VALUE;
    }
}
