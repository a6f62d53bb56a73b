/*
 * Holds a suppression record on a tree node: an optional unique item id object, a suppression
 * status enum and a row id string. It copies them, cloning the nested id, and reads and writes
 * them with the same stream layout as the tree-node base: own fields first, then the base class's
 * own section. Defaults are a null id, UNSET status and an empty row id, and reading restores
 * these for any field missing from the stream. getChildField and setChildField expose the three
 * fields by index, with the status passing as its enum name.
 */
package com.ixbetor.serialize.billofmaterials.gen;

import com.ixbetor.serialize.util.BTNullInCollectionException;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTBillOfMaterialsSuppression extends com.ixbetor.serialize.tree.BTTreeNode
{

    protected  GBTBillOfMaterialsSuppression()
    {
    }

    protected GBTBillOfMaterialsSuppression(com.ixbetor.serialize.util.BTObjectId nodeId)
    {

        super(nodeId);
    }

    /**
     * Concrete subclass whose isUnknownClass reports true; it is deep-equal only to itself, and
     * its clone keeps this subclass type.
     */
    public static final class Unknown5318 extends com.ixbetor.serialize.billofmaterials.BTBillOfMaterialsSuppression
    {
        @java.lang.Override
        public com.ixbetor.serialize.billofmaterials.gen.GBTBillOfMaterialsSuppression.Unknown5318 clone()
        {
            try (
                com.ixbetor.serialize.util.BTConstructionMode ignored = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
            {
                com.ixbetor.serialize.billofmaterials.gen.GBTBillOfMaterialsSuppression.Unknown5318 newInstance = new com.ixbetor.serialize.billofmaterials.gen.GBTBillOfMaterialsSuppression.Unknown5318();
                newInstance.copyData(this);
                return newInstance;
            }
        }
    
        @java.lang.Override
        public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage other)
        {
            return this == other;
        }
    
        @java.lang.Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }

    public static final String UNIQUEITEMID = "uniqueItemId";

    public static final int FIELD_INDEX_UNIQUEITEMID =     21782528;
    public static final String SUPPRESSIONSTATUS = "suppressionStatus";

    public static final int FIELD_INDEX_SUPPRESSIONSTATUS =     21782529;
    public static final String ROWID = "rowId";

    public static final int FIELD_INDEX_ROWID =     21782530;

    /**
     * The one field that may be null; null means no id, and the binary writer then leaves the
     * field out.
     */
    private com.ixbetor.serialize.billofmaterials.BTBillOfMaterialsUniqueItemId uniqueItemId_ = null;

    /**
     * Starts as UNSET, which differs from UNKNOWN, the value readEnum falls back to.
     */
    private com.ixbetor.serialize.billofmaterials.gen.GBTBillOfMaterialsSuppressionStatus suppressionStatus_ = com.ixbetor.serialize.billofmaterials.gen.GBTBillOfMaterialsSuppressionStatus.UNSET;

    private String rowId_ = "";

    /**
     * getters and setters
     */
    public com.ixbetor.serialize.billofmaterials.BTBillOfMaterialsUniqueItemId getUniqueItemId()
    {
        return uniqueItemId_;
    }

    /**
     * Unlike the other two setters, this accepts null, which clears the id.
     */
    public com.ixbetor.serialize.billofmaterials.BTBillOfMaterialsSuppression setUniqueItemId(com.ixbetor.serialize.billofmaterials.BTBillOfMaterialsUniqueItemId value)
    {
        uniqueItemId_ = value;
        return (com.ixbetor.serialize.billofmaterials.BTBillOfMaterialsSuppression)this;
    }

    public com.ixbetor.serialize.billofmaterials.gen.GBTBillOfMaterialsSuppressionStatus getSuppressionStatus()
    {
       return suppressionStatus_;
    }

    /**
     * Null is rejected, so the status compared and written below is never null through this
     * setter.
     */
    public com.ixbetor.serialize.billofmaterials.BTBillOfMaterialsSuppression setSuppressionStatus(com.ixbetor.serialize.billofmaterials.gen.GBTBillOfMaterialsSuppressionStatus value)
    {
        if (value == null)
            throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");

        suppressionStatus_ = value;
        return (com.ixbetor.serialize.billofmaterials.BTBillOfMaterialsSuppression)this;
    }

    public String getRowId()
    {
       return rowId_;
    }

    public com.ixbetor.serialize.billofmaterials.BTBillOfMaterialsSuppression setRowId(String value)
    {
        if (value == null)
            throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");

        rowId_ = value;
        return (com.ixbetor.serialize.billofmaterials.BTBillOfMaterialsSuppression)this;
    }

    @java.lang.Override
    public com.ixbetor.serialize.billofmaterials.BTBillOfMaterialsSuppression setNodeId(com.ixbetor.serialize.util.BTObjectId nodeId)
    {
        super.setNodeId(nodeId);
        return (com.ixbetor.serialize.billofmaterials.BTBillOfMaterialsSuppression) this;
    }

    @java.lang.Override
    public com.ixbetor.serialize.billofmaterials.BTBillOfMaterialsSuppression clone()
    {
        try (
            com.ixbetor.serialize.util.BTConstructionMode ignored = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
        {
            // Builds the concrete subclass and copies this node's base data and fields into it
            // while serializing construction mode is active.
            com.ixbetor.serialize.billofmaterials.BTBillOfMaterialsSuppression newInstance = new com.ixbetor.serialize.billofmaterials.BTBillOfMaterialsSuppression();
            newInstance.copyData(this);
            return newInstance;
        }
    }

    @java.lang.Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage origin)
    {
        super.copyData(origin);
        // The nested id is copied with clone, so the copy and the origin never hold the same id
        // object; the enum and the immutable string are shared by reference.
        com.ixbetor.serialize.billofmaterials.BTBillOfMaterialsUniqueItemId originTmp = ((GBTBillOfMaterialsSuppression)origin).uniqueItemId_;
        if (originTmp != null)
        {
            uniqueItemId_ = originTmp.clone();
        }
        else
        {
            uniqueItemId_ = null;
        }

        suppressionStatus_ = ((GBTBillOfMaterialsSuppression)origin).suppressionStatus_;
        rowId_ = ((GBTBillOfMaterialsSuppression)origin).rowId_;
    }

    @java.lang.Override
    public void readData(com.ixbetor.serialize.util.BTInputStream stream) throws java.io.IOException
    {
        readDataNonpolymorphic(stream, this);
        if (stream.supportsFlexibleBaseClasses())
        {
            // Read each base class field separately until we reach the end
            boolean readBaseClasses = false;
            // enterClass yields base-class ids until it returns 0; only id 20 is read as the
            // tree-node base, and any other section is closed unread.
            for (int baseClassId = stream.enterClass(); baseClassId != 0; baseClassId = stream.enterClass())
            {
                switch (baseClassId)
                {
                    case 20:
                    {
                        readBaseClasses = true;
                        com.ixbetor.serialize.tree.gen.GBTTreeNode.readDataNonpolymorphic(stream, this);
                    }
                    break;
                    default:
                        stream.exitClass();
                        break;
                }
            }
            // Without a tree-node section, the base fields fall back to their defaults instead of
            // keeping old values.
            if (!readBaseClasses)
            {
                com.ixbetor.serialize.tree.gen.GBTTreeNode.initNonpolymorphic(this);
            }
        }
        else
        {
            // read in base class
            com.ixbetor.serialize.tree.gen.GBTTreeNode.readDataNonpolymorphic(stream, this);

        }

    }

    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream stream, GBTBillOfMaterialsSuppression obj) throws java.io.IOException
    {
        // Type code 11 marks an object field; the id is read between enterObject and exitObject as
        // a BTBillOfMaterialsUniqueItemId through readPolymorphic.
        if (stream.enterField(UNIQUEITEMID, 0, (byte)11))
        {
            stream.enterObject();
            obj.uniqueItemId_ = stream.readPolymorphic(com.ixbetor.serialize.billofmaterials.BTBillOfMaterialsUniqueItemId.class, true);
            stream.exitObject();
            stream.exitField();
        }
        else
        {
            obj.uniqueItemId_ = null;
        }

        // The status is matched against values() with UNKNOWN as the fallback, so the constant
        // order must stay aligned with the ordinals the writer stores.
        if (stream.enterField(SUPPRESSIONSTATUS, 1, (byte)3))
        {
            obj.suppressionStatus_ = stream.readEnum(com.ixbetor.serialize.billofmaterials.gen.GBTBillOfMaterialsSuppressionStatus.values(), com.ixbetor.serialize.billofmaterials.gen.GBTBillOfMaterialsSuppressionStatus.UNKNOWN, false);
            stream.exitField();
        }
        else
        {
            // A missing status reads as UNSET, not UNKNOWN, so an absent field and an unmatched
            // value stay distinguishable.
            obj.suppressionStatus_ = com.ixbetor.serialize.billofmaterials.gen.GBTBillOfMaterialsSuppressionStatus.UNSET;
        }

        if (stream.enterField(ROWID, 2, (byte)7))
        {
            obj.rowId_ = stream.readString();
            stream.exitField();
        }
        else
        {
            obj.rowId_ = "";
        }


        // Closes this class's section once all three fields have been handled, matching the
        // exitClass in writeDataNonpolymorphic.
        stream.exitClass();
    }

    protected static void initNonpolymorphic(GBTBillOfMaterialsSuppression obj)
    {
        obj.uniqueItemId_ = null;
        obj.suppressionStatus_ = com.ixbetor.serialize.billofmaterials.gen.GBTBillOfMaterialsSuppressionStatus.UNSET;
        obj.rowId_ = "";
    }

    @java.lang.Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream stream) throws java.io.IOException
    {
        writeDataNonpolymorphic(stream, this, false);
    }

    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream stream, GBTBillOfMaterialsSuppression obj, boolean asBaseClass) throws java.io.IOException
    {
        if (asBaseClass)
        {
            // Only written as the base of another class does this open its own section, with id
            // 5318.
            stream.enterClass(5318);
        }

        // A null id is left out in binary mode and reads back as null; export mode writes the
        // field even when null.
        if (obj.uniqueItemId_ != null || stream.isExportMode())
        {
            stream.enterField(UNIQUEITEMID, 0, (byte)11);
            stream.enterObject(true);
            stream.writePolymorphic(obj.uniqueItemId_);
            stream.exitObject();
            stream.exitField();
        }

        // Binary mode stores the ordinal, with UNKNOWN as -1: SUPPRESSED writes 1, UNKNOWN writes
        // -1 instead of 3; export mode writes the name. The test only checks for null, so UNSET is
        // still written in binary mode.
        if (obj.suppressionStatus_ != null || stream.isExportMode())
        {
            stream.enterField(SUPPRESSIONSTATUS, 1, (byte)3);
            if(!stream.isExportMode())
            {
                stream.writeInt32(obj.suppressionStatus_ == com.ixbetor.serialize.billofmaterials.gen.GBTBillOfMaterialsSuppressionStatus.UNKNOWN ? -1 : obj.suppressionStatus_.ordinal());
            }
            else
            {
                stream.writeString(obj.suppressionStatus_ == com.ixbetor.serialize.billofmaterials.gen.GBTBillOfMaterialsSuppressionStatus.UNKNOWN ? "UNKNOWN" : obj.suppressionStatus_.name());
            }
            stream.exitField();
        }

        // An empty row id is skipped in binary mode and restored as empty on read.
        if (!"".equals(obj.rowId_) || stream.isExportMode())
        {
            stream.enterField(ROWID, 2, (byte)7);
            stream.writeString(obj.rowId_);
            stream.exitField();
        }


        stream.exitClass();

        // The tree-node base follows once this class's section is closed, framed as a base-class
        // section.
        com.ixbetor.serialize.tree.gen.GBTTreeNode.writeDataNonpolymorphic(stream, obj, true);

        if (!asBaseClass)
        {
            stream.exitClass();
        }

    }

    @java.lang.Override
    public boolean nonChildDeepEquals(com.ixbetor.serialize.tree.BTTreeNode other)
    {
        if (!super.nonChildDeepEquals(other))
        {
            return false;
        }
        GBTBillOfMaterialsSuppression o = (GBTBillOfMaterialsSuppression)other;
        // Two null ids match and one null does not; otherwise the ids are compared deeply.
        if (this.uniqueItemId_ == null)
        {
            if (o.uniqueItemId_ != null)
                return false;
        }
        else if (!this.uniqueItemId_.deepEquals(o.uniqueItemId_))
        {
            return false;
        }
        // Enum constants are compared by identity.
        if (this.suppressionStatus_ != o.suppressionStatus_)
        {
            return false;
        }
        if (!rowId_.equals(o.rowId_))
        {
            return false;
        }
        return true;
    }

    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static
    {
        Map<String, String> tempFieldNamesToExportNames = new HashMap<>();

        // Starts from the tree-node map so inherited names remain, adds the three field names
        // mapped to themselves, and publishes the result read-only.
        tempFieldNamesToExportNames.putAll(com.ixbetor.serialize.tree.BTTreeNode.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tempFieldNamesToExportNames.put(UNIQUEITEMID, UNIQUEITEMID);
        tempFieldNamesToExportNames.put(SUPPRESSIONSTATUS, SUPPRESSIONSTATUS);
        tempFieldNamesToExportNames.put(ROWID, ROWID);


        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempFieldNamesToExportNames);
    }





    @java.lang.Override
    public java.util.List<java.lang.Integer> getChangeableChildFieldIndices()
    {
        // All three fields can be changed by index, listed in stream field order.
        return java.util.Arrays.asList(FIELD_INDEX_UNIQUEITEMID, FIELD_INDEX_SUPPRESSIONSTATUS, FIELD_INDEX_ROWID);
    }

    @java.lang.Override
    public com.ixbetor.serialize.tree.BTFieldValue getChildField(int index)
    {
        // Any index outside the three constants yields null.
        switch (index)
        {
            case FIELD_INDEX_UNIQUEITEMID:
                // The id is wrapped as an object value and may carry null.
                return new com.ixbetor.serialize.tree.BTFieldValueObject(getUniqueItemId());

            case FIELD_INDEX_SUPPRESSIONSTATUS:
                // The status is passed as its constant name, which setChildField turns back with
                // valueOf.
                return new com.ixbetor.serialize.tree.BTFieldValueString(getSuppressionStatus().toString());

            case FIELD_INDEX_ROWID:
                return new com.ixbetor.serialize.tree.BTFieldValueString(getRowId());

        }
        return null;
    }

    @java.lang.Override
    public boolean setChildField(int index, com.ixbetor.serialize.tree.BTFieldValue data)
    {
        try
        {
            switch (index)
            {
                case FIELD_INDEX_UNIQUEITEMID:
                    // A value of the wrong wrapper or object type throws ClassCastException, which
                    // is caught and returned as false.
                    setUniqueItemId((com.ixbetor.serialize.billofmaterials.BTBillOfMaterialsUniqueItemId)((com.ixbetor.serialize.tree.BTFieldValueObject)data).getValue());
                    return true;

                case FIELD_INDEX_SUPPRESSIONSTATUS:
                    // Example: "SUPPRESSED" sets SUPPRESSED, while "suppressed" makes valueOf
                    // throw IllegalArgumentException, and false is returned; a null name makes
                    // valueOf throw NullPointerException, which is not caught.
                    setSuppressionStatus(com.ixbetor.serialize.billofmaterials.gen.GBTBillOfMaterialsSuppressionStatus.valueOf(((com.ixbetor.serialize.tree.BTFieldValueString)data).getValue()));
                    return true;

                case FIELD_INDEX_ROWID:
                    setRowId(((com.ixbetor.serialize.tree.BTFieldValueString)data).getValue());
                    return true;
            }
        }
        catch(ClassCastException | IllegalArgumentException e)
        {
            return false;
        }
        // An unknown index returns false and leaves all fields unchanged.
        return false;
    }

    @java.lang.Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage other)
    {
        if (this == other)
            return true;

        if (!super.deepEquals(other))
        {
            return false;
        }
        // Same field checks as nonChildDeepEquals, but after the base deepEquals instead of the
        // base nonChildDeepEquals.
        GBTBillOfMaterialsSuppression o = (GBTBillOfMaterialsSuppression)other;
        if (this.uniqueItemId_ == null)
        {
            if (o.uniqueItemId_ != null)
                return false;
        }
        else if (!this.uniqueItemId_.deepEquals(o.uniqueItemId_))
        {
            return false;
        }
        if (this.suppressionStatus_ != o.suppressionStatus_)
        {
            return false;
        }
        if (!rowId_.equals(o.rowId_))
        {
            return false;
        }
        return true;
    }

    @java.lang.Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        // No field here is a collection, so the check only goes to the base and, when present,
        // into the nested id.
        super.verifyNoNullsInCollections();
        if (getUniqueItemId() != null)
            getUniqueItemId().verifyNoNullsInCollections();
    }
}
