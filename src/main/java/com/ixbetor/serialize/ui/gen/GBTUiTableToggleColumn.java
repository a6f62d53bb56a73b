/*
 * Holds a table node id, a list of column ids, a hide flag and an edit description, and moves them
 * to and from the BT stream format. Setters reject null and return the concrete
 * BTUiTableToggleColumn for chaining. readData reads this class's own block first, then the
 * element base block, which is matched by id when the stream allows flexible base classes and read
 * in place otherwise. writeData writes the own fields, closes the block, then calls the base
 * writer with isSuperclass true. copyData copies the list into a new ArrayList; deepEquals
 * compares all four fields after the base comparison.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class GBTUiTableToggleColumn extends com.ixbetor.serialize.category.BTUiElementMessage
{
    final static public String TABLENODEID = "tableNodeId";
    final static public int FIELD_INDEX_TABLENODEID = 15073280;
    final static public String COLUMNIDSTOTOGGLE = "columnIdsToToggle";
    final static public int FIELD_INDEX_COLUMNIDSTOTOGGLE = 15073281;
    final static public String HIDE = "hide";
    final static public int FIELD_INDEX_HIDE = 15073282;
    final static public String EDITDESCRIPTION = "editDescription";
    final static public int FIELD_INDEX_EDITDESCRIPTION = 15073283;

    /**
     * Combines the base class map with this class's four field names, each mapped to itself, and
     * is unmodifiable after class load.
     */
    final static public Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    private String tableNodeId_ = "";

    /**
     * List order matters: it is written by index, read back in the same order and compared
     * order-sensitively in deepEquals.
     */
    private List<String> columnIdsToToggle_ = new ArrayList<String>();

    private boolean hide_ = false;

    private String editDescription_ = "";



    public String getTableNodeId()
    {
        return tableNodeId_;
    }

    public com.ixbetor.serialize.ui.BTUiTableToggleColumn setTableNodeId(String tableNodeId)
    {
        if (tableNodeId == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        tableNodeId_ = tableNodeId;
        return (com.ixbetor.serialize.ui.BTUiTableToggleColumn)this;
    }


    public List<String> getColumnIdsToToggle()
    {
        // Returns the live list, so a caller that changes it changes this message.
        return columnIdsToToggle_;
    }

    public com.ixbetor.serialize.ui.BTUiTableToggleColumn setColumnIdsToToggle(List<String> columnIdsToToggle)
    {
        if (columnIdsToToggle == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        // Keeps the caller's list by reference, not a copy.
        columnIdsToToggle_ = columnIdsToToggle;
        return (com.ixbetor.serialize.ui.BTUiTableToggleColumn)this;
    }


    public boolean getHide()
    {
        return hide_;
    }

    public com.ixbetor.serialize.ui.BTUiTableToggleColumn setHide(boolean hide)
    {
        hide_ = hide;
        return (com.ixbetor.serialize.ui.BTUiTableToggleColumn)this;
    }


    public String getEditDescription()
    {
        return editDescription_;
    }

    /**
     * editDescription is a field of this class, written at position 3 of its own block, not
     * forwarded to a base-class setter.
     */
    public com.ixbetor.serialize.ui.BTUiTableToggleColumn setEditDescription(String editDescription)
    {
        if (editDescription == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        editDescription_ = editDescription;
        return (com.ixbetor.serialize.ui.BTUiTableToggleColumn)this;
    }


    public com.ixbetor.serialize.ui.BTUiTableToggleColumn setElementId(String elementId)
    {
        super.setElementId(elementId);
        return (com.ixbetor.serialize.ui.BTUiTableToggleColumn)this;
    }

    @Override
    public com.ixbetor.serialize.ui.BTUiTableToggleColumn setMessageId(String messageId)
    {
        super.setMessageId(messageId);
        return (com.ixbetor.serialize.ui.BTUiTableToggleColumn)this;
    }



    static
    {
        Map<String, String> iMap = new HashMap<String, String>();
        iMap.putAll(com.ixbetor.serialize.category.BTUiElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        iMap.put("hide", "hide");
        iMap.put("columnIdsToToggle", "columnIdsToToggle");
        iMap.put("tableNodeId", "tableNodeId");
        iMap.put("editDescription", "editDescription");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(iMap);
    }

    public GBTUiTableToggleColumn()
    {
    }

    @Override
    public com.ixbetor.serialize.ui.BTUiTableToggleColumn clone()
    {
        // The construction mode is closed by try-with-resources even if copyData throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            com.ixbetor.serialize.ui.BTUiTableToggleColumn newObj = new com.ixbetor.serialize.ui.BTUiTableToggleColumn();
            newObj.copyData(this);
            return newObj;
        }
    }

    @Override
    public void copyData(BTSerializableMessage handMessage)
    {
        super.copyData(handMessage);
        GBTUiTableToggleColumn copyFromObj = (GBTUiTableToggleColumn)handMessage;

        tableNodeId_ = copyFromObj.tableNodeId_;

        // A new ArrayList keeps the copy from sharing the source's list; the string elements are
        // immutable.
        columnIdsToToggle_ = new ArrayList<String>(copyFromObj.columnIdsToToggle_);

        hide_ = copyFromObj.hide_;

        editDescription_ = copyFromObj.editDescription_;

    }

    @Override
    public void readData(BTInputStream in) throws java.io.IOException
    {
        // Own fields come first, matching the writer, which emits this block before the base
        // block.
        readDataNonpolymorphic(in, this);

        if (in.supportsFlexibleBaseClasses())
        {
            boolean readElementMessage = false;
           int bclass = -1;
            // Only the id handled below is read; every other class id is skipped with exitClass
            // until enterClass returns 0.
            while ((bclass = in.enterClass()) != 0)
            {
                switch(bclass)
                {
                    case 12:
                        readElementMessage = true;
                        com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(in, this);
                        break;
                    
                    default:
                        in.exitClass();
                        break;
                }
            }

            // If the element block never appeared, its fields are set to defaults so a reused
            // object keeps no stale values.
            if (!readElementMessage)
            {
                com.ixbetor.serialize.category.gen.GBTUiElementMessage.initNonpolymorphic(this);
            }
        }
        else
        {
            com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(in, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTUiTableToggleColumn result) throws java.io.IOException
    {
        // When enterField returns false the field was omitted by the writer, and the default is
        // restored.
        if (in.enterField("tableNodeId", 0, (byte)7))
        {
            
            result.tableNodeId_ = in.readString();
            in.exitField();
        }
        else
        {
            result.tableNodeId_ = "";
        }

        if (in.enterField("columnIdsToToggle", 1, (byte)9))
        {
            int count = in.enterArray();
            // count presizes the list; the strings are then read in stored order, so e.g.
            // ["a","b"] reads back as ["a","b"].
            List<String> readRes = new ArrayList<String>(count);
            for (int ii = 0; ii < count; ++ii)
            {
                readRes.add(
                
                in.readString());
            }
            result.columnIdsToToggle_ = readRes;
            in.exitArray();
            in.exitField();
        }
        else
        {
            result.columnIdsToToggle_ = new ArrayList<String>();
        }

        // The writer omits hide when false outside export mode, so an absent field means false.
        if (in.enterField("hide", 2, (byte)0))
        {
            
            result.hide_ = in.readBoolean();
            in.exitField();
        }
        else
        {
            result.hide_ = false;
        }

        if (in.enterField("editDescription", 3, (byte)7))
        {
            
            result.editDescription_ = in.readString();
            in.exitField();
        }
        else
        {
            result.editDescription_ = "";
        }
        // Closes this class's own block before readData goes on to the base block.
        in.exitClass();
    }

    /**
     * Uses the same defaults as the field initializers.
     */
    protected static void initNonpolymorphic(GBTUiTableToggleColumn result)
    {
        
        result.tableNodeId_ = "";

        
        result.columnIdsToToggle_ = new ArrayList<String>();

        
        result.hide_ = false;

        
        result.editDescription_ = "";

    }

    @Override
    public void writeData(BTOutputStream out) throws java.io.IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    /**
     * With isSuperclass true the block opens with id 3680 and the closing exitClass after the base
     * block is skipped; with false, as from writeData, exitClass runs both after the own fields
     * and after the base block.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiTableToggleColumn obj, boolean isSuperclass) throws java.io.IOException
    {
        if(isSuperclass)
        out.enterClass(3680);

        if (!"".equals(obj.tableNodeId_) || out.isExportMode())
        {
            out.enterField("tableNodeId", 0, (byte)7);
            out.writeString(obj.tableNodeId_);
            out.exitField();
        }

        // An empty list is omitted outside export mode and reads back as an empty list.
        if ((obj.columnIdsToToggle_ != null && !obj.columnIdsToToggle_.isEmpty()) || out.isExportMode())
        {
            out.enterField("columnIdsToToggle", 1, (byte)9);
            out.enterArray(obj.columnIdsToToggle_.size());

            for (int ii = 0; ii < obj.columnIdsToToggle_.size(); ++ii)
            {
                out.writeString(obj.columnIdsToToggle_.get(ii));
            }

            out.exitArray();
            out.exitField();
        }

        // Only true is written outside export mode.
        if (obj.hide_ || out.isExportMode())
        {
            out.enterField("hide", 2, (byte)0);
            out.writeBoolean(obj.hide_);
            out.exitField();
        }

        if (!"".equals(obj.editDescription_) || out.isExportMode())
        {
            out.enterField("editDescription", 3, (byte)7);
            out.writeString(obj.editDescription_);
            out.exitField();
        }


        out.exitClass();

        // The base block is written after this class's block is closed, the order readData reads
        // them in.
        com.ixbetor.serialize.category.gen.GBTUiElementMessage.writeDataNonpolymorphic(out, obj, true);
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

        GBTUiTableToggleColumn obj = (GBTUiTableToggleColumn)rawOther;

        if (!tableNodeId_.equals(obj.tableNodeId_)) return false;
        // List equals is order-sensitive, so the same ids in a different order are not equal.
        if (!columnIdsToToggle_.equals(obj.columnIdsToToggle_)) return false;
        if (hide_ != obj.hide_) return false;
        if (!editDescription_.equals(obj.editDescription_)) return false;
        return true;
    }

}
