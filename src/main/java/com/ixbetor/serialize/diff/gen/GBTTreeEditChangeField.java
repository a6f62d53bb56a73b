package com.ixbetor.serialize.diff.gen;

import com.ixbetor.serialize.diff.BTTreeEdit;
import com.ixbetor.serialize.diff.BTTreeEditChangeField;
import com.ixbetor.serialize.tree.BTFieldValue;
import com.ixbetor.serialize.tree.BTNodeReference;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Change a field on a node to have a new value
 *
 * @generator
 */
public abstract class GBTTreeEditChangeField extends BTTreeEdit
{
    public static final String NODE = "node";
    public static final String FIELDINDEX = "fieldIndex";
    public static final String NEWVALUE = "newValue";
    /**
     * The arithmetic matches class code 313 times 4096 plus the element number: 313 * 4096 =
     * 1282048, then 1282049 for fieldIndex and 1282050 for newValue.
     */
    public static final int FIELD_INDEX_NODE = 1282048;
    public static final int FIELD_INDEX_FIELDINDEX = 1282049;
    public static final int FIELD_INDEX_NEWVALUE = 1282050;
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        Map<String, String> map = new HashMap<>();
        map.putAll(BTTreeEdit.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(NODE, NODE);
        map.put(FIELDINDEX, FIELDINDEX);
        map.put(NEWVALUE, NEWVALUE);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    private BTNodeReference node_ = null;
    /**
     * 0 is the default. It is also the value omitted when writing and assumed when the field is
     * absent on read.
     */
    private int fieldIndex_ = 0;
    private BTFieldValue newValue_ = null;

    public GBTTreeEditChangeField()
    {

    }

    /**
     * Gets the current value of the field node.
     *
     * the node which will have it's field changed
     *
     * @return  the field value
     */
    public BTNodeReference getNode()
    {
        return node_;
    }

    /**
     * Sets the value of node.
     *
     * the node which will have it's field changed
     *
     * @param node  the value to be set
     *
     * @return This object to allow build pattern
     */
    public BTTreeEditChangeField setNode(BTNodeReference node)
    {
        checkNotNull(node, "BTTreeEditChangeField.node", "setter");
        this.node_ = node;
        return (BTTreeEditChangeField)this;
    }

    /**
     * Gets the current value of the field fieldIndex.
     *
     * The index of the field to change on the node.
     *
     * @return  the field value
     */
    public int getFieldIndex()
    {
        return fieldIndex_;
    }

    /**
     * Sets the value of fieldIndex.
     *
     * The index of the field to change on the node.
     *
     * @param fieldIndex  the value to be set
     *
     * @return This object to allow build pattern
     */
    public BTTreeEditChangeField setFieldIndex(int fieldIndex)
    {
        // There is no range check, so any int, including a negative one, is stored as given.
        this.fieldIndex_ = fieldIndex;
        return (BTTreeEditChangeField)this;
    }

    /**
     * Gets the current value of the field newValue.
     *
     * The new value of the field
     *
     * @return  the field value
     */
    public BTFieldValue getNewValue()
    {
        return newValue_;
    }

    /**
     * Sets the value of newValue.
     *
     * The new value of the field
     *
     * @param newValue  the value to be set
     *
     * @return This object to allow build pattern
     */
    public BTTreeEditChangeField setNewValue(BTFieldValue newValue)
    {
        checkNotNull(newValue, "BTTreeEditChangeField.newValue", "setter");
        this.newValue_ = newValue;
        return (BTTreeEditChangeField)this;
    }

    @Override
    public BTTreeEditChangeField clone()
    {
        BTTreeEditChangeField field;
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            // The construction mode is closed by try-with-resources even if copyData throws.
            field = new BTTreeEditChangeField();
            field.copyData(this);
        }
        return field;
    }

    /**
     * Copies data from the other message to this one.
     *
     * @param otherMessage  other message from which to copy
     */
    @Override
    public void copyData(BTSerializableMessage otherMessage)
    {
        super.copyData(otherMessage);

        // Throws ClassCastException if otherMessage is not a GBTTreeEditChangeField.
        GBTTreeEditChangeField other = (GBTTreeEditChangeField)otherMessage;
        if (other.node_ != null) {
            this.node_ = other.node_.clone();
        } else {
            this.node_ = null;
        }

        // The scalar is copied directly. node and newValue are cloned when non-null.
        this.fieldIndex_ = other.fieldIndex_;
        if (other.newValue_ != null) {
            this.newValue_ = other.newValue_.clone();
        } else {
            this.newValue_ = null;
        }
    }

    @Override
    public void readData(BTInputStream inputStream) throws IOException
    {
        // Own fields come first, then the base class sections by class code, the same as in
        // GBTTreeEditChange.
        readDataNonpolymorphic(inputStream, this);

        if (inputStream.supportsFlexibleBaseClasses())
        {
            boolean foundClassCode = false;
            int classCode = inputStream.enterClass();
            // A class code of 0 ends the list of base class sections
            while(classCode != 0)
            {
                switch (classCode)
                {
                // 13 is the only base class code handled. Other sections are exited unread.
                case 13: // BTTreeEdit
                    GBTTreeEdit.readDataNonpolymorphic(inputStream, this);
                    foundClassCode = true;
                    break;
                default:
                    inputStream.exitClass();
                    break;
                }
                classCode = inputStream.enterClass();
            }

            // If we're reading from an old stream, its possible no initNonpolymorphic methods were invoked.
            if(!foundClassCode)
            {
                GBTTreeEdit.initNonpolymorphic(this);
            }
        }
        else
        {
            GBTTreeEdit.readDataNonpolymorphic(inputStream, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream inputStream, GBTTreeEditChangeField inputBTTreeEditChangeField) throws IOException
    {
        // Read field node: element 0
        if (inputStream.enterField(NODE, 0, (byte) 11))
        {
            inputStream.enterObject();
            inputBTTreeEditChangeField.node_ = inputStream.readPolymorphic(BTNodeReference.class, false);
            inputStream.exitObject();
            inputStream.exitField();
        } else {
            // An absent node becomes an empty BTNodeReference, not null.
            inputBTTreeEditChangeField.node_ = new BTNodeReference();
        }
        checkNotNull(inputBTTreeEditChangeField.node_, "BTTreeEditChangeField.node", "readData");

        // Read scalar field fieldIndex: element 1
        if (inputStream.enterField(FIELDINDEX, 1, (byte) 2))
        {
            // Type 2 is read as a 32-bit int.
            inputBTTreeEditChangeField.fieldIndex_ = inputStream.readInt32();
            inputStream.exitField();
        } else {
            // An absent index becomes 0, matching the writer, which leaves out a zero index.
            inputBTTreeEditChangeField.fieldIndex_ = 0;
        }

        // Read field newValue: element 2
        if (inputStream.enterField(NEWVALUE, 2, (byte) 11))
        {
            inputStream.enterObject();
            inputBTTreeEditChangeField.newValue_ = inputStream.readPolymorphic(BTFieldValue.class, false);
            inputStream.exitObject();
            inputStream.exitField();
        } else {
            // Unlike node, an absent newValue has no default object and stays null. checkNotNull
            // then checks it.
            inputBTTreeEditChangeField.newValue_ = null;
        }
        checkNotNull(inputBTTreeEditChangeField.newValue_, "BTTreeEditChangeField.newValue", "readData");
        // Finish BTTreeEditChangeField
        inputStream.exitClass();
    }

    protected static void initNonpolymorphic(GBTTreeEditChangeField inputBTTreeEditChangeField)
    {
        inputBTTreeEditChangeField.node_ = new BTNodeReference();
        inputBTTreeEditChangeField.fieldIndex_ = 0;
        // newValue stays null here, unlike node, which gets an empty reference.
        inputBTTreeEditChangeField.newValue_ = null;
    }

    @Override
    public void writeData(BTOutputStream outputStream) throws IOException
    {
        writeDataNonpolymorphic(outputStream, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream outputStream, GBTTreeEditChangeField outputBTTreeEditChangeField, boolean isSuperclass) throws IOException
    {
        // Code 313 opens this class's section only when it is written as a base class section of a
        // subclass.
        if (isSuperclass)
        {
            // Class code of BTTreeEditChangeField
            outputStream.enterClass(313);
        }

        // Write field node(node_): element 0
        checkNotNull(outputBTTreeEditChangeField.node_, "BTTreeEditChangeField.node", "writeData");
        // Outside export mode, a null node is left out of the stream. readData then restores an
        // empty reference.
        if (outputBTTreeEditChangeField.node_ != null || outputStream.isExportMode()) {
            outputStream.enterField(NODE, 0, (byte) 11);
            outputStream.enterObject(true);
            outputStream.writePolymorphic(outputBTTreeEditChangeField.node_);
            outputStream.exitObject();
            outputStream.exitField();
        }

        // Write scalar field fieldIndex(fieldIndex_): element 1
        if (outputBTTreeEditChangeField.fieldIndex_ != 0 || outputStream.isExportMode())
        {
            // Reached only for a nonzero index or in export mode. A zero that is left out reads
            // back as 0, so the value survives the round trip.
            outputStream.enterField(FIELDINDEX, 1, (byte) 2);
            outputStream.writeInt32(outputBTTreeEditChangeField.fieldIndex_);
            outputStream.exitField();
        }

        // Write field newValue(newValue_): element 2
        checkNotNull(outputBTTreeEditChangeField.newValue_, "BTTreeEditChangeField.newValue", "writeData");
        // Outside export mode, a null newValue is left out and reads back as null.
        if (outputBTTreeEditChangeField.newValue_ != null || outputStream.isExportMode()) {
            outputStream.enterField(NEWVALUE, 2, (byte) 11);
            outputStream.enterObject(true);
            outputStream.writePolymorphic(outputBTTreeEditChangeField.newValue_);
            outputStream.exitObject();
            outputStream.exitField();
        }
        // Finish BTTreeEditChangeField
        outputStream.exitClass();

        // Base class data is written after this class's section is closed. Passing true keeps the
        // base writer from closing sections.
        GBTTreeEdit.writeDataNonpolymorphic(outputStream, outputBTTreeEditChangeField, true);

        // A standalone write closes the BTTreeEdit section here.
        if (!isSuperclass)
        {
            // Finish BTTreeEdit
            outputStream.exitClass();
        }

    }

    @Override
    public boolean deepEquals(BTSerializableMessage otherMessage)
    {
        if (this == otherMessage)
            return true;
        if (!super.deepEquals(otherMessage))
            return false;
        // The base comparison runs before this cast. A null field equals only another null field.
        GBTTreeEditChangeField other = (GBTTreeEditChangeField)otherMessage;
        // Compare field node: element 0
        if (node_ == null) {
            if (other.node_ != null)
                return false;
        } else if (!node_.deepEquals(other.node_))
            return false;

        // Compare scalar field fieldIndex: element 1
        if (fieldIndex_ != other.fieldIndex_)
            return false;

        // Compare field newValue: element 2
        if (newValue_ == null) {
            if (other.newValue_ != null)
                return false;
        } else if (!newValue_.deepEquals(other.newValue_))
            return false;

        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();

        // Fields may be null before they are set, so each is checked first. fieldIndex is a scalar
        // and has nothing to verify.
        if (this.getNode() != null)
            this.getNode().verifyNoNullsInCollections();

        if (this.getNewValue() != null)
            this.getNewValue().verifyNoNullsInCollections();

    }
}
