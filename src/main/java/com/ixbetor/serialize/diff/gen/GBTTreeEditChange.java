package com.ixbetor.serialize.diff.gen;

import com.ixbetor.serialize.diff.BTTreeEdit;
import com.ixbetor.serialize.diff.BTTreeEditChange;
import com.ixbetor.serialize.tree.BTNodeReference;
import com.ixbetor.serialize.tree.BTTreeNode;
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
 * change an old node with a new one
 *
 * @generator
 */
public abstract class GBTTreeEditChange extends BTTreeEdit
{
    public static final String OLDNODE = "oldNode";
    public static final String NEWNODE = "newNode";
    /**
     * The arithmetic matches class code 312 times 4096 plus the element number: 312 * 4096 + 0 =
     * 1277952, and + 1 = 1277953 for newNode.
     */
    public static final int FIELD_INDEX_OLDNODE = 1277952;
    public static final int FIELD_INDEX_NEWNODE = 1277953;
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    /**
     * Export names equal the field names, added on top of the inherited BTTreeEdit entries.
     */
    static
    {
        Map<String, String> map = new HashMap<>();
        map.putAll(BTTreeEdit.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(NEWNODE, NEWNODE);
        map.put(OLDNODE, OLDNODE);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    /**
     * Both fields start null until set or read. The setters and readData pass values through
     * checkNotNull.
     */
    private BTNodeReference oldNode_ = null;
    private BTTreeNode newNode_ = null;

    public GBTTreeEditChange()
    {

    }

    /**
     * Gets the current value of the field oldNode.
     *
     * This the value to be replaced and the id of the node directly. This is the
     * location where the change applies.
     *
     * @return  the field value
     */
    public BTNodeReference getOldNode()
    {
        return oldNode_;
    }

    /**
     * Sets the value of oldNode.
     *
     * This the value to be replaced and the id of the node directly. This is the
     * location where the change applies.
     *
     * @param oldNode  the value to be set
     *
     * @return This object to allow build pattern
     */
    public BTTreeEditChange setOldNode(BTNodeReference oldNode)
    {
        checkNotNull(oldNode, "BTTreeEditChange.oldNode", "setter");
        this.oldNode_ = oldNode;
        return (BTTreeEditChange)this;
    }

    /**
     * Gets the current value of the field newNode.
     *
     * This is the value with which to replace it Note: the oldNode and newNode will
     * be of the same type as the oldNode and newNode must be of the same type.
     *
     * @return  the field value
     */
    public BTTreeNode getNewNode()
    {
        return newNode_;
    }

    /**
     * Sets the value of newNode.
     *
     * This is the value with which to replace it Note: the oldNode and newNode will
     * be of the same type as the oldNode and newNode must be of the same type.
     *
     * @param newNode  the value to be set
     *
     * @return This object to allow build pattern
     */
    public BTTreeEditChange setNewNode(BTTreeNode newNode)
    {
        checkNotNull(newNode, "BTTreeEditChange.newNode", "setter");
        this.newNode_ = newNode;
        return (BTTreeEditChange)this;
    }

    @Override
    public BTTreeEditChange clone()
    {
        BTTreeEditChange change;
        // The construction mode stays active only for the constructor and copyData.
        // Try-with-resources closes it even if copyData throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            change = new BTTreeEditChange();
            change.copyData(this);
        }
        return change;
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

        // Throws ClassCastException if otherMessage is not a GBTTreeEditChange.
        GBTTreeEditChange other = (GBTTreeEditChange)otherMessage;
        // Each non-null field is cloned, not shared, and a null field stays null rather than
        // becoming a default object.
        if (other.oldNode_ != null) {
            this.oldNode_ = other.oldNode_.clone();
        } else {
            this.oldNode_ = null;
        }

        if (other.newNode_ != null) {
            this.newNode_ = other.newNode_.clone();
        } else {
            this.newNode_ = null;
        }
    }

    @Override
    public void readData(BTInputStream inputStream) throws IOException
    {
        // Own fields come first. On flexible streams the base class sections follow, matched by
        // class code, and unknown codes are skipped.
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
                // 13 is the only base class code this reader handles. Any other section is exited
                // unread.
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
                // Runs the BTTreeEdit defaults when the stream had no BTTreeEdit section.
                GBTTreeEdit.initNonpolymorphic(this);
            }
        }
        else
        {
            // Without flexible base classes, the BTTreeEdit section is read next in fixed order.
            GBTTreeEdit.readDataNonpolymorphic(inputStream, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream inputStream, GBTTreeEditChange inputBTTreeEditChange) throws IOException
    {
        // Read field oldNode: element 0
        if (inputStream.enterField(OLDNODE, 0, (byte) 11))
        {
            // Type 11 is the object field type used for both fields. If the field is absent,
            // oldNode becomes an empty BTNodeReference, not null.
            inputStream.enterObject();
            inputBTTreeEditChange.oldNode_ = inputStream.readPolymorphic(BTNodeReference.class, false);
            inputStream.exitObject();
            inputStream.exitField();
        } else {
            inputBTTreeEditChange.oldNode_ = new BTNodeReference();
        }
        checkNotNull(inputBTTreeEditChange.oldNode_, "BTTreeEditChange.oldNode", "readData");

        // Read field newNode: element 1
        if (inputStream.enterField(NEWNODE, 1, (byte) 11))
        {
            inputStream.enterObject();
            inputBTTreeEditChange.newNode_ = inputStream.readPolymorphic(BTTreeNode.class, false);
            inputStream.exitObject();
            inputStream.exitField();
        } else {
            // An absent newNode becomes a plain BTTreeNode, the same default initNonpolymorphic
            // uses.
            inputBTTreeEditChange.newNode_ = new BTTreeNode();
        }
        checkNotNull(inputBTTreeEditChange.newNode_, "BTTreeEditChange.newNode", "readData");
        // Finish BTTreeEditChange
        inputStream.exitClass();
    }

    protected static void initNonpolymorphic(GBTTreeEditChange inputBTTreeEditChange)
    {
        // Same defaults readData applies to absent fields.
        inputBTTreeEditChange.oldNode_ = new BTNodeReference();
        inputBTTreeEditChange.newNode_ = new BTTreeNode();
    }

    @Override
    public void writeData(BTOutputStream outputStream) throws IOException
    {
        writeDataNonpolymorphic(outputStream, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream outputStream, GBTTreeEditChange outputBTTreeEditChange, boolean isSuperclass) throws IOException
    {
        // Code 312 opens this class's section only when it is written as a base class section of a
        // subclass.
        if (isSuperclass)
        {
            // Class code of BTTreeEditChange
            outputStream.enterClass(312);
        }

        // Write field oldNode(oldNode_): element 0
        checkNotNull(outputBTTreeEditChange.oldNode_, "BTTreeEditChange.oldNode", "writeData");
        // Outside export mode, a null oldNode is left out of the stream. readData then restores it
        // as an empty BTNodeReference.
        if (outputBTTreeEditChange.oldNode_ != null || outputStream.isExportMode()) {
            outputStream.enterField(OLDNODE, 0, (byte) 11);
            outputStream.enterObject(true);
            outputStream.writePolymorphic(outputBTTreeEditChange.oldNode_);
            outputStream.exitObject();
            outputStream.exitField();
        }

        // Write field newNode(newNode_): element 1
        checkNotNull(outputBTTreeEditChange.newNode_, "BTTreeEditChange.newNode", "writeData");
        // Outside export mode, a null newNode is left out. readData restores it as a plain
        // BTTreeNode.
        if (outputBTTreeEditChange.newNode_ != null || outputStream.isExportMode()) {
            outputStream.enterField(NEWNODE, 1, (byte) 11);
            outputStream.enterObject(true);
            outputStream.writePolymorphic(outputBTTreeEditChange.newNode_);
            outputStream.exitObject();
            outputStream.exitField();
        }
        // Finish BTTreeEditChange
        outputStream.exitClass();

        // Base class data follows only after this class's section is closed. Passing true keeps
        // the base writer from closing sections.
        GBTTreeEdit.writeDataNonpolymorphic(outputStream, outputBTTreeEditChange, true);

        // A standalone write closes the BTTreeEdit section here, because the base writer skipped
        // it.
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
        // The base comparison runs before this cast.
        GBTTreeEditChange other = (GBTTreeEditChange)otherMessage;
        // Compare field oldNode: element 0
        if (oldNode_ == null) {
            if (other.oldNode_ != null)
                return false;
        } else if (!oldNode_.deepEquals(other.oldNode_))
            return false;

        // Compare field newNode: element 1
        if (newNode_ == null) {
            if (other.newNode_ != null)
                return false;
        } else if (!newNode_.deepEquals(other.newNode_))
            return false;

        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();

        // Fields may still be null before they are set, so each is checked before it is verified.
        if (this.getOldNode() != null)
            this.getOldNode().verifyNoNullsInCollections();

        if (this.getNewNode() != null)
            this.getNewNode().verifyNoNullsInCollections();

    }
}
