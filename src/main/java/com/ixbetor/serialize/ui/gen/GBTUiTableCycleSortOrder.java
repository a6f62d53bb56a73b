/*
 * Holds a table sort-cycle UI message that carries one column id on top of the client-edit element
 * message fields, and converts it to and from the BT stream format. writeData emits this class's
 * field section first and then hands the same stream to the parent writer chain. readData reads
 * its own section first, then walks whatever parent sections follow and fills defaults for any
 * that are absent. clone and copyData work as a pair: clone builds a fresh concrete instance
 * inside a serializing construction mode, and copyData copies each level's fields after the
 * parent's.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiTableCycleSortOrder extends com.ixbetor.serialize.category.BTUiClientEditElementMessage
{
    public static final String COLUMNID = "columnId";
    public static final int FIELD_INDEX_COLUMNID = 17092608;
    /**
     * Never null: the setter rejects null, and every read path assigns either the stream value or
     * the empty string.
     */
    private String columnId_ = "";
    /**
     * Built once in the static block below and wrapped as unmodifiable, so it can only be read.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    public String getColumnId()
    {
        return columnId_;
    }
    /**
     * Returns this cast to the concrete subclass so calls can be chained; the cast succeeds only
     * when the object is a BTUiTableCycleSortOrder, such as the Unknown4173 subclass below. A null
     * argument throws before the field changes.
     */
    @SuppressWarnings("unchecked")
    public com.ixbetor.serialize.ui.BTUiTableCycleSortOrder setColumnId( String newColumnId)
    {
        if (newColumnId == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        columnId_ = newColumnId;
        return (com.ixbetor.serialize.ui.BTUiTableCycleSortOrder) this;
    }
    /**
     * Overrides the parent setter only to narrow the return type for chaining; the parent stores
     * the value.
     */
    @SuppressWarnings("unchecked")
    public com.ixbetor.serialize.ui.BTUiTableCycleSortOrder setEditDescription( String newEditDescription)
    {
        super.setEditDescription(newEditDescription);
        return (com.ixbetor.serialize.ui.BTUiTableCycleSortOrder) this;
    }
    @SuppressWarnings("unchecked")
    public com.ixbetor.serialize.ui.BTUiTableCycleSortOrder setElementId( String newElementId)
    {
        super.setElementId(newElementId);
        return (com.ixbetor.serialize.ui.BTUiTableCycleSortOrder) this;
    }
    @SuppressWarnings("unchecked")
    public com.ixbetor.serialize.ui.BTUiTableCycleSortOrder setMessageId( String newMessageId)
    {
        super.setMessageId(newMessageId);
        return (com.ixbetor.serialize.ui.BTUiTableCycleSortOrder) this;
    }
    /**
     * Note: Does not clone polymorphic subclasses
     */
    public com.ixbetor.serialize.ui.BTUiTableCycleSortOrder clone()
    {
        // get a new message with serializing mode
        com.ixbetor.serialize.ui.BTUiTableCycleSortOrder msg;
        // The construction mode is opened before the new instance is built and is closed when the
        // block ends, even if copyData throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            msg = new com.ixbetor.serialize.ui.BTUiTableCycleSortOrder();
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
        // Parent fields are copied first, so each level copies only its own fields; copySource
        // must be a GBTUiTableCycleSortOrder or the cast throws ClassCastException.
        super.copyData( copySource);
        GBTUiTableCycleSortOrder source = (GBTUiTableCycleSortOrder) copySource;
        columnId_ = source.columnId_;
    }
    public void readData(BTInputStream rd) throws IOException
    {
        // This class's own section comes first in the stream, in the same order that
        // writeDataNonpolymorphic emits it.
        GBTUiTableCycleSortOrder.readDataNonpolymorphic( rd, this);
        if( rd.supportsFlexibleBaseClasses())
        {
            boolean elementMessageRead = false;
            boolean clientEditElementMessageRead = false;
            int clientId;
            // enterClass returns the id of the next class section, or 0 when none remain; each
            // matched reader ends with its own exitClass, which keeps the loop balanced.
            while((clientId = rd.enterClass()) != 0)
            {
              switch( clientId)
              {
                case 297:
                    GBTUiClientEditElementMessage.readDataNonpolymorphic( rd, this);
                    clientEditElementMessageRead = true;
                    break;
                case 12:
                    GBTUiElementMessage.readDataNonpolymorphic( rd, this);
                    elementMessageRead = true;
                    break;
                // A section whose id this class does not dispatch on is exited unread.
                default:
                    rd.exitClass();
                    break;
              }
            }
            // A parent section missing from the stream still resets that parent's fields to
            // defaults, so values from an earlier read are not kept.
            if( !clientEditElementMessageRead)
            {
                GBTUiClientEditElementMessage.initNonpolymorphic( this);
            }
            if( !elementMessageRead)
            {
                GBTUiElementMessage.initNonpolymorphic( this);
            }
        }
        else
        {
            // Without flexible base classes there are no ids to dispatch on, so the parent
            // sections are read in a fixed order, nearest parent first.
            GBTUiClientEditElementMessage.readDataNonpolymorphic( rd, this);
            GBTUiElementMessage.readDataNonpolymorphic( rd, this);
        }
    }
    /**
     * Fill object attributes.
     */
    protected static void readDataNonpolymorphic( BTInputStream rd, GBTUiTableCycleSortOrder msg) throws IOException
    {
        // An absent field is restored as the empty string; for example, a columnId of "" is not
        // written outside export mode and reads back as "".
        if( rd.enterField( COLUMNID, 0, (byte) 7))
        {
            msg.columnId_ = rd.readString();
            rd.exitField();
        }
        else
        {
            msg.columnId_ = "";
        }
        // Closes this class's section before readData looks for parent sections.
        rd.exitClass();
    }
    protected static void initNonpolymorphic( GBTUiTableCycleSortOrder msg)
    {
        msg.columnId_ = "";
    }
    public void writeData(BTOutputStream wd) throws IOException
    {
        GBTUiTableCycleSortOrder.writeDataNonpolymorphic( wd, this, false);
    }
    /**
     * Serialize object attributes
     * @param isSuperclass true if another class will call exitClass, false if this is the only class
     */
    protected static void writeDataNonpolymorphic( BTOutputStream wd, GBTUiTableCycleSortOrder msg, boolean isSuperclass) throws IOException
    {
        // Only a call from a subclass writer opens a section here, with id 4173; a top-level call
        // writes straight into the section already current on the stream.
        if(isSuperclass)
        {
            wd.enterClass( 4173);
        }
            // Empty strings are omitted unless the stream is in export mode, where every field is
            // written.
            if(!"".equals( msg.columnId_)
                || wd.isExportMode())
            {
                wd.enterField( COLUMNID, 0, (byte) 7);
                wd.writeString( msg.columnId_);
                wd.exitField();
            }
        // Closes this class's section before the parent chain writes its own sections, which is
        // the layout readData walks.
        wd.exitClass();
        GBTUiClientEditElementMessage.writeDataNonpolymorphic( wd, msg, true);
        // A top-level call issues one more exitClass, which closes the enclosing section after all
        // parent sections.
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
        // Parent fields are compared first; the cast below then throws ClassCastException if
        // objThat is not a GBTUiTableCycleSortOrder.
        if(!super.deepEquals( objThat))
        {
            return false;
        }
        GBTUiTableCycleSortOrder that = (GBTUiTableCycleSortOrder) objThat;
        if( !this.columnId_.equals( that.columnId_))
        {
            return false;
        }
        return true;
    }
    static
    {
        final Map<String, String> fieldMap = new HashMap<String, String>();
        // The parent's entries are copied first, so this class's own entry replaces any entry with
        // the same key.
        fieldMap.putAll(com.ixbetor.serialize.category.BTUiClientEditElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldMap.put(COLUMNID, COLUMNID);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldMap);
    }
    /**
     * Concrete subclass that reports itself as an unknown class; its deepEquals checks identity
     * only, so two instances holding the same data compare unequal.
     */
    public static final class Unknown4173 extends com.ixbetor.serialize.ui.BTUiTableCycleSortOrder
    {
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
        public GBTUiTableCycleSortOrder.Unknown4173 clone()
        {
            // get a new message with serializing mode
            GBTUiTableCycleSortOrder.Unknown4173 msg;
            try (BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                msg = new GBTUiTableCycleSortOrder.Unknown4173();
                msg.copyData(this);
            }
            return msg;
        }
        public boolean deepEquals(BTSerializableMessage objThat)
        {
            return this == objThat;
        }
    }
}
