/*
 * Holds a table-column message that adds one optional cross-highlight object to the fields of its
 * column-info base, and copies, compares, reads and writes that object. readData reads this
 * class's own field first, then the base sections. With flexible base classes, each section is
 * tagged by a nonzero value from enterClass and may come in any order; unknown tags are skipped,
 * and any base section not seen is reset to its defaults. Otherwise the bases are read untagged in
 * the fixed order column info, table item, tree node. Setters return this cast to
 * BTFSTableColumnInfo so calls can be chained.
 */
package com.ixbetor.serialize.table.gen;

import com.ixbetor.serialize.table.BTFSTableColumnInfo;
import com.ixbetor.serialize.table.BTTableBaseCrossHighlightData;
import com.ixbetor.serialize.table.BTTableColumnInfo;
import com.ixbetor.serialize.table.BTTableColumnSpec;
import com.ixbetor.serialize.tree.BTFieldValue;
import com.ixbetor.serialize.tree.BTFieldValueObject;
import com.ixbetor.serialize.tree.BTFieldValueString;
import com.ixbetor.serialize.tree.BTTreeNode;
import com.ixbetor.serialize.tree.gen.GBTTreeNode;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTObjectId;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class GBTFSTableColumnInfo extends BTTableColumnInfo 
{

    public static final int FIELD_INDEX_CROSSHIGHLIGHTDATA = 2551808;
    
    public static final String CROSSHIGHLIGHTDATA = "crossHighlightData";
    
    /**
     * Starts from a copy of the base class's map and adds this class's one entry; the result is
     * unmodifiable, so a later put throws UnsupportedOperationException.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        Map<String, String> nameMap = new HashMap<String, String>();
        nameMap.putAll(BTTableColumnInfo.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        nameMap.put(CROSSHIGHLIGHTDATA, "crossHighlightData");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(nameMap);
    }
    
    /**
     * Null means absent: the writer omits the field when null (outside export mode), and the
     * reader sets null when the field is missing.
     */
    private BTTableBaseCrossHighlightData crossHighlightData_ = null;
    
    /**
     * Reports itself as an unknown class. Its deepEquals is identity only, so two distinct
     * instances never compare equal, even with the same data.
     */
    public static final class Unknown623 extends BTFSTableColumnInfo
    {
        @Override
        public GBTFSTableColumnInfo.Unknown623 clone()
        {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                GBTFSTableColumnInfo.Unknown623 clone = new GBTFSTableColumnInfo.Unknown623();
                clone.copyData(this);
                return clone;
            }
        }
    
        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            return this == other;
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }
    
    protected GBTFSTableColumnInfo() 
    {
    }
    
    public BTTableBaseCrossHighlightData getCrossHighlightData()
    {
        return crossHighlightData_;
    }
    
    /**
     * Any value is accepted, and null clears the field. The cast on return throws
     * ClassCastException unless the object is a BTFSTableColumnInfo.
     */
    public BTFSTableColumnInfo setCrossHighlightData(BTTableBaseCrossHighlightData crossHighlightData_)
    {
        this.crossHighlightData_ = crossHighlightData_;
        return (BTFSTableColumnInfo)this;
    }
    
    @Override
    public BTFSTableColumnInfo setSpecification(BTTableColumnSpec specification)
    {
        super.setSpecification(specification);
        return (BTFSTableColumnInfo)this;
    }
    
    
    @Override
    public BTFSTableColumnInfo setId(String Id)
    {
        super.setId(Id);
        return (BTFSTableColumnInfo)this;
    }
    
    @Override    public BTFSTableColumnInfo setNodeId(BTObjectId nodeId)
    {
        super.setNodeId(nodeId);
        return (BTFSTableColumnInfo)this;
    }
    /**
     * The construction mode is opened in try-with-resources, so it is closed even if copyData
     * throws. The new object is always a plain BTFSTableColumnInfo.
     */
    @Override
    public BTFSTableColumnInfo clone()
    {
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            BTFSTableColumnInfo clone = new BTFSTableColumnInfo();
            clone.copyData(this);
            return clone;
        }
    }
    
    /**
     * Base fields are copied first; the cross-highlight object is then cloned, so the copy and the
     * source do not share it. Passing a message that is not a GBTFSTableColumnInfo throws
     * ClassCastException.
     */
    @Override
    public void copyData(BTSerializableMessage otherMessage)
    {
        super.copyData(otherMessage);
        
        final GBTFSTableColumnInfo source = (GBTFSTableColumnInfo)otherMessage;
        if (source.crossHighlightData_ != null)
            crossHighlightData_ = source.crossHighlightData_.clone();
        else
            crossHighlightData_ = null;
    }
    
    @Override
    public void readData(BTInputStream is) throws IOException
    {
        readDataNonpolymorphic(is, this);
        
        if (is.supportsFlexibleBaseClasses())
        {
            // Records which base sections appeared, so the missing ones can be given defaults
            // after the loop.
            boolean encounteredBaseClass1_1222 = false;
            boolean encounteredBaseClass2_20 = false;
            boolean encounteredBaseClass3_1652 = false;
            int hash;
            // Reads until enterClass returns 0. A tag not listed is closed with exitClass, which
            // skips that section's contents.
            while ((hash = is.enterClass()) != 0)
            {
                switch (hash)
                {
                    case 1222:
                        GBTTableColumnInfo.readDataNonpolymorphic(is, this);
                        encounteredBaseClass1_1222 = true;
                        break;
                    case 20:
                        GBTTreeNode.readDataNonpolymorphic(is, this);
                        encounteredBaseClass2_20 = true;
                        break;
                    case 1652:
                        GBTTableItem.readDataNonpolymorphic(is, this);
                        encounteredBaseClass3_1652 = true;
                        break;
                    default:
                        is.exitClass();
                        break;
                }
            }
            // Without these resets, a base section absent from the stream would keep whatever
            // values the object held before the read.
            if (!encounteredBaseClass1_1222)
                GBTTableColumnInfo.initNonpolymorphic(this);
            if (!encounteredBaseClass3_1652)
                GBTTableItem.initNonpolymorphic(this);
            if (!encounteredBaseClass2_20)
                GBTTreeNode.initNonpolymorphic(this);
        }
        else
        {
            GBTTableColumnInfo.readDataNonpolymorphic(is, this);
            GBTTableItem.readDataNonpolymorphic(is, this);
            GBTTreeNode.readDataNonpolymorphic(is, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream is, GBTFSTableColumnInfo o) throws IOException
    {
        // Uses the same name, number and type code as the writer. If the field is absent, it
        // becomes null.
        if (is.enterField(CROSSHIGHLIGHTDATA, 0, (byte) 11))
        {
            is.enterObject();
            o.crossHighlightData_ = is.readPolymorphic(BTTableBaseCrossHighlightData.class, true);
            is.exitObject();
            is.exitField();
        }
        else
            o.crossHighlightData_ = null;

        // Closes this class's section whether or not the field was present.
        is.exitClass();
    }
    
    protected static void initNonpolymorphic(GBTFSTableColumnInfo o)
    {
        o.crossHighlightData_ = null;
    }
    
    @Override    public void writeData(BTOutputStream os) throws IOException
    {
        writeDataNonpolymorphic(os, this, false);
    }

    /**
     * With isSuperclass true (called from a subclass writer), a section tagged 623 is opened first
     * and only the first exitClass runs. With false, no section is opened here, but exitClass is
     * called twice: once after this class's field and once after the base writer returns.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream os, GBTFSTableColumnInfo o, boolean isSuperclass) throws IOException
    {
        if (isSuperclass)
        {
            os.enterClass(623);
        }
        // In export mode the field is written even when null, so writePolymorphic receives null.
        if (o.crossHighlightData_ != null || os.isExportMode())
        {
            os.enterField(CROSSHIGHLIGHTDATA, 0, (byte) 11);
            os.enterObject(true);
            os.writePolymorphic(o.crossHighlightData_);
            os.exitObject();
            os.exitField();
        }
        os.exitClass();

        // The base writer is called with isSuperclass true, so it opens its own tagged section.
        GBTTableColumnInfo.writeDataNonpolymorphic(os, o, true);
        if (!isSuperclass)
            os.exitClass();
    }
    
    /**
     * Two null values are equal; a null against a non-null value is unequal; otherwise the
     * comparison is delegated to deepEquals.
     */
    @Override
    public boolean nonChildDeepEquals(BTTreeNode otherNode)    
    {
        if (!super.nonChildDeepEquals(otherNode))
            return false;
        
        final GBTFSTableColumnInfo other = (GBTFSTableColumnInfo)otherNode;
        if (crossHighlightData_ == null)
        {
            if (other.crossHighlightData_ != null)
                return false;
        }
        else if (!crossHighlightData_.deepEquals(other.crossHighlightData_))
            return false;
        
        return true;
    }
    
    /**
     * These are the same three indices that getChildField and setChildField handle:
     * cross-highlight data, specification and id. Arrays.asList returns a fixed-size list, so
     * adding or removing elements throws.
     */
    @Override
    public List<Integer> getChangeableChildFieldIndices()
    {
        return Arrays.asList(
                GBTFSTableColumnInfo.FIELD_INDEX_CROSSHIGHLIGHTDATA, 
                 5005312, 
                 6766592);
    }
    
    
    /**
     * An unknown index yields null. Each call wraps the current value in a new field-value object.
     */
    @Override
    public BTFieldValue getChildField(int fieldIndex)
    {
        switch (fieldIndex)
        {
            case GBTFSTableColumnInfo.FIELD_INDEX_CROSSHIGHLIGHTDATA:
                return new BTFieldValueObject(getCrossHighlightData());
            case 5005312:
                return new BTFieldValueObject(getSpecification());
            case 6766592:
                return new BTFieldValueString(getId());
        }
        return null;
    }
    
    /**
     * Returns true only when the index is known and the casts succeed. For example, passing a
     * BTFieldValueString for index 5005312 throws ClassCastException, and the method returns
     * false.
     */
    @Override
    public boolean setChildField(int fieldIndex, BTFieldValue fieldValue)
    {
        try
        {
            switch (fieldIndex)
            {
                case GBTFSTableColumnInfo.FIELD_INDEX_CROSSHIGHLIGHTDATA:
                    setCrossHighlightData((BTTableBaseCrossHighlightData)((BTFieldValueObject)fieldValue).getValue());
                    break;
                case 5005312:
                    setSpecification((BTTableColumnSpec)((BTFieldValueObject)fieldValue).getValue());
                    break;
                case 6766592:
                    setId(((BTFieldValueString)fieldValue).getValue());
                    break;
                default:
                    return false;
            }
            return true;
        }
        catch (ClassCastException|IllegalArgumentException ignored)
        {
            // A value of the wrong type leaves the field unchanged.
        }
        return false;
    }
    /**
     * Checks identity first, then the base fields, then the cross-highlight object using the same
     * null rules as nonChildDeepEquals.
     */
    @Override
    public boolean deepEquals(BTSerializableMessage otherMessage)
    {
        if (this == otherMessage)
            return true;
        if (!super.deepEquals(otherMessage))
            return false;
        final GBTFSTableColumnInfo other = (GBTFSTableColumnInfo)otherMessage;
        if (crossHighlightData_ == null)
        {
            if (other.crossHighlightData_ != null)
                return false;
        }
        else if (!crossHighlightData_.deepEquals(other.crossHighlightData_))
            return false;
        return true;
    }
    
    /**
     * Recurses into the cross-highlight object only when it is present.
     */
    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        if (getCrossHighlightData() != null)
        {
            getCrossHighlightData().verifyNoNullsInCollections();
        }
    }
}
