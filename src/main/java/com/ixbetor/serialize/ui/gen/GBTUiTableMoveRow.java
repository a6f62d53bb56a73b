/*
 * Holds a table row-move message: the id of the row to move and a reference row id, on top of the
 * table node id inherited from the table edit base. writeData emits these two fields in their own
 * section and then calls GBTUiTableEdit's writer, which adds the table node id section. readData
 * reads its own section first, then looks for the parent section by id 634 and resets the parent's
 * field when that section is missing. clone builds a new BTUiTableMoveRow under a serializing
 * construction mode, and copyData copies the parent field before this class's two strings.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiTableMoveRow extends com.ixbetor.serialize.ui.BTUiTableEdit
{
    public static final String ROWTOMOVEID = "rowToMoveId";
    public static final String REFERENCEROWID = "referenceRowId";
    public static final int FIELD_INDEX_ROWTOMOVEID = 8540160;
    public static final int FIELD_INDEX_REFERENCEROWID = 8540161;
    /**
     * Neither id field is ever null: the setters reject null, and each read path stores either the
     * stream value or the empty string.
     */
    private String rowToMoveId_ = "";
    private String referenceRowId_ = "";
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    public String getRowToMoveId()
    {
        return rowToMoveId_;
    }
    /**
     * Returns this cast to BTUiTableMoveRow for chaining; the cast succeeds only for instances of
     * that class. A null argument throws before the field changes.
     */
    @SuppressWarnings("unchecked")
    public com.ixbetor.serialize.ui.BTUiTableMoveRow setRowToMoveId( String newRowToMoveId)
    {
        if (newRowToMoveId == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        rowToMoveId_ = newRowToMoveId;
        return (com.ixbetor.serialize.ui.BTUiTableMoveRow) this;
    }
    public String getReferenceRowId()
    {
        return referenceRowId_;
    }
    @SuppressWarnings("unchecked")
    public com.ixbetor.serialize.ui.BTUiTableMoveRow setReferenceRowId( String newReferenceRowId)
    {
        if (newReferenceRowId == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        referenceRowId_ = newReferenceRowId;
        return (com.ixbetor.serialize.ui.BTUiTableMoveRow) this;
    }
    /**
     * Overrides only to narrow the return type; GBTUiTableEdit stores the id.
     */
    @SuppressWarnings("unchecked")
    public com.ixbetor.serialize.ui.BTUiTableMoveRow setTableNodeId( String newTableNodeId)
    {
        super.setTableNodeId(newTableNodeId);
        return (com.ixbetor.serialize.ui.BTUiTableMoveRow) this;
    }
    /**
     * Note: Does not clone polymorphic subclasses
     */
    public com.ixbetor.serialize.ui.BTUiTableMoveRow clone()
    {
        // get a new message with serializing mode
        com.ixbetor.serialize.ui.BTUiTableMoveRow msg;
        // The construction mode is open only while the instance is built and filled, and it is
        // closed even if copyData throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            msg = new com.ixbetor.serialize.ui.BTUiTableMoveRow();
            // copy the data from this message
            //Essentially do a clone on all our data
            msg.copyData(this);
        }
        return msg;
    }
    /**
     * Used by clone
     */
    public void copyData( BTSerializableMessage copySource)
    {
        // The parent copies the table node id first; the two strings here are immutable, so the
        // copy can share them.
        super.copyData( copySource);
        GBTUiTableMoveRow source = (GBTUiTableMoveRow) copySource;
        rowToMoveId_ = source.rowToMoveId_;
        referenceRowId_ = source.referenceRowId_;
    }
    public void readData(BTInputStream rd) throws IOException
    {
        // Own section first, in the same order that the writer emits it.
        GBTUiTableMoveRow.readDataNonpolymorphic( rd, this);
        if( rd.supportsFlexibleBaseClasses())
        {
            boolean tableEditRead = false;
            int clientId;
            while((clientId = rd.enterClass()) != 0)
            {
              switch( clientId)
              {
                // 634 is the section id that GBTUiTableEdit writes when it is called as a
                // superclass, so that section is handed to its reader.
                case 634:
                    GBTUiTableEdit.readDataNonpolymorphic( rd, this);
                    tableEditRead = true;
                    break;
                default:
                    rd.exitClass();
                    break;
              }
            }
            // A stream without the parent section still resets the table node id to the empty
            // string.
            if( !tableEditRead)
            {
                GBTUiTableEdit.initNonpolymorphic( this);
            }
        }
        else
        {
            // Without class ids, the single parent section is read directly after this one.
            GBTUiTableEdit.readDataNonpolymorphic( rd, this);
        }
    }
    /**
     * Fill object attributes.
     */
    protected static void readDataNonpolymorphic( BTInputStream rd, GBTUiTableMoveRow msg) throws IOException
    {
        // Each field is entered with its name and position, 0 or 1, the same pair the writer uses;
        // a missing field is restored as the empty string, the value the writer omits.
        if( rd.enterField( ROWTOMOVEID, 0, (byte) 7))
        {
            msg.rowToMoveId_ = rd.readString();
            rd.exitField();
        }
        else
        {
            msg.rowToMoveId_ = "";
        }
        if( rd.enterField( REFERENCEROWID, 1, (byte) 7))
        {
            msg.referenceRowId_ = rd.readString();
            rd.exitField();
        }
        else
        {
            msg.referenceRowId_ = "";
        }
        // Closes this class's section so that readData can go on to the parent sections.
        rd.exitClass();
    }
    protected static void initNonpolymorphic( GBTUiTableMoveRow msg)
    {
        msg.rowToMoveId_ = "";
        msg.referenceRowId_ = "";
    }
    public void writeData(BTOutputStream wd) throws IOException
    {
        GBTUiTableMoveRow.writeDataNonpolymorphic( wd, this, false);
    }
    /**
     * Serialize object attributes
     * @param isSuperclass true if another class will call exitClass, false if this is the only class
     */
    protected static void writeDataNonpolymorphic( BTOutputStream wd, GBTUiTableMoveRow msg, boolean isSuperclass) throws IOException
    {
        if(isSuperclass)
        {
            wd.enterClass( 2085);
        }
            // Example: with rowToMoveId "r1" and referenceRowId "" outside export mode, only field
            // 0 is written, and a reader restores field 1 as the empty string.
            if(!"".equals( msg.rowToMoveId_)
                || wd.isExportMode())
            {
                wd.enterField( ROWTOMOVEID, 0, (byte) 7);
                wd.writeString( msg.rowToMoveId_);
                wd.exitField();
            }
            if(!"".equals( msg.referenceRowId_)
                || wd.isExportMode())
            {
                wd.enterField( REFERENCEROWID, 1, (byte) 7);
                wd.writeString( msg.referenceRowId_);
                wd.exitField();
            }
        wd.exitClass();
        // Parent data follows this class's closed section and is written as its own section, with
        // isSuperclass set to true.
        GBTUiTableEdit.writeDataNonpolymorphic( wd, msg, true);
        if(!isSuperclass)
        {
            // Only a top-level call closes the enclosing section, after the parent section has
            // been written.
            wd.exitClass();
        }
    }
    public boolean deepEquals( BTSerializableMessage objThat)
    {
        if(this == objThat)
        {
            return true;
        }
        if(!super.deepEquals( objThat))
        {
            return false;
        }
        GBTUiTableMoveRow that = (GBTUiTableMoveRow) objThat;
        // Both ids must match exactly under String.equals, checked only after the parent
        // comparison has passed.
        if( !this.rowToMoveId_.equals( that.rowToMoveId_))
        {
            return false;
        }
        if( !this.referenceRowId_.equals( that.referenceRowId_))
        {
            return false;
        }
        return true;
    }
    static
    {
        final Map<String, String> fieldMap = new HashMap<String, String>();
        fieldMap.putAll(com.ixbetor.serialize.ui.BTUiTableEdit.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        // Parent export names come first; the two ids here are mapped to themselves.
        fieldMap.put(REFERENCEROWID, REFERENCEROWID);
        fieldMap.put(ROWTOMOVEID, ROWTOMOVEID);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldMap);
    }
}
