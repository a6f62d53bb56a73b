/*
 * Adds an optional column specification to a table item and carries it through copying,
 * comparison, tree field access and stream serialization. copyData clones the specification, and
 * both equality methods compare it deeply, treating null as a value of its own. getChildField and
 * setChildField expose it, together with the inherited id, by field index. writeData writes the
 * specification and then passes on to GBTTableItem's writer. readData reads it first, then the
 * GBTTableItem and GBTTreeNode parts, either in a fixed order or as tagged class sections.
 */
package com.ixbetor.serialize.table.gen;

import com.ixbetor.serialize.table.BTTableColumnInfo;
import com.ixbetor.serialize.table.BTTableItem;
import com.ixbetor.serialize.util.BTNullInCollectionException;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class  GBTTableColumnInfo
        extends com.ixbetor.serialize.table.BTTableItem
{

    /**
     * Constructor
     */
    protected GBTTableColumnInfo()
    {
        super();
        // Null is allowed here: the setter does not reject it, and copying, comparing and
        // null-scanning check for it before use.
        specification_ = null;
    }

    /**
     * Gets the value of the {@code specification} field.
     *
     * @return The value of the field.
     */
    public com.ixbetor.serialize.table.BTTableColumnSpec getSpecification()
    {
        return specification_;
    }

    /**
     * Sets the value of the {@code specification} field.
     *
     * @param specification The new value to be assigned to the field.
     * @return This object.
     */
    public BTTableColumnInfo setSpecification(com.ixbetor.serialize.table.BTTableColumnSpec specification)
    {
        // Stores the given object itself rather than a copy, so later changes to it show through
        // this item.
        this.specification_  = specification;
        return (BTTableColumnInfo) this;
    }


    @Override
    public BTTableColumnInfo setId(String id)
    {
        // Overridden only to return the concrete type for chaining; the cast throws
        // ClassCastException if the runtime object is not a BTTableColumnInfo.
        super.setId(id);
        return (BTTableColumnInfo) this;
    }

    @Override
    public BTTableColumnInfo setNodeId(com.ixbetor.serialize.util.BTObjectId nodeId)
    {
        super.setNodeId(nodeId);
        return (BTTableColumnInfo) this;
    }

    @Override
    public BTTableColumnInfo clone()
    {
        BTTableColumnInfo result;
        // try-with-resources closes the serializing construction mode even if copyData fails.
        try (com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
        {
            result = new BTTableColumnInfo();
            result.copyData(this);
        }
        return result;
    }

    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage other_)
    {
        super.copyData(other_);
        GBTTableColumnInfo otherTyped_ = (GBTTableColumnInfo)other_;
        // The specification is copied through its clone() rather than shared by reference, and a
        // null specification stays null.
        if (otherTyped_.specification_ != null)
        {
            specification_ = (com.ixbetor.serialize.table.BTTableColumnSpec) otherTyped_.specification_.clone();
        }
        else
        {
            specification_ = null;
        }
    }

    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream in_) throws java.io.IOException
    {
        readDataNonpolymorphic(in_, this);
        // With flexible base classes, tagged sections arrive in any order. 20 is read as
        // GBTTreeNode data and 1652 as GBTTableItem data, 0 ends the loop, and other ids are
        // passed to exitClass. Sections that never arrive are reset by initNonpolymorphic.
        if (in_.supportsFlexibleBaseClasses())
        {
            boolean readOBTTableItem_ = false;
            boolean readOBTTreeNode_ = false;
            while (true)
            {
                switch (in_.enterClass())
                {
                    case 20:
                        com.ixbetor.serialize.tree.gen.GBTTreeNode.readDataNonpolymorphic(in_, this);
                        readOBTTreeNode_ = true;
                        continue;
                    case 1652:
                        com.ixbetor.serialize.table.gen.GBTTableItem.readDataNonpolymorphic(in_, this);
                        readOBTTableItem_ = true;
                        continue;
                    case 0:
                        break;
                    default:
                        in_.exitClass();
                        continue;
                }
                break; // exit case
            }
            if (!readOBTTableItem_)
            {
                com.ixbetor.serialize.table.gen.GBTTableItem.initNonpolymorphic(this);
            }
            if (!readOBTTreeNode_)
            {
                com.ixbetor.serialize.tree.gen.GBTTreeNode.initNonpolymorphic(this);
            }
            return;
        }
        // Without flexible base classes the order is fixed, table item before tree node, to match
        // the writers.
        com.ixbetor.serialize.table.gen.GBTTableItem.readDataNonpolymorphic(in_, this);
        com.ixbetor.serialize.tree.gen.GBTTreeNode.readDataNonpolymorphic(in_, this);
    }

    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream in_, GBTTableColumnInfo v_) throws java.io.IOException
    {
        if (in_.enterField(SPECIFICATION, 0, (byte) 11))
        {
            // The value sits inside an object frame and is read by readPolymorphic against
            // BTTableColumnSpec. exitObject must come before exitField, mirroring the writer's
            // enterObject(true) and exitObject.
            in_.enterObject();
            v_.specification_ = in_.readPolymorphic(com.ixbetor.serialize.table.BTTableColumnSpec.class, true);
            in_.exitObject();
            in_.exitField();
        }
        else
        {
            // An absent field means no specification, because the writer leaves a null
            // specification out outside export mode.
            v_.specification_ = null;
        }

        in_.exitClass();
    }
    protected static void initNonpolymorphic(GBTTableColumnInfo v_)
    {
        v_.specification_ = null;
    }

    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream out_) throws java.io.IOException
    {
        writeDataNonpolymorphic(out_, this, false);

    }

    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream out_, GBTTableColumnInfo v_, boolean writeClassId_) throws java.io.IOException
    {
        if (writeClassId_)
        {
            // Id 1222 tags this class's section when it is written as a base; Unknown1222 uses the
            // same number.
            out_.enterClass(1222);
        }
        if (((null != v_.specification_)  || out_.isExportMode()))
        {
            out_.enterField(SPECIFICATION, 0, (byte) 11);
            out_.enterObject(true);
            out_.writePolymorphic(v_.specification_);
            out_.exitObject();
            out_.exitField();

        }
        out_.exitClass();
        // The base item section is always written with its class id, after this class's section
        // has been closed.
        com.ixbetor.serialize.table.gen.GBTTableItem.writeDataNonpolymorphic(out_, v_, true);
        if (!writeClassId_)
        {
            out_.exitClass();
        }
    }

    /**
     * After the base check, compares this class's own non-child data. Two null specifications are
     * equal, null against non-null is unequal, and otherwise deepEquals decides.
     */
    @Override
    public boolean nonChildDeepEquals(com.ixbetor.serialize.tree.BTTreeNode other_)
    {
        if (!super.nonChildDeepEquals(other_))
        {
            return false;
        }
        GBTTableColumnInfo otherTyped = (GBTTableColumnInfo)other_;
        if (specification_ == null)
        {
            if (otherTyped.specification_ != null)
            {
                return false;
            }
        }
        else
        {
            if (!specification_.deepEquals(otherTyped.specification_))
            {
                return false;
            }
        }
        return true;
    }

    /**
     * The first index equals FIELD_INDEX_SPECIFICATION and the second is the one getChildField
     * maps to the inherited id. Arrays.asList gives a fixed-size list, so callers can't add to it.
     */
    @Override
    public List<Integer> getChangeableChildFieldIndices()
    {
        return Arrays.asList(new Integer[]{5005312, 6766592});
    }


    @Override
    public com.ixbetor.serialize.tree.BTFieldValue getChildField(int index)
    {
        switch(index)
        {
        // Check for proper field index
        case 5005312:
            return new com.ixbetor.serialize.tree.BTFieldValueObject(this.getSpecification());
        case 6766592:
            return new com.ixbetor.serialize.tree.BTFieldValueString(this.getId());

        default:
            // Any other index gives null rather than an exception.
            return null;
        }
    }
    @Override
    public boolean setChildField(int index, com.ixbetor.serialize.tree.BTFieldValue newValue)
    {
        switch(index)
        {
        // Check for proper field index
        case 5005312:
            // A wrong BTFieldValue subtype, or a value that is not a BTTableColumnSpec, raises
            // ClassCastException before the setter runs, so false is returned and nothing changes.
            try{this.setSpecification((com.ixbetor.serialize.table.BTTableColumnSpec)
                  ((com.ixbetor.serialize.tree.BTFieldValueObject)newValue).getValue());
            return true;
            }
            catch (ClassCastException exc)
            {
                return false;
            }
            catch (IllegalArgumentException exc)
            {
                return false;
            }
        case 6766592:
            // The inherited id follows the same pattern: false if the value is not a
            // BTFieldValueString or if setId throws IllegalArgumentException.
            try{this.setId(
                  ((com.ixbetor.serialize.tree.BTFieldValueString)newValue).getValue());
            return true;
            }
            catch (ClassCastException exc)
            {
                return false;
            }
            catch (IllegalArgumentException exc)
            {
                return false;
            }

        default:
            return false;
        }
    }

    /**
     * Full comparison including base data; the specification check is the same as in
     * nonChildDeepEquals.
     */
    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage other_)
    {
        if (this == other_)
        {
            return true;
        }
        if (!super.deepEquals(other_))
        {
            return false;
        }
        GBTTableColumnInfo otherTyped = (GBTTableColumnInfo)other_;
        if (specification_ == null)
        {
            if (otherTyped.specification_ != null)
            {
                return false;
            }
        }
        else
        {
            if (!specification_.deepEquals(otherTyped.specification_))
            {
                return false;
            }
        }
        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        // A specification, when present, is checked recursively, and a null specification is not
        // itself a failure.
        if (getSpecification() != null)
        {
            getSpecification().verifyNoNullsInCollections();
        }
    }

    /**
     * See {@code specification} field.
     */
    private com.ixbetor.serialize.table.BTTableColumnSpec specification_;

    /**
     * Same number as the first changeable child field index, which links the specification to tree
     * field access.
     */
    public static final int FIELD_INDEX_SPECIFICATION = 5005312;
    public static final String SPECIFICATION = "specification";
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> tempMap = new HashMap<String, String>();
        tempMap.putAll(BTTableItem.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);

        // Maps the name to itself, added on top of BTTableItem's entries.
        tempMap.put(SPECIFICATION, SPECIFICATION);


        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempMap);

    }


    /**
     * Marked by isUnknownClass. It is equal only to itself, and clone keeps the Unknown1222 type.
     */
    public static final class Unknown1222
        extends BTTableColumnInfo
    {

        @Override
        public Unknown1222 clone()
        {
            Unknown1222 result;
            try (com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
            {
                result = new Unknown1222();
                result.copyData(this);
            }
            return result;
        }

        @Override
        public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage other_)
        {
            return this == other_;
        }

        @Override
        public final boolean isUnknownClass() { return true; }
    }

}
