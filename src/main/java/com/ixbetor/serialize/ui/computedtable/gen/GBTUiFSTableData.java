/*
 * Serializable message holding a table identifier with parameters, a list of tables, console text,
 * a list of notices and a timed-out flag, on top of the client element state message. Writing
 * emits this class's five fields, closes its section, and then hands the same stream to the client
 * element state writer. Reading mirrors that order: it loads the five fields, then the base class
 * sections, either by class id when the stream supports flexible base classes or in fixed order
 * otherwise. A field left at its default is skipped on write unless export mode is on, and a
 * missing field reads back as that same default. clone, copyData and deepEquals each handle the
 * base fields first through super and then this class's fields.
 */
package com.ixbetor.serialize.ui.computedtable.gen;

import com.ixbetor.serialize.bsparse.BTNotice;
import com.ixbetor.serialize.category.BTUiClientElementStateMessage;
import com.ixbetor.serialize.category.gen.GBTUiClientElementStateMessage;
import com.ixbetor.serialize.category.gen.GBTUiClientElementStateUsage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.document.BTMicroversionIdInterval;
import com.ixbetor.serialize.table.BTFSTable;
import com.ixbetor.serialize.table.BTFSTableIdAndParameters;
import com.ixbetor.serialize.ui.computedtable.BTUiFSTableData;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Abstract base whose setters and clone return the concrete BTUiFSTableData, so setter calls chain
 * on that type; Unknown3171 overrides clone to keep its own type.
 */
@SuppressWarnings("all")
public abstract class GBTUiFSTableData extends com.ixbetor.serialize.category.BTUiClientElementStateMessage
{
    /**
     * Null means no table id; unlike the list and string fields, its setter accepts null, and a
     * null id is skipped on write outside export mode.
     */
    private BTFSTableIdAndParameters tableId_ = null;

    /**
     * Starts as an empty list rather than null; setTables rejects null and reading restores an
     * empty list when the field is absent, so deepEquals calls size() on it without a null check.
     */
    private List<BTFSTable> tables_ = new ArrayList<BTFSTable>();

    /**
     * The empty string is both the default and what an absent console field reads back as; an
     * empty console is not written outside export mode.
     */
    private String console_ = "";

    /**
     * Kept non-null the same way as tables_: empty by default, null rejected by the setter, and
     * empty again when the field is absent on read.
     */
    private List<BTNotice> notices_ = new ArrayList<BTNotice>();

    /**
     * False is the default, so the flag is written only when it is true or when export mode is on.
     */
    private boolean timedOut_ = false;


    /**
     * Five consecutive index constants, one per field, in the same order as the field positions 0
     * to 4 passed to enterField.
     */
    public static final int FIELD_INDEX_TABLEID = 12988416;
    public static final int FIELD_INDEX_TABLES = 12988417;
    public static final int FIELD_INDEX_CONSOLE = 12988418;
    public static final int FIELD_INDEX_NOTICES = 12988419;
    public static final int FIELD_INDEX_TIMEDOUT = 12988420;

    /**
     * Field names passed to enterField on both read and write and used as keys in the export name
     * map, so the reader and the writer must use the same constant.
     */
    public static final String TABLEID = "tableId";
    public static final String TABLES = "tables";
    public static final String CONSOLE = "console";
    public static final String NOTICES = "notices";
    public static final String TIMEDOUT = "timedOut";

    /**
     * The base class's export name map plus this class's five names, each mapped to itself; a put
     * replaces any base entry with the same key, and the result is wrapped unmodifiable.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> baseFields = new HashMap<>();
        baseFields.putAll(BTUiClientElementStateMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        baseFields.put(NOTICES, NOTICES);
        baseFields.put(CONSOLE, CONSOLE);
        baseFields.put(TABLES, TABLES);
        baseFields.put(TIMEDOUT, TIMEDOUT);
        baseFields.put(TABLEID, TABLEID);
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
    public BTUiFSTableData setTableId(BTFSTableIdAndParameters tableId)
    {
        this.tableId_ = tableId;
        // Returns this cast to the concrete type so calls chain, e.g. new
        // BTUiFSTableData().setTableId(id).setTimedOut(true).
        return (BTUiFSTableData) this;
    }

    /**
     * Gets the tables
     */
    public List<BTFSTable> getTables()
    {
        return tables_;
    }

    /**
     * Sets the tables
     */
    public BTUiFSTableData setTables(List<BTFSTable> tables)
    {
        // Null is refused so tables_ stays non-null; the list is stored as given, not copied, so
        // later changes the caller makes to it show up in this message.
        if (tables == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        this.tables_ = tables;
        return (BTUiFSTableData) this;
    }

    /**
     * Gets the console
     */
    public String getConsole()
    {
        return console_;
    }

    /**
     * Sets the console
     */
    public BTUiFSTableData setConsole(String console)
    {
        if (console == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        this.console_ = console;
        return (BTUiFSTableData) this;
    }

    /**
     * Gets the notices
     */
    public List<BTNotice> getNotices()
    {
        return notices_;
    }

    /**
     * Sets the notices
     */
    public BTUiFSTableData setNotices(List<BTNotice> notices)
    {
        if (notices == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        this.notices_ = notices;
        return (BTUiFSTableData) this;
    }

    /**
     * Gets the timedOut
     */
    public boolean getTimedOut()
    {
        return timedOut_;
    }

    /**
     * Sets the timedOut
     */
    public BTUiFSTableData setTimedOut(boolean timedOut)
    {
        this.timedOut_ = timedOut;
        return (BTUiFSTableData) this;
    }

    /**
     * These overrides only narrow the inherited setters' return type to BTUiFSTableData, so chains
     * that mix base setters with this class's setters keep the concrete type.
     */
    public BTUiFSTableData setIncrementInterval( BTMicroversionIdInterval incrementInterval ) {super.setIncrementInterval( incrementInterval );return (BTUiFSTableData) this;}

    public BTUiFSTableData setUsage( GBTUiClientElementStateUsage usage ) {super.setUsage( usage );return (BTUiFSTableData) this;}

    public BTUiFSTableData setElementId( String elementId ) {super.setElementId( elementId );return (BTUiFSTableData) this;}

    public BTUiFSTableData setMessageId(String id)
    {
        super.setMessageId(id);
        return (BTUiFSTableData) this;
    }

    /**
     * Builds a fresh BTUiFSTableData and fills it through copyData while a serializing
     * construction mode is open; try-with-resources closes that mode when the copy returns or
     * throws.
     */
    @SuppressWarnings("deprecation")
    @Override
    public BTUiFSTableData clone()
    {
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            BTUiFSTableData retOb = new BTUiFSTableData();
            retOb.copyData( this );
            return retOb;
        }
    }

    /**
     * Copies the base fields through super first; the source must be a GBTUiFSTableData, or the
     * cast below throws ClassCastException.
     */
    @Override
    public void copyData( BTSerializableMessage sourceMsg )
    {
        super .copyData( sourceMsg );
        GBTUiFSTableData sourceOb = (GBTUiFSTableData) sourceMsg;
        if (sourceOb.tableId_ != null)
        {
            // The table id is cloned rather than shared, so editing the copy's id leaves the
            // source untouched.
            this.tableId_ = sourceOb.tableId_.clone();
        }
        else
        {
            this.tableId_ = null;
        }
        this.tables_ = cloneList( sourceOb.tables_ ) ;
        // console is an immutable String and timedOut a primitive, so assigning them directly
        // shares nothing mutable.
        this.console_ = sourceOb.console_;
        this.notices_ = cloneList( sourceOb.notices_ ) ;
        this.timedOut_ = sourceOb.timedOut_;
    }

    public GBTUiFSTableData()
    {
    }

    /**
     * Reads this class's fields first, which also closes this class's section, and then the two
     * base class sections; this mirrors writeDataNonpolymorphic, which writes its own fields
     * before handing off to the base writer.
     */
    public void readData( BTInputStream input_ ) throws IOException
    {
        readDataNonpolymorphic( input_, this );
        // With flexible base classes, the stream names the next class section by id: 1133 goes to
        // the client element state reader, 12 goes to the element message reader, any other id is
        // skipped by exiting its section, and 0 ends the loop.
        if (input_.supportsFlexibleBaseClasses())
        {
            boolean visitedClientElementState = false;
            boolean visitedElementMessage = false;
            int enteredClass = 0;
            while ( (enteredClass = input_.enterClass()) != 0)
            {
                switch (enteredClass)
                {
                    case 1133: GBTUiClientElementStateMessage.readDataNonpolymorphic( input_, this ); visitedClientElementState = true; break;
                    case 12: GBTUiElementMessage.readDataNonpolymorphic( input_, this ); visitedElementMessage = true; break;
                    default: input_.exitClass();
                }
            }//end while
            // A base section missing from the stream still has its fields reset to defaults, so
            // the object never keeps base values from before the read.
            if ( !visitedClientElementState )
            {
                GBTUiClientElementStateMessage.initNonpolymorphic( this );
            }
            if ( !visitedElementMessage )
            {
                GBTUiElementMessage.initNonpolymorphic( this );
            }
        }//end if
        else
        {
            // Without flexible base classes, both base sections are read in a fixed order: client
            // element state first, then element message.
            GBTUiClientElementStateMessage.readDataNonpolymorphic( input_, this );
            GBTUiElementMessage.readDataNonpolymorphic( input_, this );
        }//end else
    }

    /**
     * Reads the five fields in index order 0 to 4. enterField reports whether a field is present,
     * and an absent field gets the same default the writer skips, so defaults survive a round
     * trip. Example: with timedOut false and export mode off, no timedOut field is written, and
     * reading sets timedOut_ back to false.
     */
    protected static void readDataNonpolymorphic( BTInputStream input_, GBTUiFSTableData ob ) throws IOException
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
        if (input_.enterField( TABLES, 1, (byte) 0x9))//List< BTFSTable >
        {
            // enterArray returns the element count, which both sizes the list and bounds the loop;
            // a count of 0 yields an empty list.
            int collectionSize = input_.enterArray();
            List< BTFSTable > targetList = new ArrayList< BTFSTable >( collectionSize );
            for (int i = 0; i < collectionSize; i++)
            {
                input_.enterObject();
                {
                    BTFSTable elementValue;
                    elementValue = (BTFSTable) input_.readPolymorphic( BTFSTable.class, true );
                    targetList.add( elementValue );
                }
                input_.exitObject();
            }
            ob.tables_ = targetList;
            input_.exitArray();
            input_.exitField();
        }
        else
        {
            ob.tables_ = new ArrayList< BTFSTable >();
        }
        if (input_.enterField( CONSOLE, 2, (byte) 0x7))//string
        {
            ob.console_ = input_.readString();
            input_.exitField();
        }
        else
        {
            ob.console_ = "";//use empty string as default null value
        }
        if (input_.enterField( NOTICES, 3, (byte) 0x9))//List< BTNotice >
        {
            int collectionSize = input_.enterArray();
            List< BTNotice > targetList = new ArrayList< BTNotice >( collectionSize );
            for (int i = 0; i < collectionSize; i++)
            {
                input_.enterObject();
                {
                    BTNotice elementValue;
                    elementValue = (BTNotice) input_.readPolymorphic( BTNotice.class, true );
                    targetList.add( elementValue );
                }
                input_.exitObject();
            }
            ob.notices_ = targetList;
            input_.exitArray();
            input_.exitField();
        }
        else
        {
            ob.notices_ = new ArrayList< BTNotice >();
        }
        if (input_.enterField( TIMEDOUT, 4, (byte) 0x0))//boolean
        {
            ob.timedOut_ = input_.readBoolean();
            input_.exitField();
        }
        else
        {
            ob.timedOut_ = false;//use false as default null value
        }
        // Closes this class's section; readData relies on this before it starts on the base class
        // sections.
        input_.exitClass();
    }

    /**
     * Sets the same defaults that readDataNonpolymorphic uses for absent fields.
     */
    protected static void initNonpolymorphic( GBTUiFSTableData ob )
    {
        ob.tableId_ = null;
        ob.tables_ = new ArrayList< BTFSTable >();
        ob.console_ = "";//use empty string as default null value
        ob.notices_ = new ArrayList< BTNotice >();
        ob.timedOut_ = false;//use false as default null value
    }

    /**
     * Top-level write, so force is false and no class id is opened here.
     */
    @Override
    public void writeData( BTOutputStream output ) throws IOException
    {
        writeDataNonpolymorphic( output, this, false );
    }

    /**
     * force is true when a subclass writer calls in and needs this class's id 3171 opened first.
     * After its own fields, this method closes the section and passes the same object to the
     * client element state writer with force true, so that writer opens its own section.
     */
    protected static void writeDataNonpolymorphic( BTOutputStream output, final GBTUiFSTableData ob, boolean force ) throws IOException
    {
        if (force)
            output.enterClass( 3171);
        // Each field is written only when it differs from its default (null, empty list, empty
        // string, false) or when export mode asks for every field.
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
        if ((ob.tables_ != null && !ob.tables_.isEmpty()) || output.isExportMode())//field List
        {
            output.enterField( TABLES, 1, (byte) 0x9);//List
            output.enterArray( ob.tables_.size() );
            for (int i = 0; i < ob.tables_.size(); i++)
            {
                output.enterObject( true );
                {
                    BTFSTable elementValue = ob.tables_.get( i );
                    output.writePolymorphic( elementValue );
                }
                output.exitObject();
            }
            output.exitArray();
            output.exitField();
        }
        if (!"".equals( ob.console_ ) || output.isExportMode())//field string
        {
            output.enterField( CONSOLE, 2, (byte) 0x7);//string
            output.writeString( ob.console_ );
            output.exitField();
        }
        if ((ob.notices_ != null && !ob.notices_.isEmpty()) || output.isExportMode())//field List
        {
            output.enterField( NOTICES, 3, (byte) 0x9);//List
            output.enterArray( ob.notices_.size() );
            for (int i = 0; i < ob.notices_.size(); i++)
            {
                output.enterObject( true );
                {
                    BTNotice elementValue = ob.notices_.get( i );
                    output.writePolymorphic( elementValue );
                }
                output.exitObject();
            }
            output.exitArray();
            output.exitField();
        }
        if ((ob.timedOut_ != false) || output.isExportMode())//field boolean
        {
            output.enterField( TIMEDOUT, 4, (byte) 0x0);//boolean
            output.writeBoolean( ob.timedOut_ );
            output.exitField();
        }
        // Closing this section before the base writer runs matches readData, which reads its own
        // fields and this exitClass before the base sections.
        output.exitClass();
        GBTUiClientElementStateMessage.writeDataNonpolymorphic( output, ob, true );
        // With force true (a nested call from a subclass writer) this is skipped, so only the
        // outermost writeDataNonpolymorphic call issues the last exitClass.
        if (!force)
            output.exitClass();
    }

    /**
     * Compares the base fields through super, then the table id by deepEquals, both lists element
     * by element in order, console by equals and timedOut by value. Order matters: tables [A, B]
     * and [B, A] are unequal even when A and B match.
     */
    public boolean deepEquals( BTSerializableMessage obj )
    {
        if (this == obj)
            return true;
        if (!super.deepEquals( obj ))
            return false;
        GBTUiFSTableData other = (GBTUiFSTableData) obj;
        if (tableId_ == null)
        {
            if (other.tableId_ != null)
                return false;
        }
        else if (!tableId_.deepEquals( other.tableId_ ))
            return false;
        if (tables_.size() != other.tables_.size())
            return false;
        // The sizes are already known to be equal, so looping to other's size indexes both lists
        // within bounds; a null element equals only a null element at the same position.
        for (int i = 0; i < other.tables_.size(); i++)
        {
            BTFSTable element = tables_.get( i );
            BTFSTable otherElement = other.tables_.get( i );
            if (element == null)
            {
                if (otherElement != null)
                    return false;
            }
            else if (!element.deepEquals( otherElement ))
                return false;
        }
        if (!console_.equals( other.console_ ))
            return false;
        if (notices_.size() != other.notices_.size())
            return false;
        for (int i = 0; i < other.notices_.size(); i++)
        {
            BTNotice element = notices_.get( i );
            BTNotice otherElement = other.notices_.get( i );
            if (element == null)
            {
                if (otherElement != null)
                    return false;
            }
            else if (!element.deepEquals( otherElement ))
                return false;
        }
        if (timedOut_ != other.timedOut_)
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
     * Subclass that reports isUnknownClass as true; its deepEquals ignores all fields and holds
     * only for the same instance, and clone is overridden so a copy keeps the Unknown3171 type.
     */
    public static final class Unknown3171 extends BTUiFSTableData
    {
        @SuppressWarnings("deprecation")
        @Override
        public Unknown3171 clone()
        {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                Unknown3171 retOb = new Unknown3171();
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
