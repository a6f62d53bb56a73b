/*
 * Holds a table node id as a base message for table edits and converts it to and from the BT
 * stream format. readData reads this class's single field section and then skips every later class
 * section, because it dispatches on no parent ids. writeDataNonpolymorphic writes the field and,
 * when a subclass writer calls it, wraps the field in a section with id 634. Subclasses chain to
 * its static read, init and write methods to handle this level's field.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Base class for editing a table
 */
public abstract class GBTUiTableEdit extends com.ixbetor.serialize.util.BTAbstractSerializableMessage
{
    public static final String TABLENODEID = "tableNodeId";
    public static final int FIELD_INDEX_TABLENODEID = 2596864;
    /**
     * Never null: the setter rejects null, and reads store either the stream value or the empty
     * string.
     */
    private String tableNodeId_ = "";
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    public String getTableNodeId()
    {
        return tableNodeId_;
    }
    @SuppressWarnings("unchecked")
    public com.ixbetor.serialize.ui.BTUiTableEdit setTableNodeId( String newTableNodeId)
    {
        if (newTableNodeId == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        tableNodeId_ = newTableNodeId;
        return (com.ixbetor.serialize.ui.BTUiTableEdit) this;
    }
    /**
     * Declared abstract, so each concrete subclass returns an instance of its own type.
     */
    abstract public com.ixbetor.serialize.ui.BTUiTableEdit clone();
    /**
     * Used by clone
     */
    public void copyData( BTSerializableMessage copySource)
    {
        GBTUiTableEdit source = (GBTUiTableEdit) copySource;
        tableNodeId_ = source.tableNodeId_;
    }
    public void readData(BTInputStream rd) throws IOException
    {
        GBTUiTableEdit.readDataNonpolymorphic( rd, this);
        if( rd.supportsFlexibleBaseClasses())
        {
            int clientId;
            // Every class section that follows is exited unread; the loop ends when enterClass
            // returns 0.
            while((clientId = rd.enterClass()) != 0)
            {
              switch( clientId)
              {
                default:
                    rd.exitClass();
                    break;
              }
            }
        }
    }
    /**
     * Fill object attributes.
     */
    protected static void readDataNonpolymorphic( BTInputStream rd, GBTUiTableEdit msg) throws IOException
    {
        // A missing field is reset to the empty string, which is also the value the writer omits
        // outside export mode.
        if( rd.enterField( TABLENODEID, 0, (byte) 7))
        {
            msg.tableNodeId_ = rd.readString();
            rd.exitField();
        }
        else
        {
            msg.tableNodeId_ = "";
        }
        rd.exitClass();
    }
    protected static void initNonpolymorphic( GBTUiTableEdit msg)
    {
        msg.tableNodeId_ = "";
    }
    public void writeData(BTOutputStream wd) throws IOException
    {
        GBTUiTableEdit.writeDataNonpolymorphic( wd, this, false);
    }
    /**
     * Serialize object attributes
     * @param isSuperclass true if another class will call exitClass, false if this is the only class
     */
    protected static void writeDataNonpolymorphic( BTOutputStream wd, GBTUiTableEdit msg, boolean isSuperclass) throws IOException
    {
        // Only a subclass writer passes true, which opens this level's section with id 634 before
        // the field is written.
        if(isSuperclass)
        {
            wd.enterClass( 634);
        }
            if(!"".equals( msg.tableNodeId_)
                || wd.isExportMode())
            {
                wd.enterField( TABLENODEID, 0, (byte) 7);
                wd.writeString( msg.tableNodeId_);
                wd.exitField();
            }
        wd.exitClass();
        // A top-level call also closes the enclosing section, one exitClass more than the sections
        // opened here.
        if(!isSuperclass)
        {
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
        GBTUiTableEdit that = (GBTUiTableEdit) objThat;
        if( !this.tableNodeId_.equals( that.tableNodeId_))
        {
            return false;
        }
        return true;
    }
    static
    {
        final Map<String, String> fieldMap = new HashMap<String, String>();
        // Takes the base class's export names first, then adds tableNodeId mapped to itself.
        fieldMap.putAll(com.ixbetor.serialize.util.BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldMap.put(TABLENODEID, TABLENODEID);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldMap);
    }
}
