/*
 * Holds a table node id, a column id, an int width, a width-units enum and a column-id-to-width
 * map, and moves them to and from the BT stream format. Setters reject null and return the
 * concrete subclass so calls can be chained. readData reads this class's own fields first, then
 * walks the base-class blocks listed in the stream and gives defaults to any block it did not
 * find. writeData writes the own fields and then hands off to the base-class writer. copyData,
 * clone and deepEquals all work on the same five fields.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiTableResizeColumn extends com.ixbetor.serialize.category.BTUiClientEditElementMessage
{
    final static public String TABLENODEID = "tableNodeId";
    final static public int FIELD_INDEX_TABLENODEID = 3969024;
    final static public String COLUMNID = "columnId";
    final static public int FIELD_INDEX_COLUMNID = 3969025;
    final static public String WIDTH = "width";
    final static public int FIELD_INDEX_WIDTH = 3969026;
    final static public String UNITS = "units";
    final static public int FIELD_INDEX_UNITS = 3969027;
    final static public String COLUMNIDTOWIDTH = "columnIdToWidth";
    final static public int FIELD_INDEX_COLUMNIDTOWIDTH = 3969028;

    /**
     * Built in the static block from the base class map plus each of this class's five field names
     * mapped to itself; it is wrapped unmodifiable, so it cannot change after class load.
     */
    final static public Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    private String tableNodeId_ = "";

    private String columnId_ = "";

    private int width_ = 0;

    /**
     * PERCENT is the default in three places that must agree: this initializer, the absent-field
     * branch of readDataNonpolymorphic and initNonpolymorphic.
     */
    private com.ixbetor.serialize.table.gen.GBTTableColumnWidthUnits units_ = com.ixbetor.serialize.table.gen.GBTTableColumnWidthUnits.PERCENT;

    private Map<String, Integer> columnIdToWidth_ = new HashMap<String, Integer>();



    public String getTableNodeId()
    {
        return tableNodeId_;
    }

    /**
     * Null is rejected because writeDataNonpolymorphic and deepEquals call equals on this field;
     * the cast in the return holds for BTUiTableResizeColumn and for Unknown969, which extends it.
     */
    public com.ixbetor.serialize.ui.BTUiTableResizeColumn setTableNodeId(String tableNodeId)
    {
        if (tableNodeId == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        tableNodeId_ = tableNodeId;
        return (com.ixbetor.serialize.ui.BTUiTableResizeColumn)this;
    }


    public String getColumnId()
    {
        return columnId_;
    }

    public com.ixbetor.serialize.ui.BTUiTableResizeColumn setColumnId(String columnId)
    {
        if (columnId == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        columnId_ = columnId;
        return (com.ixbetor.serialize.ui.BTUiTableResizeColumn)this;
    }


    public int getWidth()
    {
        return width_;
    }

    public com.ixbetor.serialize.ui.BTUiTableResizeColumn setWidth(int width)
    {
        width_ = width;
        return (com.ixbetor.serialize.ui.BTUiTableResizeColumn)this;
    }


    public com.ixbetor.serialize.table.gen.GBTTableColumnWidthUnits getUnits()
    {
        return units_;
    }

    public com.ixbetor.serialize.ui.BTUiTableResizeColumn setUnits(com.ixbetor.serialize.table.gen.GBTTableColumnWidthUnits units)
    {
        if (units == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        units_ = units;
        return (com.ixbetor.serialize.ui.BTUiTableResizeColumn)this;
    }


    /**
     * Returns the live map, so a caller that changes it changes this message.
     */
    public Map<String, Integer> getColumnIdToWidth()
    {
        return columnIdToWidth_;
    }

    public com.ixbetor.serialize.ui.BTUiTableResizeColumn setColumnIdToWidth(Map<String, Integer> columnIdToWidth)
    {
        if (columnIdToWidth == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        // Stores the caller's map without copying, so later changes by the caller show up in this
        // message.
        columnIdToWidth_ = columnIdToWidth;
        return (com.ixbetor.serialize.ui.BTUiTableResizeColumn)this;
    }


    /**
     * Overrides only to narrow the return type, so chained calls keep the concrete message type.
     */
    public com.ixbetor.serialize.ui.BTUiTableResizeColumn setEditDescription(String editDescription)
    {
        super.setEditDescription(editDescription);
        return (com.ixbetor.serialize.ui.BTUiTableResizeColumn)this;
    }

    public com.ixbetor.serialize.ui.BTUiTableResizeColumn setElementId(String elementId)
    {
        super.setElementId(elementId);
        return (com.ixbetor.serialize.ui.BTUiTableResizeColumn)this;
    }

    @Override
    public com.ixbetor.serialize.ui.BTUiTableResizeColumn setMessageId(String messageId)
    {
        super.setMessageId(messageId);
        return (com.ixbetor.serialize.ui.BTUiTableResizeColumn)this;
    }



    static
    {
        Map<String, String> iMap = new HashMap<String, String>();
        iMap.putAll(com.ixbetor.serialize.category.BTUiClientEditElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        iMap.put("columnId", "columnId");
        iMap.put("width", "width");
        iMap.put("tableNodeId", "tableNodeId");
        iMap.put("units", "units");
        iMap.put("columnIdToWidth", "columnIdToWidth");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(iMap);
    }

    public GBTUiTableResizeColumn()
    {
    }

    @Override
    public com.ixbetor.serialize.ui.BTUiTableResizeColumn clone()
    {
        // The construction mode is held by try-with-resources, so it is closed even if copyData
        // throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            com.ixbetor.serialize.ui.BTUiTableResizeColumn newObj = new com.ixbetor.serialize.ui.BTUiTableResizeColumn();
            newObj.copyData(this);
            return newObj;
        }
    }

    @Override
    public void copyData(BTSerializableMessage handMessage)
    {
        super.copyData(handMessage);
        // super.copyData runs first; the cast throws ClassCastException if handMessage is not this
        // type.
        GBTUiTableResizeColumn copyFromObj = (GBTUiTableResizeColumn)handMessage;

        tableNodeId_ = copyFromObj.tableNodeId_;

        columnId_ = copyFromObj.columnId_;

        width_ = copyFromObj.width_;

        units_ = copyFromObj.units_;

        // The map gets a fresh HashMap so the copy and the source do not share it; the strings,
        // enum and Integer values copied alongside it are immutable.
        columnIdToWidth_ = new HashMap<String, Integer>(copyFromObj.columnIdToWidth_);

    }

    @Override
    public void readData(BTInputStream in) throws java.io.IOException
    {
        // Own fields come first because the writer emits this class's block before the base-class
        // blocks.
        readDataNonpolymorphic(in, this);

        if (in.supportsFlexibleBaseClasses())
        {
            boolean readClientEditElementMessage = false;
            boolean readElementMessage = false;
           int bclass = -1;
            // enterClass returns 0 when no class blocks remain; the two ids handled here are read
            // in whatever order the stream lists them, and any other id is skipped with exitClass.
            while ((bclass = in.enterClass()) != 0)
            {
                switch(bclass)
                {
                    case 297:
                        readClientEditElementMessage = true;
                        com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
                        break;
                    case 12:
                        readElementMessage = true;
                        com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(in, this);
                        break;
                    
                    default:
                        in.exitClass();
                        break;
                }
            }

            // A base block missing from the stream has its fields reset to defaults, so a reused
            // object does not keep values from an earlier read.
            if (!readClientEditElementMessage)
            {
                com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.initNonpolymorphic(this);
            }
            if (!readElementMessage)
            {
                com.ixbetor.serialize.category.gen.GBTUiElementMessage.initNonpolymorphic(this);
            }
        }
        else
        {
            // Without flexible base classes the two base blocks are read in a fixed order:
            // client-edit block, then element block.
            com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
            com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(in, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTUiTableResizeColumn result) throws java.io.IOException
    {
        // Each field uses the same name, position and type code as in writeDataNonpolymorphic;
        // when enterField returns false the field was not written, and the default is assigned.
        if (in.enterField("tableNodeId", 0, (byte)7))
        {
            
            result.tableNodeId_ = in.readString();
            in.exitField();
        }
        else
        {
            result.tableNodeId_ = "";
        }

        if (in.enterField("columnId", 1, (byte)7))
        {
            
            result.columnId_ = in.readString();
            in.exitField();
        }
        else
        {
            result.columnId_ = "";
        }

        if (in.enterField("width", 2, (byte)2))
        {
            
            result.width_ = in.readInt32();
            in.exitField();
        }
        else
        {
            result.width_ = 0;
        }

        if (in.enterField("units", 3, (byte)3))
        {
            
            // UNKNOWN is passed as the fallback constant; the writer stores UNKNOWN as -1, or as
            // the name "UNKNOWN" in export mode.
            result.units_ = in.readEnum(com.ixbetor.serialize.table.gen.GBTTableColumnWidthUnits.values(), com.ixbetor.serialize.table.gen.GBTTableColumnWidthUnits.UNKNOWN, false);
            in.exitField();
        }
        else
        {
            result.units_ = com.ixbetor.serialize.table.gen.GBTTableColumnWidthUnits.PERCENT;
        }

        if (in.enterField("columnIdToWidth", 4, (byte)10))
        {
            // The map arrives as an array of objects, each with a key and a value field; a
            // repeated key keeps the later value, e.g. entries ("a",10) then ("a",20) give
            // {"a"=20}.
            int count = in.enterArray();
            Map<String, Integer> readRes = new HashMap<String, Integer>();

            for (int ii = 0; ii < count; ++ii)
            {
                in.enterObject();

                // The result of enterField is ignored here, so every entry must carry both key and
                // value in this order.
                in.enterField("key", -1, (byte) -1);
                String keyRes = in.readString();
                in.exitField();

                in.enterField("value", -1, (byte) -1);
                int valRes = in.readInt32();
                in.exitField();

                in.exitObject();

                readRes.put(keyRes, valRes);
            }

            result.columnIdToWidth_ = readRes;
            in.exitArray();
            in.exitField();
        }
        else
        {
            result.columnIdToWidth_ = new HashMap<String, Integer>();
        }
        // Closes this class's own block before readData moves on to the base-class blocks.
        in.exitClass();
    }

    /**
     * Resets every field to the same defaults as the field initializers.
     */
    protected static void initNonpolymorphic(GBTUiTableResizeColumn result)
    {
        
        result.tableNodeId_ = "";

        
        result.columnId_ = "";

        
        result.width_ = 0;

        
        result.units_ = com.ixbetor.serialize.table.gen.GBTTableColumnWidthUnits.PERCENT;

        
        result.columnIdToWidth_ = new HashMap<String, Integer>();

    }

    @Override
    public void writeData(BTOutputStream out) throws java.io.IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    /**
     * With isSuperclass false, as when called from writeData, the sequence is: own fields,
     * exitClass, base block written with isSuperclass true, then a second exitClass. With
     * isSuperclass true the block opens with id 969 and the trailing exitClass is skipped.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiTableResizeColumn obj, boolean isSuperclass) throws java.io.IOException
    {
        if(isSuperclass)
        out.enterClass(969);

        // Outside export mode a field equal to its default is not written, and the reader restores
        // that default; e.g. width 0 is omitted and reads back as 0.
        if (!"".equals(obj.tableNodeId_) || out.isExportMode())
        {
            out.enterField("tableNodeId", 0, (byte)7);
            out.writeString(obj.tableNodeId_);
            out.exitField();
        }

        if (!"".equals(obj.columnId_) || out.isExportMode())
        {
            out.enterField("columnId", 1, (byte)7);
            out.writeString(obj.columnId_);
            out.exitField();
        }

        if (obj.width_ != 0 || out.isExportMode())
        {
            out.enterField("width", 2, (byte)2);
            out.writeInt32(obj.width_);
            out.exitField();
        }

        // Unlike the other fields this test does not compare against the default, so units are
        // written even when PERCENT.
        if (obj.units_ != null || out.isExportMode())
        {
            out.enterField("units", 3, (byte)3);
            // Binary mode stores the ordinal, so reordering the GBTTableColumnWidthUnits constants
            // changes what stored numbers mean; export mode stores the constant's name instead.
            if (!out.isExportMode())
            {
                int val;
                if (obj.units_ == com.ixbetor.serialize.table.gen.GBTTableColumnWidthUnits.UNKNOWN)
                {
                    val = -1;
                }
                else
                {
                    val = obj.units_.ordinal();
                }
                out.writeInt32(val);
            }
            else
            {
                String val;
                if (obj.units_ == com.ixbetor.serialize.table.gen.GBTTableColumnWidthUnits.UNKNOWN)
                {
                    val = "UNKNOWN";
                }
                else
                {
                    val = obj.units_.name();
                }
                out.writeString(val);
            }
            out.exitField();
        }

        // Entries are written in HashMap iteration order, so their order in the output is not
        // fixed; in export mode an empty map is still written as an empty array.
        if ((obj.columnIdToWidth_ != null && !obj.columnIdToWidth_.isEmpty()) || out.isExportMode())
        {
            out.enterField("columnIdToWidth", 4, (byte)10);
            out.enterArray(obj.columnIdToWidth_.size());
            for (Map.Entry<String, Integer> entry : obj.columnIdToWidth_.entrySet())
            {
                out.enterObject(false);
                {
                out.enterField("key", -1, (byte) -1);
                out.writeString(entry.getKey());
                out.exitField();
                }
                {
                out.enterField("value", -1, (byte) -1);
                out.writeInt32(entry.getValue());
                out.exitField();
                }
                out.exitObject();
            }

            out.exitArray();
            out.exitField();
        }


        out.exitClass();

        // Base-class fields are written after this class's block is closed, matching the order
        // readData expects.
        com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.writeDataNonpolymorphic(out, obj, true);
        if(!isSuperclass)
        out.exitClass();
    }

    @Override
    public boolean deepEquals(BTSerializableMessage rawOther)
    {
        if(this == rawOther)
        {
            return true;
        }

        if (!super.deepEquals(rawOther))
            return false;

        // The cast throws ClassCastException if rawOther passes the base comparison but is not
        // this type.
        GBTUiTableResizeColumn obj = (GBTUiTableResizeColumn)rawOther;

        if (!tableNodeId_.equals(obj.tableNodeId_)) return false;
        if (!columnId_.equals(obj.columnId_)) return false;
        if (width_ != obj.width_) return false;
        // Enum constants are singletons, so comparing by identity is enough.
        if (units_ != obj.units_) return false;
        if (!columnIdToWidth_.equals(obj.columnIdToWidth_)) return false;
        return true;
    }

    /**
     * Reports itself as an unknown class; its deepEquals is identity only, so two separate
     * instances are never equal even when their data match.
     */
    public static final class Unknown969 extends com.ixbetor.serialize.ui.BTUiTableResizeColumn
    {
        @Override
        public Unknown969 clone()
        {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                Unknown969 newObj = new Unknown969();
                newObj.copyData(this);
                return newObj;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage rawOther)
        {
            return this == rawOther;
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }
}
