/*
 * Holds a list of tables on top of the client element state message it extends, and moves that
 * list to and from the binary streams. writeDataNonpolymorphic writes this class's fields first,
 * closes its section, then hands the same instance to the base-class writer. readData does the
 * reverse: it reads its own section, then either walks the base-class sections by class code or
 * reads them in a fixed order. A field left at its default is omitted on write and restored to
 * that default on read, so both sides must use the same field name, index and type byte. The
 * nested class marks an instance as an unknown class.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.category.gen.GBTUiClientElementStateMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;

public abstract  class GBTUiVariableTableData extends com.ixbetor.serialize.category.BTUiClientElementStateMessage
{
    /**
     * The setter rejects null, and both the read path and the init path assign a new list here.
     */
    private java.util.List<com.ixbetor.serialize.table.BTTable>  tables_ = new java.util.ArrayList<com.ixbetor.serialize.table.BTTable>();
    public static final String TABLES = "tables";
    public static final int FIELD_INDEX_TABLES = 12398593;

    /**
     * Returns the live list, so adding or removing tables through it changes this message.
     */
    public java.util.List<com.ixbetor.serialize.table.BTTable> getTables()
    {
        return tables_;
    }

    /**
     * Stores the caller's list itself rather than a copy, so later changes the caller makes to it
     * show up here; null throws NullPointerException before anything is assigned.
     */
    public com.ixbetor.serialize.ui.BTUiVariableTableData setTables(java.util.List<com.ixbetor.serialize.table.BTTable> tables)
    {
        if(tables == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }

        tables_ = tables;
        return (com.ixbetor.serialize.ui.BTUiVariableTableData)this;
    }

    /**
     * This setter and the ones after it only delegate to the base setter and narrow the return
     * type, so chained calls keep the concrete type.
     */
    public com.ixbetor.serialize.ui.BTUiVariableTableData setIncrementInterval(com.ixbetor.serialize.document.BTMicroversionIdInterval v)
    {
        super.setIncrementInterval(v);
        return (com.ixbetor.serialize.ui.BTUiVariableTableData)this;
    }

    public com.ixbetor.serialize.ui.BTUiVariableTableData setUsage(com.ixbetor.serialize.category.gen.GBTUiClientElementStateUsage v)
    {
        super.setUsage(v);
        return (com.ixbetor.serialize.ui.BTUiVariableTableData)this;
    }

    public com.ixbetor.serialize.ui.BTUiVariableTableData setElementId(String v)
    {
        super.setElementId(v);
        return (com.ixbetor.serialize.ui.BTUiVariableTableData)this;
    }

    public com.ixbetor.serialize.ui.BTUiVariableTableData setMessageId(String v)
    {
        super.setMessageId(v);
        return (com.ixbetor.serialize.ui.BTUiVariableTableData)this;
    }


    /**
     * Each field name maps to its export name; the map starts from the base class's map, adds
     * tables, and is wrapped unmodifiable so it cannot change after class initialisation.
     */
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        java.util.Map<String, String> tmp =
            new java.util.HashMap<String, String>();
        tmp.putAll(com.ixbetor.serialize.category.BTUiClientElementStateMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tmp.put(TABLES,TABLES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(tmp);
    }

    @Override
    public com.ixbetor.serialize.ui.BTUiVariableTableData clone()
    {
        com.ixbetor.serialize.ui.BTUiVariableTableData newInstance;
        // The construction mode stays open only while the new instance is built and filled, and
        // try-with-resources closes it even if copyData throws.
        try (com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
            newInstance = new com.ixbetor.serialize.ui.BTUiVariableTableData();
            newInstance.copyData(this);
            return newInstance;
        }
    }

    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage otherMessage)
    {
        // Base fields are copied first; the cast throws ClassCastException if the other message is
        // not of this type.
        super.copyData(otherMessage);
        com.ixbetor.serialize.ui.gen.GBTUiVariableTableData other = (com.ixbetor.serialize.ui.gen.GBTUiVariableTableData)otherMessage;
            // Assigns the result of cloneList rather than the other message's list object.
            this.tables_ = cloneList(other.tables_);
    }

    public void readData(com.ixbetor.serialize.util.BTInputStream is)
        throws java.io.IOException
    {
        // Own fields come first because the writer emits them before any base section.
        readDataNonpolymorphic(is, this);
        // Sections are read by class code until code 0 ends the loop: 1133 and 12 go to the two
        // base readers, and any other code's section is exited unread. A base whose section never
        // appeared gets its defaults from initNonpolymorphic; for example, a stream holding only
        // section 12 leaves the client element state fields at their init values.
        if(is.supportsFlexibleBaseClasses())
        {
            boolean foundBaseClassBTUiClientElementStateMessage = false;
            boolean foundBaseClassBTUiElementMessage = false;
            while(true)
            {
                int sc = is.enterClass();
                switch(sc)
                {
                    case 0:
                        if(!foundBaseClassBTUiClientElementStateMessage)
                        {
                            GBTUiClientElementStateMessage.initNonpolymorphic(this);
                        }
                        if(!foundBaseClassBTUiElementMessage)
                        {
                            GBTUiElementMessage.initNonpolymorphic(this);
                        }
                        return;
                    case 1133:
                        foundBaseClassBTUiClientElementStateMessage = true;
                        GBTUiClientElementStateMessage.readDataNonpolymorphic(is, this);
                        break;
                    case 12:
                        foundBaseClassBTUiElementMessage = true;
                        GBTUiElementMessage.readDataNonpolymorphic(is, this);
                        break;
                    default:
                        is.exitClass();
                        break;
                }
            }
        }
        // Without flexible base classes, the base sections are read in this fixed order, which has
        // to match the order in which the writers emit them.
        GBTUiClientElementStateMessage.readDataNonpolymorphic(is, this);
        GBTUiElementMessage.readDataNonpolymorphic(is, this);
    }

    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream is, com.ixbetor.serialize.ui.gen.GBTUiVariableTableData instance)
        throws java.io.IOException
    {
        int valueCount, i;
        // An absent field means an empty list, which matches the writer: outside export mode it
        // leaves an empty list out.
        if(is.enterField(TABLES, 1, (byte) 9))
        {
            valueCount = is.enterArray();
            // The list is sized to the count read from the stream, and each element is read
            // polymorphically inside its own object frame.
            instance.tables_ = new java.util.ArrayList<com.ixbetor.serialize.table.BTTable> (valueCount);
            for(i = 0; i < valueCount; ++i)
            {
                is.enterObject();
                instance.tables_.add(is.readPolymorphic(com.ixbetor.serialize.table.BTTable.class, true));
                is.exitObject();
            }
            is.exitArray();
            is.exitField();
        }
        else
        {
            instance.tables_ = new java.util.ArrayList<com.ixbetor.serialize.table.BTTable>();
        }
        // Closes this class's section on both paths, whether or not the field was present.
        is.exitClass();
    }

    /**
     * Gives the default empty list when this class's section is missing from the stream.
     */
    protected static void initNonpolymorphic(com.ixbetor.serialize.ui.gen.GBTUiVariableTableData instance)
    {
        instance.tables_ = new java.util.ArrayList<com.ixbetor.serialize.table.BTTable>();
    }

    public void writeData(com.ixbetor.serialize.util.BTOutputStream os)
        throws java.io.IOException
    {

        // false marks this as the outermost call, so the writer itself issues the closing
        // exitClass.
        writeDataNonpolymorphic(os, this, false);
    }

    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream os, com.ixbetor.serialize.ui.gen.GBTUiVariableTableData instance, boolean isSuperclass)
        throws java.io.IOException
    {
        int i;
        // A class code is written here only when this class is written as a base of another; the
        // outermost call writes none here.
        if(isSuperclass)
        {
            os.enterClass(0xbd3); // Send class code for BTUiVariableTableData = 0xbd3
        }
        // Outside export mode, an empty or null list is skipped. For example, two tables write the
        // field with an array length of 2, while zero tables write nothing.
        if((instance.tables_ != null && !instance.tables_.isEmpty()) || os.isExportMode())
        {
            os.enterField(TABLES, 1, (byte) 9);
            os.enterArray(instance.tables_.size());
            for(i = 0; i < instance.tables_.size(); ++i)
            {
                os.enterObject(true);
                os.writePolymorphic(instance.tables_.get(i));
                os.exitObject();
            }
            os.exitArray();
            os.exitField();
        }


        // Ends this class's section before the base writer appends its own, which carries its
        // class code because it gets isSuperclass true.
        os.exitClass();
        GBTUiClientElementStateMessage.writeDataNonpolymorphic(os, instance, true);
        // Only the outermost call issues this second exitClass, after every base section, so
        // nested calls do not end the sequence early.
        if(!isSuperclass)
        {
            os.exitClass();
        }
    }

    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage messageToCompare)
    {
        if(this == messageToCompare)
        {
            return true;
        }

        // Base fields must match before the tables are compared.
        if(!super.deepEquals(messageToCompare))
        {
            return false;
        }

        com.ixbetor.serialize.ui.gen.GBTUiVariableTableData msg = (com.ixbetor.serialize.ui.gen.GBTUiVariableTableData)messageToCompare;
        int count, i;
        // Lists of different length differ. Otherwise elements are compared in order, and a null
        // matches only a null; for example, [a, null] equals [b, null] when a.deepEquals(b).
        count = msg.tables_.size();
        if(tables_.size() != count)
        {
            return false;
        }
        for(i = 0; i < count; i++)
        {
            com.ixbetor.serialize.table.BTTable v1, v2;
            v1 = this.tables_.get(i);
            v2 = msg.tables_.get(i);
            if(v1 == null)
            {
                if(v2 != null)
                {
                    return false;
                }
            }
            else if(!v1.deepEquals(v2))
            {
                return false;
            }
        }
        return true;
    }

    /**
     * Reports itself as an unknown class and keeps all inherited read and write behaviour.
     */
    public static final class Unknown3027 extends com.ixbetor.serialize.ui.BTUiVariableTableData
    {
        @Override
        public com.ixbetor.serialize.ui.gen.GBTUiVariableTableData.Unknown3027 clone()
        {
            com.ixbetor.serialize.ui.gen.GBTUiVariableTableData.Unknown3027 newInstance;
            // Built the same way as the outer clone, but the copy has this nested type.
            try (com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
                newInstance = new com.ixbetor.serialize.ui.gen.GBTUiVariableTableData.Unknown3027();
                newInstance.copyData(this);
            }
            return newInstance;
        }

        /**
         * Compares identity only, so a copy made by clone never equals its source even when the
         * tables are the same.
         */
        public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage messageToCompare)
        {
            return this == messageToCompare;
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }
}
