/*
 * Holds a table column-reorder message: a table node id, an ordered list of wrapped string entries
 * and an edit description, on top of the UI element message fields. writeData emits these three
 * fields in one section, with the list as an array of polymorphic objects, and then hands the
 * stream to GBTUiElementMessage's writer. readData reads the fields back in the same order and
 * then looks for the parent section by id 12. clone creates a new BTUiTableReorderColumn under a
 * serializing construction mode; copyData copies the strings by reference and the list through
 * cloneList. deepEquals compares the list element by element, using each element's own deepEquals.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.BTStringNodeWrapper;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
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

/**
 * Sets a new column order for a table.
 */
public abstract class GBTUiTableReorderColumn extends com.ixbetor.serialize.category.BTUiElementMessage
{
    public static final String TABLENODEID = "tableNodeId";
    public static final String ORDER = "order";
    public static final String EDITDESCRIPTION = "editDescription";
    public static final int FIELD_INDEX_TABLENODEID = 9924608;
    public static final int FIELD_INDEX_ORDER = 9924609;
    public static final int FIELD_INDEX_EDITDESCRIPTION = 9924610;
    private String tableNodeId_ = "";
    /**
     * Starts as an empty list; reads and initNonpolymorphic replace it with a new list rather than
     * clearing it.
     */
    private List<com.ixbetor.serialize.BTStringNodeWrapper> order_ = new ArrayList<com.ixbetor.serialize.BTStringNodeWrapper>();
    private String editDescription_ = "";
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    public String getTableNodeId()
    {
        return tableNodeId_;
    }
    @SuppressWarnings("unchecked")
    public com.ixbetor.serialize.ui.BTUiTableReorderColumn setTableNodeId( String newTableNodeId)
    {
        if (newTableNodeId == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        tableNodeId_ = newTableNodeId;
        return (com.ixbetor.serialize.ui.BTUiTableReorderColumn) this;
    }
    /**
     * Returns the stored list itself, so changes made through it change this message.
     */
    public List<com.ixbetor.serialize.BTStringNodeWrapper> getOrder()
    {
        return order_;
    }
    /**
     * Stores the given list without copying it, so afterwards the caller and the message share it;
     * a null list throws before the field changes.
     */
    @SuppressWarnings("unchecked")
    public com.ixbetor.serialize.ui.BTUiTableReorderColumn setOrder( List<com.ixbetor.serialize.BTStringNodeWrapper> newOrder)
    {
        if (newOrder == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        order_ = newOrder;
        return (com.ixbetor.serialize.ui.BTUiTableReorderColumn) this;
    }
    public String getEditDescription()
    {
        return editDescription_;
    }
    @SuppressWarnings("unchecked")
    public com.ixbetor.serialize.ui.BTUiTableReorderColumn setEditDescription( String newEditDescription)
    {
        if (newEditDescription == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        editDescription_ = newEditDescription;
        return (com.ixbetor.serialize.ui.BTUiTableReorderColumn) this;
    }
    /**
     * Narrows the return type only; the parent stores the id.
     */
    @SuppressWarnings("unchecked")
    public com.ixbetor.serialize.ui.BTUiTableReorderColumn setElementId( String newElementId)
    {
        super.setElementId(newElementId);
        return (com.ixbetor.serialize.ui.BTUiTableReorderColumn) this;
    }
    @SuppressWarnings("unchecked")
    public com.ixbetor.serialize.ui.BTUiTableReorderColumn setMessageId( String newMessageId)
    {
        super.setMessageId(newMessageId);
        return (com.ixbetor.serialize.ui.BTUiTableReorderColumn) this;
    }
    /**
     * Note: Does not clone polymorphic subclasses
     */
    public com.ixbetor.serialize.ui.BTUiTableReorderColumn clone()
    {
        // get a new message with serializing mode
        com.ixbetor.serialize.ui.BTUiTableReorderColumn msg;
        // The construction mode is open only while the instance is built and filled, and it is
        // closed even if copyData throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            msg = new com.ixbetor.serialize.ui.BTUiTableReorderColumn();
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
        super.copyData( copySource);
        GBTUiTableReorderColumn source = (GBTUiTableReorderColumn) copySource;
        tableNodeId_ = source.tableNodeId_;
        // The list goes through cloneList rather than being assigned directly, while the immutable
        // strings are copied by reference.
        order_ = cloneList(source.order_);
        editDescription_ = source.editDescription_;
    }
    public void readData(BTInputStream rd) throws IOException
    {
        GBTUiTableReorderColumn.readDataNonpolymorphic( rd, this);
        if( rd.supportsFlexibleBaseClasses())
        {
            // Records whether the parent section appeared, so that its fields can be reset when it
            // did not.
            boolean elementMessageRead = false;
            int clientId;
            while((clientId = rd.enterClass()) != 0)
            {
              switch( clientId)
              {
                // 12 is the section id that is handed to GBTUiElementMessage's reader.
                case 12:
                    GBTUiElementMessage.readDataNonpolymorphic( rd, this);
                    elementMessageRead = true;
                    break;
                default:
                    rd.exitClass();
                    break;
              }
            }
            // A stream without the parent section still resets the parent's fields to defaults.
            if( !elementMessageRead)
            {
                GBTUiElementMessage.initNonpolymorphic( this);
            }
        }
        else
        {
            // Without class ids, the single parent section is read directly after this one.
            GBTUiElementMessage.readDataNonpolymorphic( rd, this);
        }
    }
    /**
     * Fill object attributes.
     */
    protected static void readDataNonpolymorphic( BTInputStream rd, GBTUiTableReorderColumn msg) throws IOException
    {
        if( rd.enterField( TABLENODEID, 0, (byte) 7))
        {
            msg.tableNodeId_ = rd.readString();
            rd.exitField();
        }
        else
        {
            msg.tableNodeId_ = "";
        }
        // The array length is read first and sizes the new list; each element is read in its own
        // object scope as a polymorphic BTStringNodeWrapper. For example, an array of length 3
        // gives a list of 3 items in stream order.
        if( rd.enterField( ORDER, 1, (byte) 9))
        {
            int lgListSize = rd.enterArray();
            List<com.ixbetor.serialize.BTStringNodeWrapper> tmpTListOrder = new ArrayList<com.ixbetor.serialize.BTStringNodeWrapper>(lgListSize);
            for( int i=0; i < lgListSize; i++) {
                rd.enterObject();
                com.ixbetor.serialize.BTStringNodeWrapper item =  rd.readPolymorphic( com.ixbetor.serialize.BTStringNodeWrapper.class, true);
                rd.exitObject();
                tmpTListOrder.add(item);
            }
            // The field is replaced only after every element has been read, so if a read throws,
            // the earlier list stays in place.
            msg.order_ = tmpTListOrder;
            rd.exitArray();
            rd.exitField();
        }
        else
        {
            // An absent field gets a fresh empty list, matching the writer, which omits an empty
            // list outside export mode.
            msg.order_ = new ArrayList<com.ixbetor.serialize.BTStringNodeWrapper>();
        }
        if( rd.enterField( EDITDESCRIPTION, 2, (byte) 7))
        {
            msg.editDescription_ = rd.readString();
            rd.exitField();
        }
        else
        {
            msg.editDescription_ = "";
        }
        rd.exitClass();
    }
    protected static void initNonpolymorphic( GBTUiTableReorderColumn msg)
    {
        msg.tableNodeId_ = "";
        msg.order_ = new ArrayList<com.ixbetor.serialize.BTStringNodeWrapper>();
        msg.editDescription_ = "";
    }
    public void writeData(BTOutputStream wd) throws IOException
    {
        GBTUiTableReorderColumn.writeDataNonpolymorphic( wd, this, false);
    }
    /**
     * Serialize object attributes
     * @param isSuperclass true if another class will call exitClass, false if this is the only class
     */
    protected static void writeDataNonpolymorphic( BTOutputStream wd, GBTUiTableReorderColumn msg, boolean isSuperclass) throws IOException
    {
        // Only a subclass writer passes true, which opens this level's section with id 2423.
        if(isSuperclass)
        {
            wd.enterClass( 2423);
        }
            if(!"".equals( msg.tableNodeId_)
                || wd.isExportMode())
            {
                wd.enterField( TABLENODEID, 0, (byte) 7);
                wd.writeString( msg.tableNodeId_);
                wd.exitField();
            }
            // The list is written only when it has at least one element, or in export mode; an
            // omitted empty list reads back as a new empty list.
            if((msg.order_ != null && !msg.order_.isEmpty()) || wd.isExportMode())
            {
                wd.enterField( ORDER, 1, (byte) 9);
                // The element count goes first, so the reader knows how many objects follow and
                // can size its list.
                wd.enterArray(msg.order_.size());
                for( int i=0; i < msg.order_.size(); i++)
                {
                    // Each element is wrapped in its own object scope, the counterpart of
                    // enterObject and readPolymorphic on the read side.
                    wd.enterObject( true);
                    wd.writePolymorphic( msg.order_.get( i));
                    wd.exitObject();
                }
                wd.exitArray();
                wd.exitField();
            }
            // Example: an editDescription of "" is skipped outside export mode and reads back as
            // "".
            if(!"".equals( msg.editDescription_)
                || wd.isExportMode())
            {
                wd.enterField( EDITDESCRIPTION, 2, (byte) 7);
                wd.writeString( msg.editDescription_);
                wd.exitField();
            }
        wd.exitClass();
        // The parent's section is written after this class's section has been closed, the order
        // that readData walks.
        GBTUiElementMessage.writeDataNonpolymorphic( wd, msg, true);
        // Only a top-level call closes the enclosing section.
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
        GBTUiTableReorderColumn that = (GBTUiTableReorderColumn) objThat;
        if( !this.tableNodeId_.equals( that.tableNodeId_))
        {
            return false;
        }
        // Lists of different lengths are unequal before any element is examined.
        if( that.order_.size() != this.order_.size())
        {
            return false;
        } 
        for( int i = 0; i < this.order_.size(); i ++)
        {
            BTStringNodeWrapper tmpOrderI = order_.get(i);
            BTStringNodeWrapper tmpThatOrderI = that.order_.get(i);
            // A null element equals only a null element at the same index; otherwise the element's
            // own deepEquals decides, so order matters.
            if( tmpOrderI == null)
            {
                if( tmpThatOrderI != null)
                {
                    return false;
                }
            }
            else if( !tmpOrderI.deepEquals(tmpThatOrderI))
                {
                    return false;
                }
        }
        // The description is compared last, after the id and every list element have matched.
        if( !this.editDescription_.equals( that.editDescription_))
        {
            return false;
        }
        return true;
    }
    static
    {
        final Map<String, String> fieldMap = new HashMap<String, String>();
        // Parent export names come first; each of the three fields here is mapped to itself.
        fieldMap.putAll(com.ixbetor.serialize.category.BTUiElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldMap.put(EDITDESCRIPTION, EDITDESCRIPTION);
        fieldMap.put(ORDER, ORDER);
        fieldMap.put(TABLENODEID, TABLENODEID);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldMap);
    }
}
