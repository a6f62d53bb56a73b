/*
 * Holds a table identifier message: table name, namespace, an ordered parameter list and a
 * computed-property flag, with copy, compare, read and write operations. The strings and the list
 * are kept non-null: setters throw NullPointerException on null, and the reader and
 * initNonpolymorphic fall back to an empty string or a new empty list. The writer omits any field
 * at its default value unless in export mode, and the reader restores that default when a field is
 * missing, so a write followed by a read gives back the same values. The class reads no base
 * sections, so in flexible mode every extra class section is skipped.
 */
package com.ixbetor.serialize.table.gen;

import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.table.BTFSTableIdAndParameters;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class GBTFSTableIdAndParameters extends BTAbstractSerializableMessage 
{

    public static final int FIELD_INDEX_ISCOMPUTEDPROPERTYTABLE = 11997187;
    public static final int FIELD_INDEX_NAMESPACE = 11997185;
    public static final int FIELD_INDEX_PARAMETERS = 11997186;
    public static final int FIELD_INDEX_TABLENAME = 11997184;
    
    public static final String ISCOMPUTEDPROPERTYTABLE = "isComputedPropertyTable";
    public static final String NAMESPACE = "namespace";
    public static final String PARAMETERS = "parameters";
    public static final String TABLENAME = "tableName";
    
    /**
     * Copies the base map and adds the four field names; the result is unmodifiable.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        Map<String, String> nameMap = new HashMap<String, String>();
        nameMap.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        nameMap.put(ISCOMPUTEDPROPERTYTABLE, "isComputedPropertyTable");
        nameMap.put(NAMESPACE, "namespace");
        nameMap.put(PARAMETERS, "parameters");
        nameMap.put(TABLENAME, "tableName");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(nameMap);
    }
    
    /**
     * These initial values match the defaults that readDataNonpolymorphic and initNonpolymorphic
     * assign.
     */
    private String tableName_ = "";
    
    private String namespace_ = "";
    
    private List<BTMParameter> parameters_ = new ArrayList<BTMParameter>();
    
    private boolean isComputedPropertyTable_ = false;
    
    /**
     * Reports itself as an unknown class. Its deepEquals is identity only, so distinct instances
     * are never equal.
     */
    public static final class Unknown2929 extends BTFSTableIdAndParameters
    {
        @Override
        public GBTFSTableIdAndParameters.Unknown2929 clone()
        {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                GBTFSTableIdAndParameters.Unknown2929 clone = new GBTFSTableIdAndParameters.Unknown2929();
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
    
    public String getTableName()
    {
        return tableName_;
    }
    
    public BTFSTableIdAndParameters setTableName(String tableName_)
    {
        if(tableName_ == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        
        this.tableName_ = tableName_;
        return (BTFSTableIdAndParameters)this;
    }
    public String getNamespace()
    {
        return namespace_;
    }
    
    public BTFSTableIdAndParameters setNamespace(String namespace_)
    {
        if(namespace_ == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        
        this.namespace_ = namespace_;
        return (BTFSTableIdAndParameters)this;
    }
    /**
     * Returns the stored list itself, so changes made through it alter this object.
     */
    public List<BTMParameter> getParameters()
    {
        return parameters_;
    }
    
    /**
     * Stores the given list without copying it, so the caller and this object share it afterwards.
     */
    public BTFSTableIdAndParameters setParameters(List<BTMParameter> parameters_)
    {
        if(parameters_ == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        
        this.parameters_ = parameters_;
        return (BTFSTableIdAndParameters)this;
    }
    
    public boolean getIsComputedPropertyTable()
    {
        return isComputedPropertyTable_;
    }
    
    public BTFSTableIdAndParameters setIsComputedPropertyTable(boolean isComputedPropertyTable_) 
    {
        this.isComputedPropertyTable_ = isComputedPropertyTable_;
        return (BTFSTableIdAndParameters)this;
    }

    /**
     * The construction mode is closed by try-with-resources even if copyData throws. The copy is
     * always a plain BTFSTableIdAndParameters.
     */
    @Override
    public BTFSTableIdAndParameters clone()
    {
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            BTFSTableIdAndParameters clone = new BTFSTableIdAndParameters();
            clone.copyData(this);
            return clone;
        }
    }
    
    /**
     * The strings are shared, which is harmless because Java strings are immutable. The list goes
     * through cloneList, so the copy does not hold the source's list object.
     */
    @Override
    public void copyData(BTSerializableMessage otherMessage)
    {
        final GBTFSTableIdAndParameters source = (GBTFSTableIdAndParameters)otherMessage;
        tableName_ = source.tableName_;
        namespace_ = source.namespace_;
        parameters_ = cloneList(source.parameters_);
        isComputedPropertyTable_ = source.isComputedPropertyTable_;
    }
    
    @Override
    public void readData(BTInputStream is) throws IOException
    {
        readDataNonpolymorphic(is, this);
        
        // No base sections are known here, so each tagged section is closed unread until
        // enterClass returns 0.
        if (is.supportsFlexibleBaseClasses())
        {
            int hash;
            while ((hash = is.enterClass()) != 0)
            {
                switch (hash)
                {
                    default:
                        is.exitClass();
                        break;
                }
            }
        }
    }

    /**
     * Fields are read in the same order and with the same numbers (0 to 3) as the writer. Each
     * field missing from the stream is reset to its default rather than left unchanged.
     */
    protected static void readDataNonpolymorphic(BTInputStream is, GBTFSTableIdAndParameters o) throws IOException
    {
        if (is.enterField(TABLENAME, 0, (byte) 7))
        {
            o.tableName_ = is.readString();
            is.exitField();
        }
        else
            o.tableName_ = "";

        if (is.enterField(NAMESPACE, 1, (byte) 7))
        {
            o.namespace_ = is.readString();
            is.exitField();
        }
        else
            o.namespace_ = "";

        if (is.enterField(PARAMETERS, 2, (byte) 9))
        {
            // enterArray gives the element count, which is used to presize the list; each element
            // is then read polymorphically within its own object scope.
            int parametersSize = is.enterArray();

            ArrayList<BTMParameter> list = new ArrayList<BTMParameter>(parametersSize);

            for (int i = 0; i < parametersSize; i++)
            {
                is.enterObject();
                BTMParameter item = is.readPolymorphic(BTMParameter.class, true);
                is.exitObject();

                list.add(item);
            }
            o.parameters_ = list;

            is.exitArray();
            is.exitField();
        }
        else
            o.parameters_ = new ArrayList<BTMParameter>();

        if (is.enterField(ISCOMPUTEDPROPERTYTABLE, 3, (byte) 0))
        {
            o.isComputedPropertyTable_ = is.readBoolean();
            is.exitField();
        }
        else
            o.isComputedPropertyTable_ = false;

        is.exitClass();
    }
    
    protected static void initNonpolymorphic(GBTFSTableIdAndParameters o)
    {
        o.tableName_ = "";
        o.namespace_ = "";
        o.parameters_ = new ArrayList<BTMParameter>();
        o.isComputedPropertyTable_ = false;
    }
    
    @Override    public void writeData(BTOutputStream os) throws IOException
    {
        writeDataNonpolymorphic(os, this, false);
    }

    /**
     * With isSuperclass true, a section tagged 2929 is opened first and only the first exitClass
     * runs. With false, no section is opened and exitClass is called twice.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream os, GBTFSTableIdAndParameters o, boolean isSuperclass) throws IOException
    {
        if (isSuperclass)
        {
            os.enterClass(2929);
        }
        // An empty name is omitted outside export mode. For example, an empty tableName with
        // namespace "ns" writes only the namespace field.
        if(!"".equals(o.tableName_) || os.isExportMode())
        {
            os.enterField(TABLENAME, 0, (byte) 7);
            os.writeString(o.tableName_);
            os.exitField();
        }
        if(!"".equals(o.namespace_) || os.isExportMode())
        {
            os.enterField(NAMESPACE, 1, (byte) 7);
            os.writeString(o.namespace_);
            os.exitField();
        }
        // An empty list is omitted outside export mode. When the list is written, each element
        // gets its own object scope, in list order.
        if((o.parameters_ != null && !o.parameters_.isEmpty()) || os.isExportMode())
        {
            os.enterField(PARAMETERS, 2, (byte) 9);
            os.enterArray(o.parameters_.size());
            for(int i = 0; i < o.parameters_.size(); i++)
            {
                os.enterObject(true);
                os.writePolymorphic(o.parameters_.get(i));
                os.exitObject();
            }
            os.exitArray();
            os.exitField();
        }
        // A false flag is omitted outside export mode.
        if(o.isComputedPropertyTable_ || os.isExportMode())
        {
            os.enterField(ISCOMPUTEDPROPERTYTABLE, 3, (byte) 0);
            os.writeBoolean(o.isComputedPropertyTable_);
            os.exitField();
        }
        os.exitClass();

        if (!isSuperclass)
            os.exitClass();
    }
    /**
     * Compares the name and namespace, then the parameters pairwise by position. The sizes must
     * match, a null element equals only null, and other elements use deepEquals. So [a, b] and [b,
     * a] are unequal even if they hold the same elements. The flag is compared last.
     */
    @Override
    public boolean deepEquals(BTSerializableMessage otherMessage)
    {
        if (this == otherMessage)
            return true;
        if (!super.deepEquals(otherMessage))
            return false;
        final GBTFSTableIdAndParameters other = (GBTFSTableIdAndParameters)otherMessage;
        if (!this.tableName_.equals(other.tableName_))
            return false;
        if (!this.namespace_.equals(other.namespace_))
            return false;
        final int parametersSize = other.parameters_.size();
        if (parameters_.size() != parametersSize)
            return false;
        for (int i = 0; i < parametersSize; i++)
        {
            final BTMParameter thisField = this.parameters_.get(i);
            final BTMParameter otherField = other.parameters_.get(i);
            if (thisField == null)
            {
                if (otherField != null)
                    return false;
                continue;
            }
            if (!thisField.deepEquals(otherField))
                return false;
        }
        if (isComputedPropertyTable_ != other.isComputedPropertyTable_)
            return false;
        return true;
    }
}
