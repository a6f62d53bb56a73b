/*
 * Serializable message holding a table identifier with parameters and an integer sequence id, on
 * top of the element message. Writing emits these two fields, closes this class's section and
 * hands the stream to the element message writer. Reading loads the two fields and then the
 * element message section, by class id when the stream supports flexible base classes and in fixed
 * order otherwise. A null table id or a zero sequence id is skipped on write unless export mode is
 * on, and reads back as that same default.
 */
package com.ixbetor.serialize.ui.computedtable.gen;

import com.ixbetor.serialize.category.BTUiElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.table.BTFSTableIdAndParameters;
import com.ixbetor.serialize.ui.computedtable.BTUiFSTableSubscriptionCall;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Setters and clone return the concrete BTUiFSTableSubscriptionCall so setter calls chain on that
 * type; Unknown3142 overrides clone to keep its own type.
 */
@SuppressWarnings("all")
public abstract class GBTUiFSTableSubscriptionCall extends com.ixbetor.serialize.category.BTUiElementMessage
{
    private BTFSTableIdAndParameters tableId_ = null;

    /**
     * Zero is the default: it is not written outside export mode, and an absent field reads back
     * as 0, so on the wire a sequence id of 0 cannot be told apart from one never set.
     */
    private int sequenceId_ = 0;


    /**
     * Two consecutive index constants, one per field, in the same order as the field positions 0
     * and 1 passed to enterField.
     */
    public static final int FIELD_INDEX_TABLEID = 12869632;
    public static final int FIELD_INDEX_SEQUENCEID = 12869633;

    public static final String TABLEID = "tableId";
    public static final String SEQUENCEID = "sequenceId";

    /**
     * The element message's export name map plus this class's two names, each mapped to itself,
     * then made unmodifiable.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> baseFields = new HashMap<>();
        baseFields.putAll(BTUiElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        baseFields.put(TABLEID, TABLEID);
        baseFields.put(SEQUENCEID, SEQUENCEID);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(baseFields);
    }

    /**
     * Gets the tableId
     */
    public BTFSTableIdAndParameters getTableId()
    {
        return tableId_;
    }

    /**
     * Sets the tableId
     */
    public BTUiFSTableSubscriptionCall setTableId(BTFSTableIdAndParameters tableId)
    {
        this.tableId_ = tableId;
        return (BTUiFSTableSubscriptionCall) this;
    }

    /**
     * Gets the sequenceId
     */
    public int getSequenceId()
    {
        return sequenceId_;
    }

    /**
     * Sets the sequenceId
     */
    public BTUiFSTableSubscriptionCall setSequenceId(int sequenceId)
    {
        this.sequenceId_ = sequenceId;
        return (BTUiFSTableSubscriptionCall) this;
    }

    /**
     * These overrides narrow the inherited setters' return type, so chains that mix base and own
     * setters keep the concrete type.
     */
    public BTUiFSTableSubscriptionCall setElementId( String elementId ) {super.setElementId( elementId );return (BTUiFSTableSubscriptionCall) this;}

    public BTUiFSTableSubscriptionCall setMessageId(String id)
    {
        super.setMessageId(id);
        return (BTUiFSTableSubscriptionCall) this;
    }

    /**
     * Copies into a fresh BTUiFSTableSubscriptionCall while a serializing construction mode is
     * open; the mode is closed when the block ends, even on an exception.
     */
    @SuppressWarnings("deprecation")
    @Override
    public BTUiFSTableSubscriptionCall clone()
    {
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            BTUiFSTableSubscriptionCall retOb = new BTUiFSTableSubscriptionCall();
            retOb.copyData( this );
            return retOb;
        }
    }

    @Override
    public void copyData( BTSerializableMessage sourceMsg )
    {
        // Copies the base fields first. The table id is then cloned so the copy does not share it
        // with the source, and the sequence id is copied by value; a source of another type fails
        // the cast.
        super .copyData( sourceMsg );
        GBTUiFSTableSubscriptionCall sourceOb = (GBTUiFSTableSubscriptionCall) sourceMsg;
        if (sourceOb.tableId_ != null)
        {
            this.tableId_ = sourceOb.tableId_.clone();
        }
        else
        {
            this.tableId_ = null;
        }
        this.sequenceId_ = sourceOb.sequenceId_;
    }

    public GBTUiFSTableSubscriptionCall()
    {
    }

    /**
     * Reads this class's fields, which closes its section, and then the element message section.
     * In flexible mode, id 12 is the only base id recognised: other ids are skipped, 0 ends the
     * loop, and an element message section that never appears is reset to defaults.
     */
    public void readData( BTInputStream input_ ) throws IOException
    {
        readDataNonpolymorphic( input_, this );
        if (input_.supportsFlexibleBaseClasses())
        {
            boolean visitedElementMessage = false;
            int enteredClass = 0;
            while ( (enteredClass = input_.enterClass()) != 0)
            {
                switch (enteredClass)
                {
                    case 12: GBTUiElementMessage.readDataNonpolymorphic( input_, this ); visitedElementMessage = true; break;
                    default: input_.exitClass();
                }
            }//end while
            if ( !visitedElementMessage )
            {
                GBTUiElementMessage.initNonpolymorphic( this );
            }
        }//end if
        else
        {
            GBTUiElementMessage.readDataNonpolymorphic( input_, this );
        }//end else
    }

    /**
     * Field 0 is the table id and field 1 the 32-bit sequence id; each absent field gets the
     * default the writer leaves out, e.g. a sequence id of 0 written outside export mode comes
     * back as 0.
     */
    protected static void readDataNonpolymorphic( BTInputStream input_, GBTUiFSTableSubscriptionCall ob ) throws IOException
    {
        if (input_.enterField( TABLEID, 0, (byte) 0xb))//BTFSTableIdAndParameters
        {
            input_.enterObject();
            {
                ob.tableId_ = (BTFSTableIdAndParameters) input_.readPolymorphic( BTFSTableIdAndParameters.class, true );
            }
            input_.exitObject();
            input_.exitField();
        }
        else
        {
            ob.tableId_ = null;
        }
        if (input_.enterField( SEQUENCEID, 1, (byte) 0x2))//Integer
        {
            ob.sequenceId_ = input_.readInt32();
            input_.exitField();
        }
        else
        {
            ob.sequenceId_ = 0;//use 0 as default null value
        }
        // Closes this class's section before readData goes on to the base section.
        input_.exitClass();
    }

    /**
     * Sets the defaults that readDataNonpolymorphic uses for absent fields.
     */
    protected static void initNonpolymorphic( GBTUiFSTableSubscriptionCall ob )
    {
        ob.tableId_ = null;
        ob.sequenceId_ = 0;//use 0 as default null value
    }

    @Override
    public void writeData( BTOutputStream output ) throws IOException
    {
        writeDataNonpolymorphic( output, this, false );
    }

    /**
     * force true opens this class's id 3142 first, for a subclass writer calling in; writeData
     * passes false. After its own fields, this method closes the section and calls the element
     * message writer with force true, and only the outermost call issues the final exitClass.
     */
    protected static void writeDataNonpolymorphic( BTOutputStream output, final GBTUiFSTableSubscriptionCall ob, boolean force ) throws IOException
    {
        if (force)
            output.enterClass( 3142);
        if ((ob.tableId_ != null) || output.isExportMode())//field BTFSTableIdAndParameters
        {
            output.enterField( TABLEID, 0, (byte) 0xb);//BTFSTableIdAndParameters
            output.enterObject( true );
            {
                output.writePolymorphic( ob.tableId_ );
            }
            output.exitObject();
            output.exitField();
        }
        if ((ob.sequenceId_ != 0) || output.isExportMode())//field Integer
        {
            output.enterField( SEQUENCEID, 1, (byte) 0x2);//Integer
            output.writeInt32( ob.sequenceId_ );
            output.exitField();
        }
        output.exitClass();
        GBTUiElementMessage.writeDataNonpolymorphic( output, ob, true );
        if (!force)
            output.exitClass();
    }

    /**
     * Compares the base fields through super, then the table id by deepEquals (null equals only
     * null), then the sequence id by value.
     */
    public boolean deepEquals( BTSerializableMessage obj )
    {
        if (this == obj)
            return true;
        if (!super.deepEquals( obj ))
            return false;
        GBTUiFSTableSubscriptionCall other = (GBTUiFSTableSubscriptionCall) obj;
        if (tableId_ == null)
        {
            if (other.tableId_ != null)
                return false;
        }
        else if (!tableId_.deepEquals( other.tableId_ ))
            return false;
        if (sequenceId_ != other.sequenceId_)
            return false;
        return true;
    }

    /**
     * Runs the base check, then the table id's own check when one is set.
     */
    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        if (this .getTableId() != null)
            this .getTableId() .verifyNoNullsInCollections();
    }

    /**
     * Reports isUnknownClass as true; its deepEquals holds only for the same instance, and clone
     * keeps the Unknown3142 type.
     */
    public static final class Unknown3142 extends BTUiFSTableSubscriptionCall
    {
        @SuppressWarnings("deprecation")
        @Override
        public Unknown3142 clone()
        {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                Unknown3142 retOb = new Unknown3142();
                retOb.copyData( this );
                return retOb;
            }
        }

        public boolean deepEquals( BTSerializableMessage obj )
        {
            //no fields to compare
            return (this == obj);
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }
}
