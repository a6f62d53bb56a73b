/*
 * Holds the result of a table edit as an error text, row id, column id and status, and copies,
 * compares and moves those four values through the project's serialization streams. Setters reject
 * null and return the concrete subclass so calls can be chained. writeDataNonpolymorphic skips
 * default-valued strings unless the stream is in export mode. readDataNonpolymorphic puts each
 * default back when a field is absent, so writing and then reading gives the same values. readData
 * also steps past any class sections it does not know until the stream reports id 0.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.display.gen.GBTNodeStatusType;
import com.ixbetor.serialize.ui.BTUiSMTableEditResult;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Serializable message describing the result of a table edit.
 */
public abstract class GBTUiSMTableEditResult extends BTAbstractSerializableMessage
{
    // Constants for the names of fields
    public static final String STATUSTYPE = "statusType";
    public static final String COLUMNID = "columnId";
    public static final String ERROR = "error";
    public static final String ROWID = "rowId";

    // Map from name to export names for fields
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    // Constants for the indices for fields within this class
    public static final int FIELD_INDEX_STATUSTYPE = 6725635;
    /**
     * The stream calls below address these fields by positions 0 to 3 and by their name constants,
     * not by these index values.
     */
    public static final int FIELD_INDEX_COLUMNID = 6725634;
    public static final int FIELD_INDEX_ERROR = 6725632;
    public static final int FIELD_INDEX_ROWID = 6725633;

    static
    {
        // Contruct the static maps for fields for this class given the inherited 
        // ones in the superclass
        Map<String, String> tempMap = new HashMap<String, String>();
        // Inherited names are copied first, so any of the four names below that matches an
        // inherited key overwrites it.
        tempMap.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tempMap.put("statusType", "statusType");
        tempMap.put("columnId", "columnId");
        tempMap.put("error", "error");
        tempMap.put("rowId", "rowId");
        // The wrapper makes any later put on this shared map throw UnsupportedOperationException.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempMap);
    }
    

    // Fields
    private String error_ = "";
    private String rowId_ = "";
    private String columnId_ = "";
    /**
     * These initial values match both the fallbacks in readDataNonpolymorphic and the values set
     * by initNonpolymorphic.
     */
    private GBTNodeStatusType statusType_ = GBTNodeStatusType.OK;

    public String getError()
    {
        return error_;
    }
    
    /**
     * Rejecting null keeps every string field non-null, which deepEquals relies on when it calls
     * equals on them directly. The cast to the concrete subclass succeeds for that class and for
     * Unknown1642, which extends it.
     */
    public BTUiSMTableEditResult setError(final String errorNew)
    {
        if (errorNew != null)
            error_ = errorNew;
        else
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
            
        return (BTUiSMTableEditResult)this;
    }

    public String getRowId()
    {
        return rowId_;
    }
    
    public BTUiSMTableEditResult setRowId(final String rowIdNew)
    {
        if (rowIdNew != null)
            rowId_ = rowIdNew;
        else
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
            
        return (BTUiSMTableEditResult)this;
    }

    public String getColumnId()
    {
        return columnId_;
    }
    
    public BTUiSMTableEditResult setColumnId(final String columnIdNew)
    {
        if (columnIdNew != null)
            columnId_ = columnIdNew;
        else
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
            
        return (BTUiSMTableEditResult)this;
    }

    public GBTNodeStatusType getStatusType()
    {
        return statusType_;
    }
    
    public BTUiSMTableEditResult setStatusType(final GBTNodeStatusType statusTypeNew)
    {
        if (statusTypeNew != null)
            statusType_ = statusTypeNew;
        else
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
            
        return (BTUiSMTableEditResult)this;
    }

    @Override
    public BTUiSMTableEditResult clone()
    {
        // The serializing construction mode stays open only inside this try-with-resources block
        // and is closed on exit, including when an exception is thrown.
        try (final BTConstructionMode m = BTConstructionMode.setSerializing())
        {
            final BTUiSMTableEditResult newMessage = new BTUiSMTableEditResult();
            newMessage.copyData(this);
            return newMessage;
        }
    }

    @Override
    public void copyData(final BTSerializableMessage message)
    {
        // All four values are immutable strings or enum constants, so sharing the references gives
        // an independent copy.
        final GBTUiSMTableEditResult typedMessage = (GBTUiSMTableEditResult)message;
        error_ = typedMessage.error_;
        rowId_ = typedMessage.rowId_;
        columnId_ = typedMessage.columnId_;
        statusType_ = typedMessage.statusType_;
    }

    @Override
    public void readData(final BTInputStream is) throws IOException
    {
        // Own fields come first. In flexible mode each later class section is entered and then
        // exited unread, until enterClass returns 0.
        readDataNonpolymorphic(is, this);
        if (is.supportsFlexibleBaseClasses())
        {
            // loop to find the derived most class, which is closest to the 
            // abstract superclass
            int classId;
            while ((classId = is.enterClass()) != 0)
            {
                switch (classId)
                {
                    default:
                        // If we don't recognize the class, then it comes later
                        // in the inheritance tree and can be ignored
                        // End this class and continue to the next one
                        is.exitClass();
                }
            }
        }
        
    }

    protected static void readDataNonpolymorphic(final BTInputStream is, final GBTUiSMTableEditResult message) throws IOException
    {
        // When enterField returns false the field is absent, and the default is written back so a
        // reused message does not keep a stale value.
        final byte type0 = (byte) 7;
        if (is.enterField(ERROR, 0, type0))
        {
            message.error_ = is.readString();
            is.exitField();
        }
        else
        {
            message.error_ = "";
        }
        final byte type1 = (byte) 7;
        if (is.enterField(ROWID, 1, type1))
        {
            message.rowId_ = is.readString();
            is.exitField();
        }
        else
        {
            message.rowId_ = "";
        }
        final byte type2 = (byte) 7;
        if (is.enterField(COLUMNID, 2, type2))
        {
            message.columnId_ = is.readString();
            is.exitField();
        }
        else
        {
            message.columnId_ = "";
        }
        final byte type3 = (byte) 3;
        if (is.enterField(STATUSTYPE, 3, type3))
        {
            // UNKNOWN is passed as the fallback value. The writer stores UNKNOWN as -1 and any
            // other constant as its ordinal, so the constant at ordinal 2 travels as 2. Reordering
            // the enum constants would change what stored ordinals mean.
            message.statusType_ = is.readEnum(GBTNodeStatusType.values(), GBTNodeStatusType.UNKNOWN, false);
            is.exitField();
        }
        else
        {
            message.statusType_ = GBTNodeStatusType.OK;
        }
        // This closes this class's own section, so the loop in readData begins at the next
        // section.
        is.exitClass(); //end class
    }

    /**
     * These are the same defaults the reader falls back to, for callers that must reset this
     * class's fields when its section is missing.
     */
    protected static void initNonpolymorphic(final GBTUiSMTableEditResult message)
    {
        message.error_ = "";
        message.rowId_ = "";
        message.columnId_ = "";
        message.statusType_ = GBTNodeStatusType.OK;
    }

    @Override
    public void writeData(final BTOutputStream os) throws IOException
    {
        writeDataNonpolymorphic(os, this, false);
    }

    protected static void writeDataNonpolymorphic(final BTOutputStream os, final GBTUiSMTableEditResult message, final boolean isSuperclass) throws IOException
    {
        // A subclass writer passes true, and this class's section is then opened under its own id.
        // As the root (false), no enterClass happens here, but two exitClass calls are made at the
        // end: one for this section and one for the root.
        if (isSuperclass)
            os.enterClass(1642);
        final byte type0 = (byte) 7;
        // Outside export mode an empty string is not written. For example, an error of "" produces
        // no field, and the reader restores "" on its own.
        if (!("".equals(message.error_)) || os.isExportMode())
        {
            os.enterField(ERROR, 0, type0);
            os.writeString(message.error_);
            os.exitField();
        }
        final byte type1 = (byte) 7;
        if (!("".equals(message.rowId_)) || os.isExportMode())
        {
            os.enterField(ROWID, 1, type1);
            os.writeString(message.rowId_);
            os.exitField();
        }
        final byte type2 = (byte) 7;
        if (!("".equals(message.columnId_)) || os.isExportMode())
        {
            os.enterField(COLUMNID, 2, type2);
            os.writeString(message.columnId_);
            os.exitField();
        }
        final byte type3 = (byte) 3;
        // The status is never null after the setters, so unlike the strings it is written even
        // when it equals the default OK.
        if ((message.statusType_ != null) || os.isExportMode())
        {
            os.enterField(STATUSTYPE, 3, type3);
            if (!os.isExportMode())
            {
                // Binary output stores the ordinal and export output stores the constant's name,
                // with UNKNOWN written as -1 or "UNKNOWN".
                os.writeInt32((message.statusType_ == GBTNodeStatusType.UNKNOWN) ? -1 : message.statusType_.ordinal());
            }
            else
            {
                os.writeString((message.statusType_ == GBTNodeStatusType.UNKNOWN) ? "UNKNOWN" : message.statusType_.name());
            }
            os.exitField();
        }
        
        os.exitClass();//end class
        // Exit for the root class is called after all base classes have been written
        if (!isSuperclass)
            os.exitClass();
    }

    @Override
    public boolean deepEquals(final BTSerializableMessage message)
    {
        // Runs the inherited comparison first, then compares each field. The status is compared by
        // reference, which is exact because enum constants are single instances.
        if (this == message)
            return true;
        
        if(!super.deepEquals(message))
            return false;

        final GBTUiSMTableEditResult other = (GBTUiSMTableEditResult)message;

        if (error_.equals(other.error_) == false)
            return false;
        if (rowId_.equals(other.rowId_) == false)
            return false;
        if (columnId_.equals(other.columnId_) == false)
            return false;
        if (statusType_ != other.statusType_)
            return false;
        return true;
    }

    //! Represents objects whose class id is not recognized
    public static final class Unknown1642 extends BTUiSMTableEditResult
    {
        /**
         * Copies this object.
         */
        @Override
        public Unknown1642 clone()
        {
            // The copy is made as an Unknown1642 so that it keeps the unknown-class marker.
            try(final BTConstructionMode m = BTConstructionMode.setSerializing())
            {
                final GBTUiSMTableEditResult.Unknown1642 newMessage = new GBTUiSMTableEditResult.Unknown1642();
                newMessage.copyData(this);
                return newMessage;
            }
        }

        @Override
        public boolean deepEquals(final BTSerializableMessage message)
        {
            // Only identity counts, so two distinct unknown objects are never equal, even when
            // their copied fields match.
            return this == message;
        }

        // Marks this object as being of a class unknown to this version
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }
}
