/*
 * Adds a nullable crossHighlightData object to table column info and handles its copying,
 * comparison, indexed field access and binary serialization on top of the base classes. Reading
 * takes this class's own section first. It then either walks base-class sections in any order by
 * class id or, for streams without flexible base classes, reads the column-info, table-item and
 * tree-node sections in a fixed order. Writing mirrors this by emitting the own field, closing the
 * section and handing the rest to the column-info writer. Setters return the object cast to
 * BTSimulationTableColumnInfo so calls can be chained.
 */
package com.ixbetor.serialize.table.gen;

import com.ixbetor.serialize.table.BTSimulationTableColumnInfo;
import com.ixbetor.serialize.table.BTTableAssemblyCrossHighlightData;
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

public abstract class GBTSimulationTableColumnInfo extends BTTableColumnInfo 
{
    
    /**
     * Child field index for crossHighlightData, shared by getChildField, setChildField and the
     * list from getChangeableChildFieldIndices.
     */
    public final static int FIELD_INDEX_CROSSHIGHLIGHTDATA = 7311360;
    public final static String CROSSHIGHLIGHTDATA = "crossHighlightData";
    
    public final static Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        // Built once at class load from a copy of the base class's map plus crossHighlightData
        // mapped to its own name, then wrapped so callers cannot modify it.
        Map<String, String> fieldNamesToExportNames = new HashMap<>();
        fieldNamesToExportNames.putAll(BTTableColumnInfo.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldNamesToExportNames.put(CROSSHIGHLIGHTDATA, CROSSHIGHLIGHTDATA);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldNamesToExportNames);
    }
    
    /**
     * Null means absent: the reader stores null when the stream has no such field, and the writer
     * skips a null value unless in export mode.
     */
    private com.ixbetor.serialize.table.BTTableAssemblyCrossHighlightData crossHighlightData_ = null;
    
    protected GBTSimulationTableColumnInfo()
    {
    }
    
    public BTTableAssemblyCrossHighlightData getCrossHighlightData()
    {
        return crossHighlightData_;
    }

    /**
     * The cast holds only when the runtime instance is a BTSimulationTableColumnInfo, which the
     * nested Unknown1785 is; any other subclass would get a ClassCastException here.
     */
    @SuppressWarnings("unchecked")
    public BTSimulationTableColumnInfo setCrossHighlightData(BTTableAssemblyCrossHighlightData crossHighlightData)
    {
        crossHighlightData_ = crossHighlightData;
        return (BTSimulationTableColumnInfo) this;
    }

    /**
     * Overrides the base setter only to narrow the return type for chaining; the value itself is
     * stored by the superclass.
     */
    @SuppressWarnings("unchecked")
    public BTSimulationTableColumnInfo setSpecification(BTTableColumnSpec specification)
    {
        super.setSpecification(specification);
        return (BTSimulationTableColumnInfo) this;
    }

    @SuppressWarnings("unchecked")
    public BTSimulationTableColumnInfo setId(String Id)
    {
        super.setId(Id);
        return (BTSimulationTableColumnInfo) this;
    }

    @SuppressWarnings("unchecked")
    public BTSimulationTableColumnInfo setNodeId(BTObjectId nodeId)
    {
        super.setNodeId(nodeId);
        return (BTSimulationTableColumnInfo) this;
    }
    
    
    public BTSimulationTableColumnInfo clone()
    {
        BTSimulationTableColumnInfo cloneVar;
        // The new instance is built and filled while serializing construction mode is active;
        // try-with-resources closes the mode after copyData returns, even if it throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            cloneVar = new BTSimulationTableColumnInfo();
            cloneVar.copyData(this);
        }
        return cloneVar;
    }
    
    public void copyData(BTSerializableMessage other)
    {
        // Base fields are copied first; the cast below needs other to be this class or a subclass,
        // or it throws ClassCastException.
        super.copyData(other);
        GBTSimulationTableColumnInfo castOther = (GBTSimulationTableColumnInfo)other;
        if (castOther.crossHighlightData_ != null)
        {
            // Takes the other's value through clone() instead of assigning its reference; a null
            // on the other side clears this field so no earlier value remains.
            crossHighlightData_ = castOther.crossHighlightData_.clone();
        }
        else
        {
            crossHighlightData_ = null;
        }
    
    }
    public void readData(BTInputStream inputStream) throws IOException
    {    
        // The own section is read first, and its reader ends with exitClass, leaving the stream at
        // the base-class sections.
        readDataNonpolymorphic(inputStream, this);
        if (inputStream.supportsFlexibleBaseClasses())
        {
            boolean readTableColumnInfoFields = false;
            boolean readTableItemFields = false;
            boolean readTreeNodeFields = false;
            int classId;
            // Read base class sections in whatever order they appear; skip unknown ones
            while((classId = inputStream.enterClass()) != 0)
            {
                // enterClass returns 0 when no sections remain. Example: a stream holding sections
                // 1222 then 20 fills the column-info and tree-node fields, and the table-item
                // fields are then set to defaults below.
                switch (classId)
                {
                    case 20:
                        readTreeNodeFields = true;
                        GBTTreeNode.readDataNonpolymorphic(inputStream, this);
                        break;
                    case 1222:
                        readTableColumnInfoFields = true;
                        GBTTableColumnInfo.readDataNonpolymorphic(inputStream, this);
                        break;
                    case 1652:
                        readTableItemFields = true;
                        GBTTableItem.readDataNonpolymorphic(inputStream, this);
                        break;
                    default:
                        inputStream.exitClass();
                }
            }
            // Any base section missing from the stream gets default values, so no base field keeps
            // data from before this read.
            if (!readTableColumnInfoFields)
            {
                GBTTableColumnInfo.initNonpolymorphic(this);
            }
            if (!readTableItemFields)
            {
                GBTTableItem.initNonpolymorphic(this);
            }
            if (!readTreeNodeFields)
            {
                GBTTreeNode.initNonpolymorphic(this);
            }
        }
        else
        {
            // Without flexible base classes the sections must appear in exactly this order: column
            // info, table item, tree node.
            GBTTableColumnInfo.readDataNonpolymorphic(inputStream, this);
            GBTTableItem.readDataNonpolymorphic(inputStream, this);
            GBTTreeNode.readDataNonpolymorphic(inputStream, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream inputStream, GBTSimulationTableColumnInfo object) throws IOException
    {
        // When the field is absent the value is reset to null, so reading into a reused object
        // never keeps an old value.
        if (inputStream.enterField(CROSSHIGHLIGHTDATA, 0, (byte) 11)) {
            inputStream.enterObject();
            object.crossHighlightData_ = inputStream.readPolymorphic(BTTableAssemblyCrossHighlightData.class, true);
            inputStream.exitObject();
            inputStream.exitField();
        }
        else
        {
            object.crossHighlightData_ = null;
        }
        inputStream.exitClass();
    }
    
    /**
     * Sets crossHighlightData to its default of null.
     */
    protected static void initNonpolymorphic(GBTSimulationTableColumnInfo object)
    {
        object.crossHighlightData_ = null;
    }
    
    public void writeData(BTOutputStream outputStream) throws IOException {
        writeDataNonpolymorphic(outputStream, this, false);
    }

    /**
     * isSuperclass is true when a subclass writer calls in; only then is a section for class id
     * 1785 entered here. On a top-level call no section is entered here, but one more exitClass
     * runs at the end.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream outputStream, GBTSimulationTableColumnInfo object, boolean isSuperclass) throws IOException {
        if (isSuperclass) {
            outputStream.enterClass(1785);
        }
        // In export mode the field is written even when null; otherwise a null value is omitted
        // and the reader maps the missing field back to null.
        if (object.crossHighlightData_ != null || outputStream.isExportMode()) {
            outputStream.enterField(CROSSHIGHLIGHTDATA, 0, (byte) 11);
            outputStream.enterObject(true);
            outputStream.writePolymorphic(object.crossHighlightData_);
            outputStream.exitObject();
            outputStream.exitField();
        }
        // The own section is closed before the column-info writer runs with isSuperclass true, so
        // base fields are written after this class's field.
        outputStream.exitClass();
        GBTTableColumnInfo.writeDataNonpolymorphic(outputStream, object, true);
        if (!isSuperclass) {
            outputStream.exitClass();
        }
    }
    
    /**
     * Compares everything but child fields: the superclass check first, then crossHighlightData,
     * where two nulls match and a null against a non-null does not.
     */
    public boolean nonChildDeepEquals(BTTreeNode otherNode)
    {
        if (!super.nonChildDeepEquals(otherNode))
        {
            return false;
        }
        GBTSimulationTableColumnInfo other = (GBTSimulationTableColumnInfo)otherNode;
        if (crossHighlightData_ == null)
        {
            if (other.crossHighlightData_ != null)
            {
                return false;
            }
        }
        else if (!crossHighlightData_.deepEquals(other.crossHighlightData_))
        {
            return false;
        }
        return true;
    }
    
    
    public List<Integer> getChangeableChildFieldIndices()
    {
        // The three values are the crossHighlightData, specification and id indices that
        // getChildField and setChildField handle; nodeId has no entry.
        return Arrays.asList(7311360, 5005312, 6766592);
    }
    
    public BTFieldValue getChildField(int index) 
    {
        switch (index)
        {
            case FIELD_INDEX_CROSSHIGHLIGHTDATA:
                return new BTFieldValueObject(getCrossHighlightData());
            case 5005312:
                return new BTFieldValueObject(getSpecification());
            case 6766592:
                return new BTFieldValueString(getId());
            default:
                // Unknown indices give null rather than throwing.
                return null;
        }
    }

    /**
     * Returns false instead of throwing when the index is unknown or the value has the wrong
     * wrapper or object type; for example a BTFieldValueString passed for the crossHighlightData
     * index ends in the ClassCastException catch.
     */
    public boolean setChildField(int index, BTFieldValue child)
    {
        try
        {
            switch (index)
            {
                case FIELD_INDEX_CROSSHIGHLIGHTDATA:
                {
                    BTFieldValueObject castChild = (BTFieldValueObject) child;
                    setCrossHighlightData((BTTableAssemblyCrossHighlightData) castChild.getValue());
                    return true;
                }
                case 5005312:
                {
                    BTFieldValueObject castChild = (BTFieldValueObject) child;
                    setSpecification((BTTableColumnSpec) castChild.getValue());
                    return true;
                }
                case 6766592:
                {
                    BTFieldValueString castChild = (BTFieldValueString) child;
                    setId(castChild.getValue());
                    return true;
                }
            }
        }
        catch (ClassCastException e)
        {
            return false;
        }
        catch (IllegalArgumentException e)
        {
            return false;
        }
        return false;
    }
    
    /**
     * Identity shortcut first, then the superclass comparison, which must pass before the cast
     * below; crossHighlightData is then compared as in nonChildDeepEquals.
     */
    public boolean deepEquals(BTSerializableMessage other)
    {
        if (this == other)
        {
            return true;
        }
        if (!super.deepEquals(other))
        {
            return false;
        }
        GBTSimulationTableColumnInfo otherObj = (GBTSimulationTableColumnInfo)other;
        if (crossHighlightData_ == null)
        {
            if (otherObj.crossHighlightData_ != null)
            {
                return false;
            }
        }
        else if (!crossHighlightData_.deepEquals(otherObj.crossHighlightData_))
        {
            return false;
        }
        return true;
    }
    
    /**
     * Checks the base fields, then delegates to crossHighlightData when present; a null value
     * passes.
     */
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        if(getCrossHighlightData() != null)
        {
            getCrossHighlightData().verifyNoNullsInCollections();
        }
    }
    
    /**
     * This will be used to deserialize unknown classes that inherit (directly or indirectly) from this class.
     */    
    public static final class Unknown1785 extends BTSimulationTableColumnInfo
    {
        /**
         * Lets callers tell these objects apart from known subclasses.
         */
        public final boolean isUnknownClass() 
        { 
            return true; 
        } 
        
        public GBTSimulationTableColumnInfo.Unknown1785 clone()
        {
            GBTSimulationTableColumnInfo.Unknown1785 cloneVar;
            // Builds another Unknown1785 so the clone keeps the unknown-class marker; copyData
            // fills in the fields inherited from the known classes.
            try (BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                cloneVar = new GBTSimulationTableColumnInfo.Unknown1785();
                cloneVar.copyData(this);
            }
            return cloneVar;
        }
        public boolean deepEquals(BTSerializableMessage other)
        {
            // Only identity counts as equal, so two separately read unknown objects with identical
            // data still compare unequal.
            return this == other;
        }
    }
}
